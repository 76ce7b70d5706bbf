// Stand-in for Minecraft.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceKey;

public class DamageTypes {
    public static final ResourceKey<?> f_268464_ = ResourceKey.of("damage_type", "player_attack");
    public static final ResourceKey<?> f_268671_ = ResourceKey.of("damage_type", "fall");
    public static final ResourceKey<?> f_268450_ = ResourceKey.of("damage_type", "lightning_bolt");
    public static final ResourceKey<?> f_268515_ = ResourceKey.of("damage_type", "magic");
    public static final ResourceKey<?> f_268566_ = ResourceKey.of("damage_type", "mob_attack");
}
