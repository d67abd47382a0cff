/*
 * Adds item-driven behaviour to class_1646 through three head injections. canGather accepts
 * class_1802.field_8766 for non-child entities, which lets loot act on it. loot then uses one of
 * the item, shows particles and, unless the profession is field_17062, drops brain and
 * method_21651 entries. interactMob lets a player holding class_1802.field_8894 switch a
 * field_17062 entity to field_17051.
 */
package com.fentezo.mixin;

import net.minecraft.class_1646;
import net.minecraft.class_3852;
import net.minecraft.class_4095;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1646.class)
public abstract class VillagerEntityMixin {

    /**
     * Cancellable so setReturnValue can skip the original check; if the item or age test fails,
     * the original method decides as usual.
     */
    @Inject(method = "canGather", at = @At("HEAD"), cancellable = true)
    private void allowSuspiciousStew(net.minecraft.class_3218 world, net.minecraft.class_1799 stack, org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable<Boolean> cir) {
        class_1646 villager = (class_1646)(Object)this;
        // method_6109 is negated, so the override applies only when it returns false.
        boolean isAdult = !villager.method_6109();

        if (stack.method_31574(net.minecraft.class_1802.field_8766) && isAdult) {
            cir.setReturnValue(true);
        }
    }

    @Inject(method = "loot", at = @At("HEAD"))
    private void onLoot(net.minecraft.class_3218 world, net.minecraft.class_1542 itemEntity, CallbackInfo ci) {
        class_1646 villager = (class_1646)(Object)this;

        // Stops when either the entity or the dropped item entity fails method_5805; because this
        // injection is not cancellable, the original loot then runs as usual.
        if (!villager.method_5805() || !itemEntity.method_5805()) {
            return;
        }

        net.minecraft.class_1799 stack = itemEntity.method_6983();
        // Only a field_8766 item triggers the effect; method_7934(1) takes one from the dropped
        // stack in place, before the original loot code sees it.
        if (stack.method_7909() == net.minecraft.class_1802.field_8766) {
            stack.method_7934(1);

            // Eight field_11211 particles one block above the entity, with offsets of 0.3 per axis
            // and a final argument of 0.1.
            world.method_65096(net.minecraft.class_2398.field_11211, villager.method_23317(), villager.method_23318() + 1, villager.method_23321(), 8, 0.3, 0.3, 0.3, 0.1);

            class_3852 currentProfession = villager.method_7231().method_16924();
            
            // Villagers with field_17062 keep their state. Any other villager loses these four
            // brain entries and the five class_4139 entries.
            if (currentProfession != class_3852.field_17062) {
                class_4095<class_1646> brain = villager.method_18868();

                brain.method_18875(net.minecraft.class_4140.field_18445);
                brain.method_18875(net.minecraft.class_4140.field_18438);
                brain.method_18875(net.minecraft.class_4140.field_18439);
                brain.method_18875(net.minecraft.class_4140.field_18440);

                villager.method_21651().method_35121(net.minecraft.class_4139.field_18424);
                villager.method_21651().method_35121(net.minecraft.class_4139.field_18425);
                villager.method_21651().method_35121(net.minecraft.class_4139.field_18426);
                villager.method_21651().method_35121(net.minecraft.class_4139.field_18427);
                villager.method_21651().method_35121(net.minecraft.class_4139.field_18428);
            }
        }
    }

    /**
     * Cancellable so that, on a match, field_21466 replaces the original interaction; any other
     * profession or held item leaves the original method to run.
     */
    @Inject(method = "interactMob", at = @At("HEAD"), cancellable = true)
    private void onInteractMob(net.minecraft.class_1657 player, net.minecraft.class_1268 hand, org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable<net.minecraft.class_1269> cir) {
        class_1646 villager = (class_1646)(Object)this;
        
        if (villager.method_7231().method_16924() == class_3852.field_17062) {
            net.minecraft.class_1799 stack = player.method_5998(hand);
            if (stack.method_31574(net.minecraft.class_1802.field_8894)) {

                // Item use, profession change and sound run only where field_9236 is false, but
                // both sides still return field_21466 below.
                if (!player.method_37908().field_9236) {
                    stack.method_7934(1);
                    // If method_7934 emptied the stack, the hand gets class_1799.field_8037
                    // instead of the emptied stack.
                    player.method_6122(hand, stack.method_7960() ? net.minecraft.class_1799.field_8037 : stack);
                    player.method_23667(hand, true);
                    ((net.minecraft.class_3218)player.method_37908()).method_65096(net.minecraft.class_2398.field_11211, villager.method_23317(), villager.method_23318() + 1, villager.method_23321(), 8, 0.3, 0.3, 0.3, 0.1);
                    // Builds new data through method_16921 with profession field_17051 and stores
                    // it with method_7195.
                    villager.method_7195(villager.method_7231().method_16921(class_3852.field_17051));
                    player.method_37908().method_8396(null, villager.method_24515(), net.minecraft.class_3417.field_19152, net.minecraft.class_3419.field_15254, 1.0F, 1.0F);
                }
                cir.setReturnValue(net.minecraft.class_1269.field_21466);
            }
        }
    }
}
