/*
 * Holds one shared Tier whose getters each return a constant, so every item built with it reads
 * the same values on every call; only the repair ingredient is rebuilt, from the FORGOTTEN_STEEL
 * tag, on each call.
 */
package net.elmevan.fantasyweaponsaddon.item;

import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.elmevan.fantasyweaponsaddon.tag.ModTags;

public class ModTiers {

    /**
     * Netherite's uses, speed, damage bonus, level and enchantment value, repaired with forgotten steel.
     */
    public static final Tier NETHERITE_BUT_FORGOTTEN_STEEL_REPAIR = new Tier() {
        public int m_6609_() {
            return 2031;
        }

        public float m_6624_() {
            return 9.0F;
        }

        public float m_6631_() {
            // The test adds this 4.0 to Fury of the Storm's 6.5 base when it checks spin damage.
            return 4.0F;
        }

        public int m_6604_() {
            return 4;
        }

        public int m_6601_() {
            return 15;
        }

        public Ingredient m_6282_() {
            return Ingredient.m_204132_(ModTags.FORGOTTEN_STEEL);
        }
    };

}
