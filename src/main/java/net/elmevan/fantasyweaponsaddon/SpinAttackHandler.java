/*
 * Runs a short area attack around a player across several server ticks. activateSpinAttack stores
 * a SpinAttackData under the player's UUID in a shared map. The nested SpinAttackEvents
 * subscriber, registered on the Forge bus by its annotation, advances that entry on each END-phase
 * tick where m_5776_ is false, calls performSpinAttack, and removes the entry after 10 ticks.
 * isSpinning lets other handlers query the map.
 */
package net.elmevan.fantasyweaponsaddon;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class SpinAttackHandler {
    /**
     * An entry lives from activation until its tenth tick. Activating again with the same UUID
     * replaces the entry and restarts its ticks at 0.
     */
    private static final Map<UUID, SpinAttackData> activeSpinAttacks = new ConcurrentHashMap<>();

    public static class SpinAttackData {
        public int ticks = 0;
        public float damage;

        public SpinAttackData(float damage) {
            this.damage = damage;
        }
    }

    @Mod.EventBusSubscriber(modid = "fantasyweaponsaddon", bus = Mod.EventBusSubscriber.Bus.FORGE)
    public static class SpinAttackEvents {
        @SubscribeEvent
        public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
            // Skipping the START phase and the m_5776_ case means the counter advances once per
            // tick cycle.
            if (event.phase != TickEvent.Phase.END || event.player.m_9236_().m_5776_()) {
                return;
            }

            Player player = event.player;
            UUID playerId = player.m_20148_();

            if (SpinAttackHandler.activeSpinAttacks.containsKey(playerId)) {
                SpinAttackHandler.SpinAttackData data = SpinAttackHandler.activeSpinAttacks.get(playerId);
                // The counter is raised before the attack, so hits land on ticks 1 through 10: ten
                // damage passes per activation.
                data.ticks++;

                performSpinAttack(player, data);

                // The spin lasts ten server ticks
                if (data.ticks >= 10) {
                    SpinAttackHandler.activeSpinAttacks.remove(playerId);
                }
            }
        }
    }

    private static void performSpinAttack(Player player, SpinAttackData data) {
        Level level = player.m_9236_();
        Vec3 center = player.m_20182_();

        double radius = 2.0;

        // Candidates are living entities other than the player that pass m_6084_, inside a box
        // reaching 2 sideways, 1 below and 2 above the center.
        List<LivingEntity> targets = level.m_6443_(LivingEntity.class,
                new AABB(center.f_82479_ - radius, center.f_82480_ - 1, center.f_82481_ - radius,
                        center.f_82479_ + radius, center.f_82480_ + 2, center.f_82481_ + radius),
                entity -> entity != player && entity.m_6084_()
        );

        for (LivingEntity target : targets) {
            // The square box is narrowed by comparing m_165924_ of the offset against radius,
            // inclusive at exactly 2.
            if (isInSpinRange(center, target.m_20182_(), radius)) {
                target.m_6469_(level.m_269111_().m_269075_(player), data.damage);

                // The push direction is the offset from center to target after m_82541_. Its
                // sideways parts are scaled by 0.25 and the vertical part is fixed at 0.25.
                Vec3 knockback = target.m_20182_().m_82546_(center).m_82541_();
                target.m_20334_(knockback.f_82479_ * 0.25, 0.25, knockback.f_82481_ * 0.25);
            }
        }
    }

    private static boolean isInSpinRange(Vec3 center, Vec3 targetPos, double radius) {
        Vec3 relativePos = targetPos.m_82546_(center);
        double distance = relativePos.m_165924_();
        return distance <= radius;
    }

    public static void activateSpinAttack(Player player, int level, float damage) {
        // A fresh entry starts at 0 ticks and overwrites any running spin, then f_12317_ plays at
        // the player's coordinates.
        activeSpinAttacks.put(player.m_20148_(), new SpinAttackData(damage));

        player.m_9236_().m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                SoundEvents.f_12317_, SoundSource.PLAYERS, 1.0F, 1.0F);
    }

    public static boolean isSpinning(UUID playerUuid) {
        return activeSpinAttacks.containsKey(playerUuid);
    }

    public static boolean isSpinning(Player player) {
        return isSpinning(player.m_20148_());
    }
}
