// Stand-in for Play services measurement's upload batches parcel (the batches handed to a client).
package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import java.util.List;

public final class UploadBatchesParcel extends AbstractSafeParcelable {
  public final List<UploadBatchParcel> batches;

  public UploadBatchesParcel(List<UploadBatchParcel> batches) {
    this.batches = batches;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int header = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeTypedList$ar$ds(parcel, 1, batches);
    SafeParcelWriter.finishVariableData(parcel, header);
  }
}
