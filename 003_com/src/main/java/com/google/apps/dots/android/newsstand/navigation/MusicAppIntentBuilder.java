/*
 * Builds two intents for the com.google.android.music package, one to view the collection and one
 * to play a single item, adding the account extra to each.
 */
package com.google.apps.dots.android.newsstand.navigation;

import android.app.Activity;
import android.content.Intent;

public final class MusicAppIntentBuilder extends ConsumptionAppIntentBuilder {

  public MusicAppIntentBuilder(Activity activity) {
    super(activity);
  }

  @Override
  protected Intent buildViewCollectionIntent() {
    Intent intent = activity.getPackageManager()
        .getLaunchIntentForPackage("com.google.android.music");
    // getLaunchIntentForPackage gives null when that package has no launch intent, for example
    // when it is not installed; null is then returned to the caller.
    if (intent == null) {
      return null;
    }
    intent.setAction(Intent.ACTION_VIEW);
    addAccountExtra$ar$ds(intent);
    return intent;
  }

  @Override
  protected Intent buildViewItemIntent() {
    Intent intent = new Intent("com.google.android.music.PLAY");
    // backendDocId comes from the parent builder and is sent under storeId with no null check.
    intent.putExtra("storeId", backendDocId);
    addAccountExtra$ar$ds(intent);
    return intent;
  }


}
