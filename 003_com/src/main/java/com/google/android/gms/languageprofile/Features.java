/*
 * Declares the two versioned capabilities, each at version 1, that the client lists so that calls
 * needing them can be checked.
 */
package com.google.android.gms.languageprofile;

import com.google.android.gms.common.Feature;

public final class Features {
    public static final Feature GET_APPLICATION_LOCALE_SUGGESTIONS_API;
    public static final Feature SET_LANGUAGE_SETTINGS_API;
    public static final Feature[] ALL_FEATURES;

    static {
        Feature feature = new Feature("set_language_settings_api", 1L);
        SET_LANGUAGE_SETTINGS_API = feature;
        Feature feature2 = new Feature("get_application_locale_suggestions_api", 1L);
        GET_APPLICATION_LOCALE_SUGGESTIONS_API = feature2;
        // The array holds exactly these two features, with set-settings first and then
        // suggestions.
        Feature[] featureArr = new Feature[2];
        featureArr[0] = feature;
        featureArr[1] = feature2;
        ALL_FEATURES = featureArr;
    }
}
