/*
 * Handles a tap on an image in a natively rendered article, once the article's post has been
 * fetched. If the image's link element has an href that matches the web URL pattern, that URL is
 * opened in a browsable activity. Otherwise the post's item values are searched for an image whose
 * attachment ID equals the tapped image's. The match is opened in the media viewer with the
 * responder's reading edition. A null post does nothing. If no match is found, or the view is
 * detached, only a warning is logged.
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
import com.google.apps.dots.proto.DotsPostRendering$DOMAttribute;
import com.google.apps.dots.proto.DotsPostRendering$DOMElement;
import com.google.apps.dots.proto.DotsPostRendering$ImageContent;
import com.google.apps.dots.proto.DotsPostRenderingCommon$AttachmentRef;
import com.google.apps.dots.proto.DotsPostRenderingCommon$Image;
import com.google.apps.dots.proto.DotsShared$Item;
import com.google.apps.dots.proto.DotsShared$Item$Value;
import com.google.apps.dots.proto.DotsShared$Item$Value$Image;
import com.google.apps.dots.proto.DotsShared$Post;

import java.util.Iterator;

public final class OpenImageCallback extends NullingCallback {

  final MoleculeBridgeResponder responder;
  final DotsPostRendering$ImageContent imageContent;
  final View view;

  public OpenImageCallback(MoleculeBridgeResponder responder,
      DotsPostRendering$ImageContent imageContent, View view) {
    this.imageContent = imageContent;
    this.view = view;
    this.responder = responder;
  }

  @Override
  public final void onSuccess(Object obj) {
    DotsShared$Post post = (DotsShared$Post) obj;
    if (post == null) {
      return;
    }
    MediaItem mediaItem = null;

    // An absent link or image falls back to the proto default instance, so later field reads never
    // dereference null.
    DotsPostRendering$DOMElement link_ = imageContent.link_;
    if (link_ == null) {
      link_ = DotsPostRendering$DOMElement.DEFAULT_INSTANCE;
    }
    String imageLink = null;
    // The first attribute named "href" wins. A link with no href leaves imageLink null and skips
    // the browser path.
    Iterator<DotsPostRendering$DOMAttribute> iterator = link_.attributes_.iterator();
    while (iterator.hasNext()) {
      DotsPostRendering$DOMAttribute dotsPostRenderingDOMAttribute = iterator.next();
      if ("href".equals(dotsPostRenderingDOMAttribute.name_)) {
        imageLink = dotsPostRenderingDOMAttribute.value_;
        break;
      }
    }
    // Only links matching Patterns.WEB_URL are opened. Any other link goes straight to the image
    // lookup.
    if (imageLink != null && Patterns.WEB_URL.matcher(imageLink).matches()) {
      try {
        Uri uri = Uri.parse(imageLink);
        Intent launch = new Intent(Intent.ACTION_VIEW, uri);
        launch.addCategory(Intent.CATEGORY_BROWSABLE);
        // The intent is started from the article view's context. If parsing or resolving throws
        // IllegalArgumentException or ActivityNotFoundException, the code continues to the image
        // lookup.
        responder.articleView.getContext().startActivity(launch);
        return;
      } catch (IllegalArgumentException | ActivityNotFoundException e) {
        // Fall through and try to open the image instead.
      }
    }

    DotsPostRenderingCommon$Image image_ = imageContent.image_;
    DotsPostRenderingCommon$AttachmentRef attachment_ = (image_ == null
        ? DotsPostRenderingCommon$Image.DEFAULT_INSTANCE : image_).attachment_;
    String clickedAttachmentId = (attachment_ == null
        ? DotsPostRenderingCommon$AttachmentRef.DEFAULT_INSTANCE : attachment_).attachmentId_;
    // The break below leaves only the inner loop. Later items can still match, so the last
    // matching item in post order wins. The index i is the value's position within its own item,
    // and it is passed to MediaItem with that item's field ID.
    for (DotsShared$Item item : (java.util.List<DotsShared$Item>) post.item_) {
      for (int i = 0; i < item.value_.size(); i++) {
        DotsShared$Item$Value value = item.value_.get(i);
        // Bit 8 marks a value that holds an image.
        if ((value.bitField0_ & 8) != 0) {
          DotsShared$Item$Value$Image image = value.image_;
          if (image == null) {
            image = DotsShared$Item$Value$Image.DEFAULT_INSTANCE;
          }
          if (clickedAttachmentId.equals(image.attachmentId_)) {
            mediaItem = new MediaItem(post.postId_, i, item.fieldId_, value);
            break;
          }
        }
      }
    }

    // A match is opened only while the tapped view is still attached to a window, and its context
    // is cast to Activity. When the view is detached, even a found item leads only to the warning.
    if (mediaItem != null && ViewCompat.isAttachedToWindow(view)) {
      MediaItemIntentBuilder builder = new MediaItemIntentBuilder((Activity) view.getContext());
      builder.mediaItem = mediaItem;
      builder.postId = post.postId_;
      builder.readingEdition = responder.readingEdition;
      builder.start(false);
    } else {
      MoleculeBridgeResponder.LOGD.w("OpenDrawer - could not find MediaItem for: %s",
          imageContent.toString());
    }
  }
}
