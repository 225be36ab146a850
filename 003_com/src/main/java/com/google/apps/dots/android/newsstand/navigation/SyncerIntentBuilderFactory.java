/*
 * Gives the sync module a factory: each create call returns a new SyncerIntentBuilder bound to the
 * Context passed in.
 */
package com.google.apps.dots.android.newsstand.navigation;

import android.content.Context;

import com.google.apps.dots.android.modules.sync.SyncerIntentBuilderBridge;
import com.google.apps.dots.android.modules.sync.SyncerIntentBuilderBridge$Factory;

public final class SyncerIntentBuilderFactory implements SyncerIntentBuilderBridge$Factory {
  @Override
  public final SyncerIntentBuilderBridge create(Context context) {
    return new SyncerIntentBuilder(context);
  }
}
