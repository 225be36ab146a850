// Stand-in for Play services measurement's upload batch parcel: one queued batch a client uploads
// itself (row, encoded batch, destination, headers, upload type, linked row, debug text).
package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import android.os.Parcel;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class UploadBatchParcel extends AbstractSafeParcelable {
  public final long rowId;
  public byte[] batchBlob;
  public final String uploadUri;
  public final Bundle uploadHeaders;
  public final int uploadType;
  public final long associatedRowId;
  public String batchDebugText;

  public UploadBatchParcel(long rowId, byte[] batchBlob, String uploadUri, Bundle uploadHeaders, int uploadType, long associatedRowId, String batchDebugText) {
    this.rowId = rowId;
    this.batchBlob = batchBlob;
    this.uploadUri = uploadUri;
    this.uploadHeaders = uploadHeaders;
    this.uploadType = uploadType;
    this.associatedRowId = associatedRowId;
    this.batchDebugText = batchDebugText;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int header = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeLong(parcel, 1, rowId);
    SafeParcelWriter.writeByteArray$ar$ds(parcel, 2, batchBlob);
    SafeParcelWriter.writeString$ar$ds$6dbebfca_0(parcel, 3, uploadUri);
    SafeParcelWriter.writeBundle$ar$ds(parcel, 4, uploadHeaders);
    SafeParcelWriter.writeInt(parcel, 5, uploadType);
    SafeParcelWriter.writeLong(parcel, 6, associatedRowId);
    SafeParcelWriter.writeString$ar$ds$6dbebfca_0(parcel, 7, batchDebugText);
    SafeParcelWriter.finishVariableData(parcel, header);
  }
}
