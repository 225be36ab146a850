/*
 * A media item names one value inside a post by post id, field id and offset, and carries the item
 * value proto with it. It is passed around as a Parcelable. writeToParcel flattens it to two
 * strings, an int and the proto bytes, and CREATOR reads them back in the same order. CREATOR then
 * picks AudioItem, VideoItem or plain MediaItem from bits set on the value.
 */
package com.google.apps.dots.android.modules.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.apps.dots.proto.DotsShared$Item$Value;
import com.google.common.base.Objects;
import com.google.common.base.Platform;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.Arrays;

public class MediaItem implements Parcelable {
  public final String postId;
  public final String fieldId;
  public final int offset;
  public final DotsShared$Item$Value value;

  public MediaItem(String postId, int offset, String fieldId, DotsShared$Item$Value value) {
    this.postId = postId;
    this.offset = offset;
    this.fieldId = fieldId;
    this.value = value;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o instanceof MediaItem) {
      MediaItem other = (MediaItem) o;
      return Objects.equal(other.postId, postId)
          && Objects.equal(other.fieldId, fieldId)
          && other.offset == offset;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(new Object[] {postId, fieldId, offset});
  }

  @Override
  public final String toString() {
    return String.format("postId: %s, fieldId: %s, offset: %s", postId, fieldId, offset);
  }

  /** Recreates the matching item subtype from the flags set on the parceled value. */
  public static final Parcelable.Creator<MediaItem> CREATOR =
      new Parcelable.Creator<MediaItem>() {

        @Override
        public MediaItem createFromParcel(Parcel source) {
          String postId = source.readString();
          int offset = source.readInt();
          String fieldId = source.readString();
          DotsShared$Item$Value value;
          try {
            value =
                GeneratedMessageLite.parseFrom(
                    DotsShared$Item$Value.DEFAULT_INSTANCE,
                    source.createByteArray(),
                    ExtensionRegistryLite.getGeneratedRegistry());
          } catch (InvalidProtocolBufferException e) {
            // A value that fails to parse aborts unparceling instead of returning a partial item.
            throw new IllegalStateException(e);
          }
          // Bit 1 yields an AudioItem; otherwise bit 512 or bit 4096 yields a VideoItem. For
          // example, a bitField0_ of 513 becomes an AudioItem, because the audio check runs first.
          int i = value.bitField0_;
          if ((i & 1) != 0) {
            return new AudioItem(postId, offset, fieldId, value);
          }
          if ((i & 512) != 0 || (i & 4096) != 0) {
            return new VideoItem(postId, offset, fieldId, value);
          }
          return new MediaItem(postId, offset, fieldId, value);
        }

        @Override
        public MediaItem[] newArray(int i) {
          return new MediaItem[i];
        }
      };

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeString(postId);
    dest.writeInt(offset);
    // A null fieldId is written as an empty string, so after a round trip it comes back as empty,
    // not null.
    dest.writeString(Platform.stringIsNullOrEmpty(fieldId) ? "" : fieldId);
    dest.writeByteArray(value.toByteArray());
  }
}
