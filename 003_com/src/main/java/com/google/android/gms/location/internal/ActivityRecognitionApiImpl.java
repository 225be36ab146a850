/*
 * Implements the activity recognition calls of the location services on top of GoogleApiClient.
 * Each asynchronous method builds an anonymous ActivityMethodImplementation, hands it to
 * client.execute, and when it runs casts the connected client to LocationClientImpl and forwards
 * the arguments. Most calls also pass the method object itself, so the client completes the
 * pending Status later. getLastActivity is the only synchronous call and goes straight to the
 * connected client.
 */
package com.google.android.gms.location.internal;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Api$AnyClient;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.ActivityRecognition;
import com.google.android.gms.location.ActivityRecognitionApi;
import com.google.android.gms.location.ActivityRecognitionRequest;
import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.ActivityTransitionRequest;

public class ActivityRecognitionApiImpl implements ActivityRecognitionApi {
    @Override
    public PendingResult<Status> flushActivityRecognitionResults(GoogleApiClient client) {
        // Passing this lets LocationClientImpl resolve the returned PendingResult once the flush
        // finishes, instead of it being set here.
        return client.execute(new ActivityMethodImplementation(client) {
            @Override
            protected final void doExecute(Api$AnyClient client) {
                ((LocationClientImpl) client).flushActivityRecognitionResults(this);
            }
        });
    }


    @Override
    public ActivityRecognitionResult getLastActivity(GoogleApiClient client) {
        // The client is fetched through ActivityRecognition rather than by executing a method
        // object, so this call runs on the caller's thread and returns a value directly.
        LocationClientImpl clientImpl = ActivityRecognition.getConnectedClientImpl(client);
        try {
            return clientImpl.getLastActivity(null);
        } catch (Exception e) {
            // Every exception from the client call, checked or unchecked, ends here, so a null
            // return may also mean the call failed.
            return null;
        }
    }

    @Override
    public PendingResult<Status> removeActivityTransitionUpdates(GoogleApiClient client,
            PendingIntent callbackIntent) {
        return client.execute(new ActivityMethodImplementation(client) {
            @Override
            protected final void doExecute(Api$AnyClient client) {
                ((LocationClientImpl) client).removeActivityTransitionUpdates(callbackIntent,
                        this);
            }
        });
    }

    @Override
    public PendingResult<Status> removeActivityUpdates(GoogleApiClient client,
            PendingIntent callbackIntent) {
        return client.execute(new ActivityMethodImplementation(client) {
            @Override
            protected final void doExecute(Api$AnyClient client) {
                ((LocationClientImpl) client).removeActivityUpdates(callbackIntent);
                // This removal passes no callback to the client, so the pending result is set to
                // success as soon as removeActivityUpdates returns. An exception thrown by that
                // call is not turned into a failed Status by this code.
                setResult(Status.RESULT_SUCCESS);
            }
        });
    }

    @Override
    public PendingResult<Status> removeFloorChangeUpdates(GoogleApiClient client,
            PendingIntent callbackIntent) {
        return client.execute(new ActivityMethodImplementation(client) {
            @Override
            protected final void doExecute(Api$AnyClient client) {
                ((LocationClientImpl) client).removeFloorChangeUpdates(callbackIntent, this);
            }
        });
    }

    @Override
    public PendingResult<Status> removeSleepSegmentUpdates(GoogleApiClient client,
            PendingIntent callbackIntent) {
        return client.execute(new ActivityMethodImplementation(client) {
            @Override
            protected final void doExecute(Api$AnyClient client) {
                ((LocationClientImpl) client).removeSleepSegmentUpdates(callbackIntent, this);
            }
        });
    }

    @Override
    public PendingResult<Status> requestActivityTransitionUpdates(GoogleApiClient client,
            final ActivityTransitionRequest request, final PendingIntent callbackIntent) {
        return client.execute(new ActivityMethodImplementation(client) {
            @Override
            protected final void doExecute(Api$AnyClient client) {
                ((LocationClientImpl) client).requestActivityTransitionUpdates(request,
                        callbackIntent, this);
            }
        });
    }

    @Override
    public PendingResult<Status> requestActivityUpdates(GoogleApiClient client,
            final long detectionIntervalMillis, final PendingIntent callbackIntent) {
        return client.execute(new ActivityMethodImplementation(client) {
            @Override
            protected final void doExecute(Api$AnyClient client) {
                ((LocationClientImpl) client).requestActivityUpdates(detectionIntervalMillis,
                        callbackIntent);
                // Like removeActivityUpdates, the interval-based request is confirmed with success
                // right after the call returns. The interval goes to the client unchanged, in
                // milliseconds.
                setResult(Status.RESULT_SUCCESS);
            }
        });
    }

    @Override
    public PendingResult<Status> requestFloorChangeUpdates(GoogleApiClient client,
            PendingIntent callbackIntent) {
        return client.execute(new ActivityMethodImplementation(client) {
            @Override
            protected final void doExecute(Api$AnyClient client) {
                ((LocationClientImpl) client).requestFloorChangeUpdates(callbackIntent, this);
            }
        });
    }

    @Override
    public PendingResult<Status> requestSleepSegmentUpdates(GoogleApiClient client,
            PendingIntent callbackIntent) {
        return client.execute(new ActivityMethodImplementation(client) {
            @Override
            protected final void doExecute(Api$AnyClient client) {
                ((LocationClientImpl) client).requestSleepSegmentUpdates(callbackIntent, this);
            }
        });
    }

    /**
     * Unlike the interval overload above, this one hands the method object to the client, so its
     * Status comes from LocationClientImpl rather than being fixed to success here.
     */
    @Override
    public PendingResult<Status> requestActivityUpdates(GoogleApiClient client,
            final ActivityRecognitionRequest request, final PendingIntent callbackIntent) {
        return client.execute(new ActivityMethodImplementation(client) {
            @Override
            protected final void doExecute(Api$AnyClient client) {
                ((LocationClientImpl) client).requestActivityUpdates(request, callbackIntent, this);
            }
        });
    }

    /**
     * Shared base for every anonymous method object in this class. It fixes how a failure becomes
     * a result, so each call whose PendingResult is typed Status can report errors the same way.
     */
    static abstract class ActivityMethodImplementation extends ActivityRecognition.BaseActivityRecognitionApiMethodImpl {
        public ActivityMethodImplementation(GoogleApiClient googleApiClient) {
            super(googleApiClient);
        }

        @Override
        public final Result createFailedResult(final Status status) {
            // Status already implements Result, so the failing status object is returned unchanged
            // as the pending result's value, with no wrapper.
            return status;
        }
    }
}
