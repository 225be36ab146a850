// Stand-in for Play services measurement's upload-batch criteria parcel (which upload types a
// client asks for; all when empty).
package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import java.util.List;

public final class UploadBatchesCriteria extends AbstractSafeParcelable {
  public final List<Integer> uploadTypes;

  public UploadBatchesCriteria(List<Integer> uploadTypes) {
    this.uploadTypes = uploadTypes;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int header = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeIntegerList$ar$ds(parcel, 1, uploadTypes);
    SafeParcelWriter.finishVariableData(parcel, header);
  }
}
