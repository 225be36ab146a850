/*
 * Describes a parcelable context data filter made of a list of inclusions, a list of names and
 * query parameters. Each inclusion pairs an integer family and name with a time filter and a key
 * filter. Equality and hashing use only the inclusions and names lists, so filters that differ
 * only in parameters or version code compare equal. toString lists just the inclusions' integer
 * name codes. Both classes hand parcel writing to their CREATOR helper classes.
 */
package com.google.android.gms.contextmanager.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.Objects;

import java.util.ArrayList;
import java.util.Iterator;

public class ContextDataFilterImpl extends AbstractSafeParcelable {
  public static final Parcelable.Creator<ContextDataFilterImpl> CREATOR = new zza();
  private final ArrayList<Inclusion> inclusions;
  private final ArrayList<String> names;
  private final QueryFilterParameters parameters;
  private final int mVersionCode;

  public ContextDataFilterImpl(int versionCode, ArrayList<Inclusion> inclusions, ArrayList<String> names, QueryFilterParameters parameters)
  {
    this.mVersionCode = versionCode;
    this.inclusions = inclusions;
    this.names = names;
    this.parameters = parameters;
  }

  @Override
  public boolean equals(Object obj)
  {
    boolean result = true;
    if (this == obj) return result;
    if (!(obj instanceof ContextDataFilterImpl)) return false;
    ContextDataFilterImpl other = (ContextDataFilterImpl)obj;
    // Objects.equal lets two null lists match and otherwise uses ArrayList.equals. That comparison
    // goes element by element in order, so the same inclusions in a different order make the
    // filters unequal.
    if (!(Objects.equal(this.inclusions, other.inclusions)))
      return false;
    return Objects.equal(this.names, other.names);
  }

  int getVersionCode()
  {
    return this.mVersionCode;
  }

  @Override
  public int hashCode()
  {
    // This must stay in step with equals: parameters and version code are left out here too.
    return Objects.hashCode(new Object[] { this.inclusions, this.names });
  }

  @Override
  public String toString()
  {
    StringBuilder builder = new StringBuilder();
    builder.append("contexts=[");
    // A null or empty list yields "contexts=[]". Inclusions with names 3 and 7 yield
    // "contexts=[3,7,]", keeping the trailing comma.
    if ((this.inclusions != null) && (this.inclusions.size() > 0))
    {
      Iterator iterator = this.inclusions.iterator();
      while (iterator.hasNext()) {
        Inclusion inclusion = (Inclusion)iterator.next();
        builder.append(inclusion.getName()).append(",");
      }
    }
    builder.append("]");
    return builder.toString();
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    zza.zza(this, parcel, flags);
  }

  public ArrayList<Inclusion> getInclusions()
  {
    return this.inclusions;
  }

  public ArrayList<String> getNames()
  {
    return this.names;
  }

  public QueryFilterParameters getParameters()
  {
    return this.parameters;
  }

  public static class Inclusion extends AbstractSafeParcelable {
    public static final Parcelable.Creator<Inclusion> CREATOR = new zzb();

    private final int mVersionCode;
    private final int family;
    private final int name;
    private final TimeFilterImpl timeFilter;
    private final KeyFilterImpl keyFilter;

    Inclusion(int versionCode, int family, int name, TimeFilterImpl timeFilter, KeyFilterImpl keyFilter) {
      this.mVersionCode = versionCode;
      this.family = family;
      this.name = name;
      this.timeFilter = timeFilter;
      this.keyFilter = keyFilter;
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) return true;
      if (!(obj instanceof Inclusion)) return false;
      Inclusion other = (Inclusion)obj;
      if (this.family != other.getFamily()) return false;
      if (this.name != other.getName()) return false;
      // The time filter is compared through its own equals, which matches on intervals and days.
      // The key filter on the next line goes through Objects.equal, so two null key filters count
      // as equal.
      if (!(this.timeFilter.equals(other.getTimeFilter())))
        return false;
      return Objects.equal(this.keyFilter, other.getKeyFilter());
    }

    public int getFamily()
    {
      return this.family;
    }

    public int getName()
    {
      return this.name;
    }

    int getVersionCode()
    {
      return this.mVersionCode;
    }

    @Override
    public int hashCode()
    {
      // The hash covers the same four fields that equals compares and leaves out the version code.
      return Objects.hashCode(new Object[] { Integer.valueOf(this.family), Integer.valueOf(this.name), this.timeFilter, this.keyFilter });
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
      zzb.zza(this, parcel, flags);
    }

    public TimeFilterImpl getTimeFilter()
    {
      return this.timeFilter;
    }

    public KeyFilterImpl getKeyFilter()
    {
      return this.keyFilter;
    }
  }
}
