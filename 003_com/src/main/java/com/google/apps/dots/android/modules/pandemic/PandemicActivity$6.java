package com.google.apps.dots.android.modules.pandemic;

import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.proto.CovidClient$ClientCovidRegion;
import com.google.common.util.concurrent.FutureCallback;

import java.util.List;

/**
 * The bottom sheet list's callback: shows the selected region's data list once the regions of its
 * table are known (the client-powered stats filter that fills its cards from them is not built).
 */
final class PandemicActivity$6 implements FutureCallback<List<CovidClient$ClientCovidRegion>> {
  final PandemicActivity activity;
  final DataList dataList;
  final CovidClient$ClientCovidRegion region;

  public PandemicActivity$6(
      PandemicActivity activity, DataList dataList, CovidClient$ClientCovidRegion region) {
    this.activity = activity;
    this.dataList = dataList;
    this.region = region;
  }

  @Override
  public final void onSuccess(List<CovidClient$ClientCovidRegion> regions) {
    activity.feedAdapter.setDataList$ar$ds(dataList);
  }

  @Override
  public final void onFailure(Throwable t) {
    activity.logger.atWarning().withCause(t).log("Couldn't fetch the regions of the selected region");
  }
}
