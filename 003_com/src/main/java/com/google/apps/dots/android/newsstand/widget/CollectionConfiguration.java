/*
 * Holds a collection's header spacer type, footer spacer type and pull-to-refresh offset as an
 * immutable value with field-by-field equality. Instances come from the constructor, forHeader,
 * the Builder or a Parcel. forHeader and the Builder default the offset to
 * PULL_TO_REFRESH_DISABLED. The Parcel form writes each enum as its ordinal, or -1 for null,
 * followed by the offset, and the Parcel constructor reads them back in the same order.
 */
package com.google.apps.dots.android.newsstand.widget;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.apps.dots.android.newsstand.card.CardSpacer;

import java.util.Arrays;

/**
 * Parcelable header, footer and pull to refresh settings for a collection.
 */
public class CollectionConfiguration implements Parcelable {
  public static final int PULL_TO_REFRESH_DEFAULT_OFFSET = -30;
  public static final int PULL_TO_REFRESH_TOOLBAR_OFFSET = 30;
  public static final int PULL_TO_REFRESH_DISABLED = -1;
  public final CardSpacer.SpacerType headerType;
  public final CardSpacer.SpacerType footerType;

  /**
   * Offset of the pull to refresh indicator, or {@link #PULL_TO_REFRESH_DISABLED}.
   */
  public final int pullToRefreshOffset;

  /**
   * Leaves the footer null and pull to refresh disabled.
   */
  public static CollectionConfiguration forHeader(CardSpacer.SpacerType headerType) {
    return new CollectionConfiguration(headerType, null, PULL_TO_REFRESH_DISABLED);
  }

  public CollectionConfiguration(CardSpacer.SpacerType headerType,
      CardSpacer.SpacerType footerType, int pullToRefreshOffset) {
    this.headerType = headerType;
    this.footerType = footerType;
    this.pullToRefreshOffset = pullToRefreshOffset;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof CollectionConfiguration)) {
      return false;
    }

    CollectionConfiguration that = (CollectionConfiguration) o;

    // Enum constants are compared by identity, and two null types count as equal.
    return pullToRefreshOffset == that.pullToRefreshOffset
        && headerType == that.headerType
        && footerType == that.footerType;
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields that equals compares; the offset is boxed to fit the array.
    return Arrays.hashCode(new Object[]{headerType, footerType, pullToRefreshOffset});
  }

  // Parcelable implementation

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // -1 marks null. Ordinals follow SpacerType's declaration order, so reordering that enum
    // changes how earlier parceled values read back.
    dest.writeInt(headerType == null ? -1 : headerType.ordinal());
    dest.writeInt(footerType == null ? -1 : footerType.ordinal());
    dest.writeInt(pullToRefreshOffset);
  }

  public static final Parcelable.Creator<CollectionConfiguration> CREATOR =
      new Parcelable.Creator<CollectionConfiguration>() {
        @Override
        public CollectionConfiguration createFromParcel(Parcel in) {
          return new CollectionConfiguration(in);
        }

        @Override
        public CollectionConfiguration[] newArray(int size) {
          return new CollectionConfiguration[size];
        }
      };

  protected CollectionConfiguration(Parcel in) {
    // Reads the fields in the order writeToParcel wrote them; an ordinal outside SpacerType's
    // range throws ArrayIndexOutOfBoundsException.
    int headerTypeIndex = in.readInt();
    headerType = headerTypeIndex == -1 ? null : CardSpacer.SpacerType.values()[headerTypeIndex];
    int footerTypeIndex = in.readInt();
    footerType = footerTypeIndex == -1 ? null : CardSpacer.SpacerType.values()[footerTypeIndex];
    pullToRefreshOffset = in.readInt();
  }

  public static class Builder {
    public CardSpacer.SpacerType headerType;
    public CardSpacer.SpacerType footerType;
    /**
     * Starts disabled, matching forHeader, until setPullToRefreshOffset is called.
     */
    public int pullToRefreshOffset = CollectionConfiguration.PULL_TO_REFRESH_DISABLED;

    public Builder setHeaderType(CardSpacer.SpacerType headerType) {
      this.headerType = headerType;
      return this;
    }

    public Builder setFooterType(CardSpacer.SpacerType footerType) {
      this.footerType = footerType;
      return this;
    }

    public Builder setPullToRefreshOffset(int pullToRefreshOffset) {
      this.pullToRefreshOffset = pullToRefreshOffset;
      return this;
    }

    public CollectionConfiguration build() {
      return new CollectionConfiguration(headerType, footerType, pullToRefreshOffset);
    }
  }
}
