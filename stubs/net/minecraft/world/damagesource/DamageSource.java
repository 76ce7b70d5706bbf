// Stand-in for Minecraft.
package net.minecraft.world.damagesource;

import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;

public class DamageSource {
    private final ResourceKey<?> type;
    private final Entity entity;
    private final Set<TagKey<?>> tags;

    /**
     * Tags given here; the game takes them from the damage type.
     */
    public DamageSource(ResourceKey<?> type, Entity entity, TagKey<?>... tags) {
        this.type = type;
        this.entity = entity;
        this.tags = Set.of(tags);
    }

    public boolean m_276093_(ResourceKey<?> type) { return this.type.equals(type); }
    public boolean m_269533_(TagKey<?> tag) { return tags.contains(tag); }
    public Entity m_7639_() { return entity; }
}
