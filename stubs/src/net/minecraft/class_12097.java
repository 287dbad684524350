// Stand-in for Minecraft's PermissionSetSupplier: something that has a permission set.
package net.minecraft;

public interface class_12097 {
	class_12096 method_75037();
}
