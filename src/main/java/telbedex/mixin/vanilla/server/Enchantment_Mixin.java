package telbedex.mixin.vanilla.server;

import telbedex.handlers.ForgeConfigProvider;
import telbedex.util.StackUtil;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import java.util.List;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;

/**
 * Wraps equipment collection so the skip flag covers only this one call; the flag is a single
 * static per thread.
 */
@Mixin(Enchantment.class)
public abstract class Enchantment_Mixin {

    // Whitelisted enchantments still see broken items while collecting the entity's equipment
    @WrapMethod(method = "getEntityEquipment")
    private List<ItemStack> telbeDex_vanillaEnchantment_getEntityEquipmentWhitelistedEnch(EntityLivingBase entityIn, Operation<List<ItemStack>> original) {
        boolean skip = StackUtil.shouldSkipCheck.get();
        StackUtil.shouldSkipCheck.set(ForgeConfigProvider.isEnchantmentInWhitelist((Enchantment) (Object) this));

        List<ItemStack> equipment = original.call(entityIn);

        // Restored, so a nested wrapped call keeps an outer one's skip
        StackUtil.shouldSkipCheck.set(skip);
        return equipment;
    }

}
