package com.google.apps.dots.android.newsstand.livecontent;

import android.content.Context;

import com.google.apps.dots.android.modules.collection.edition.EditionCardList;
import com.google.apps.dots.android.newsstand.edition.GeoLocationEdition;
import com.google.apps.dots.android.modules.util.logd.Logd;

/**
 * Card list for one geolocation edition; it only adds its own logger to EditionCardList.
 */
public class GeoLocationList extends EditionCardList {
  private static final Logd LOGD = Logd.get(GeoLocationList.class);

  public GeoLocationList(Context context, GeoLocationEdition edition) {
    super(context, edition);
  }

  @Override
  public Logd logd() {
    return LOGD;
  }
}
