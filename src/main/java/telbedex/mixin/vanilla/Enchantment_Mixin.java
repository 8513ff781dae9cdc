/*
 * Wraps getEntityEquipment so that, while the original runs, the thread's shouldSkipCheck flag
 * holds this enchantment's ForgeConfigProvider whitelist result, and the earlier value comes back
 * afterwards.
 */
package telbedex.mixin.vanilla;

import telbedex.handlers.ForgeConfigProvider;
import telbedex.util.StackUtil;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import java.util.List;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(Enchantment.class)
public abstract class Enchantment_Mixin {

    // Whitelisted enchantments skip the stack check while equipment is gathered;
    // the flag is restored afterwards
    @WrapMethod(method = "getEntityEquipment")
    private List<ItemStack> telbeDex_vanillaEnchantment_getEntityEquipmentWhitelistedEnch(
        EntityLivingBase entityIn, Operation<List<ItemStack>> original) {

        boolean skip = StackUtil.shouldSkipCheck.get();
        if (!entityIn.field_70170_p.field_72995_K) {
            // This overwrites rather than adds to the flag, so a non-whitelisted enchantment turns
            // off a skip that an outer wrapper had set.
            StackUtil.shouldSkipCheck.set(ForgeConfigProvider.isEnchantmentInWhitelist((Enchantment) (Object) this));
        }

        List<ItemStack> equipment = original.call(entityIn);

        // This is not reached if original.call throws, which leaves the whitelist value set.
        StackUtil.shouldSkipCheck.set(skip);

        return equipment;
    }
}
