/*
 * Reads fields of post item protos: finds an item by field id, resolves its type, picks a value by
 * index, reads a URL href and collects attachment ids. Presence is tested through bits of
 * bitField0_, and a set field that is still null is read from the type's DEFAULT_INSTANCE instead.
 */
package com.google.apps.dots.android.modules.model;

import com.google.apps.dots.proto.DotsShared$Item;
import com.google.apps.dots.proto.DotsShared$Item$Type;
import com.google.apps.dots.proto.DotsShared$Item$Value;
import com.google.apps.dots.proto.DotsShared$Item$Value$Image;
import com.google.apps.dots.proto.DotsShared$Item$Value$InlineFrame$Resource;
import com.google.apps.dots.proto.DotsShared$Item$Value$Url;
import com.google.apps.dots.proto.DotsShared$Post;
import com.google.common.base.Platform;
import com.google.protobuf.Internal$ProtobufList;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Utility methods related to post items.
 */
public final class ItemUtil {

  /**
   * Returns the first item whose field id equals fieldId, or null when none does; a null fieldId
   * matches nothing, since equals(null) is false.
   */
  public static DotsShared$Item getItem(DotsShared$Post post, String fieldId) {
    for (DotsShared$Item item : post.item_) {
      if (item.fieldId_.equals(fieldId)) {
        return item;
      }
    }
    return null;
  }

  /**
   * Bit 4 of bitField0_ marks safeType_ as set, and then it is resolved instead of type_; without
   * that bit, type_ is used.
   */
  public static int getItemType$ar$edu(DotsShared$Item item) {
    int type = (item.bitField0_ & 4) != 0
        ? DotsShared$Item$Type.forNumber$ar$edu$828e5094_0(item.safeType_)
        : DotsShared$Item$Type.forNumber$ar$edu$828e5094_0(item.type_);
    // Unknown type numbers map to 0; fall back to the default type.
    return type == 0 ? 1 : type;
  }

  public static DotsShared$Item$Value getItemValue(DotsShared$Item item) {
    return getItemValue(item, 0);
  }

  /**
   * A null item or an index outside the value list gives null rather than an exception; with three
   * values, index 3 returns null.
   */
  public static DotsShared$Item$Value getItemValue(DotsShared$Item item, int valueIndex) {
    if (item == null || valueIndex < 0 || valueIndex >= item.value_.size()) {
      return null;
    }
    return item.value_.get(valueIndex);
  }

  public static String getUrlHref(DotsShared$Item item) {
    DotsShared$Item$Value value = getItemValue(item);
    // Bit 256 marks the url value as present; without it the result is null whatever url_ holds.
    if (value != null && (value.bitField0_ & 256) != 0) {
      DotsShared$Item$Value$Url url = value.url_;
      if (url == null) {
        url = DotsShared$Item$Value$Url.DEFAULT_INSTANCE;
      }
      return url.href_;
    }
    return null;
  }

  /**
   * The attachments a post shows: the images of its item values and the resources of their inline
   * frames, each id once, in order (as the older app's copy of this util collects them).
   */
  public static List<String> getPostAttachmentIds(DotsShared$Post post) {
    // The linked set drops repeated ids but keeps first-seen order, with each value's image id
    // placed ahead of its inline-frame resource ids.
    Set<String> ids = new LinkedHashSet<>();
    for (DotsShared$Item item : post.item_) {
      for (DotsShared$Item$Value value : item.value_) {
        if (value.image_ != null && !Platform.stringIsNullOrEmpty(value.image_.attachmentId_)) {
          ids.add(value.image_.attachmentId_);
        }
        if (value.inlineFrame_ != null) {
          for (DotsShared$Item$Value$InlineFrame$Resource resource : value.inlineFrame_.resource_) {
            if (!Platform.stringIsNullOrEmpty(resource.attachmentId_)) {
              ids.add(resource.attachmentId_);
            }
          }
        }
      }
    }
    return new ArrayList<>(ids);
  }

  /**
   * Appends the id only when it is non-empty and both height and width are positive, so an image
   * with width 0 is skipped; ids is not checked for duplicates.
   */
  public static void addImageIfUsableHelper(List<String> ids, DotsShared$Item$Value$Image image) {
    if (image != null) {
      String attachmentId = image.attachmentId_;
      int height = image.height_;
      int width = image.width_;
      if (!Platform.stringIsNullOrEmpty(attachmentId) && height > 0 && width > 0) {
        ids.add(attachmentId);
      }
    }
  }
}
