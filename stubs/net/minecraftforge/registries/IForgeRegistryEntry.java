// Stand-in for Forge's registry entry: its name is a string here.
package net.minecraftforge.registries;

public interface IForgeRegistryEntry<V> {
    class Impl<V> implements IForgeRegistryEntry<V> {
        private String registryName;

        /**
         * Overwrites silently, unlike Forge, which throws when a name is already set.
         */
        public final V setRegistryName(String name) { registryName = name; return (V) this; }
        public final String getRegistryName() { return registryName; }
    }
}
