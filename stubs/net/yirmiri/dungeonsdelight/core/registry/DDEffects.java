// Stand-in for Dungeons Delight.
package net.yirmiri.dungeonsdelight.core.registry;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.RegistryObject;

public class DDEffects {
    public static final RegistryObject<MobEffect> POUNCING = new RegistryObject<>(new MobEffect());
}
