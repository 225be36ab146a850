/*
 * Holds a parcelable request made of an integer type and an optional list of type filters, plus a
 * version code. Equality and hashing treat the filter list as unordered, so two requests that list
 * the same filters in a different order compare equal and hash alike. The version code takes no
 * part in either. Writing to a parcel is handed to the same helper class whose instance serves as
 * CREATOR.
 */
package com.google.android.gms.awareness.snapshot.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.Objects;

import java.util.ArrayList;
import java.util.Iterator;

public class SnapshotRequest extends AbstractSafeParcelable {
  public static final Parcelable.Creator<SnapshotRequest> CREATOR = new zzl();
  private static final int[] typeCodes = { 
    10002, 
    10003, 
    10004, 
    10005, 
    10006, 
    10007, 
    10008
  };

  private final ArrayList<BeaconStateImpl.TypeFilterImpl> filters;

  private final int mVersionCode;

  private final int type;

  SnapshotRequest(int versionCode, int type, ArrayList<BeaconStateImpl.TypeFilterImpl> filters)
  {
    this.mVersionCode = versionCode;
    this.type = type;
    this.filters = filters;
  }

  @Override
  public boolean equals(Object obj)
  {
    if (this == obj) return true;
    if (!(obj instanceof SnapshotRequest)) return false;
    SnapshotRequest request = (SnapshotRequest)obj;
    if (this.type != request.getType()) return false;
    // The XOR is true when exactly one side has a null list. When both lists are null the check
    // falls through, and the next line reports the requests equal.
    if ((this.filters == null) ^ (request.getFilters() == null)) return false;
    if (this.filters == null) return true;
    if (this.filters.size() != request.getFilters().size()) return false;
    // the order of the filters does not matter
    for (BeaconStateImpl.TypeFilterImpl filter : this.filters) {
      if (!request.getFilters().contains(filter)) return false;
    }
    return true;
  }

  int getVersionCode()
  {
    return this.mVersionCode;
  }

  @Override
  public int hashCode()
  {
    int m = 0;
    if (this.filters != null)
    {
      int l = 0;
      Iterator iterator = this.filters.iterator();
      while (iterator.hasNext()) {
        // Summing 13 times each filter hash makes the result independent of order, which matches
        // equals. Filter hashes 3 and 5 give 39 + 65 = 104 in either order, and int overflow wraps
        // silently.
        l += 13 * ((BeaconStateImpl.TypeFilterImpl)iterator.next()).hashCode();
      }
      m = l;
    }
    // The version code is left out here as it is in equals, so requests that differ only in
    // version hash alike.
    return Objects.hashCode(new Object[] { Integer.valueOf(this.type), Integer.valueOf(m) });
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    zzl.zza(this, parcel, flags);
  }

  public int getType()
  {
    return this.type;
  }

  public ArrayList<BeaconStateImpl.TypeFilterImpl> getFilters()
  {
    return this.filters;
  }
}
