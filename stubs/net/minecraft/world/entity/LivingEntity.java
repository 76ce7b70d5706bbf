// Stand-in for Minecraft's LivingEntity: hurt posts LivingDamageEvent.
package net.minecraft.world.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDamageEvent;

public class LivingEntity extends Entity {
    public float health = 20;
    public float maxHealth = 20;
    public MobType mobType;
    public ItemStack mainHand = new ItemStack(null);
    public final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();

    public LivingEntity(EntityType<?> type, Level level) { super(type, level); }
    public ItemStack m_21205_() { return mainHand; }
    public float m_21223_() { return health; }
    public boolean m_6084_() { return health > 0; }

    public boolean m_7292_(MobEffectInstance effect) {
        effects.put(effect.effect, effect);
        return true;
    }

    public boolean m_21023_(MobEffect effect) { return effects.containsKey(effect); }
    public boolean m_21195_(MobEffect effect) { return effects.remove(effect) != null; }
    public MobType m_6336_() { return mobType; }
    public void m_5634_(float amount) { health = Math.min(maxHealth, health + amount); }

    /**
     * Posts LivingDamageEvent at once and subtracts its amount from health, unlike Minecraft,
     * which first checks invulnerability, armor and absorption, with Forge posting that event
     * inside actuallyHurt.
     */
    public boolean m_6469_(DamageSource source, float amount) {
        LivingDamageEvent event = new LivingDamageEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(event)) {
            return false;
        }
        health = Math.max(0, health - event.getAmount());
        return true;
    }

    public void m_7334_(Entity entity) {
        Vec3 away = entity.m_20182_().m_82546_(m_20182_()).m_82541_();
        entity.m_246865_(away.m_82542_(0.05, 0, 0.05));
    }

    public boolean m_6087_() { return m_6084_(); }

    public void tick() {
        effects.values().removeIf(effect -> --effect.duration <= 0);
    }
}
