/*
 * Changes how LivingEntity handles collisions and picking while SpinAttackHandler reports an
 * entity as spinning.
 */
package net.elmevan.fantasyweaponsaddon.mixin;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.elmevan.fantasyweaponsaddon.SpinAttackHandler;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(LivingEntity.class)
public class LivingEntityMixin {

    /**
     * Checks the entity passed in, not this one, so nothing is pushed by or against an entity that
     * is spinning.
     */
    @Inject(method = "push", at = @At("HEAD"), cancellable = true)
    private void injectPush(Entity entity, CallbackInfo callback) {
        if (SpinAttackHandler.isSpinning(entity.m_20148_())) {
            callback.cancel();
        }
    }

    /**
     * Checks this entity, so while it spins it reports itself as not pickable.
     */
    @Inject(method = "isPickable", at = @At("HEAD"), cancellable = true)
    private void injectIsPickable(CallbackInfoReturnable<Boolean> callback) {
        LivingEntity entity = (LivingEntity)(Object)this;
        if (SpinAttackHandler.isSpinning(entity.m_20148_())) {
            callback.setReturnValue(false);
        }
    }

}
