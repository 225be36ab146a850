/*
 * Holds one preference change: which preference, what change and which actor, each an int code set
 * in the constructor and returned unchanged by its getter.
 */
package com.google.android.libraries.social.socialanalytics.events;

import com.google.android.libraries.social.analytics.AnalyticsEvent;

/** A change of a backup preference, and who made it. */
public final class PhotosBackupPreferenceChangeEvent implements AnalyticsEvent {
    private final int preference;
    private final int change;
    private final int actor;

    /**
     * All three parameters are ints, so swapped arguments still compile; pass them in the order
     * preference, change, actor.
     */
    public PhotosBackupPreferenceChangeEvent(int preference, int change, int actor) {
        this.preference = preference;
        this.change = change;
        this.actor = actor;
    }

    public int getPreference() {
        return preference;
    }

    public int getChange() {
        return change;
    }

    public int getActor() {
        return actor;
    }

    @Override
    public void onRecord$ar$ds() {
    }
}
