/*
 * Keeps only list rows that carry a video source or are the progress spinner row, then reshapes
 * each kept video row for the video browsing layout. transform sets the layout, retry and play
 * listeners, playback behavior, wide logo and aspect ratio on every row except the spinner. It
 * then puts a header spacer card at index 0 and removes rows with duplicate primary keys. Rows are
 * changed in place and the same list is returned. The context must be an Activity, since transform
 * reads its display size.
 */
package com.google.apps.dots.android.newsstand.edition;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;

import com.google.android.libraries.bind.data.BaseListAndAllItemsFilter;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.RefreshTask;
import com.google.apps.dots.android.modules.async.DataListUtil;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.card.article.CardArticleItem;
import com.google.apps.dots.android.modules.card.article.media.CardArticleItemMediaView;
import com.google.apps.dots.android.modules.card.article.media.CardArticleItemVideoView;
import com.google.apps.dots.android.modules.card.layoututil.CardArticleItemLayout;
import com.google.apps.dots.android.modules.eventsender.EventSender;
import com.google.apps.dots.android.modules.style.StyleUtil;
import com.google.apps.dots.android.modules.util.A11yUtil;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.modules.util.WidgetUtil;
import com.google.apps.dots.android.modules.video.common.AutoplayPlaybackManager;
import com.google.apps.dots.android.modules.video.streaming.EmbedVideoView;
import com.google.apps.dots.android.modules.video.streaming.VideoViewHelper;
import com.google.apps.dots.android.modules.video.youtube.YouTubeEmbedContainerView;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.android.newsstand.card.CardSpacer;
import com.google.apps.dots.android.modules.widgets.cardarticleitemheader.CardArticleItemHeader;
import com.google.apps.dots.android.newsstand.card.CardMediaUtil;
import com.google.apps.dots.proto.DotsShared$Item$Value$Image;

import java.util.List;

public final class VideoEditionFragment$VideoItemFilter extends BaseListAndAllItemsFilter {
    final Context context;
    /**
     * Key of each row's id, compared with the spinner and spacer ids and used for de-duplication.
     */
    final int primaryKey;

    public VideoEditionFragment$VideoItemFilter(int primaryKey, Context context) {
        super(Queues.BIND_IMMEDIATE);
        this.primaryKey = primaryKey;
        this.context = context;
    }

    /**
     * A row passes if it has a streaming or YouTube video source, a saved YouTube source, or the
     * spinner id.
     */
    @Override
    public final boolean load$ar$ds(Data data) {
        return data.containsKey(EmbedVideoView.DK_VIDEO_SOURCE) || data.containsKey(YouTubeEmbedContainerView.DK_VIDEO_SOURCE) || data.containsKey(YouTubeEmbedContainerView.DK_SAVED_VIDEO_SOURCE) || data.get(primaryKey).equals("VideoEditionFragment_progressSpinner");
    }

    @Override
    public final List transform(List list, RefreshTask refreshTask) {
        // An empty list is returned as is, so it gets no header spacer.
        if (list.isEmpty()) {
            return list;
        }
        int layoutResId = CardArticleItemLayout.LAYOUT_VIDEO_BROWSING_ITEM.layoutResId;
        for (int i = 0; i < list.size(); i++) {
            Data data = (Data) list.get(i);
            // The spinner row keeps its own layout and fields.
            if (!data.get(primaryKey).equals("VideoEditionFragment_progressSpinner")) {
                data.put(BindAdapter.DK_VIEW_RES_ID, Integer.valueOf(layoutResId));
                // Offset by one for the header spacer added at the top below.
                int playbackPosition = i + 1;
                // Hides the enclosing CardArticleItemVideoView and sends a play event with this
                // row's position; row i = 0 sends 1.
                SafeOnClickListener listener = SafeOnClickListener.from((view, activity) -> {
                    WidgetUtil.findViewInParent$ar$ds(view, CardArticleItemVideoView.class).setVisibility(View.GONE);
                    EventSender.sendEvent(new VideoPlayClickTreeEvent(playbackPosition), view);
                });
                data.put(VideoViewHelper.DK_VIDEO_RETRY_CLICK_LISTENER, listener);
                data.put(EmbedVideoView.DK_DISPLAY_MODE, Integer.valueOf(1));
                data.put(YouTubeEmbedContainerView.DK_FADE_IN_ON_START, Boolean.TRUE);
                boolean opensExternalApp = data.getAsBoolean(CardArticleItemVideoView.DK_PLAY_SHOULD_OPEN_EXTERNAL_APP, false);
                Integer playbackBehavior = data.getAsInteger(AutoplayPlaybackManager.DK_PLAYBACK_BEHAVIOR);
                // Rows without a playback behavior keep their play button and its listener as
                // given.
                if (playbackBehavior != null) {
                    // With touch exploration off and a behavior other than 1, rows opening an
                    // external app get 2 and the rest hide the play button, drop its listener and
                    // get 3; otherwise the behavior becomes 1 and, unless an external app opens,
                    // the play button reuses the retry listener.
                    if (!A11yUtil.isTouchExplorationEnabled(context) && playbackBehavior.intValue() != 1) {
                        if (opensExternalApp) {
                            data.put(AutoplayPlaybackManager.DK_PLAYBACK_BEHAVIOR, Integer.valueOf(2));
                        } else {
                            data.put(CardArticleItemVideoView.DK_SHOW_PLAY_BUTTON, Boolean.valueOf(false));
                            data.put(CardArticleItemVideoView.DK_VIDEO_PLAY_BUTTON_ON_CLICK_LISTENER, (Object) null);
                            data.put(AutoplayPlaybackManager.DK_PLAYBACK_BEHAVIOR, Integer.valueOf(3));
                        }
                    } else {
                        data.put(AutoplayPlaybackManager.DK_PLAYBACK_BEHAVIOR, Integer.valueOf(1));
                        if (!opensExternalApp) {
                            data.put(CardArticleItemVideoView.DK_VIDEO_PLAY_BUTTON_ON_CLICK_LISTENER, listener);
                        }
                    }
                }
                DotsShared$Item$Value$Image image = data.get(CardArticleItemHeader.DK_WIDE_LOGO_FOR_DARK_BG);
                // The wide logo is added only when canUseWideLogo accepts the image for this
                // layout.
                if (image != null && CardMediaUtil.canUseWideLogo(image, layoutResId)) {
                    CardArticleItemHeader.addWideLogoData(data, image, null,
                            data.getAsString(CardArticleItemHeader.DK_SOURCE_NAME));
                }
                // Standalone videos lose the article click listener and abstract.
                if (data.getAsBoolean(CardArticleItem.DK_IS_STANDALONE_VIDEO, false)) {
                    data.remove(CardArticleItem.DK_ARTICLE_ON_CLICK_LISTENER);
                    data.remove(CardArticleItem.DK_ABSTRACT);
                }
                // Both video click listeners are cleared on every row; one is put back below only
                // for rows with playback controls.
                data.remove(EmbedVideoView.DK_VIDEO_CLICK_LISTENER);
                data.remove(YouTubeEmbedContainerView.DK_VIDEO_CLICK_LISTENER);
                Integer mediaType = data.getAsInteger(EmbedVideoView.DK_MEDIA_TYPE);
                // Media type 2 always gets playback controls.
                if (mediaType != null && mediaType.intValue() == 2) {
                    data.put(EmbedVideoView.DK_SHOW_PLAYBACK_CONTROLS, Boolean.TRUE);
                }
                if (data.containsKey(EmbedVideoView.DK_SHOW_PLAYBACK_CONTROLS)) {
                    // Taps on videos with playback controls do nothing.
                    data.put(EmbedVideoView.DK_VIDEO_CLICK_LISTENER, (View.OnClickListener) view -> {});
                }
                // Defaults to 16:9 and is capped at the screen's aspect ratio.
                Float ratio = data.get(CardArticleItemMediaView.DK_MEDIA_HEIGHT_TO_WIDTH_RATIO);
                if (ratio == null || Float.isNaN(ratio.floatValue())) {
                    ratio = 0.5625F;
                }
                Display defaultDisplay = ((Activity) context).getWindowManager().getDefaultDisplay();
                Point size = new Point();
                defaultDisplay.getSize(size);
                // The cap is the screen's short side over its long side, so orientation doesn't
                // matter: on 1080x2340 it is about 0.4615, so 0.5625 becomes 0.4615 while 0.4
                // stays.
                int min = Math.min(size.x, size.y);
                int max = Math.max(size.x, size.y);
                data.put(CardArticleItemMediaView.DK_MEDIA_HEIGHT_TO_WIDTH_RATIO,
                        Float.valueOf(Math.min((float) min / max, ratio.floatValue())));
            }
        }
        // Spacer height is a quarter of the screen height left after one media block at the
        // default ratio across the full width: 0.5625 on 1080x2340 gives 607.5, truncated to 607,
        // and (2340 - 607) / 4 = 433.
        float defaultMediaAspectRatio = StyleUtil.getDefaultMediaAspectRatio(context);
        DisplayMetrics metrics = AndroidUtil.getMetrics(context);
        float mediaHeight = defaultMediaAspectRatio * metrics.widthPixels;
        Data spacer = CardSpacer.makeSpacerCard((metrics.heightPixels - (int) mediaHeight) / 4);
        // Gives the spacer its own primary key so it takes part in de-duplication.
        spacer.putInternal(primaryKey, "header_spacer");
        // Inserted at the top, so every video row moves down one index.
        list.add(0, spacer);
        // Duplicates are matched by primaryKey across the whole list, spacer included.
        DataListUtil.removeDuplicates(primaryKey, list);
        return list;
    }
}
