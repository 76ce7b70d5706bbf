/*
 * Swaps the tier of one Fantasy Weapons sword, Fury of the Storm, while FWItemManager registers
 * its swords. The two injectors share one field. The callback marks the matching id just before
 * the sword constructor call, and the argument modifier turns that mark into a tier swap. This
 * only works if the callback runs before the modifier at each constructor call.
 */
package net.elmevan.fantasyweaponsaddon.mixin;

import javax.annotation.Nullable;

import net.kenddie.fantasyweapons.item.FWItemManager;
import net.kenddie.fantasyweapons.item.FWItems;
import net.kenddie.fantasyweapons.item.weapon.lib.FWWeaponBasicSwordItem;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Tier;
import net.elmevan.fantasyweaponsaddon.item.ModTiers;

import org.spongepowered.asm.mixin.Debug;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = FWItemManager.class, remap = false)
@Debug(export = true)
public class FWItemManagerMixin {
    // Set just before the sword constructor runs, consumed by the tier argument modifier
    @Nullable
    private ResourceLocation idWithForgottenSteelTier;

    @Inject(method = "lambda$registerSwords$1", at = @At(value = "INVOKE", target = "Lnet/kenddie/fantasyweapons/item/weapon/lib/FWWeaponBasicSwordItem;<init>(Lnet/minecraft/world/item/Tier;FFLnet/minecraft/world/item/Item$Properties;)V" ))
    private void injectRegisterSwords(ResourceLocation id, CallbackInfoReturnable<FWWeaponBasicSwordItem> callback) {
        // Only this one sword id is marked, so every other sword keeps the tier that FWItemManager
        // passes in.
        if (id.equals(FWItems.WEAPON_FURY_OF_THE_STORM.id())) {
            idWithForgottenSteelTier = id;
        }
    }

    @ModifyArg(method = "lambda$registerSwords$1", at = @At(value = "INVOKE", target = "Lnet/kenddie/fantasyweapons/item/weapon/lib/FWWeaponBasicSwordItem;<init>(Lnet/minecraft/world/item/Tier;FFLnet/minecraft/world/item/Item$Properties;)V" ), index = 0)
    private Tier modifyTierRegisterSwords(Tier tier) {
        if (idWithForgottenSteelTier != null) {
            // Clearing the mark limits the swap to one constructor call; if the field stayed set,
            // each later sword would also get the forgotten steel tier.
            idWithForgottenSteelTier = null;
            return ModTiers.NETHERITE_BUT_FORGOTTEN_STEEL_REPAIR;
        }

        return tier;
    }
}
