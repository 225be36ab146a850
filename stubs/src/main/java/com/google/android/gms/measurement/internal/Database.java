// Stand-in for Play services measurement's database: an in-memory SQLite database with the tables
// the first commit's measurement files read and write (default event parameters, raw events, the
// upload queue, user attributes and conditional properties), created empty.
package com.google.android.gms.measurement.internal;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.measurement.proto.GmpMeasurement$MeasurementBatch;
import com.google.protobuf.InvalidProtocolBufferException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Database extends ApiComponent {
  private SQLiteDatabase database;
  private final UploadUtils uploadUtils = new UploadUtils();

  public Database(Scion scion) {
    super(scion);
  }

  @Override
  protected boolean onInitialize() {
    return false;
  }

  public synchronized SQLiteDatabase getWritableDatabase() {
    if (database == null) {
      // SQLiteDatabase.create(null) opens a database held only in memory. Every table therefore
      // starts empty on first use, and all queued batches and properties are lost when the process
      // ends. The library instead keeps its measurement store in a file across launches.
      database = SQLiteDatabase.create(null);
      database.execSQL("create table default_event_params (app_id text primary key, parameters blob)");
      database.execSQL("create table raw_events (app_id text, name text, timestamp integer, data blob)");
      database.execSQL("create table upload_queue (rowId integer primary key, app_id text, measurement_batch blob, upload_uri text, upload_headers text, upload_type integer, retry_count integer default 0, creation_timestamp integer, associated_row_id integer, last_upload_timestamp integer default 0)");
      database.execSQL("create table user_attributes (app_id text, origin text, name text, set_timestamp integer, value blob)");
      database.execSQL("create table conditional_properties (app_id text, origin text, name text, value blob, active integer, creation_timestamp integer)");
    }
    return database;
  }

  public UploadUtils getUploadUtils() {
    return uploadUtils;
  }

  public Clock getClock() {
    return DefaultClock.getInstance();
  }

  public long simpleSelectLong(String sql, String[] args, long defaultValue) {
    try (Cursor cursor = getWritableDatabase().rawQuery(sql, args)) {
      return cursor.moveToFirst() ? cursor.getLong(0) : defaultValue;
    }
  }

  /** Raw events keep no parameters in this store, so there is nothing to add them to. */
  public void addParametersToRawEvents(String appId, long since, String eventName, Bundle params) {}

  /** The app's queued batches, oldest first, of the criteria's upload types (all when none). */
  public List<UploadQueueEntry> queryUploadQueueBatches(String appId, UploadBatchesCriteria criteria, int limit) {
    StringBuilder where = new StringBuilder("app_id=?");
    List<String> args = new ArrayList<>();
    args.add(appId);
    if (criteria != null && criteria.uploadTypes != null && !criteria.uploadTypes.isEmpty()) {
      where.append(" and upload_type in (");
      for (int i = 0; i < criteria.uploadTypes.size(); i++) {
        where.append(i == 0 ? "?" : ",?");
        args.add(String.valueOf(criteria.uploadTypes.get(i)));
      }
      where.append(")");
    }
    List<UploadQueueEntry> entries = new ArrayList<>();
    try (Cursor cursor = getWritableDatabase().query("upload_queue", new String[] {"rowId", "measurement_batch", "upload_uri", "upload_headers", "upload_type", "retry_count", "creation_timestamp", "associated_row_id", "last_upload_timestamp"}, where.toString(), args.toArray(new String[0]), null, null, "creation_timestamp", String.valueOf(limit))) {
      while (cursor.moveToNext()) {
        UploadQueueEntry entry = constructUploadQueueEntry(appId, cursor.getLong(0), cursor.getBlob(1), cursor.getString(2), cursor.getString(3), cursor.getInt(4), cursor.getInt(5), cursor.getLong(6), cursor.getLong(7), cursor.getLong(8));
        if (entry != null) {
          entries.add(entry);
        }
      }
    }
    return entries;
  }

  /** A queue row as an entry; headers are stored as "name=value" lines. Null for a bad batch. */
  public UploadQueueEntry constructUploadQueueEntry(String appId, long rowId, byte[] batch, String uploadUri, String headers, int uploadType, int retryCount, long creationTimestamp, long associatedRowId, long lastUploadTimestamp) {
    Map<String, String> uploadHeaders = new LinkedHashMap<>();
    if (headers != null) {
      for (String line : headers.split("\r\n")) {
        int eq = line.indexOf('=');
        if (eq > 0) {
          uploadHeaders.put(line.substring(0, eq), line.substring(eq + 1));
        }
      }
    }
    ScionUploadType type = ScionUploadType.GOOGLE_SIGNAL;
    for (ScionUploadType t : ScionUploadType.values()) {
      if (t.value == uploadType) {
        type = t;
      }
    }
    try {
      GmpMeasurement$MeasurementBatch measurementBatch = (GmpMeasurement$MeasurementBatch) UploadUtils.getParsedMessage(GmpMeasurement$MeasurementBatch.DEFAULT_INSTANCE.createBuilder(), batch).build();
      return new UploadQueueEntry(appId, rowId, measurementBatch, uploadUri, uploadHeaders, type, retryCount, creationTimestamp, associatedRowId, lastUploadTimestamp);
    } catch (InvalidProtocolBufferException e) {
      getMonitor().error.log("Failed to queue MeasurementBatch. appId", appId, e);
      return null;
    }
  }

  public void deleteUploadQueueBatch(Long rowId) {
    getWritableDatabase().delete("upload_queue", "rowId=?", new String[] {String.valueOf(rowId)});
  }

  public void incrementUploadQueueRetryCounter(Long rowId) {
    getWritableDatabase().execSQL("update upload_queue set retry_count = retry_count + 1, last_upload_timestamp = ? where rowId = ?", new Object[] {System.currentTimeMillis(), rowId});
  }

  public List<UserProperty> queryUserProperties(String appId) {
    return queryUserProperties(appId, null, null);
  }

  /** The app's user properties, of the origin and with names starting with the prefix if given. */
  public List<UserProperty> queryUserProperties(String appId, String origin, String namePrefix) {
    List<UserProperty> properties = new ArrayList<>();
    try (Cursor cursor = getWritableDatabase().query("user_attributes", new String[] {"origin", "name", "set_timestamp", "value"}, "app_id=?", new String[] {appId}, null, null, "rowid")) {
      while (cursor.moveToNext()) {
        String name = cursor.getString(1);
        if ((origin == null || origin.equals(cursor.getString(0))) && (namePrefix == null || name.startsWith(namePrefix))) {
          Object value = cursor.getType(3) == Cursor.FIELD_TYPE_INTEGER ? (Object) cursor.getLong(3) : cursor.getType(3) == Cursor.FIELD_TYPE_FLOAT ? (Object) cursor.getDouble(3) : cursor.getString(3);
          properties.add(new UserProperty(appId, cursor.getString(0), name, cursor.getLong(2), value));
        }
      }
    }
    return properties;
  }

  /** The app's conditional user properties, of the origin and with names starting with the prefix if given. */
  public List<ConditionalUserPropertyParcel> queryConditionalUserProperties(String appId, String origin, String namePrefix) {
    List<ConditionalUserPropertyParcel> properties = new ArrayList<>();
    try (Cursor cursor = getWritableDatabase().query("conditional_properties", new String[] {"origin", "name", "value", "active", "creation_timestamp"}, "app_id=?", new String[] {appId}, null, null, "rowid")) {
      while (cursor.moveToNext()) {
        String name = cursor.getString(1);
        if ((origin == null || origin.equals(cursor.getString(0))) && (namePrefix == null || name.startsWith(namePrefix))) {
          UserAttributeParcel attribute = new UserAttributeParcel(name, cursor.getLong(4), null, cursor.getString(2), cursor.getString(0), null);
          // Only the origin, name, value, active flag and creation time come back. The trigger
          // event name and trigger timeout are null or 0 in this stub, as are the timed-out,
          // triggered and expired events. The library returns these fields as they were set.
          properties.add(new ConditionalUserPropertyParcel(appId, cursor.getString(0), attribute, cursor.getLong(4), cursor.getInt(3) != 0, null, null, 0L, null, 0L, null));
        }
      }
    }
    return properties;
  }
}
