/*
 * A 25-slot plain inventory saved under the "ModifierBundle" key. Copying and loading replace its
 * whole contents.
 */
package dev.priraren.betteraugments.modifier;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1277;
import net.minecraft.class_1799;

public final class PlayerModifierBundleInventory extends class_1277 {
    public static final int SIZE = 25;
    public static final String DATA_KEY = "ModifierBundle";

    public PlayerModifierBundleInventory() {
        super(SIZE);
    }

    public void copyFrom(PlayerModifierBundleInventory other) {
        for (int i = 0; i < this.method_5439(); i++) {
            // Each stack is copied, so the two inventories do not share stack objects.
            this.method_5447(i, other.method_5438(i).method_7972());
        }
    }

    public void readData(class_11368 readView) {
        // Clearing first leaves slots that are absent from the saved data empty instead of keeping
        // old contents.
        this.method_5448();
        // If the key is missing, the inventory stays empty.
        readView.method_71435(DATA_KEY, class_1799.field_24671).ifPresent(this::method_7659);
    }

    public void writeData(class_11372 writeView) {
        this.method_7660(writeView.method_71467(DATA_KEY, class_1799.field_24671));
    }
}
