/*
 * Implements the crypto marker type by holding a platform MediaCrypto, which the getter returns as
 * is.
 */
package com.google.android.exoplayer.drm;

import android.annotation.TargetApi;
import android.media.MediaCrypto;

@TargetApi(16)
public final class FrameworkMediaCrypto implements ExoMediaCrypto {

    private MediaCrypto mediaCrypto;

    public MediaCrypto getWrappedMediaCrypto() {
        return mediaCrypto;
    }

}
