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

    /**
     * Loads the avatar of an account (or one of its pages), in the older form: the account name is
     * the owner id and the size is the avatar size; the options are not used.
     */
    default PendingResult<Images$LoadImageResult> loadOwnerAvatar(GoogleApiClient client, String accountName,
            String pageId, int avatarSize, int avatarOptions) {
        return loadOwnerAvatar$ar$ds(client, accountName, avatarSize);
    }

    /** Loads the cover photo of an account (or one of its pages); no service here serves it. */
    default PendingResult<Images$LoadImageResult> loadOwnerCoverPhoto(GoogleApiClient client, String accountName,
            String pageId) {
        return PeopleUnavailable.loadImage();
    }
}
