package com.google.apps.dots.android.modules.navigation.impl;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Builds a view intent for a Play Store page. The store app is targeted when it can show the
 * page; otherwise the system picks a handler (a browser for a web URL).
 */
public final class PlayStoreIntentBuilder extends AbstractNavigationIntentBuilder {
  private static final String STORE_PACKAGE = "com.android.vending";

  private String path;
  private String campaignId;

  public PlayStoreIntentBuilder(Activity activity) {
    super(activity);
    this.activity = activity;
  }

  /** The page's URI, as a string. */
  public final void setPath$ar$ds(String path) {
    this.path = path;
  }

  public final void setPath$ar$ds$79cac095_0(String path) {
    setPath$ar$ds(path);
  }

  /** The chained form: sets the page and returns this builder. */
  public final PlayStoreIntentBuilder setPath(String path) {
    setPath$ar$ds(path);
    return this;
  }

  /** A magazine issue's page: the family's, for the issue. */
  public final PlayStoreIntentBuilder setMagazineIssueIds(String appFamilyId, String appId) {
    return setPath(activity.getString(
        com.google.android.apps.magazines.R.string.magazines_market_title_uri, appFamilyId, appId));
  }

  public final PlayStoreIntentBuilder setCampaignId(String campaignId) {
    setCampaignId$ar$ds(campaignId);
    return this;
  }

  /** The campaign the visit is counted for; it goes on the page URI. */
  public final void setCampaignId$ar$ds(String campaignId) {
    this.campaignId = campaignId;
  }

  @Override
  public final Intent build() {
    Uri uri = Uri.parse(path);
    if (campaignId != null) {
      uri = uri.buildUpon().appendQueryParameter("pcampaignid", campaignId).build();
    }
    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
    intent.setPackage(STORE_PACKAGE);
    // If the installed store app does not handle this URI, let the system resolve the intent.
    if (context.getPackageManager().resolveActivity(intent, 0) == null) {
      intent.setPackage(null);
    }
    return intent;
  }
}
