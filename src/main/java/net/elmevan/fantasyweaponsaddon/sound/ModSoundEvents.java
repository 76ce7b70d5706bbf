/*
 * Declares a sound event register in the mod's namespace and two sound events, each built from a
 * ReLo location and the value 16f.
 */
package net.elmevan.fantasyweaponsaddon.sound;

import net.minecraft.core.registries.Registries;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.elmevan.fantasyweaponsaddon.reference.Reference;
import net.elmevan.fantasyweaponsaddon.util.ReLo;

public class ModSoundEvents {

    public static final DeferredRegister<SoundEvent> REGISTER = DeferredRegister.create(Registries.f_256840_, Reference.ID);

    public static SoundEvent SPIN_ATTACK_START = SoundEvent.m_262856_(ReLo.of("spine_attack.fantasyweaponsaddon.start"), 16f);

    public static SoundEvent XP_COST_TIER_RESET = SoundEvent.m_262856_(ReLo.of("xp_cost_tier.fantasyweaponsaddon.reset"), 16f);

}
