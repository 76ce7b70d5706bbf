// Stand-in for Mowzie's Mobs.
package com.bobmowzie.mowziesmobs.server.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.RegistryObject;

public class EffectHandler {
    public static final RegistryObject<MobEffect> POISON_RESIST = new RegistryObject<>(new MobEffect());
}
