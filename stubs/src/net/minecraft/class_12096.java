// Stand-in for Minecraft's PermissionSet: which permissions a command source has; none, or all (an operator's).
package net.minecraft;

public interface class_12096 {
	class_12096 field_63207 = permission -> false;
	class_12096 field_63208 = permission -> true;

	boolean hasPermission(class_12087 permission);
}
