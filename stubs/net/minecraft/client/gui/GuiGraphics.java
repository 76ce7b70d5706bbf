// Stand-in for Minecraft.
package net.minecraft.client.gui;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.effect.MobEffect;

public class GuiGraphics {
    /**
     * Records alpha per effect; the game's class draws instead.
     */
    public final Map<MobEffect, Float> icons = new LinkedHashMap<>();
}
