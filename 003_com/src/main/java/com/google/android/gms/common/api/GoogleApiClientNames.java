package com.google.android.gms.common.api;

import android.content.Context;

/**
 * The dotted names GoogleApiClient.X that callers use for the flat GoogleApiClient$X types (the
 * lead's rule for classes named both ways): each is the flat type under its nested name.
 */
public interface GoogleApiClientNames {
    class Builder extends GoogleApiClient$Builder {
        public Builder(Context context) {
            super(context);
        }
    }

    interface ConnectionCallbacks extends GoogleApiClient$ConnectionCallbacks {
    }

    interface OnConnectionFailedListener extends GoogleApiClient$OnConnectionFailedListener {
    }
}
