/*
 * Forwards each received broadcast intent unchanged to BriefingJobService.enqueueWork, which
 * throws if USE_COMPAT_SERVICE is set.
 */
package com.google.apps.dots.android.newsstand.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BriefingReceiver extends BroadcastReceiver {
  @Override
  public final void onReceive(Context context, Intent intent) {
    BriefingJobService.enqueueWork(context, intent);
  }
}
