/*
 * Ties the in-app reach account-messages listener to a lifecycle and runs one pending fetch on
 * start. onStart registers the feature's listener with the client and onStop unregisters it, so
 * messages arrive only between start and stop. If the feature holds an account id awaiting a
 * fetch, onStart builds a request carrying that id, a triggering event and the app package name.
 * It sends the request and then clears the id. Pause, resume and destroy do nothing.
 */
package com.google.android.libraries.onegoogle.accountmenu.features.accountmessages;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.inappreach.InAppReachClient;
import com.google.android.gms.inappreach.OnAccountMessagesListener;
import com.google.android.gms.inappreach.TriggerFetchRequestContext;
import com.google.android.gms.inappreach.TriggerFetchRequestContext$Builder;
import com.google.android.gms.inappreach.internal.AccountMessagesApis;
import com.google.android.gms.inappreach.internal.InternalInAppReachClient;
import com.google.internal.identity.accountsettings.reach.presentation.v1.OneGoogleTriggeringEvent;
import com.google.internal.identity.accountsettings.reach.presentation.v1.OneGoogleTriggeringEvent$Builder;

final class AccountMessagesLifecycleObserver implements DefaultLifecycleObserver {
    final AccountMessagesFeatureCommonImpl feature;

    public AccountMessagesLifecycleObserver(AccountMessagesFeatureCommonImpl feature) {
        this.feature = feature;
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        InAppReachClient inAppReachClient = feature.inAppReachClient;
        OnAccountMessagesListener onAccountMessagesListener = feature.onAccountMessagesListener;
        AccountMessagesApis.registerListener$ar$ds$8d7c2bd_0(onAccountMessagesListener, (InternalInAppReachClient) inAppReachClient);
        // With no pending account, registering the listener is all this start needs to do.
        if (feature.accountRequireFetchId == null) {
            return;
        }
        TriggerFetchRequestContext$Builder builder = TriggerFetchRequestContext.DEFAULT_INSTANCE.createBuilder();
        String requireFetchAccountId = feature.accountRequireFetchId;
        // copyOnWrite runs before each direct write to builder.instance, so the writes land on the
        // builder's own message and not on the shared default instance.
        builder.copyOnWrite();
        TriggerFetchRequestContext instance = builder.instance;
        // getClass() throws NullPointerException for a null id before the field is set; the same
        // idiom guards the event and package name below.
        requireFetchAccountId.getClass();
        instance.accountId_ = requireFetchAccountId;
        OneGoogleTriggeringEvent$Builder builder1 = OneGoogleTriggeringEvent.DEFAULT_INSTANCE.createBuilder();
        builder1.copyOnWrite();
        OneGoogleTriggeringEvent oneGoogleTriggeringEvent = builder1.instance;
        oneGoogleTriggeringEvent.reason_ = 6;
        // Bit 1 of bitField0_ marks the reason field as present.
        oneGoogleTriggeringEvent.bitField0_ |= 1;
        builder.copyOnWrite();
        TriggerFetchRequestContext requestContext = builder.instance;
        OneGoogleTriggeringEvent triggeringEvent = builder1.build();
        triggeringEvent.getClass();
        requestContext.triggeringEvent_ = triggeringEvent;
        // Bit 1 here marks the triggering event as set on the request; bit 2 below does the same
        // for the calling app.
        requestContext.bitField0_ |= 1;

        String appPackageName = feature.appPackageName;
        builder.copyOnWrite();
        TriggerFetchRequestContext instance2 = builder.instance;
        appPackageName.getClass();
        instance2.bitField0_ |= 2;
        instance2.callingApp_ = appPackageName;
        InternalInAppReachClient internalInAppReachClient = (InternalInAppReachClient) inAppReachClient;
        AccountMessagesApis.fetchAccountMessages$ar$ds$1cc12928_0(builder.build(), internalInAppReachClient);
        // Cleared only after the fetch call returns, so an exception while building or sending
        // leaves the id pending for a later start.
        feature.accountRequireFetchId = null;
    }

    @Override
    public final void onStop$ar$ds() {
        InAppReachClient inAppReachClient = feature.inAppReachClient;
        OnAccountMessagesListener onAccountMessagesListener = feature.onAccountMessagesListener;
        AccountMessagesApis.unregisterListener$ar$ds$f1d071eb_0(onAccountMessagesListener, (InternalInAppReachClient) inAppReachClient);
    }
    
    @Override
    public final void onPause$ar$ds() {
    }

    @Override
    public final void onResume$ar$ds() {
    }

    @Override
    public final void onDestroy$ar$ds() {
    }
}
