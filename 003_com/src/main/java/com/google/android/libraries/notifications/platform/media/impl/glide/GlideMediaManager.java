/*
 * Downloads bitmaps for notifications through Glide, either itself or by handing the request to an
 * optional collaborating manager. The constructor derives a RequestManager from the context and
 * wraps it in a GlideRequestManager. downloadBitmap then packs the account, URL and size into a
 * GnpMedia and passes it, with that wrapper, to the GlideMediaFetcher, which returns the future.
 */
package com.google.android.libraries.notifications.platform.media.impl.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.android.libraries.notifications.platform.internal.media.glide.GlideMediaFetcher;
import com.google.android.libraries.notifications.platform.media.AutoValue_GnpMedia$Builder;
import com.google.android.libraries.notifications.platform.media.GnpMedia;
import com.google.common.base.Optional;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Wraps a Glide {@link RequestManager} and uses Glide to manage the lifecycle of requests.
 */
public final class GlideMediaManager {
  /**
   * Wraps the same RequestManager held in requestManager, so both fields drive one set of Glide
   * requests.
   */
  public final GlideRequestManager mediaRequestManager$ar$class_merging;
  public final RequestManager requestManager;
  public final GlideMediaFetcher glideMediaFetcher;
  /**
   * When present, every download is delegated here, and this instance's own fetcher and request
   * manager go unused for that call.
   */
  private final Optional<GlideMediaManager> collaboratorMediaManager;

  public GlideMediaManager(Context context,
      GlideMediaFetcher glideMediaFetcher, Optional<GlideMediaManager> collaboratorMediaManager) {
    requestManager = Glide.with(context);
    mediaRequestManager$ar$class_merging = new GlideRequestManager(requestManager);
    this.glideMediaFetcher = glideMediaFetcher;
    this.collaboratorMediaManager = collaboratorMediaManager;
  }

  /**
   * Width and height pass through unchanged, so 100 and 50 yield a GnpMedia of 100 by 50. A
   * collaborator that has its own collaborator delegates again.
   */
  public final ListenableFuture downloadBitmap$ar$ds$4af79929_0(String accountName, String imageUrl,
      int width, int height) {
    // A collaborating manager, when present, handles the download instead.
    if (collaboratorMediaManager.isPresent()) {
      return collaboratorMediaManager.get()
          .downloadBitmap$ar$ds$4af79929_0(accountName, imageUrl, width, height);
    }
    AutoValue_GnpMedia$Builder builder = GnpMedia.builder$ar$class_merging$15dcae98_0();
    builder.accountName = accountName;
    builder.setUrl$ar$class_merging$924d76c4_0$ar$ds(imageUrl);
    builder.setWidth$ar$class_merging$ar$ds(width);
    builder.setHeight$ar$class_merging$ar$ds(height);
    builder.setShouldAuthenticateFifeUrls$ar$class_merging$ar$ds(true);
    builder.setShouldApplyFifeOptions$ar$class_merging$ar$ds(true);
    GnpMedia gnpMedia = builder.build();
    return glideMediaFetcher.downloadBitmap$ar$class_merging(mediaRequestManager$ar$class_merging,
        gnpMedia);
  }
}
