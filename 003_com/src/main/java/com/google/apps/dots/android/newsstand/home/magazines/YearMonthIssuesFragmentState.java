package com.google.apps.dots.android.newsstand.home.magazines;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

/**
 * Captures the state required to create a year/month issues fragment: the {@link #year}, and the {@link #month} and
 * {@link #endMonth} bounding the months for which issues are to be displayed. Months that are not positive are
 * left out of {@link #toString()}.
 */
public class YearMonthIssuesFragmentState implements Parcelable {
  public final int year;
  public final int month;
  public final int endMonth;

  public YearMonthIssuesFragmentState(int year, int month, int endMonth) {
    this.year = year;
    this.month = month;
    this.endMonth = endMonth;
  }

  @Override
  public String toString() {
    // Month 3 with endMonth 5 prints "month=3-5". A month of 0 or less prints nothing, and
    // "-endMonth" appears whenever endMonth is positive.
    return String.format(Locale.ENGLISH, "titleIssuesFragmentState: year=%d %s%s", year,
        month > 0 ? String.format(Locale.ENGLISH, "month=%d", month) : "",
            endMonth > 0 ? String.format(Locale.ENGLISH, "-%d", endMonth) : "");
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof YearMonthIssuesFragmentState)) {
      return false;
    }
    YearMonthIssuesFragmentState that = (YearMonthIssuesFragmentState) o;
    return this.year == that.year && this.month == that.month && this.endMonth == that.endMonth;
  }

  @Override
  public int hashCode() {
    // Each field gets its own decimal slots, e.g. year 2013, month 4, endMonth 6 gives 20130406.
    // Equal states always hash equally because all three fields used by equals feed in.
    return year * 10000 + month * 100 + endMonth;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The write order (year, month, endMonth) must match the read order in CREATOR, or the fields
    // come back swapped.
    dest.writeInt(year);
    dest.writeInt(month);
    dest.writeInt(endMonth);
  }

  public static final Creator<YearMonthIssuesFragmentState> CREATOR = new Creator<YearMonthIssuesFragmentState>() {
    @Override
    public YearMonthIssuesFragmentState createFromParcel(Parcel source) {
      // Java evaluates arguments left to right, so the three reads fill year, month and endMonth
      // in the order writeToParcel wrote them.
      return new YearMonthIssuesFragmentState(source.readInt(), source.readInt(), source.readInt());
    }

    @Override
    public YearMonthIssuesFragmentState[] newArray(int size) {
      return new YearMonthIssuesFragmentState[size];
    }
  };
}
