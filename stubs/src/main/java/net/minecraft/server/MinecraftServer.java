// Stand-in for Minecraft's server: its levels, and a start that walks an entity through portals.
package net.minecraft.server;

import java.util.*;
import net.minecraft.*;

public class MinecraftServer {
    final Map<class_5321<class_1937>, class_3218> levels = new HashMap<>();

    public class_3218 method_3847(class_5321<class_1937> key) {
        return levels.get(key);
    }

    public static void main(String[] args) {
        System.out.print(travel(Arrays.stream(args).mapToInt(Integer::parseInt).toArray()));
    }

    // args: the Overworld's border (size, centre x, centre z), the Nether's, then x y z of each portal.
    public static String travel(int... args) {
        MinecraftServer server = new MinecraftServer();
        class_3218 overworld = server.level(class_1937.field_25179, args, 0);
        class_3218 nether = server.level(class_1937.field_25180, args, 3);
        String lines = "";
        for (int i = 6; i + 2 < args.length; i += 3) {
            class_2338 portal = new class_2338(args[i], args[i + 1], args[i + 2]);
            overworld.portals().add(portal);
            class_2338 there = trip(overworld, portal);
            lines += portal + " -> " + there + " -> " + trip(nether, there) + "\n";
        }
        return lines;
    }

    private class_3218 level(class_5321<class_1937> key, int[] args, int i) {
        levels.put(key, new class_3218(key, this, new class_2784(args[i], args[i + 1], args[i + 2]), new ArrayList<>()));
        return levels.get(key);
    }

    private static class_2338 trip(class_3218 from, class_2338 pos) {
        return new class_2423().method_60770(from, new class_1297(pos.x(), pos.y(), pos.z()), pos).pos();
    }
}
