/*
 * Orders SnappingSeekBarPreference tick models by ascending value; Integer.compare avoids
 * overflow, and non-TickModel arguments throw ClassCastException.
 */
package com.google.apps.dots.android.modules.widgets.seekbar;

import java.util.Comparator;

public final class SnappingSeekBarPreferenceTickComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return Integer.compare(((SnappingSeekBarPreference$TickModel) first).value, ((SnappingSeekBarPreference$TickModel) second).value);
    }
}
