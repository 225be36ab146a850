/*
 * Article view that shows an article as a recycler list, drawn over a plain background and inside
 * a video overlay. The constructor wires the data path: one ArticleContentDataList feeds a content
 * observer and an AdLoadManager, and the adapter shows that list filtered through
 * AdInflatingFilter. loadArticle asks the global article loader, whose callback fills the list and
 * sets the background color. For video, an autoplay manager is attached to the recycler view, the
 * overlay gets its scroll listener, source map, player and event listener, and a back press while
 * a video plays dismisses it.
 */
package com.google.apps.dots.android.molecule.api;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView$OnScrollListener;
import android.os.Trace;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.DataObserver;
import com.google.android.libraries.bind.async.AsyncUtil;
import com.google.android.libraries.bind.data.RecyclerViewAdapter;
import com.google.android.libraries.bind.logging.Logd;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.video.common.AutoplayPlaybackManager;
import com.google.apps.dots.android.modules.video.common.DataListVideoSourceMap;
import com.google.apps.dots.android.modules.video.common.VideoOverlayView;
import com.google.apps.dots.android.modules.video.streaming.VideoPlayer;
import com.google.apps.dots.android.molecule.internal.Globals;
import com.google.apps.dots.android.molecule.internal.data.AdLoadManager;
import com.google.apps.dots.android.molecule.internal.data.ArticleContentDataList;
import com.google.apps.dots.android.molecule.internal.data.ArticleRecyclerViewAdapter;
import com.google.apps.dots.android.molecule.internal.data.ContentUtil;
import com.google.apps.dots.android.molecule.internal.view.ArticleVideoThumbnail;
import com.google.apps.dots.android.molecule.internal.view.MoleculeRecyclerView;
import com.google.apps.dots.android.molecule.internal.widget.LoadingViewProvider;
import com.google.apps.dots.android.molecule.internal.widget.TapToLoadFilter;
import com.google.apps.dots.android.molecule.widget.ViewDecoration;
import com.google.apps.dots.android.newsstand.analytics.VideoAnalyticsUtil$ArticleVideoAnalyticsListenerProvider;
import com.google.apps.dots.proto.DotsPostRendering$Article;

public final class ArticleView extends FrameLayout {
    public static final Logd LOGD = Logd.get(ArticleView.class);
    /**
     * Keyed by layout id; only the article text layout has an entry, and SparseIntArray.get
     * returns 0 for any layout not added.
     */
    public static final SparseIntArray VIEW_TYPE_TO_HEAP_SIZE_MAP;
    public final AdInflatingFilter adInflatingFilter;
    public final AdLoadManager manager;
    public final RecyclerViewAdapter adapter;
    public final View background;
    public final ArticleContentDataList articleContentDataList;
    public final DataObserver contentObserver;
    /**
     * Null until setFooterDecoration is first called.
     */
    public ArticleView$FooterDecoration footerDecoration;
    public final MoleculeRecyclerView recyclerView;
    public TapToLoadFilter tapToLoadFilter;
    public final AutoplayPlaybackManager videoPlaybackManager;
    public boolean isVideoOverlayFullscreen;
    public final VideoOverlayView videoOverlayView;
    private final ArticleView$2 videoOverlayViewOnEventListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_TYPE_TO_HEAP_SIZE_MAP = sparseIntArray;
        sparseIntArray.put(R.layout.molecule__article_text_view, 25);
    }

    public ArticleView(Context context) {
        this(context, null);
    }

    public ArticleView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.videoPlaybackManager = new AutoplayPlaybackManager(false, false);
        this.adInflatingFilter = new AdInflatingFilter();
        this.isVideoOverlayFullscreen = false;
        this.contentObserver = new ArticleView$1(this);
        this.videoOverlayViewOnEventListener = new ArticleView$2(this);
        this.articleContentDataList = new ArticleContentDataList(getContext());
        // The content list has two observers, the content observer and the ad load manager, both
        // registered before the adapter is given the list.
        articleContentDataList.registerDataObserver(contentObserver);
        manager = new AdLoadManager(articleContentDataList);
        articleContentDataList.registerDataObserver(manager);
        adapter = new ArticleRecyclerViewAdapter(manager);
        background = new View(getContext());
        // The transition name lets a shared-element transition match this background as the card.
        background.setTransitionName(getResources().getString(R.string.molecule__transition_name_card));
        background.setBackgroundColor(Color.WHITE);
        addView(background, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        videoOverlayView = new VideoOverlayView(getContext());
        videoOverlayView.setId(R.id.molecule__video_overlay_view);
        addView(videoOverlayView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Inflated with no parent, so the root layout params from XML are not applied; the params
        // passed to addView below are used instead.
        this.recyclerView = (MoleculeRecyclerView) LayoutInflater.from(getContext()).inflate(R.layout.molecule__recycler_view, null);
        this.recyclerView.setId(R.id.molecule__recycler_view);
        this.recyclerView.setOnClickListener(new ArticleView$5());
        // The recycler view lives inside the overlay, and the overlay was added after the
        // background, so both draw on top of it.
        videoOverlayView.addView(this.recyclerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        adapter.loadingViewProvider = new LoadingViewProvider();
        // The adapter sees the filtered list, not the raw content list, so ad placeholders are
        // replaced or dropped by AdInflatingFilter before binding.
        adapter.setDataList$ar$ds(articleContentDataList.filter$ar$ds$d8a5dda2_0$ar$class_merging(adInflatingFilter));
        this.recyclerView.setAdapter(adapter);
        // The context is cast to Activity, so this view must be created with an Activity context.
        videoPlaybackManager.attach((Activity) getContext(), this.recyclerView);
        videoPlaybackManager.playbackAllowedProvider = new ArticleView$PlaybackAllowedProvider(this);
        DataListVideoSourceMap dataListVideoSourceMap = new DataListVideoSourceMap(articleContentDataList, ArticleVideoThumbnail.DK_VIDEO_SOURCE);
        VideoPlayer videoPlayer = NSInject.get(VideoPlayer.class);
        RecyclerView recyclerView = videoOverlayView.recyclerView;
        RecyclerView recyclerView2 = this.recyclerView;
        // Move the overlay's scroll listener from its previous recycler view to this article's one.
        if (recyclerView != recyclerView2) {
            if (recyclerView != null) {
                recyclerView.removeOnScrollListener(videoOverlayView.scrollListener);
            }
            // The source map and player are assigned only in this branch, so they are left as they
            // were if the overlay already points at this recycler view.
            videoOverlayView.recyclerView = this.recyclerView;
            videoOverlayView.recyclerView.addOnScrollListener(videoOverlayView.scrollListener);
            videoOverlayView.videoSourceMap = dataListVideoSourceMap;
            videoOverlayView.videoPlayer = videoPlayer;
        }
        // Set on every construction, whichever branch ran above.
        videoOverlayView.eventListener = videoOverlayViewOnEventListener;
    }

    /**
     * With no article, the color falls back to opaque white.
     */
    public final int backgroundColorFromArticle(DotsPostRendering$Article article) {
        if (article != null) {
            return ContentUtil.getBackgroundColor(getContext().getResources(), article);
        }
        return Color.WHITE;
    }

    @Override
    public final boolean dispatchKeyEventPreIme(KeyEvent event) {
        // A back press while a video is playing dismisses that video.
        if (videoOverlayView.playbackState == 2 && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            KeyEvent.DispatcherState keyDispatcherState = getKeyDispatcherState();
            // The first DOWN is consumed and
            // tracked, and repeats are ignored. Only an uncanceled UP that matches the tracked
            // DOWN dismisses the video.
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                keyDispatcherState.startTracking(event, this);
                return true;
            }
            if (event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled() && keyDispatcherState.isTracking(event)) {
                // Dismissal uses the tracked key pair, so a back press that began elsewhere or was
                // canceled does not dismiss.
                videoOverlayView.dismissPlayingVideo(1);
                return true;
            }
        }
        // Other keys, other playback states and unmatched actions go to the default handling.
        return super.dispatchKeyEventPreIme(event);
    }

    /** Loads the post from the article store through the configured loader and shows it here. */
    public final void loadArticle(String postId) {
        // The section begun here is ended in the ArticleView$3 callback rather than in this
        // method.
        Trace.beginSection("ArticleLoad");
        // Must run on the main thread with Globals configured; both checks come before the load is
        // started.
        AsyncUtil.checkMainThread();
        Globals.checkConfigured();
        Globals.articleLoader.load(new ArticleKey(postId), new ArticleView$3(this));
    }

    public final Parcelable getArticleScrollState() {
        // Returns the recycler view's own saved state; nothing here restores it.
        return this.recyclerView.onSaveInstanceState();
    }

    public final void registerOnScrollListener(RecyclerView$OnScrollListener listener) {
        // A null listener is ignored rather than added.
        if (listener != null) {
            this.recyclerView.addOnScrollListener(listener);
        }
    }

    public final void setArticleComponentSeenListener(OnArticleComponentSeenListener listener) {
        this.articleContentDataList.articleComponentSeenListener = listener;
    }

    public final void setFooterDecoration(ViewDecoration viewDecoration) {
        // Any earlier footer decoration is removed first, so at most one is installed at a time.
        if (footerDecoration != null) {
            recyclerView.removeItemDecoration(footerDecoration);
        }
        footerDecoration = new ArticleView$FooterDecoration(viewDecoration);
        recyclerView.addItemDecoration(footerDecoration);
    }

    public final void setRenderListener(ArticleRenderListener articleRenderListener) {
        // Stored on the content list, which ArticleView$3 also reads to report load errors.
        this.articleContentDataList.renderListener = articleRenderListener;
    }

    public final void setVideoListenerProvider$ar$class_merging$ca2b2ac_0(VideoAnalyticsUtil$ArticleVideoAnalyticsListenerProvider videoAnalyticsUtil$ArticleVideoAnalyticsListenerProvider) {
        this.articleContentDataList.videoListenerProvider$ar$class_merging = videoAnalyticsUtil$ArticleVideoAnalyticsListenerProvider;
    }
}
