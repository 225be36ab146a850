/*
 * Computes the hue in degrees, from 0 up to but not including 360, of a packed RGB int, ignoring
 * the alpha byte.
 */
package com.google.apps.dots.shared.colors;

import com.google.common.primitives.Ints;

public final class ColorUtil {

    public static float getHue(int color) {
        int red = (color >> 16) & 0xFF;
        int green = (color >> 8) & 0xFF;
        int blue = (color >> 0) & 0xFF;
        int max = Math.max(blue, Math.max(red, green));
        int min = Ints.min(blue, red, green);

        float sat = (max != 0) ? ((float) (max - min)) / max : 0;
        float hue = 0;

        // Grays have max equal to min, so they skip this block and return hue 0 instead of
        // dividing by zero.
        if (sat != 0) {
            float r = (float) (max - red) / (max - min);
            float b = (float) (max - blue) / (max - min);
            float g = (float) (max - green) / (max - min);

            if (red == max) {
                hue = b - g;
            } else if (green == max) {
                hue = 2.0f + r - b;
            } else {
                hue = 4.0f + g - r;
            }

            hue /= 6f;

            // When red is the maximum and blue exceeds green, the hue is negative and wraps here:
            // 0xFF0080 gives about -0.084, then 0.916, then about 330 degrees.
            if (hue < 0) {
                hue += 1.0f;
            }
        }
        return hue * 360;
    }

}
