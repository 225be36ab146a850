/*
 * Defines the Data keys that application list items are read and written with. They cover the
 * edition, the app and app family summaries and ids, the title, the updated value, the publication
 * date and the icon id. They also cover the purchased, archived, rental and pending flags and the
 * premium status. Each key wraps its own distinct resource id.
 */
package com.google.apps.dots.android.modules.model;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data$Key;

public final class ApplicationList {
  public static final Data$Key DK_EDITION = new Data$Key<>(R.id.ApplicationList_edition);
  public static final Data$Key DK_APP_SUMMARY = new Data$Key<>(R.id.ApplicationList_appSummary);
  public static final Data$Key DK_APP_FAMILY_SUMMARY = new Data$Key<>(R.id.ApplicationList_appFamilySummary);
  public static final Data$Key DK_APP_ID = new Data$Key<>(R.id.ApplicationList_appId);
  public static final Data$Key DK_APP_FAMILY_ID = new Data$Key<>(R.id.ApplicationList_appFamilyId);
  public static final Data$Key DK_TITLE = new Data$Key<>(R.id.ApplicationList_title);
  public static final Data$Key DK_UPDATED = new Data$Key<>(R.id.ApplicationList_updated);
  public static final Data$Key DK_PUBLICATION_DATE = new Data$Key<>(R.id.ApplicationList_publicationDate);
  public static final Data$Key DK_ICON_ID = new Data$Key<>(R.id.ApplicationList_iconId);
  public static final Data$Key DK_IS_PURCHASED = new Data$Key<>(R.id.ApplicationList_isPurchased);
  public static final Data$Key DK_IS_ARCHIVED = new Data$Key<>(R.id.ApplicationList_isArchived);
  public static final Data$Key DK_IS_RENTAL = new Data$Key<>(R.id.ApplicationList_isRental);
  public static final Data$Key DK_PSV_PENDING = new Data$Key<>(R.id.ApplicationList_psvPending);
  public static final Data$Key DK_PREMIUM_STATUS = new Data$Key<>(R.id.ApplicationList_premiumStatus);
}
