/*
 * Holds one Explore topic's id, name and image attachment id, built either from the three values
 * or from an explore group summary, and carries them across a Parcel. Equality and hashing use
 * only the topic id, so two topics with the same id but different names or images count as equal.
 */
package com.google.apps.dots.android.newsstand.home.explore;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.apps.dots.proto.DotsShared$ExploreGroupSummary;
import com.google.common.base.Objects;

/**
 * An Explore topic: one explore group of the store (its id, title and image), as the single-topic
 * screen shows it.
 */
public class ExploreTopic implements Parcelable {
  public final String topicId;
  public final String name;
  public final String imageAttachmentId;

  public ExploreTopic(String topicId, String name, String imageAttachmentId) {
    this.topicId = topicId;
    this.name = name;
    this.imageAttachmentId = imageAttachmentId;
  }

  /** The topic of an explore group: its id, title and icon image. */
  public ExploreTopic(DotsShared$ExploreGroupSummary summary) {
    // A summary with no icon image gives a null image attachment id instead of failing on the
    // missing image.
    this(summary.id_, summary.title_,
        summary.iconImage_ == null ? null : summary.iconImage_.attachmentId_);
  }

  @Override
  public boolean equals(Object o) {
    // Only the id is compared, matching hashCode; Objects.equal also treats two null ids as equal.
    return o instanceof ExploreTopic && Objects.equal(topicId, ((ExploreTopic) o).topicId);
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(topicId);
  }

  @Override
  public String toString() {
    return String.format("{topicId: %s, name: %s}", topicId, name);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // The order written here must match the order createFromParcel reads, or the fields come back
    // swapped.
    out.writeString(topicId);
    out.writeString(name);
    out.writeString(imageAttachmentId);
  }

  public static final Parcelable.Creator<ExploreTopic> CREATOR =
      new Parcelable.Creator<ExploreTopic>() {
        @Override
        public ExploreTopic createFromParcel(Parcel in) {
          // Java evaluates the three reads left to right, so they come back as id, name and image,
          // the order writeToParcel used.
          return new ExploreTopic(in.readString(), in.readString(), in.readString());
        }

        @Override
        public ExploreTopic[] newArray(int size) {
          return new ExploreTopic[size];
        }
      };
}
