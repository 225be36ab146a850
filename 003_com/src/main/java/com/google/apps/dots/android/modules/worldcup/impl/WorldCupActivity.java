/*
 * Shows the World Cup tracker as a vertically paged list whose pages depend on a load state: one
 * loading page, one error page, or three data pages (a graph, a teams page and a view-more page).
 * onResume records a start time and calls refreshData, which fetches a fresh tracker through
 * WorldCupTrackerStore. On success or failure, refreshData updates the shared state and
 * worldCupTracker fields before telling the adapter to redraw. The adapter reads those two fields
 * in getItemCount, getItemViewType and onBindViewHolder, so they must be set before
 * notifyDataSetChanged. onPause reports the time seen and the deepest page focused to
 * WorldCupAnalytics.
 */
package com.google.apps.dots.android.modules.worldcup.impl;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.airbnb.lottie.model.content.GradientType;
import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncScope;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.reading.EditionIntentBuilderFactory;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.store.CacheItem;
import com.google.apps.dots.android.modules.store.StoreRequestFactory;
import com.google.apps.dots.android.modules.store.request.StoreRequest;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.modules.util.clientlink.ClientLinkOnClickListenerProvider;
import com.google.apps.dots.android.modules.worldcup.WorldCupAnalytics;
import com.google.apps.dots.android.modules.worldcup.impl.viewholders.GraphViewHolder;
import com.google.apps.dots.android.modules.worldcup.impl.viewholders.TeamsViewHolder;
import com.google.apps.dots.android.modules.worldcup.impl.viewholders.ViewMoreViewHolder;
import com.google.apps.dots.android.modules.worldcup.impl.viewholders.WorldCupViewHolder;
import com.google.apps.dots.android.modules.worldcup.impl.views.FocusableRecyclerView;
import com.google.apps.dots.proto.DotsConstants$ElementType;
import com.google.apps.dots.proto.DotsShared$WorldCupTracker;
import com.google.common.base.Function;
import com.google.common.base.Objects;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.FutureCallback;

import java.util.logging.Level;

import android.support.v7.widget.RecyclerView$Adapter;
public class WorldCupActivity extends AppCompatActivity {
  public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/apps/dots/android/modules/worldcup/impl/WorldCupActivity");

  /**
   * Inherits from the current user scope; tokens taken from it tie the tracker load and its
   * callback to this scope.
   */
  private final AsyncScope lifetimeScope = NSAsyncScope.currentUserScope().inherit();
  public FocusableRecyclerView recyclerView;
  private RecyclerView$Adapter<WorldCupViewHolder> adapter;
  private LinearLayoutManager layoutManager;
  public A2TaggingUtil a2TaggingUtil;
  public WorldCupAnalytics analytics;
  /**
   * Holds one of the GradientType load-state constants; the adapter switches on state minus one,
   * so the first two values pick the loading and error pages and any other value picks the data
   * pages.
   */
  int state;
  public String selectedTeamId;

  /**
   * Last tracker delivered by a successful load; null until the first success, which is how
   * onSuccess recognises a first load.
   */
  public DotsShared$WorldCupTracker worldCupTracker;

  /**
   * Set in onResume so onPause can report how long the screen was visible.
   */
  private long startSeenTimestamp;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    setContentView(R.layout.worldcup_activity);
    selectedTeamId = getIntent().getStringExtra("WorldCupActivity_selected_team_app_id");
    recyclerView = (FocusableRecyclerView) findViewById(R.id.recycler);
    // Paging slop and the PagerSnapHelper below make each swipe settle on exactly one full page.
    recyclerView.setScrollingTouchSlop(RecyclerView.TOUCH_SLOP_PAGING);
    a2TaggingUtil = NSInject.get(A2TaggingUtil.class);
    a2TaggingUtil.updateCardA2Tag(
        recyclerView, A2Elements.create(DotsConstants$ElementType.WORLD_CUP_COLLECTION), null);
    analytics = NSInject.get(WorldCupAnalytics.class);

    A2Elements elements = NSInject.get(A2Elements.class);
    adapter = new RecyclerView$Adapter<WorldCupViewHolder>() {

      @Override
      public WorldCupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
          // The loading layout depends on whether a team was selected, and its games placeholder
          // is sized like the real graph page, e.g. a fraction of 0.5 on a 1080-pixel smaller
          // dimension gives 540 px; the int cast drops any remainder.
          case 0:
            // Loading state
            int layoutId =
                selectedTeamId == null ? R.layout.worldcup_loading : R.layout.worldcup_loading_teams;
            View loadingView = getLayoutInflater().inflate(layoutId, parent, false);
            float gameOffset =
                getResources().getFraction(R.fraction.game_height_screen_width_perct, 1, 1)
                    * AndroidUtil.getSmallerDisplayDimension(WorldCupActivity.this);
            ViewGroup.LayoutParams params = loadingView.findViewById(R.id.games).getLayoutParams();
            params.height = (int) gameOffset;
            return new WorldCupViewHolder(loadingView, analytics, a2TaggingUtil, elements);
          case 1:
            return new WorldCupViewHolder(
                getLayoutInflater().inflate(R.layout.worldcup_error, parent, false), analytics,
                a2TaggingUtil, elements) {
              // The error page ignores the tracker and shows a message based on current
              // connectivity instead.
              @Override
              public void bind(DotsShared$WorldCupTracker worldCupTracker) {
                WorldCupActivity.this.bind(itemView, NSInject.get(NSConnectivityManager.class).isConnected);
              }
            };
          case 2:
            return new GraphViewHolder(
                getLayoutInflater(), parent, NSInject.get(ClientLinkOnClickListenerProvider.class),
                analytics, a2TaggingUtil, elements, selectedTeamId, NSInject.get(Preferences.class));
          case 3:
            return new TeamsViewHolder(getLayoutInflater(), parent,
                NSInject.get(EditionIntentBuilderFactory.class),
                NSInject.get(ClientLinkOnClickListenerProvider.class),
                analytics, a2TaggingUtil, elements, selectedTeamId, NSInject.get(Preferences.class),
                NSInject.get(AndroidUtil.class).isLocaleRtl());
          // View type 4, the third data page, falls through to the view-more page.
          default:
            return new ViewMoreViewHolder(getLayoutInflater(), parent,
                NSInject.get(ClientLinkOnClickListenerProvider.class),
                analytics, a2TaggingUtil, elements);
        }
      }

      @Override
      public void onBindViewHolder(WorldCupViewHolder holder, int position) {
        WorldCupViewHolder worldCupViewHolder = holder;
        worldCupViewHolder.bind(worldCupTracker);
        // Pages that have an arrow scroll to the next adapter position when it is tapped.
        View arrow = worldCupViewHolder.itemView.findViewById(R.id.arrow);
        if (arrow != null) {
          arrow.setOnClickListener(
              view -> recyclerView.smoothScrollToPosition(worldCupViewHolder.getAdapterPosition() + 1));
        }
      }

      @Override
      public int getItemCount() {
        // Loading and error each show a single full page; the data state shows three.
        switch (state - 1) {
          case 0 -> {
            return 1;
          }
          case 1 -> {
            return 1;
          }
          default -> {
            return 3;
          }
        }
      }

      @Override
      public int getItemViewType(int position) {
        switch (state - 1) {
          case 0 -> {
            // Loading view
            return 0;
          }
          case 1 -> {
            // Error view
            return 1;
          }
          default -> {
            // Data pages map position 0 to the graph, 1 to teams and every later position to
            // view-more.
            return switch (position) {
              case 0 -> 2;
              case 1 -> 3;
              default -> 4;
            };
          }
        }
      }
    };
    recyclerView.setAdapter(adapter);
    layoutManager = new LinearLayoutManager(this);
    recyclerView.setLayoutManager(layoutManager);
    new PagerSnapHelper().attachToRecyclerView(recyclerView);
    // Starts in the loading state so the first layout, before any data arrives, shows the loading
    // page.
    state = GradientType.LOADING$9HHMUR9FCTNMUPRCCKNM2S3GECNM8RRKECNM2RJ4E9NMIP1FDLNM8TBCCLPIUTRFE9M68ORLE0NMIRBGDGNLERRIDHI46TBG85HN8QBMD5Q7I92JEHGN8P9R0;
  }

  @Override
  public void onPause() {
    super.onPause();
    // Clearing focus first lets the recycler settle its focus tracking before maxFocusPosition is
    // read for the page-end event.
    recyclerView.clearFocusItem();
    long seenDuration = System.currentTimeMillis() - startSeenTimestamp;
    int maxFocusPosition = recyclerView.maxFocusPosition;
    NSInject.get(WorldCupAnalytics.class).logPageEndEvent(recyclerView, seenDuration, maxFocusPosition);
  }

  /**
   * Fills the error page: when connected the generic message shows with no retry button, and when
   * offline the offline message shows with a retry button that calls refreshData.
   */
  private void bind(View view, boolean isConnected) {
    final TextView errorMsgTxtV = (TextView) view.findViewById(R.id.error_msg);
    errorMsgTxtV.setText(isConnected ? R.string.content_error_offline : R.string.content_error_generic);
    final View retryBtn = view.findViewById(R.id.retry_button);

    if (isConnected) {
      errorMsgTxtV.setText(R.string.content_error_generic);
      retryBtn.setVisibility(View.GONE);
    } else {
      errorMsgTxtV.setText(R.string.content_error_offline);
      retryBtn.setVisibility(View.VISIBLE);
      retryBtn.setOnClickListener(v -> refreshData());
    }
  }

  /**
   * Runs on every resume and on retry; a reload while data is already shown keeps the data pages
   * up and only re-reports focus instead of dropping back to the loading page.
   */
  final void refreshData() {
    if (state != GradientType.DISPLAY_DATA$9HHMUR9FCTNMUPRCCKNM2S3GECNM8RRKECNM2RJ4E9NMIP1FDLNM8TBCCLPIUTRFE9M68ORLE0NMIRBGDGNLERRIDHI46TBG85HN8QBMD5Q7I92JEHGN8P9R0) {
      state = GradientType.LOADING$9HHMUR9FCTNMUPRCCKNM2S3GECNM8RRKECNM2RJ4E9NMIP1FDLNM8TBCCLPIUTRFE9M68ORLE0NMIRBGDGNLERRIDHI46TBG85HN8QBMD5Q7I92JEHGN8P9R0;
    } else {
      recyclerView.onItemFocusChanged(true);
    }

    // This token is the one the callback is bound to, so results are delivered only while
    // lifetimeScope is alive.
    AsyncToken token = lifetimeScope.token();
    StoreRequest request = NSInject.get(StoreRequestFactory.class)
        .make(NSInject.get(ServerUris.class).getWorldCupTracker(
            NSInject.get(Preferences.class).getAccount()), ProtoEnum$LinkType.WORLD_CUP_TRACKER)
        .freshVersion();
    Async.addCallback(Async.transform(
        NSInject.get(WorldCupTrackerStore.class).getCacheItem(lifetimeScope.token(), request),
        (Function<CacheItem, DotsShared$WorldCupTracker>) input -> (DotsShared$WorldCupTracker) input.item),
        new FutureCallback<DotsShared$WorldCupTracker>() {

          @Override
          public void onSuccess(DotsShared$WorldCupTracker worldCupTracker) {
            boolean pagesChange = state != GradientType.DISPLAY_DATA$9HHMUR9FCTNMUPRCCKNM2S3GECNM8RRKECNM2RJ4E9NMIP1FDLNM8TBCCLPIUTRFE9M68ORLE0NMIRBGDGNLERRIDHI46TBG85HN8QBMD5Q7I92JEHGN8P9R0;
            state = GradientType.DISPLAY_DATA$9HHMUR9FCTNMUPRCCKNM2S3GECNM8RRKECNM2RJ4E9NMIP1FDLNM8TBCCLPIUTRFE9M68ORLE0NMIRBGDGNLERRIDHI46TBG85HN8QBMD5Q7I92JEHGN8P9R0;
            // Identical data on pages already showing it skips the rebind and the scroll, so an
            // unchanged resume keeps the user's page.
            if (pagesChange || !Objects.equal(WorldCupActivity.this.worldCupTracker, worldCupTracker)) {
              // Only the first successful load with a selected team jumps ahead, e.g. with
              // selectedTeamId set and no prior tracker, the list scrolls to position 1, the teams
              // page; later refreshes leave the scroll position alone.
              boolean teamModsAreInForThisRefresh = WorldCupActivity.this.worldCupTracker == null && selectedTeamId != null;
              WorldCupActivity.this.worldCupTracker = worldCupTracker;
              // Passes the tracker's source analytics to the recycler's tagging context so later
              // events carry it.
              a2TaggingUtil.getViewA2Context(recyclerView).path().target().setSourceAnalytics(worldCupTracker.getSourceAnalytics());
              recyclerView.getAdapter().notifyDataSetChanged();
              if (teamModsAreInForThisRefresh) {
                recyclerView.scrollToPosition(1);
              }
              recyclerView.updateFocusViewOnNextLayout();
            }
          }

          @Override
          public void onFailure(Throwable e) {
            // Switching to the error state collapses the list to the single error page, whose
            // retry button can call refreshData again.
            state = GradientType.ERROR$9HHMUR9FCTNMUPRCCKNM2S3GECNM8RRKECNM2RJ4E9NMIP1FDLNM8TBCCLPIUTRFE9M68ORLE0NMIRBGDGNLERRIDHI46TBG85HN8QBMD5Q7I92JEHGN8P9R0;
            recyclerView.getAdapter().notifyDataSetChanged();
            logger.at(Level.SEVERE).withCause(e).withInjectedLogSite("com/google/apps/dots/android/modules/worldcup/impl/WorldCupActivity$2", "onFailure", 249, "WorldCupActivity.java").log("Couldn't load world cup data");
          }
        }, token);
  }

  @Override
  public void onResume() {
    super.onResume();
    startSeenTimestamp = System.currentTimeMillis();
    refreshData();
  }

}
