// Stand-in for Minecraft's TeleportTransition.
package net.minecraft;

public record class_5454(class_3218 level, class_2338 pos) {
}
