/*
 * Models a parcelable key filter as a list of inclusions, each holding three string arrays for
 * keys, namespaces and tags. Equality compares the inclusion list in order and each inclusion
 * array by array. The version code takes no part in equality or hashing in either class.
 */
package com.google.android.gms.contextmanager.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.Objects;

import java.util.ArrayList;
import java.util.Arrays;

public class KeyFilterImpl extends AbstractSafeParcelable {
  public static final Parcelable.Creator<KeyFilterImpl> CREATOR = new zzm();
  private final ArrayList<Inclusion> inclusions;
  private final int mVersionCode;

  KeyFilterImpl(int versionCode, ArrayList<Inclusion> inclusions) {
    this.mVersionCode = versionCode;
    this.inclusions = inclusions;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }

    if (!(obj instanceof KeyFilterImpl)) {
      return false;
    }

    KeyFilterImpl other = (KeyFilterImpl)obj;

    // ArrayList.equals compares position by position using Inclusion.equals, so the lists [a, b]
    // and [b, a] are unequal.
    return getInclusions().equals(other.getInclusions());
  }

  int getVersionCode()
  {
    return this.mVersionCode;
  }

  @Override
  public int hashCode() {
    // Only the inclusion list is hashed, which keeps the hash in agreement with equals.
    return Objects.hashCode(new Object[] { this.inclusions });
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    zzm.zza(this, parcel, flags);
  }

  public ArrayList<Inclusion> getInclusions()
  {
    return this.inclusions;
  }
  
  public static class Inclusion extends AbstractSafeParcelable {
    public static final Parcelable.Creator<Inclusion> CREATOR = new zzn();
    private final String[] keys;
    private final String[] namespaces;
    private final String[] tags;
    private final int mVersionCode;

    Inclusion(int versionCode, String[] keys, String[] namespaces, String[] tags) {
      this.mVersionCode = versionCode;
      this.keys = keys;
      this.namespaces = namespaces;
      this.tags = tags;
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }

      if (!(obj instanceof Inclusion)) {
        return false;
      }

      Inclusion other = (Inclusion)obj;
      // Arrays.equals lets two nulls match, then checks the lengths and each element in order. So
      // {"a","b"} and {"b","a"} make the inclusions unequal.
      return  (Arrays.equals(getKeys(), other.getKeys())) && 
      (Arrays.equals(getNamespaces(), other.getNamespaces())) && 
      (Arrays.equals(getTags(), other.getTags()));
    }

    int getVersionCode() {
      return this.mVersionCode;
    }

    @Override
    public int hashCode() {
      // Arrays.hashCode gives 0 for a null array. Keys {"x"} with no tags and tags {"x"} with no
      // keys give the same sum, which is allowed because only equal objects need equal hashes.
      return Arrays.hashCode(this.keys) + Arrays.hashCode(this.namespaces) + Arrays.hashCode(this.tags);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
      zzn.zza(this, parcel, flags);
    }

    public String[] getKeys() {
      return this.keys;
    }

    public String[] getNamespaces() {
      return this.namespaces;
    }

    public String[] getTags() {
      return this.tags;
    }
  }
}
