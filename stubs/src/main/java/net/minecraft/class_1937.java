// Stand-in for Minecraft's Level: the keys of its dimensions.
package net.minecraft;

public class class_1937 {
    public static final class_5321<class_1937> field_25179 = new class_5321<>();
    public static final class_5321<class_1937> field_25180 = new class_5321<>();
}
