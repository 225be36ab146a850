/*
 * Maps a consumption document to a screen inside this app. The collection intent is the home
 * screen opened on the For You tab. The item intent switches on the ordinal of docType, and
 * backendDocId is read differently in each case. For 9 it is a magazine issue edition. For 8 it is
 * a single title's owned issues. For 7 it is an app family's issues landing page. For 10 it is a
 * news edition reached through a newsstand web URL. Any other ordinal logs a warning and falls
 * back to the home screen. docType must be non-null, since ordinal() is called on it directly.
 */
package com.google.apps.dots.android.newsstand.navigation;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.apps.dots.android.modules.home.HomeTab;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.reading.EditionIntentBuilder;
import com.google.apps.dots.android.modules.reading.EditionIntentBuilderFactory;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.android.newsstand.edition.MagazineEdition;

public final class NewsstandAppIntentBuilder extends ConsumptionAppIntentBuilder {
  private static final Logd LOGD = Logd.get(NewsstandAppIntentBuilder.class);

  public NewsstandAppIntentBuilder(Activity activity) {
    super(activity);
  }

  @Override
  protected final Intent buildViewCollectionIntent() {
    LOGD.d("Showing homescreen");
    HomeIntentBuilder builder = new HomeIntentBuilder(activity);
    builder.homeTab = HomeTab.FOR_YOU_TAB;
    return builder.build();
  }

  @Override
  protected final Intent buildViewItemIntent() {
    // Cases are DocType ordinals.
    switch (docType.ordinal()) {
      // Ordinal 9: the id becomes a MagazineEdition, which is set on an edition builder taken from
      // the injector.
      case 9:
        LOGD.d("Launching magazine issue with doc ID %s", backendDocId);
        EditionIntentBuilder builder =
            NSInject.get(EditionIntentBuilderFactory.class).newInstance(activity);
        // setEdition is reached through a cast, so the factory's instance must be an
        // EditionIntentBuilderImpl, or a ClassCastException is thrown.
        MagazineEdition edition = EditionUtil.magazineEdition(backendDocId);
        ((EditionIntentBuilderImpl) builder).setEdition$ar$ds$ad27b785_0(edition);
        return builder.build();
      case 8:
        LOGD.d("Launching magazine title with doc ID %s", backendDocId);
        MagazinesIntentBuilder builder2 = new MagazinesIntentBuilder(activity);
        builder2.setSingleTitleOwnedIssuesAppFamilyId(backendDocId, false);
        return builder2.build();
      case 7:
        LOGD.d("Launching magazine subscription with appFamilyId %s", backendDocId);
        MagazinesIntentBuilder builder3 = new MagazinesIntentBuilder(activity);
        builder3.setIssuesLandingAppFamilyId(backendDocId);
        return builder3.build();
      case 10:
        LOGD.d("Launching news edition with doc ID %s", backendDocId);
        // The id is placed as the last path segment of the newsstand/s/ URL; a null id would
        // format as "null". The package is set to this app's own, so the link opens here instead
        // of in a browser.
        return new Intent(Intent.ACTION_VIEW)
            .setData(Uri.parse(String.format(
                "http://www.google.com/newsstand/s/%s",
                (Object[]) new String[] { backendDocId })))
            .setPackage(activity.getApplication().getPackageName());
      default:
        LOGD.w("Can't handle doc ID %s w/ type %s; showing homescreen.", backendDocId, docType);
        return buildViewCollectionIntent();
    }
  }
}
