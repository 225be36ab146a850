/*
 * Deprecated image-load result that exposes the image as a file descriptor and extends
 * GcoreReleasable, so callers can release it once done.
 */
package com.google.android.libraries.gcoreclient.people;

import android.os.ParcelFileDescriptor;

import com.google.android.libraries.gcoreclient.common.api.GcoreReleasable;
import com.google.android.libraries.gcoreclient.common.api.GcoreResult;

@Deprecated
public interface GcoreLoadImageResult extends GcoreResult, GcoreReleasable {
    ParcelFileDescriptor getParcelFileDescriptor();
}
