// Stand-in for the context manager's interest record as a parcel carries it: the record message,
// serialized.
package com.google.android.contextmanager.interest;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class InterestRecordStub extends AbstractSafeParcelable {
  public static final Parcelable.Creator<InterestRecordStub> CREATOR =
      new Parcelable.Creator<InterestRecordStub>() {
        @Override
        public InterestRecordStub createFromParcel(Parcel in) {
          int end = SafeParcelReader.validateObjectHeader(in);
          byte[] record = null;
          while (in.dataPosition() < end) {
            int header = in.readInt();
            if (SafeParcelReader.getFieldId(header) == 2) {
              record = SafeParcelReader.createByteArray(in, header);
            } else {
              SafeParcelReader.skipUnknownField(in, header);
            }
          }
          SafeParcelReader.ensureAtEnd(in, end);
          return new InterestRecordStub(record);
        }

        @Override
        public InterestRecordStub[] newArray(int size) {
          return new InterestRecordStub[size];
        }
      };

  public final byte[] record;

  public InterestRecordStub(byte[] record) {
    this.record = record;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    int header = SafeParcelWriter.beginObjectHeader(out);
    SafeParcelWriter.writeByteArray$ar$ds(out, 2, record);
    SafeParcelWriter.finishVariableData(out, header);
  }
}
