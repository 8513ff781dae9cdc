/*
 * Starts the mod under the mixin host, sets both whitelists from the arguments, then prints for
 * five game calls whether StackUtil.isUsable held for a fully damaged armour stack while each call
 * read it, and whether it held after any call. Game records one result each time the entity's
 * armour list is read; each of these calls reads it once, so the results line up with the labels
 * in main.
 */
package example;

import telbedex.TelbeDex;
import telbedex.handlers.ForgeConfigProvider;
import telbedex.util.StackUtil;

import host.MixinHost;

import java.util.*;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.*;
import net.minecraft.potion.*;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

// Args: the side, the enchantment and the potion whitelists (comma-separated)
public class Example {

    public static void main(String[] args) {
        // args[0] goes to Side.valueOf, so it must be a side name such as SERVER or CLIENT.
        MixinHost.start(args[0], TelbeDex::new);
        ForgeConfigProvider.enchantmentWhitelist = args[1].split(",");
        ForgeConfigProvider.potionWhitelist = args[2].split(",");
        List<Boolean> usable = Game.run(false);
        String[] calls = {"equipment scan of minecraft:thorns", "equipment scan of minecraft:sharpness", "potion damage",
            "effect of minecraft:regeneration", "effect of minecraft:poison", "afterwards"};
        for (int i = 0; i < calls.length; i++) {
            System.out.println(calls[i] + ": usable " + usable.get(i));
        }
    }

    // Loads the Minecraft classes once the host is started
    public static class Game {

        // Whether a broken item worn in a server or remote world is usable inside each call, then after any
        public static List<Boolean> run(boolean remote) {
            // Damage 10 equals the maximum 10, so outside the wrapped calls the stack counts as
            // broken.
            ItemStack broken = new ItemStack(new Item().func_77656_e(10), 1, 10);
            List<Boolean> usable = new ArrayList<>();
            EntityLivingBase entity = new EntityLivingBase(new World(remote)) {
                public Iterable<ItemStack> getArmorInventoryList() {
                    // Recorded while the call is still running, which is how usability inside the
                    // call is seen.
                    usable.add(StackUtil.isUsable(broken));
                    return Arrays.asList(broken);
                }
            };
            boolean afterwards = false;
            for (Runnable call : new Runnable[] {
                () -> new Enchantment().setRegistryName("minecraft:thorns").getEntityEquipment(entity),
                () -> new Enchantment().setRegistryName("minecraft:sharpness").getEntityEquipment(entity),
                () -> entity.applyPotionDamageCalculations(new DamageSource(), 1),
                () -> new PotionEffect(new Potion().setRegistryName("minecraft:regeneration")).performEffect(entity),
                () -> new PotionEffect(new Potion().setRegistryName("minecraft:poison")).performEffect(entity)}) {
                call.run();
                // OR over all calls, so one usable result after any call makes the last entry
                // true.
                afterwards |= StackUtil.isUsable(broken);
            }
            usable.add(afterwards);
            return usable;
        }

    }

}
