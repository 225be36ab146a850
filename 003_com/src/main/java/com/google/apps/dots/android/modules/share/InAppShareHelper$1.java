/*
 * Future callback for a share sent to people chosen in a picker. On failure it may post a toast
 * runnable to the main thread with a 500 delay, and it logs the throwable at severe level unless
 * it is an OfflineSyncException. On success the server response is unused. Instead it tells the
 * picker result's data layer that the session closed, with the result's channels, rehydrating that
 * data layer first if the result is not yet hydrated.
 */
package com.google.apps.dots.android.modules.share;

import android.content.Context;

import com.google.android.libraries.social.peoplekit.PeopleKitPickerResultImpl;
import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitLogger;
import com.google.android.libraries.social.peoplekit.common.dataservice.PeopleKitDataLayerFactory;
import com.google.android.libraries.social.sendkit.api.SendKitPickerResult;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.store.exceptions.OfflineSyncException;
import com.google.apps.dots.android.modules.store.http.NSClient$ClientResponse;
import com.google.common.util.concurrent.FutureCallback;

import _COROUTINE._BOUNDARY;

import java.util.concurrent.Executors;

public final class InAppShareHelper$1 implements FutureCallback {
  @Override // com.google.common.util.concurrent.FutureCallback
  public final void onFailure(Throwable th) {
    if (InAppShareHelper.shouldShowToastForFailure(th)) {
      // No toast is posted when a timeout appears anywhere in the cause chain, as decided by
      // shouldShowToastForFailure.
      AsyncUtil.postDelayedOnMainThread(InAppShareHelper$1$$ExternalSyntheticLambda0.INSTANCE, 500L);
    }
    // Offline sync failures are not logged, but the toast above may still have been posted for
    // them.
    if (!(th instanceof OfflineSyncException)) {
      _BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_17(InAppShareHelper.logger.atSevere(),
          "Share failed to send.", "com/google/apps/dots/android/modules/share/InAppShareHelper$1",
          "onFailure", '\u020b', "InAppShareHelper.java", th);
    }
  }

  @Override // com.google.common.util.concurrent.FutureCallback
  public final void onSuccess(Object result) {
    NSClient$ClientResponse clientResponse = (NSClient$ClientResponse) result;
    SendKitPickerResult peopleKitPickerResult = this.pickerResult;
    PeopleKitLogger peopleKitLogger = NSInject.get(PeopleKitLogger.class);
    PeopleKitDataLayerFactory peopleKitDataLayerFactory = NSInject.get(PeopleKitDataLayerFactory.class);
    Context context = NSInject.get(Context.class);
    // The cast requires the picker result to be a PeopleKitPickerResultImpl. Any other
    // SendKitPickerResult implementation throws ClassCastException here.
    PeopleKitPickerResultImpl peopleKitPickerResultImpl = (PeopleKitPickerResultImpl) peopleKitPickerResult;
    // The hydrated flag is set only after rehydrateDataLayer returns, so later successes on the
    // same result skip rehydration. If rehydration throws, the flag stays false and reportClose is
    // not reached.
    if (!peopleKitPickerResultImpl.hydrated) {
      peopleKitPickerResultImpl.dataLayer.rehydrateDataLayer(context, Executors.newCachedThreadPool(), peopleKitLogger, peopleKitDataLayerFactory);
      peopleKitPickerResultImpl.hydrated = true;
    }
    peopleKitPickerResultImpl.dataLayer.reportClose(1, peopleKitPickerResultImpl.channels);
  }

  final SendKitPickerResult pickerResult;

  public InAppShareHelper$1(SendKitPickerResult peopleKitPickerResult) {
    this.pickerResult = peopleKitPickerResult;
  }
}
