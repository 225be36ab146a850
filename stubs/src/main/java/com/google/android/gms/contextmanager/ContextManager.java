// Stand-in for Play services' context manager API (Awareness fences and context data): its API
// builds a client of the context manager service, which this machine does not have, so the client
// never connects.
package com.google.android.gms.contextmanager;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.awareness.AwarenessOptions;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Api$AbstractClientBuilder;
import com.google.android.gms.common.api.Api$ClientKey;
import com.google.android.gms.common.api.GoogleApiClient$ConnectionCallbacks;
import com.google.android.gms.common.api.GoogleApiClient$OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.contextmanager.internal.ContextManagerClientImpl;
import com.google.android.gms.contextmanager.internal.ContextManagerClientInfo;

public final class ContextManager {
  public static final Api$ClientKey<ContextManagerClientImpl> CLIENT_KEY = new Api$ClientKey<>();

  public static final Api<AwarenessOptions> API =
      new Api<>(
          "ContextManager.API",
          new Api$AbstractClientBuilder<ContextManagerClientImpl, AwarenessOptions>() {
            @Override
            public ContextManagerClientImpl buildClient(
                Context context,
                Looper looper,
                ClientSettings clientSettings,
                AwarenessOptions options,
                GoogleApiClient$ConnectionCallbacks connectionCallbacks,
                GoogleApiClient$OnConnectionFailedListener onConnectionFailedListener) {
              ContextManagerClientInfo clientInfo =
                  ContextManagerClientInfo.forCaller(
                      context.getPackageName(),
                      options == null || options.account == null ? null : options.account.name,
                      options == null ? null : options.moduleId);
              return new ContextManagerClientImpl(
                  context, looper, clientSettings, clientInfo, connectionCallbacks,
                  onConnectionFailedListener);
            }
          },
          CLIENT_KEY);

  private ContextManager() {}
}
