// Stand-in for Minecraft.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
    /**
     * Numbers only; the game's tag holds any tag type.
     */
    private final Map<String, Number> values = new HashMap<>();

    public boolean m_128441_(String key) { return values.containsKey(key); }
    public int m_128451_(String key) { return values.getOrDefault(key, 0).intValue(); }
    public void m_128405_(String key, int value) { values.put(key, value); }
    public long m_128454_(String key) { return values.getOrDefault(key, 0).longValue(); }
    public void m_128356_(String key, long value) { values.put(key, value); }
    public void m_128473_(String key) { values.remove(key); }
}
