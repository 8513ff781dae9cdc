// Stand-in for Minecraft's Item.
package net.minecraft.item;

import net.minecraftforge.registries.IForgeRegistryEntry;

public class Item extends IForgeRegistryEntry.Impl<Item> {
    int maxDamage;

    public Item func_77656_e(int maxDamageIn) { this.maxDamage = maxDamageIn; return this; }
    /**
     * Ignores subtypes, which Minecraft also checks.
     */
    public boolean func_77645_m() { return maxDamage > 0; }
}
