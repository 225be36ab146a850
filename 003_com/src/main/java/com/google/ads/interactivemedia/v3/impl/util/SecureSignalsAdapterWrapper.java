/*
 * Adapts a SecureSignalsAdapter's callback methods to Tasks and tags the collected data with the
 * adapter's versions and a given name. Every collectSignals call gets a new task. init always
 * completes and returns the one initTaskSource created in the constructor.
 */
package com.google.ads.interactivemedia.v3.impl.util;

import android.content.Context;

import com.google.ads.interactivemedia.v3.api.signals.SecureSignalsAdapter;
import com.google.ads.interactivemedia.v3.api.signals.SecureSignalsCollectSignalsCallback;
import com.google.ads.interactivemedia.v3.api.signals.SecureSignalsInitializeCallback;
import com.google.ads.interactivemedia.v3.impl.data.SecureSignalsData;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/** Wrapper class for a {@link SecureSignalsAdapter}. */
final class SecureSignalsAdapterWrapper {
  final SecureSignalsAdapter adapter;
  /**
   * Package-visible and shared by all init calls, so it holds the first initialization outcome.
   */
  final TaskCompletionSource<Void> initTaskSource;
  private final Context context;
  private final String name;

  public SecureSignalsAdapterWrapper(
      SecureSignalsAdapter adapter, String name, Context context) {
    this.initTaskSource = new TaskCompletionSource<>();
    this.adapter = adapter;
    this.name = name;
    this.context = context;
  }

  /** Collects signals from the contained {@link SecureSignalsAdapter}. */
  public Task<SecureSignalsData> collectSignals() {
    TaskCompletionSource<SecureSignalsData> source = new TaskCompletionSource<>();
    SecureSignalsCollectSignalsCallback callback =
        new SecureSignalsCollectSignalsCallback() {
          @Override
          public void onFailure(Exception exception) {
            // The trySet variants ignore any completion after the first, so an adapter that calls
            // back twice cannot make this throw.
            source.trySetException(exception);
          }

          @Override
          public void onSuccess(String data) {
            // The data string is wrapped with the adapter version, its SDK version and this
            // wrapper's name.
            SecureSignalsData secureSignalsData =
                SecureSignalsData.createBy3rdPartyData(
                    adapter.getVersion(), adapter.getSDKVersion(), getName(), data);
            source.trySetResult$ar$ds(secureSignalsData);
          }
        };
    adapter.collectSignals(context, callback);
    // The task stays pending until the adapter invokes one of the callback methods.
    return source.task;
  }

  public String getName() {
    return name;
  }

  public String getVersion() {
    return adapter.getVersion().toString();
  }

  /** Initializes the contained {@link SecureSignalsAdapter}. */
  public Task<Void> init() {
    SecureSignalsInitializeCallback callback =
        new SecureSignalsInitializeCallback() {
          @Override
          public void onFailure(Exception exception) {
            initTaskSource.trySetException(exception);
          }

          @Override
          public void onSuccess() {
            // A repeated init call starts the adapter again but cannot change a task that has
            // already completed.
            initTaskSource.trySetResult$ar$ds(null);
          }
        };

    adapter.initialize(context, callback);
    return initTaskSource.task;
  }
}
