/*
 * Carries one filter row's data (a cycle index, display text and content id) and flattens it into
 * a Parcel, so a list of rows can travel in fragment arguments and be rebuilt intact. A negative
 * cycle index marks a blank spacer row rather than a real filter.
 */
package com.google.apps.dots.android.modules.grammys.impl;

import android.os.Parcel;
import android.os.Parcelable;

import com.airbnb.lottie.model.content.GradientType;
import com.google.apps.dots.android.modules.util.ParcelUtil;
import com.google.protobuf.Parser;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId;

/**
 * Information used to populate and bind to individual filter rows.
 */
class FilterData implements Parcelable {
  /**
   * Reads fields in the exact order writeToParcel writes them: int, then string, then the proto
   * through the content id parser.
   */
  public static final Parcelable.Creator<FilterData> CREATOR
      = new Parcelable.Creator<FilterData>() {
    @Override
    public FilterData createFromParcel(Parcel source) {
      return new FilterData(
          source.readInt(),
          source.readString(),
          (PlayNewsstand$ContentId) ParcelUtil.readProtoFromParcel(source,
              PlayNewsstand$ContentId.DEFAULT_INSTANCE.getParserForType()));
    }

    @Override
    public FilterData[] newArray(int size) {
      return new FilterData[size];
    }
  };

  public final int cycleIndex;
  public final String displayText;
  public final PlayNewsstand$ContentId contentId;

  FilterData(int cycleIndex, String displayText, PlayNewsstand$ContentId contentId) {
    this.cycleIndex = cycleIndex;
    this.displayText = displayText;
    this.contentId = contentId;
  }

  /** Blank filter. */
  FilterData() {
    // -1 is the marker the adapter checks to treat a row as blank and unclickable.
    this(-1, null, null);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(cycleIndex);
    dest.writeString(displayText);
    ParcelUtil.writeProtoToParcel(contentId, dest);
  }
}
