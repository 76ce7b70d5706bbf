// Stand-in for Minecraft.
package net.minecraft.world.item;

import com.google.common.collect.Multimap;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

public class ItemStack {
    private final Item item;
    private CompoundTag tag;
    private int damage;

    public ItemStack(Item item) { this.item = item; }
    public boolean m_150930_(Item item) { return this.item == item; }
    public CompoundTag m_41783_() { return tag; }

    public CompoundTag m_41784_() {
        if (tag == null) {
            tag = new CompoundTag();
        }
        return tag;
    }

    public int m_41776_() { return item.maxDamage; }
    public int m_41773_() { return damage; }
    /**
     * Keeps damage outside the tag, unclamped; Minecraft clamps at 0 and stores it in the tag.
     */
    public void m_41721_(int damage) { this.damage = damage; }
    public Multimap<Attribute, AttributeModifier> m_41638_(EquipmentSlot slot) { return item.attributeModifiers(slot); }
    public Item m_41720_() { return item; }
}
