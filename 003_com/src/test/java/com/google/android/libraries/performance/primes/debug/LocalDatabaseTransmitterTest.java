/*
 * Checks that LocalDatabaseTransmitter writes a metric row into the PRIMES_EVENTS table only when
 * the package manager resolves the debug-events intent for this package. One test builds a memory
 * metric by setting mutable proto fields and bit masks directly, then reads the stored message
 * text. The other test sends a default metric before and after registering the screen, then checks
 * the stored name, type and raw bytes. PrimesEventDbOpenHelper opens the same table that the
 * transmitter writes.
 */
package com.google.android.libraries.performance.primes.debug;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import logs.proto.wireless.performance.mobile.MemoryMetric$AndroidMemoryStats;
import logs.proto.wireless.performance.mobile.MemoryMetric$MemoryStats;
import logs.proto.wireless.performance.mobile.MemoryMetric$MemoryUsageMetric;
import logs.proto.wireless.performance.mobile.SystemHealthProto$SystemHealthMetric;
import logs.proto.wireless.performance.mobile.SystemHealthProto$TimerMetric;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Primes metrics go to the local events table only in an app with the debug events screen. */
@RunWith(host.ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class LocalDatabaseTransmitterTest {
  /**
   * Registers a resolvable activity for the debug-events action in this package with the shadow
   * package manager; without this registration the transmitter stores nothing.
   */
  private static void addDebugScreen(Context context) {
    Intent debugScreen = new Intent("com.google.android.primes.action.DEBUG_PRIMES_EVENTS");
    debugScreen.setPackage(context.getPackageName());
    ResolveInfo screen = new ResolveInfo();
    screen.activityInfo = new ActivityInfo();
    screen.activityInfo.packageName = context.getPackageName();
    screen.activityInfo.name = "PrimesEventActivity";
    shadowOf(context.getPackageManager()).addResolveInfoForIntent(debugScreen, screen);
  }

  @Test
  public void memoryMessageTotalsTheThreePss() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    // Opening the database through the helper before sending makes sure the table exists for the
    // queries that follow.
    SQLiteDatabase db = new PrimesEventDbOpenHelper(context).getReadableDatabase();
    addDebugScreen(context);
    MemoryMetric$AndroidMemoryStats stats =
        (MemoryMetric$AndroidMemoryStats) MemoryMetric$AndroidMemoryStats.DEFAULT_INSTANCE.newMutableInstance();
    stats.bitField0_ = 1 | 2 | 4 | 32; // Dalvik, native and other PSS, other dirty
    stats.dalvikPssKb_ = 100;
    stats.nativePssKb_ = 200;
    stats.otherPssKb_ = 300;
    // Other private dirty is set but does not count toward the PSS total checked below.
    stats.otherPrivateDirtyKb_ = 7;
    MemoryMetric$MemoryStats memoryStats =
        (MemoryMetric$MemoryStats) MemoryMetric$MemoryStats.DEFAULT_INSTANCE.newMutableInstance();
    memoryStats.bitField0_ = 1;
    memoryStats.androidMemoryStats_ = stats;
    MemoryMetric$MemoryUsageMetric usage =
        (MemoryMetric$MemoryUsageMetric) MemoryMetric$MemoryUsageMetric.DEFAULT_INSTANCE.newMutableInstance();
    usage.bitField0_ = 1 | 2;
    usage.memoryEventCode_ = 2; // the app went to the background
    usage.memoryStats_ = memoryStats;
    SystemHealthProto$SystemHealthMetric metric =
        (SystemHealthProto$SystemHealthMetric) SystemHealthProto$SystemHealthMetric.DEFAULT_INSTANCE.newMutableInstance();
    // Bit 8 is what the transmitter reads as a memory metric; the proto's schema writes that bit
    // as the timer field, so the stored bytes get an empty one.
    metric.bitField0_ = 8;
    metric.memoryUsageMetric_ = usage;
    metric.timerMetric_ = SystemHealthProto$TimerMetric.DEFAULT_INSTANCE;
    // The send writes its row straight away, because the query right after it expects the row to
    // be there.
    new LocalDatabaseTransmitter(context).send(metric);

    try (Cursor row = db.rawQuery("SELECT message FROM PRIMES_EVENTS", null)) {
      row.moveToFirst();
      String message = row.getString(0);
      // Total PSS is 100 + 200 + 300 = 600 KB, which is the sum of the three PSS fields whose bits
      // are set.
      assertTrue(message, message.contains("Total PSS: 600 KB, Dalvik PSS: 100 KB"));
    }
  }

  @Test
  public void metricIsStoredOnlyWhenTheDebugScreenExists() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    SQLiteDatabase db = new PrimesEventDbOpenHelper(context).getReadableDatabase();
    SystemHealthProto$SystemHealthMetric metric = SystemHealthProto$SystemHealthMetric.DEFAULT_INSTANCE;
    // No debug screen has been registered yet, so this send leaves the table empty.
    new LocalDatabaseTransmitter(context).send(metric);
    assertEquals(0, DatabaseUtils.queryNumEntries(db, "PRIMES_EVENTS"));

    Intent debugScreen = new Intent("com.google.android.primes.action.DEBUG_PRIMES_EVENTS");
    debugScreen.setPackage(context.getPackageName());
    ResolveInfo screen = new ResolveInfo();
    screen.activityInfo = new ActivityInfo();
    screen.activityInfo.packageName = context.getPackageName();
    screen.activityInfo.name = "PrimesEventActivity";
    // This is the same registration that addDebugScreen performs, done here after the first send
    // to show that the result depends on it.
    shadowOf(context.getPackageManager()).addResolveInfoForIntent(debugScreen, screen);
    new LocalDatabaseTransmitter(context).send(metric);

    try (Cursor row = db.rawQuery("SELECT name, type, data FROM PRIMES_EVENTS", null)) {
      assertEquals(1, row.getCount());
      row.moveToFirst();
      // A metric of no known kind and no name: the fallback type (stored as 0).
      assertEquals("Unknown Event", row.getString(0));
      assertEquals(0, row.getInt(1));
      // The data column holds the metric's serialized bytes exactly as toByteArray produces them.
      assertArrayEquals(metric.toByteArray(), row.getBlob(2));
    }
  }
}
