// Stand-in for Minecraft.
package net.minecraft.tags;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class DamageTypeTags {
    public static final TagKey<?> f_268745_ = new TagKey<>(ResourceKey.of("root", "damage_type"), new ResourceLocation("minecraft", "is_fire"));
}
