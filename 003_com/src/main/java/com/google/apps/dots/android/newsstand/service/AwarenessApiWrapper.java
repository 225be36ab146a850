/*
 * Wraps a GoogleApiClient built for ContextManager.API with the stored account, and offers
 * blocking calls that add or remove an Awareness fence by ID. Each blocking call connects the
 * client, sends one fence update and waits for its status. Callers later release the client
 * through disconnect. isValidTrigger judges a delivered fence intent on its own, limiting how
 * often each fence ID counts as triggered. It does this with a per-ID timestamp kept in prefs
 * under getFenceTriggerTimePrefKey.
 */
package com.google.apps.dots.android.newsstand.service;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.google.android.gms.awareness.Awareness;
import com.google.android.gms.awareness.AwarenessOptions;
import com.google.android.gms.awareness.fence.AwarenessFence;
import com.google.android.gms.awareness.fence.FenceState;
import com.google.android.gms.awareness.fence.FenceUpdateRequest;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.zzbr;
import com.google.android.gms.contextmanager.ContextManager;
import com.google.android.gms.internal.zzbir;
import com.google.android.gms.internal.zzbit;
import com.google.android.gms.internal.zzbiy;
import com.google.android.gms.internal.zzbjw;
import com.google.android.libraries.bind.async.AsyncUtil;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import com.google.android.gms.common.api.GoogleApiClient$Builder;
import com.google.android.gms.common.api.GoogleApiClient$ConnectionCallbacks;

/**
 * Wrapper class for clients wishing to use the Awareness API. This manages lifecycle of a {@link
 * GoogleApiClient}, which is used internally to connect to the Awareness API.
 */
public class AwarenessApiWrapper implements GoogleApiClient$ConnectionCallbacks {
  public static final Logd LOGD = Logd.get("AwarenessApiWrapper");

  /**
   * The canonical class name serves as the module id passed to AwarenessOptions.
   */
  private static final String MODULE_ID = AwarenessApiWrapper.class.getCanonicalName();
  public final GoogleApiClient googleApiClient;
  /**
   * onConnected completes this future with the connection bundle, and disconnect cancels and
   * clears it. It must be assigned before onConnected runs.
   */
  public SettableFuture<Bundle> connectionFuture;

  /**
   * The account is read once here and kept by the client for its whole lifetime.
   */
  public AwarenessApiWrapper() {
    GoogleApiClient$Builder builder = new GoogleApiClient$Builder(NSDepend.appContext());
    Api api = ContextManager.API;
    String moduleId = MODULE_ID;
    Account account = NSDepend.prefs().getAccount();

    zzbr.zzcv(moduleId);
    googleApiClient = builder
        .addApi(api, new AwarenessOptions(moduleId, 1, null, null, -1, account))
        .build();
  }

  @Override
  public final void onConnected(@Nullable Bundle bundle) {
    connectionFuture.set(bundle);
  }

  @Override
  public final void onConnectionSuspended(int cause) {
    // No reconnect attempt is made here.
  }

  /**
   * Both public fence methods end up here, with removeFence choosing which one. The result is true
   * only when the connection and the fence update both succeed.
   */
  private final boolean registerSynchronously(String fenceId,
      @Nullable AwarenessFence awarenessFence, @Nullable PendingIntent pendingIntent,
      boolean removeFence) {
    // blockingConnect and the latch wait both block, so this must not run on the main thread.
    AsyncUtil.checkNotMainThread();
    ConnectionResult connectionResult = googleApiClient.blockingConnect();
    if (!connectionResult.isSuccess()) {
      LOGD.w(null, "Could not connect Google API client: %s", connectionResult);
      return false;
    }
    // The result callback runs separately from this thread. The latch lets this thread wait for
    // it, and the AtomicBoolean carries its outcome back.
    final AtomicBoolean success = new AtomicBoolean();
    final CountDownLatch operationLatch = new CountDownLatch(1);

    FenceUpdateRequest.Builder builder = new FenceUpdateRequest.Builder();
    // A fence ID is always required. Adding also requires a fence and a PendingIntent, and a null
    // in any of them fails the precondition.
    if (removeFence) {
      Preconditions.checkNotNull(fenceId);
      builder.removeFence(fenceId);
    } else {
      Preconditions.checkNotNull(fenceId);
      Preconditions.checkNotNull(awarenessFence);
      Preconditions.checkNotNull(pendingIntent);
      zzbr.zzcv(fenceId);
      zzbr.zzA(awarenessFence);
      zzbr.zzA(pendingIntent);
      builder.zzasv.add(
          new zzbjw(2, zzbir.zza(fenceId, 0L, (zzbit) awarenessFence), null, pendingIntent,
              null, -1L, -1L));
    }

    PendingResult<Status> fenceUpdatePendingResult = Awareness.FenceApi
        .updateFences(googleApiClient, builder.build());

    // With a timeout given, the callback receives a failed status if nothing arrives within 5
    // seconds, and it counts the latch down in every case.
    fenceUpdatePendingResult
        .setResultCallback(status -> {
          if (!status.isSuccess()) {
            LOGD.w(null, "Fence update failed: %s", status);
          } else {
            LOGD.li("Fence update successful: %s", status);
          }
          success.set(status.isSuccess());
          operationLatch.countDown();
        }, 5, TimeUnit.SECONDS);
    try {
      // An interrupt while waiting reports failure.
      operationLatch.await();
    } catch (InterruptedException e) {
      LOGD.w(e, "Unable to update fence");
      return false;
    }
    return success.get();
  }

  public static boolean isValidTrigger(String id, Intent intent) {
    // Missing extras default to 0 and the fence key to null.
    FenceState fenceState = new zzbiy(intent.getIntExtra("context_fence_current_state", 0),
        intent.getLongExtra("context_fence_last_updated_time", 0L),
        intent.getStringExtra("context_fence_key"),
        intent.getIntExtra("context_fence_previous_state", 0));

    // Only a trigger if CurrentState is true and we haven't been triggered within the valid period
    // (12 hours for existing fences).
    if (fenceState.getCurrentState() == 2) {
      String writeTimeKey = getFenceTriggerTimePrefKey(id);
      long currentTime = System.currentTimeMillis();
      long latestTriggerTime = NSDepend.prefs().getLong(writeTimeKey, 0L);
      // Both known IDs wait 12 hours (43200000 ms). Any other ID keeps a wait of 0, so any elapsed
      // time counts.
      long wait = 0;
      switch (id) {
        case "fenceBriefingRegistration":
          wait = TimeUnit.HOURS.toMillis(12);
          break;
        case "fenceBriefingNotification":
          wait = TimeUnit.HOURS.toMillis(12);
          break;
      }
      // With no stored time the value is 0, so the first trigger passes. For example, a trigger
      // stored at T and a new one at T plus 11 hours gives 39600000, which is not above 43200000,
      // so it is rejected. The new time is stored only on success.
      if (currentTime - latestTriggerTime > wait) {
        NSDepend.prefs().setLong(writeTimeKey, currentTime);
        LOGD.li("Valid fence trigger for ID: %s", id);
        return true;
      }
    }

    LOGD.li("Invalid fence trigger for ID: %s with state %s", id, fenceState.getCurrentState());
    return false;
  }

  /**
   * Prefixes the fence ID, for example "fenceWriteTime_fenceBriefingNotification".
   */
  static String getFenceTriggerTimePrefKey(String id) {
    String valueOf = String.valueOf("fenceWriteTime_");
    String valueOf2 = String.valueOf(id);
    return valueOf2.length() != 0 ? valueOf.concat(valueOf2) : new String(valueOf);
  }

  /**
   * Checks each field before use, and clearing the future means a repeated call only disconnects
   * the client again.
   */
  public final void disconnect() {
    if (googleApiClient != null) {
      googleApiClient.disconnect();
    }
    if (connectionFuture != null) {
      connectionFuture.cancel(true);
      connectionFuture = null;
    }
  }

  public final boolean addFenceSynchronously(String fenceId,
      @Nullable AwarenessFence awarenessFence, @Nullable PendingIntent pendingIntent) {
    return registerSynchronously(fenceId, awarenessFence, pendingIntent, false);
  }

  public final boolean removeFenceSynchronously(String fenceId) {
    return registerSynchronously(fenceId, null, null, true);
  }
}
