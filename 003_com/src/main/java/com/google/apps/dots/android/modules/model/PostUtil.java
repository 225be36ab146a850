/*
 * Reads and reshapes post protos. The field-id lookup, the video and audio searches and media-item
 * resolution all walk the post's item list, and the offsets stored in VideoItem and AudioItem are
 * indexes into one item's value list, which findValueFromMediaItem uses to get the same value
 * back. mergeDuplicateFieldIdItems edits a Post builder in place, and two helpers pick strings
 * from a PostSummary.
 */
package com.google.apps.dots.android.modules.model;

import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.proto.DotsConstants$StoreType;
import com.google.apps.dots.proto.DotsShared$Item;
import com.google.apps.dots.proto.DotsShared$Item$Builder;
import com.google.apps.dots.proto.DotsShared$Item$Type;
import com.google.apps.dots.proto.DotsShared$Item$Value;
import com.google.apps.dots.proto.DotsShared$Item$Value$StreamingVideo;
import com.google.apps.dots.proto.DotsShared$Item$Value$Video;
import com.google.apps.dots.proto.DotsShared$Post;
import com.google.apps.dots.proto.DotsShared$Post$Builder;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.common.base.Platform;
import com.google.common.collect.Maps;
import com.google.protobuf.AbstractMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.Internal$ProtobufList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Functions that operate on a post.
 */
public final class PostUtil {

  /**
   * A null post or a null or empty fieldId fails the preconditions before any search; otherwise
   * the first item with that field id is returned, or null.
   */
  public static DotsShared$Item findItemFromFieldId(DotsShared$Post post, String fieldId) {
    Preconditions.checkNotNull$ar$ds$ca384cd1_4(post);
    Preconditions.checkArgument(!Platform.stringIsNullOrEmpty(fieldId));
    for (DotsShared$Item item : post.item_) {
      if (item.fieldId_.equals(fieldId)) {
        return item;
      }
    }
    return null;
  }

  /**
   * Looks for video items and returns the first one that matches {@code filterServiceOrUri},
   * or the first one at all if it is null.
   */
  public static VideoItem getFirstMatchingVideo(DotsShared$Post post, String filterServiceOrUri) {
    for (DotsShared$Item item : post.item_) {
      // The type here is resolved from type_ alone; safeType_ is not consulted.
      int itemType = item.type_;
      // Only item types 9 and 12 hold videos.
      if (DotsShared$Item$Type.forNumber$ar$edu$828e5094_0(itemType) == 9 ||
          DotsShared$Item$Type.forNumber$ar$edu$828e5094_0(itemType) == 12) {
        for (int i = 0; i < item.value_.size(); i++) {
          DotsShared$Item$Value value = item.value_.get(i);
          if ((value.bitField0_ & 512) != 0) { // Video
            DotsShared$Item$Value$Video video = value.video_;
            if (video == null) {
              video = DotsShared$Item$Value$Video.DEFAULT_INSTANCE;
            }
            // A null filter accepts the first video value found; otherwise a Video must match by
            // serviceId and a StreamingVideo by originalUri, and a value with both bits set is
            // treated only as a Video.
            if (filterServiceOrUri == null || video.serviceId_.equals(filterServiceOrUri)) {
              // i is the value's index within this item, so the VideoItem's offset points back at
              // this value.
              return new VideoItem(post.postId_, i, item.fieldId_, value);
            }
          } else if ((value.bitField0_ & 4096) != 0) { // StreamingVideo
            DotsShared$Item$Value$StreamingVideo streamingVideo = value.streamingVideo_;
            if (streamingVideo == null) {
              streamingVideo = DotsShared$Item$Value$StreamingVideo.DEFAULT_INSTANCE;
            }
            if (filterServiceOrUri == null || streamingVideo.originalUri_.equals(filterServiceOrUri)) {
              return new VideoItem(post.postId_, i, item.fieldId_, value);
            }
          }
        }
      }
    }
    return null;
  }

  private static final Pattern LANDSCAPE_THUMBNAIL_ID_PATTERN =
      Pattern.compile("thumbnail_landscape[01]", Pattern.CASE_INSENSITIVE);
  private static final Pattern PORTRAIT_THUMBNAIL_ID_PATTERN =
      Pattern.compile("thumbnail[01]", Pattern.CASE_INSENSITIVE);

  public static String getSourceNameString(DotsShared$PostSummary postSummary) {
    // For store type 3 the app family name is used when non-empty; any other store type, or an
    // empty family name, falls back to appName_.
    int storeType = DotsConstants$StoreType.forNumber$ar$edu$abfa52a4_0(postSummary.storeType_);
    return storeType == 3 && !postSummary.appFamilyName_.isEmpty()
        ? postSummary.appFamilyName_ : postSummary.appName_;
  }

  public static void mergeDuplicateFieldIdItems(DotsShared$Post$Builder postBuilder) {
    // Insertion order is kept and re-putting a key does not move it, so each field id stays where
    // its first item appeared.
    Map<String, DotsShared$Item> fieldIdMap = Maps.newLinkedHashMap();
    for (DotsShared$Item item : Collections.unmodifiableList(
        ((DotsShared$Post) postBuilder.instance).item_)) {
      String fieldId = item.fieldId_;
      if (!fieldIdMap.containsKey(fieldId)) {
        fieldIdMap.put(fieldId, item);
      } else {
        DotsShared$Item existingItem = fieldIdMap.get(fieldId);
        // Copy the existing item into a new builder.
        GeneratedMessageLite$Builder copyBuilder =
            (GeneratedMessageLite$Builder) existingItem.dynamicMethod$ar$edu(5);
        // Working on a copy leaves existingItem itself unchanged; the merged result later replaces
        // it in the map.
        copyBuilder.mergeFrom$ar$ds$57438c5_0(existingItem);
        DotsShared$Item$Builder existingItemBuilder = (DotsShared$Item$Builder) copyBuilder;
        // Unknown type numbers count as the default type 1.
        int itemType = DotsShared$Item$Type.forNumber$ar$edu$828e5094_0(item.type_);
        if (itemType == 0) {
          itemType = 1;
        }
        int existingType = DotsShared$Item$Type.forNumber$ar$edu$828e5094_0(existingItem.type_);
        if (existingType == 0) {
          existingType = 1;
        }
        int itemSafeType = DotsShared$Item$Type.forNumber$ar$edu$828e5094_0(item.safeType_);
        if (itemSafeType == 0) {
          itemSafeType = 1;
        }
        int existingSafeType = DotsShared$Item$Type.forNumber$ar$edu$828e5094_0(existingItem.safeType_);
        if (existingSafeType == 0) {
          existingSafeType = 1;
        }
        // When either resolved type differs, the later item is put nowhere and so is absent from
        // the rebuilt list. When both match, its values are appended after the existing ones:
        // items A(f1), B(f2), C(f1) with equal types become A holding A's then C's values,
        // followed by B.
        if (existingType != itemType || existingSafeType != itemSafeType) {
          continue;
        }
        // The builder must own a mutable instance before its value list is edited, and the list
        // itself is copied when it cannot be modified.
        if (!existingItemBuilder.instance.isMutable()) {
          existingItemBuilder.copyOnWriteInternal();
        }
        DotsShared$Item mergedItem = (DotsShared$Item) existingItemBuilder.instance;
        Internal$ProtobufList mergedValues = mergedItem.value_;
        if (!mergedValues.isModifiable()) {
          mergedItem.value_ = GeneratedMessageLite.mutableCopy(mergedValues);
        }
        AbstractMessageLite$Builder.addAll(item.value_, mergedItem.value_);
        // The built item replaces the map entry, so a third item with this field id merges into
        // the already merged values.
        fieldIdMap.put(fieldId, (DotsShared$Item) existingItemBuilder.build());
      }
    }
    // Clear all items and add the re-composed deduplicated items back into the postBuilder
    if (!postBuilder.instance.isMutable()) {
      postBuilder.copyOnWriteInternal();
    }
    ((DotsShared$Post) postBuilder.instance).item_ = DotsShared$Post.emptyProtobufList();
    // Each add rechecks that the instance is mutable and its item list modifiable, since the
    // freshly emptied list may not accept additions.
    for (DotsShared$Item item : fieldIdMap.values()) {
      if (!postBuilder.instance.isMutable()) {
        postBuilder.copyOnWriteInternal();
      }
      DotsShared$Post post = (DotsShared$Post) postBuilder.instance;
      Internal$ProtobufList items = post.item_;
      if (!items.isModifiable()) {
        post.item_ = GeneratedMessageLite.mutableCopy(items);
      }
      post.item_.add(item);
    }
  }

  /**
   * Returns the externalPostUrl if present, or bestUrl.
   */
  public static String getBestExternalUrl(DotsShared$PostSummary postSummary) {
    String bestUrl = null;
    // Bit 33554432 of bitField1_ marks externalPostUrl_ as set; the choice rests on that bit, not
    // on the string's content.
    if ((postSummary.bitField1_ & 33554432) != 0) {
      bestUrl = postSummary.externalPostUrl_;
    } else {
      bestUrl = postSummary.bestUrl_;
    }
    return bestUrl;
  }

  /**
   * The post's audio values in item order, each as an AudioItem whose offset is the value's index
   * in its item.
   */
  public static List<AudioItem> getAudioItemsList(DotsShared$Post post) {
    List<AudioItem> audioItems = new ArrayList<>();
    for (DotsShared$Item item : post.item_) {
      for (int i = 0; i < item.value_.size(); i++) {
        DotsShared$Item$Value value = item.value_.get(i);
        // Only bit 1 is checked; items without audio values add nothing, so a post with none gives
        // an empty list.
        if ((value.bitField0_ & 1) != 0) { // Audio
          audioItems.add(new AudioItem(post.postId_, i, item.fieldId_, value));
        }
      }
    }
    return audioItems;
  }

  /**
   * The value a media item points at: the value at its offset in the post's item of its field, or
   * null when the post has no such item.
   */
  public static DotsShared$Item$Value findValueFromMediaItem(DotsShared$Post post, MediaItem mediaItem) {
    DotsShared$Item item = findItemFromFieldId(post, mediaItem.fieldId);
    // mediaItem.fieldId must be non-empty because findItemFromFieldId checks it, and the offset
    // must be a valid index into the found item's values.
    return item == null ? null : item.value_.get(mediaItem.offset);
  }
}
