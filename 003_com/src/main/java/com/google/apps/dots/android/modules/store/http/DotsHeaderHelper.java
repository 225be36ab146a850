/*
 * Holds the dependencies and header-name constants for dots request headers, and owns two memoized
 * suppliers: one for the headers shared by every request and one for the User-Agent string. Both
 * are created in the constructor, and their supplier classes read this helper's public fields when
 * they first run. Only the default headers can be rebuilt, through resetDefaultDotsHeaders,
 * because the memoized list otherwise keeps its first values. Location is turned into its own
 * header separately by coordsToHeader.
 */
package com.google.apps.dots.android.modules.store.http;

import android.content.Context;
import android.util.Pair;

import com.google.apps.dots.android.modules.auth.AccountManagerDelegate;
import com.google.apps.dots.android.modules.auth.signedout.ZwiebackIdHelper;
import com.google.apps.dots.android.modules.config.ConfigUtil;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.system.LocationHelper;
import com.google.apps.dots.android.modules.system.LocationHelper$CoordinateStrings;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.RegularImmutableList;
import com.google.common.flogger.GoogleLogger;

/**
 * Builds the headers sent with dots requests.
 */
public final class DotsHeaderHelper {

    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/apps/dots/android/modules/store/http/DotsHeaderHelper");
    /**
     * Debug logger that DefaultHeadersSupplier uses to record the flags it sends.
     */
    public static final Logd LOGD = Logd.get(DotsHeaderHelper.class);
    static final String UPGRADE_VERSION_HEADER = "X-Dots-Upgrade-Version";
    static final String DEVICE_BUILD_HEADER = "X-Dots-Device-Build";
    static final String DEVICE_HEADER = "X-Dots-Device";
    static final String MODIFIERS_HEADER = "X-Dots-Modifiers";
    /**
     * Value of the modifiers header when the window is wide enough for four columns.
     */
    static final String MODIFIER_4COL = "fourcol";
    /**
     * Carries the hex Gservices id, which is separate from DEVICE_ID_HEADER and its secure
     * android_id.
     */
    static final String GMAIL_ID_HEADER = "X-AndroidId";
    static final String COUNTRY_OVERRIDE_HEADER = "X-CountryOverride";
    static final String DEVICE_ID_HEADER = "X-Dots-Device-ID";
    static final String TZ_OFFSET_HEADER = "X-Dots-TimeZoneOffsetMinutes";
    static final String HAS_GOOGLER_ACCOUNT_HEADER = "X-Dots-HasGooglerAccount";
    /**
     * Latitude and longitude joined by a comma; coordsToHeader adds it, and it is not part of the
     * default headers.
     */
    static final String LOCATION_HEADER = "X-Dots-LocationLatLon";
    static final String FCS_MERGE_LABEL_OVERRIDE_HEADER = "X-Dots-FCS-Merge-Label";
    static final String FEATURE_FLAGS_HEADER = "X-Dots-ClientFeatureFlags";
    public final Context appContext;
    public final AndroidUtil androidUtil;

    public final ConfigUtil configUtil;
    public final DotsHeaderHelper$LayoutUtilWrapper layoutUtilWrapper;
    public final Preferences prefs;
    public final LocationHelper locationHelper;
    public final AccountManagerDelegate accountManagerDelegate;
    public final String upgradeVersionString;
    public final Supplier userAgentString;
    public final NSConnectivityManager connectivityManager;
    public final ZwiebackIdHelper zwiebackIdHelper;
    /**
     * Not final, so resetDefaultDotsHeaders can swap in a new memoized supplier. Code that holds
     * on to the old supplier keeps getting the old list.
     */
    public Supplier defaultDotsHeaders;

    public DotsHeaderHelper(Context appContext, AndroidUtil androidUtil, LocationHelper locationHelper,
            Preferences prefs, AccountManagerDelegate accountManagerDelegate,
            NSConnectivityManager connectivityManager,
            ZwiebackIdHelper zwiebackIdHelper, DotsHeaderHelper$LayoutUtilWrapper layoutUtilWrapper,
            ConfigUtil configUtil, String userAgentPrefix, String upgradeVersionString) {
        this.androidUtil = androidUtil;
        this.locationHelper = locationHelper;
        this.prefs = prefs;
        this.accountManagerDelegate = accountManagerDelegate;
        this.connectivityManager = connectivityManager;
        this.zwiebackIdHelper = zwiebackIdHelper;
        this.appContext = appContext;
        this.layoutUtilWrapper = layoutUtilWrapper;
        this.upgradeVersionString = upgradeVersionString;
        this.configUtil = configUtil;
        // Suppliers.memoize defers each build to the first get() and caches the result. By then
        // all the fields above are set, which the suppliers need because they read them.
        defaultDotsHeaders = Suppliers.memoize(new DotsHeaderHelper$DefaultHeadersSupplier(this));
        userAgentString = Suppliers.memoize(new DotsHeaderHelper$UserAgentSupplier(this, appContext, userAgentPrefix));
    }

    /**
     * Null coordinates give an empty list, so callers can combine the result with other header
     * lists without a check. For example, latitude "37.4" and longitude "-122.1" give the value
     * "37.4,-122.1".
     */
    public final ImmutableList coordsToHeader(LocationHelper$CoordinateStrings coordinateStrings) {
        if (coordinateStrings == null) {
            return RegularImmutableList.EMPTY;
        }
        return ImmutableList.of(new Pair(LOCATION_HEADER, coordinateStrings.latitude() + "," + coordinateStrings.longitude()));
    }

    /**
     * Installs a fresh memoized supplier, so the next get() rebuilds every default header from
     * current state. The User-Agent supplier is left as it is.
     */
    public final void resetDefaultDotsHeaders() {
        defaultDotsHeaders = Suppliers.memoize(new DotsHeaderHelper$DefaultHeadersSupplier(this));
    }
}
