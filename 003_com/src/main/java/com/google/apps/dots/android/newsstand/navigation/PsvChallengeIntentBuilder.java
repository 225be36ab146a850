/*
 * Builds the intent that opens PsvChallengeActivity for one app family. It carries the app family
 * id and the PsvStart message as extras. Both values are null-checked in the constructor, before
 * build reads them.
 */
package com.google.apps.dots.android.newsstand.navigation;

import android.app.Activity;
import android.content.Intent;

import com.google.apps.dots.android.modules.navigation.impl.AbstractNavigationIntentBuilder;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.newsstand.psv.PsvChallengeActivity;
import com.google.apps.dots.proto.DotsShared$PsvStart;

/**
 * An Intent builder for {@link PsvChallengeActivity}.
 */
public final class PsvChallengeIntentBuilder extends AbstractNavigationIntentBuilder {
  private final String appFamilyId;
  private final DotsShared$PsvStart psvStart;

  public PsvChallengeIntentBuilder(Activity activity, String appFamilyId,
      DotsShared$PsvStart psvStart) {
    super(activity);
    Preconditions.checkNotNull$ar$ds$ca384cd1_4(appFamilyId);
    Preconditions.checkNotNull$ar$ds$ca384cd1_4(psvStart);
    this.appFamilyId = appFamilyId;
    this.psvStart = psvStart;
    this.activity = activity;
  }

  @Override
  public Intent build() {
    // The id extra is always set. The PsvStart goes in as its serialized byte array under its own
    // key, so the receiver must parse those bytes back into the message.
    final Intent intent =
        makeIntent(PsvChallengeActivity.class).putExtra(
            "PsvChallengeFragment_appFamilyId", appFamilyId);
    if (psvStart != null) {
      intent.putExtra("PsvChallengeFragment_psvStart", psvStart.toByteArray());
    }
    return intent;
  }
}
