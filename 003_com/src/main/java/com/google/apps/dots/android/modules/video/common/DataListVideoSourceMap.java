package com.google.apps.dots.android.modules.video.common;

import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.logging.Logd;

/** Maps a VideoSource to the key it is stored under in dataList. */
public final class DataListVideoSourceMap implements VideoOverlayView$VideoSourceMap {

  public static final Logd LOGD = Logd.get(DataListVideoSourceMap.class);

  /**
   * Held by reference, not copied, so later changes to the list are seen.
   */
  public final DataList dataList;
  /**
   * Key that each item in dataList uses to hold its VideoSource.
   */
  public final int videoSourceKey;

  public DataListVideoSourceMap(DataList dataList, int videoSourceKey) {
    this.dataList = dataList;
    this.videoSourceKey = videoSourceKey;
  }
}
