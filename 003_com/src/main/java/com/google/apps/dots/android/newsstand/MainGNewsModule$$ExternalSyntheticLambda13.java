package com.google.apps.dots.android.newsstand;

import android.app.Activity;
import android.content.Intent;

import com.google.apps.dots.android.modules.analytics.a2.A2Referrer;
import com.google.apps.dots.android.modules.share.ShareBridge;
import com.google.apps.dots.android.modules.share.ShareParams$LegacyShareParams;
import com.google.apps.dots.android.modules.share.ShareParams$SendKitShareParams;
import com.google.apps.dots.android.newsstand.navigation.SendKitShareIntentBuilder;

/**
 * The module's share bridge: the intent of the app's SendKit share screen for both sets of share
 * parameters, with the analytics referrer set before the intent is built.
 */
public final /* synthetic */ class MainGNewsModule$$ExternalSyntheticLambda13 implements ShareBridge {
  public static final MainGNewsModule$$ExternalSyntheticLambda13 INSTANCE =
      new MainGNewsModule$$ExternalSyntheticLambda13();

  @Override
  public final Intent getSendKitIntent(Activity activity,
      ShareParams$LegacyShareParams legacyShareParams,
      ShareParams$SendKitShareParams sendKitShareParams, A2Referrer a2Referrer) {
    SendKitShareIntentBuilder intentBuilder =
        new SendKitShareIntentBuilder(activity, legacyShareParams, sendKitShareParams);
    intentBuilder.setReferrer$ar$ds$710f7918_0(a2Referrer);
    return intentBuilder.build();
  }
}
