package com.google.apps.dots.android.dotslib.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.google.apps.dots.android.dotslib.DotsDepend;
import com.google.apps.dots.android.dotslib.provider.DatabaseConstants;
import com.google.apps.dots.android.dotslib.provider.DotsContentUris;
import com.google.apps.dots.android.dotslib.provider.database.Columns;
import com.google.common.base.Splitter;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.google.protos.dots.DotsShared;

import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * The user's subscriptions (app families in the library) and per-edition choices: which
 * editions are kept on the device and which sections the user left out.
 */
public final class SubscriptionUtil {
  /** Separates the ids in a packed list of sections. */
  public static final char SECTION_SEPARATOR = ',';

  private SubscriptionUtil() {}

  /** The app families subscribed to, in library order. */
  public static List<String> getAllSubscribedAppFamilies(Context context) {
    List<String> families = Lists.newArrayList();
    Cursor cursor = context.getContentResolver().query(DotsContentUris.SUBSCRIPTIONS,
        new String[] {Columns.SUBSCRIPTION_APP_FAMILY_ID_COLUMN.name}, null, null,
        Columns.POSITION_COLUMN.name + " ASC");
    if (cursor != null) {
      while (cursor.moveToNext()) {
        families.add(cursor.getString(0));
      }
      cursor.close();
    }
    return families;
  }

  /**
   * Subscribes to the family at the end of the library; with syncNow the library is synced at
   * once so its editions come.
   */
  public static void addSubscription(Context context, String appFamilyId, boolean syncNow) {
    ContentValues values = new ContentValues();
    values.put(Columns.SUBSCRIPTION_APP_FAMILY_ID_COLUMN.name, appFamilyId);
    values.put(Columns.POSITION_COLUMN.name, System.currentTimeMillis());
    values.put(Columns.LIBRARY_UPDATE_TIME_COLUMN.name, System.currentTimeMillis());
    values.put(Columns.PROTO_COLUMN.name, DotsShared.Library.Subscription.newBuilder()
        .setAppFamilyId(appFamilyId).build().toByteArray());
    context.getContentResolver().insert(DotsContentUris.SUBSCRIPTIONS, values);
    DotsDepend.subscriptionCache().clear();
    if (syncNow) {
      DotsDepend.syncUtil().requestLibrarySync(null);
    }
  }

  /**
   * Subscribes to the family and adds its edition to the library right away, from what the
   * caller knows of it, so it shows before the next sync brings its summary.
   */
  public static void addSubscriptionAndAppSummary(Context context, String appFamilyId,
      String appId, String appName, String iconAttachmentId, boolean syncNow) {
    DotsShared.ApplicationSummary.Builder summary = DotsShared.ApplicationSummary.newBuilder()
        .setAppFamilyId(appFamilyId).setAppId(appId);
    if (appName != null) {
      summary.setTitle(appName);
    }
    if (iconAttachmentId != null) {
      summary.setIconAttachmentId(iconAttachmentId);
    }
    ContentValues edition = DatabaseConstants.Editions.toContentValues(summary.build());
    edition.put(Columns.ARCHIVE_MODE_COLUMN.name,
        DotsDepend.prefs().getInitialArchiveMode().ordinal());
    edition.put(Columns.FIRST_AVAILABLE_CLIENT_TIME_COLUMN.name, System.currentTimeMillis());
    context.getContentResolver().insert(DatabaseConstants.Editions.contentUri(), edition);
    DotsDepend.appSummaryCache().put(appId, summary.build());
    addSubscription(context, appFamilyId, syncNow);
  }

  /** Sets how much of the edition is kept on the device; with syncNow it is synced at once. */
  public static void setArchiveMode(Context context, String appId,
      DatabaseConstants.ArchiveMode archiveMode, boolean syncNow) {
    ContentValues values = new ContentValues();
    values.put(Columns.ARCHIVE_MODE_COLUMN.name, archiveMode.ordinal());
    context.getContentResolver().update(DatabaseConstants.Editions.getApplicationUri(appId),
        values, null, null);
    if (syncNow && archiveMode.shouldDownload()) {
      DotsDepend.syncUtil().requestEditionContentSync(appId, true, null);
    }
  }

  /**
   * The sections of the design that the user keeps: all but those in the packed list (and in
   * the optional extra list) of sections left out, and the hidden ones.
   */
  public static Set<String> convertBlacklistToPreferredSections(
      DotsShared.ApplicationDesign appDesign, Collection<String> optExtraBlacklist,
      String packedBlacklist) {
    Set<String> blacklist = Sets.newHashSet();
    if (!Strings.isNullOrEmpty(packedBlacklist)) {
      for (String sectionId : Splitter.on(SECTION_SEPARATOR).omitEmptyStrings()
          .split(packedBlacklist)) {
        blacklist.add(sectionId);
      }
    }
    if (optExtraBlacklist != null) {
      blacklist.addAll(optExtraBlacklist);
    }
    Set<String> preferred = Sets.newLinkedHashSet();
    if (appDesign != null) {
      for (DotsShared.Section section : appDesign.getSectionList()) {
        if (!section.getHidden() && !blacklist.contains(section.getSectionId())) {
          preferred.add(section.getSectionId());
        }
      }
    }
    return preferred;
  }
}
