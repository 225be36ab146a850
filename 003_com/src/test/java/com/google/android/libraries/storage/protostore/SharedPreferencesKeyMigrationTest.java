/*
 * Migrates the installed widget ids, kept as a string set under "ids" in the "widget_ids"
 * preferences, into a WidgetInstallations message. The test seeds the preferences and builds the
 * migration by setting the builder's fields directly. It then calls shouldMigrate, migrate and
 * cleanup in that order, waiting on each future. It expects ids 3 and 5 back as integers and the
 * "ids" key removed.
 */
package com.google.android.libraries.storage.protostore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.libraries.androidatgoogle.widgets.datastore.AppWidgetInstallationsDataStoreModule$$ExternalSyntheticLambda0;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.protos.logs.proto.androidatgoogle.WidgetInstallationsOuterClass$WidgetInstallationInfo;
import com.google.protos.logs.proto.androidatgoogle.WidgetInstallationsOuterClass$WidgetInstallations;

import host.ProgramTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The installed widgets' ids move from the old shared preferences into the installations message. */
@RunWith(ProgramTestRunner.class)
@Config(application = Application.class)
public class SharedPreferencesKeyMigrationTest {
  @Test
  public void theWidgetIdsMoveAndTheOldKeyGoes() throws Exception {
    Application application = RuntimeEnvironment.getApplication();
    SharedPreferences prefs = application.getSharedPreferences("widget_ids", Context.MODE_PRIVATE);
    // commit writes synchronously, unlike apply, so the ids are stored before the migration reads
    // them.
    prefs.edit().putStringSet("ids", new HashSet<>(Arrays.asList("3", "5"))).commit();
    SharedPreferencesKeyMigration$Builder builder = new SharedPreferencesKeyMigration$Builder();
    builder.context = application;
    // A direct executor, so the migration's work runs on the test thread.
    builder.executor = MoreExecutors.directExecutor();
    builder.name = "widget_ids";
    builder.keys = Collections.singleton("ids");
    // Wraps the widget data store module's conversion; the test relies on it turning the string
    // set into installation entries.
    builder.migration = new SharedPreferencesKeyMigration$Builder$$ExternalSyntheticLambda2(
        new AppWidgetInstallationsDataStoreModule$$ExternalSyntheticLambda0());
    // Set to true, yet the check after cleanup only looks at whether "ids" is gone.
    builder.cleanUpEmptyPreferences = true;
    SharedPreferencesKeyMigration migration = new SharedPreferencesKeyMigration(builder);

    assertTrue((Boolean) migration.shouldMigrate().get());
    // null is passed as the current stored message, so the result is built from the preferences
    // alone, as the expected ids show.
    WidgetInstallationsOuterClass$WidgetInstallations installations =
        (WidgetInstallationsOuterClass$WidgetInstallations) migration.migrate(null).get();
    Set<Integer> ids = new HashSet<>();
    for (Object info : installations.installationInfo_) {
      // The stored strings "3" and "5" are expected back as the integers 3 and 5; collecting them
      // in a set ignores their order.
      ids.add(((WidgetInstallationsOuterClass$WidgetInstallationInfo) info).widgetId_);
    }
    assertEquals(new HashSet<>(Arrays.asList(3, 5)), ids);

    migration.cleanup().get();
    // A fresh lookup by the same name checks that the key is gone from storage, not just from an
    // earlier handle.
    assertFalse(application.getSharedPreferences("widget_ids", Context.MODE_PRIVATE).contains("ids"));
  }
}
