/*
 * Represents a parcelable time filter as a list of intervals plus an array of day numbers. Each
 * interval is a start and an end in milliseconds. Equality compares intervals and days in order,
 * and hashing covers the same data. Both classes leave the version code out of equality and
 * hashing.
 */
package com.google.android.gms.contextmanager.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.Objects;

import java.util.ArrayList;
import java.util.Arrays;

public class TimeFilterImpl extends AbstractSafeParcelable
{
  public static final Parcelable.Creator<TimeFilterImpl> CREATOR = new zzr();
  private final ArrayList<Interval> intervals;
  private final int[] days;
  private final int mVersionCode;

  TimeFilterImpl(int versionCode, ArrayList<Interval> intervals, int[] days)
  {
    this.mVersionCode = versionCode;
    this.intervals = intervals;
    this.days = days;
  }

  @Override
  public boolean equals(Object obj)
  {
    boolean result = true;
    if (this == obj) return result;
    if (!(obj instanceof TimeFilterImpl)) return false;
    TimeFilterImpl other = (TimeFilterImpl)obj;
    // Objects.equal handles null lists and then lets ArrayList.equals compare intervals pairwise
    // in order.
    if (!(Objects.equal(this.intervals, other.intervals)))
      return false;
    // Arrays.equals is needed because equals on an int[] is identity. With it, {1,2} and {2,1}
    // differ and two null arrays match.
    return Arrays.equals(this.days, other.days);
  }

  int getVersionCode()
  {
    return this.mVersionCode;
  }

  @Override
  public int hashCode()
  {
    // The days array goes through Arrays.hashCode first. Putting the raw array in would hash it by
    // identity and break agreement with equals.
    return Objects.hashCode(new Object[] { this.intervals, Integer.valueOf(Arrays.hashCode(this.days)) });
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    zzr.zza(this, parcel, flags);
  }

  public ArrayList<Interval> getIntervals()
  {
    return this.intervals;
  }

  public int[] getDays()
  {
    return this.days;
  }

  public static class Interval extends AbstractSafeParcelable {
    public static final Parcelable.Creator<Interval> CREATOR = new zzs();
    private final long startTimeMillis;
    private final long endTimeMillis;
    private final int mVersionCode;

    Interval(int versionCode, long startTimeMillis, long endTimeMillis) {
      this.mVersionCode = versionCode;
      this.startTimeMillis = startTimeMillis;
      this.endTimeMillis = endTimeMillis;
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) return true;
      if (!(obj instanceof Interval)) return false;
      Interval other = (Interval)obj;
      // Two intervals match only when both bounds are exactly equal; overlap or containment does
      // not count.
      if (this.startTimeMillis != other.getStartTimeMillis())
        return false;
      return this.endTimeMillis == other.getEndTimeMillis();
    }

    public long getEndTimeMillis()
    {
      return this.endTimeMillis;
    }

    public long getStartTimeMillis()
    {
      return this.startTimeMillis;
    }

    int getVersionCode()
    {
      return this.mVersionCode;
    }

    @Override
    public int hashCode()
    {
      // Both bounds are boxed into the hash, mirroring the two comparisons in equals.
      return Objects.hashCode(new Object[] { Long.valueOf(this.startTimeMillis), Long.valueOf(this.endTimeMillis) });
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
      zzs.zza(this, parcel, flags);
    }
  }
}
