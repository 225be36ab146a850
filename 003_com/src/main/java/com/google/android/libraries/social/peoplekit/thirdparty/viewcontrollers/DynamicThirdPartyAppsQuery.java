package com.google.android.libraries.social.peoplekit.thirdparty.viewcontrollers;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.libraries.social.peoplekit.thirdparty.AppIntentEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * The apps the share tray offers: the given entries, each with its label and icon from the package
 * manager, the ones the user picks most often first.
 */
public final class DynamicThirdPartyAppsQuery {
  public final Context context;
  public final List intentEntries;
  private final ThirdPartyAppsClickRanking clickRanking;
  private final ThirdPartyAppsRecencyRanking recencyRanking;

  DynamicThirdPartyAppsQuery(DynamicThirdPartyAppsQuery$Builder builder) {
    this.context = builder.context;
    this.intentEntries = builder.intentEntries != null ? builder.intentEntries : new ArrayList();
    this.clickRanking = new ThirdPartyAppsClickRanking(context);
    this.recencyRanking = new ThirdPartyAppsRecencyRanking(context);
  }

  /**
   * A copy of the entries, most clicked first; equal counts go most recently picked first, then
   * keep the given order (both sorts are stable). Entries without a label or icon get them here.
   */
  public final List getRankedEntries() {
    PackageManager packageManager = context.getPackageManager();
    List entries = new ArrayList(intentEntries);
    for (Object object : entries) {
      AppIntentEntry entry = (AppIntentEntry) object;
      if (entry.name == null) {
        entry.name = entry.resolveInfo.loadLabel(packageManager).toString();
      }
      if (entry.icon == null) {
        entry.icon = entry.resolveInfo.loadIcon(packageManager);
      }
    }
    recencyRanking.sortByTime(entries);
    clickRanking.sortByClicks(entries);
    return entries;
  }

  /** Counts a pick of the entry, for the order of later queries. */
  public final void recordSelection(AppIntentEntry entry) {
    clickRanking.incrementClicksValue(entry.getActionId());
    recencyRanking.updateClickTime(entry.getActionId());
  }
}
