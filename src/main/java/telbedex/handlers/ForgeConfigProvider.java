/*
 * Holds the mod's four name lists as static arrays and matches items, enchantments and potions
 * against them by registry name or, for the class list, by type.
 */
package telbedex.handlers;

import java.util.Arrays;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.item.Item;
import net.minecraft.potion.Potion;
import net.minecraftforge.common.config.Config;

@Config(modid = "telbedex")
public class ForgeConfigProvider {

    /**
     * Exact registry names such as "ie:drill"; the tests show that a listed item stays usable even
     * when broken.
     */
    public static String[] itemBlacklist = {};
    public static String[] itemClassBlacklist = {};
    public static String[] enchantmentWhitelist = {};
    public static String[] potionWhitelist = {};

    public static boolean isItemInstInBlacklist(Item item) {
        return contains(itemBlacklist, item.getRegistryName());
    }

    // The class or a subclass; a class that is not there blacklists nothing
    public static boolean isItemClassInBlacklist(Item item) {
        for (String className : itemClassBlacklist) {
            try {
                // Class.forName resolves and initialises each listed class again on every call.
                if (Class.forName(className).isInstance(item)) return true;
            } catch (ClassNotFoundException ignored) {
            }
        }
        return false;
    }

    public static boolean isEnchantmentInWhitelist(Enchantment enchantment) {
        return contains(enchantmentWhitelist, enchantment.getRegistryName());
    }

    public static boolean isPotionInWhitelist(Potion potion) {
        return contains(potionWhitelist, potion.getRegistryName());
    }

    private static boolean contains(String[] names, Object registryName) {
        // String.valueOf turns a null registry name into "null", and matching is exact and
        // case-sensitive.
        return Arrays.asList(names).contains(String.valueOf(registryName));
    }

}
