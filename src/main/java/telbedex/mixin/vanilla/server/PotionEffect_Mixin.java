/*
 * Runs performEffect with the usability check skipped only when the effect's field_188420_b potion
 * is in the config whitelist. A potion not in the whitelist sets the flag false for the call,
 * which clears any skip an outer wrapped method had set; the saved value is restored afterwards.
 */
package telbedex.mixin.vanilla.server;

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
     * The effect's potion, used for the whitelist lookup.
     */
    @Shadow @Final private Potion field_188420_b;

    // Whitelisted potions skip the usability check while their effect is performed
    @WrapMethod(method = "performEffect")
    private void telbeDex_vanillaPotionEffect_performEffectWhitelistedPotion(EntityLivingBase entityIn, Operation<Void> original) {
        boolean skip = StackUtil.shouldSkipCheck.get();
        StackUtil.shouldSkipCheck.set(ForgeConfigProvider.isPotionInWhitelist(this.field_188420_b));

        original.call(entityIn);

        StackUtil.shouldSkipCheck.set(skip);
    }

}
