/*
 * Opens an app named by its package. The collection intent goes to the Play Store's my-apps path.
 * The item intent treats backendDocId as a package name and tries that app's own launch intent. If
 * there is none, it falls back to the app's Play Store page, built from the same id.
 */
package com.google.apps.dots.android.newsstand.navigation;

import android.app.Activity;
import android.content.Intent;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.navigation.impl.PlayStoreIntentBuilder;
import com.google.apps.dots.android.modules.util.FinskyUriUtil;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.modules.util.resourceconfig.ResourceConfigUtil;

public final class LaunchAppIntentBuilder extends ConsumptionAppIntentBuilder {
  public LaunchAppIntentBuilder(Activity activity) {
    super(activity);
  }

  @Override
  protected final Intent buildViewCollectionIntent() {
    PlayStoreIntentBuilder builder = new PlayStoreIntentBuilder(activity);
    builder.setPath$ar$ds(activity.getString(R.string.finsky_my_apps_uri));
    return builder.build();
  }

  @Override
  protected final Intent buildViewItemIntent() {
    Intent intent = null;
    try {
      // backendDocId is used here as a package name, not as a document id.
      intent = activity.getPackageManager().getLaunchIntentForPackage(backendDocId);
    } catch (RuntimeException e) {
      // Treated like a missing app; falls back to the Play Store below.
      intent = null;
    }
    if (intent == null) {
      PlayStoreIntentBuilder builder = new PlayStoreIntentBuilder(activity);
      // On the fallback path the id must be non-null before FinskyUriUtil.anyDoc turns it into a
      // store path.
      Preconditions.checkNotNull$ar$ds$ca384cd1_6(backendDocId);
      builder.setPath$ar$ds(FinskyUriUtil.anyDoc(backendDocId));
      intent = builder.build();
    }
    return intent;
  }
}
