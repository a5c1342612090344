package com.dalrilor.mixin;

import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2423;
import net.minecraft.class_2784;
import net.minecraft.class_3218;
import net.minecraft.class_5321;
import net.minecraft.class_5454;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

// Replaces the exit portal lookup for Overworld/Nether travel so that positions are
// scaled and translated between the two dimensions' world borders.

@Mixin(class_2423.class)
public abstract class NetherPortalBlockFixMixin {
    // Shadow the helper that builds the TeleportTransition for the destination.
    @Shadow
    protected abstract class_5454 method_60773(class_3218 serverLevel, class_1297 entity, class_2338 prevPortalPos, class_2338 newPortalPos, boolean isDestinationNether, class_2784 scaleWorldBorder);

    /**
     * Runs at HEAD and cancels only when a return value is set; every early return falls through
     * to the vanilla exit lookup.
     */
    @Inject(method = "method_60770", at = @At("HEAD"), cancellable = true)
    private void customPortalScalingAndTranslation(
            class_3218 level,
            class_1297 entity,
            class_2338 pos,
            CallbackInfoReturnable<class_5454> cir
    ) {
        // Safe World Extraction
        class_5321<class_1937> destKey = level.method_27983() == class_1937.field_25180
                ? class_1937.field_25179
                : class_1937.field_25180;

        // Any dimension other than the Nether maps to the Nether key, so travel from a third
        // dimension lands here too.
        class_3218 destLevel = level.method_8503().method_3847(destKey);

        if (destLevel == null) {
            // Destination dimension does not exist. Abort and leave the vanilla behavior in place.
            return;
        }

        // Dimension verification
        class_5321<class_1937> currentKey = level.method_27983();
        // Guards against that case: only Overworld to Nether or Nether to Overworld proceeds.
        if (!((currentKey == class_1937.field_25179 && destKey == class_1937.field_25180) ||
                (currentKey == class_1937.field_25180 && destKey == class_1937.field_25179))) {
            return; // Not an Overworld/Nether transition
        }

        // Border Math
        class_2784 curBorder = level.method_8621();
        class_2784 destBorder = destLevel.method_8621();

        double curCX = curBorder.method_11964();
        double curCZ = curBorder.method_11980();
        double destCX = destBorder.method_11964();
        double destCZ = destBorder.method_11980();

        // Force the minimum size to 1.0 to avoid dividing by zero on a zero-sized border
        double curSize = Math.max(1.0, curBorder.method_11965());
        double destSize = Math.max(1.0, destBorder.method_11965());

        // Ratio of border sizes, e.g. Overworld 8000 and Nether 1000 gives 0.125 going into the
        // Nether and 8 coming back.
        double scale = destSize / curSize;

        double deltaX = entity.method_23317() - curCX;
        double deltaZ = entity.method_23321() - curCZ;

        // Offset from the source border centre is scaled, then re-anchored at the destination
        // centre: source centre 100, entity at 900, scale 0.125, destination centre 0 gives 100.
        double targetX = destCX + (deltaX * scale);
        double targetZ = destCZ + (deltaZ * scale);
        // Height is carried over unscaled; only X and Z follow the borders.
        double targetY = entity.method_23318();

        boolean isDestinationNether = (destKey == class_1937.field_25180);

        // Clamp the target position inside the destination border
        class_2338 scaledPos = destBorder.method_39538(targetX, targetY, targetZ);

        // pos is the entry portal position; the clamped scaledPos is the search target for the
        // exit.
        cir.setReturnValue(this.method_60773(destLevel, entity, pos, scaledPos, isDestinationNether, destBorder));
    }
}
