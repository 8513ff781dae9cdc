package telbedex.mixin.vanilla;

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

    // Skip the stack check during potion damage calculations on the server
    @WrapMethod(method = "applyPotionDamageCalculations")
    private float telbeDex_vanillaEntityLivingBase_applyPotionDamageCalculationsWhitelistEnch(
        DamageSource damageSource, float damage, Operation<Float> original) {

        boolean skip = StackUtil.shouldSkipCheck.get();
        // The flag is only turned on here. Nested wrapped calls on a thread share this one
        // flag.
        if (!this.field_70170_p.field_72995_K) StackUtil.shouldSkipCheck.set(true);

        float calcDamage = original.call(damageSource, damage);

        // This restores the earlier value, so a flag an outer wrapper set stays
        // set. An exception from original.call leaves it true.
        StackUtil.shouldSkipCheck.set(skip);

        return calcDamage;
    }
}
