// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Entity {
    private final EntityType<?> type;
    private final Level level;
    private final UUID uuid = UUID.randomUUID();
    public Vec3 position = new Vec3(0, 0, 0);
    public Vec3 motion = new Vec3(0, 0, 0);
    public Vec3 look = new Vec3(0, 0, 1);
    public boolean f_19812_;
    public boolean inWater;
    public int fireTicks;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public Level m_9236_() { return level; }
    public UUID m_20148_() { return uuid; }
    public Vec3 m_20182_() { return position; }
    public Vec3 m_20154_() { return look; }

    public BlockPos m_20183_() {
        return new BlockPos((int) Math.floor(m_20185_()), (int) Math.floor(m_20186_()), (int) Math.floor(m_20189_()));
    }

    public double m_20185_() { return position.f_82479_; }
    public double m_20186_() { return position.f_82480_; }
    public double m_20189_() { return position.f_82481_; }

    public void m_246865_(Vec3 added) {
        m_20334_(motion.f_82479_ + added.f_82479_, motion.f_82480_ + added.f_82480_, motion.f_82481_ + added.f_82481_);
    }

    public void m_20334_(double x, double y, double z) { motion = new Vec3(x, y, z); }
    public void m_20219_(Vec3 position) { this.position = position; }
    /**
     * Overwrites; the game keeps the longer burn and applies fire protection.
     */
    public void m_20254_(int seconds) { fireTicks = seconds * 20; }
    public void m_20095_() { fireTicks = 0; }
    public boolean m_20070_() { return inWater || level.m_46471_(); }
    public EntityType<?> m_6095_() { return type; }
    /**
     * The level's source; each entity in the game has its own.
     */
    public RandomSource m_217043_() { return level.f_46441_; }
}
