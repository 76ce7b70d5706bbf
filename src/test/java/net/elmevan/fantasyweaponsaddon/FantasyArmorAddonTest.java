/*
 * Exercises the addon's weapons end to end: each test equips a weapon on a Player in a small
 * Level, attacks or uses it, advances ticks and asserts on health, levels, item NBT, effects,
 * sounds or bus registrations. hold keeps one ItemStack in hand while the weapon stays the same,
 * so NBT such as the cost tier carries from one use to the next. Chance checks read the roll
 * field, which a test sets to 0 to make them succeed.
 */
package net.elmevan.fantasyweaponsaddon;

import static net.kenddie.fantasyweapons.item.FWItems.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import com.bobmowzie.mowziesmobs.server.potion.EffectHandler;

import net.kenddie.fantasyweapons.item.FWItemManager;
import net.kenddie.fantasyweapons.item.weapon.lib.FWWeaponBasicSwordItem;
import net.mcreator.borninchaosv.init.BornInChaosV1ModMobEffects;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.elmevan.fantasyweaponsaddon.item.ModTiers;
import net.elmevan.fantasyweaponsaddon.sound.ModSoundEvents;
import net.elmevan.fantasyweaponsaddon.tag.ModTags;
import net.undeadunleashed.init.UndeadUnleashedModMobEffects;
import net.yirmiri.dungeonsdelight.core.registry.DDEffects;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class FantasyArmorAddonTest {
    int roll = 1;
    /**
     * The RandomSource ignores its bound and reads roll at each call, so a change to roll mid-test
     * applies from the next roll on.
     */
    final Level level = new Level(bound -> roll);
    final Player player = new Player(level);
    final LivingEntity zombie = new LivingEntity(new EntityType<>(), level);

    @BeforeAll
    static void load() throws Exception {
        ModLoader.load();
    }

    /**
     * JUnit builds one instance per test, so each test starts with a fresh level, the player and a
     * 1000-health zombie 1.5 blocks along x, inside the two-block spin reach.
     */
    FantasyArmorAddonTest() {
        zombie.health = 1000;
        zombie.m_20219_(new Vec3(1.5, 0, 0));
        level.m_7967_(player);
        level.m_7967_(zombie);
    }

    /**
     * Swaps in a new stack only when the held item differs, so repeat calls with one weapon keep
     * its damage and NBT.
     */
    ItemStack hold(FWItemManager.Entry weapon) {
        if (!player.mainHand.m_150930_(weapon.get())) {
            player.mainHand = new ItemStack(weapon.get());
        }
        return player.mainHand;
    }

    /**
     * Attacks with a base amount of 8, so a returned value other than 8 is the mod's bonus or
     * reduction.
     */
    float hit(FWItemManager.Entry weapon, LivingEntity target) {
        hold(weapon);
        float before = target.health;
        target.m_6469_(level.m_269111_().m_269075_(player), 8);
        return before - target.health;
    }

    void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            level.tick();
        }
    }

    int costTier() {
        return player.mainHand.m_41783_().m_128451_("XpCostTier");
    }

    @Test
    void loadsOntoBothBuses() {
        assertTrue(((EventBus) FMLJavaModLoadingContext.get().getModEventBus()).targets.contains(ModSoundEvents.REGISTER));
        assertTrue(((EventBus) MinecraftForge.EVENT_BUS).targets.contains(SpinAttackHandler.SpinAttackEvents.class));
    }

    @Test
    void furyOfTheStormChargesARisingCostAfterItsCooldown() {
        ItemStack stack = hold(WEAPON_FURY_OF_THE_STORM);
        // At cost tier 0 the use takes 10 levels and 10 durability and launches the player 1.75
        // along z, the default look direction.
        player.f_36079_ = 35;
        player.use();
        assertEquals(25, player.f_36079_);
        assertEquals(1, costTier());
        assertEquals(10, stack.m_41773_());
        assertEquals(1.75, player.motion.f_82481_);
        assertEquals(List.of(ModSoundEvents.SPIN_ATTACK_START, SoundEvents.f_12317_), level.sounds);
        // 39 ticks is one short of the cooldown, so that use is refused; after the 40th tick the
        // use at tier 1 costs 20 levels.
        tick(39);
        player.use();
        assertEquals(25, player.f_36079_);
        tick(1);
        player.use();
        assertEquals(5, player.f_36079_);
        assertEquals(2, costTier());
    }

    @Test
    void furyOfTheStormNeedsLevelsAndDurabilityButNotInCreative() {
        ItemStack stack = hold(WEAPON_FURY_OF_THE_STORM);
        // 9 levels cannot pay the 10-level cost; then 10 levels with exactly 10 durability left is
        // refused too, though 10 levels sufficed in the test above.
        player.f_36079_ = 9;
        player.use();
        stack.m_41721_(stack.m_41776_() - 10);
        player.f_36079_ = 10;
        player.use();
        assertFalse(SpinAttackHandler.isSpinning(player));
        player.creative = true;
        player.use();
        assertTrue(SpinAttackHandler.isSpinning(player));
        assertEquals(10, player.f_36079_);
        assertEquals(0, costTier());
    }

    @Test
    void spinHitsWhatIsWithinTwoBlocksOnEachOfTenServerTicks() {
        LivingEntity far = new LivingEntity(new EntityType<>(), level);
        far.m_20219_(new Vec3(3, 0, 0));
        level.m_7967_(far);
        player.creative = true;
        hold(WEAPON_FURY_OF_THE_STORM);
        player.use();
        // Only server ticks count: the client tick neither hits nor uses up a spin tick, and of
        // the eleven server ticks after it, exactly ten hit.
        level.clientSide = true;
        tick(1);
        level.clientSide = false;
        tick(11);
        // Fury of the Storm's 6.5 plus its tier's bonus, plus one
        assertEquals(1000 - 10 * (6.5F + ModTiers.NETHERITE_BUT_FORGOTTEN_STEEL_REPAIR.m_6631_() + 1), zombie.health, 1e-3);
        assertEquals(0.25, zombie.motion.f_82479_, 1e-9);
        assertEquals(20, far.health);
        assertFalse(SpinAttackHandler.isSpinning(player));
    }

    @Test
    void costTierResetsTwoHundredTicksAfterTheLastUse() {
        player.f_36079_ = 10;
        hold(WEAPON_FURY_OF_THE_STORM);
        player.use();
        tick(200);
        assertEquals(1, costTier());
        tick(1);
        assertEquals(0, costTier());
        assertFalse(player.mainHand.m_41783_().m_128441_("LastCostUpdateTime"));
        assertTrue(level.sounds.contains(ModSoundEvents.XP_COST_TIER_RESET));
    }

    @Test
    void heldEffectsNeverLapse() {
        // Checked after every tick, including the first one after the switch at 100, so the effect
        // must never be missing for a tick.
        for (int i = 0; i < 200; i++) {
            hold(i < 100 ? WEAPON_VOLCANO_FLAME : WEAPON_SPIDER_FANG);
            level.tick();
            assertTrue(player.m_21023_(i < 100 ? MobEffects.f_19607_ : EffectHandler.POISON_RESIST.get()));
        }
    }

    @Test
    void meleeDamageRules() {
        EnderDragon dragon = new EnderDragon(new EntityType<>(), level);
        dragon.health = 1000;
        // Against the dragon Dragonslayer Halberd turns the base 8 into 20 and Dragon's Doom into
        // 24; the zombie gets no such bonus.
        assertEquals(20, hit(WEAPON_DRAGONSLAYER_HALBERD, dragon));
        assertEquals(8, hit(WEAPON_DRAGONSLAYER_HALBERD, zombie));
        assertEquals(24, hit(WEAPON_DRAGONS_DOOM, dragon));
        // After the dragon dies to a 24-point hit, Dragon's Doom deals the zombie 11, 3 over the
        // base.
        dragon.health = 24;
        hit(WEAPON_DRAGONS_DOOM, dragon);
        assertEquals(11, hit(WEAPON_DRAGONS_DOOM, zombie));
        // With DamageUpgradeTier set to 6 and another kill, it deals the zombie 26, 18 over the
        // base.
        player.mainHand.m_41784_().m_128405_("DamageUpgradeTier", 6);
        dragon.health = 24;
        hit(WEAPON_DRAGONS_DOOM, dragon);
        assertEquals(26, hit(WEAPON_DRAGONS_DOOM, zombie));
        // Dark Moon Greatsword: day time 13000 gives 1.5 times the base, 42000 gives 2.5 times,
        // 23000 none.
        level.dayTime = 13000;
        assertEquals(12, hit(WEAPON_DARK_MOON_GREATSWORD, zombie));
        level.dayTime = 42000;
        assertEquals(20, hit(WEAPON_DARK_MOON_GREATSWORD, zombie));
        level.dayTime = 23000;
        assertEquals(8, hit(WEAPON_DARK_MOON_GREATSWORD, zombie));
        // Checked as one sum on a dry zombie in calm weather; with the mob type, water and thunder
        // set below, the same three weapons total 48.
        assertEquals(8, hit(WEAPON_FOG_GUARD_DAGGER, zombie) + hit(WEAPON_CRUCIBLE_GREATSWORD, zombie) - hit(WEAPON_GOLDEN_HALBERD, zombie));
        zombie.mobType = MobType.f_21641_;
        zombie.inWater = true;
        level.thundering = true;
        assertEquals(48, hit(WEAPON_FOG_GUARD_DAGGER, zombie) + hit(WEAPON_CRUCIBLE_GREATSWORD, zombie) + hit(WEAPON_GOLDEN_HALBERD, zombie));
    }

    @Test
    void meleeOnHitEffects() {
        LivingEntity boss = new LivingEntity(new EntityType<>(), level);
        LivingEntity otherBoss = new LivingEntity(new EntityType<>(), level);
        boss.m_6095_().tags.add(ModTags.FORGE_BOSSES);
        otherBoss.m_6095_().tags.add(ModTags.FABRIC_BOSSES);
        hit(WEAPON_DRAGONS_DOOM, zombie);
        // With roll 0 the chance fire still spares entities whose type carries either boss tag,
        // and then sets the zombie burning for 120 ticks.
        roll = 0;
        hit(WEAPON_DRAGONS_DOOM, boss);
        hit(WEAPON_DRAGONS_DOOM, otherBoss);
        assertEquals(0, zombie.fireTicks + boss.fireTicks + otherBoss.fireTicks);
        hit(WEAPON_DRAGONS_DOOM, zombie);
        assertEquals(120, zombie.fireTicks);
        // Two Crimson Reaper hits of 8, the second killing the zombie; the asserted 10 + 16 × 0.13
        // matches 13% of the 16 dealt, and food goes from 17 to 20.
        player.health = 10;
        player.m_36324_().m_38705_(17);
        hit(WEAPON_CRIMSON_REAPER, zombie);
        zombie.health = 8;
        hit(WEAPON_CRIMSON_REAPER, zombie);
        assertEquals(10 + 16 * 0.13F, player.health, 1e-4);
        assertEquals(20, player.m_36324_().m_38702_());
        hit(WEAPON_INFECTED_SHARP_CURVED_SWORD, boss);
        assertTrue(boss.m_21023_(MobEffects.f_19614_));
        // Each of these weapons gives the attacker one effect, asserted in hit order; no tick
        // runs, so no held-weapon effect joins them.
        for (FWItemManager.Entry weapon : List.of(WEAPON_SPIDER_FANG, WEAPON_VOLCANO_FLAME, WEAPON_DANCING_BLADE_OF_RANAH,
                WEAPON_MARAI_EXECUTIONER_SWORD, WEAPON_HAND_OF_MALENIA)) {
            hit(weapon, boss);
        }
        assertEquals(List.of(DDEffects.POUNCING.get(), UndeadUnleashedModMobEffects.FLAME_BREATHING.get(), MobEffects.f_19596_,
                BornInChaosV1ModMobEffects.LIGHT_RAMPAGE.get(), MobEffects.f_19603_), List.copyOf(player.effects.keySet()));
        // Boss and otherBoss were never added to the level, so the bolt at the boss's position is
        // entity 2, after the player and the zombie.
        level.raining = true;
        hit(WEAPON_GOLDEN_HALBERD, boss);
        assertTrue(level.entities.get(2) instanceof LightningBolt bolt && bolt.position == boss.position);
    }

    @Test
    void immunitiesWhileHeld() {
        hold(WEAPON_HAND_OF_MALENIA);
        assertFalse(player.m_6469_(new DamageSource(DamageTypes.f_268671_, null), 5));
        hold(WEAPON_GOLDEN_HALBERD);
        assertFalse(player.m_6469_(new DamageSource(DamageTypes.f_268450_, null), 5));
        hold(WEAPON_VOLCANO_FLAME);
        // Volcano Flame refuses fire-tagged damage and puts out the fire set just before.
        player.m_20254_(5);
        assertFalse(player.m_6469_(new DamageSource(ResourceKey.of("damage_type", "lava"), null, DamageTypeTags.f_268745_), 5));
        assertEquals(0, player.fireTicks);
        hold(WEAPON_SPIDER_FANG);
        // Spider Fang lets magic damage through, but refuses it while f_19614_ is on the player
        // and removes that effect.
        DamageSource magic = new DamageSource(DamageTypes.f_268515_, null);
        assertTrue(player.m_6469_(magic, 5));
        player.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 100, 0, false, false, true));
        assertFalse(player.m_6469_(magic, 5));
        assertFalse(player.m_21023_(MobEffects.f_19614_));
        DamageSource mobAttack = new DamageSource(DamageTypes.f_268566_, zombie);
        assertTrue(player.m_6469_(mobAttack, 5));
        player.creative = true;
        hold(WEAPON_FURY_OF_THE_STORM);
        player.use();
        assertFalse(player.m_6469_(mobAttack, 5));
        // Only the first magic hit and the first mob attack landed: 20 - 5 - 5 leaves 10.
        assertEquals(10, player.health);
    }

    @Test
    void spinningEntityIsNeitherPushedNorPickable() {
        // The zombie at +x pushes the player toward -x; while spinning, the push leaves the same
        // motion object and picking is off.
        zombie.m_7334_(player);
        assertTrue(player.motion.f_82479_ < 0 && player.m_6087_());
        player.creative = true;
        hold(WEAPON_FURY_OF_THE_STORM);
        player.use();
        Vec3 motion = player.motion;
        zombie.m_7334_(player);
        assertSame(motion, player.motion);
        assertFalse(player.m_6087_());
    }

    @Test
    void effectIconsStayOpaqueWithVolcanoFlameOrSpiderFang() {
        Minecraft minecraft = new Minecraft();
        minecraft.f_91074_ = new LocalPlayer(level);
        // With 20 ticks left the icon draws at 20 / 200 = 0.1; Volcano Flame or Spider Fang in
        // hand keeps it at 1.
        minecraft.f_91074_.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 20, 0, false, false, true));
        for (FWItemManager.Entry weapon : List.of(WEAPON_DANCING_BLADE_OF_RANAH, WEAPON_VOLCANO_FLAME, WEAPON_SPIDER_FANG)) {
            minecraft.f_91074_.mainHand = new ItemStack(weapon.get());
            GuiGraphics graphics = new GuiGraphics();
            new Gui(minecraft).m_280523_(graphics);
            assertEquals(weapon == WEAPON_SPIDER_FANG || weapon == WEAPON_VOLCANO_FLAME ? 1 : 0.1F, graphics.icons.get(MobEffects.f_19596_));
        }
    }

    @Test
    void onlyFuryOfTheStormTakesTheForgottenSteelTier() {
        assertSame(ModTiers.NETHERITE_BUT_FORGOTTEN_STEEL_REPAIR, ((FWWeaponBasicSwordItem) WEAPON_FURY_OF_THE_STORM.get()).tier);
        assertSame(FWItemManager.TIER, ((FWWeaponBasicSwordItem) WEAPON_GOLDEN_HALBERD.get()).tier);
    }
}
