// Stand-in for the old Places API's data holder columns: those of a photo's metadata.
package com.google.android.gms.location.places.internal;

public final class PlacesColumns {
  public static final String[] PHOTO_COLUMNS = {
    "photo_fife_url", "photo_max_width", "photo_max_height", "photo_attributions"
  };

  private PlacesColumns() {}
}
