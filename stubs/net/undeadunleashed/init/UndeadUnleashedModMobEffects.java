// Stand-in for Undead Unleashed.
package net.undeadunleashed.init;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.RegistryObject;

public class UndeadUnleashedModMobEffects {
    public static final RegistryObject<MobEffect> FLAME_BREATHING = new RegistryObject<>(new MobEffect());
}
