/*
 * Holds what a device-contact filter loader needs (context, client config, a phone-number helper
 * for the given locale and a metric logger) and decides whether loading may run at all. The check
 * combines the config's server-only flag, the requested autocompletion categories and the device
 * contacts permission.
 */
package com.google.android.libraries.social.populous.suggestions.devicecontactfilter;

import android.content.Context;

import com.google.android.libraries.social.populous.core.AutocompletionCategory;
import com.google.android.libraries.social.populous.core.ClientConfigInternal;
import com.google.android.libraries.social.populous.logging.MetricLogger;
import com.google.android.libraries.social.populous.suggestions.core.AndroidPhoneNumbers;
import com.google.common.collect.ImmutableSet;

import java.util.Locale;

public final class AndroidLibDeviceContactFilterLoader {
    private final ImmutableSet<AutocompletionCategory> autocompletionCategories;
    public final ClientConfigInternal clientConfigInternal;
    public final Context context;
    public final MetricLogger metricLogger;
    public final AndroidPhoneNumbers phoneNumbers;

    public AndroidLibDeviceContactFilterLoader(Context context, ClientConfigInternal configInternal, Locale deviceRegionCode, MetricLogger metricLogger) {
        ImmutableSet<AutocompletionCategory> immutableSet = configInternal.autocompletionCategories;
        this.autocompletionCategories = immutableSet;
        this.clientConfigInternal = configInternal;
        // Calling getClass() throws NullPointerException on a null context, so construction fails
        // at once; the same applies to metricLogger below.
        context.getClass();
        this.context = context;
        this.phoneNumbers = new AndroidPhoneNumbers(deviceRegionCode);
        metricLogger.getClass();
        this.metricLogger = metricLogger;
    }

    public final boolean checkLoaderPrerequisites() {
        // Loading is allowed only when the client does not ask for server contacts only,
        // PHONE_NUMBER or EMAIL is requested, and the permission is held. Because of
        // short-circuiting, the permission is queried only when the first two conditions pass.
        if (this.clientConfigInternal.returnServerContactsOnly || !(this.autocompletionCategories.contains(AutocompletionCategory.PHONE_NUMBER) || this.autocompletionCategories.contains(AutocompletionCategory.EMAIL)) || !hasLocalDeviceContactsPermission()) {
            return false;
        }
        return true;
    }

    public final boolean hasLocalDeviceContactsPermission() {
        return ContactUtil.hasLocalDeviceContactsPermission(this.context);
    }
}
