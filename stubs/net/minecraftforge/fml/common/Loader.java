// Stand-in for Forge's Loader: the ids of the loaded mods.
package net.minecraftforge.fml.common;

import java.util.*;

public class Loader {
    public static final Set<String> MODS = new HashSet<>();

    public static boolean isModLoaded(String modname) { return MODS.contains(modname); }
}
