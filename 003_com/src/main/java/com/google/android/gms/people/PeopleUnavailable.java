/*
 * Builds the failed results behind the People entry points. loadOwners and loadImage each create a
 * BasePendingResult whose createFailedResult wraps the given status in an empty result, then call
 * setFailedResult with a new status(), so the result is settled before it is returned. status()
 * makes a new Status from a SERVICE_MISSING ConnectionResult on every call.
 */
package com.google.android.gms.people;

import android.os.Looper;
import android.os.ParcelFileDescriptor;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.data.AbstractDataBuffer;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.people.model.Owner;

import java.util.Collections;

/**
 * The People API's answers on this host, which has no Play services: each call's pending result
 * is already failed with a SERVICE_MISSING status, which callers treat as "no people data".
 */
final class PeopleUnavailable {
    private PeopleUnavailable() {
    }

    static Status status() {
        return new Status(new ConnectionResult(ConnectionResult.SERVICE_MISSING), "API: People.API is not available on this device.");
    }

    static PendingResult<Graph$LoadOwnersResult> loadOwners() {
        // Bound to the main looper, so result callbacks set on it are delivered on the main
        // thread.
        BasePendingResult<Graph$LoadOwnersResult> result = new BasePendingResult<Graph$LoadOwnersResult>(Looper.getMainLooper()) {
            @Override
            protected Graph$LoadOwnersResult createFailedResult(Status status) {
                return new Graph$LoadOwnersResult() {
                    @Override
                    public Status getStatus() {
                        return status;
                    }

                    @Override
                    public AbstractDataBuffer<Owner> getOwners() {
                        // Built over an empty row list with 0 as the holder's status code, so the
                        // buffer holds no owners.
                        return new AbstractDataBuffer<Owner>(new DataHolder(Collections.<android.os.Bundle>emptyList(), 0, null)) {
                            @Override
                            public Owner get(int position) {
                                // Any position throws, since there is no owner to return.
                                throw new IndexOutOfBoundsException("no owners");
                            }
                        };
                    }

                    @Override
                    public void release() {
                    }
                };
            }
        };
        // Settles the result at once: setFailedResult calls createFailedResult above with this
        // fresh SERVICE_MISSING status.
        result.setFailedResult(status());
        return result;
    }

    static PendingResult<Images$LoadImageResult> loadImage() {
        BasePendingResult<Images$LoadImageResult> result = new BasePendingResult<Images$LoadImageResult>(Looper.getMainLooper()) {
            @Override
            protected Images$LoadImageResult createFailedResult(Status status) {
                return new Images$LoadImageResult() {
                    @Override
                    public Status getStatus() {
                        return status;
                    }

                    @Override
                    public ParcelFileDescriptor getParcelFileDescriptor() {
                        // No image exists, so callers get a null descriptor here and a width of 0
                        // below.
                        return null;
                    }

                    @Override
                    public int getWidth() {
                        return 0;
                    }

                    @Override
                    public void release() {
                    }
                };
            }
        };
        // Same settling step as loadOwners, so the image result is complete before it is returned.
        result.setFailedResult(status());
        return result;
    }
}
