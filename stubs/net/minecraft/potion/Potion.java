// Stand-in for Minecraft's Potion: its effect reads the armour, as the damage it deals would.
package net.minecraft.potion;

import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Potion extends IForgeRegistryEntry.Impl<Potion> {
    /**
     * Heals and harms nothing, unlike Minecraft, where regeneration and poison act here.
     */
    public void performEffect(EntityLivingBase entityLivingBaseIn, int amplifier) {
        entityLivingBaseIn.getArmorInventoryList();
    }
}
