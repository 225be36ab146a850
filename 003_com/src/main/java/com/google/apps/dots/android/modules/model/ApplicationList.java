package com.google.apps.dots.android.modules.model;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data$Key;

/**
 * Data keys for rows describing applications. Each key is built from its own resource id.
 */
public final class ApplicationList {
  public static final Data$Key DK_EDITION = new Data$Key<>(R.id.ApplicationList_edition);
  public static final Data$Key DK_APP_SUMMARY = new Data$Key<>(R.id.ApplicationList_appSummary);
  public static final Data$Key DK_APP_FAMILY_SUMMARY = new Data$Key<>(R.id.ApplicationList_appFamilySummary);
  public static final Data$Key DK_APP_ID = new Data$Key<>(R.id.ApplicationList_appId);
  public static final Data$Key DK_APP_FAMILY_ID = new Data$Key<>(R.id.ApplicationList_appFamilyId);
  public static final Data$Key DK_TITLE = new Data$Key<>(R.id.ApplicationList_title);
  public static final Data$Key DK_UPDATED = new Data$Key<>(R.id.ApplicationList_updated);
}
