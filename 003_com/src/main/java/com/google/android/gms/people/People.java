/*
 * Exposes the People entry points: an Api descriptor whose client builder makes PeopleClientImpl
 * instances, Graph, Images and Notifications implementations, and factories for GraphClient,
 * ImagesClient and NotificationsClient. The Graph and Images calls end in PeopleUnavailable, and
 * the Notifications calls in statusResult, so each hands back a pending result that already holds
 * a SERVICE_MISSING status; the GoogleApiClient, listener and ids passed to them are not read.
 */
package com.google.android.gms.people;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Api$AbstractClientBuilder;
import com.google.android.gms.common.api.Api$ClientKey;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.people.internal.PeopleClientImpl;

/**
 * The People API of Play services: the device's owners, their avatars and change notices. There is
 * no Play services app here, so every call answers with a failed (SERVICE_MISSING) result.
 */
public final class People implements PeopleNames {
    /**
     * Ties API_1P to its PeopleClientImpl clients; it is passed as the Api constructor's third
     * argument.
     */
    public static final Api$ClientKey<PeopleClientImpl> CLIENT_KEY_1P = new Api$ClientKey<>();

    public static final Api<People$PeopleOptions1p> API_1P = new Api<>("People.API_1P",
            new Api$AbstractClientBuilder<PeopleClientImpl, People$PeopleOptions1p>() {
                @Override
                public PeopleClientImpl buildClient(Context context, Looper looper, ClientSettings settings,
                        People$PeopleOptions1p options,
                        com.google.android.gms.common.api.internal.ConnectionCallbacks callbacks,
                        com.google.android.gms.common.api.internal.OnConnectionFailedListener listener) {
                    // The options argument is not passed on; only context, looper, settings and
                    // the two callbacks reach the client.
                    return new PeopleClientImpl(context, looper, settings, callbacks, listener);
                }
            }, CLIENT_KEY_1P);

    /**
     * Ignores the client and options and returns a new, already failed owners result on each call.
     */
    public static final Graph GraphApi = (client, options) -> PeopleUnavailable.loadOwners();

    public static final Images ImageApi = (client, ownerId, size) -> PeopleUnavailable.loadImage();

    public static final Notifications NotificationApi = new Notifications() {
        @Override
        public PendingResult<Result> registerOnDataChangedListenerForAllOwners$ar$ds(GoogleApiClient client, Notifications$OnDataChanged listener) {
            return statusResult();
        }

        @Override
        public PendingResult<Result> unregisterOnDataChangedListener(GoogleApiClient client, Notifications$OnDataChanged listener) {
            return statusResult();
        }
    };

    private People() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static PendingResult<Result> statusResult() {
        // Wraps a fresh SERVICE_MISSING status in an immediate pending result; the raw cast is
        // needed because a PendingResult of Status is not a PendingResult<Result> under Java
        // generics.
        return (PendingResult) com.google.android.gms.common.api.PendingResults.immediatePendingResult(PeopleUnavailable.status(), null);
    }

    public static GraphClient getGraphClient(Context context, People$PeopleOptions1p options) {
        // Each factory call makes a new client that only stores the context and options.
        return new GraphClient(context, options);
    }

    public static ImagesClient getImagesClient(Context context, People$PeopleOptions1p options) {
        return new ImagesClient(context, options);
    }

    public static NotificationsClient getNotificationsClient(Context context, People$PeopleOptions1p options) {
        return new NotificationsClient(context, options);
    }
}
