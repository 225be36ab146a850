/*
 * Asks the People image API for the avatar of an account, or of a plus page when plusPageId is
 * set. The requested pixel size is converted to dp and mapped to one of four size buckets, from 0
 * to 3.
 */
package com.google.android.libraries.material.accountswitcher.gcore;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.people.Images;
import com.google.android.gms.people.Images$LoadImageResult;
import com.google.android.gms.people.People;

import java.util.concurrent.Executor;

public final class GcoreAvatarRetriever extends GcoreImageRetriever {
    private final Context context;
    private final PeopleApiWrapper peopleApiWrapper;

    public GcoreAvatarRetriever(Context context, GoogleApiClient apiClient,
            PeopleApiWrapper peopleApiWrapper, Executor executor) {
        super(context, apiClient, executor);
        this.context = context;
        this.peopleApiWrapper = peopleApiWrapper;
    }

    @Override
    public final PendingResult<Images$LoadImageResult> makeRequest(GoogleApiClient apiClient,
            LocalOwner request, int size) {
        int avatarSize;
        // A size of zero or less means the caller gave no size.
        if (size <= 0) {
            // The requested size is unknown, so fall back to a default avatar size.
            avatarSize = 2;
        } else {
            // Pick the avatar size bucket from the requested size in dp.
            float dp = size / this.context.getResources().getDisplayMetrics().density;
            // Each bucket boundary is exclusive. For example, 150 px at density 2.0 is 75 dp,
            // above 64, so bucket 3; 96 px at density 2.0 is 48 dp, not above 48 but above 32, so
            // bucket 1.
            if (dp > 64.0f) {
                avatarSize = 3;
            } else if (dp > 48.0f) {
                avatarSize = 2;
            } else if (dp > 32.0f) {
                avatarSize = 1;
            } else {
                avatarSize = 0;
            }
        }

        PendingResult<Images$LoadImageResult> pendingResult =
                People.ImageApi.loadOwnerAvatar(apiClient, request.accountName,
                        request.plusPageId, avatarSize, 1);
        return pendingResult;
    }
}
