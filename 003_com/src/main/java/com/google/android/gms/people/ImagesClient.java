package com.google.android.gms.people;

import android.content.Context;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;

/** The Images calls of the People API without a GoogleApiClient; answered with failed results here (see People). */
public class ImagesClient {
    private final Context context;
    private final People$PeopleOptions1p options;

    public ImagesClient(Context context, People$PeopleOptions1p options) {
        this.context = context;
        this.options = options;
    }

    public PendingResult<Images$LoadImageResult> loadOwnerAvatar$ar$ds(String accountName, int avatarSize) {
        return PeopleUnavailable.loadImage();
    }
}
