/*
 * Card view that, once attached to a window, requests global case data through PandemicHelper,
 * shows a loading view until the data arrives, then gives country regions to a lazily built map,
 * selects the user's region and fills suggestion chips. Selection runs both ways: tapping a chip
 * selects its region on the map, and a map selection checks an existing chip or puts a new one in
 * front. Both paths end in onSelectedRegionChanged, which records selectedRegionId and updates the
 * three case counts and the source text. addedChipsMap, keyed by region id, lets the map path find
 * a region's chip. The request is cancelled on detach and issued again on the next attach.
 */
package com.google.apps.dots.android.modules.pandemic;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

import com.google.android.apps.magazines.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.analytics.trackable.PandemicMapRegionChangeEvent;
import com.google.apps.dots.android.modules.async.AsyncScope;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.edition.shims.PlainEditionFragmentShim;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.style.ChipStyleUtil;
import com.google.apps.dots.android.modules.util.ViewUtil;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.android.modules.widgets.card.CardLinearLayout;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import googledata.experiments.mobile.newsstand_android.features.Covid;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.apps.dots.proto.CovidClient$ClientCovidData;
import com.google.apps.dots.proto.CovidClient$ClientCovidRegion;
import com.google.apps.dots.proto.CovidRegion$CurrentCaseStats;
import com.google.apps.dots.proto.CovidRegion$Type;
/** Card showing a pandemic map with case stats and suggested region chips. */
public class PandemicMapCard extends CardLinearLayout {

  public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/apps/dots/android/modules/pandemic/PandemicMapCard");

  private TextView activeCases;
  private TextView recoveredCases;
  private TextView fatalCases;
  public ChipGroup chipGroup;
  private TextView sourceText;
  private final PandemicHelper pandemicHelper = NSInject.get(PandemicHelper.class);
  public PandemicMapView pandemicMapView;
  /**
   * Kept across detach and reattach; a new request is made only when this is null or cancelled.
   */
  public ListenableFuture pandemicRequest;
  public String selectedRegionId;
  /**
   * Taken from the hosting activity's stop scope on the first fetch; the map view and the data
   * callback both use it.
   */
  public AsyncScope lifetimeScope;
  /**
   * Region id to the Chip shown for it, filled by both the suggestion setup and map selections.
   */
  public final Map addedChipsMap = new HashMap();
  public View topMapUIView;
  public View loadingView;
  public View statsBanner;
  public HorizontalScrollView chipContainer;
  public View openFullMapCTA;
  /**
   * Reset on each attach; region-change analytics report the milliseconds elapsed since this
   * value.
   */
  private long startSeenTimestamp;

  public PandemicMapCard(Context context) {
    this(context, null);
  }

  public PandemicMapCard(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public PandemicMapCard(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    Preconditions.checkState(true);
  }

  @Override
  protected final void onFinishInflate() {
    super.onFinishInflate();
    logger.atInfo().log("PMC inflated");
    topMapUIView = findViewById(R.id.top_map_ui);
    loadingView = findViewById(R.id.loading_view);
    statsBanner = findViewById(R.id.stats_banner);
    recoveredCases = (TextView) findViewById(R.id.recovered_cases);
    activeCases = (TextView) findViewById(R.id.active_cases);
    fatalCases = (TextView) findViewById(R.id.fatal_cases);
    chipGroup = (ChipGroup) findViewById(R.id.region_suggestions);
    chipContainer = (HorizontalScrollView) findViewById(R.id.region_suggestions_container);
    sourceText = (TextView) findViewById(R.id.source);
    openFullMapCTA = findViewById(R.id.open_full_map_cta);
    // 1 is important-for-accessibility yes and 4 is no-hide-descendants, so the CTA and its
    // children are hidden from accessibility services unless search is enabled.
    openFullMapCTA.setImportantForAccessibility(Covid.enableSearch() ? 1 : 4);
    // Makes links in the sources text respond to taps.
    sourceText.setMovementMethod(LinkMovementMethod.getInstance());
    // Type 1 is uniform auto-size, so large counts shrink to fit their boxes.
    TextViewCompat.setAutoSizeTextTypeWithDefaults(activeCases, 1);
    TextViewCompat.setAutoSizeTextTypeWithDefaults(recoveredCases, 1);
    TextViewCompat.setAutoSizeTextTypeWithDefaults(fatalCases, 1);
    // The camera position is null when the map has not loaded, and selectedRegionId is null until
    // a region has been chosen.
    openFullMapCTA.setOnClickListener(SafeOnClickListener.from((view, activity) -> {
      PandemicActivityIntentBuilder pandemicIntentBuilder = new PandemicActivityIntentBuilder(activity);
      GoogleMap googleMap = pandemicMapView.map;
      CameraPosition cameraPosition = googleMap != null ? googleMap.getCameraPosition() : null;
      pandemicIntentBuilder.cameraPosition = cameraPosition;
      pandemicIntentBuilder.selectedRegionId = selectedRegionId;
      pandemicIntentBuilder.start();
    }));
  }

  @Override
  protected final void onAttachedToWindow() {
    super.onAttachedToWindow();
    logger.atInfo().log("PMC attached to window");
    startSeenTimestamp = System.currentTimeMillis();
    fetchCovidDataAndUpdateCardIfNeeded();
  }

  @Override
  protected final void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // cancel(false) does not interrupt work in progress but marks the future cancelled, so the
    // next attach sees isCancelled and requests again.
    final ListenableFuture listenableFuture = pandemicRequest;
    if (listenableFuture != null) {
      logger.atInfo().log("PMC detached from window, cancelling request");
      listenableFuture.cancel(false);
    }
  }

  private final void fetchCovidDataAndUpdateCardIfNeeded() {
    logger.atInfo().log("Getting covidData...");
    // The activity can be found only from an attached view; if it is missing, nothing loads and
    // the card stays as inflated.
    if (lifetimeScope == null) {
      NSActivity activity = NSActivity.getNSActivityFromView(this);
      if (activity == null) {
        logger.atSevere().log("PMC unable to find hosting activity");
        return;
      }
      lifetimeScope = activity.stopAsyncScope();
    }
    if (pandemicRequest == null || pandemicRequest.isCancelled()) {
      pandemicRequest = pandemicHelper.getGlobalCovidData(lifetimeScope);
    }
    ListenableFuture pandemicRequest2 = pandemicRequest;
    // A finished, uncancelled request means the card was already filled from it, so the UI is not
    // rebuilt.
    if (!pandemicRequest2.isDone() || pandemicRequest2.isCancelled()) {
      initializeMapIfNeeded();
      loadingView.setVisibility(View.VISIBLE);
      // INVISIBLE rather than GONE keeps the banner's space so the layout does not jump when the
      // stats appear.
      statsBanner.setVisibility(View.INVISIBLE);
      AsyncUtil.runOnMainThread(() -> {
        Futures.addCallback(pandemicRequest, (FutureCallback<CovidClient$ClientCovidData>) new FutureCallback<CovidClient$ClientCovidData>() {
          public final void onSuccess(CovidClient$ClientCovidData covidClientCovidData) {
            CovidClient$ClientCovidData covidData = covidClientCovidData;
            loadingView.setVisibility(View.GONE);
            statsBanner.setVisibility(View.VISIBLE);
            // Only country-level regions are drawn on the map.
            List covidRegionsOfType = PandemicHelper.getCovidRegionsOfType(covidData.regions_, CovidRegion$Type.COUNTRY);
            if (pandemicMapView != null) {
              pandemicMapView.setRegions(covidRegionsOfType);
            }
            CovidClient$ClientCovidRegion userRegion = PandemicHelper.getUserRegion(covidData);
            if (userRegion != null) {
              logger.atInfo().log("Selecting user region: %s", userRegion.name_);
              if (pandemicMapView != null) {
                pandemicMapView.selectRegion(userRegion, false, false);
              }
              // Done after the map selection so the stats and selectedRegionId match, and before
              // the chips are built so the user's chip starts checked.
              onSelectedRegionChanged(userRegion);
            }
            setupRegionChips(PandemicHelper.getCovidRegionsById(covidData.regions_, covidData.suggestionIds_));
          }

          public final void onFailure(Throwable t) {
            // Failure only logs, so the loading view stays visible and the stats banner hidden.
            logger.atWarning().withCause(t).log("CovidStats request failed");
          }
        }, lifetimeScope.token());
      });
    } else {
      logger.atInfo().log("covidData already loaded, no need to update card");
    }
  }

  /**
   * The map view is hosted through the child fragment manager of the PlainEditionFragmentShim
   * found in the activity; without it pandemicMapView stays null, and later map calls check for
   * that.
   */
  private final void initializeMapIfNeeded() {
    if (pandemicMapView != null) {
      return;
    }
    FrameLayout layout = (FrameLayout) findViewById(R.id.pandemic_map_view_container);
    Fragment fragment = NSActivity.findFragmentByClass(
        NSActivity.getNSActivityFromView(this).getSupportFragmentManager().getFragments(),
        PlainEditionFragmentShim.class);
    if (fragment == null) {
      logger.atSevere().log("Unable to initialize map because PEF was not found");
      return;
    }
    pandemicMapView = new PandemicMapView(getContext(), fragment.getChildFragmentManager(), lifetimeScope);
    pandemicMapView.optPandemicMapListeners = new PandemicMapView$PandemicMapListeners() {
      @Override
      public final void onMapError() {
        // Shrinks the card to the fallback height when the map cannot be shown.
        ViewGroup.LayoutParams layoutParams = PandemicMapCard.this.getLayoutParams();
        layoutParams.height = PandemicMapCard.this.getContext().getResources()
            .getDimensionPixelSize(R.dimen.pandemic_map_card_height_fallback);
        PandemicMapCard.this.setLayoutParams(layoutParams);
      }

      @Override
      public final void onMapReady(GoogleMap map) {
        MapScrollController controller = (MapScrollController) PandemicMapCard.this.findViewById(R.id.map_scroll_controller);
        // The controller starts with map scrolling turned off.
        controller.map = map;
        controller.allowMapScroll(false);
        map.getUiSettings().setTiltGesturesEnabled$ar$ds();
        // Pads the map by the heights of the overlay at the top and the CTA at the bottom.
        map.setPadding$ar$ds(topMapUIView.getHeight(), openFullMapCTA.getHeight());
      }

      @Override
      public final void onRegionSelected(CovidClient$ClientCovidRegion region) {
        onSelectedRegionChanged(region);
        chipGroup.clearCheck();
        // The chip group is cleared first so single selection leaves only this region's chip
        // checked, whether it is reused or new.
        if (addedChipsMap.containsKey(region.id_)) {
          Chip existingChip = (Chip) addedChipsMap.get(region.id_);
          existingChip.setChecked(true);
          scrollToChip(existingChip);
          return;
        }
        Chip chip = getChip(region);
        chip.setChecked(true);
        addedChipsMap.put(region.id_, chip);
        // Index 0 puts a region chosen on the map in front of the suggestions, already visible
        // without scrolling.
        chipGroup.addView(chip, 0);
      }

      @Override
      public final void onMapMoveStart() {}
    };
    // Posted so the map view is added after the current layout pass rather than during it.
    post(() -> layout.addView(pandemicMapView));
  }

  private final void setupRegionChips(List covidRegionsById) {
    chipGroup.setSingleSelection(true);
    for (CovidClient$ClientCovidRegion region : (List<CovidClient$ClientCovidRegion>) covidRegionsById) {
      Chip chip = getChip(region);
      chipGroup.addView(chip);
      addedChipsMap.put(region.id_, chip);
    }
    // Once all suggested chips are added, bring the selected one into view.
    chipContainer.addOnLayoutChangeListener((view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
      // Waits until the map holds at least as many chips as there are suggestions; for example, 5
      // suggestions and one earlier map-added chip give 6, which passes. The listener then runs on
      // every later layout change.
      if (addedChipsMap.size() >= covidRegionsById.size()) {
        if (selectedRegionId != null && addedChipsMap.containsKey(selectedRegionId)) {
          scrollToChip((View) addedChipsMap.get(selectedRegionId));
        }
      }
    });
  }

  /**
   * Builds a checkable chip for a region and wires its tap to select that region on the map. The
   * view id is the hash of the region id.
   */
  public final Chip getChip(CovidClient$ClientCovidRegion region) {
    Chip chip = ChipStyleUtil.checkableChip(getContext());
    chip.setId(region.id_.hashCode());
    chip.setText(region.name_);
    chip.setChipStrokeColor(ContextCompat.getColorStateList(getContext(), R.color.region_chip_stroke));
    chip.setChipBackgroundColor(ContextCompat.getColorStateList(getContext(), R.color.region_chip_bg));
    chip.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.region_chip_text));
    // A chip built after selection, such as the user's region among the suggestions, starts
    // checked.
    chip.setChecked(selectedRegionId != null && region.id_.equals(selectedRegionId));
    chip.setOnClickListener(view -> {
      pandemicMapView.selectRegion(region, true, false);
      onSelectedRegionChanged(region);
      chipGroup.clearCheck();
      chip.setChecked(true);
      // Scroll by one chip width toward the side the chip lies on.
      int position = ViewUtil.getDxToCenterTargetInContainer(chip, 0, chipContainer);
      // Scrolls by exactly one chip width in the direction of the offset: an offset of 120 with a
      // 200-pixel chip scrolls 200 to the right, -40 scrolls 200 to the left, and 0 does not
      // scroll.
      chipContainer.smoothScrollBy((position != 0 ? position > 0 ? 1 : -1 : 0) * chip.getWidth(), 0);
    });
    return chip;
  }

  /**
   * Central handler for any selection source; the second argument to getCasesString picks the
   * count shown: 1 for active, 2 for recovered, 3 for fatal.
   */
  public final void onSelectedRegionChanged(CovidClient$ClientCovidRegion region) {
    selectedRegionId = region.id_;
    Context context = getContext();
    int i = 3;
    activeCases.setText(PandemicHelper.getCasesString(context, region, 1));
    recoveredCases.setText(PandemicHelper.getCasesString(context, region, 2));
    fatalCases.setText(PandemicHelper.getCasesString(context, region, i));
    // A region without stats is read as the default instance, whose empty sources hide the source
    // line.
    if ((region.currentCaseStats_ == null ? CovidRegion$CurrentCaseStats.DEFAULT_INSTANCE : region.currentCaseStats_).sources_.isEmpty()) {
      sourceText.setVisibility(View.GONE);
    } else {
      sourceText.setVisibility(View.VISIBLE);
      TextView textView = sourceText;
      Context context2 = getContext();
      textView.setText(PandemicHelper.getSourcesString(context2, (region.currentCaseStats_ == null ? CovidRegion$CurrentCaseStats.DEFAULT_INSTANCE: region.currentCaseStats_).sources_));
      // The region-change event is tracked only for regions that list sources.
      new PandemicMapRegionChangeEvent().fromView(this)
          .track$ar$ds$f004c4ac_0(System.currentTimeMillis() - startSeenTimestamp, false);
    }
  }

  public final void scrollToChip(View view) {
    // Scrolls so one chip width of space stays to the left of the target; for example, left 600
    // and width 150 scroll to 450.
    chipContainer.smoothScrollTo(view.getLeft() - view.getWidth(), 0);
  }
}
