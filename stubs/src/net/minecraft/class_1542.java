// Stand-in for Minecraft's ItemEntity: an item lying in the world.
package net.minecraft;

public class class_1542 {
}
