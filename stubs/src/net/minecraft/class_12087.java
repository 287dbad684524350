// Stand-in for Minecraft's Permission: one thing a permission set may allow.
package net.minecraft;

public interface class_12087 {
}
