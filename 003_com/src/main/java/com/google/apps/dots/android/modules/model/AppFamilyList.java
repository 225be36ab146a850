/*
 * Declares the Data keys under which rows describing an app family store their fields, each key
 * built from an R.id resource.
 */
package com.google.apps.dots.android.modules.model;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;

public final class AppFamilyList {
  public static final Data$Key DK_APP_FAMILY_ID;
  public static final Data$Key DK_APP_FAMILY_SUMMARY;
  public static final Data$Key DK_NAME;
  public static final Data$Key DK_ICON_ID;
  public static final Data$Key DK_DESCRIPTION;
  public static final Data$Key DK_UPDATED;
  public static final Data$Key DK_NUM_ISSUES;

  static {
    DK_APP_FAMILY_ID = Data.key(R.id.AppFamilyList_appFamilyId);
    DK_APP_FAMILY_SUMMARY = Data.key(R.id.AppFamilyList_appFamilySummary);
    DK_NAME = Data.key(R.id.AppFamilyList_name);
    DK_ICON_ID = Data.key(R.id.AppFamilyList_iconId);
    DK_DESCRIPTION = Data.key(R.id.AppFamilyList_description);
    DK_UPDATED = Data.key(R.id.AppFamilyList_updated);
    DK_NUM_ISSUES = Data.key(R.id.AppFamilyList_numIssues);
  }
}
