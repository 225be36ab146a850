package com.google.apps.dots.android.newsstand.livecontent;

import android.content.Context;

import com.google.apps.dots.android.newsstand.datasource.EditionCardListImpl;
import com.google.apps.dots.android.newsstand.edition.GeoLocationEdition;

/**
 * Card list for one geolocation edition (the base's logger is named after this class).
 */
public class GeoLocationList extends EditionCardListImpl {
  public GeoLocationList(Context context, GeoLocationEdition edition) {
    super(context, edition);
  }
}
