/*
 * Contract for parcelable destinations, each giving a string key and a top-level flag.
 */
package com.google.apps.dots.android.modules.revamp.compose.feed;

import android.os.Parcelable;

public interface Route extends Parcelable {
    String getKey();

    boolean isTopLevel();
}
