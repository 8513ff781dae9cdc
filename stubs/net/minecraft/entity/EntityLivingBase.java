// Stand-in for Minecraft's EntityLivingBase: potion damage reads the armour.
package net.minecraft.entity;

import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity {
    public EntityLivingBase(World worldIn) { super(worldIn); }

    public abstract Iterable<ItemStack> getArmorInventoryList();

    /**
     * Returns damage unreduced; Minecraft applies resistance and armour enchantments.
     */
    public float applyPotionDamageCalculations(DamageSource source, float damage) {
        getArmorInventoryList();
        return damage;
    }
}
