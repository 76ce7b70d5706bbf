// Stand-in for Fantasy Weapons.
package net.kenddie.fantasyweapons.item;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

import net.kenddie.fantasyweapons.item.weapon.lib.FWWeaponBasicSwordItem;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class FWItemManager {
    public static final Tier TIER = new SwordTier(1800, 8.0F, 3.0F, 3, 12, null);
    private final Map<ResourceLocation, Float> swords = new LinkedHashMap<>();
    private final Map<ResourceLocation, FWWeaponBasicSwordItem> items = new HashMap<>();

    public Entry sword(String name, float damage) {
        ResourceLocation id = new ResourceLocation("fantasyweapons", name);
        swords.put(id, damage);
        return new Entry(this, id);
    }

    public void registerSwords() {
        // The second lambda builds the sword: FWItemManagerMixin targets lambda$registerSwords$1
        items.putAll(swords.keySet().stream().collect(Collectors.toMap(id -> id,
                id -> new FWWeaponBasicSwordItem(TIER, swords.get(id), -2.4F, new Item.Properties()))));
    }

    public record Entry(FWItemManager manager, ResourceLocation id) {
        public Item get() { return manager.items.get(id); }
    }

    record SwordTier(int m_6609_, float m_6624_, float m_6631_, int m_6604_, int m_6601_, Ingredient m_6282_) implements Tier {
    }
}
