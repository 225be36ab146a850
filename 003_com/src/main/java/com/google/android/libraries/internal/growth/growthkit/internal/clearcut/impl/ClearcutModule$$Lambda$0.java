/*
 * Per-account factory that holds one Context. For each account name passed to create, it asks the
 * gcore Clearcut logger API factory for a logger on the "ANDROID_GROWTH" log source under that
 * account.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.clearcut.impl;

import android.content.Context;

import com.google.android.libraries.gcoreclient.clearcut.impl.GcoreClearcutDaggerModule_GetGcoreClearcutLoggerApiFactoryFactory;
import com.google.android.libraries.notifications.platform.common.PerAccountProvider$Factory;

/** Makes the gcore Clearcut logger of one account, on the growth kit's log source. */
final class ClearcutModule$$Lambda$0 implements PerAccountProvider$Factory {
  private final Context arg$1;

  ClearcutModule$$Lambda$0(Context context) {
    this.arg$1 = context;
  }

  @Override
  public final Object create(String accountName) {
    // The lookup runs again on every create call, and nothing is cached per account here.
    return GcoreClearcutDaggerModule_GetGcoreClearcutLoggerApiFactoryFactory.getGcoreClearcutLoggerApiFactory()
        .getGcoreClearcutLogger(arg$1, "ANDROID_GROWTH", accountName);
  }
}
