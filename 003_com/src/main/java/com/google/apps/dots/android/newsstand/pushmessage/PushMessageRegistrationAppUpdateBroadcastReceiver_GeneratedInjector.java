/*
 * Declares the method the dependency framework implements to inject fields into the app-update
 * broadcast receiver.
 */
package com.google.apps.dots.android.newsstand.pushmessage;

/** Injector for PushMessageRegistrationAppUpdateBroadcastReceiver */
public interface PushMessageRegistrationAppUpdateBroadcastReceiver_GeneratedInjector {
  void injectPushMessageRegistrationAppUpdateBroadcastReceiver(
      PushMessageRegistrationAppUpdateBroadcastReceiver receiver);
}
