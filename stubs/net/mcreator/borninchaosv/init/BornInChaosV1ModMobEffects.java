// Stand-in for Born in Chaos.
package net.mcreator.borninchaosv.init;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.RegistryObject;

public class BornInChaosV1ModMobEffects {
    public static final RegistryObject<MobEffect> LIGHT_RAMPAGE = new RegistryObject<>(new MobEffect());
}
