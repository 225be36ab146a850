/*
 * A response with no fields: writeToParcel emits only an empty SafeParcel object, so the parcel
 * holds just a header whose length covers no data.
 */
package com.google.android.gms.people.contactssync.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class RecordBackupSyncUserActionResponse extends AbstractSafeParcelable {
  public static final Parcelable.Creator<RecordBackupSyncUserActionResponse> CREATOR =
      new RecordBackupSyncUserActionResponseCreator();

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    int headerPosition = SafeParcelWriter.beginObjectHeader(dest);
    // finishVariableData is still needed to fill in the header's length, which here is zero.
    SafeParcelWriter.finishVariableData(dest, headerPosition);
  }
}
