/*
 * Collects interest update operations into a parcelable batch. Each operation carries an integer
 * type, an interest record and a label. A batch built with the public constructor starts at
 * version 1 with an empty list. getOperations returns that same list object, so changes made
 * through it change the batch itself. Neither class overrides equals or hashCode.
 */
package com.google.android.gms.contextmanager.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.contextmanager.interest.InterestRecordStub;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.ArrayList;

public class InterestUpdateBatchImpl extends AbstractSafeParcelable
{
  public static final Parcelable.Creator<InterestUpdateBatchImpl> CREATOR = new zzk();
  private final ArrayList<Operation> operations;
  private final int mVersionCode;

  public InterestUpdateBatchImpl()
  {
    this.mVersionCode = 1;
    // A fresh ArrayList rather than null lets callers add operations at once through
    // getOperations.
    this.operations = new ArrayList<>();
  }

  InterestUpdateBatchImpl(int versionCode, ArrayList<Operation> operations)
  {
    this.mVersionCode = versionCode;
    this.operations = operations;
  }

  int getVersionCode()
  {
    return this.mVersionCode;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    zzk.zza(this, parcel, flags);
  }

  public ArrayList<Operation> getOperations()
  {
    return this.operations;
  }

  public static class Operation extends AbstractSafeParcelable {
    public static final Parcelable.Creator<Operation> CREATOR = new zzl();
    private final InterestRecordStub record;
    private final String label;
    private final int type;
    private final int mVersionCode;

    Operation(int versionCode, int type, InterestRecordStub record, String label) {
      this.mVersionCode = versionCode;
      this.type = type;
      this.record = record;
      this.label = label;
    }

    public int getType() {
      return this.type;
    }

    int getVersionCode() {
      return this.mVersionCode;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
      zzl.zza(this, parcel, flags);
    }

    /**
     * The record and label getters are only package-visible, unlike getType.
     */
    InterestRecordStub getRecord() {
      return this.record;
    }

    String getLabel() {
      return this.label;
    }
  }
}
