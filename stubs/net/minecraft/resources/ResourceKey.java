// Stand-in for Minecraft.
package net.minecraft.resources;

public record ResourceKey<T>(ResourceLocation registry, ResourceLocation location) {
    public static <T> ResourceKey<T> of(String registry, String path) {
        return new ResourceKey<>(new ResourceLocation("minecraft", registry), new ResourceLocation("minecraft", path));
    }
}
