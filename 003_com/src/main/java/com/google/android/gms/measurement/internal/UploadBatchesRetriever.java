/*
 * Worker task that gathers an app's queued upload batches that are ready to send and returns them
 * to a client through a remote callback. Batches matching the criteria are read up to a configured
 * limit and then filtered: a batch is skipped if its destination is not ready or its retry wait
 * has not passed. Each kept batch is copied into a parcel with its headers, and every bundle in it
 * is stamped with the current time before the list is delivered.
 */
package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.proto.GmpMeasurement$MeasurementBatch;
import com.google.android.gms.measurement.proto.GmpMeasurement$MeasurementBatch$Builder;
import com.google.android.gms.measurement.proto.GmpMeasurement$MeasurementBundle;
import com.google.android.gms.measurement.proto.GmpMeasurement$MeasurementBundle$Builder;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class UploadBatchesRetriever implements Runnable {
    private final String appId;
    private final ScionBackend backend;
    private final IUploadBatchesCallback callback;
    private final UploadBatchesCriteria criteria;

    public UploadBatchesRetriever(ScionBackend backend, String appId, UploadBatchesCriteria criteria, IUploadBatchesCallback callback) {
        this.backend = backend;
        this.appId = appId;
        this.criteria = criteria;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ScionBackend sb = this.backend;
        UploadController uc = sb.uploadController;
        uc.checkStorageAccess();
        String appId = this.appId;
        UploadBatchesCriteria criteria = this.criteria;
        IUploadBatchesCallback callback = this.callback;
        uc.checkOnWorkerThread();
        uc.checkUploadControllerInitialized();
        Database db = uc.getDatabase();
        int limit = G.sgtmUploadBatchesRetrievalLimit.get().intValue();
        // The limit applies before filtering, so the callback can receive fewer batches than the
        // limit.
        List<UploadQueueEntry> list = db.queryUploadQueueBatches(appId, criteria, limit);
        ArrayList uploadQueueBatches = new ArrayList();
        for (UploadQueueEntry q : list) {
            String url = q.uploadUri;
            if (!uc.isSgtmDestinationReady(appId, url)) {
                uc.getMonitor().verbose.log("[sgtm] batch skipped due to destination in backoff. appId, rowId, url", appId, Long.valueOf(q.rowId), q.uploadUri);
                continue;
            }
            int retryCount = q.retryCount;
            // Batches with a retry count of zero skip all of the retry checks.
            if (retryCount > 0) {
                // A batch past the configured maximum retry count is skipped on every run, though
                // it is logged with the same message as a pending wait.
                if (retryCount > (G.sgtmBatchRetryMaxCount.get()).intValue()) {
                    uc.getMonitor().verbose.log("[sgtm] batch skipped waiting for next retry. appId, rowId, lastUploadMillis", appId, Long.valueOf(q.rowId), Long.valueOf(q.lastUploadTimestamp));
                    continue;
                }
                // Exponential backoff: interval doubles with each retry, capped at the max wait.
                long baseRetryIntervalWithBackoff = G.sgtmBatchRetryInterval.get().longValue() * (1L << (retryCount - 1));
                long backoffWaitTime = Math.min(baseRetryIntervalWithBackoff, G.sgtmBatchRetryMaxWait.get().longValue());
                uc.getClock();
                long systemTime = System.currentTimeMillis();
                // The batch is ready only once the wait has elapsed since its last upload attempt.
                if (systemTime < q.lastUploadTimestamp + backoffWaitTime) {
                    uc.getMonitor().verbose.log("[sgtm] batch skipped waiting for next retry. appId, rowId, lastUploadMillis", appId, Long.valueOf(q.rowId), Long.valueOf(q.lastUploadTimestamp));
                    continue;
                }
            }
            Bundle headers = new Bundle();
            // Headers are copied into a Bundle as strings so they can travel in the parcel.
            for (Map.Entry entry : (Set<Map.Entry>) q.uploadHeaders.entrySet()) {
                headers.putString((String) entry.getKey(), (String) entry.getValue());
            }
            // The parcel starts out holding the stored batch bytes; the block below replaces them
            // with a re-serialized copy that carries upload times.
            UploadBatchParcel uploadBatchParcel = new UploadBatchParcel(q.rowId, q.measurementBatch.toByteArray(), url, headers, q.uploadType.value, q.associatedRowId, "");
            try {
                GmpMeasurement$MeasurementBatch$Builder batchBuilder = (GmpMeasurement$MeasurementBatch$Builder) UploadUtils.getParsedMessage((GmpMeasurement$MeasurementBatch$Builder) GmpMeasurement$MeasurementBatch.DEFAULT_INSTANCE.createBuilder(), uploadBatchParcel.batchBlob);
                for (int i = 0; i < ((GmpMeasurement$MeasurementBatch) batchBuilder.instance).bundles_.size(); i++) {
                    GmpMeasurement$MeasurementBundle$Builder bundleBuilder = (GmpMeasurement$MeasurementBundle$Builder) ((GmpMeasurement$MeasurementBundle) ((GmpMeasurement$MeasurementBatch) batchBuilder.instance).bundles_.get(i)).toBuilder();
                    uc.getClock();
                    long uploadTime = System.currentTimeMillis();
                    bundleBuilder.copyOnWrite();
                    GmpMeasurement$MeasurementBundle measurementBundle = (GmpMeasurement$MeasurementBundle) bundleBuilder.instance;
                    // The presence bit is set together with the field so that the timestamp is
                    // serialized.
                    measurementBundle.bitField0_ |= 2;
                    measurementBundle.uploadTimestampMillis_ = uploadTime;
                    batchBuilder.setBundles$ar$ds(i, bundleBuilder);
                }
                uploadBatchParcel.batchBlob = ((GmpMeasurement$MeasurementBatch) batchBuilder.build()).toByteArray();
                // Debug text is built only when level-2 logging is enabled, which avoids a second
                // build and string conversion otherwise.
                if (uc.getMonitor().isLoggable(2)) {
                    uploadBatchParcel.batchDebugText = uc.getUploadUtils().batchToString((GmpMeasurement$MeasurementBatch) batchBuilder.build());
                }
            } catch (InvalidProtocolBufferException e) {
                // A batch whose bytes fail to parse is left out of the result and is logged
                // without its row id.
                uc.getMonitor().warn.log("Failed to parse queued batch. appId", appId);
                continue;
            }
            uploadQueueBatches.add(uploadBatchParcel);
        }
        UploadBatchesParcel uploadBatchesParcel = new UploadBatchesParcel(uploadQueueBatches);
        try {
            // The parcel is sent even when every batch was skipped.
            callback.onGetUploadBatches(uploadBatchesParcel);
            sb.uploadController.getMonitor().verbose.log("[sgtm] Sending queued upload batches to client. appId, count", this.appId, Integer.valueOf(uploadBatchesParcel.batches.size()));
        } catch (RemoteException e) {
            sb.uploadController.getMonitor().error.log("[sgtm] Failed to return upload batches for app", this.appId, e);
        }
    }
}
