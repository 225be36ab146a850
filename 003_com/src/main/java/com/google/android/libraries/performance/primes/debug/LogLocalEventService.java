package com.google.android.libraries.performance.primes.debug;

import android.app.IntentService;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

import logs.proto.wireless.performance.mobile.nano.SystemHealthMetric;

/**
 * A background intent service which gets metric Intent sent from instrumented Primes code, and
 * persist them in a local database.
 * <p>
 * When adding the service to application manifest, use the following snippet.
 *
 * <pre>
 * <service android:name='com.google.android.libraries.performance.primes.debug.LogLocalEventService' />
 * </pre>
 */
public final class LogLocalEventService extends IntentService {

  private PrimesEventDbOpenHelper databaseOpenHelper;

  public LogLocalEventService() {
    super("PrimesLocalDebug");
    // Redelivery means an intent whose handling was cut short by the process dying is delivered
    // again, so the metric is not dropped.
    setIntentRedelivery(true);
  }

  @Override
  public void onCreate() {
    super.onCreate();
    databaseOpenHelper = new PrimesEventDbOpenHelper(this);
  }

  @Override
  protected void onHandleIntent(Intent intent) {
    if (intent == null) {
      if (Log.isLoggable("LogLocalEventService", Log.WARN)) {
        Log.w("LogLocalEventService", "Null intent found.");
      }
    } else {
      byte[] bytes = intent.getByteArrayExtra("EXTRA_METRIC");

      SQLiteDatabase db = databaseOpenHelper.getWritableDatabase();
      try {
        db.insert(
            "PRIMES_EVENTS",
            null,
            MetricConverter.toValues(
                bytes == null ? null : MessageNano.mergeFrom(new SystemHealthMetric(), bytes)));
        // Keep only the newest rows once the table grows too large
        if (DatabaseUtils.queryNumEntries(db, "PRIMES_EVENTS") > 500L) {
          // Above 500 rows the table is cut back to the 100 rows with the highest _id, not to 500,
          // so trimming runs rarely.
          db.delete(
              "PRIMES_EVENTS",
              "_id NOT IN (SELECT _id FROM PRIMES_EVENTS ORDER BY _id DESC LIMIT ?)",
              new String[] {Integer.toString(100)});
        }
      } catch (InvalidProtocolBufferNanoException e) {
        // A malformed payload fails this intent with an unchecked exception; the finally block
        // still closes the database.
        throw new IllegalStateException("Failed to convert byte[] to metric protobuf", e);
      } finally {
        db.close();
      }
    }
  }
}
