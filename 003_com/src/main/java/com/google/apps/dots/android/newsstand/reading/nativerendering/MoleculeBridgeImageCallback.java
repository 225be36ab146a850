/*
 * Runs after a post loads for an image tapped in the reading view and picks one of two ways to
 * open it. The image's link element is checked first: its first href that matches Android's web
 * URL pattern is sent out as a browsable VIEW intent. Otherwise the image's attachment ID is
 * matched against the image values of the post's items, and the hit opens the expanded media view
 * through MediaItemIntentBuilder. The responder supplies the context for the browser and the
 * editions for the media view, while the tapped view supplies the activity.
 */
package com.google.apps.dots.android.newsstand.reading.nativerendering;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Patterns;
import android.view.View;

import androidx.core.view.ViewCompat;

import com.google.apps.dots.android.modules.async.NullingCallback;
import com.google.apps.dots.android.modules.model.MediaItem;
import com.google.apps.dots.android.newsstand.navigation.MediaItemIntentBuilder;
import com.google.apps.dots.proto.DotsShared$Item;
import com.google.apps.dots.proto.DotsShared$Item$Value;
import com.google.apps.dots.proto.DotsShared$Item$Value$Image;
import com.google.apps.dots.proto.DotsShared$Post;
import com.google.apps.dots.proto.DotsPostRendering$DOMAttribute;
import com.google.apps.dots.proto.DotsPostRendering$DOMElement;
import com.google.apps.dots.proto.DotsPostRendering$ImageContent;
import com.google.apps.dots.proto.DotsPostRenderingCommon$AttachmentRef;
import com.google.apps.dots.proto.DotsPostRenderingCommon$Image;

/**
 * Callback for images in the reading view. If the image contains a web link, that link is
 * opened in a browser. Otherwise, the matching media item of the post is opened with
 * {@link MediaItemIntentBuilder}.
 */
public final class MoleculeBridgeImageCallback extends NullingCallback<DotsShared$Post> {
  final MoleculeBridgeResponder bridgeResponder;
  final DotsPostRendering$ImageContent imageContent;
  final View view;

  public MoleculeBridgeImageCallback(MoleculeBridgeResponder bridgeResponder,
      DotsPostRendering$ImageContent imageContent, View view) {
    this.bridgeResponder = bridgeResponder;
    this.imageContent = imageContent;
    this.view = view;
  }

  @Override
  public void onSuccess(DotsShared$Post postResult) {
    // A null post ends the callback without opening anything or logging.
    if (postResult == null) {
      return;
    }

    // Is the image a link? In that case open the url.
    DotsPostRendering$DOMElement link = imageContent.link_;
    // Falling back to the default instance lets the attribute loop run without a null check; it
    // then simply finds no href.
    if (link == null) {
      link = DotsPostRendering$DOMElement.DEFAULT_INSTANCE;
    }
    String url = null;
    // Only the first href attribute is used, even if later ones exist.
    for (DotsPostRendering$DOMAttribute attribute : link.attributes_) {
      if ("href".equals(attribute.name_)) {
        url = attribute.value_;
        break;
      }
    }
    // A missing or non-matching URL, or a launch failure below, moves on to the media lookup.
    if (url != null && Patterns.WEB_URL.matcher(url).matches()) {
      try {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        // The intent is started from the article view's context, not from the tapped view's.
        bridgeResponder.articleView.getContext().startActivity(intent);
        return;
      } catch (IllegalArgumentException | ActivityNotFoundException e) {
        // Fall back to the expanded media view.
      }
    }

    // Otherwise open the expanded media view.
    MediaItem mediaItem = null;
    DotsPostRenderingCommon$Image image = imageContent.image_;
    // Each level falls back to its default instance, so the chain yields an ID without null
    // checks.
    DotsPostRenderingCommon$AttachmentRef attachmentRef =
        (image == null ? DotsPostRenderingCommon$Image.DEFAULT_INSTANCE : image).attachment_;
    String attachmentId = (attachmentRef == null
        ? DotsPostRenderingCommon$AttachmentRef.DEFAULT_INSTANCE : attachmentRef).attachmentId_;
    for (DotsShared$Item item : (java.util.List<DotsShared$Item>) postResult.item_) {
      // The index j is the value's position inside the item, and MediaItem records it together
      // with the item's field ID.
      for (int j = 0; j < item.value_.size(); ++j) {
        DotsShared$Item$Value value = item.value_.get(j);
        // Only values whose image field is set are considered.
        if ((value.bitField0_ & 8) != 0) {
          DotsShared$Item$Value$Image valueImage = value.image_;
          if (valueImage == null) {
            valueImage = DotsShared$Item$Value$Image.DEFAULT_INSTANCE;
          }
          if (attachmentId.equals(valueImage.attachmentId_)) {
            mediaItem = new MediaItem(postResult.postId_, j, item.fieldId_, value);
            // This break leaves only the inner loop, so the outer loop keeps scanning and a match
            // in a later item replaces an earlier one.
            break;
          }
        }
      }
    }
    // A found item with a detached view logs the same warning as no match at all.
    if (mediaItem != null && ViewCompat.isAttachedToWindow(view)) {
      MediaItemIntentBuilder builder = new MediaItemIntentBuilder((Activity) view.getContext());
      builder.mediaItem = mediaItem;
      builder.postId = postResult.postId_;
      builder.readingEdition = bridgeResponder.readingEdition;
      builder.owningEdition = bridgeResponder.originalEdition;
      builder.startIfAvailable();
    } else {
      MoleculeBridgeResponder.LOGD.w("OpenDrawer - could not find MediaItem for: %s",
          imageContent.toString());
    }
  }
}
