// Stand-in for Play services measurement's consent parcel (the consent settings as a bundle; none
// here).
package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import android.os.Parcel;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ConsentParcel extends AbstractSafeParcelable {
  public final Bundle consent;

  public ConsentParcel(Bundle consent) {
    this.consent = consent;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int header = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeBundle$ar$ds(parcel, 1, consent);
    SafeParcelWriter.finishVariableData(parcel, header);
  }
}
