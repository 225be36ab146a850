/*
 * Lets an activity report whether its navigation-bar contrast should be enforced.
 */
package com.google.apps.dots.android.modules.style;

public interface ChromeControllerUtils$SupportsEdgeToEdgeActivity {
    boolean enforceNavigationBarContrast();
}
