/*
 * Requests and removals of activity, transition, floor change and sleep segment updates, plus a
 * flush and a last-activity lookup, all through a GoogleApiClient; every call except
 * getLastActivity answers with a PendingResult of Status.
 */
package com.google.android.gms.location;

import android.app.PendingIntent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

/** Activity recognition through a GoogleApiClient. */
public interface ActivityRecognitionApi {
    PendingResult<Status> flushActivityRecognitionResults(GoogleApiClient client);
    /**
     * Returns the result directly, not a PendingResult.
     */
    ActivityRecognitionResult getLastActivity(GoogleApiClient client);
    /**
     * Each remove call takes a PendingIntent, as the matching request call does.
     */
    PendingResult<Status> removeActivityTransitionUpdates(GoogleApiClient client, PendingIntent callbackIntent);
    PendingResult<Status> removeActivityUpdates(GoogleApiClient client, PendingIntent callbackIntent);
    PendingResult<Status> removeFloorChangeUpdates(GoogleApiClient client, PendingIntent callbackIntent);
    PendingResult<Status> removeSleepSegmentUpdates(GoogleApiClient client, PendingIntent callbackIntent);
    PendingResult<Status> requestActivityTransitionUpdates(GoogleApiClient client, ActivityTransitionRequest request, PendingIntent callbackIntent);
    /**
     * Takes the detection interval in milliseconds; the last overload takes it inside an
     * ActivityRecognitionRequest.
     */
    PendingResult<Status> requestActivityUpdates(GoogleApiClient client, long detectionIntervalMillis, PendingIntent callbackIntent);
    PendingResult<Status> requestFloorChangeUpdates(GoogleApiClient client, PendingIntent callbackIntent);
    PendingResult<Status> requestSleepSegmentUpdates(GoogleApiClient client, PendingIntent callbackIntent);
    PendingResult<Status> requestActivityUpdates(GoogleApiClient client, ActivityRecognitionRequest request, PendingIntent callbackIntent);
}
