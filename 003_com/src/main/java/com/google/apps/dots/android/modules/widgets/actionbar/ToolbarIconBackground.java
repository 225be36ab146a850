/*
 * Holds the pair of resource ids used for a toolbar icon background: a drawable and a size
 * dimension. The no-argument and byte-array constructors both pick the default circle drawable and
 * size. equals compares both ids.
 */
package com.google.apps.dots.android.modules.widgets.actionbar;

import com.google.android.apps.magazines.R;

public final class ToolbarIconBackground {
    /**
     * Package-private, so code in this package can read the ids directly.
     */
    final int backgroundResId;
    final int sizeResId;

    public ToolbarIconBackground() {
        this(null);
    }

    /**
     * The parameter is ignored, so this gives the same ids as the no-argument constructor, and the
     * two compare equal.
     */
    public ToolbarIconBackground(byte[] unused) {
        this.backgroundResId = R.drawable.toolbar_background_circle;
        this.sizeResId = R.dimen.toolbar_background_size;
    }

    /**
     * A background drawable with a second resource of the caller's choice (MediaHeaderView passes
     * its translucent circle colour).
     */
    public ToolbarIconBackground(int backgroundResId, int sizeResId) {
        this.backgroundResId = backgroundResId;
        this.sizeResId = sizeResId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ToolbarIconBackground) {
            ToolbarIconBackground toolbarIconBackground = (ToolbarIconBackground) obj;
            return this.backgroundResId == toolbarIconBackground.backgroundResId && this.sizeResId == toolbarIconBackground.sizeResId;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Every instance returns this same value. That agrees with equals, because equal objects
        // always share it.
        return -520116931;
    }

    @Override
    public final String toString() {
        return "ToolbarIconBackground(backgroundResId=" + this.backgroundResId + ", sizeResId=" + this.sizeResId + ")";
    }
}
