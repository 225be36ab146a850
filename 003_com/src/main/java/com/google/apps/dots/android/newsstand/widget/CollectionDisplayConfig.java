/*
 * Holds immutable display settings for a collection (optional header and footer spacer types, a
 * pull-to-refresh offset and a hero card flag) and carries them across Android Parcels. A config
 * comes from a constructor, from an older configuration converted by spacer name, or from the
 * Builder, whose offset defaults to PULL_TO_REFRESH_DISABLED. writeToParcel and the Parcel
 * constructor must stay in step, writing and reading four ints in the same order.
 */
package com.google.apps.dots.android.newsstand.widget;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.apps.dots.android.modules.widgets.card.CardSpacer$SpacerType;

import java.util.Arrays;

/**
 * Display settings for a collection: header and footer spacer types, pull-to-refresh offset and
 * hero card treatment.
 */
public class CollectionDisplayConfig implements Parcelable {
  /**
   * The Builder starts from PULL_TO_REFRESH_DISABLED; the other two are named offsets that callers
   * can pass.
   */
  public static final int PULL_TO_REFRESH_DISABLED = -1;
  public static final int PULL_TO_REFRESH_DEFAULT_OFFSET = -30;
  public static final int PULL_TO_REFRESH_TOOLBAR_OFFSET = 30;

  /**
   * Either spacer type may be null, which survives parceling as index -1.
   */
  public final CardSpacer$SpacerType headerType;
  public final CardSpacer$SpacerType footerType;
  public final int pullToRefreshOffset;
  public final boolean heroCardTreatment;

  public CollectionDisplayConfig(CardSpacer$SpacerType headerType, CardSpacer$SpacerType footerType, int pullToRefreshOffset,
      boolean heroCardTreatment) {
    this.headerType = headerType;
    this.footerType = footerType;
    this.pullToRefreshOffset = pullToRefreshOffset;
    this.heroCardTreatment = heroCardTreatment;
  }

  /** The older configuration's spacers (by their names) and offset, no hero card treatment. */
  public CollectionDisplayConfig(CollectionConfiguration configuration) {
    // Each spacer is converted by constant name, with null kept as null; valueOf throws
    // IllegalArgumentException if a name has no CardSpacer$SpacerType constant. The three-argument
    // overload then turns hero card treatment off.
    this(configuration.headerType == null ? null
            : CardSpacer$SpacerType.valueOf(configuration.headerType.name()),
        configuration.footerType == null ? null
            : CardSpacer$SpacerType.valueOf(configuration.footerType.name()),
        configuration.pullToRefreshOffset);
  }

  /** No footer spacer, no hero card treatment. */
  public CollectionDisplayConfig(CardSpacer$SpacerType headerType, CardSpacer$SpacerType footerType,
      int pullToRefreshOffset) {
    this(headerType, footerType, pullToRefreshOffset, false);
  }

  /** A header spacer only, no hero card treatment. */
  public CollectionDisplayConfig(CardSpacer$SpacerType headerType, int pullToRefreshOffset) {
    this(headerType, null, pullToRefreshOffset);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj instanceof CollectionDisplayConfig) {
      CollectionDisplayConfig other = (CollectionDisplayConfig) obj;
      // Enum constants are singletons, so == compares spacer types, null included. Only the offset
      // and the two spacer types take part, which are the same fields hashCode hashes.
      return pullToRefreshOffset == other.pullToRefreshOffset && headerType == other.headerType &&
          footerType == other.footerType;
    }
    return false;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {headerType, footerType, pullToRefreshOffset});
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Enums are written by ordinal, with -1 for null. Both ends need the same CardSpacer$SpacerType constant
    // order, or the reader maps to the wrong type or throws.
    parcel.writeInt(headerType != null ? headerType.ordinal() : -1);
    parcel.writeInt(footerType != null ? footerType.ordinal() : -1);
    parcel.writeInt(pullToRefreshOffset);
    // A boolean goes out as 1 or 0, and the reader treats only 1 as true. For example, a null
    // header, a footer at ordinal 2, offset -30 and hero true write the ints -1, 2, -30, 1.
    parcel.writeInt(heroCardTreatment ? 1 : 0);
  }

  public static final Creator<CollectionDisplayConfig> CREATOR =
      new Creator<CollectionDisplayConfig>() {
        public CollectionDisplayConfig createFromParcel(Parcel parcel) {
          return new CollectionDisplayConfig(parcel);
        }

        public CollectionDisplayConfig[] newArray(int size) {
          return new CollectionDisplayConfig[size];
        }
      };

  /**
   * Reads the four ints in the order writeToParcel wrote them. Changing either side alone shifts
   * every later field.
   */
  protected CollectionDisplayConfig(Parcel parcel) {
    int headerTypeIndex = parcel.readInt();
    int footerTypeIndex = parcel.readInt();
    // An index outside CardSpacer$SpacerType.values() throws ArrayIndexOutOfBoundsException.
    headerType = headerTypeIndex == -1 ? null : CardSpacer$SpacerType.values()[headerTypeIndex];
    footerType = footerTypeIndex == -1 ? null : CardSpacer$SpacerType.values()[footerTypeIndex];
    pullToRefreshOffset = parcel.readInt();
    heroCardTreatment = parcel.readInt() == 1;
  }

  /**
   * Each setter returns this so calls chain. Unset spacers stay null and the hero flag stays
   * false.
   */
  public static class Builder {
    private CardSpacer$SpacerType headerType;
    private CardSpacer$SpacerType footerType;
    private int pullToRefreshOffset = PULL_TO_REFRESH_DISABLED;
    private boolean heroCardTreatment;

    public Builder setHeaderType(CardSpacer$SpacerType headerType) {
      this.headerType = headerType;
      return this;
    }

    public Builder setHeroCardTreatment(boolean heroCardTreatment) {
      this.heroCardTreatment = heroCardTreatment;
      return this;
    }

    public Builder setFooterType(CardSpacer$SpacerType footerType) {
      this.footerType = footerType;
      return this;
    }

    public Builder setPullToRefreshOffset(int pullToRefreshOffset) {
      this.pullToRefreshOffset = pullToRefreshOffset;
      return this;
    }

    /**
     * Each call makes a new config from the current values, so the builder can be reused after
     * build.
     */
    public CollectionDisplayConfig build() {
      return new CollectionDisplayConfig(headerType, footerType, pullToRefreshOffset,
          heroCardTreatment);
    }
  }
}
