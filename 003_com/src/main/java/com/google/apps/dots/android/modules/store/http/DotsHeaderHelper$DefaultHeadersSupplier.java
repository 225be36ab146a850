/*
 * Builds the name/value header pairs attached to every dots request. These cover the upgrade
 * version, device build details, device type, time zone offset and layout modifier, plus optional
 * ids, overrides, a googler-account marker and server flags. DotsHeaderHelper memoizes this
 * supplier, so the values reflect device state, preferences and flags at the first get(). They
 * stay that way until resetDefaultDotsHeaders installs a new supplier.
 */
package com.google.apps.dots.android.modules.store.http;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.Pair;

import com.google.android.gsf.Gservices;
import com.google.apps.dots.android.modules.auth.AccountUtil;
import com.google.apps.dots.android.modules.flags.Flags;
import com.google.apps.dots.android.modules.model.ProtoEnum$Device;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.modules.util.ViewUtil;
import com.google.common.base.Joiner;
import com.google.common.base.Platform;
import com.google.common.base.Supplier;
import com.google.common.collect.ImmutableList;

import googledata.experiments.mobile.newsstand_android.features.LargeScreenAndGm3Redesign;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.apache.http.HeaderElement;
import org.apache.http.message.BasicHeaderElement;
import org.apache.http.message.BasicHeaderValueFormatter;

/**
 * Produces dots headers that are the same for every request.
 */
final class DotsHeaderHelper$DefaultHeadersSupplier implements Supplier {

    /**
     * Source of the context, preferences, utilities and account delegate that get() reads.
     */
    private final DotsHeaderHelper helper;

    DotsHeaderHelper$DefaultHeadersSupplier(DotsHeaderHelper helper) {
        this.helper = helper;
    }

    @Override
    public Object get() {
        List headers = new ArrayList();
        String gservicesAndroidId = null;
        // The Gservices id is optional: a zero value or a SecurityException leaves it null, and
        // X-AndroidId is then omitted. When present it is sent in hex, so 255 becomes "ff".
        try {
            long androidId = Gservices.getLong$ar$ds(helper.appContext.getContentResolver(), 0L);
            if (androidId != 0L) {
                gservicesAndroidId = Long.toHexString(androidId);
            }
        } catch (SecurityException unused) {
        }
        Preferences prefs = helper.prefs;
        String countryOverride = prefs.global().getCountryOverride();
        String fcsMergeLabelOverride = prefs.forCurrentAccount().getFcsMergeLabelOverride();
        headers.add(new Pair(DotsHeaderHelper.UPGRADE_VERSION_HEADER, helper.upgradeVersionString));
        AndroidUtil androidUtil = helper.androidUtil;
        // Formats the device properties as comma-separated name=value elements, for example
        // dev=...,man=...,sdk=34. With quoting off, the formatter adds quotes only to values that
        // need them.
        String formatElements = BasicHeaderValueFormatter.formatElements(new HeaderElement[]{new BasicHeaderElement("dev", Build.DEVICE), new BasicHeaderElement("man", Build.MANUFACTURER), new BasicHeaderElement("mod", Build.MODEL), new BasicHeaderElement("pro", Build.PRODUCT), new BasicHeaderElement("fin", Build.FINGERPRINT), new BasicHeaderElement("sdk", Integer.toString(Build.VERSION.SDK_INT))}, false, BasicHeaderValueFormatter.DEFAULT);
        headers.add(new Pair(DotsHeaderHelper.DEVICE_BUILD_HEADER, formatElements));
        // Tablets report the pad device type; every other category reports the plain Android type.
        headers.add(new Pair(DotsHeaderHelper.DEVICE_HEADER, androidUtil.getDeviceCategory().isTablet() ? ProtoEnum$Device.ANDROID_PAD.deviceType : ProtoEnum$Device.ANDROID.deviceType));
        // The secure android_id is sent only when it is non-empty.
        String string = Settings.Secure.getString(androidUtil.appContext.getContentResolver(), "android_id");
        if (!Platform.stringIsNullOrEmpty(string)) {
            headers.add(new Pair(DotsHeaderHelper.DEVICE_ID_HEADER, string));
        }
        TimeZone zone = TimeZone.getDefault();
        // The offset applies to the current instant, so it includes daylight saving, and the
        // division truncates to whole minutes. For example, UTC+5:30 gives 330 and UTC-8 gives
        // -480.
        headers.add(new Pair(DotsHeaderHelper.TZ_OFFSET_HEADER, Integer.toString((int) (zone.getOffset(GregorianCalendar.getInstance(zone).getTimeInMillis()) / TimeUnit.MINUTES.toMillis(1L)))));
        // Uses the longer window side, so rotation does not change the result. If the minimum
        // column width were 200dp, that side would have to exceed 800dp, converted to pixels, to
        // get MODIFIER_4COL.
        Context context = helper.layoutUtilWrapper.context;
        // Windows wider than four minimum-width columns get the four-column layout.
        String modifiers = Math.max(AndroidUtil.getWindowWidth(context), AndroidUtil.getWindowHeight(context)) > ViewUtil.dpToPx((float) LargeScreenAndGm3Redesign.lsMinColWidthDp() * 4.0F, context.getResources()) ? DotsHeaderHelper.MODIFIER_4COL : "";
        // The modifiers header is always present, with an empty value when the four-column check
        // fails.
        headers.add(new Pair(DotsHeaderHelper.MODIFIERS_HEADER, modifiers));
        if (gservicesAndroidId != null) {
            headers.add(new Pair(DotsHeaderHelper.GMAIL_ID_HEADER, gservicesAndroidId));
        }
        if (!Platform.stringIsNullOrEmpty(countryOverride)) {
            headers.add(new Pair(DotsHeaderHelper.COUNTRY_OVERRIDE_HEADER, countryOverride));
        }
        // When no googler account exists the header is omitted rather than sent as "false".
        if (AccountUtil.hasGooglerAccount(helper.accountManagerDelegate)) {
            headers.add(new Pair(DotsHeaderHelper.HAS_GOOGLER_ACCOUNT_HEADER, "true"));
        }
        if (!Platform.stringIsNullOrEmpty(fcsMergeLabelOverride)) {
            headers.add(new Pair(DotsHeaderHelper.FCS_MERGE_LABEL_OVERRIDE_HEADER, fcsMergeLabelOverride));
        }
        // Server-facing flags are comma-joined, logged at debug level and sent in one header; the
        // header is skipped when the set is empty.
        Set enabledFlagsForServer = Flags.instance().getEnabledFlagsForServer();
        if (!enabledFlagsForServer.isEmpty()) {
            String join = new Joiner(",").join(enabledFlagsForServer);
            DotsHeaderHelper.LOGD.d("Flags sent to server: ".concat(String.valueOf(join)), new Object[0]);
            headers.add(new Pair(DotsHeaderHelper.FEATURE_FLAGS_HEADER, join));
        }
        // Returns an immutable copy, so the memoized list can be handed to every request without
        // being altered.
        return ImmutableList.copyOf(headers);
    }
}
