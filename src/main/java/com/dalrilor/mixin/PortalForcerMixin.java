/*
 * Replaces the 16 and 128 constants in method_30483 with one radius scaled from world border
 * sizes. The radius is 128 times this level's border size over the overworld's, rounded and
 * clamped to 16–256; require = 0 lets either replacement find no match without failing.
 */
package com.dalrilor.mixin;

import net.minecraft.class_1937;
import net.minecraft.class_1946;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

@Mixin(value = class_1946.class, priority = 1500)
public class PortalForcerMixin {
    // We shadow the level instance from the PortalForcer so we can look up the overworld
    @Shadow @Final
    private class_3218 field_9286;

    private int getDynamicSearchRadius() {
        class_3218 overworld = this.field_9286.method_8503().method_3847(class_1937.field_25179);
        // Without an overworld there is no reference size, so the unscaled 128 is used.
        if (overworld == null) return 128;

        double currentSize = Math.max(1.0, this.field_9286.method_8621().method_11965());
        double overworldSize = Math.max(1.0, overworld.method_8621().method_11965());
        // Example: a 1000-wide border against a 4000-wide overworld border gives 128 × 0.25 = 32,
        // while 8000 against 1000 gives 1024, which is clamped to 256.
        double calculatedRadius = 128.0 * (currentSize / overworldSize);

        // Clamp the radius between 16 (default Nether search radius) and 256.
        return (int) Math.max(16L, Math.min(256L, Math.round(calculatedRadius)));
    }

    /**
     * Both constants receive the same computed value.
     */
    @ModifyConstant(method = {"method_30483"}, constant = @Constant(intValue = 16), require = 0)
    private int dynamicNetherRadius(int originalRadius) {
        return getDynamicSearchRadius();
    }

    @ModifyConstant(method = {"method_30483"}, constant = @Constant(intValue = 128), require = 0)
    private int dynamicOverworldRadius(int originalRadius) {
        return getDynamicSearchRadius();
    }
}
