/*
 * A Dagger factory that supplies the StreamzLogger: it takes the per-account Clearcut logger
 * provider, asks it for the logger under a null account name, and wraps that in a
 * ClearcutStreamzLogger with the string "STREAMZ_ANDROID_GROWTH". Every get() builds a new
 * wrapper.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.streamz;

import com.google.android.gms.clearcut.ClearcutLogger;
import com.google.android.libraries.notifications.platform.common.PerAccountProvider;
import com.google.android.libraries.streamz.ClearcutStreamzLogger;
import com.google.android.libraries.streamz.StreamzLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StreamzProdModule_ProvideStreamzLoggerFactory implements Factory<StreamzLogger> {
  private final Provider<PerAccountProvider<ClearcutLogger>> clearcutLoggerProvider;

  public StreamzProdModule_ProvideStreamzLoggerFactory(
      Provider<PerAccountProvider<ClearcutLogger>> clearcutLoggerProvider) {
    this.clearcutLoggerProvider = clearcutLoggerProvider;
  }

  @Override
  public StreamzLogger get() {
    PerAccountProvider<ClearcutLogger> clearcutLogger = clearcutLoggerProvider.get();
    // The null account name is passed straight through, so which logger it yields depends on
    // PerAccountProvider; the wrapper ClientStreamz receives is installed on the shared listener.
    return new ClearcutStreamzLogger(clearcutLogger.forAccountName(null), "STREAMZ_ANDROID_GROWTH");
  }
}
