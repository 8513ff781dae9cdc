/*
 * Decides whether an ItemStack may be used. Items that fail func_77645_m, are blacklisted by
 * instance or class, or are checked while this thread's skip flag is true always count as usable.
 * Otherwise Immersive Engineering tools, when that mod is loaded, use that mod's test, and other
 * stacks pass while func_77952_i stays below func_77958_k.
 */
package telbedex.util;

import telbedex.compat.ImmersiveEngineeringUtil;
import telbedex.compat.ModLoadedUtil;
import telbedex.handlers.ForgeConfigProvider;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public abstract class StackUtil {

    // Set temporarily by the mixins to bypass the usability check for whitelisted callers
    public static final ThreadLocal<Boolean> shouldSkipCheck = ThreadLocal.withInitial(() -> false);

    public static boolean shouldCheckItem(Item item) {
        if (!item.func_77645_m()) {
            return false;
        } else if (ForgeConfigProvider.isItemInstInBlacklist(item)) {
            return false;
        } else {
            return !ForgeConfigProvider.isItemClassInBlacklist(item) && !shouldSkipCheck.get();
        }
    }

    public static boolean isUsable(ItemStack stack) {
        if (!shouldCheckItem(stack.func_77973_b())) {
            return true;
        } else if (ModLoadedUtil.isImmersiveEngineeringLoaded() && ImmersiveEngineeringUtil.isDamageableTool(stack)) {
            return ImmersiveEngineeringUtil.isToolUsable(stack);
        } else {
            // Strict comparison: values 5 and 5 give false, while 4 and 5 give true.
            return stack.func_77952_i() < stack.func_77958_k();
        }
    }

}
