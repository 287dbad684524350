/*
 * Holds one slot per ModifierTargetSlot, indexed by ordinal, and runs a change listener whenever
 * the inventory reports a change. copyFrom and readData each change many slots, so they run under
 * runBatchUpdate, which sends a single notification at the end. Saving writes the stack list, and
 * loading puts each modifier item back by its own target slot. getEquippedModifier returns a
 * definition only when the item in a slot targets that slot.
 */
package dev.priraren.betteraugments.modifier;

import dev.priraren.betteraugments.item.ArmorModifierItem;

import java.util.Objects;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1277;
import net.minecraft.class_1799;

public final class PlayerModifierInventory extends class_1277 {
    public static final String DATA_KEY = "ArmorModifiers";
    private final Runnable changeListener;
    /**
     * Set only while runBatchUpdate runs, and it holds back the listener.
     */
    private boolean suppressNotifications;

    public PlayerModifierInventory() {
        // A no-op listener for callers that need no notification.
        this(() -> {
        });
    }

    public PlayerModifierInventory(Runnable changeListener) {
        super(ModifierTargetSlot.values().length);
        // A null listener is rejected here, so method_5431 can call it without a check.
        this.changeListener = Objects.requireNonNull(changeListener, "changeListener");
    }

    public void copyFrom(PlayerModifierInventory other) {
        this.runBatchUpdate(() -> {
            for (int i = 0; i < this.method_5439(); i++) {
                this.method_5447(i, other.method_5438(i).method_7972());
            }
        });
    }

    public void readData(class_11368 readView) {
        this.runBatchUpdate(() -> {
            this.method_5448();
            // The saved list keeps only the fitted modifiers, so each goes back to its own slot.
            readView.method_71435(DATA_KEY, class_1799.field_24671).ifPresent(list -> list.forEach(stack -> {
                if (stack.method_7909() instanceof ArmorModifierItem item) {
                    // Stacks that are not modifier items are dropped, and a later item for the
                    // same slot overwrites an earlier one.
                    this.method_5447(item.getTargetSlot().ordinal(), stack);
                }
            }));
        });
    }

    public void writeData(class_11372 writeView) {
        this.method_7660(writeView.method_71467(DATA_KEY, class_1799.field_24671));
    }

    public ArmorModifierDefinition getEquippedModifier(ModifierTargetSlot slot) {
        class_1799 stack = this.method_5438(slot.ordinal());
        // An item at the wrong index gives null, so a HEAD item at index 1 does not count for
        // CHEST.
        if (!(stack.method_7909() instanceof ArmorModifierItem item) || item.getTargetSlot() != slot) {
            return null;
        }
        return item.getDefinition();
    }

    @Override
    public void method_5431() {
        super.method_5431();
        if (!this.suppressNotifications) {
            this.changeListener.run();
        }
    }

    // Runs the update with change notifications suppressed, then notifies once.
    private void runBatchUpdate(Runnable update) {
        this.suppressNotifications = true;
        try {
            update.run();
        } finally {
            // The finally block resets the flag even if the update throws, but in that case the
            // exception skips the notification below.
            this.suppressNotifications = false;
        }
        this.method_5431();
    }
}
