// Stand-in for Minecraft's Enchantment: reads the armour.
package net.minecraft.enchantment;

import java.util.*;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Enchantment extends IForgeRegistryEntry.Impl<Enchantment> {
    /**
     * Reads all armour; Minecraft reads only the enchantment's slots.
     */
    public List<ItemStack> getEntityEquipment(EntityLivingBase entityIn) {
        List<ItemStack> list = new ArrayList<>();
        entityIn.getArmorInventoryList().forEach(list::add);
        return list;
    }
}
