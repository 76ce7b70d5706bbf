// Stand-in for Forge.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceKey;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
    /**
     * Ignores registry and modid, unlike Forge.
     */
    public static <T> DeferredRegister<T> create(ResourceKey<?> registry, String modid) {
        return new DeferredRegister<>();
    }

    public void register(IEventBus bus) { bus.register(this); }
}
