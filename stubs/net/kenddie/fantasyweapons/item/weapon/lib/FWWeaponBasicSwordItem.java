// Stand-in for Fantasy Weapons.
package net.kenddie.fantasyweapons.item.weapon.lib;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tier;

public class FWWeaponBasicSwordItem extends Item {
    public final Tier tier;
    private final float attackDamage;

    public FWWeaponBasicSwordItem(Tier tier, float damage, float speed, Properties properties) {
        super(properties);
        this.tier = tier;
        this.attackDamage = damage + tier.m_6631_();
        this.maxDamage = tier.m_6609_();
    }

    @Override
    public Multimap<Attribute, AttributeModifier> attributeModifiers(EquipmentSlot slot) {
        return slot == EquipmentSlot.MAINHAND
                ? ImmutableMultimap.of(Attributes.f_22281_, new AttributeModifier(attackDamage, AttributeModifier.Operation.ADDITION))
                : super.attributeModifiers(slot);
    }
}
