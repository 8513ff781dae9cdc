/*
 * Declares the mod with id telbedex; MixinHost.start constructs it.
 */
package telbedex;

import net.minecraftforge.fml.common.Mod;

@Mod(modid = "telbedex")
public class TelbeDex {
}
