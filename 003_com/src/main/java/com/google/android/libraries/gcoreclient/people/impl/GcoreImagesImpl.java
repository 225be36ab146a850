/*
 * Loads an account owner's avatar through the people images API and hands it back as a wrapper
 * pending result. The caller's GcorePeopleClient is unwrapped to its GoogleApiClient. An
 * ImagesImpl$5 call carrying the account name and avatar size is enqueued on that client. The
 * enqueued method object is then paired with a shared static wrapper that turns the eventual raw
 * result into a GcoreLoadImageResult. No state is kept between calls.
 */
package com.google.android.libraries.gcoreclient.people.impl;

import android.content.Context;

import com.google.android.gms.common.api.Api$ClientKey;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.BaseImplementation$ApiMethodImpl;
import com.google.android.gms.people.Images$LoadImageResult;
import com.google.android.gms.people.People;
import com.google.android.gms.people.internal.PeopleClientImpl;
import com.google.android.gms.people.internal.api.ImagesImpl$5;
import com.google.android.libraries.gcoreclient.common.api.GcorePendingResult;
import com.google.android.libraries.gcoreclient.common.api.support.GcorePendingResultImpl;
import com.google.android.libraries.gcoreclient.common.api.support.ResultWrapper;
import com.google.android.libraries.gcoreclient.people.GcoreImages;
import com.google.android.libraries.gcoreclient.people.GcoreLoadImageResult;
import com.google.android.libraries.gcoreclient.people.GcorePeopleClient;

@Deprecated
final class GcoreImagesImpl
  implements GcoreImages
{
  /**
   * Holds no state, so one instance serves every call.
   */
  private static final ResultWrapper<GcoreLoadImageResult, Images$LoadImageResult> LOAD_IMAGE_RESULT_WRAPPER = new GcoreImagesImpl$1();
  
  public GcoreImagesImpl() {}

  /** The older module form passes the context; the images API does not need it. */
  public GcoreImagesImpl(Context context) {
    this();
  }
  
  @Override
  public final GcorePendingResult<GcoreLoadImageResult> loadOwnerAvatar$ar$ds$db672775_0(GcorePeopleClient client, String accountName, int avatarSize)
  {
    Api$ClientKey<PeopleClientImpl> key = People.CLIENT_KEY_1P;
    GoogleApiClient apiClient;
    // Only GcorePeopleClientImpl exposes an underlying GoogleApiClient; any other implementation,
    // or null, leaves apiClient null.
    if (client instanceof GcorePeopleClientImpl) {
      apiClient = ((GcorePeopleClientImpl)client).client;
    } else {
      apiClient = null;
    }
    BaseImplementation$ApiMethodImpl methodImpl = apiClient.enqueue(new ImagesImpl$5(apiClient, accountName, avatarSize));
    // The wrapper lets callers receive GcoreLoadImageResult instead of the raw
    // Images$LoadImageResult.
    return new GcorePendingResultImpl<>(methodImpl, LOAD_IMAGE_RESULT_WRAPPER);
  }
}
