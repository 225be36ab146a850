/*
 * Turns content-provider requests for attachments into asset file descriptors. The contract number
 * decides how the URI is read: 1 takes the last path segment as the attachment id, and 2 takes the
 * last two segments as the id and a transform. After the id is validated, the file is fetched
 * through NSStore when a transform parsed, or through AttachmentStore otherwise. The resulting
 * file future is turned into a descriptor future. Unless the URI carries a "noplaceholder" query
 * parameter, a failure is replaced by the placeholder image from AttachmentNotFoundFunction.
 */
package com.google.apps.dots.android.newsstand.provider;

import android.content.ContentProvider;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.media.AttachmentUtil;
import com.google.apps.dots.android.modules.media.bitmap.AttachmentStore;
import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.provider.FileDescriptorUtil;
import com.google.apps.dots.android.modules.server.FifeTransform;
import com.google.apps.dots.android.modules.store.AbstractProvidelet;
import com.google.apps.dots.android.modules.store.AssetFileDescriptorHelper;
import com.google.apps.dots.android.modules.store.NSStore;
import com.google.apps.dots.android.modules.store.request.AutoValue_StoreRequest$Builder;
import com.google.apps.dots.android.modules.store.request.StoreRequest;
import com.google.apps.dots.android.modules.store.request.StoreRequest$Builder;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.uri.UriUtil;
import com.google.common.base.Platform;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.FileNotFoundException;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Serves attachment files, optionally with a transform, as asset file descriptors.
 */
public final class AttachmentProvidelet extends AbstractProvidelet {
  /**
   * Shared with AttachmentNotFoundFunction, which takes its tag and warning output from this
   * logger.
   */
  public static final Logd LOGD = Logd.get(AttachmentProvidelet.class);
  public final Context context;

  public AttachmentProvidelet(Context applicationContext) {
    // Only the application context is kept; AttachmentNotFoundFunction reads it for the cache
    // directory and the resources.
    context = applicationContext.getApplicationContext();
  }

  @Override
  public AssetFileDescriptor openAssetFile$ar$ds(int contract, Uri uri, ContentProvider contentProvider) throws FileNotFoundException {
    LOGD.i("requesting: %s", uri);
    String attachmentId = null;
    FifeTransform transform = null;
    // Any other contract value leaves attachmentId null, which fails the validity check below.
    switch (contract) {
        case 1:
          attachmentId = uri.getLastPathSegment();
          break;
        case 2:
          // The last two path segments are the attachment id and the transform.
          List<String> pathSegments = uri.getPathSegments();
          // For a path ending in ".../ID/s100", the id is "ID" and the transform string is "s100".
          // A URI with fewer than two path segments makes get throw IndexOutOfBoundsException.
          attachmentId = pathSegments.get(pathSegments.size() - 2);
          String transformString = pathSegments.get(pathSegments.size() - 1);
          transform = FifeTransform.parse(transformString);
          // A transform that cannot be parsed is only logged; the request then takes the plain
          // AttachmentStore branch because transform stays null.
          if (transform == null) {
            LOGD.w("Failed to parse transform: %s", transformString);
          }
          break;
      }
    // Only well-formed attachment ids or http uris are accepted.
    Pattern pattern = AttachmentUtil.ATTACHMENT_ID_PATTERN;
    // An id is accepted if it is non-empty, matches the pattern and yields an object id proto, or
    // if it is an http URI.
    if ((Platform.stringIsNullOrEmpty(attachmentId) || !pattern.matcher(attachmentId).matches()
        || AttachmentUtil.getObjectIdProto(attachmentId) == null)
        && !UriUtil.isHttpUri(attachmentId)) {
      LOGD.w("Detected invalid attachmentId: %s", attachmentId);
      throw new FileNotFoundException(uri.toString());
    }
    AsyncToken token = NSAsyncScope.userWriteToken();
    ListenableFuture fileFuture;
    if (transform != null) {
      StoreRequest$Builder builder = StoreRequest.builder();
      builder.setId$ar$ds$a16d38d9_0(attachmentId);
      builder.setLinkType$ar$ds(ProtoEnum$LinkType.ATTACHMENT);
      ((AutoValue_StoreRequest$Builder) builder).transform = transform;
      // The two flags let the store fall back to the default transform, or to the largest known
      // transform, instead of requiring the exact one asked for.
      builder.setAllowFallbackToDefaultTransform$ar$ds();
      builder.setAllowFallbackToLargestKnownTransform$ar$ds();
      StoreRequest request = builder.build();
      // If the store request fails, the failure goes to AttachmentProvidelet$2, which is given the
      // same token and attachment id.
      fileFuture =
          Async.withFallback(NSInject.get(NSStore.class).submit(token, request),
              new AttachmentProvidelet$2(token, attachmentId));
    } else {
      fileFuture =
          NSInject.get(AttachmentStore.class)
              .getAttachmentWithDefaultOrLargestKnownTransform(token, attachmentId);
    }
    ListenableFuture afdFuture = AssetFileDescriptorHelper
        .extractAFD(fileFuture);
    if (!uri.getQueryParameterNames().contains("noplaceholder")) {
      // This is chained after extractAFD, so it also catches failures raised while the descriptor
      // is extracted, not only failures of the fetch.
      afdFuture = Async.withFallback(afdFuture, new AttachmentNotFoundFunction(this));
    }
    // The flag passed with the future comes from the URI through FileDescriptorUtil.isNoPumpFd.
    return AssetFileDescriptorHelper
        .afdForFuture(afdFuture, FileDescriptorUtil.isNoPumpFd(uri));
  }
}
