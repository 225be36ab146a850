/*
 * Adds and removes Context Manager fences through a single GoogleApiClient set up with the account
 * stored in preferences, and filters repeated fence callbacks. Both add and remove go through
 * registerSynchronously. That method must run off the main thread: it connects by blocking, sends
 * the update, and waits on a latch until the result callback arrives. isValidTrigger is static,
 * and its only shared state is a per-fence timestamp kept in preferences.
 */
package com.google.apps.dots.android.newsstand.service;

import android.app.PendingIntent;
import android.content.Intent;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.contextmanager.ContextManager;
import com.google.android.gms.contextmanager.fence.ContextFence;
import com.google.android.gms.contextmanager.fence.FenceTriggerInfo;
import com.google.android.libraries.bind.async.AsyncUtil;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.common.base.Preconditions;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import com.google.android.gms.common.api.GoogleApiClient$Builder;

/**
 * A wrapper class to keep track of the GoogleApiClient, util methods for debouncing, and any
 * GoogleApiClient configuration in one place.
 */
public class ContextManagerWrapper {

  private static final Logd LOGD = Logd.get(ContextManagerWrapper.class);
  private static final String MODULE_ID = ContextManagerWrapper.class.getCanonicalName();

  /**
   * The account name is read once, when the wrapper is constructed, so a later account change does
   * not reach this client.
   */
  private final GoogleApiClient googleApiClient =
      new GoogleApiClient$Builder(NSDepend.appContext())
          .addApi(ContextManager.API, new ContextManager.Options(MODULE_ID))
          .setAccountName(NSDepend.prefs().getAccount().name)
          .build();

  /**
   * @param fenceKey The fence ID.
   * @return true if and only if the timespan between events exceeds the specified threshold by
   * fenceKey. If true, writes value to preferences.
   */
  public static boolean isValidTrigger(String fenceKey, Intent intent) {
    FenceTriggerInfo triggerInfo = FenceTriggerInfo.extract(intent);
    // Callbacks that are not in the triggered state return false and leave the stored time
    // unchanged.
    if (!triggerInfo.isTriggered()) {
      return false;
    }

    String prefsKey = getFenceTriggerTimePrefKey(fenceKey);
    long currentTime = System.currentTimeMillis();
    // With the 12-hour threshold, a trigger 11 hours after the stored time returns false. One 13
    // hours after it returns true and stores the new time. With no stored time the comparison is
    // against 0. For unknown keys the threshold is 0, so any later millisecond passes.
    if (currentTime - NSDepend.prefs().getLong(prefsKey, 0L) > getFenceTimeThreshold(fenceKey)) {
      NSDepend.prefs().setLong(prefsKey, currentTime);
      LOGD.i("Valid fence trigger for ID: %s", fenceKey);
      return true;
    }
    return false;
  }

  static String getFenceTriggerTimePrefKey(String fenceKey) {
    // One preference entry per fence key, so each fence is timed on its own.
    String prefix = "fenceWriteTime_";
    return prefix + fenceKey;
  }

  public void disconnect() {
    googleApiClient.disconnect();
  }

  public boolean addFenceSynchronously(String fenceKey, ContextFence contextFence,
                                    PendingIntent callbackPendingIntent) {
    return registerSynchronously(fenceKey, contextFence, callbackPendingIntent, /* remove */ false);
  }

  public boolean removeFenceSynchronously(String fenceKey) {
    return
        registerSynchronously(fenceKey, /* contextFence */ null, /* pendingIntent */ null, /* remove */ true);
  }

  /**
   * This method blocks until the fence registration is completed.
   * @param fenceKey This key must be distinct for each fence.
   * @param remove True if this particular fenceKey should be unregistered, false if registration is
   *     desired.
   * @return true if the registration was successful.
   */
  private boolean registerSynchronously(final String fenceKey, final ContextFence contextFence,
                                        final PendingIntent pendingIntent, final boolean remove) {
    AsyncUtil.checkNotMainThread();

    // Connects on every call. On failure it logs and returns false without sending any request.
    ConnectionResult connectionResult = googleApiClient.blockingConnect();
    if (!connectionResult.isSuccess()) {
      LOGD.w("Could not connect Google API client: %s", connectionResult);
      return false;
    }

    // These carry the callback's result back to the waiting thread. The latch count is 1 because
    // exactly one result callback is expected.
    final AtomicBoolean success = new AtomicBoolean();
    final CountDownLatch countDownLatch = new CountDownLatch(1);

    ContextManager.UpdateFenceRegistration request = ContextManager.updateFenceRegistration();

    if (remove) {
      // Removal needs only the key. Adding also needs the fence and the PendingIntent to fire.
      Preconditions.checkNotNull(fenceKey);
      request.removeFence(fenceKey);
    } else {
      Preconditions.checkNotNull(fenceKey);
      Preconditions.checkNotNull(contextFence);
      Preconditions.checkNotNull(pendingIntent);
      request.addFence(fenceKey, contextFence, pendingIntent);
    }

    request.execute(googleApiClient).setResultCallback(new ResultCallback<Status>() {
      @Override
      public void onResult(Status status) {
        if (!status.isSuccess()) {
          LOGD.w("Fence update failed: %s", status);
        } else {
          LOGD.i("Fence update successful: %s", status);
        }
        success.set(status.isSuccess());
        countDownLatch.countDown();
      }
    });

    try {
      // Waits with no timeout until onResult counts the latch down. If the thread is interrupted,
      // the method returns false.
      countDownLatch.await();
    } catch (InterruptedException e) {
      LOGD.w(e, "Unable to update fence");
      return false;
    }

    return success.get();
  }

  private static long getFenceTimeThreshold(String fenceKey) {
    // Both known keys allow at most one valid trigger per 12 hours. Any other key gets 0, meaning
    // no debounce. A null key throws here.
    switch (fenceKey) {
      case "fenceBriefingNotification":
        return TimeUnit.HOURS.toMillis(12);
      case "fenceBriefingRegistration":
        return TimeUnit.HOURS.toMillis(12);
      default:
        return 0;
    }
  }
}
