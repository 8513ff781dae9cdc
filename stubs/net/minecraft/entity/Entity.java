// Stand-in for Minecraft's Entity.
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class Entity {
    public World field_70170_p;

    public Entity(World worldIn) { this.field_70170_p = worldIn; }
}
