/*
 * Adds gameplay behaviour to specific weapons from FWItems through Forge events. The constructor
 * registers ModSoundEvents on the mod bus, calls ModTags.registerAll, and subscribes this instance
 * to MinecraftForge.EVENT_BUS, which is what makes the three @SubscribeEvent methods run.
 * onItemUse charges XP and durability to start a spin through SpinAttackHandler and writes
 * XpCostTier and LastCostUpdateTime into the stack's tag. onPlayerTick reads those same keys to
 * reset the tier, and also refreshes passive effects for other held weapons. onLivingDamage
 * scales, adds to or cancels damage, depending on the attacker's held weapon for one damage type
 * and on the victim's held weapon for the others.
 */
package net.elmevan.fantasyweaponsaddon;

import com.bobmowzie.mowziesmobs.server.potion.EffectHandler;

import net.kenddie.fantasyweapons.item.FWItems;
import net.mcreator.borninchaosv.init.BornInChaosV1ModMobEffects;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.elmevan.fantasyweaponsaddon.sound.ModSoundEvents;
import net.elmevan.fantasyweaponsaddon.tag.ModTags;
import net.undeadunleashed.init.UndeadUnleashedModMobEffects;
import net.yirmiri.dungeonsdelight.core.registry.DDEffects;

@Mod("fantasyweaponsaddon")
public class FantasyArmorAddon {
    public FantasyArmorAddon() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        ModSoundEvents.REGISTER.register(bus);
        ModTags.registerAll();
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        Player player = event.player;
        Level level = player.m_9236_();

        ItemStack heldItem = player.m_21205_();
        // Fury of the Storm reset: once m_46467_ is 200 or more past the stored
        // LastCostUpdateTime, the tier goes back to 0 and the timestamp key is removed. Removing
        // the key keeps the reset and its sound from repeating until onItemUse stores a new time.
        if (heldItem.m_150930_(FWItems.WEAPON_FURY_OF_THE_STORM.get())) {
            CompoundTag nbt = heldItem.m_41783_();
            // The null check skips stacks that have no tag at all.
            if (nbt != null && nbt.m_128441_("LastCostUpdateTime")) {
                long lastUpdateTime = nbt.m_128454_("LastCostUpdateTime");

                if (level.m_46467_() - lastUpdateTime >= 200) {
                    nbt.m_128405_("XpCostTier", 0);
                    nbt.m_128473_("LastCostUpdateTime");
                    level.m_247517_(null, player.m_20183_(), ModSoundEvents.XP_COST_TIER_RESET, SoundSource.PLAYERS);
                }
            }
        } else if (heldItem.m_150930_(FWItems.WEAPON_VOLCANO_FLAME.get())) {
            long gameTime = level.m_46467_();

            // The effect lasts 60 and is reapplied whenever game time is divisible by 20, so it is
            // refreshed well before it runs out for as long as the weapon stays held.
            if (gameTime % 20 == 0) {
                player.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 60, 0, true, false, true));
            }
        } else if (heldItem.m_150930_(FWItems.WEAPON_SPIDER_FANG.get())) {
            long gameTime = level.m_46467_();

            // The same refresh every 20 as above, here with EffectHandler.POISON_RESIST.
            if (gameTime % 20 == 0) {
                player.m_7292_(new MobEffectInstance(EffectHandler.POISON_RESIST.get(), 60, 0, true, false, true));
            }
        }
    }

    @SubscribeEvent
    public void onItemUse(PlayerInteractEvent.RightClickItem event) {
        Player player = event.getEntity();
        Level level = player.m_9236_();
        ItemStack heldItem = event.getItemStack();

        if (heldItem.m_150930_(FWItems.WEAPON_FURY_OF_THE_STORM.get())) {
            CompoundTag nbt = heldItem.m_41784_();
            // Worked cost: a stored tier of 0 gives costTier 1 and xpCost 10. A second use before
            // onPlayerTick resets the tier gives tier 2 and cost 20, and the cost keeps rising by
            // 10 per use.
            int costTier = nbt.m_128451_("XpCostTier") + 1;
            int xpCost = costTier * 10;
            // Remaining durability is m_41776_ minus m_41773_. More than 10 must remain, because
            // each charged use adds 10 to m_41773_.
            int currentDurability = heldItem.m_41776_() - heldItem.m_41773_();

            // When m_7500_ is true, both the XP and durability checks are bypassed.
            if (player.m_7500_() || (player.f_36079_ >= xpCost && currentDurability > 10)) {

                // Only when m_7500_ is false are the charges applied: the negated cost goes to
                // m_6756_, the raised tier and current game time are stored so onPlayerTick can
                // reset them 200 later, and 10 is added to m_41773_.
                if (!player.m_7500_()) {
                    player.m_6756_(-xpCost);
                    nbt.m_128405_("XpCostTier", costTier);
                    nbt.m_128356_("LastCostUpdateTime", level.m_46467_());
                    heldItem.m_41721_(heldItem.m_41773_() + 10);
                }

                player.m_246865_(player.m_20154_().m_82542_(1.75, 0.75, 1.75));
                player.f_19812_ = true;

                // Sum of the additive attack damage modifiers, each rounded to four decimals
                float baseDamage = 0;
                // Worked rounding: an ADDITION modifier of 7.123456 gives Math.round(71234.56) =
                // 71235, and dividing by 10^4 gives 7.1235. Modifiers with any other operation are
                // skipped.
                for (AttributeModifier modifier : heldItem.m_41638_(EquipmentSlot.MAINHAND).get(Attributes.f_22281_)) {
                    if (modifier != null && modifier.m_22217_() == AttributeModifier.Operation.ADDITION) {
                        baseDamage += (float)(Math.round(modifier.m_22218_() * Math.pow(10, 4)) / Math.pow(10, 4));
                    }
                }

                level.m_247517_(null, player.m_20183_(),
                        ModSoundEvents.SPIN_ATTACK_START, SoundSource.PLAYERS);

                // The +1 is added only when the sum is positive: 7.1235 becomes 8.1235, while a
                // stack with no additive modifiers spins for 0. The level argument is passed as 0.
                SpinAttackHandler.activateSpinAttack(player, 0, baseDamage + (baseDamage > 0 ? 1 : 0));
                // The cooldown of 40 is set only after a successful use, so a failed check leaves
                // the item usable at once.
                player.m_36335_().m_41524_(heldItem.m_41720_(), 40);
            }
        }
    }

    @SubscribeEvent
    public void onLivingDamage(LivingDamageEvent event) {
        LivingEntity targetEntity = event.getEntity();

        // Only this first type check runs the attacker-side weapon logic; the later branches test
        // the victim's held item. The branches are exclusive, so a source matching several checks
        // only takes the first.
        if (event.getSource().m_276093_(DamageTypes.f_268464_)) {
            // Attackers that are not a Player skip all weapon effects.
            if (event.getSource().m_7639_() instanceof Player player) {
                ItemStack heldItem = player.m_21205_();

                // The array is rebuilt from the registry suppliers on every qualifying hit. The
                // loop matches the held stack against each entry, then compares by identity to
                // choose the effect.
                Item[] acceptedWeapons = {
                        FWItems.WEAPON_DRAGONSLAYER_HALBERD.get()
                        , FWItems.WEAPON_DRAGONS_DOOM.get()
                        , FWItems.WEAPON_CRIMSON_REAPER.get()
                        , FWItems.WEAPON_INFECTED_SHARP_SWORD.get()
                        , FWItems.WEAPON_INFECTED_SHARP_CURVED_SWORD.get()
                        , FWItems.WEAPON_INFECTED_SHARP_SPEAR.get()
                        , FWItems.WEAPON_SPIDER_FANG.get()
                        , FWItems.WEAPON_VOLCANO_FLAME.get()
                        , FWItems.WEAPON_DARK_MOON_GREATSWORD.get()
                        , FWItems.WEAPON_DANCING_BLADE_OF_RANAH.get()
                        , FWItems.WEAPON_FOG_GUARD_DAGGER.get()
                        , FWItems.WEAPON_CRUCIBLE_GREATSWORD.get()
                        , FWItems.WEAPON_GOLDEN_HALBERD.get()
                        , FWItems.WEAPON_MARAI_EXECUTIONER_SWORD.get()
                        , FWItems.WEAPON_HAND_OF_MALENIA.get()
                };

                for (Item weapon : acceptedWeapons) {
                    if (heldItem.m_150930_(weapon)) {
                        Level level = player.m_9236_();
                        // damage is read once, so each branch scales the amount as it arrived,
                        // except where getAmount is read again after setAmount.
                        float damage = event.getAmount();

                        if (weapon == FWItems.WEAPON_DRAGONSLAYER_HALBERD.get()) {
                            if (targetEntity instanceof EnderDragon) {
                                // damage + damage * 1.5 is 2.5 times the hit: 8 becomes 20.
                                event.setAmount(damage + (damage * 1.5f));
                            }
                        } else if (weapon == FWItems.WEAPON_DRAGONS_DOOM.get()) {
                            if (targetEntity instanceof EnderDragon) {
                                // This makes the hit three times the original against EnderDragon:
                                // 8 becomes 24.
                                event.setAmount(damage + (damage * 2.0f));

                                float resultDamage = event.getAmount();
                                // If the tripled hit would bring m_21223_ to 0 or below,
                                // DamageUpgradeTier rises by 1, capped at 6.
                                if (targetEntity.m_21223_() - resultDamage <= 0) {
                                    int damageUpgradeTier = heldItem.m_41784_().m_128451_("DamageUpgradeTier");
                                    heldItem.m_41784_().m_128405_("DamageUpgradeTier", Math.min(damageUpgradeTier + 1, 6));
                                }
                            }

                            // The tier bonus adds 3 per tier on every Dragon's Doom hit, dragon or
                            // not, on top of the current amount. At tier 2, a 24 hit becomes 30,
                            // and a tier raised just above already counts on that same hit.
                            if (heldItem.m_41783_() != null && heldItem.m_41783_().m_128441_("DamageUpgradeTier")) {
                                int damageUpgradeTier = heldItem.m_41783_().m_128451_("DamageUpgradeTier");
                                event.setAmount(event.getAmount() + (3 * damageUpgradeTier));
                            }

                            // Targets not matched by ModTags.isBoss get a one-in-five chance, from
                            // m_188503_(5) == 0, of m_20254_(6).
                            if (!ModTags.isBoss(targetEntity.m_6095_()) && targetEntity.m_217043_().m_188503_(5) == 0) {
                                targetEntity.m_20254_(6);
                            }
                        } else if (weapon == FWItems.WEAPON_CRIMSON_REAPER.get()) {
                            // 13% of the incoming amount is passed to m_5634_: a hit of 10 gives
                            // 1.3.
                            player.m_5634_(damage * 0.13f);
                            // Uses the pre-modification damage, so up to 3 food points are granted
                            // only if the raw hit would kill.
                            if (targetEntity.m_21223_() - damage <= 0) {
                                // The result is clamped at 20: a value of 18 becomes 20, not 21.
                                player.m_36324_().m_38705_(Math.min(player.m_36324_().m_38702_() + 3, 20));
                            }
                        } else if (weapon == FWItems.WEAPON_INFECTED_SHARP_SWORD.get()
                                || weapon == FWItems.WEAPON_INFECTED_SHARP_CURVED_SWORD.get()
                                || weapon == FWItems.WEAPON_INFECTED_SHARP_SPEAR.get()) {
                            // All three infected weapons apply the same f_19614_ effect (120,
                            // amplifier 0) on every hit.
                            targetEntity.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 120, 0, false, false, true));
                        } else if (weapon == FWItems.WEAPON_SPIDER_FANG.get()) {
                            if (player.m_217043_().m_188503_(10) == 0) {
                                player.m_7292_(new MobEffectInstance(DDEffects.POUNCING.get(), 120, 2, false, false, true));
                            }
                        } else if (weapon == FWItems.WEAPON_VOLCANO_FLAME.get()) {
                            if (player.m_217043_().m_188503_(10) == 0) {
                                player.m_7292_(new MobEffectInstance(UndeadUnleashedModMobEffects.FLAME_BREATHING.get(), 100, 0, false, false, true));
                            }
                        } else if (weapon == FWItems.WEAPON_DARK_MOON_GREATSWORD.get()) {
                            // This uses m_46468_ modulo 24000. From 13000 to 17999 the hit becomes
                            // 1.5 times (10 becomes 15); from 18000 to 22999 it becomes 2.5 times
                            // (10 becomes 25). Any other value leaves the damage unchanged.
                            long dayTime = level.m_46468_() % 24000;
                            if (dayTime >= 13000 && dayTime < 18000) {
                                event.setAmount(damage + (damage * 0.5f));
                            } else if (dayTime >= 18000 && dayTime < 23000) {
                                event.setAmount(damage + (damage * 1.5f));
                            }
                        } else if (weapon == FWItems.WEAPON_DANCING_BLADE_OF_RANAH.get()) {
                            player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 60, 2, false, false, true));
                        } else if (weapon == FWItems.WEAPON_FOG_GUARD_DAGGER.get()) {
                            // Damage doubles when m_46471_ or m_46470_ is true.
                            if (level.m_46471_() || level.m_46470_()) {
                                event.setAmount(damage + damage);
                            }
                        } else if (weapon == FWItems.WEAPON_CRUCIBLE_GREATSWORD.get()) {
                            // Damage doubles against targets whose m_6336_ is MobType.f_21641_.
                            if (targetEntity.m_6336_() == MobType.f_21641_) {
                                event.setAmount(damage + damage);
                            }
                        } else if (weapon == FWItems.WEAPON_GOLDEN_HALBERD.get()) {
                            if (targetEntity.m_20070_()) {
                                event.setAmount(damage + damage);
                            }
                            // Lightning needs the same m_46471_/m_46470_ condition, then a
                            // one-in-ten roll on the level's random, and it spawns at the target's
                            // m_20182_ position.
                            if ((level.m_46471_() || level.m_46470_()) && level.f_46441_.m_188503_(10) == 0) {
                                LightningBolt lightningBolt = new LightningBolt(EntityType.f_20465_, level);
                                lightningBolt.m_20219_(targetEntity.m_20182_());
                                level.m_7967_(lightningBolt);
                            }
                        } else if (weapon == FWItems.WEAPON_MARAI_EXECUTIONER_SWORD.get()) {
                            if (level.f_46441_.m_188503_(10) == 0) {
                                player.m_7292_(new MobEffectInstance(BornInChaosV1ModMobEffects.LIGHT_RAMPAGE.get(), 120, 0, false, false, true));
                            }
                        } else if (weapon == FWItems.WEAPON_HAND_OF_MALENIA.get()) {
                            if (level.f_46441_.m_188503_(5) == 0) {
                                player.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 100, 1, false, false, true));
                            }
                        }
                    }
                }
            }
        } else if(event.getSource().m_276093_(DamageTypes.f_268671_)) {
            // From here on, the victim's m_21205_ stack decides: damage of this type is cancelled
            // while it is the Hand of Malenia.
            if(targetEntity.m_21205_().m_150930_(FWItems.WEAPON_HAND_OF_MALENIA.get())) {
                event.setCanceled(true);
            }
        } else if(event.getSource().m_276093_(DamageTypes.f_268450_)) {
            if(targetEntity.m_21205_().m_150930_(FWItems.WEAPON_GOLDEN_HALBERD.get())) {
                event.setCanceled(true);
            }
        } else if(event.getSource().m_269533_(DamageTypeTags.f_268745_)) {
            if(targetEntity.m_21205_().m_150930_(FWItems.WEAPON_VOLCANO_FLAME.get())) {
                targetEntity.m_20095_();
                event.setCanceled(true);
            }
        } else if(event.getSource().m_276093_(DamageTypes.f_268515_)) {
            if(targetEntity.m_21205_().m_150930_(FWItems.WEAPON_SPIDER_FANG.get())) {
                // The damage is cancelled only while the victim has f_19614_, and that effect is
                // removed in the same step, so the next hit of this type goes through unless the
                // effect is reapplied.
                if(targetEntity.m_21023_(MobEffects.f_19614_)) {
                    targetEntity.m_21195_(MobEffects.f_19614_);
                    event.setCanceled(true);
                }
            }
        } else if(event.getSource().m_276093_(DamageTypes.f_268566_)) {
            // Spins are keyed by player UUID, so damage of this type is cancelled for a player
            // while SpinAttackHandler holds an active spin for them.
            if(SpinAttackHandler.isSpinning(targetEntity.m_20148_())) {
                event.setCanceled(true);
            }
        }
    }
}
