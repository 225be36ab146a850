/*
 * Worker task that applies a client's reported upload result to one queued batch. It loads the
 * batch row by the parcel's row id and stops with a warning if none is found. On success, the
 * destination's failure record is cleared and the batch is deleted. A linked pending Google Signal
 * batch, if there is one, is promoted and the app's queue is uploaded. On any other status the
 * batch's retry count goes up, and a backoff status also pushes back the destination's next retry
 * time.
 */
package com.google.android.gms.measurement.internal;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;

import com.google.android.gms.common.internal.Preconditions;

import java.util.Map;

public final class UploadQueueStatusUpdater implements Runnable {
    private final ScionBackend backend;
    private final AppMetadata metadata;
    private final BatchUploadStatusParcel parcel;

    public UploadQueueStatusUpdater(ScionBackend backend, AppMetadata metadata, BatchUploadStatusParcel parcel) {
        this.backend = backend;
        this.metadata = metadata;
        this.parcel = parcel;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ScionBackend sb = this.backend;
        UploadController uc = sb.uploadController;
        uc.checkStorageAccess();
        String appId = this.metadata.packageName;
        // The app id used in the logs and in the signal update comes from the metadata, not from
        // the stored row.
        Preconditions.checkNotNull(appId);
        uc.checkOnWorkerThread();
        uc.checkUploadControllerInitialized();
        BatchUploadStatusParcel p = this.parcel;
        Database db = uc.getDatabase();
        long rowId = p.rowId;
        db.checkOnWorkerThread();
        db.checkInitialized();
        UploadQueueEntry queuedBatch = null;
        Cursor cursor = null;
        try {
            // The lookup filters on rowId alone with a limit of 1, and this column order fixes the
            // cursor indices read below.
            cursor = db.getWritableDatabase().query("upload_queue", new String[]{"rowId", "app_id", "measurement_batch", "upload_uri", "upload_headers", "upload_type", "retry_count", "creation_timestamp", "associated_row_id", "last_upload_timestamp"}, "rowId=?", new String[]{String.valueOf(rowId)}, null, null, null, "1");
            if (cursor.moveToFirst()) {
                String batchAppId = cursor.getString(1);
                Preconditions.checkNotNull(batchAppId);
                queuedBatch = db.constructUploadQueueEntry(batchAppId, rowId, cursor.getBlob(2), cursor.getString(3), cursor.getString(4), cursor.getInt(5), cursor.getInt(6), cursor.getLong(7), cursor.getLong(8), cursor.getLong(9));
            }
        } catch (SQLiteException e) {
            db.getMonitor().error.log("Error to querying MeasurementBatch from upload_queue. rowId", Long.valueOf(rowId), e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        if (queuedBatch == null) {
            uc.getMonitor().warn.log("[sgtm] Queued batch doesn't exist. appId, rowId", appId, Long.valueOf(p.rowId));
            return;
        }
        String url = queuedBatch.uploadUri;
        if (p.status == ScionUploadStatus.SUCCESS.value) {
            // A success clears any failure record kept for this URL.
            Map<String, UploadController$SgtmConnectionInfo> map = uc.sgtmConnectionFailures;
            if (map.containsKey(url)) {
                map.remove(url);
            }
            Database batchDb = uc.getDatabase();
            Long batchRowId = Long.valueOf(p.rowId);
            batchDb.deleteUploadQueueBatch(batchRowId);
            uc.getMonitor().verbose.log("[sgtm] queued batch deleted after successful client upload. appId, rowId", appId, batchRowId);
            // The linked row id comes from the parcel; a value of zero or less means there is no
            // signal batch, and the run ends after the delete.
            long signalRowId = p.associatedRowId;
            if (signalRowId > 0) {
                Database signalDb = uc.getDatabase();
                signalDb.checkOnWorkerThread();
                signalDb.checkInitialized();
                ContentValues values = new ContentValues();
                values.put("upload_type", Integer.valueOf(ScionUploadType.GOOGLE_SIGNAL.value));
                signalDb.getClock();
                values.put("creation_timestamp", Long.valueOf(System.currentTimeMillis()));
                try {
                    // The update matches only a row for this app that still has the pending signal
                    // type, so a missing or already promoted row changes nothing and only causes a
                    // warning.
                    long retValue = signalDb.getWritableDatabase().update("upload_queue", values, "rowid=? AND app_id=? AND upload_type=?", new String[]{String.valueOf(signalRowId), appId, String.valueOf(ScionUploadType.GOOGLE_SIGNAL_PENDING.value)});
                    if (retValue != 1) {
                        signalDb.getMonitor().warn.log("Google Signal pending batch not updated. appId, rowId", appId, Long.valueOf(signalRowId));
                    }
                } catch (SQLiteException e) {
                    signalDb.getMonitor().error.log("Failed to update google Signal pending batch. appid, rowId", appId, Long.valueOf(signalRowId), e);
                    // Unlike the lookup error above, this exception is rethrown after logging, so
                    // the queue upload below does not run.
                    throw e;
                }
                uc.getMonitor().verbose.log("[sgtm] queued Google Signal batch updated. appId, signalRowId", appId, Long.valueOf(p.associatedRowId));
                uc.uploadMeasurementBatchQueue(appId);
                return;
            }
            return;
        }
        if (p.status == ScionUploadStatus.BACKOFF.value) {
            Map<String, UploadController$SgtmConnectionInfo> map = uc.sgtmConnectionFailures;
            UploadController$SgtmConnectionInfo connection = map.get(url);
            // The first backoff for a URL creates a new record; later ones increase its retry
            // count and recompute the next retry time.
            if (connection == null) {
                connection = new UploadController$SgtmConnectionInfo(uc);
                map.put(url, connection);
            } else {
                connection.retryCount++;
                connection.nextRetryTime = connection.calculateNextRetryTime();
            }
            long retryWaitTime = connection.nextRetryTime;
            uc.getClock();
            long waitTimeMs = retryWaitTime - System.currentTimeMillis();
            // Integer division drops the remainder, so a wait of 90500 ms is logged as 90 seconds.
            uc.getMonitor().verbose.log("[sgtm] Putting sGTM server in backoff mode. appId, destination, nextRetryInSeconds", appId, url, Long.valueOf(waitTimeMs / 1000L));
        }
        // Reached for BACKOFF and for every other non-success status, so each failed report raises
        // the batch's stored retry count.
        Database retryDb = uc.getDatabase();
        Long batchRowId = Long.valueOf(p.rowId);
        retryDb.incrementUploadQueueRetryCounter(batchRowId);
        uc.getMonitor().verbose.log("[sgtm] increased batch retry count after failed client upload. appId, rowId", appId, batchRowId);
    }
}
