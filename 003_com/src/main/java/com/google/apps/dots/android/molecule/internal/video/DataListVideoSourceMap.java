/*
 * Builds a map from list position to video source by reading one Data key from each row of a
 * DataList.
 */
package com.google.apps.dots.android.molecule.internal.video;

import android.util.SparseArray;

import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;

/**
 * Simple implementation of Video-Source map for DataLists where Data represent the video source.
 * Assumes no headers.
 */
public class DataListVideoSourceMap implements VideoOverlayView.VideoSourceMap {
  private DataList dataList;
  private int videoSourceKey;

  public DataListVideoSourceMap(DataList dataList, int videoSourceKey) {
    this.dataList = dataList;
    this.videoSourceKey = videoSourceKey;
  }

  /**
   * A fresh SparseArray is built on each call from the list's current rows; rows with nothing
   * under the key are skipped, so in a three-row list where rows 0 and 2 hold sources the result
   * has keys 0 and 2 only.
   */
  @Override
  public SparseArray<VideoPlayer.VideoSource> positionsToVideoSources() {
    final SparseArray<VideoPlayer.VideoSource> videoSources = new SparseArray<>();
    for (int i = 0; i < dataList.getCount(); i++) {
      Data data = dataList.getData(i);
      VideoPlayer.VideoSource videoSource = (VideoPlayer.VideoSource) data.get(videoSourceKey);
      if (videoSource != null) {
        videoSources.put(i, videoSource);
      }
    }
    return videoSources;
  }
}
