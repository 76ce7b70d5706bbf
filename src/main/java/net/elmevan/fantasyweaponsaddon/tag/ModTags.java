/*
 * Declares tag keys and a tag-based boss check for entity types.
 */
package net.elmevan.fantasyweaponsaddon.tag;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;

public class ModTags {

    /**
     * Bosses are tagged under two namespaces, forge and c, so both keys are kept and checked
     * together.
     */
    public static final TagKey<EntityType<?>> FORGE_BOSSES = TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge", "bosses"));
    public static final TagKey<EntityType<?>> FABRIC_BOSSES = TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("c", "bosses"));

    /**
     * Items that repair tools and weapons of the forgotten steel repair tier.
     */
    public static final TagKey<Item> FORGOTTEN_STEEL = TagKey.m_203882_(Registries.f_256913_, new ResourceLocation("forge", "ingots/forgotten_steel"));

    public static void registerAll() {

    }

    public static boolean isBoss(EntityType<?> entityType) {
        // Membership in either tag is enough. For example, an entity type tagged only c:bosses
        // still counts as a boss.
        return entityType.m_204039_(FORGE_BOSSES) || entityType.m_204039_(FABRIC_BOSSES);
    }

}
