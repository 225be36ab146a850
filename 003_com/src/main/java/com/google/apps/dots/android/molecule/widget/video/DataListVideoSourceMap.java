/*
 * Builds a map from list positions to video sources by scanning every item of a DataList and
 * keeping each non-null value stored under the given key. The map is rebuilt on every call, so it
 * always reflects what the list holds at that moment.
 */
package com.google.apps.dots.android.molecule.widget.video;

import android.util.SparseArray;

import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.logging.Logd;
import com.google.apps.dots.android.modules.video.common.VideoSource;

/**
 * A {@link VideoOverlayView.VideoSourceMap} implemented by way of
 * walking the data items in the container.
 */
public class DataListVideoSourceMap implements VideoOverlayView.VideoSourceMap {
  private static final Logd LOGD = Logd.get(DataListVideoSourceMap.class);

  private final DataList dataList;
  private final int videoSourceKey;

  public DataListVideoSourceMap(DataList dataList, int videoSourceKey) {
    this.dataList = dataList;
    this.videoSourceKey = videoSourceKey;
  }

  @Override
  public final SparseArray<VideoSource> positionsToVideoSources() {
    SparseArray<VideoSource> positionsToVideoSources = new SparseArray<>();
    // A null list gives an empty map and a warning instead of an exception.
    if (dataList != null) {
      for (int i = 0; i < dataList.getCount(); i++) {
        Data data = dataList.getData(i);
        VideoSource videoSource = (VideoSource) data.get(videoSourceKey);
        // Items without a source get no entry, so keys can be sparse; sources at items 0 and 3 of
        // a four-item list give keys 0 and 3 only.
        if (videoSource != null) {
          positionsToVideoSources.put(i, videoSource);
        }
      }
    } else {
      LOGD.w((Throwable) null, "Null data list.");
    }
    return positionsToVideoSources;
  }

}
