/*
 * Supplies a Google API client that has the People API from the people client util added. Each
 * get() reads the fixed client app id, takes a builder from the injected provider, adds the API
 * with options built from that app id, and builds. A null result fails through Preconditions with
 * the standard @Provides message.
 */
package com.google.android.libraries.onegoogle.accountmenu.gcore;

import com.google.android.libraries.gcoreclient.common.api.GcoreGoogleApiClient;
import com.google.android.libraries.gcoreclient.common.api.GcoreGoogleApiClient$Builder;
import com.google.android.libraries.gcoreclient.common.api.impl.GcoreCommonApiDaggerModule_GetGcoreGoogleApiClientBuilderFactory;
import com.google.android.libraries.gcoreclient.people.GcorePeopleClient$ClientUtil;
import com.google.android.libraries.gcoreclient.people.impl.GcorePeopleDaggerModule_GetGcorePeopleClientUtilFactory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GcoreInternalModule_ProvideGcoreGoogleApiClientFactory implements Provider {
    private final Provider<GcoreGoogleApiClient$Builder> builderProvider;

    public GcoreInternalModule_ProvideGcoreGoogleApiClientFactory(Provider<GcoreGoogleApiClient$Builder> provider) {
        this.builderProvider = provider;
    }

    @Override
    public final Object get() {
        int clientAppId = GcoreModule_ProvideClientAppIdFactory.get$ar$ds$f3eea8f6_0();
        // The injected provider must be a
        // GcoreCommonApiDaggerModule_GetGcoreGoogleApiClientBuilderFactory, because it is cast to
        // that type here; any other Provider throws ClassCastException.
        GcoreGoogleApiClient$Builder builder = ((GcoreCommonApiDaggerModule_GetGcoreGoogleApiClientBuilderFactory) this.builderProvider).get();
        GcorePeopleClient$ClientUtil gcorePeopleClientUtil = GcorePeopleDaggerModule_GetGcorePeopleClientUtilFactory.getGcorePeopleClientUtil();
        // Each call builds a new client from the builder, so callers that need one shared client
        // must hold on to the result themselves.
        return (GcoreGoogleApiClient) Preconditions.checkNotNull(builder.addApi(gcorePeopleClientUtil.getPeopleApi1P(), gcorePeopleClientUtil.getPeopleApi1POptions(clientAppId)).build(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
