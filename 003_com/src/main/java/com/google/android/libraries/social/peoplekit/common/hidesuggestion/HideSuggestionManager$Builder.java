/*
 * Holds the settings a HideSuggestionManager needs; callers assign the public fields and then call
 * build. There is no check here, so any field left unset reaches the manager as null. build reads
 * the fields at the time it is called, and each call makes a new manager.
 */
package com.google.android.libraries.social.peoplekit.common.hidesuggestion;

import android.content.Context;

import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitLogger;
import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitVisualElementPath;
import com.google.android.libraries.social.peoplekit.common.dataservice.PeopleKitDataLayer;
import com.google.android.libraries.social.peoplekit.configs.ColorConfig;

import java.util.concurrent.ExecutorService;

/** Builder for the {@link HideSuggestionManager}; its callers set the fields directly. */
public final class HideSuggestionManager$Builder {
    public ColorConfig colorConfig;
    public Context context;
    public ExecutorService executorService;
    public PeopleKitDataLayer dataLayer;
    public PeopleKitLogger peopleKitLogger;
    public PeopleKitVisualElementPath parentVisualElementPath;
    public HideSuggestionListener listener;

    public final HideSuggestionManager build() {
        return new HideSuggestionManager(this);
    }
}
