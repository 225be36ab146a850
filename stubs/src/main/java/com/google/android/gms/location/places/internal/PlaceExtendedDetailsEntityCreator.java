// Stand-in for the old Places API's extended details creator: place types (1), phone number (2),
// website (3), rating (4) and price level (5).
package com.google.android.gms.location.places.internal;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import java.util.ArrayList;
import java.util.List;

public final class PlaceExtendedDetailsEntityCreator implements Parcelable.Creator<PlaceExtendedDetailsEntity> {
  static void writeToParcel(PlaceExtendedDetailsEntity details, Parcel out, int flags) {
    int header = SafeParcelWriter.beginObjectHeader(out);
    SafeParcelWriter.writeIntegerList$ar$ds(out, 1, details.getPlaceTypes());
    SafeParcelWriter.writeString$ar$ds(out, 2, details.getPhoneNumber());
    SafeParcelWriter.writeParcelable$ar$ds(out, 3, details.getWebsiteUri(), flags);
    SafeParcelWriter.writeFloat(out, 4, details.getRating());
    SafeParcelWriter.writeInt(out, 5, details.getPriceLevel());
    SafeParcelWriter.finishVariableData(out, header);
  }

  @Override
  public PlaceExtendedDetailsEntity createFromParcel(Parcel in) {
    int end = SafeParcelReader.validateObjectHeader(in);
    List<Integer> types = new ArrayList<>();
    String phoneNumber = null;
    Uri website = null;
    float rating = 0;
    int priceLevel = 0;
    while (in.dataPosition() < end) {
      int header = in.readInt();
      switch (SafeParcelReader.getFieldId(header)) {
        case 1: types = SafeParcelReader.createIntegerList(in, header); break;
        case 2: phoneNumber = SafeParcelReader.createString(in, header); break;
        case 3: website = SafeParcelReader.createParcelable(in, header, Uri.CREATOR); break;
        case 4: rating = SafeParcelReader.readFloat(in, header); break;
        case 5: priceLevel = SafeParcelReader.readInt(in, header); break;
        default: SafeParcelReader.skipUnknownField(in, header);
      }
    }
    SafeParcelReader.ensureAtEnd(in, end);
    return new PlaceExtendedDetailsEntity(types, phoneNumber, website, rating, priceLevel);
  }

  @Override
  public PlaceExtendedDetailsEntity[] newArray(int size) {
    return new PlaceExtendedDetailsEntity[size];
  }
}
