/*
 * Colors that report one packed Compose color value as a long.
 */
package com.google.apps.dots.android.modules.revamp.carddata;

public interface ModeAwareColor {
    long getColor_0d7_KjU();
}
