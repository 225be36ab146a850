package com.google.android.libraries.internal.growth.growthkit.internal.pseudonymous.impl;

import android.content.Context;

import com.google.android.gms.pseudonymous.PseudonymousIdClient;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.gcoreclient.common.api.GcoreGoogleApiClient$Builder;
import com.google.android.libraries.gcoreclient.pseudonymous.impl.GcorePseudonymousIdApiImpl;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.SettableFuture;

/** Reads the device's pseudonymous id, which stands for the signed-out user, from Play services. */
public final class PseudonymousIdHelperImpl {
  private final PseudonymousIdClient client;

  public PseudonymousIdHelperImpl(Context context) {
    this.client = new PseudonymousIdClient(context);
  }

  public PseudonymousIdHelperImpl(PseudonymousIdClient client) {
    this.client = client;
  }

  /** Over the context of the gcore client that the builder makes with the pseudonymous id API. */
  public PseudonymousIdHelperImpl(ListeningExecutorService executor, GcorePseudonymousIdApiImpl api, GcoreGoogleApiClient$Builder clientBuilder) {
    this(clientBuilder.addApi(api).build().getContext());
  }

  /** Completes with the PseudonymousIdToken, or fails when Play services can't give one. */
  public ListenableFuture getPseudonymousIdTokenFuture() {
    SettableFuture result = SettableFuture.create();
    Task task = client.getToken();
    task.addOnCompleteListener$ar$ds(completed -> {
      if (completed.isSuccessful()) {
        result.set(completed.getResult());
      } else {
        result.setException(completed.getException() != null ? completed.getException() : new IllegalStateException("No pseudonymous id"));
      }
    });
    return result;
  }
}
