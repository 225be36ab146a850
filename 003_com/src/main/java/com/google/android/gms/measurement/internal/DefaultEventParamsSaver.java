/*
 * Worker task that clears, stores or backfills an app's default event parameters. An empty bundle
 * with the clear-propagation flag on deletes the app's stored row and ends the run. Otherwise the
 * bundle is wrapped in an event, serialized to proto bytes and written to default_event_params.
 * Raw events recorded since the metadata's latest open time may then get the same parameters
 * added.
 */
package com.google.android.gms.measurement.internal;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;

public final class DefaultEventParamsSaver implements Runnable {
    private final ScionBackend backend;
    private final Bundle bundle;
    private final AppMetadata metadata;
    private final String appId;

    public DefaultEventParamsSaver(ScionBackend backend, Bundle bundle, String appId, AppMetadata metadata) {
        this.backend = backend;
        this.bundle = bundle;
        this.appId = appId;
        this.metadata = metadata;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ScionBackend sb = this.backend;
        UploadController uploadController = sb.uploadController;
        // When this flag is false, an empty bundle skips the delete and is stored like any other
        // bundle.
        boolean enableClearParams = uploadController.getConfig().getFlag(G.enableSetDefaultEventParametersPropagateClearService);
        String appId = this.appId;
        Bundle bundle = this.bundle;
        if (bundle.isEmpty() && enableClearParams) {
            Database db = sb.uploadController.getDatabase();
            db.checkOnWorkerThread();
            db.checkInitialized();
            try {
                // Returning after the delete, whether it succeeds or throws, keeps a clear from
                // also storing a row or backfilling raw events.
                db.getWritableDatabase().execSQL("delete from default_event_params where app_id=?", new String[]{appId});
                return;
            } catch (SQLiteException e) {
                db.getMonitor().error.log("Error clearing default event params", e);
                return;
            }
        }
        Database paramsDb = uploadController.getDatabase();
        paramsDb.checkOnWorkerThread();
        paramsDb.checkInitialized();
        // The bundle is wrapped in an event with zero timestamps only so convertToEventProto can
        // serialize it; the proto bytes are what gets stored.
        Event event = new Event(paramsDb.scion, "", appId, "dep", 0L, 0L, bundle);
        byte[] protoBytes = paramsDb.getUploadUtils().convertToEventProto(event).toByteArray();
        paramsDb.getMonitor().verbose.log("Saving default event parameters, appId, data size", appId, Integer.valueOf(protoBytes.length));
        ContentValues values = new ContentValues();
        values.put("app_id", appId);
        values.put("parameters", protoBytes);
        try {
            // CONFLICT_REPLACE replaces any row that clashes on a unique constraint instead of
            // failing. A -1 result and an exception are both only logged, so the backfill check
            // below still runs.
            long retValue = paramsDb.getWritableDatabase().insertWithOnConflict("default_event_params", null, values, SQLiteDatabase.CONFLICT_REPLACE);
            if (retValue == -1) {
                paramsDb.getMonitor().error.log("Failed to insert default event parameters (got -1). appId", Monitor.safeString(appId));
            }
        } catch (SQLiteException e) {
            paramsDb.getMonitor().error.log("Error storing default event parameters. appId", Monitor.safeString(appId), e);
        }
        AppMetadata metadata = this.metadata;
        Database eventsDb = sb.uploadController.getDatabase();
        long timestamp = metadata.latestOpenTime;
        // Backfill only when every raw event since the latest open is an internal ("_"-prefixed) one.
        try {
            String[] selectionArgs = {appId, String.valueOf(timestamp)};
            // The LIKE pattern, with '!' as the escape, matches names that begin with a literal
            // underscore, so this count covers names without one; a single raw event named
            // purchase since the open stops the backfill.
            long numNonEnhancedEvents = eventsDb.simpleSelectLong("select count(*) from raw_events where app_id=? and timestamp >= ? and name not like '!_%' escape '!' limit 1;", selectionArgs, 0L);
            if (numNonEnhancedEvents > 0) {
                return;
            }
            long numEnhancedEvents = eventsDb.simpleSelectLong("select count(*) from raw_events where app_id=? and timestamp >= ? and name like '!_%' escape '!' limit 1;", new String[]{appId, String.valueOf(timestamp)}, 0L);
            if (numEnhancedEvents <= 0) {
                return;
            }
        } catch (SQLiteException e) {
            eventsDb.getMonitor().error.log("Error checking backfill conditions", e);
            return;
        }
        sb.uploadController.getDatabase().addParametersToRawEvents(appId, metadata.latestOpenTime, null, bundle);
    }
}
