/*
 * Tests StackUtil.isUsable against stack damage, Immersive Engineering's own damage and both
 * blacklists, and uses Example.Game to check which wrapped calls see broken armour as usable on
 * each world side. The tests change static state in Loader.MODS and ForgeConfigProvider; the first
 * two tests put it back at their end. StartHost starts the host once per launcher session, before
 * any test class loads a Minecraft class.
 */
package telbedex;

import static java.util.Arrays.asList;
import static org.junit.jupiter.api.Assertions.*;

import telbedex.handlers.ForgeConfigProvider;
import telbedex.util.StackUtil;

import blusunrize.immersiveengineering.common.items.IEItemInterfaces.IItemDamageableIE;

import example.Example.Game;

import host.MixinHost;

import net.minecraft.item.*;
import net.minecraftforge.fml.common.Loader;

import org.junit.jupiter.api.Test;
import org.junit.platform.launcher.*;

class TelbeDexTest {

    // Starts the host before a test class loads a Minecraft class
    public static class StartHost implements LauncherSessionListener {
        public void launcherSessionOpened(LauncherSession session) {
            // The side comes from the side property and defaults to CLIENT.
            MixinHost.start(System.getProperty("side", "CLIENT"), TelbeDex::new);
        }
    }

    /**
     * Reports IE damage 1 of 10, so by its own counters it is usable even when its stack damage is
     * at the maximum.
     */
    static class Drill extends Item implements IItemDamageableIE {
        public int getItemDamageIE(ItemStack stack) { return 1; }
        public int getMaxDamageIE(ItemStack stack) { return 10; }
    }

    @Test
    void usableBelowMaxDamageOrByImmersiveEngineeringsOwnDamage() {
        Item sword = new Item().func_77656_e(10);
        ItemStack drill = new ItemStack(new Drill().func_77656_e(10), 1, 10);
        assertTrue(StackUtil.isUsable(new ItemStack(sword, 1, 9)));
        // Stack damage 10 equals the maximum 10 and IE is not loaded, so the drill is unusable.
        assertFalse(StackUtil.isUsable(drill));
        // Maximum damage 0 means the item is not damageable, so damage 5 does not make it
        // unusable.
        assertTrue(StackUtil.isUsable(new ItemStack(new Item(), 1, 5)));
        Loader.MODS.add("immersiveengineering");
        // With IE loaded, IE damage 1 below 10 decides, despite stack damage 10.
        assertTrue(StackUtil.isUsable(drill));
        // The sword is not an IE tool, so its stack damage still decides.
        assertFalse(StackUtil.isUsable(new ItemStack(sword, 1, 10)));
        Loader.MODS.remove("immersiveengineering");
    }

    @Test
    void blacklistedItemsStayUsable() {
        ItemStack drill = new ItemStack(new Drill().func_77656_e(10).setRegistryName("ie:drill"), 1, 10);
        ForgeConfigProvider.itemClassBlacklist = new String[] {"no.such.Item"};
        // A class name that cannot be found is skipped, so the drill stays unusable.
        assertFalse(StackUtil.isUsable(drill));
        ForgeConfigProvider.itemClassBlacklist = new String[] {"no.such.Item", Item.class.getName()};
        // Drill extends Item, so Item's class name blacklists it.
        assertTrue(StackUtil.isUsable(drill));
        ForgeConfigProvider.itemClassBlacklist = new String[0];
        ForgeConfigProvider.itemBlacklist = new String[] {"ie:drill"};
        assertTrue(StackUtil.isUsable(drill));
        ForgeConfigProvider.itemBlacklist = new String[0];
    }

    // Inside the scan of thorns, of sharpness, potion damage, the effect of regeneration, of poison; after any
    @Test
    void wrappedCallsSeeBrokenGearAsConfigured() {
        ForgeConfigProvider.enchantmentWhitelist = new String[] {"minecraft:thorns"};
        ForgeConfigProvider.potionWhitelist = new String[] {"minecraft:regeneration"};
        // Thorns and regeneration are whitelisted and come out true, as does potion damage;
        // sharpness, poison and the after-call check stay false.
        assertEquals(asList(true, false, true, true, false, false), Game.run(false));
        boolean server = "SERVER".equals(System.getProperty("side"));
        // On a remote world the wrapped calls show the item as usable only when the side property
        // is SERVER.
        assertEquals(asList(server, false, server, server, false, false), Game.run(true));
    }

}
