// Stand-in for Minecraft's PortalForcer: finds a level's nearest portal.
package net.minecraft;

import java.util.*;

public class class_1946 {
    private final class_3218 field_9286;

    public class_1946(class_3218 level) {
        field_9286 = level;
    }

    /**
     * The border is ignored here; Minecraft skips portals outside it.
     */
    public Optional<class_2338> method_30483(class_2338 pos, boolean destIsNether, class_2784 border) {
        int radius = destIsNether ? 16 : 128;
        return field_9286.portals().stream()
                .filter(p -> Math.abs(p.x() - pos.x()) <= radius && Math.abs(p.z() - pos.z()) <= radius)
                .min(Comparator.comparingDouble(p -> Math.hypot(p.x() - pos.x(), p.z() - pos.z())));
    }
}
