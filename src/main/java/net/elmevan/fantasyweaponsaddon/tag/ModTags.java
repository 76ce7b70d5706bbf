package net.elmevan.fantasyweaponsaddon.tag;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;

public class ModTags {

    /**
     * Two conventional boss tags are checked so entities tagged under either namespace count.
     */
    public static final TagKey<EntityType<?>> FORGE_BOSSES = TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge", "bosses"));
    public static final TagKey<EntityType<?>> FABRIC_BOSSES = TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("c", "bosses"));

    public static void registerAll() {

    }

    /**
     * True if the type carries either boss tag; an untagged type is not a boss.
     */
    public static boolean isBoss(EntityType<?> entityType) {
        return entityType.m_204039_(FORGE_BOSSES) || entityType.m_204039_(FABRIC_BOSSES);
    }

}
