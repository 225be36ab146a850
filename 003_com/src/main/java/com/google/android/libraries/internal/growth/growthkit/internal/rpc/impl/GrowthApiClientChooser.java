/*
 * Routes each getPromos call to one of two lazily created GrowthApiClient implementations, picked
 * per call by a boolean provider, and counts every request's outcome. The chosen client's future
 * goes back to the caller unchanged. A callback on that future increments a per-package network
 * counter with "OK" or "ERROR". Neither client is created until the first call that selects it.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.rpc.impl;

import com.google.android.libraries.internal.growth.growthkit.internal.rpc.GrowthApiClient;
import com.google.android.libraries.internal.growth.growthkit.internal.streamz.ClientStreamz;
import com.google.common.util.concurrent.DirectExecutor;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.identity.boq.growth.promoprovider.proto.PromoProvider$GetPromosRequest;
import com.google.identity.boq.growth.promoprovider.proto.PromoProvider$GetPromosResponse;

import dagger.Lazy;

import google.internal.gnpfesdk.proto.v1.SyncReason;

import javax.inject.Provider;

/** Chooses between the GNP client and the GNP API wrapper based on config. */
public final class GrowthApiClientChooser implements GrowthApiClient {
    /**
     * Client used when the boolean provider returns false.
     */
    private final Lazy gnpClient;
    /**
     * Client used when the boolean provider returns true.
     */
    private final Lazy gnpApiWrapper;
    /**
     * Label passed to each counter increment.
     */
    public final String appPackageName;
    /**
     * Obtained only when a request finishes, inside the callbacks.
     */
    public final Lazy clientStreamz;
    /**
     * Asked again on every call, so a change in its answer switches clients for later requests.
     */
    private final Provider useGnpApi;

    public GrowthApiClientChooser(Lazy gnpClient, Lazy gnpApiWrapper,
                                  String appPackageName, Lazy clientStreamz, Provider<Boolean> useGnpApi) {
        this.gnpClient = gnpClient;
        this.gnpApiWrapper = gnpApiWrapper;
        this.appPackageName = appPackageName;
        this.clientStreamz = clientStreamz;
        this.useGnpApi = useGnpApi;
    }

    @Override
    public final ListenableFuture getPromos(PromoProvider$GetPromosRequest promoRequest,
                                            String clientName, SyncReason syncReason) {
        GrowthApiClient client;
        // The provider must be a RpcCommonModule_ProvideUseGnpApiFactory, or this cast throws
        // ClassCastException.
        if (((RpcCommonModule_ProvideUseGnpApiFactory) this.useGnpApi).get().booleanValue()) {
            client = (GrowthApiClient) this.gnpApiWrapper.get();
        } else {
            client = (GrowthApiClient) this.gnpClient.get();
        }
        ListenableFuture getPromosFuture =
                client.getPromos(promoRequest, clientName, syncReason);
        // Counts the outcome of each request.
        Futures.addCallback(getPromosFuture, new FutureCallback() {
            @Override
            public final void onFailure(Throwable t) {
                ((ClientStreamz) GrowthApiClientChooser.this.clientStreamz.get())
                        .incrementNetworkLibraryCounter$ar$ds(GrowthApiClientChooser.this.appPackageName, "ERROR");
            }

            @Override
            public final void onSuccess(Object result) {
                PromoProvider$GetPromosResponse promoResponse = (PromoProvider$GetPromosResponse) result;
                ((ClientStreamz) GrowthApiClientChooser.this.clientStreamz.get())
                        .incrementNetworkLibraryCounter$ar$ds(GrowthApiClientChooser.this.appPackageName, "OK");
            }
        }, DirectExecutor.INSTANCE);
        // The callback only counts the outcome, so callers see the client's own result or failure.
        // With DirectExecutor the callback runs on the thread that completes the future.
        return getPromosFuture;
    }
}
