// Stand-in for Minecraft's ServerLevel.
package net.minecraft;

import java.util.*;
import net.minecraft.server.MinecraftServer;

public record class_3218(class_5321<class_1937> method_27983, MinecraftServer method_8503, class_2784 method_8621,
        List<class_2338> portals) {
}
