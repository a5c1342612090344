// Stand-in for Minecraft's NetherPortalBlock.
package net.minecraft;

import java.util.Optional;

public class class_2423 {
    // The game's own exit lookup is not stood in: the mod replaces it on every trip between the
    // Overworld and the Nether, the only trips the stand-in server makes.
    public class_5454 method_60770(class_3218 level, class_1297 entity, class_2338 pos) {
        return null;
    }

    // Arrives at the portal found near newPos, or else at one built there.
    private class_5454 method_60773(class_3218 level, class_1297 entity, class_2338 oldPos, class_2338 newPos,
            boolean toNether, class_2784 border) {
        Optional<class_2338> found = new class_1946(level).method_30483(newPos, toNether, border);
        if (found.isEmpty()) level.portals().add(newPos);
        return new class_5454(level, found.orElse(newPos));
    }
}
