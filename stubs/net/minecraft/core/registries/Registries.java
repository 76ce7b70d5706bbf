// Stand-in for Minecraft.
package net.minecraft.core.registries;

import net.minecraft.resources.ResourceKey;

public class Registries {
    public static final ResourceKey<?> f_256840_ = ResourceKey.of("root", "sound_event");
    public static final ResourceKey<?> f_256939_ = ResourceKey.of("root", "entity_type");
    public static final ResourceKey<?> f_256913_ = ResourceKey.of("root", "item");
}
