/*
 * Reaches the language profile service through GoogleApi, using one static Api that joins a name,
 * the client builder LanguageProfileClient$1 and a client key.
 */
package com.google.android.gms.languageprofile;

import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Api$ApiOptions;
import com.google.android.gms.common.api.Api$ClientKey;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.GoogleApi$Settings;

/** The client of the language profile service for the context; its API takes no options. */
public class LanguageProfileClient extends GoogleApi {
    public static final Api$ClientKey CLIENT_KEY = new Api$ClientKey();
    public static final Api API = new Api("LanguageProfile.API", new LanguageProfileClient$1(), CLIENT_KEY);

    /**
     * Every instance shares API and uses no options and default settings.
     */
    public LanguageProfileClient(Context context) {
        super(context, API, Api$ApiOptions.NO_OPTIONS, GoogleApi$Settings.DEFAULT_SETTINGS);
    }
}
