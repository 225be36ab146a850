/*
 * Wraps a single fence query operation in a parcelable request that also carries a version code.
 * The operation is an integer type plus an optional list of names. The request and the nested
 * operation each pass parcel writing to their own CREATOR helper class. Neither class defines
 * equals or hashCode, so instances compare by identity.
 */
package com.google.android.gms.contextmanager.fence.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.awareness.fence.FenceQueryRequest;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.List;

public class FenceQueryRequestImpl extends FenceQueryRequest
{
  public static final Parcelable.Creator<FenceQueryRequestImpl> CREATOR = new zzh();
  private final int mVersionCode;
  private final QueryFenceOperation operation;

  public FenceQueryRequestImpl()
  {
    // The no-argument form builds a version 1 request whose operation has type 1 and a null names
    // list. Callers of getNames must therefore allow for null.
    this(1, QueryFenceOperation.create(1, null));
  }

  FenceQueryRequestImpl(int versionCode, QueryFenceOperation operation)
  {
    this.mVersionCode = versionCode;
    this.operation = operation;
  }

  public int getVersionCode()
  {
    return this.mVersionCode;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    zzh.zza(this, parcel, flags);
  }

  public QueryFenceOperation getOperation()
  {
    return this.operation;
  }
  
  public static class QueryFenceOperation extends AbstractSafeParcelable
  {
    public static final Parcelable.Creator<QueryFenceOperation> CREATOR = new zzs();
    private final List<String> names;
    private final int type;
    private final int mVersionCode;

    QueryFenceOperation(int versionCode, int type, List<String> names)
    {
      this.mVersionCode = versionCode;
      this.type = type;
      this.names = names;
    }

    private QueryFenceOperation(int type, List<String> names)
    {
      this(1, type, names);
    }

    /**
     * The factory always stamps version 1. Only the package-private constructor accepts any other
     * version.
     */
    public static QueryFenceOperation create(int type, List<String> names)
    {
      return new QueryFenceOperation(type, names);
    }

    public int getType()
    {
      return this.type;
    }

    int getVersionCode()
    {
      return this.mVersionCode;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
      zzs.zza(this, parcel, flags);
    }

    public List<String> getNames() {
      return this.names;
    }
  }
}
