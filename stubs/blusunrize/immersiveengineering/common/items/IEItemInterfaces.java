// Stand-in for Immersive Engineering's item interfaces.
package blusunrize.immersiveengineering.common.items;

import net.minecraft.item.ItemStack;

public class IEItemInterfaces {
    public interface IItemDamageableIE {
        int getItemDamageIE(ItemStack stack);
        int getMaxDamageIE(ItemStack stack);
    }
}
