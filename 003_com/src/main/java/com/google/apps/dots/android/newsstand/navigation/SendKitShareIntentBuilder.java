/*
 * Builds the intent that opens SendKitActivity with both share parameter sets attached as extras.
 * Both sets are fixed at construction, and each build call writes them under two fixed keys, so
 * the receiving activity must read them back by those same keys.
 */
package com.google.apps.dots.android.newsstand.navigation;

import android.app.Activity;
import android.content.Intent;

import com.google.apps.dots.android.modules.navigation.impl.AbstractNavigationIntentBuilder;
import com.google.apps.dots.android.modules.share.ShareParams$LegacyShareParams;
import com.google.apps.dots.android.modules.share.ShareParams$SendKitShareParams;
import com.google.apps.dots.android.newsstand.activity.SendKitActivity;

/** An AbstractNavigationIntentBuilder that builds a share intent using the SendKit library. */
public final class SendKitShareIntentBuilder extends AbstractNavigationIntentBuilder {

  private final ShareParams$LegacyShareParams legacyShareParams;
  private final ShareParams$SendKitShareParams sendKitShareParams;

  /**
   * @param sendKitShareParams SendKitShareParams to be used with the SendKit library
   */
  public SendKitShareIntentBuilder(
      Activity activity,
      ShareParams$LegacyShareParams legacyShareParams,
      ShareParams$SendKitShareParams sendKitShareParams) {
    super(activity);
    this.legacyShareParams = legacyShareParams;
    this.sendKitShareParams = sendKitShareParams;
    this.activity = activity;
  }

  @Override
  public Intent build() {
    Intent intent = makeIntent(SendKitActivity.class);
    // Key pairing matters: the legacy params go under the ContentShareIntentExtra key and the
    // SendKit params under the ContentShareObjectIdExtra key, so swapping them here alone would
    // hand each reader the wrong object type.
    intent.putExtra("sendKitActivity_sendKitContentShareIntentExtra", legacyShareParams);
    intent.putExtra("sendKitActivity_sendKitContentShareObjectIdExtra", sendKitShareParams);
    return intent;
  }
}
