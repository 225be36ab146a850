package com.google.apps.dots.android.modules.model;

import android.content.Context;

import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.modules.streamz.ClientStreamz;
import com.google.apps.dots.proto.DotsClient$EditionProto;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;

/**
 * Puts edition construction and Read Now edition queries behind an interface, so callers depend on
 * it rather than on a concrete class.
 */
public interface EditionUtilShim {
  Edition fromAppSummaries(DotsShared$ApplicationSummary appSummary, DotsShared$AppFamilySummary appFamilySummary);

  EditionSummary getEditionSummary(DotsShared$ApplicationSummary appSummary, DotsShared$AppFamilySummary appFamilySummary);

  String getReadNowAppId();

  DataList getReadNowEditionDataListAndFreshenIfNeeded(Context context, ClientStreamz clientStreamz);

  EditionSummary getReadNowEditionSummary();

  /** The card list of a Covid region's posts (the pandemic screen's bottom sheet). */
  DataList getCovidDataList(Context context, String regionId);

  long getReadNowLastRefreshTime(Context context);

  boolean isReadNowEdition(Edition edition);

  void preloadEdition$ar$ds(Edition edition);

  Edition protoToEdition(DotsClient$EditionProto editionProto);

  /**
   * Warms up the collection layout once, off the main thread (EditionUtil's first preload). No
   * file shows what is warmed; nothing is done.
   */
  static void warmupCollectionLayout() {}
}
