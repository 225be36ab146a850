/*
 * Holds the immutable, parcelable configuration of the magazine pager. An int mode picks which of
 * the five MODE_ constants applies, and the remaining fields carry the data that mode needs;
 * callers leave the unused fields as zero, false or null. MagazinePagerTabList reads it to decide
 * which tabs to build, and the intent builders put it into an Intent extra. Equality and hashing
 * cover all nine fields, so two states are equal only when every field matches. writeToParcel and
 * CREATOR must keep the same field order, because a Parcel is read back by position.
 */
package com.google.apps.dots.android.newsstand.home.library.magazines;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.apps.dots.android.newsstand.edition.MagazineEditionFragmentState;
import com.google.common.base.Objects;

import java.util.Arrays;
import java.util.Locale;

/**
 * State for the MagazinePagerFragment hosted in the MagazinePagerActivity. This determines the mode,
 * configuration, and pertinent data of the tabs embedded within the pager.
 */
public class MagazinePagerFragmentState implements Parcelable {
  /** Which of the supported modes this state represents. */
  final int mode; // One of the MODE_s below.
  // The type of the tab to show.
  final int tabType;
  // Magazine mode fields.
  final String appFamilyId;
  // Date period mode fields.
  final int year;
  /**
   * month and endMonth, together with year, describe the range for
   * MODE_MONTH_RANGE_OWNED_MAGAZINES. The tab list copies all three into the grid state for that
   * mode only.
   */
  final int month;
  final int endMonth;
  /**
   * Each of the three owned-issues modes passes this into its grid state. The landing mode and the
   * single-issue mode ignore it.
   */
  final boolean showArchived;
  // Whether the issues in this pager should be limited to the user's owned issues.
  final boolean showOwnedIssuesOnly;
  // Single magazine issue mode field.
  final MagazineEditionFragmentState magazineEditionState;

  // Supported modes.
  // Owned all issues mode.
  static final int MODE_ALL_OWNED_MAGAZINES = 0;
  // Owned single magazine title
  static final int MODE_SINGLE_TITLE_OWNED_MAGAZINES = 1;
  // Owned month range mode.
  static final int MODE_MONTH_RANGE_OWNED_MAGAZINES = 2;
  // Issues landing mode.
  static final int MODE_MAGAZINE_ISSUES_LANDING = 3;
  // Single magazine issue mode.
  static final int MODE_SINGLE_MAGAZINE_ISSUE = 4;

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof MagazinePagerFragmentState)) {
      return false;
    }

    MagazinePagerFragmentState that = (MagazinePagerFragmentState) o;
    // The string and the nested edition state compare through Objects.equal, so two nulls count as
    // equal.
    return mode == that.mode
        && tabType == that.tabType
        && Objects.equal(appFamilyId, that.appFamilyId)
        && year == that.year
        && month == that.month
        && endMonth == that.endMonth
        && showArchived == that.showArchived
        && showOwnedIssuesOnly == that.showOwnedIssuesOnly
        && Objects.equal(magazineEditionState, that.magazineEditionState);
  }

  @Override
  public final int hashCode() {
    // Hashes the same nine fields that equals compares, so equal states get equal hash codes. The
    // primitives are boxed into the array.
    return Arrays.hashCode(new Object[] {mode, tabType, appFamilyId, year, month, endMonth,
        showArchived, showOwnedIssuesOnly, magazineEditionState});
  }

  @Override
  public final String toString() {
    String modeText;
    if (mode == MODE_ALL_OWNED_MAGAZINES) {
      modeText = "ALL_OWNED_MAGAZINES";
    } else if (mode == MODE_SINGLE_TITLE_OWNED_MAGAZINES) {
      modeText = "SINGLE_TITLE_OWNED_MAGAZINES";
    } else if (mode == MODE_MONTH_RANGE_OWNED_MAGAZINES) {
      modeText = "MONTH_RANGE_OWNED_MAGAZINES";
    } else if (mode == MODE_MAGAZINE_ISSUES_LANDING) {
      modeText = "MAGAZINE_ISSUES_LANDING";
    } else if (mode == MODE_SINGLE_MAGAZINE_ISSUE) {
      modeText = "SINGLE_MAGAZINE_ISSUE";
    } else {
      // Any mode outside the five constants makes even logging fail, because no fallback text is
      // chosen.
      throw new IllegalStateException();
    }
    // Locale.ENGLISH keeps the %d values in ASCII digits whatever the device locale is.
    return String.format(Locale.ENGLISH,
        "MagazinePagerFragmentState: state %s, tabType: %d,"
      + " appFamilyId %s, year %d, month %d, endMonth %d, showArchived %b}",
        modeText, tabType, appFamilyId, year, month, endMonth, showArchived);
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    out.writeInt(mode);
    out.writeInt(tabType);
    out.writeString(appFamilyId);
    out.writeInt(year);
    out.writeInt(month);
    out.writeInt(endMonth);
    // Each boolean is written as one byte, 1 or 0. createFromParcel turns any non-zero byte back
    // into true.
    out.writeByte((byte) (showArchived ? 1 : 0));
    out.writeByte((byte) (showOwnedIssuesOnly ? 1 : 0));
    // Written last. A null edition state is written as a null marker and read back as null.
    out.writeParcelable(magazineEditionState, flags);
  }

  public static final Parcelable.Creator<MagazinePagerFragmentState> CREATOR =
      new Parcelable.Creator<MagazinePagerFragmentState>() {
        @Override
        public MagazinePagerFragmentState createFromParcel(Parcel in) {
          // Reads in exactly the order writeToParcel writes: mode, tabType, appFamilyId, year,
          // month, endMonth, the two flag bytes, then the edition state. Reordering either side
          // shifts every later value.
          int mode = in.readInt();
          int tabType = in.readInt();
          String appFamilyId = in.readString();
          int year = in.readInt();
          int month = in.readInt();
          int endMonth = in.readInt();
          boolean showArchived = in.readByte() != 0;
          boolean showOwnedIssuesOnly = in.readByte() != 0;
          // The class loader of MagazineEditionFragmentState lets the Parcel instantiate that
          // nested type when it unparcels.
          MagazineEditionFragmentState fragmentState
              = in.readParcelable(MagazineEditionFragmentState.class.getClassLoader());
          return new MagazinePagerFragmentState(mode, tabType, appFamilyId, year, month, endMonth,
              showArchived, showOwnedIssuesOnly, fragmentState);
        }

        @Override
        public MagazinePagerFragmentState[] newArray(int size) {
          return new MagazinePagerFragmentState[size];
        }
      };

  /**
   * Stores the arguments as given and does not check the mode. An unknown mode only surfaces
   * later, when toString or MagazinePagerTabList.buildTabListData throws.
   */
  public MagazinePagerFragmentState(int mode, int tabType, String appFamilyId, int year,
      int month, int endMonth, boolean showArchived, boolean showOwnedIssuesOnly,
      MagazineEditionFragmentState magazineEditionState) {
    this.mode = mode;
    this.tabType = tabType;
    this.appFamilyId = appFamilyId;
    this.year = year;
    this.month = month;
    this.endMonth = endMonth;
    this.showArchived = showArchived;
    this.showOwnedIssuesOnly = showOwnedIssuesOnly;
    this.magazineEditionState = magazineEditionState;
  }
}
