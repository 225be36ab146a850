/*
 * Requests the cover photo of an account, or of a plus page when plusPageId is set, from the
 * People image API, using only the account name and page id in the request.
 */
package com.google.android.libraries.material.accountswitcher.gcore;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.people.Images;
import com.google.android.gms.people.Images$LoadImageResult;
import com.google.android.gms.people.People;

import java.util.concurrent.Executor;

public final class GcoreCoverPhotoRetriever extends GcoreImageRetriever {
    private final PeopleApiWrapper peopleApiWrapper;

    public GcoreCoverPhotoRetriever(Context context, GoogleApiClient apiClient,
            PeopleApiWrapper peopleApiWrapper, Executor executor) {
        super(context, apiClient, executor);
        this.peopleApiWrapper = peopleApiWrapper;
    }

    @Override
    public final PendingResult<Images$LoadImageResult> makeRequest(GoogleApiClient apiClient,
            LocalOwner request, int max_size) {
        // The result is returned still pending; the caller decides whether to wait for it or
        // attach a callback.
        PendingResult<Images$LoadImageResult> pendingResult =
                People.ImageApi.loadOwnerCoverPhoto(apiClient, request.accountName, request.plusPageId);
        return pendingResult;
    }
}
