// Stand-in for the old Places API's extended place details: what PlaceExtendedDetailsEntity gives.
package com.google.android.gms.location.places;

import android.net.Uri;
import java.util.List;

public interface Place$ExtendedDetails {
  String getPhoneNumber();

  List<Integer> getPlaceTypes();

  int getPriceLevel();

  float getRating();

  Uri getWebsiteUri();
}
