package com.google.android.gms.people;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;

/**
 * Image APIs.
 */
public interface Images {

    /**
     * Loads the avatar of the owner.
     *
     * @param client   the GoogleApiClient to use
     * @param ownerId  the owner id to load the image for
     * @param sizeUsed the requested avatar size
     */
    PendingResult<Images$LoadImageResult> loadOwnerAvatar$ar$ds(GoogleApiClient client, String ownerId, int sizeUsed);
}
