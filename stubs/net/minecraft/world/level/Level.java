// Stand-in for Minecraft's Level: entities, ticks, time, weather, sounds played.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Level {
    public final RandomSource f_46441_;
    public boolean clientSide;
    public long gameTime;
    public long dayTime;
    public boolean raining;
    public boolean thundering;
    public final List<Entity> entities = new ArrayList<>();
    public final List<SoundEvent> sounds = new ArrayList<>();

    public Level(RandomSource random) { f_46441_ = random; }

    /**
     * Posts PlayerTickEvent START and END around each player's cooldown and effect ticks, then
     * advances both clocks; Minecraft fires these inside each player's own tick.
     */
    public void tick() {
        for (Entity entity : List.copyOf(entities)) {
            if (entity instanceof Player player) {
                MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
                player.m_36335_().tick();
            }
            if (entity instanceof LivingEntity living) {
                living.tick();
            }
            if (entity instanceof Player player) {
                MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
            }
        }
        gameTime++;
        dayTime++;
    }

    public boolean m_5776_() { return clientSide; }
    public long m_46467_() { return gameTime; }
    public long m_46468_() { return dayTime; }
    public boolean m_46471_() { return raining; }
    public boolean m_46470_() { return thundering; }
    public void m_247517_(Player player, BlockPos pos, SoundEvent sound, SoundSource source) { sounds.add(sound); }

    public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(sound);
    }

    public DamageSources m_269111_() { return new DamageSources(); }

    /**
     * Tests only each entity's position against the box, where Minecraft tests bounding-box
     * overlap.
     */
    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> predicate) {
        return entities.stream().filter(type::isInstance).map(type::cast)
                .filter(entity -> box.contains(entity.m_20182_()) && predicate.test(entity)).toList();
    }

    public boolean m_7967_(Entity entity) { return entities.add(entity); }
}
