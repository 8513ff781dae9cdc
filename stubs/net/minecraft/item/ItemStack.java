// Stand-in for Minecraft's ItemStack.
package net.minecraft.item;

public final class ItemStack {
    private final Item item;
    private final int itemDamage;

    /**
     * The amount is ignored, unlike Minecraft's count.
     */
    public ItemStack(Item item, int amount, int meta) { this.item = item; this.itemDamage = meta; }

    public Item func_77973_b() { return item; }
    public int func_77952_i() { return itemDamage; }
    public int func_77958_k() { return item.maxDamage; }
}
