/*
 * Detects items that carry Immersive Engineering's own damage counters and compares those
 * counters.
 */
package telbedex.compat;

import blusunrize.immersiveengineering.common.items.IEItemInterfaces.IItemDamageableIE;

import net.minecraft.item.ItemStack;

public abstract class ImmersiveEngineeringUtil {

    public static boolean isDamageableTool(ItemStack stack) {
        return stack.func_77973_b() instanceof IItemDamageableIE;
    }

    public static boolean isToolUsable(ItemStack stack) {
        // Throws ClassCastException unless isDamageableTool is true for the stack.
        IItemDamageableIE tool = (IItemDamageableIE) stack.func_77973_b();
        return tool.getItemDamageIE(stack) < tool.getMaxDamageIE(stack);
    }

}
