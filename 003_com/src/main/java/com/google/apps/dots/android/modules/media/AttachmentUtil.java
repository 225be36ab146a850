package com.google.apps.dots.android.modules.media;

import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.ObjectId;
import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.store.NSStore;
import com.google.apps.dots.android.modules.store.ResourceLink;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.proto.DotsObjectId$ObjectIdProto;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$ClientIcon;
import com.google.apps.dots.proto.DotsShared$Item$Value$Image;
import com.google.apps.dots.proto.DotsShared$Item$Value$StreamingVideo;
import com.google.common.base.Platform;

import java.util.regex.Pattern;

/**
 * Attachment-related constants and utilities.
 */
public final class AttachmentUtil {
  private static final Logd LOGD = Logd.get(AttachmentUtil.class);
  /**
   * Matches one or more ASCII letters, digits, '-', '_', ':' or '.'; an empty string does not
   * match.
   */
  public static final Pattern ATTACHMENT_ID_PATTERN = Pattern.compile("[A-Za-z0-9\\-\\_:.]+");

  /**
   * Convert fife:// and fifes:// urls to http:// and https://.
   */
  public static String convertMaybeFifeUrl(String url) {
    // Any other scheme is returned unchanged.
    if (url.startsWith("fife://") || url.startsWith("fifes://")) {
      return "http" + url.substring(4);
    } else {
      return url;
    }
  }

  /**
   * Creates the icon attachment id for an app from the app summary.
   */
  public static String getIconAttachmentId(DotsShared$ApplicationSummary appSummary) {
    if (appSummary == null) {
      return null;
    }

    // The fallback order is the icon image's attachment id, then iconAttachmentId_, then the
    // client icon content when contentCase_ is 2. Empty strings count as missing, so the result is
    // null if all three are absent.
    String iconAttachmentId = null;
    // Icon image is set.
    if ((appSummary.bitField0_ & 0x200) != 0) {
      DotsShared$Item$Value$Image iconImage = appSummary.iconImage_;
      iconAttachmentId = Platform.emptyToNull(
          (iconImage == null ? DotsShared$Item$Value$Image.DEFAULT_INSTANCE : iconImage).attachmentId_);
    }
    if (iconAttachmentId == null) {
      iconAttachmentId = Platform.emptyToNull(appSummary.iconAttachmentId_);
    }
    if (iconAttachmentId == null) {
      DotsShared$ClientIcon clientIcon = appSummary.clientIcon_;
      if (clientIcon == null) {
        clientIcon = DotsShared$ClientIcon.DEFAULT_INSTANCE;
      }
      iconAttachmentId = Platform.emptyToNull(
          clientIcon.contentCase_ == 2 ? (String) clientIcon.content_ : "");
    }
    return iconAttachmentId;
  }

  /**
   * The app icon's height over its width, from the icon image when both its dimensions are set;
   * otherwise the fallback ratio.
   */
  public static float getIconHeightToWidthRatio(
      DotsShared$ApplicationSummary appSummary, float fallback) {
    if (appSummary != null && (appSummary.bitField0_ & 0x200) != 0) {
      DotsShared$Item$Value$Image iconImage = appSummary.iconImage_;
      if (iconImage != null
          && (iconImage.bitField0_ & 0x40) != 0
          && (iconImage.bitField0_ & 0x20) != 0
          && iconImage.width_ > 0) {
        return (float) iconImage.height_ / iconImage.width_;
      }
    }
    return fallback;
  }

  /**
   * Returns the longest prefix that parses as an object id, or null after logging.
   */
  public static DotsObjectId$ObjectIdProto getObjectIdProto(String attachmentId) {
    DotsObjectId$ObjectIdProto id = null;
    String temp = attachmentId;
    while (true) {
      id = ObjectId.tryParseObjectId(temp);
      if (id != null) {
        break;
      }
      // Cuts at the last '-' or ':' and retries. For example, "a-b:c" tries "a-b:c", then "a-b",
      // then "a".
      int idx = Math.max(temp.lastIndexOf('-'), temp.lastIndexOf(':'));
      if (idx == -1) {
        break;
      }
      temp = temp.substring(0, idx);
    }

    if (id == null) {
      LOGD.d("Unable to extract object id from attachmentId: %s", attachmentId);
    }

    return id;
  }

  /**
   * A non-empty attachment id always wins and is resolved for the current account. originalUri_ is
   * used only when the id is null or empty and bit 2 is set. The result is null when the link does
   * not resolve.
   */
  public static String getVideoUrlForStreamingVideo(DotsShared$Item$Value$StreamingVideo streamingVideo) {
    String attachmentId = streamingVideo.attachmentId_;
    String videoUrl;
    if (!Platform.stringIsNullOrEmpty(attachmentId)) {
      NSStore nsStore = NSInject.get(NSStore.class);
      Preferences preferences = NSInject.get(Preferences.class);
      ResourceLink resourceLink = nsStore.resolve(preferences.global().getCurrentAccount(),
          attachmentId, ProtoEnum$LinkType.ATTACHMENT, null);
      videoUrl = (resourceLink != null) ? resourceLink.uri.toString() : null;
    } else if ((streamingVideo.bitField0_ & 2) != 0) {
      // Original uri is set.
      videoUrl = streamingVideo.originalUri_;
    } else {
      videoUrl = null;
    }
    return videoUrl;
  }

  /**
   * The video url of an animated image (the publisher's GIF thumbnail a post card plays): its
   * attachment resolved for the current account, as a streaming video's attachment is; null for a
   * null or empty id or a link that does not resolve.
   */
  public static String getVideoUrlForGif(String attachmentId) {
    if (Platform.stringIsNullOrEmpty(attachmentId)) {
      return null;
    }
    NSStore nsStore = NSInject.get(NSStore.class);
    Preferences preferences = NSInject.get(Preferences.class);
    ResourceLink resourceLink = nsStore.resolve(preferences.global().getCurrentAccount(),
        attachmentId, ProtoEnum$LinkType.ATTACHMENT, null);
    return (resourceLink != null) ? resourceLink.uri.toString() : null;
  }
}
