/*
 * Observes article data and, on each change, updates two things. First it sets where the footer
 * decoration's range starts. Then it rebuilds the video overlay's map from list positions to video
 * sources. Last, it dismisses the playing video unless that video's source, or a URL source with
 * the same url, is still in the new map. Each pass reads and writes state on the shared
 * ArticleView: footerDecoration, articleContentDataList and videoOverlayView.
 */
package com.google.apps.dots.android.molecule.api;

import android.util.SparseArray;

import com.google.android.libraries.bind.data.DataChange;
import com.google.android.libraries.bind.data.DataObserver;
import com.google.apps.dots.android.modules.video.common.DataListVideoSourceMap;
import com.google.apps.dots.android.modules.video.common.VideoOverlayView;
import com.google.apps.dots.android.modules.video.common.VideoOverlayView$VideoSourceMap;
import com.google.apps.dots.android.modules.video.common.VideoSource;
import com.google.apps.dots.android.modules.video.streaming.UrlVideoSource;
import com.google.apps.dots.android.molecule.internal.data.ArticleContentDataList;

import j$.util.Objects;

/** Keeps the footer decoration and the video overlay in step with the article's content. */
final class ArticleView$1 extends DataObserver {
    /**
     * The view whose footer decoration and video overlay are updated on every data change.
     */
    final ArticleView articleView;

    public ArticleView$1(ArticleView view) {
        super();
        articleView = view;
    }

    @Override
    public final void onDataChanged(DataChange change) {
        ArticleView view = articleView;
        // Refresh the footer decoration's start position.
        if (view.footerDecoration != null) {
            int footerStartIndex;
            // Before the first refresh the start stays -1, the same as the decoration's default.
            if (view.articleContentDataList.hasRefreshedOnce()) {
                ArticleContentDataList dataList = view.articleContentDataList;
                // The start is the total count minus the footer's count. For example, 12 rows with
                // a 3-row footer give 9. With no footer the start is the count itself, one past
                // the last row.
                footerStartIndex = dataList.footer != null
                        ? dataList.getCount() - dataList.footer.getCount()
                        : dataList.getCount();
            } else {
                footerStartIndex = -1;
            }
            view.footerDecoration.footerStartIndex = footerStartIndex;
        }
        // Rebuild the overlay's map of list positions to video sources.
        VideoOverlayView videoOverlayView = view.videoOverlayView;
        VideoOverlayView$VideoSourceMap videoSourceMap = videoOverlayView.videoSourceMap;
        // A fresh array is built and then swapped in whole. Positions whose data has no source
        // under videoSourceKey are left out of it.
        SparseArray positionsToVideoSources = new SparseArray<>();
        // The overlay's map must be a DataListVideoSourceMap, or this cast throws
        // ClassCastException.
        DataListVideoSourceMap map = (DataListVideoSourceMap) videoSourceMap;
        if (map.dataList != null) {
            for (int position = 0; position < map.dataList.getCount(); position++) {
                VideoSource source = (VideoSource) map.dataList.getData(position).get(map.videoSourceKey);
                if (source != null) {
                    positionsToVideoSources.put(position, source);
                }
            }
        } else {
            // With a null list the new map stays empty, so any playing video is dismissed below.
            DataListVideoSourceMap.LOGD.w("Null data list.");
        }
        videoOverlayView.positionsToVideoSources = positionsToVideoSources;
        // Dismiss the playing video once its source is no longer in the list.
        if (videoOverlayView.videoSource != null) {
            for (int index = 0; index < videoOverlayView.positionsToVideoSources.size(); index++) {
                int position = videoOverlayView.positionsToVideoSources.keyAt(index);
                VideoSource source = (VideoSource) videoOverlayView.positionsToVideoSources.get(position);
                // A match on either test returns at once, so the playing video keeps going.
                if (videoOverlayView.videoSource.equals(source)) {
                    return;
                }
                if (source instanceof UrlVideoSource) {
                    VideoSource playingSource = videoOverlayView.videoSource;
                    if (playingSource instanceof UrlVideoSource) {
                        UrlVideoSource playingUrlSource = (UrlVideoSource) playingSource;
                        UrlVideoSource urlSource = (UrlVideoSource) source;
                        // Objects.equals also treats two null urls as equal.
                        if (Objects.equals(playingUrlSource.url, urlSource.url)) {
                            return;
                        }
                    }
                }
            }
            // Reached only when no entry matched, which includes an empty map.
            videoOverlayView.dismissPlayingVideo(0);
        }
    }
}
