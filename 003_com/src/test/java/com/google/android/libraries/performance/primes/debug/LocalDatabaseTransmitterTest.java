package com.google.android.libraries.performance.primes.debug;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import logs.proto.wireless.performance.mobile.SystemHealthProto$SystemHealthMetric;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Primes metrics go to the local events table only in an app with the debug events screen. */
@RunWith(host.ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class LocalDatabaseTransmitterTest {
  @Test
  public void metricIsStoredOnlyWhenTheDebugScreenExists() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    SQLiteDatabase db = new PrimesEventDbOpenHelper(context).getReadableDatabase();
    SystemHealthProto$SystemHealthMetric metric = SystemHealthProto$SystemHealthMetric.DEFAULT_INSTANCE;
    new LocalDatabaseTransmitter(context).send(metric);
    assertEquals(0, DatabaseUtils.queryNumEntries(db, "PRIMES_EVENTS"));

    Intent debugScreen = new Intent("com.google.android.primes.action.DEBUG_PRIMES_EVENTS");
    debugScreen.setPackage(context.getPackageName());
    ResolveInfo screen = new ResolveInfo();
    screen.activityInfo = new ActivityInfo();
    screen.activityInfo.packageName = context.getPackageName();
    screen.activityInfo.name = "PrimesEventActivity";
    shadowOf(context.getPackageManager()).addResolveInfoForIntent(debugScreen, screen);
    new LocalDatabaseTransmitter(context).send(metric);

    try (Cursor row = db.rawQuery("SELECT name, type, data FROM PRIMES_EVENTS", null)) {
      assertEquals(1, row.getCount());
      row.moveToFirst();
      // A metric of no known kind and no name: the fallback type (stored as 0).
      assertEquals("Unknown Event", row.getString(0));
      assertEquals(0, row.getInt(1));
      assertArrayEquals(metric.toByteArray(), row.getBlob(2));
    }
  }
}
