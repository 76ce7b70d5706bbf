// Stand-in for Minecraft's Gui: effect icons fade over their last 200 ticks.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.world.effect.MobEffectInstance;

public class Gui {
    protected final Minecraft f_92986_;

    public Gui(Minecraft minecraft) { f_92986_ = minecraft; }

    public void m_280523_(GuiGraphics graphics) {
        for (MobEffectInstance effect : f_92986_.f_91074_.effects.values()) {
            // Linear here; the game's fade also flickers.
            float fade = effect.duration / 200.0F;
            float alpha = Math.min(1.0F, fade);
            graphics.icons.put(effect.effect, alpha);
        }
    }
}
