/*
 * Extends RubberbandListener without overriding anything and only keeps a reference to the
 * OverscrollHelper that creates it.
 */
package com.google.android.libraries.gsa.rubberband;

final class DefaultRubberbandListener extends RubberbandListener {
    private final OverscrollHelper owner;

    DefaultRubberbandListener(OverscrollHelper overscrollHelper) {
        this.owner = overscrollHelper;
    }
}
