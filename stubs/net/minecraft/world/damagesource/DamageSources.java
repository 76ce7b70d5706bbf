// Stand-in for Minecraft.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.player.Player;

public class DamageSources {
    public DamageSource m_269075_(Player player) { return new DamageSource(DamageTypes.f_268464_, player); }
}
