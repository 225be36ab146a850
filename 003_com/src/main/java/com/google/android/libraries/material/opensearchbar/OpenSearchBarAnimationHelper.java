/*
 * Declares a package-private helper whose constructor builds three insertion-ordered LinkedHashSet
 * instances.
 */
package com.google.android.libraries.material.opensearchbar;

import java.util.LinkedHashSet;

final class OpenSearchBarAnimationHelper {

    public OpenSearchBarAnimationHelper() {
        new LinkedHashSet<>();
        new LinkedHashSet<>();
        new LinkedHashSet<>();
    }
}
