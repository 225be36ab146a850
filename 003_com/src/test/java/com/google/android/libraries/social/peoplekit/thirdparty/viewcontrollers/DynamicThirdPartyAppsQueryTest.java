/*
 * Checks how DynamicThirdPartyAppsQuery ranks share-tray app entries. Entries are built from
 * hand-made ResolveInfo objects that carry package names and labels. With no selections recorded,
 * the ranking keeps the given order. After recorded selections, apps picked more often come first.
 */
package com.google.android.libraries.social.peoplekit.thirdparty.viewcontrollers;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;

import com.google.android.libraries.social.peoplekit.thirdparty.AppIntentEntry;
import com.google.android.libraries.social.peoplekit.thirdparty.AppIntentEntry$Builder;

import host.ProgramTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The share tray's apps: labelled from the package manager, the ones picked most often first. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class DynamicThirdPartyAppsQueryTest {
  private final Context context = RuntimeEnvironment.getApplication();

  /**
   * Fills only what an entry reads: the package name on both activityInfo and applicationInfo, an
   * activity name of the package plus ".Send", and the label as nonLocalizedLabel. The test
   * expects each entry's name to be this label.
   */
  private static AppIntentEntry entry(String packageName, String label) {
    ResolveInfo resolveInfo = new ResolveInfo();
    resolveInfo.activityInfo = new ActivityInfo();
    resolveInfo.activityInfo.packageName = packageName;
    resolveInfo.activityInfo.name = packageName + ".Send";
    resolveInfo.activityInfo.applicationInfo = new ApplicationInfo();
    resolveInfo.activityInfo.applicationInfo.packageName = packageName;
    resolveInfo.nonLocalizedLabel = label;
    AppIntentEntry$Builder builder = new AppIntentEntry$Builder();
    builder.resolveInfo = resolveInfo;
    return new AppIntentEntry(builder);
  }

  /**
   * Takes a raw List because getRankedEntries is used untyped here; each element is cast to
   * AppIntentEntry to read its name.
   */
  private static List<String> names(List entries) {
    List<String> names = new ArrayList<>();
    for (Object entry : entries) {
      names.add(((AppIntentEntry) entry).name);
    }
    return names;
  }

  @Test
  public void pickedAppsMoveAheadOfTheGivenOrder() {
    AppIntentEntry mail = entry("org.example.mail", "Mail");
    AppIntentEntry chat = entry("org.example.chat", "Chat");
    AppIntentEntry notes = entry("org.example.notes", "Notes");
    // The builder's fields are set directly; context and intentEntries are all the query needs
    // here.
    DynamicThirdPartyAppsQuery$Builder builder = new DynamicThirdPartyAppsQuery$Builder();
    builder.context = context;
    builder.intentEntries = Arrays.asList(mail, chat, notes);
    DynamicThirdPartyAppsQuery query = builder.build();

    // With no selections recorded, the ranking matches the order of intentEntries.
    assertEquals(Arrays.asList("Mail", "Chat", "Notes"), names(query.getRankedEntries()));

    // Counts after these three calls: Notes 2, Chat 1, Mail 0, which gives the order Notes, Chat,
    // Mail.
    query.recordSelection(notes);
    query.recordSelection(chat);
    query.recordSelection(notes);
    assertEquals(Arrays.asList("Notes", "Chat", "Mail"), names(query.getRankedEntries()));
  }
}
