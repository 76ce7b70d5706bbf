/*
 * Builds ResourceLocations in the mod's namespace, so that ReLo.of("x") gives
 * fantasyweaponsaddon:x.
 */
package net.elmevan.fantasyweaponsaddon.util;

import net.minecraft.resources.ResourceLocation;
import net.elmevan.fantasyweaponsaddon.reference.Reference;

public class ReLo {

    public static ResourceLocation of(String input) {
        return new ResourceLocation(Reference.ID, input);
    }

}
