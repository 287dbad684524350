// Stand-in for Minecraft's ServerWorld: keeps the particles spawned and the items dropped in it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3218 extends class_1937 {
	public final List<class_2394> particles = new ArrayList<>();
	public final List<class_1799> droppedItems = new ArrayList<>();

	public class_3218() {
		super(false);
	}

	public <T extends class_2394> int method_65096(T particle, double x, double y, double z, int count, double deltaX, double deltaY, double deltaZ, double speed) {
		particles.add(particle);
		return count;
	}
}
