// Stand-in for Minecraft.
package net.minecraft.world.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

public class Item {
    protected int maxDamage;

    /**
     * Ignores properties; Minecraft reads durability from them.
     */
    public Item(Properties properties) {
    }

    public Multimap<Attribute, AttributeModifier> attributeModifiers(EquipmentSlot slot) {
        return ImmutableMultimap.of();
    }

    public static class Properties {
    }
}
