// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.tags.TagKey;

public class EntityType<T extends Entity> {
    public static final EntityType<LightningBolt> f_20465_ = new EntityType<>();
    /**
     * Filled by hand; the game loads tags from data.
     */
    public final Set<TagKey<?>> tags = new HashSet<>();

    public boolean m_204039_(TagKey<EntityType<?>> tag) { return tags.contains(tag); }
}
