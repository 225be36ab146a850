package com.google.android.gms.people;

import android.os.ParcelFileDescriptor;

import com.google.android.gms.common.api.Releasable;
import com.google.android.gms.common.api.Result;

/**
 * Container of an image result.
 */
public interface Images$LoadImageResult extends Releasable, Result {

    /**
     * Returns the file descriptor of the loaded image.
     */
    ParcelFileDescriptor getParcelFileDescriptor();

    /** Returns the width of the loaded image in pixels. */
    int getWidth();
}
