// Stand-in for Minecraft's WorldBorder: a square of a size around a centre.
package net.minecraft;

public record class_2784(double method_11965, double method_11964, double method_11980) {
    public class_2338 method_39538(double x, double y, double z) {
        return new class_2338(inside(x, method_11964), (int) Math.floor(y), inside(z, method_11980));
    }

    private int inside(double v, double centre) {
        return (int) Math.floor(Math.max(centre - method_11965 / 2, Math.min(centre + method_11965 / 2 - 1, v)));
    }
}
