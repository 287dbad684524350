// Stand-in for Minecraft's SimpleInventory: a fixed number of slots; its list save keeps only the non-empty
// stacks, and its list read puts each stack into the first slot that takes it.
package net.minecraft;

public class class_1277 implements class_1263 {
	private final class_2371<class_1799> heldStacks;

	public class_1277(int size) {
		this.heldStacks = class_2371.method_10213(size, class_1799.field_8037);
	}

	@Override
	public int method_5439() {
		return heldStacks.size();
	}

	@Override
	public class_1799 method_5438(int slot) {
		return heldStacks.get(slot);
	}

	@Override
	public void method_5447(int slot, class_1799 stack) {
		heldStacks.set(slot, stack);
		method_5431();
	}

	@Override
	public void method_5448() {
		heldStacks.replaceAll(stack -> class_1799.field_8037);
		method_5431();
	}

	@Override
	public void method_5431() {
	}

	@Override
	public boolean method_5443(class_1657 player) {
		return true;
	}

	// Merges into matching stacks, then fills empty slots; returns what did not fit.
	public class_1799 method_5491(class_1799 stack) {
		class_1799 rest = stack.method_7972();
		for (int slot = 0; slot < method_5439() && !rest.method_7960(); slot++) {
			class_1799 held = method_5438(slot);
			if (!held.method_7960() && class_1799.method_31577(held, rest)) {
				int moved = Math.min(rest.method_7947(), held.method_7914() - held.method_7947());
				held.method_7939(held.method_7947() + moved);
				rest.method_7934(moved);
			}
		}
		for (int slot = 0; slot < method_5439() && !rest.method_7960(); slot++) {
			if (method_5438(slot).method_7960()) {
				method_5447(slot, rest.method_7971(rest.method_7947()));
			}
		}
		method_5431();
		return rest.method_7960() ? class_1799.field_8037 : rest;
	}

	public void method_7659(class_11368.class_11369<class_1799> list) {
		method_5448();
		for (class_1799 stack : list) {
			method_5491(stack);
		}
	}

	public void method_7660(class_11372.class_11373<class_1799> list) {
		for (class_1799 stack : heldStacks) {
			if (!stack.method_7960()) {
				list.method_71484(stack);
			}
		}
	}
}
