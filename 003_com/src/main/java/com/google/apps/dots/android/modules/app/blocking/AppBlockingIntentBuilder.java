package com.google.apps.dots.android.modules.app.blocking;

import android.content.Context;
import android.content.Intent;

import com.google.apps.dots.android.modules.navigation.impl.AbstractNavigationIntentBuilder;
import com.google.apps.dots.proto.DotsShared$AppBlockedConfig;

/**
 * Builds the intent for AppBlockingActivity, the screen shown instead of the app while the client
 * config says the app is blocked. The config goes in as the fragment state's block.
 */
public final class AppBlockingIntentBuilder extends AbstractNavigationIntentBuilder {
  public DotsShared$AppBlockedConfig appBlockedConfig;

  public AppBlockingIntentBuilder(Context context) {
    super(context);
  }

  @Override
  public final Intent build() {
    Intent intent = makeIntent(AppBlockingActivity.class);
    // Started from the application context, so it needs a task of its own.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    AppBlockingFragmentState state = new AppBlockingFragmentState();
    state.block = appBlockedConfig;
    // The key AppBlockingActivity reads its fragment's state from.
    intent.putExtra("AppBlockingFragment_state", state);
    return intent;
  }
}
