package com.google.android.libraries.gcoreclient.gcm.impl;

import android.content.Context;

/** Google Cloud Messaging through Play services. */
final class GcoreGoogleCloudMessagingImpl extends BaseGcoreGoogleCloudMessagingImpl {
    GcoreGoogleCloudMessagingImpl(Context context) {
        super(context);
    }
}
