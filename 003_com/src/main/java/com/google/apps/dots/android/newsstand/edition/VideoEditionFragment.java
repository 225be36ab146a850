/*
 * Shows an edition's videos as a vertical list of cards that snap one at a time, with an optional
 * seed card built from the fragment state placed ahead of the edition's live card list.
 * onViewCreated wires the views, the snap and scroll handling, the tree-event listeners and the
 * autoplay manager, and it starts fetchLibrary. updateViews, the bookmarks observer and
 * fetchLibrary's callback all end in updateAdapter, which rebuilds the adapter's list from the
 * shared fields liveList, seedVideoData and librarySnapshot. Lifecycle callbacks report visibility
 * to the playback manager, toggle the home nav bar for landscape cards, and save whether the user
 * paused the current video.
 */
package com.google.apps.dots.android.newsstand.edition;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView$OnScrollListener;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.os.BuildCompat;
import androidx.core.widget.ImageViewCompat;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BaseListAndAllItemsFilter;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.DataChange;
import com.google.android.libraries.bind.data.DataObserver;
import com.google.android.libraries.bind.data.MergeList;
import com.google.android.libraries.bind.data.MergeList$MergeFilter2;
import com.google.android.libraries.bind.data.RecyclerViewAdapter;
import com.google.android.libraries.bind.data.RefreshTask;
import com.google.android.libraries.bind.data.Snapshot;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2ContextFactory;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.DataListUtil;
import com.google.apps.dots.android.modules.async.NSSettableFuture;
import com.google.apps.dots.android.modules.async.NullingCallback;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.card.article.CardArticleItem;
import com.google.apps.dots.android.modules.card.article.layoutinfo.CollectionInfo;
import com.google.apps.dots.android.modules.card.article.media.CardArticleItemMediaView;
import com.google.apps.dots.android.modules.card.article.media.CardArticleItemVideoView;
import com.google.apps.dots.android.modules.card.layoututil.CardArticleItemLayout;
import com.google.apps.dots.android.modules.card.videobrowsing.CardVideoBrowsingItem;
import com.google.apps.dots.android.modules.card.videobrowsing.VideoBrowsingUtil;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.collection.edition.EditionCardList;
import com.google.apps.dots.android.modules.edition.VideoEditionFragmentState;
import com.google.apps.dots.android.modules.edition.mixins.PageViewAnalyticsMixin;
import com.google.apps.dots.android.modules.edition.mixins.StreamVolumeMixin;
import com.google.apps.dots.android.modules.eventsender.EventSender;
import com.google.apps.dots.android.modules.feedback.InternalFeedbackUtil;
import com.google.apps.dots.android.modules.feedback.dogfood.DogfoodFeedbackHelper;
import com.google.apps.dots.android.modules.following.FollowingUtil;
import com.google.apps.dots.android.newsstand.fragment.HomeTabFragment;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.model.traversal.continuation.CardContinuationStatus;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.style.ChromeControllerUtils$SupportsEdgeToEdgeFragment;
import com.google.apps.dots.android.modules.style.EdgeToEdgeUtil$UiComponent;
import com.google.apps.dots.android.modules.style.StyleUtil;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.modules.util.ViewUtil;
import com.google.apps.dots.android.modules.util.WidgetUtil;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.video.common.AutoplayPlaybackManager;
import com.google.apps.dots.android.modules.video.common.AutoplayView;
import com.google.apps.dots.android.modules.video.streaming.EmbedVideoTreeEvent;
import com.google.apps.dots.android.modules.video.streaming.EmbedVideoView;
import com.google.apps.dots.android.modules.video.streaming.VideoViewHelper;
import com.google.apps.dots.android.modules.video.youtube.YouTubeEmbedContainerView;
import com.google.apps.dots.android.molecule.widget.video.YouTubeEmbedTreeEvent;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener$1;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener$OnClickSafelyListener;
import com.google.apps.dots.android.modules.widgets.a11y.A11yUtil;
import com.google.apps.dots.android.modules.widgets.card.CardSpacer;
import com.google.apps.dots.android.modules.widgets.cardarticleitemheader.CardArticleItemHeader;
import com.google.apps.dots.android.modules.widgets.recyclerview.NSRecyclerView;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.analytics2.A2CollectionElements;
import com.google.apps.dots.android.newsstand.card.CardArticleItemHelper;
import com.google.apps.dots.android.newsstand.card.CardMediaUtil;
import com.google.apps.dots.android.newsstand.card.CardVideoItem;
import com.google.apps.dots.android.newsstand.datasource.DataSourcesCacheImpl;
import com.google.apps.dots.android.newsstand.readnow.NavBarVisibilityEvent;
import com.google.apps.dots.android.newsstand.saved.BookmarksUtil;
import com.google.apps.dots.android.newsstand.util.RefreshUtil;
import com.google.apps.dots.proto.DotsPostRendering$Article;
import com.google.apps.dots.proto.DotsPostRendering$Article$Builder;
import com.google.apps.dots.proto.DotsPostRendering$ArticleNativeRenderingInfo;
import com.google.apps.dots.proto.DotsShared$Item$Value$Image;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.apps.dots.proto.DotsShared$VideoSummary;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.FutureCallback;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Edition, seed summaries and the home-tab flag come from a VideoEditionFragmentState read through
 * state(), which can be null; isHomeTab, edition and updateAdapter each check for null before
 * reading it.
 */
public class VideoEditionFragment extends Hilt_VideoEditionFragment<VideoEditionFragmentState>
    implements HomeTabFragment, ChromeControllerUtils$SupportsEdgeToEdgeFragment {
  private static final Logd LOGD = Logd.get(VideoEditionFragment.class);
  /** Whether the home's tab bar shows the video tab; the home's tabs hold no video tab. */
  public static final boolean ENABLED = false;
  public static final GoogleLogger logger = GoogleLogger.forEnclosingClass();

  /**
   * Primary key of the loading row that the merge filter appends until the live list first
   * refreshes, so that row has a fixed identity in the merged list.
   */
  private static final String PROGRESS_SPINNER_CARD_ID = "VideoEditionFragment_progressSpinner";
  /**
   * Bundle key for the manual-pause flag; onSaveInstanceState writes it only when true, and
   * onActivityCreated reads it with a default of false, so an absent key means not paused.
   */
  private static final String KEY_IS_CURRENT_VIDEO_MANUALLY_PAUSED_BY_USER =
      "isCurrentVideoManuallyPausedByUser";

  /**
   * Read once per fragment instance; updateAdapter only attaches dogfood debug info to the seed
   * card when this is true.
   */
  private final boolean debugFeedbackEnabled =
      InternalFeedbackUtil.isFeedbackEnabled();

  private DataObserver bookmarksObserver;
  private DataList bookmarksList;
  @Nullable private View snackbarAnchor;
  private CoordinatorLayout coordinatorLayout;
  /**
   * Replaced with the edition's card list on every updateAdapter call; the merge filter reads this
   * field when it runs, so an earlier filter sees whichever list was assigned last.
   */
  public DataList liveList;

  /**
   * Attached to recyclerView in onViewCreated and detached in onDestroyView; its manual-pause flag
   * is restored in onActivityCreated and its visibility is set in onPause and onResume.
   */
  public final AutoplayPlaybackManager videoPlaybackManager = new AutoplayPlaybackManager();
  private RecyclerViewAdapter adapter;
  public NSRecyclerView recyclerView;
  /**
   * Seed card built in updateAdapter from the state's video or web page summary, or null when the
   * state has neither; the merge filter reads its primary key to drop the same item from the live
   * list.
   */
  public Data seedVideoData;
  /**
   * Always created in onViewCreated, but attached to the list only when touch exploration is off;
   * the scroll listener uses it to find the snapped view under the same condition.
   */
  public PagerSnapHelper pagerSnapHelper;

  /**
   * Null until fetchLibrary's callback succeeds; updateAdapter passes it to the card builders as
   * it is, so cards built earlier get a null snapshot and are rebuilt once it arrives.
   */
  @Nullable
  public LibrarySnapshot librarySnapshot;

  private Toolbar toolbar;
  private AppCompatImageView backButton;

  private AppCompatImageView volumeButton;

  /**
   * The mixins take method references, so they read the edition and state at the time they run
   * rather than at construction, when state is not yet set.
   */
  public VideoEditionFragment() {
    super(null, "VideoEditionFragment_key", R.layout.video_edition_fragment);
    new PageViewAnalyticsMixin(this, lifecycle, this::edition);
    new StreamVolumeMixin(this, lifecycle, this::state);
  }

  /**
   * False while state is null, so the home-only behaviour stays off until state arrives.
   */
  private final boolean isHomeTab() {
    return state() != null && state().isHomeTab;
  }

  /**
   * Returns null when there is no edition; otherwise it builds the collection path for the
   * edition, syncs it under rootPath when one is given, and creates the context from that path.
   */
  @Override
  protected A2Context a2Context(@Nullable A2Path rootPath) {
    Edition edition = edition();
    if (edition == null) {
      return null;
    }
    A2Path path = A2CollectionElements.collection(edition);
    if (rootPath != null) {
      path.setSyncPath$ar$ds(rootPath);
    }
    return NSInject.get(A2ContextFactory.class).fromPath(path);
  }

  /**
   * Scrolls from the given card to the one after it; nothing happens when the card is already the
   * last item in the adapter.
   */
  public void advanceToNextVideo(final CardVideoBrowsingItem card) {
    int position = recyclerView.getChildLayoutPosition(card);
    // The next position is checked against the item count. If the next view is not laid out
    // yet, the offset stays 0 and it scrolls to the top.
    if (recyclerView.getAdapter().getItemCount() > position + 1) {
      int nextPosition = position + 1;
      int yOrigin = 0;
      View nextView = recyclerView.getLayoutManager().findViewByPosition(nextPosition);
      if (nextView != null) {
        // Centers the next card vertically: with a 2000 px list and a 1200 px card the offset is
        // (2000 - 1200) / 2 = 400; a card taller than the list gives a negative offset.
        yOrigin = (recyclerView.getHeight() - nextView.getHeight()) / 2;
      }
      recyclerView.smoothScrollToPositionWithOffset(nextPosition, yOrigin);
    }
  }

  @Nullable
  public Edition edition() {
    return state() == null ? null : state().edition;
  }

  @Override
  protected Logd logd() {
    return LOGD;
  }


  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // The toolbar actions are set before the button tints, and the integer argument differs
    // between the home-tab and standalone cases.
    setUpToolbarActions$ar$ds(toolbar, true, isHomeTab() ? 8 : 6, 2);
    ImageViewCompat.setImageTintList(
        backButton,
        ColorStateList.valueOf(Color.WHITE));
    ImageViewCompat.setImageTintList(
        volumeButton,
        ColorStateList.valueOf(Color.WHITE));
    // Restored before any playback starts, so a video the user paused before recreation stays
    // paused.
    if (savedInstanceState != null) {
      videoPlaybackManager.isCurrentVideoManuallyPausedByUser =
          savedInstanceState.getBoolean(KEY_IS_CURRENT_VIDEO_MANUALLY_PAUSED_BY_USER, false);
    }
    Activity activity = getActivity();
    // The pause flag is already restored at this point, so a missing activity only skips the
    // window setting below.
    if (activity == null) return;
    // Either the platform SDK check or BuildCompat passing is enough to turn off navigation-bar
    // contrast enforcement.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM
        ||
        BuildCompat.isAtLeastV()
    ) {
      activity.getWindow().setNavigationBarContrastEnforced(false);
    }
  }

  /**
   * Observers and listeners are removed before super, so the bookmarks observer can no longer call
   * updateAdapter and the scroll and tracker listeners no longer reach the views being torn down;
   * all liveList observers are removed, not just one.
   */
  @Override
  public void onDestroyView() {
    bookmarksList.unregisterDataObserver(bookmarksObserver);
    liveList.unregisterAllDataObservers();
    videoPlaybackManager.detach(recyclerView);
    recyclerView.clearOnScrollListeners();
    recyclerView.getActiveViewsTrackers().removeAllListeners();
    super.onDestroyView();
  }

  /**
   * The playback manager gets the user-visible hint with its second flag set to true, and the
   * list's active-view trackers are marked inactive regardless of visibility.
   */
  @Override
  public void onPause() {
    super.onPause();
    videoPlaybackManager.onVisibilityChanged(getUserVisibleHint(), true);
    recyclerView.getActiveViewsTrackers().updateRecyclerViewActiveStatus(false);
  }

  /**
   * Mirrors onPause with the second flag set to false; the trackers become active only when the
   * fragment is visible to the user.
   */
  @Override
  public void onResume() {
    super.onResume();
    videoPlaybackManager.onVisibilityChanged(getUserVisibleHint(), false);
    recyclerView.getActiveViewsTrackers().updateRecyclerViewActiveStatus(getUserVisibleHint());
  }

  /**
   * Looks up the view at the manager's current playback position; only an AutoplayView that is not
   * playing and whose pause-play reason equals 1 causes the flag to be saved, and any other view
   * or state leaves the key absent.
   */
  @Override
  public void onSaveInstanceState(Bundle outState) {
    RecyclerView playbackRecyclerView = videoPlaybackManager.recyclerView;
    View playbackView =
        videoPlaybackManager.getViewAtAdapterPosition(
            playbackRecyclerView,
            videoPlaybackManager.findCurrentPlaybackItemPosition(playbackRecyclerView));
    if (playbackView instanceof AutoplayView) {
      AutoplayView autoplayView = (AutoplayView) playbackView;
      boolean isManuallyPausedByUser =
          !autoplayView.isPlaying()
              && autoplayView.getPausePlayReason() == 1;
      if (isManuallyPausedByUser) {
        outState.putBoolean(KEY_IS_CURRENT_VIDEO_MANUALLY_PAUSED_BY_USER, true);
      }
    }
    super.onSaveInstanceState(outState);
  }

  /**
   * On the home tab the nav bar is hidden when landscape cards are used and shown otherwise;
   * outside the home tab the nav bar is left alone.
   */
  @Override
  public void onStart() {
    super.onStart();
    if (isHomeTab()) {
      int visibility =
          VideoBrowsingUtil.shouldUseLandscapeCards(getContext())
              ? View.GONE
              : View.VISIBLE;
      EventSender.sendEvent(new NavBarVisibilityEvent(visibility), rootView);
    }
  }

  /** The tab's root view (the fragment's view). */
  @Override
  public View rootView() {
    return getView();
  }

  /**
   * Intentionally empty; reselecting the tab neither scrolls nor refreshes.
   */
  @Override
  public void onTabReselected() {
  }

  /**
   * Only the landscape case needs a reset, because onStart is the only place that hides the bar.
   */
  @Override
  public void onStop() {
    super.onStop();
    if (isHomeTab() && VideoBrowsingUtil.shouldUseLandscapeCards(getContext())) {
      // Make navbar visible again
      EventSender.sendEvent(new NavBarVisibilityEvent(View.VISIBLE), rootView);
    }
  }

  /**
   * The bookmark ids are read on the disk queue and delivered through a settable future; the
   * callback runs on the main thread, replaces librarySnapshot and rebuilds the adapter. On
   * failure it only logs, so librarySnapshot keeps its previous value, possibly null.
   */
  public void fetchLibrary() {
    NSSettableFuture savedIds = new NSSettableFuture(true);
    // Kick off a task to load saved bookmarks.
    AsyncToken token = lifetimeScope.token();
    Queues.disk().execute(() -> {
      Set<String> bookmarks = BookmarksUtil.getCachedBookmarks(token,
          NSInject.get(Preferences.class).global().getCurrentAccount());
      savedIds.set(bookmarks);
    });
    // When done, use this to update the library.
    Futures.addCallback(savedIds, new FutureCallback<Set<String>>() {
      @Override
      public void onFailure(Throwable e) {
        logger.atWarning().log(
            "Failed to retrieve saved bookmark IDs");
      }

      @Override
      public void onSuccess(Set<String> newSavedItemIds) {
        // A fresh library snapshot is fetched each time and the cached bookmark ids are merged
        // into it before the cards are rebuilt.
        librarySnapshot = NSInject.get(FollowingUtil.class).getLibrarySnapshot();
        librarySnapshot.updateBookmarks(newSavedItemIds);
        // Redo the adapter, since the bookmark has been updated.
        updateAdapter();
      }
    }, AsyncUtil.mainThreadExecutor);
  }

  /**
   * Reports the snackbar anchor for edge-to-edge handling; the anchor is null until onViewCreated
   * runs.
   */
  @Override
  public ImmutableList<EdgeToEdgeUtil$UiComponent> getUiComponents() {
    View snackbarAnchorView = snackbarAnchor;
    return ImmutableList.of(new EdgeToEdgeUtil$UiComponent(snackbarAnchorView, 2));
  }

  /**
   * backButton and volumeButton are bound to the views with ids search_button and settings_button.
   */
  @Override
  public void onViewCreated(View view) {
    toolbar = view.findViewById(R.id.toolbar);
    backButton = view.findViewById(R.id.search_button);
    volumeButton = view.findViewById(R.id.settings_button);
    toolbar.setBackground(getContext().getDrawable(R.drawable.gradient_down_medium));

    // Started before the bookmarks observer is registered; whichever finishes first, each path
    // calls updateAdapter, which returns early while state is null.
    fetchLibrary();

    // Make sure to listen for changes to the saved bookmark list.
    bookmarksList = NSInject.get(
        NSInject.get(Preferences.class).global().getCurrentAccount(),
        DataSourcesCacheImpl.class).bookmarksList();
    // Any change to the bookmarks list rebuilds the whole adapter, so saved-state badges on the
    // cards follow the current bookmarks.
    bookmarksObserver = new DataObserver() {
      @Override
      public void onDataChanged(DataChange change) {
        updateAdapter();
      }
    };
    bookmarksList.registerDataObserver(bookmarksObserver);
    recyclerView = view.findViewById(R.id.recycler_view);
    final LinearLayoutManager manager = new LinearLayoutManager(getContext());
    recyclerView.setLayoutManager(manager);
    pagerSnapHelper = new VideoEditionFragment$VideoBrowsingSnapHelper();

    // Only snap if accessibility is NOT enabled.
    if (!A11yUtil.isTouchExplorationEnabled(recyclerView.getContext())) {
      pagerSnapHelper.attachToRecyclerView(recyclerView);
    }

    adapter = new RecyclerViewAdapter();
    recyclerView.setAdapter(adapter);
    // Attached after the adapter is set, so the manager works with the list's real adapter.
    videoPlaybackManager.attach(getNSActivity(), recyclerView);

    // Checked by the manager when it runs, so turning touch exploration on while the screen is
    // open stops autoplay without a rebuild.
    videoPlaybackManager.playbackAllowedProvider =
        () -> !A11yUtil.isTouchExplorationEnabled(getContext());

    recyclerView.addOnScrollListener(new RecyclerView$OnScrollListener() {
      // Per-listener state: currentCard is the last snapped video card, and isFirstSnap makes the
      // centering below happen at most once.
      private boolean isFirstSnap = true;
      private CardVideoBrowsingItem currentCard;

      @Override
      public void onScrolled(final RecyclerView recyclerView, int dx, int dy) {
        // Only snap if accessibility is NOT enabled.
        if (!A11yUtil.isTouchExplorationEnabled(recyclerView.getContext())) {
          View snapped = pagerSnapHelper.findSnapView(manager);
          // Ignores scrolls that keep the same snapped view and snapped views that are not video
          // browsing cards, such as the loading row.
          if (snapped != null && snapped != currentCard
              && snapped instanceof CardVideoBrowsingItem) {
            CardVideoBrowsingItem newCard = (CardVideoBrowsingItem) snapped;
            // The newly snapped card's dimming overlay fades out and the previous card's fades
            // back in; the overlayOn flags keep each animator from starting twice.
            if (newCard.enableDimming && newCard.overlayOn) {
              newCard.overlayFadeOutAnimator.start();
              newCard.overlayOn = false;
            }

            if (currentCard != null) {
              if (currentCard.enableDimming && !currentCard.overlayOn) {
                currentCard.overlayFadeInAnimator.start();
                currentCard.overlayOn = true;
              }
            } else if (isFirstSnap) {
              isFirstSnap = false;
              int currentPosition =
                  VideoEditionFragment.this.recyclerView.getChildLayoutPosition(snapped);
              // Center the first snapped card vertically if it fits inside the recyclerview.
              int yOrigin = 0;
              // Example: a 1000 px card in an 1800 px list gets offset (1800 - 1000) / 2 = 400; a
              // card taller than the list keeps offset 0 and aligns to the top.
              if (snapped.getHeight() <= VideoEditionFragment.this.recyclerView.getHeight()) {
                yOrigin =
                    (VideoEditionFragment.this.recyclerView.getHeight() - snapped.getHeight()) / 2;
              }
              VideoEditionFragment.this.recyclerView.scrollToPositionWithOffset(
                  currentPosition, yOrigin);
            }
            currentCard = newCard;
          }
        }
      }
    });
    // For an embedded video container, takes its global visible rect and moves it by one pixel: up
    // (-1) when the rect's center Y is below -100, down (+1) otherwise.
    EventSender.addListener(
        recyclerView,
        EmbedVideoTreeEvent.class,
        (e, c) -> {
          Rect containerRect = WidgetUtil.tempRect;
          c.getGlobalVisibleRect(containerRect);
          int offset = containerRect.exactCenterY() < -100 ? -1 : 1;
          c.offsetTopAndBottom(offset);
        });

    // Resets any vertical translation on the YouTube embed container to 0.
    EventSender.addListener(
        recyclerView,
        YouTubeEmbedTreeEvent.class,
        (e, c) -> {
          c.setTranslationY(0);
        });

    // Hides the play button of the tapped card; if the view at the event's position is not a
    // CardArticleItemVideoView, the button is found through the view's parent.
    EventSender.addListener(
        recyclerView,
        VideoPlayClickTreeEvent.class,
        (e, c) -> {
          int currentPosition = e.position;
          // Looks up the tapped card's view at the event's position. If that view is not a video
          // view itself, the play button is looked up in its parent.
          View currentCard =
              videoPlaybackManager.getViewAtAdapterPosition(recyclerView, currentPosition);
          if (currentCard != null) {
            if (CardArticleItemVideoView.class.isAssignableFrom(currentCard.getClass())) {
              currentCard.findViewById(R.id.play_button)
                  .setVisibility(View.GONE);
            } else {
              ((View) currentCard.getParent())
                  .findViewById(R.id.play_button)
                  .setVisibility(View.GONE);
            }
          }
        });

    // Portrait cards only: on older platforms the toolbar gets a top margin equal to the status
    // bar height, otherwise it fits system windows, and the list gets full-size params placing it
    // below the toolbar; landscape cards keep the inflated layout.
    if (!VideoBrowsingUtil.shouldUseLandscapeCards(getContext())) {
      int statusBarHeight = 0;
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM
          &&
          !BuildCompat.isAtLeastV()
      ) {
        statusBarHeight = (int) AndroidUtil.getStatusBarHeight(getContext().getResources());
        ViewUtil.setMarginTop(toolbar, statusBarHeight);
      } else {
        toolbar.setFitsSystemWindows(true);
      }
      RelativeLayout.LayoutParams layoutParams =
          new RelativeLayout.LayoutParams(
              RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
      layoutParams.addRule(RelativeLayout.BELOW, R.id.toolbar);
      recyclerView.setLayoutParams(layoutParams);
    }

    snackbarAnchor = view.findViewById(R.id.snackbar_anchor);
    coordinatorLayout = view.findViewById(R.id.coordinator_layout);

  }

  /**
   * Rebuilds the adapter's list: it reads the edition's card list, builds an optional seed card
   * from the state, merges the seed with the live list, filters the result, and sets up refresh
   * follow-ups; returns early while state is null.
   */
  public void updateAdapter() {
    if (state() == null) return;
    // The edition is cast to CollectionEdition without a check, so a state holding any other
    // edition type throws here.
    CollectionEdition edition = (CollectionEdition) state().edition;
    NSActivity activity = getNSActivity();
    EditionCardList editionCardList = edition.getEditionCardList(activity);
    liveList = editionCardList.dataList();

    DotsShared$PostSummary postSummary = state().postSummary;
    DotsShared$VideoSummary videoSummary = state().videoSummary;
    DotsShared$WebPageSummary webPageSummary = state().webPageSummary;
    PlayNewsstand$SourceAnalytics sourceAnalytics = state().sourceAnalytics;
    DotsPostRendering$ArticleNativeRenderingInfo optNativeRenderingInfo =
        state().optNativeRenderingInfo;
    A2Path optSyncPath = state().optSyncPath;

    int primaryKey = liveList.primaryKey;
    Data data = null;

    DotsPostRendering$Article optionalArticleProto = null;
    // Action flags that are cleared from the card's allowed actions.
    int hiddenActions = 32;
    if (optNativeRenderingInfo != null) {
      DotsPostRendering$Article$Builder builder = DotsPostRendering$Article.newBuilder();
      builder.setNativeRenderingInfo(optNativeRenderingInfo);
      optionalArticleProto = builder.build();
      // With native rendering info the mask becomes ~48 & 0x3fff = 0x3fcf, which also clears bit
      // 4.
      hiddenActions = 48;
    }

    CollectionInfo collectionInfo =
        new CollectionInfo(
            optionalArticleProto,
            "[Edition]",
            ~hiddenActions & 0x3fff);

    // A video summary takes precedence over a web page summary; for videos the primary key is set
    // explicitly to the video id, while the web page helper receives the key to fill in itself.
    if (videoSummary != null) {
      data = new Data();
      if (debugFeedbackEnabled) {
        DogfoodFeedbackHelper.addDebugInfoProvider(data, videoSummary, null, sourceAnalytics);
      }
      CardVideoItem.fillInData(
          data,
          videoSummary,
          collectionInfo,
          edition,
          librarySnapshot,
          sourceAnalytics);
      data.putInternal(primaryKey, videoSummary.videoId_);
    } else if (webPageSummary != null) {
      data = new Data();
      if (debugFeedbackEnabled) {
        DogfoodFeedbackHelper.addDebugInfoProvider(data, webPageSummary, null,
            sourceAnalytics);
      }
      CardArticleItemHelper.fillInData(
          data,
          primaryKey,
          webPageSummary,
          edition,
          collectionInfo,
          librarySnapshot,
          sourceAnalytics,
          0);
    }

    // Attach the A2 sync path so that actions on the seed card have a logical parent.
    if (data != null) {
      // Runs after either builder, so the sync path set here is the last value written to the card
      // under that key.
      data.put(A2TaggingUtil.DK_A2_SYNC_NODE_PATH, optSyncPath);
    }

    seedVideoData = data;

    DataList displayList = null;
    // With a seed card, the display list merges a one-item seed list (list1) with the live list
    // (list2) on the immediate bind queue.
    if (seedVideoData != null) {
      DataList seedVideoList = new DataList(
          primaryKey, ImmutableList.of(seedVideoData));
      displayList = new MergeList(
          primaryKey,
          new MergeList$MergeFilter2() {
            @Override
            public List<Data> apply(Snapshot list1, Snapshot list2) {
              // Until the live list has refreshed once, it shows only the seed plus a white-tinted
              // loading row, ignoring list2.
              if (!liveList.hasRefreshedOnce()) {
                List<Data> loadingList = new ArrayList<Data>(list1.list);
                Data loadingSpinnerData = new Data();
                loadingSpinnerData.put(BindAdapter.DK_VIEW_RES_ID,
                    R.layout.continuation_status_fragment);
                loadingSpinnerData
                    .putInternal(primaryKey, PROGRESS_SPINNER_CARD_ID);
                loadingSpinnerData.put(CardContinuationStatus.DK_CONTINUATION_TINT_COLOR,
                    R.color.white);
                loadingList.add(loadingSpinnerData);
                return loadingList;
              }
              // After the first refresh, it keeps the seed first and then adds live items whose
              // key differs from the seed's; for seed "v1" and live [v1, v2, v3] the result is
              // [seed, v2, v3]. Objects.equal also handles null keys.
              Object initialItemId = seedVideoData.get(primaryKey);
              List<Data> returnList = new ArrayList<Data>(list1.list);
              for (Data d : list2.list) {
                if (!Objects.equal(initialItemId, d.get(primaryKey))) {
                  returnList.add(d);
                }
              }
              return returnList;
            }
          },
          Queues.BIND_IMMEDIATE,
          seedVideoList,
          liveList);
    } else {
      // With no seed card, the live list is shown directly, without the loading row.
      displayList = liveList;
    }
    // Every row passes through VideoItemFilter, keyed on the live list's primary key, before
    // reaching the adapter.
    adapter.setDataList$ar$ds(displayList.filter$ar$ds$d8a5dda2_0$ar$class_merging(
        new VideoEditionFragment$VideoItemFilter(liveList.primaryKey, activity)));

    // After the display list's next refresh, the live list's now-threshold delay is reset; the
    // callback is tied to the lifetime token.
    AsyncToken lifetimeToken = lifetimeScope.token();
    Futures.addCallback(DataListUtil.whenDataListNextRefreshed(displayList, false),
        new NullingCallback<Object>() {
          @Override
          public void onSuccess(Object refreshInfo) {
            liveList.resetNowThresholdDelay(true);
          }
        }, lifetimeToken);

    // For VideoHighlightsEdition only, when the refresh-needed future yields 1, the card list is
    // freshened with a 15 s (15000 ms) argument.
    if (edition instanceof VideoHighlightsEdition) {
      // Freshen videos to see if there's anything new that's come in.
      Futures
          .addCallback(NSInject.get(RefreshUtil.class)
                        .getRefreshNeededFuture(lifetimeScope.token(), edition),
              new NullingCallback<Integer>() {
                @Override
                public void onSuccess(Integer refreshNeeded) {
                  if (refreshNeeded != null && refreshNeeded == 1) {
                    editionCardList.freshenNowIfNeeded(true,
                        TimeUnit.SECONDS.toMillis(15), true);
                  }
                }
              }, Queues.BIND_MAIN);
    }
  }

  /**
   * Skips the work when the new state equals the old one, so an unchanged state neither rebuilds
   * the adapter nor re-applies window flags.
   */
  @Override
  public void updateViews(VideoEditionFragmentState state, VideoEditionFragmentState oldState) {
    if (oldState != null && oldState.equals(state)) {
      return;
    }

    // Only the home tab shows a title; standalone use gets an empty one.
    String title = isHomeTab() ? NSDepend.getStringResource(R.string.videos_title) : "";
    updateToolbar$ar$ds(toolbar, title, false, true);
    updateAdapter();
    // On O_MR1 and newer, the home tab turns off fitsSystemWindows on both the list and its
    // parent.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1 && isHomeTab()) {
      ((ViewGroup) recyclerView.getParent()).setFitsSystemWindows(false);
      recyclerView.setFitsSystemWindows(false);
    }
  }

  @Override
  protected boolean getHasOptionsMenu() {
    return false;
  }

  /**
   * Returns a fixed visual-element id for this screen.
   */
  @Override
  public Optional<Integer> getVEId() {
    return Optional.of(105360);
  }

  /**
   * Empty until onViewCreated assigns recyclerView.
   */
  @Override
  public Optional<View> getViewToBindWithVE() {
    return Optional.ofNullable(recyclerView);
  }

  /**
   * Null before onViewCreated, which sets coordinatorLayout from the layout.
   */
  @Override
  public ViewGroup getEdgeToEdgeContainer() {
    return coordinatorLayout;
  }

  /**
   * Null before onViewCreated assigns the list.
   */
  @Override
  public RecyclerView getEdgeToEdgeRecyclerView() {
      return recyclerView;
  }
}
