/*
 * Holds the immutable, parcelable state of the explore single-topic fragment: a required topic
 * plus an optional expanded shelf type, with equality and hashing over both fields.
 */
package com.google.apps.dots.android.newsstand.home.explore;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Preconditions;
import com.google.common.base.Objects;

public class ExploreSingleTopicHeaderFragmentState implements Parcelable {

  public final ExploreTopic topic;
  public final ExploreSingleTopicList.ExpandedShelfType expandedShelfType;

  public ExploreSingleTopicHeaderFragmentState(ExploreTopic topic,
      ExploreSingleTopicList.ExpandedShelfType expandedShelfType) {
    // The topic must be non-null; expandedShelfType may be null.
    Preconditions.checkNotNull(topic);
    this.topic = topic;
    this.expandedShelfType = expandedShelfType;
  }

  @Override
  public boolean equals(Object o) {
    // The enum is compared by identity, so a null shelf type equals only another null.
    return (o instanceof ExploreSingleTopicHeaderFragmentState)
        && Objects.equal(topic, ((ExploreSingleTopicHeaderFragmentState) o).topic)
        && (expandedShelfType == ((ExploreSingleTopicHeaderFragmentState) o).expandedShelfType);
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(topic, expandedShelfType);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // The topic is written first, then the shelf type; createFromParcel must read them in the same
    // order.
    out.writeParcelable(topic, flags);

    // Parcelling the expanded shelf type
    int expandedShelfTypeIndex = expandedShelfType == null ? -1 : expandedShelfType.ordinal();
    out.writeInt(expandedShelfTypeIndex);
  }

  public static final Parcelable.Creator<ExploreSingleTopicHeaderFragmentState> CREATOR
      = new Parcelable.Creator<ExploreSingleTopicHeaderFragmentState>() {
    @Override
    public ExploreSingleTopicHeaderFragmentState createFromParcel(
        Parcel in) {
      ExploreTopic topic = in.readParcelable(ExploreTopic.class.getClassLoader());

      // Unparcel the expanded shelf type
      int expandedShelfTypeIndex = in.readInt();
      // -1 maps back to null; any other value indexes values(), so 2 yields the third constant.
      ExploreSingleTopicList.ExpandedShelfType expandedShelfType =
          expandedShelfTypeIndex == -1 ? null
              : ExploreSingleTopicList.ExpandedShelfType.values()[expandedShelfTypeIndex];

      // The constructor rejects a null topic, so a parcel that yields no topic fails here.
      return new ExploreSingleTopicHeaderFragmentState(topic, expandedShelfType);
    }

    @Override
    public ExploreSingleTopicHeaderFragmentState[] newArray(int size) {
      return new ExploreSingleTopicHeaderFragmentState[size];
    }
  };
}
