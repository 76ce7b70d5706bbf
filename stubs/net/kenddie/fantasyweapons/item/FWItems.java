// Stand-in for Fantasy Weapons.
package net.kenddie.fantasyweapons.item;

import net.kenddie.fantasyweapons.item.FWItemManager.Entry;

public class FWItems {
    private static final FWItemManager MANAGER = new FWItemManager();
    public static final Entry WEAPON_DRAGONSLAYER_HALBERD = MANAGER.sword("dragonslayer_halberd", 8);
    public static final Entry WEAPON_DRAGONS_DOOM = MANAGER.sword("dragons_doom", 9);
    public static final Entry WEAPON_CRIMSON_REAPER = MANAGER.sword("crimson_reaper", 7);
    public static final Entry WEAPON_INFECTED_SHARP_SWORD = MANAGER.sword("infected_sharp_sword", 5);
    public static final Entry WEAPON_INFECTED_SHARP_CURVED_SWORD = MANAGER.sword("infected_sharp_curved_sword", 5);
    public static final Entry WEAPON_INFECTED_SHARP_SPEAR = MANAGER.sword("infected_sharp_spear", 6);
    public static final Entry WEAPON_SPIDER_FANG = MANAGER.sword("spider_fang", 4);
    public static final Entry WEAPON_VOLCANO_FLAME = MANAGER.sword("volcano_flame", 6);
    public static final Entry WEAPON_DARK_MOON_GREATSWORD = MANAGER.sword("dark_moon_greatsword", 8);
    public static final Entry WEAPON_DANCING_BLADE_OF_RANAH = MANAGER.sword("dancing_blade_of_ranah", 5);
    public static final Entry WEAPON_FOG_GUARD_DAGGER = MANAGER.sword("fog_guard_dagger", 3);
    public static final Entry WEAPON_CRUCIBLE_GREATSWORD = MANAGER.sword("crucible_greatsword", 9);
    public static final Entry WEAPON_GOLDEN_HALBERD = MANAGER.sword("golden_halberd", 7);
    public static final Entry WEAPON_MARAI_EXECUTIONER_SWORD = MANAGER.sword("marai_executioner_sword", 8);
    public static final Entry WEAPON_HAND_OF_MALENIA = MANAGER.sword("hand_of_malenia", 6);
    public static final Entry WEAPON_FURY_OF_THE_STORM = MANAGER.sword("fury_of_the_storm", 6.5F);

    static {
        MANAGER.registerSwords();
    }
}
