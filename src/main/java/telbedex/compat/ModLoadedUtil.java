/*
 * Asks Forge's Loader whether the immersiveengineering mod id is loaded.
 */
package telbedex.compat;

import net.minecraftforge.fml.common.Loader;

public abstract class ModLoadedUtil {

    public static boolean isImmersiveEngineeringLoaded() {
        return Loader.isModLoaded("immersiveengineering");
    }

}
