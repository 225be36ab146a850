/*
 * Shows a pandemic map with a bottom sheet that lists region statistics and, when the Covid search
 * flag is on, a region search. onCreate builds the toolbar, map and bottom sheet, wires the map
 * listeners, sheet callback and search text watcher, then requests global covid data and hands it
 * to PandemicActivity$GlobalCovidDataCallback. updateBottomSheet picks which regions to list for a
 * selected region by its type and passes them, with the region's data list, to PandemicActivity$6.
 * The search fields (searchResults, searchCovidRegionMap, isSearchOpen) are shared by the text
 * watcher, showZeroState and closeSearch. Every future callback and animation is bound to a token
 * from lifetimeScope.
 */
package com.google.apps.dots.android.modules.pandemic;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import com.google.android.apps.magazines.R;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2ContextFactory;
import com.google.apps.dots.android.modules.analytics.trackable.PageViewEvent;
import com.google.apps.dots.android.modules.analytics.ve.SupportsVeRootPage;
import com.google.apps.dots.android.modules.animation.AnimationUtil;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncScope;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.data.CollectionDataAdapter;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.EditionUtilShim;
import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.store.request.StoreRequest;
import com.google.apps.dots.android.modules.store.request.StoreRequest$Builder;
import com.google.apps.dots.android.modules.style.ChromeControllerUtils;
import com.google.apps.dots.android.modules.style.ChromeControllerUtils$SupportsFullscreenActivity;
import com.google.apps.dots.android.modules.style.SystemInsetsUtil$DoOnApplySystemInsetsListenerBuilder;
import com.google.apps.dots.android.modules.theme.daynight.DaynightUtil;
import com.google.apps.dots.android.modules.util.ViewUtil;
import com.google.apps.dots.android.modules.widgets.bound.NSImageView;
import com.google.apps.dots.android.modules.widgets.recyclerview.NSRecyclerView;
import com.google.apps.dots.proto.CovidClient$ClientCovidData;
import com.google.apps.dots.proto.CovidClient$ClientCovidRegion;
import com.google.apps.dots.proto.CovidRegion$Type;
import com.google.common.base.Strings;
import com.google.common.collect.Iterables;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import googledata.experiments.mobile.newsstand_android.features.Covid;

import j$.util.Collection$_EL;
import j$.util.stream.Collectors;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/** An activity to show the pandemic map and relevant updates. */
public class PandemicActivity extends Hilt_PandemicActivity
    implements ChromeControllerUtils$SupportsFullscreenActivity, SupportsVeRootPage {

  /**
   * Source of the tokens that every Futures.addCallback and the toolbar animation in this class
   * are registered with.
   */
  public final AsyncScope lifetimeScope = NSAsyncScope.user();

  /**
   * Filled in onCreate from the launch extras; stays null when the matching key is absent.
   */
  public CameraPosition initialCameraPosition;
  public String initialSelectedRegionId;

  private LinearLayout pandemicSearchContainer;
  private TextView pandemicName;
  public View toolbar;
  private ImageView backButton;
  public BottomSheetBehavior bottomSheetBehavior;
  PandemicMapView pandemicMap;
  /**
   * Kept so onDestroy can cancel the global data load.
   */
  private ListenableFuture pandemicRequest;
  /**
   * Holds the latest region list future so that a newer selection in updateBottomSheet can cancel
   * the previous one.
   */
  private ListenableFuture regionsRequest;

  public View loadingView;
  public View bottomSheetContainer;
  private View peekContainer;
  public View bottomSheetHandle;
  public View divider;
  private TextView bottomSheetTitle;
  public TextView bottomSheetTitleSearch;
  public NSRecyclerView feedCardList;
  public RecyclerView searchCardList;
  public NSImageView closeSearchButton;
  public EditText pandemicSearchbar;
  public CollectionDataAdapter feedAdapter;
  public PandemicActivity$SearchAdapter searchAdapter;
  /**
   * Backs searchAdapter; it is cleared and refilled in place before notifyDataSetChanged, so the
   * same list instance must stay in use.
   */
  public List searchResults;
  /**
   * Region id to region for every search hit; created only when search is enabled, filled on each
   * accepted search response, and not cleared by this class.
   */
  public HashMap searchCovidRegionMap;
  public InputMethodManager inputManager;
  /**
   * closeSearch resets this to false.
   */
  public boolean isSearchOpen;

  @Inject public PandemicHelper pandemicHelper;
  public GoogleLogger logger;
  @Inject public A2ContextFactory a2ContextFactory;
  public A2Context a2Context;
  /**
   * Null until the global data arrives; updateBottomSheet uses that null check to choose between
   * showing only the region's data list and building a region list.
   */
  public CovidClient$ClientCovidData globalCovidData;
  /**
   * Start of the page view, used by onDestroy to report how long the page was seen in
   * milliseconds.
   */
  public long startSeenTimeStamp;

  @Override
  protected final int getActionBarDisplayOptions() {
    // Don't show the ActionBar.
    return 0;
  }

  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    logger =
        GoogleLogger.forInjectedClassName(
            "com/google/apps/dots/android/modules/pandemic/PandemicActivity");
    // The A2 context must exist before the page view events below, which are built from it.
    a2Context = a2ContextFactory.from(this, null);
    setContentView(R.layout.pandemic_map_activity);
    // Opening page view event; onDestroy logs the matching event with the elapsed time.
    new PageViewEvent(false, 0)
        .fromA2Context(a2Context)
        .track$ar$ds$26e7d567_0(false);
    startSeenTimeStamp = System.currentTimeMillis();
    // The launch intent is kept when the activity is recreated, so reading it restores the camera
    // and the selected region.
    Bundle extras = getIntent().getExtras();
    if (extras != null) {
      if (extras.containsKey("PandemicActivity_cameraPosition")) {
        initialCameraPosition = extras.getParcelable("PandemicActivity_cameraPosition");
      }
      if (extras.containsKey("PandemicActivity_selectedRegionId")) {
        initialSelectedRegionId = extras.getString("PandemicActivity_selectedRegionId");
      }
    }

    // Initial status bar state for the collapsed sheet; updateToolbarColors repeats this call when
    // the sheet expands or collapses.
    ChromeControllerUtils.updateStatusBar(
        true, getWindow(), this, 0, R.color.status_bar_color_translucent);

    // Toolbar.
    toolbar = findViewById(R.id.toolbar);
    backButton = (ImageView) findViewById(R.id.back_button);
    pandemicName = (TextView) findViewById(R.id.pandemic_name);
    loadingView = findViewById(R.id.loading_view);
    backButton.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            PandemicActivity.this.finish();
          }
        });

    // Pandemic map.
    FrameLayout pandemicMapContainer = (FrameLayout) findViewById(R.id.pandemic_map_view_container);
    // The map view gets the activity's fragment manager and the lifetime scope, and is created and
    // added to its container in one step.
    pandemicMapContainer.addView(
        pandemicMap = new PandemicMapView(this, this.getSupportFragmentManager(), lifetimeScope));
    // Map events reach the activity through this listener object.
    pandemicMap.optPandemicMapListeners = new PandemicActivity$MapListeners(this);

    // Bottom sheet.
    bottomSheetContainer = findViewById(R.id.bottom_sheet);
    // Its measured height becomes part of getBottomSheetPeekHeight.
    peekContainer = findViewById(R.id.peek_container); // For peek height
    bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetContainer);
    // The sheet starts hidden, cannot be dragged and has no peek height until something else
    // changes these settings.
    bottomSheetBehavior.setHideable(true);
    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    bottomSheetBehavior.draggable = false;
    bottomSheetBehavior.setPeekHeight(0);
    // With fitToContents off the sheet has a separate half-expanded state, which closeSearch uses;
    // the expanded offset keeps the top quarter of the screen free, e.g. 500 px on a 2000 px tall
    // display.
    bottomSheetBehavior.setFitToContents(false);
    bottomSheetBehavior.setExpandedOffset(getExpandedBottomSheetMapHeight());
    bottomSheetBehavior.addBottomSheetCallback(new PandemicActivity$3(this));
    bottomSheetHandle = bottomSheetContainer.findViewById(R.id.bottom_sheet_handle);
    bottomSheetTitle = (TextView) bottomSheetContainer.findViewById(R.id.bottom_sheet_title);
    bottomSheetTitleSearch = bottomSheetContainer.findViewById(R.id.bottom_sheet_title_search);
    pandemicSearchbar = bottomSheetContainer.findViewById(R.id.pandemic_searchbar);
    pandemicSearchContainer = bottomSheetContainer.findViewById(R.id.pandemic_search_container);
    closeSearchButton = bottomSheetContainer.findViewById(R.id.close_search_button);
    divider = bottomSheetContainer.findViewById(R.id.divider);

    feedCardList = (NSRecyclerView) bottomSheetContainer.findViewById(R.id.feed_card_list);
    searchCardList = bottomSheetContainer.findViewById(R.id.search_card_list);
    // View.setOnScrollChangeListener only exists from API 23, so older devices get no scroll
    // listener on the feed.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      feedCardList.setOnScrollChangeListener(new PandemicActivity$$ExternalSyntheticLambda4(this));
    }
    // Any touch on the search results hides the keyboard; returning false leaves the event to the
    // list, so scrolling still works.
    searchCardList.setOnTouchListener(
        (View v, MotionEvent event) -> {
          hideKeyboard();
          return false;
        });
    // Both lists take their recycled view pool from viewPool().
    feedCardList.setRecycledViewPool(viewPool());
    feedCardList.setLayoutManager(new LinearLayoutManager(this));
    feedAdapter = new CollectionDataAdapter();
    // Lets the feed adapter show an empty view when its data list has no items.
    feedAdapter.setSupportsEmptyView$ar$ds(true);
    feedCardList.setAdapter(feedAdapter);
    searchCardList.setRecycledViewPool(viewPool());
    searchCardList.setLayoutManager(new LinearLayoutManager(this));
    searchResults = new ArrayList();
    searchAdapter = new PandemicActivity$SearchAdapter(this, searchResults);
    searchCardList.setAdapter(searchAdapter);

    // Each builder registers an insets listener on its view; the two lists are padded at the
    // bottom by the system inset.
    SystemInsetsUtil$DoOnApplySystemInsetsListenerBuilder feedInsetsBuilder =
        SystemInsetsUtil$DoOnApplySystemInsetsListenerBuilder.forPadding(feedCardList);
    feedInsetsBuilder.insetBottom$ar$ds();
    feedInsetsBuilder.apply();

    SystemInsetsUtil$DoOnApplySystemInsetsListenerBuilder searchInsetsBuilder =
        SystemInsetsUtil$DoOnApplySystemInsetsListenerBuilder.forPadding(searchCardList);
    searchInsetsBuilder.insetBottom$ar$ds();
    searchInsetsBuilder.apply();

    SystemInsetsUtil$DoOnApplySystemInsetsListenerBuilder toolbarInsetsBuilder =
        SystemInsetsUtil$DoOnApplySystemInsetsListenerBuilder.forPadding(toolbar);
    toolbarInsetsBuilder.dirFlags.set(1);
    toolbarInsetsBuilder.apply();

    // The last feed card is given extra bottom padding equal to the expanded offset, a quarter of
    // the screen height.
    feedCardList.addItemDecoration(
        new PandemicActivity$AddBottomPaddingToLastChildItemDecoration(
            getExpandedBottomSheetMapHeight()));

    // With search on, the search container takes the place of the plain title, and the keyboard
    // manager is fetched; it is fetched only here.
    if (Covid.enableSearch()) {
      pandemicSearchContainer.setVisibility(View.VISIBLE);
      bottomSheetTitle.setVisibility(View.GONE);
      inputManager =
          (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
      pandemicSearchContainer.setOnClickListener(new PandemicActivity$$ExternalSyntheticLambda1(this));
      closeSearchButton.setOnClickListener(
          (View v) -> {
            closeSearch();
          });
      searchCovidRegionMap = new HashMap<>();
      // The keyboard's action key only hides the keyboard; returning true marks the action as
      // handled.
      pandemicSearchbar.setOnEditorActionListener(
          (TextView textView, int actionId, KeyEvent event) -> {
            hideKeyboard();
            return true;
          });
      pandemicSearchbar.addTextChangedListener(
          new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
              // Empty text shows the full sorted zero state, one or two characters clear the
              // results, and three or more query the store, e.g. "ab" clears the list while "abc"
              // starts a lookup.
              if (s.length() == 0) {
                showZeroState();
              } else if (s.length() > 2) {
                String query = s.toString().toString();

                // Look up matching regions in the Covid search store.
                StoreRequest$Builder requestBuilder = StoreRequest.builder();
                // A null query string is turned into an empty id before the request is built.
                requestBuilder.setId$ar$ds$a16d38d9_0(Strings.nullToEmpty(query));
                requestBuilder.setLinkType$ar$ds(ProtoEnum$LinkType.COVID_SEARCH);
                requestBuilder.freshVersion$ar$ds();
                StoreRequest request = requestBuilder.build();
                // The cache item is mapped twice, first by the PandemicHelper function and then by
                // the activity's, ending in the list of regions that the callback receives.
                ListenableFuture regionsFuture =
                    Async.transform(
                        Async.transform(
                            pandemicHelper.covidSearchStore.getCacheItem(
                                lifetimeScope.token(), request),
                            PandemicHelper$$ExternalSyntheticLambda1.INSTANCE),
                        PandemicActivity$$ExternalSyntheticLambda7.INSTANCE);
                AsyncToken token = lifetimeScope.token();
                Futures.addCallback(
                    regionsFuture,
                    new FutureCallback<List<CovidClient$ClientCovidRegion>>() {
                      @Override
                      public void onFailure(Throwable t) {
                        logger
                            .atSevere()
                            .withCause(t)
                            .log("Couldn't fetch search results for this query");
                      }

                      @Override
                      public void onSuccess(List<CovidClient$ClientCovidRegion> regions) {
                        // Responses can arrive out of order; a result whose query no longer
                        // matches the search bar text is dropped so older queries cannot overwrite
                        // newer ones.
                        if (!query.equals(pandemicSearchbar.getText().toString())) {
                          return;
                        }
                        for (CovidClient$ClientCovidRegion covidRegion : regions) {
                          // A later result with the same id replaces the earlier map entry.
                          searchCovidRegionMap.put(covidRegion.id_, covidRegion);
                        }
                        searchResults.clear();
                        searchResults.addAll(regions);
                        searchAdapter.notifyDataSetChanged();
                      }
                    },
                    token);
              } else {
                searchResults.clear();
                searchAdapter.notifyDataSetChanged();
              }
            }

            @Override
            public void afterTextChanged(Editable s) {}

            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {}
          });
    }

    // The loading view is shown before the callback is attached and stays visible until that
    // callback changes it.
    pandemicRequest = pandemicHelper.getGlobalCovidData(lifetimeScope);
    loadingView.setVisibility(View.VISIBLE);
    AsyncToken token = lifetimeScope.token();
    Futures.addCallback(pandemicRequest, new PandemicActivity$GlobalCovidDataCallback(this), token);
  }

  @Override
  public final Bundle getHelpFeedbackInfo() {
    Bundle bundle = new Bundle();
    // Context key passed with help and feedback requests from this screen.
    bundle.putString("help_context_key", "mobile_news360");
    return bundle;
  }

  /**
   * Uses inputManager, which is set only on the search branch of onCreate.
   */
  public final void hideKeyboard() {
    inputManager.hideSoftInputFromWindow(pandemicSearchbar.getWindowToken(), 0);
  }

  @Override
  protected final void onDestroy() {
    super.onDestroy();
    // Cancels the global data load if it is still running when the activity is destroyed.
    if (pandemicRequest != null) {
      pandemicRequest.cancel(true);
    }
    // Closing page view event carrying the time seen, measured from startSeenTimeStamp.
    new PageViewEvent(true, null)
        .fromA2Context(a2Context)
        .track$ar$ds$f004c4ac_0(System.currentTimeMillis() - startSeenTimeStamp, false);
  }

  public final void updateBottomSheet(CovidClient$ClientCovidRegion region) {
    // The region name goes into whichever title view is visible for the current search flag.
    if (Covid.enableSearch()) {
      bottomSheetTitleSearch.setText(region.name_);
    } else {
      bottomSheetTitle.setText(region.name_);
    }
    // The region's data list is fetched first because both branches below use it.
    DataList dataList =
        NSInject.get(EditionUtilShim.class).getCovidDataList(this, region.id_);
    if (globalCovidData == null) {
      feedAdapter.setDataList$ar$ds(dataList);
    } else { // Globals covid data is already loaded.
      // Countries are sorted before any case uses them.
      List<CovidClient$ClientCovidRegion> regions = globalCovidData.regions_;
      CovidClient$ClientCovidRegion worldRegion =
          Iterables.getFirst(
                  PandemicHelper.getCovidRegionsOfType(regions, CovidRegion$Type.WORLD), null);
      List<CovidClient$ClientCovidRegion> countries =
          PandemicHelper.getCovidRegionsOfType(regions, CovidRegion$Type.COUNTRY);
      PandemicHelper.sortRegionsByStatType(countries);
      List<CovidClient$ClientCovidRegion> shownRegions = new ArrayList<>();
      // A type number that the enum does not know falls back to UNKNOWN_REGION_TYPE instead of
      // null.
      CovidRegion$Type type = CovidRegion$Type.forNumber(region.type_);
      if (type == null) {
        type = CovidRegion$Type.UNKNOWN_REGION_TYPE;
      }
      ListenableFuture regionsFuture;
      // Cases follow the ordinals of the region type.
      switch (type.ordinal()) {
        case 1:
          // The world region followed by all countries.
          if (worldRegion != null) {
            shownRegions.add(worldRegion);
          }
          shownRegions.addAll(countries);
          regionsFuture = Futures.immediateFuture(shownRegions);
          break;
        case 2:
          // The world region, the selected region and its direct subregions.
          if (worldRegion != null) {
            shownRegions.add(worldRegion);
          }
          shownRegions.add(region);
          List<CovidClient$ClientCovidRegion> subregions = new ArrayList<>();
          // Only regions whose parent id equals the selected id are added, so only direct children
          // are listed.
          for (CovidClient$ClientCovidRegion candidate : regions) {
            if (candidate.parentId_.equals(region.id_)) {
              subregions.add(candidate);
            }
          }
          shownRegions.addAll(subregions);
          regionsFuture = Futures.immediateFuture(shownRegions);
          break;
        case 3:
        case 4:
          // Lower-level regions need their own data fetched first; CountyListFunction builds the
          // shown list once that data arrives.
          regionsFuture =
              Async.transform(
                  NSInject.get(PandemicHelper.class).getCovidData(lifetimeScope, region.id_),
                  new CountyListFunction(region, shownRegions, regions));
          break;
        default:
          // Any other type lists the sorted countries alone.
          regionsFuture = Futures.immediateFuture(countries);
          break;
      }

      // Make the bottom sheet list show either the selected region, subregions and covid data.
      feedAdapter.setDataList$ar$ds(null);
      // Cancels the previous selection's pending list so that its result does not replace this
      // one; futures that are already complete are not affected.
      if (regionsRequest != null) {
        regionsRequest.cancel(true);
      }
      regionsRequest = regionsFuture;
      AsyncToken token = lifetimeScope.token();
      // The callback receives the region list together with the region's data list and the region
      // itself.
      Futures.addCallback(regionsFuture, new PandemicActivity$6(this, dataList, region), token);
    }
  }

  public final void updateToolbarColors(boolean bottomSheetExpanded) {
    // When collapsed the first argument is always true; when expanded it follows the night mode
    // setting.
    ChromeControllerUtils.updateStatusBar(
        bottomSheetExpanded ? NSInject.get(DaynightUtil.class).isNightUiMode() : true,
        getWindow(),
        this,
        0,
        R.color.status_bar_color_translucent);
    @ColorInt int backgroundColor =
        bottomSheetExpanded
            ? ContextCompat.getColor(this, R.color.toolbar_color_bottom_sheet_expanded)
            : ContextCompat.getColor(this, R.color.toolbar_color);
    @ColorInt int contentColor =
        bottomSheetExpanded
            ? ContextCompat.getColor(this, R.color.toolbar_contents_bottom_sheet_expanded)
            : ContextCompat.getColor(this, R.color.toolbar_contents);
    AnimatorSet animation = new AnimatorSet();
    // With only an end value, the background and icon animators start from the views' current
    // property values; the text animator gives its start color explicitly.
    ObjectAnimator backgroundAnimator =
        ObjectAnimator.ofArgb(
            toolbar,
            "backgroundColor",
            backgroundColor);
    ObjectAnimator backIconAnimator =
        ObjectAnimator.ofArgb(backButton, "colorFilter", contentColor);
    ObjectAnimator textAnimator =
        ObjectAnimator.ofArgb(
            pandemicName,
            "textColor",
            pandemicName.getCurrentTextColor(),
            contentColor);
    // All three color changes run together over 200 ms, and the animation is tied to a lifetime
    // token.
    animation.setDuration(200);
    animation.playTogether(backgroundAnimator, backIconAnimator, textAnimator);
    AnimationUtil.startAnimation(lifetimeScope.token(), animation);
  }

  public final void showZeroState() {
    // The zero state lists every global region sorted by the activity's comparator, refilling the
    // shared list in place.
    searchResults.clear();
    searchResults.addAll(
        (List) Collection$_EL.stream(globalCovidData.regions_)
            .sorted(PandemicActivity$$ExternalSyntheticLambda0.INSTANCE)
            .collect(Collectors.toList()));
    searchAdapter.notifyDataSetChanged();
  }

  public final void closeSearch() {
    isSearchOpen = false;
    // The expanded offset and toolbar colors go back to the map layout before the sheet moves to
    // half-expanded and dragging is turned back on.
    bottomSheetBehavior.setExpandedOffset(getExpandedBottomSheetMapHeight());
    updateToolbarColors(/* bottomSheetExpanded= */ false);
    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
    bottomSheetHandle.setVisibility(View.VISIBLE);
    bottomSheetBehavior.draggable = true;

    // Restores the sheet's rounded background and top padding.
    bottomSheetContainer.setBackground(getApplicationContext()
        .getResources()
        .getDrawable(R.drawable.rounded_top_corners_bg_no_padding));
    ViewUtil.setPaddingTop(
        bottomSheetContainer,
        getApplicationContext()
            .getResources()
            .getDimensionPixelOffset(R.dimen.pandemic_map_bottom_sheet_top_padding));

    closeSearchButton.setVisibility(View.GONE);
    bottomSheetTitleSearch.setVisibility(View.VISIBLE);
    // Clearing non-empty text fires onTextChanged with length zero, which calls showZeroState and
    // refills the search results.
    pandemicSearchbar.getText().clear();
    pandemicSearchbar.setVisibility(View.INVISIBLE);
    hideKeyboard();
    feedCardList.setVisibility(View.VISIBLE);
    searchCardList.setVisibility(View.GONE);
  }

  /**
   * Adds the stats card height, the peek container height, the navigation bar height and 40 px,
   * e.g. 100 + 60 + 48 + 40 = 248 px; peekContainer must already be laid out to have a height.
   */
  public final int getBottomSheetPeekHeight() {
    int barHeight =
        (int) getResources().getDimension(R.dimen.pandemic_stats_card_height)
            + peekContainer.getHeight();
    int navBarHeight = ChromeControllerUtils.getNavBarHeight(this);
    int extraPadding = 40;
    return barHeight + navBarHeight + extraPadding;
  }

  /**
   * A quarter of the screen height rounded to whole pixels, e.g. 1920 px gives 480.
   */
  private final int getExpandedBottomSheetMapHeight() {
    DisplayMetrics screen = getResources().getDisplayMetrics();
    return Math.round(screen.heightPixels * 0.25f);
  }

  /**
   * The toolbar's laid-out height plus the navigation bar height; before layout the toolbar height
   * is zero.
   */
  public final int getTopMapPadding() {
    int navBarHeight = ChromeControllerUtils.getNavBarHeight(this);

    return toolbar.getHeight() + navBarHeight;
  }
}
