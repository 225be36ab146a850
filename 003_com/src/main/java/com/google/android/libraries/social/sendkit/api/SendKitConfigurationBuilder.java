package com.google.android.libraries.social.sendkit.api;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.magazines.R;

import com.google.android.libraries.social.sendkit.proto.Data$ColorConfig;
import com.google.android.libraries.social.sendkit.proto.Data$ExperimentFlagsConfig;
import com.google.android.libraries.social.sendkit.utils.PhenotypeFlags;

import java.util.ArrayList;
import java.util.List;

public final class SendKitConfigurationBuilder {
    public final String accountOid = "";
    public String accountName = "";
    public int proceedEventType$ar$edu = 0;
    public int clientId;
    public String clientAppName;
    public Data$ColorConfig colorConfig;
    public Data$ExperimentFlagsConfig experimentFlagsConfig;
    public boolean gaiaLookups;
    public boolean headlessFragment;
    public int inAppNotificationTargetIconResId;
    public final List<IntentHandler> intentHandlers;
    public int numRowsWhenMinimized;
    public int numShareableAppsPerRow;
    public int numSuggestionsWhenMinimized;
    public final String sendButtonText;
    public int titleTextResId;
    // The fields below are read by InAppShareHelper; no file gives their defaults. Left unset they
    // hold Java's defaults (0/false: the same values an unset Data$Config field has), except the
    // message limit, which feeds a LengthFilter and so defaults to no cap.
    public boolean maximized;
    public int seeNamesTextResId;
    public int faceRowTextSizeResId;
    public int faceRowAvatarSizeResId;
    public int faceRowItemWidthResId;
    public int faceRowNoContactsTextSizeResId;
    public int faceRowNoContactsAvatarSizeResId;
    public int faceRowSidePaddingResId;
    public int actionBarElevationResId;
    public boolean showDeviceContacts;
    public boolean displayPhoneNumbers;
    public boolean displayEmails;
    public boolean displayInAppTargets;
    public boolean allowUnmatchedEntry;
    public int messageCharacterLimit = Integer.MAX_VALUE;
    public int numTopSuggestions;
    // The three colors fill the color config's action bar, secondary and selected-avatar slots when
    // no color config is given; they default to what ColorConfigurationBuilder puts in those slots.
    public int primaryColorResId = R.color.quantum_white_100;
    public int secondaryColorResId = R.color.quantum_black_100;
    public int accentColorResId = R.color.quantum_googblue500;

    /**
     * The color and experiment flag configs start null, and a caller must assign them if they are
     * needed.
     */
    public SendKitConfigurationBuilder(Context context) {
        this.proceedEventType$ar$edu = 0;
        this.clientId = 0;
        this.clientAppName = "";
        this.colorConfig = null;
        this.inAppNotificationTargetIconResId = 0;
        this.titleTextResId = 0;
        this.sendButtonText = "";
        this.gaiaLookups = false;
        this.headlessFragment = false;
        this.numSuggestionsWhenMinimized = 2;
        this.numRowsWhenMinimized = 1;
        this.numShareableAppsPerRow = 3;
        this.intentHandlers = new ArrayList<>();
        // Phenotype flags are initialized on every construction, after all defaults are set.
        PhenotypeFlags.init(context);
    }

    /**
     * Each call appends a new handler; duplicate handlers are kept as separate entries.
     */
    public final void addIntentHandler$ar$ds(List<IntentHandler$AppLauncher> appLaunchers, Intent intent, int iconDimen) {
        this.intentHandlers.add(new IntentHandler(appLaunchers, intent, iconDimen));
    }
}
