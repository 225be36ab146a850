/*
 * Manages content-edition (language and region) settings for the current account: it opens the
 * settings screen, saves a chosen primary edition into account preferences, and sends the stored
 * editions to the server. onContentEditionSettingsChanged reads the primary and secondary editions
 * back from the current account's preferences, so the edition should be saved before it is called.
 * It turns them into one ContentLocalePreferences protobuf, posts it, and then hands off to the
 * shim. The Preferences instance is the state shared by every instance method. Summary and
 * snackbar helpers show the result in the UI.
 */
package com.google.apps.dots.android.modules.settings.contentedition;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;

import androidx.preference.Preference;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.analytics.trackable.ContentEditionEvent;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.experiments.ExperimentalFeatureUtils;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.AccountPreferences;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.preferences.impl.AccountPreferencesImpl;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.server.ServerUris$BasePaths;
import com.google.apps.dots.android.modules.store.http.NSClient;
import com.google.apps.dots.android.modules.store.http.NSClient$ClientRequest;
import com.google.apps.dots.android.modules.util.i18n.Annotations$DeviceLocale;
import com.google.apps.dots.android.modules.util.i18n.I18nUtil;
import com.google.apps.dots.android.modules.widgets.snackbar.SnackbarUtil;
import com.google.apps.dots.proto.DotsConstants$ElementType;
import com.google.apps.dots.proto.DotsContentEditionIdProtos$DotsContentEditionId;
import com.google.apps.dots.proto.DotsContentEditionIdProtos$DotsContentEditionId$Builder;
import com.google.apps.dots.proto.DotsContentLocale$ClientContentLocale;
import com.google.apps.dots.proto.DotsContentLocale$ContentLocalePreference;
import com.google.apps.dots.proto.DotsContentLocale$ContentLocalePreference$Builder;
import com.google.apps.dots.proto.DotsContentLocale$ContentLocalePreferences;
import com.google.apps.dots.proto.DotsContentLocale$ContentLocalePreferences$Builder;
import com.google.common.base.Platform;

import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class ContentEditionPickerUtil {
    public final Context context;
    public final Preferences preferences;
    private final ContentEditionPickerUtilShim contentEditionPickerUtilShim;
    private final ExperimentalFeatureUtils experimentalFeatureUtils;
    private final NSClient nsClient;
    private final ServerUris serverUris;
    private final SnackbarUtil snackbarUtil;

    public ContentEditionPickerUtil(Preferences preferences,
                                    Context context,
                                    ContentEditionPickerUtilShim contentEditionPickerUtilShim,
                                    ExperimentalFeatureUtils experimentalFeatureUtils,
                                    ServerUris serverUris,
                                    NSClient nsClient,
                                    SnackbarUtil snackbarUtil
    ) {
        this.preferences = preferences;
        this.context = context;
        this.contentEditionPickerUtilShim = contentEditionPickerUtilShim;
        this.experimentalFeatureUtils = experimentalFeatureUtils;
        this.serverUris = serverUris;
        this.nsClient = nsClient;
        this.snackbarUtil = snackbarUtil;
    }

    /**
     * Passes the entry point on to the settings screen through its intent builder. Starting it
     * does not save or send anything.
     */
    public static void showContentEditionSettings(NSActivity activity, DotsConstants$ElementType pickerEntryPoint) {
        final ContentEditionSettingsActivityIntentBuilder intent =
                new ContentEditionSettingsActivityIntentBuilder(activity);
        intent.pickerEntryPoint = pickerEntryPoint;
        intent.start();
    }

    /**
     * The shim is called after requestAndCloseStream returns, with the caller's flag passed
     * through unchanged. The account is read once and is used both to pick the server URI and to
     * build the request token, so both refer to the same account.
     */
    public final void onContentEditionSettingsChanged(boolean shouldRefreshEditions) {
        Preferences prefs = preferences;
        Account account = prefs.global().getCurrentAccount();
        // Send to server
        final String serverUri = ServerUris$BasePaths.UPDATE_CONTENT_EDITION_PREFERENCES.get(
                serverUris.getUris(account));
        DotsContentLocale$ContentLocalePreferences$Builder builder = (DotsContentLocale$ContentLocalePreferences$Builder) DotsContentLocale$ContentLocalePreferences.DEFAULT_INSTANCE.createBuilder();
        // The primary edition is always added first, so it is the first entry in the list. For
        // example, primary "a" with secondaries ["b","c"] gives three entries with stored levels
        // 1, 2 and 2.
        builder.addPreferences$ar$ds(buildContentLocalePreferenceWithId$ar$edu(
                prefs.forCurrentAccount().getPrimaryContentEdition(), 2));
        // Secondaries keep their stored order and are not de-duplicated. An empty list sends only
        // the primary entry.
        for (String id : (List<String>) prefs.forCurrentAccount().getSecondaryContentEditions()) {
            builder.addPreferences$ar$ds(
                    buildContentLocalePreferenceWithId$ar$edu(id, 3));
        }
        byte[] body = ((DotsContentLocale$ContentLocalePreferences) builder.build()).toByteArray();
        // The device default locale at the moment of the call is attached to the request, not the
        // app locale.
        Locale locale = Locale.getDefault();
        NSClient$ClientRequest request = new NSClient$ClientRequest(serverUri, body, 3, locale);
        NSClient nsClient1 = nsClient;
        Map map = NSAsyncScope.accountScopes;
        nsClient1.requestAndCloseStream(
                new AsyncToken(account), request);

        contentEditionPickerUtilShim.onContentEditionSettingsChanged(shouldRefreshEditions);
    }

    /**
     * Returns the builder rather than a built message, because addPreferences$ar$ds is given
     * builders. Any level works; it is stored minus one without a range check.
     */
    private static DotsContentLocale$ContentLocalePreference$Builder buildContentLocalePreferenceWithId$ar$edu(String id, int level) {
        DotsContentLocale$ContentLocalePreference$Builder builder = (DotsContentLocale$ContentLocalePreference$Builder) DotsContentLocale$ContentLocalePreference.DEFAULT_INSTANCE.createBuilder();
        // In protobuf lite, copyOnWrite must come before any direct write to builder.instance, so
        // the shared default instance is never mutated.
        builder.copyOnWrite();
        DotsContentLocale$ContentLocalePreference contentLocalePreference = (DotsContentLocale$ContentLocalePreference) builder.instance;
        // Stored as level minus one: a level of 2 becomes 1, and 3 becomes 2.
        contentLocalePreference.level_ = level - 1;
        // Has-bit 1 marks level as set. Without it the field would read as absent when serialized.
        contentLocalePreference.bitField0_ |= 1;

        DotsContentEditionIdProtos$DotsContentEditionId$Builder builder2 = (DotsContentEditionIdProtos$DotsContentEditionId$Builder) DotsContentEditionIdProtos$DotsContentEditionId.DEFAULT_INSTANCE.createBuilder();
        builder2.copyOnWrite();
        DotsContentEditionIdProtos$DotsContentEditionId dotsContentEditionId = (DotsContentEditionIdProtos$DotsContentEditionId) builder2.instance;
        // Throws NullPointerException when id is null, before anything has been written to
        // builder2.
        id.getClass();
        dotsContentEditionId.bitField0_ |= 1;
        dotsContentEditionId.id_ = id;
        // copyOnWrite is called again before the second write into builder.instance.
        builder.copyOnWrite();
        DotsContentLocale$ContentLocalePreference contentLocalePreference2 = (DotsContentLocale$ContentLocalePreference) builder.instance;
        DotsContentEditionIdProtos$DotsContentEditionId dotsContentEditionId2 = (DotsContentEditionIdProtos$DotsContentEditionId) builder2.build();
        dotsContentEditionId2.getClass();
        contentLocalePreference2.dotsContentEditionId_ = dotsContentEditionId2;
        // Has-bit 2 marks the nested edition id as present, alongside bit 1 for level.
        contentLocalePreference2.bitField0_ |= 2;

        return builder;
    }

    /**
     * Only writes local preferences and sends nothing to the server. When the C3po experiment is
     * on, the app locale is also switched to the one derived from the chosen content locale.
     */
    public final void setPrimaryContentEdition(DotsContentLocale$ClientContentLocale clientContentLocale) {
        Preferences prefs = preferences;
        AccountPreferences accountPreferences = prefs.forCurrentAccount();
        String contentEditionId = clientContentLocale.dotsContentEditionId_;
        ((AccountPreferencesImpl) accountPreferences).setString$ar$ds("editionOverride", contentEditionId);
        if (experimentalFeatureUtils.isC3poEnabled()) {
            prefs.forCurrentAccount().setAppLocale$ar$ds(ContentEditionHelper.getLocaleFor(clientContentLocale));
        }
    }

    /**
     * Keeps a pick of the single edition picker: when it changes the primary edition it is saved as
     * the current account's edition override (the key setPrimaryContentEdition writes). The event
     * holds the pick's details; the event types hold no edition-change type, so it is not logged.
     */
    public static void updatePrimaryContentEdition(DotsContentLocale$ClientContentLocale clientContentLocale, ContentEditionEvent contentEditionEvent, boolean changed) {
        // When changed is false, the call does nothing.
        if (changed) {
            NSInject.get(Preferences.class).forCurrentAccount().setString$ar$ds("editionOverride", clientContentLocale.dotsContentEditionId_);
        }
    }

    public final void showContentEditionChangedSnackbarIfNeeded(Activity activity, String summary) {
        // Shows nothing for a null or empty summary, or when the activity is not an NSActivity,
        // because showSnackbar needs an NSActivity.
        if (!Platform.stringIsNullOrEmpty(summary) && (activity instanceof NSActivity)) {
            snackbarUtil.showSnackbar((NSActivity) activity, summary, null, 3500);
        }
    }

    public final void updatePreferenceSummary(Preference preference, String summary) {
        Locale deviceLocale = NSInject.get(Locale.class, Annotations$DeviceLocale.class);
        // Only languages are compared, so a region-only difference leaves the summary as it is.
        // For example, an app locale of fr-FR against a device locale of en-US adds the prefix,
        // while en-GB against en-US does not.
        if (experimentalFeatureUtils.isC3poEnabled() && !preferences.forCurrentAccount().getAppLocale().getLanguage().equals(deviceLocale.getLanguage())) {
            // The prefix label comes from resources loaded for the device locale, so it shows in
            // the device language and not in the app locale.
            Resources deviceLocaleResources = I18nUtil.getResourcesForLocale(context, deviceLocale);
            // The result reads as "<label>: <summary>". The incoming summary is kept as it was.
            summary = deviceLocaleResources.getString(R.string.settings_preferred_languages_and_regions) + ": " + summary;
        }
        preference.setSummary(summary);
    }
}
