/*
 * Changes the alpha of status effect icons drawn by renderEffects when the local player holds
 * either of two weapons.
 */
package net.elmevan.fantasyweaponsaddon.mixin.client;

import net.kenddie.fantasyweapons.item.FWItems;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.player.LocalPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(Gui.class)
@OnlyIn(Dist.CLIENT)
public class GuiMixin {
    @Final
    @Shadow
    Minecraft f_92986_;

    /**
     * The ordinal of 1 targets the second float local stored in renderEffects, and every store to
     * it passes through here. Forcing 1.0F keeps the icons fully opaque while the stack from
     * m_21205_ is Volcano Flame or Spider Fang.
     */
    @ModifyVariable(method = "renderEffects", at = @At("STORE"), ordinal = 1)
    private float alphaForStatusEffectIcon(float alpha) {
        // This is null when no local player exists, and the check below then leaves alpha
        // unchanged.
        LocalPlayer player = this.f_92986_.f_91074_;

        if (player != null && (player.m_21205_().m_150930_(FWItems.WEAPON_VOLCANO_FLAME.get())
                || player.m_21205_().m_150930_(FWItems.WEAPON_SPIDER_FANG.get()))) {
            return 1.0F;
        }

        return alpha;
    }
}
