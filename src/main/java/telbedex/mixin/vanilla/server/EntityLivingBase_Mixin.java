/*
 * Forces the usability check off for the whole of applyPotionDamageCalculations, so each
 * StackUtil.isUsable call it makes on this thread returns true. The flag's earlier value is saved
 * first and written back after the call, so an enclosing wrapped method keeps its own setting.
 */
package telbedex.mixin.vanilla.server;

import telbedex.util.StackUtil;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(EntityLivingBase.class)
public abstract class EntityLivingBase_Mixin extends Entity {

    public EntityLivingBase_Mixin(World worldIn) {
        super(worldIn);
    }

    // Potion damage calculations always ignore the usability check
    @WrapMethod(method = "applyPotionDamageCalculations")
    private float telbeDex_vanillaEntityLivingBase_applyPotionDamageCalculationsWhitelistEnch(DamageSource damageSource, float damage, Operation<Float> original) {
        boolean skip = StackUtil.shouldSkipCheck.get();
        // Set true unconditionally, unlike the wrappers that consult a whitelist.
        StackUtil.shouldSkipCheck.set(true);

        float calcDamage = original.call(damageSource, damage);

        StackUtil.shouldSkipCheck.set(skip);
        return calcDamage;
    }

}
