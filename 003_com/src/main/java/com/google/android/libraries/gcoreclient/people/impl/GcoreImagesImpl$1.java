/*
 * Converts a raw image-load result into the wrapper result by casting it to
 * Images$LoadImageResult; any other result type fails the cast with ClassCastException.
 */
package com.google.android.libraries.gcoreclient.people.impl;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.people.Images$LoadImageResult;
import com.google.android.libraries.gcoreclient.common.api.GcoreResult;
import com.google.android.libraries.gcoreclient.common.api.support.ResultWrapper;

final class GcoreImagesImpl$1
  implements ResultWrapper
{
  @Override
  public final GcoreResult wrap(Result result)
  {
    return new GcoreLoadImageResultImpl((Images$LoadImageResult)result);
  }
}
