package com.google.apps.dots.android.newsstand.pushmessage;

import android.content.BroadcastReceiver;

/**
 * The app-update receiver's injection state: the receiver injects its fields on the first broadcast
 * it gets (receivers have no onCreate), once, under the lock.
 */
public abstract class Hilt_PushMessageRegistrationAppUpdateBroadcastReceiver extends BroadcastReceiver {
    protected volatile boolean injected = false;
    protected final Object injectedLock = new Object();
}
