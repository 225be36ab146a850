/*
 * Queries the service for user properties filtered by origin and name prefix, and returns them to
 * a bundle receiver as a flat Bundle mapping each name to its value. Each UserAttributeParcel
 * becomes at most one entry, typed by the first non-null of its string, long and double values. An
 * empty Bundle is sent when the service is disconnected or the call throws. The finally block
 * calls the receiver on every path.
 */
package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.api.internal.IBundleReceiver;

import java.util.List;

final class GetUserPropertiesTask implements Runnable {
    final String origin;
    final String propertyNamePrefix;
    final AppMetadata appMetadata;
    final boolean includeInternal;
    final IBundleReceiver receiver;
    final ServiceClient client;

    public GetUserPropertiesTask(ServiceClient client, String origin, String propertyNamePrefix, AppMetadata appMetadata, boolean includeInternal, IBundleReceiver bundleReceiver) {
        this.origin = origin;
        this.propertyNamePrefix = propertyNamePrefix;
        this.appMetadata = appMetadata;
        this.includeInternal = includeInternal;
        this.receiver = bundleReceiver;
        this.client = client;
    }

    @Override
    public final void run() {
        String origin = this.origin;
        String propertyNamePrefix = this.propertyNamePrefix;
        AppMetadata appMetadata = this.appMetadata;
        boolean includeInternal = this.includeInternal;
        IBundleReceiver bundleReceiver = this.receiver;
        ServiceClient client = this.client;
        // This empty default is replaced only after the whole list has been converted, so a
        // failure partway through still returns an empty bundle.
        Bundle bundle = new Bundle();
        try {
            IMeasurementService service = client.service;
            if (service == null) {
                client.getMonitor().error.log("Failed to get user properties; not connected to service", origin, propertyNamePrefix);
            } else {
                List<UserAttributeParcel> rawPropertiesBundle = service.queryUserProperties(origin, propertyNamePrefix, includeInternal, appMetadata);
                String[] exemptEvents = Utils.EVENTS_EXEMPT_FROM_DEFAULT_EVENT_PARAMETERS;
                Bundle propertiesBundle = new Bundle();
                // A null list from the service yields an empty bundle rather than an error.
                if (rawPropertiesBundle != null) {
                    for (UserAttributeParcel userAttributeParcel : rawPropertiesBundle) {
                        // A string value takes priority over a long, and a long over a double. For
                        // example, a parcel with name "level", stringValue null and longValue 5
                        // becomes putLong("level", 5). A parcel whose three values are all null
                        // adds nothing. A later parcel with the same name replaces the earlier
                        // entry, because Bundle keys are unique.
                        String stringValue = userAttributeParcel.stringValue;
                        if (stringValue != null) {
                            propertiesBundle.putString(userAttributeParcel.name, stringValue);
                        } else {
                            Long longValue = userAttributeParcel.longValue;
                            if (longValue != null) {
                                propertiesBundle.putLong(userAttributeParcel.name, longValue.longValue());
                            } else {
                                Double doubleValue = userAttributeParcel.doubleValue;
                                if (doubleValue != null) {
                                    propertiesBundle.putDouble(userAttributeParcel.name, doubleValue.doubleValue());
                                }
                            }
                        }
                    }
                }
                bundle = propertiesBundle;
                client.recordServiceInteraction();
            }
        } catch (RemoteException e) {
            // Only the origin is logged with the exception; the prefix is not.
            client.getMonitor().error.log("Failed to get user properties; remote exception", origin, e);
        } finally {
            client.getUtils().returnBundleToReceiver(bundleReceiver, bundle);
        }
    }
}
