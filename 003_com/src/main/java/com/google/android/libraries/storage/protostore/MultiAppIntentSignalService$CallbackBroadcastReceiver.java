package com.google.android.libraries.storage.protostore;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Receives another app's signal that a shared file changed and runs the store's listener. */
final class MultiAppIntentSignalService$CallbackBroadcastReceiver extends BroadcastReceiver {
  private final Runnable callback;

  MultiAppIntentSignalService$CallbackBroadcastReceiver(Runnable callback) {
    this.callback = callback;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    callback.run();
  }
}
