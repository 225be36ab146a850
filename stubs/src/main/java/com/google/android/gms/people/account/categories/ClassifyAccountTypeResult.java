// Stand-in for Play services' ClassifyAccountTypeResult (how the people service classifies an
// account): the parcel form only; its fields are skipped when read.
package com.google.android.gms.people.account.categories;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ClassifyAccountTypeResult extends AbstractSafeParcelable {
  public static final Parcelable.Creator<ClassifyAccountTypeResult> CREATOR =
      new Parcelable.Creator<ClassifyAccountTypeResult>() {
        @Override
        public ClassifyAccountTypeResult createFromParcel(Parcel parcel) {
          int end = SafeParcelReader.validateObjectHeader(parcel);
          while (parcel.dataPosition() < end) {
            SafeParcelReader.skipUnknownField(parcel, parcel.readInt());
          }
          SafeParcelReader.ensureAtEnd(parcel, end);
          return new ClassifyAccountTypeResult();
        }

        @Override
        public ClassifyAccountTypeResult[] newArray(int size) {
          return new ClassifyAccountTypeResult[size];
        }
      };

  @Override
  public void writeToParcel(Parcel out, int flags) {
    SafeParcelWriter.finishVariableData(out, SafeParcelWriter.beginObjectHeader(out));
  }
}
