package com.google.apps.dots.android.dotslib.util;

import com.google.protos.dots.DotsShared;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Lookups in a post's items, which are keyed by field id. */
public final class ItemUtil {
  private ItemUtil() {}

  /** The post's item for the field, or null. */
  public static DotsShared.Item getItem(DotsShared.Post post, String fieldId) {
    for (DotsShared.Item item : post.getItemList()) {
      if (fieldId.equals(item.getFieldId())) {
        return item;
      }
    }
    return null;
  }

  /** The post's items by field id (the first item of a field wins). */
  public static Map<String, DotsShared.Item> indexPostByField(DotsShared.Post post) {
    Map<String, DotsShared.Item> index = new HashMap<>();
    for (DotsShared.Item item : post.getItemList()) {
      if (!index.containsKey(item.getFieldId())) {
        index.put(item.getFieldId(), item);
      }
    }
    return index;
  }

  /** The item's type, or null for no item. */
  public static DotsShared.Item.Type getItemType(DotsShared.Item item) {
    return item == null ? null : item.getType();
  }

  /** The alternative formats an altFormat item lists (empty for no item). */
  public static List<DotsShared.Item.Value.AltFormat> getAltFormats(DotsShared.Item item) {
    List<DotsShared.Item.Value.AltFormat> formats = new ArrayList<>();
    if (item != null) {
      for (DotsShared.Item.Value value : item.getValueList()) {
        if (value.hasAltFormat()) {
          formats.add(value.getAltFormat());
        }
      }
    }
    return formats;
  }

  /** The native bodies of a nativeBody item, or null. */
  public static DotsShared.Item.Value.NativeBodies getNativeBodies(DotsShared.Item item) {
    if (item != null) {
      for (DotsShared.Item.Value value : item.getValueList()) {
        if (value.hasNativeBodies()) {
          return value.getNativeBodies();
        }
      }
    }
    return null;
  }

  /** The attachments a post shows: its images and the resources of its inline frames. */
  public static List<String> getPostAttachmentIds(DotsShared.Post post) {
    Set<String> ids = new LinkedHashSet<>();
    for (DotsShared.Item item : post.getItemList()) {
      for (DotsShared.Item.Value value : item.getValueList()) {
        if (value.hasImage() && !value.getImage().getAttachmentId().isEmpty()) {
          ids.add(value.getImage().getAttachmentId());
        }
        if (value.hasInlineFrame()) {
          for (DotsShared.Item.Value.InlineFrame.Resource resource
              : value.getInlineFrame().getResourceList()) {
            if (!resource.getAttachmentId().isEmpty()) {
              ids.add(resource.getAttachmentId());
            }
          }
        }
      }
    }
    return new ArrayList<>(ids);
  }
}
