// Stand-in for Minecraft's RandomSource; a lambda will do.
package net.minecraft.util;

public interface RandomSource {
    int m_188503_(int bound);
}
