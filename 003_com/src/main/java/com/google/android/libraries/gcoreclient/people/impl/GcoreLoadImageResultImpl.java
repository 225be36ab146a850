/*
 * Exposes an image-load result through the wrapper interface. The same result goes to the
 * GcoreResultImpl base, while the file descriptor and release calls go straight to the wrapped
 * Images$LoadImageResult.
 */
package com.google.android.libraries.gcoreclient.people.impl;

import android.os.ParcelFileDescriptor;

import com.google.android.gms.people.Images$LoadImageResult;
import com.google.android.libraries.gcoreclient.common.api.support.GcoreResultImpl;
import com.google.android.libraries.gcoreclient.people.GcoreLoadImageResult;

@Deprecated
final class GcoreLoadImageResultImpl
  extends GcoreResultImpl
  implements GcoreLoadImageResult
{
  private final Images$LoadImageResult loadImageResult;
  
  public GcoreLoadImageResultImpl(Images$LoadImageResult loadImageResult)
  {
    super(loadImageResult);
    this.loadImageResult = loadImageResult;
  }
  
  @Override
  public final ParcelFileDescriptor getParcelFileDescriptor()
  {
    return loadImageResult.getParcelFileDescriptor();
  }
  
  @Override
  public final void release()
  {
    // Releasing goes to the wrapped result, so freeing it through this object frees the underlying
    // one.
    loadImageResult.release();
  }
}
