/*
 * Asynchronous location-settings operations, each returning a Task that completes with its result.
 * They cover a settings check, reading the location and accuracy switches, and turning the
 * accuracy switch on or off.
 */
package com.google.android.gms.location;

import com.google.android.gms.tasks.Task;
import com.google.internal.api.auditrecording.external.AndroidLocationServicesStateChange$Source;
import com.google.internal.api.auditrecording.external.AuditToken;
import com.google.internal.api.auditrecording.external.UiContext;

public interface SettingsClient {
    /**
     * Intent action and extra-key names, given as plain string constants for callers to use.
     */
    String ACTION_CHECK_SETTINGS = "com.google.android.gms.location.settings.CHECK_SETTINGS";
    String EXTRA_LOCATION_SETTINGS_REQUEST = "locationSettingsRequests";
    String EXTRA_ORIGINAL_PACKAGE_NAME = "originalPackageName";
    String RESTRICTION_SUPPRESS_LOCATION_DIALOG = "suppressLocationDialog";

    Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest locationSettingsRequest);

    Task<Boolean> isGoogleLocationAccuracyEnabled();

    Task<Boolean> isLocationEnabled(TestRestricted testRestricted);

    /**
     * The two overloads differ only in their last argument: this one takes a UiContext, the other
     * an AuditToken.
     */
    Task<Void> setGoogleLocationAccuracyEnabled(boolean z, GoogleLocationAccuracyRestricted googleLocationAccuracyRestricted, AndroidLocationServicesStateChange$Source androidLocationServicesStateChange$Source, UiContext uiContext);

    Task<Void> setGoogleLocationAccuracyEnabled(boolean z, GoogleLocationAccuracyRestricted googleLocationAccuracyRestricted, AndroidLocationServicesStateChange$Source androidLocationServicesStateChange$Source, AuditToken auditToken);
}
