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

        // The flag is only turned on, never read, here. Nested wrapped calls share this one static
        // flag.
        if (!this.field_70170_p.field_72995_K) StackUtil.shouldSkipCheck = true;

        float calcDamage = original.call(damageSource, damage);

        // This always clears to false, so any nested wrapper also clears a flag an outer wrapper
        // set. An exception from original.call leaves it true.
        StackUtil.shouldSkipCheck = false;

        return calcDamage;
    }
}
