// Stand-in for Mobile Ads' PublisherAdViewOptions (the ad view options the ad loader sends to the
// ad service, which this program doesn't have): the parcel form, no options read from it.
package com.google.android.gms.ads.formats;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class PublisherAdViewOptions extends AbstractSafeParcelable {
  public static final Parcelable.Creator<PublisherAdViewOptions> CREATOR =
      new Parcelable.Creator<PublisherAdViewOptions>() {
        @Override
        public PublisherAdViewOptions createFromParcel(Parcel parcel) {
          int end = SafeParcelReader.validateObjectHeader(parcel);
          while (parcel.dataPosition() < end) {
            SafeParcelReader.skipUnknownField(parcel, parcel.readInt());
          }
          SafeParcelReader.ensureAtEnd(parcel, end);
          return new PublisherAdViewOptions();
        }

        @Override
        public PublisherAdViewOptions[] newArray(int size) {
          return new PublisherAdViewOptions[size];
        }
      };

  @Override
  public void writeToParcel(Parcel out, int flags) {
    SafeParcelWriter.finishVariableData(out, SafeParcelWriter.beginObjectHeader(out));
  }
}
