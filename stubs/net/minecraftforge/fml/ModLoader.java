// Stand-in for Forge's mod loading, and the start: an example world where a player spins with Fury of the Storm.
package net.minecraftforge.fml;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Random;
import java.util.stream.Stream;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;

import net.elmevan.fantasyweaponsaddon.SpinAttackHandler;
import net.kenddie.fantasyweapons.item.FWItems;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;

public class ModLoader {
    // Classes beside mods.toml are read, not loaded, to find them: Mixin forbids loading a mixin class.
    public static void load() throws Exception {
        Path root = Path.of(ModLoader.class.getResource("/META-INF/mods.toml").toURI()).getParent().getParent();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(path -> path.toString().endsWith(".class")).toList()) {
                ClassNode node = new ClassNode();
                new ClassReader(Files.readAllBytes(file)).accept(node, ClassReader.SKIP_CODE);
                String name = node.name.replace('/', '.');
                for (AnnotationNode annotation : node.visibleAnnotations == null ? List.<AnnotationNode>of() : node.visibleAnnotations) {
                    if (annotation.desc.equals(Type.getDescriptor(Mod.class))) {
                        Class.forName(name).getConstructor().newInstance();
                    } else if (annotation.desc.equals(Type.getDescriptor(Mod.EventBusSubscriber.class))) {
                        // Registered on the Forge bus even when bus is MOD, and regardless of
                        // side; Forge would use the mod bus then.
                        MinecraftForge.EVENT_BUS.register(Class.forName(name));
                    }
                }
            }
        }
    }

    public static void main(String[] args) throws Exception {
        load();
        Level level = new Level(new Random()::nextInt);
        Player player = new Player(level);
        player.f_36079_ = 30;
        player.mainHand = new ItemStack(FWItems.WEAPON_FURY_OF_THE_STORM.get());
        LivingEntity zombie = new LivingEntity(new EntityType<>(), level);
        zombie.health = 200;
        zombie.m_20219_(new Vec3(1.5, 0, 0));
        level.m_7967_(player);
        level.m_7967_(zombie);
        player.use();
        while (SpinAttackHandler.isSpinning(player)) {
            level.tick();
        }
        System.out.println("XP levels: " + player.f_36079_ + ", cost tier: " + player.mainHand.m_41783_().m_128451_("XpCostTier")
                + ", stack damage: " + player.mainHand.m_41773_() + ", zombie health: " + zombie.health + ", sounds: " + level.sounds);
    }
}
