/*
 * Casts the account to DeviceOwner and asks the gcore images API for that owner's avatar, at a
 * size code picked from the requested pixel size. A successful result with a file descriptor goes
 * to a DecodeImageTask on the decode executor; every other outcome reports null to the caller's
 * callback. Each dependency passes through checkNotNull in the constructor.
 */
package com.google.android.libraries.onegoogle.accountmenu.gcore;

import android.content.Context;

import com.google.android.libraries.gcoreclient.common.api.GcoreGoogleApiClient;
import com.google.android.libraries.gcoreclient.common.api.GcoreResultCallback;
import com.google.android.libraries.gcoreclient.people.GcoreImages;
import com.google.android.libraries.gcoreclient.people.GcoreLoadImageResult;
import com.google.android.libraries.gcoreclient.people.GcorePeopleClient$ClientConverter;
import com.google.android.libraries.onegoogle.accountmenu.gmscommon.DecodeImageTask;
import com.google.android.libraries.onegoogle.accountmenu.gmscommon.DeviceOwner;
import com.google.android.libraries.onegoogle.imageloader.ImageRetriever;
import com.google.android.libraries.onegoogle.imageloader.ImageRetriever$OnImageLoaded;
import com.google.android.libraries.stitch.util.Preconditions;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * Loads owner avatars through the gcore images API on the people client of the given API client,
 * and decodes them on the given executor.
 */
public final class AvatarRetriever implements ImageRetriever {
  private final Context context;
  private final GcoreImages gcoreImages;
  private final GcorePeopleClient$ClientConverter peopleClientConverter;
  private final GcoreGoogleApiClient gcoreGoogleApiClient;
  public final Executor decodeImageExecutor;

  AvatarRetriever(Context context, GcoreImages gcoreImages,
      GcorePeopleClient$ClientConverter peopleClientConverter,
      GcoreGoogleApiClient gcoreGoogleApiClient, Executor executor) {
    this.context = Preconditions.checkNotNull(context);
    this.gcoreImages = Preconditions.checkNotNull(gcoreImages);
    this.peopleClientConverter = Preconditions.checkNotNull(peopleClientConverter);
    this.gcoreGoogleApiClient = Preconditions.checkNotNull(gcoreGoogleApiClient);
    this.decodeImageExecutor = Preconditions.checkNotNull(executor);
  }

  @Override
  public final void loadImage(Object account, int size, final ImageRetriever$OnImageLoaded loaded) {
    // The cast means loadImage accepts only DeviceOwner accounts; any other type throws
    // ClassCastException before a request is made.
    String accountName = ((DeviceOwner) account).accountName();
    gcoreImages
        .loadOwnerAvatar$ar$ds$db672775_0(
            peopleClientConverter.fromGcoreGoogleApiClient(gcoreGoogleApiClient), accountName,
            getImageResolution(size))
        .setResultCallback$ar$ds(
            new GcoreResultCallback<GcoreLoadImageResult>() {
              @Override
              public void onResult(GcoreLoadImageResult loadImageResult) {
                // Every result path calls back: a failed load or one without a descriptor with null.
                if (loadImageResult.getStatus().isSuccess()
                    && loadImageResult.getParcelFileDescriptor() != null) {
                  // Decoding runs on decodeImageExecutor rather than on the thread that delivers
                  // the result, and the task is given the caller's callback.
                  new DecodeImageTask(loadImageResult.getParcelFileDescriptor(), loaded)
                      .executeOnExecutor(decodeImageExecutor);
                } else {
                  loaded.onImageLoaded(null);
                }
              }
            },
            TimeUnit.SECONDS);
  }

  /** Maps the requested size in pixels to the avatar size code; larger sizes get higher codes. */
  private int getImageResolution(int resolutionPixels) {
    // A size of zero or less can't be converted to dp, so it falls back to code 2, the same code
    // as a 49 to 64 dp request.
    if (resolutionPixels <= 0) {
      return 2;
    }
    // Each threshold is inclusive. For example, 96 px at density 2.0 is 48 dp and returns 1, while
    // 96 px at density 1.0 is 96 dp and returns 3.
    float resolutionDp = (float) resolutionPixels / context.getResources().getDisplayMetrics().density;
    if (resolutionDp <= 32.0f) {
      return 0;
    }
    if (resolutionDp <= 48.0f) {
      return 1;
    }
    if (resolutionDp <= 64.0f) {
      return 2;
    }
    return 3;
  }
}
