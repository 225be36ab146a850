/*
 * Listens for system broadcasts and, once the device has finished booting, asks the injected
 * BriefingServiceHelper to register if necessary. A null intent or any other action is ignored.
 * Any Throwable thrown while fetching the helper or registering is caught and logged at severe
 * level, so it does not escape onReceive.
 */
package com.google.apps.dots.android.newsstand.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import _COROUTINE._BOUNDARY;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.service.BriefingServiceHelper;
import com.google.common.flogger.GoogleLogger;

public class BootReceiver extends BroadcastReceiver {
  private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/apps/dots/android/newsstand/receiver/BootReceiver");

  @Override
  public final void onReceive(Context context, Intent intent) {
    if (intent != null && "android.intent.action.BOOT_COMPLETED".equals(intent.getAction())) {
      try {
        NSInject.get(BriefingServiceHelper.class).registerOnBootIfNecessary();
      } catch (Throwable t) {
        _BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_17(logger.atSevere(), "Unable to register for briefing", "com/google/apps/dots/android/newsstand/receiver/BootReceiver", "onReceive", '\u0017', "BootReceiver.java", t);
      }
    }
  }
}
