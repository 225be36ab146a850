/*
 * Implements ImageRetriever by asking the People ImagesClient for an account's owner avatar and
 * decoding it. loadImage picks a size code from the requested pixel size, waits up to 3 seconds
 * for the result, and either starts a DecodeImageTask on the decode executor or reports null. The
 * constructor rejects null arguments up front, so every later call can rely on all three fields.
 */
package com.google.android.libraries.onegoogle.accountmenu.gmshead;

import android.content.Context;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.people.ImagesClient;
import com.google.android.gms.people.Images$LoadImageResult;
import com.google.android.libraries.onegoogle.accountmenu.gmscommon.DecodeImageTask;
import com.google.android.libraries.onegoogle.accountmenu.gmscommon.DeviceOwner;
import com.google.android.libraries.onegoogle.imageloader.ImageRetriever;
import com.google.android.libraries.onegoogle.imageloader.ImageRetriever$OnImageLoaded;
import com.google.android.libraries.stitch.util.Preconditions;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class AvatarRetriever implements ImageRetriever {

  private final Context context;
  private final ImagesClient imagesClient;
  public final Executor decodeImageExecutor;

  AvatarRetriever(Context context, ImagesClient imagesClient, Executor executor) {
    this.context = Preconditions.checkNotNull(context);
    this.imagesClient = Preconditions.checkNotNull(imagesClient);
    this.decodeImageExecutor = Preconditions.checkNotNull(executor);
  }

  @Override
  public final void loadImage(
      final Object account, int size, final ImageRetriever$OnImageLoaded loaded) {
    // The account must be a DeviceOwner. Any other type throws ClassCastException here.
    String accountName = ((DeviceOwner) account).accountName();
    // The result callback is given a 3-second timeout as its last two arguments.
    imagesClient
        .loadOwnerAvatar$ar$ds(accountName, getImageResolution(size))
        .setResultCallback(
            new ResultCallback() {
              @Override
              public void onResult(Result result) {
                Images$LoadImageResult loadImageResult = (Images$LoadImageResult) result;
                // A failed status or a missing descriptor both end in onImageLoaded(null), so the
                // caller is always answered.
                if (loadImageResult.getStatus().isSuccess()
                    && loadImageResult.getParcelFileDescriptor() != null) {
                  // Decoding runs on decodeImageExecutor rather than the default AsyncTask
                  // executor.
                  new DecodeImageTask(loadImageResult.getParcelFileDescriptor(), loaded)
                      .executeOnExecutor(decodeImageExecutor);
                } else {
                  loaded.onImageLoaded(null);
                }
              }
            },
            3L, TimeUnit.SECONDS);
  }

  /** Maps the requested size in pixels to the avatar size code; larger sizes get higher codes. */
  private int getImageResolution(int resolutionPixels) {
    // Zero or negative sizes fall back to code 2, the same as the 48–64dp bucket.
    if (resolutionPixels <= 0) {
      return 2;
    }
    // Pixels are converted to dp so the buckets do not depend on screen density. For example, 96px
    // at density 2.0 gives 48dp, which returns 1.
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
    // Anything above 64dp gets the largest code, 3.
    return 3;
  }
}
