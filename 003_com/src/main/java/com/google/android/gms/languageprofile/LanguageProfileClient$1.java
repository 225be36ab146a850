/*
 * Builder that the client API framework calls to create the language profile client. It ignores
 * the options and passes the context, looper, settings and both connection callbacks to the
 * implementation, which connects to the service.
 */
package com.google.android.gms.languageprofile;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api$AbstractClientBuilder;
import com.google.android.gms.common.api.Api$ApiOptions$NoOptions;
import com.google.android.gms.common.api.Api$Client;
import com.google.android.gms.common.api.GoogleApiClient$ConnectionCallbacks;
import com.google.android.gms.common.api.GoogleApiClient$OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.languageprofile.internal.LanguageProfileClientImpl;

final class LanguageProfileClient$1 extends Api$AbstractClientBuilder {
    @Override
    public final Api$Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, GoogleApiClient$ConnectionCallbacks connectionCallbacks, GoogleApiClient$OnConnectionFailedListener onConnectionFailedListener) {
        // Options must be the no-options type, or this cast fails; the cast value is not used.
        Api$ApiOptions$NoOptions noOptions = (Api$ApiOptions$NoOptions) obj;
        // Each call returns a new implementation instance.
        return new LanguageProfileClientImpl(context, looper, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }

    public LanguageProfileClient$1() {}
}
