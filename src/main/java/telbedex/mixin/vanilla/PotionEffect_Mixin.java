/*
 * Wraps performEffect so that, on a world whose field_72995_K is false, the thread's
 * shouldSkipCheck flag equals whether this effect's potion is whitelisted in ForgeConfigProvider
 * while the effect runs, after which the earlier value is restored.
 */
package telbedex.mixin.vanilla;

import telbedex.handlers.ForgeConfigProvider;
import telbedex.util.StackUtil;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(PotionEffect.class)
public abstract class PotionEffect_Mixin {

    /**
     * The shadowed potion is read only to look it up in the whitelist.
     */
    @Shadow
    @Final
    private Potion field_188420_b; // potion

    // Whitelisted potions skip the stack check while their effect is performed
    @WrapMethod(method = "performEffect")
    private void telbeDex_vanillaPotionEffect_performEffectWhitelistedPotion(EntityLivingBase entityIn,
        Operation<Void> original) {

        boolean skip = StackUtil.shouldSkipCheck.get();
        if (!entityIn.field_70170_p.field_72995_K) {
            StackUtil.shouldSkipCheck.set(ForgeConfigProvider.isPotionInWhitelist(field_188420_b));
        }

        original.call(entityIn);

        // This is skipped if performEffect throws.
        StackUtil.shouldSkipCheck.set(skip);
    }
}
