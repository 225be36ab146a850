/*
 * Holds two fixed SemanticVersion constants, 3.3.1 and 5.0.0, built once by the static initializer
 * when the class loads.
 */
package com.google.apps.dots.android.newsstand.upgrade;

import com.google.apps.dots.android.modules.util.version.SemanticVersion;

public final class NewsstandUpgrade {
    public static final SemanticVersion NEWSSTAND_360;
    public static final SemanticVersion NEWSSTAND_G;

    static {
        NEWSSTAND_G = new SemanticVersion("3.3.1");
        NEWSSTAND_360 = new SemanticVersion("5.0.0");
    }
}
