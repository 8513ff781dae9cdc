// Stand-in for Minecraft's PotionEffect.
package net.minecraft.potion;

import net.minecraft.entity.EntityLivingBase;

public class PotionEffect {
    private final Potion field_188420_b;

    public PotionEffect(Potion potionIn) { this.field_188420_b = potionIn; }

    /**
     * Fixed amplifier 0; no duration check.
     */
    public void performEffect(EntityLivingBase entityIn) { field_188420_b.performEffect(entityIn, 0); }
}
