/*
 * Resolves content-provider URIs to attachment file descriptors read through the store.
 * openAssetFile splits the URI path by match code. Code 4 first loads the named post
 * asynchronously and looks for an inline-frame resource whose URI equals the path's last piece.
 * Code 5, and code 4 when no resource matches, build the id from a section piece, a dash and the
 * MD5 hex of the last piece. Both routes end in getAttachmentFD, which submits an attachment
 * request to NSStore, and afdForFuture turns the resulting future into the returned descriptor.
 */
package com.google.apps.dots.android.newsstand.provider;

import android.content.ContentProvider;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.provider.FileDescriptorUtil;
import com.google.apps.dots.android.modules.provider.WebDataProvidelet;
import com.google.apps.dots.android.modules.server.FifeTransform;
import com.google.apps.dots.android.modules.store.AbstractProvidelet;
import com.google.apps.dots.android.modules.store.AssetFileDescriptorHelper;
import com.google.apps.dots.android.modules.store.NSStore;
import com.google.apps.dots.android.modules.store.cache.PostStore;
import com.google.apps.dots.android.modules.store.request.AutoValue_StoreRequest$Builder;
import com.google.apps.dots.android.modules.store.request.StoreRequest;
import com.google.apps.dots.android.modules.store.request.StoreRequest$Builder;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.proto.DotsShared$Item;
import com.google.apps.dots.proto.DotsShared$Item$Value;
import com.google.apps.dots.proto.DotsShared$Item$Value$InlineFrame;
import com.google.apps.dots.proto.DotsShared$Item$Value$InlineFrame$Resource;
import com.google.apps.dots.proto.DotsShared$Post;
import com.google.common.base.Splitter;
import com.google.common.collect.ImmutableList;
import com.google.common.hash.AbstractByteHasher;
import com.google.common.hash.AbstractHashFunction;
import com.google.common.hash.HashFunction;
import com.google.common.hash.Hasher;
import com.google.common.hash.Hashing$Md5Holder;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.FileNotFoundException;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Implementation for {@link WebDataProvidelet}.
 */
public final class WebDataProvideletImpl extends AbstractProvidelet implements WebDataProvidelet {

  public static final Logd LOGD = Logd.get(WebDataProvideletImpl.class);

  /**
   * With a limit of 8 the eighth piece keeps every remaining slash, so an original URI containing
   * slashes stays whole; a leading slash yields an empty first piece that still counts toward the
   * 8.
   */
  private static final Splitter SPLIT_APP_SECTION_POST_FIELD_IDS =
      Splitter.on('/').limit(8);
  /**
   * Same splitting rule for match code 5, where the sixth and last piece keeps any slashes left
   * over.
   */
  private static final Splitter SPLIT_APP_SECTION_IDS = Splitter.on('/').limit(6);

  private final NSStore nsStore;
  private final PostStore postStore;

  public WebDataProvideletImpl(
      NSStore nsStore,
      PostStore postStore) {
    this.nsStore = nsStore;
    this.postStore = postStore;
  }

  /**
   * Every URI reports the same generic binary content type, whatever the attachment holds.
   */
  @Override
  public final String getContentType$ar$ds() {
    return "application/octet-stream";
  }

  /**
   * Match codes other than 4 and 5, and paths that split into the wrong number of pieces, fail
   * with FileNotFoundException before any store work starts; pfdRequired comes from isNoPumpFd and
   * is passed unchanged to afdForFuture.
   */
  @Override
  public final AssetFileDescriptor openAssetFile$ar$ds(int matchResult, Uri uri, ContentProvider provider)
      throws FileNotFoundException {
    ListenableFuture<AssetFileDescriptor> fdFuture;
    boolean pfdRequired = false;
    List<String> path = null;
    switch (matchResult) {
      case 4: // Attachment referenced by a post field
        pfdRequired = FileDescriptorUtil.isNoPumpFd(uri);
        // Example: "/s1/s2/s3/sec/p9/f%201/img/a.png" splits into "", "s1", "s2", "s3", "sec",
        // "p9", "f%201", "img/a.png", giving section "sec", post "p9", field "f 1" after decoding,
        // and original URI "img/a.png".
        path = ImmutableList.copyOf(SPLIT_APP_SECTION_POST_FIELD_IDS.split(uri.getEncodedPath()));
        if (path.size() != 8) {
          throw new FileNotFoundException();
        }
        String sectionId = path.get(4);
        String postId = path.get(5);
        // Only the field id is percent-decoded; originalUri stays encoded and is compared as is
        // against resource URIs.
        String fieldId = Uri.decode(path.get(6));
        String originalUri = path.get(7);
        fdFuture =
            Async.transform(
                postStore.get(NSAsyncScope.userWriteToken(), postId),
                new AsyncFunction<DotsShared$Post, AssetFileDescriptor>() {
                  @Override
                  public ListenableFuture<AssetFileDescriptor> apply(DotsShared$Post post) {
                    // Takes the first item with a matching field id and then only its first value;
                    // a missing item or an empty value list goes straight to the hashed fallback.
                    DotsShared$Item item = null;
                    for (DotsShared$Item i : post.item_) {
                      if (i.fieldId_.equals(fieldId)) {
                        item = i;
                        break;
                      }
                    }
                    DotsShared$Item$Value itemVal = null;
                    if (item != null && item.value_.size() > 0) {
                      itemVal = item.value_.get(0);
                    }
                    if (itemVal != null) {
                      // A null inline frame is swapped for DEFAULT_INSTANCE so the resource loop
                      // needs no null check.
                      DotsShared$Item$Value$InlineFrame inlineFrame =
                          itemVal.inlineFrame_ == null
                              ? DotsShared$Item$Value$InlineFrame.DEFAULT_INSTANCE
                              : itemVal.inlineFrame_;
                      for (DotsShared$Item$Value$InlineFrame$Resource resource : inlineFrame.resource_) {
                        // The first resource whose URI equals originalUri wins, and its stored
                        // attachment id is used directly without hashing.
                        if (originalUri.equals(resource.uri_)) {
                          String attachmentId = resource.attachmentId_;
                          LOGD.i("Mapping URI %s to attachment %s", uri, attachmentId);
                          return getAttachmentFD(attachmentId);
                        }
                      }
                    }
                    // The fallback id follows the code-5 scheme, e.g. section "sec" gives "sec-"
                    // followed by the 32 hex digits of the MD5 of originalUri.
                    String hash = hashString(originalUri);
                    String attachmentId = sectionId + "-" + hash;
                    LOGD.i("Mapping URI %s to attachment %s", uri, attachmentId);
                    return getAttachmentFD(attachmentId);
                  }
                });
        break;
      case 5: // Attachment keyed by section id and hashed path
        pfdRequired = FileDescriptorUtil.isNoPumpFd(uri);
        List<String> pathList =
            ImmutableList.copyOf(SPLIT_APP_SECTION_IDS.split(uri.getEncodedPath()));
        if (pathList.size() != 6) {
          throw new FileNotFoundException();
        }
        // With "/s1/s2/s3/sec/img/a.png" the pieces are "", "s1", "s2", "s3", "sec", "img/a.png",
        // giving "sec-" plus the MD5 hex of "img/a.png"; no post lookup is made.
        String attachmentId = pathList.get(4) + "-" + hashString(pathList.get(5));
        LOGD.i("Mapping URI %s to attachment %s", uri, attachmentId);
        fdFuture = getAttachmentFD(attachmentId);
        break;
      default:
        throw new FileNotFoundException();
    }
    return AssetFileDescriptorHelper.afdForFuture(fdFuture, pfdRequired);
  }

  /**
   * Builds a store request for the attachment id with the ATTACHMENT link type and ORIGINAL
   * transform, submits it under the user write token, and lets extractAFD turn the store response
   * future into a descriptor future.
   */
  public final ListenableFuture<AssetFileDescriptor> getAttachmentFD(String attachmentId) {
    AsyncToken accountToken = NSAsyncScope.userWriteToken();
    StoreRequest$Builder builder = StoreRequest.builder();
    builder.setId$ar$ds$a16d38d9_0(attachmentId);
    builder.setLinkType$ar$ds(ProtoEnum$LinkType.ATTACHMENT);
    ((AutoValue_StoreRequest$Builder) builder).transform = FifeTransform.ORIGINAL;
    StoreRequest attachmentRequest = builder.build();
    return AssetFileDescriptorHelper.extractAFD(nsStore.submit(accountToken, attachmentRequest));
  }

  /** Returns the MD5 hash of the UTF-8 bytes of the given text. */
  public static String hashString(CharSequence utf8Content) {
    // Guava's HashCode.toString gives lowercase hex, two digits per byte, so an MD5 result is
    // always 32 characters.
    HashFunction function = Hashing$Md5Holder.MD5;
    Hasher hasher = ((AbstractHashFunction) function).newHasher();
    byte[] bytes = utf8Content.toString().getBytes(StandardCharsets.UTF_8);
    ((AbstractByteHasher) hasher).update$ar$ds$fff2fdee_0(bytes, bytes.length);
    return hasher.hash().toString();
  }
}
