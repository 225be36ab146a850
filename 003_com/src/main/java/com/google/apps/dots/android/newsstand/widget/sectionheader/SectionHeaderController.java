/*
 * Chooses, fills and animates the section header shown above an edition. showView first picks a
 * header from the edition alone and populates it without data. It then fixes which view serves as
 * the shared transition view, hides the other header views and reports completion. setupDataList
 * meanwhile builds a filtered SectionHeaderList; after the list's first refresh, its observer
 * re-picks the header from the entry at the section index and populates it with real data.
 * sectionHeaderLoaded and performingTransition gate each header's final transition until data is
 * in and no outer transition is running. While the current header wants refreshing, a
 * DelayedRunnable refetches every 30 seconds until stopRefresh.
 */
package com.google.apps.dots.android.newsstand.widget.sectionheader;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;

import com.google.apps.dots.android.modules.async.Cancellable;
import com.google.android.libraries.bind.async.DelayedRunnable;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataChange;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.DataObserver;
import com.google.android.libraries.bind.widget.BindingFrameLayout;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.modules.async.AsyncScope;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.UncheckedCallback;
import com.google.apps.dots.android.newsstand.datasource.DataSources;
import com.google.apps.dots.android.newsstand.datasource.SectionHeaderList;
import com.google.apps.dots.android.newsstand.edition.CuratedTopicEdition;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.collection.edition.NewsEdition;
import com.google.apps.dots.android.modules.home.readnow.ReadNowEdition;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.preferences.PreferenceListener;
import com.google.apps.dots.android.modules.model.CurationUtil;
import com.google.apps.dots.android.modules.util.disposable.Disposable;
import com.google.apps.dots.android.modules.system.LocationHelper;
import com.google.apps.dots.android.modules.widgets.editionicon.EditionIcon;
import com.google.common.base.Objects;
import com.google.common.collect.Lists;
import com.google.common.util.concurrent.FutureCallback;

import java.util.List;
import com.google.apps.dots.proto.nano.DotsShared$SectionHeader;

/**
 * A controller for the section header.  This is responsible for determining the type of section
 * header to show based on a {@link SectionHeaderList}'s Data.  It also handles showing/hiding all
 * the other header views and transitioning between instances of the section header.
 */
public class SectionHeaderController {
  private static final Logd LOGD = Logd.get(SectionHeaderController.class);

  // All of the different types of section headers.
  private SportsHeader sportsHeader;
  private NormalEditionSportsHeader normalEditionSportsHeader;
  private BaseSectionHeader weatherHeader;
  private EditionIconHeader editionIconHeader;
  private EmptyHeader emptyHeader;
  /**
   * Starts as editionIconHeader and is only ever reassigned to one of the five header instances
   * above.
   */
  private BaseSectionHeader currentSectionHeader;

  /** Views common to all section headers **/
  private View logosContainer;
  /** The view that transitions into and out of the header. */
  protected View transitionView;

  // List of all header views that can theoretically be hidden, for efficiency sake.
  private List<View> allHeaderViewsThatCanHide;

  /**
   * Set only once list data has been handled; showView compares against it to skip setting up the
   * same sports-curated edition twice.
   */
  private EditionSummary currentEditionSummary;
  /**
   * Filtered view of sectionHeaderList, replaced on every setupDataList call.
   */
  private DataList refreshingDataList;
  private SectionHeaderList sectionHeaderList;
  private DelayedRunnable refreshRunnable;
  private DataObserver refreshingDataObserver;
  /**
   * False from the start of showView until header data is handled, except on the null-edition
   * path, where it is set at once.
   */
  private boolean sectionHeaderLoaded;
  private boolean performingTransition;
  /**
   * Non-null only while the weather header is current and refresh has not been stopped.
   */
  private Disposable tempUnitPrefListener;
  /**
   * 30000 ms, so headers that want refreshing are refetched every 30 seconds.
   */
  private static final int REFRESH_INTERVAL_MS = 30000;
  /**
   * Blocks a second refresh chain; only stopRefresh clears it.
   */
  private boolean refreshing;

  public SectionHeaderController(View root) {
    // Looked up before setUpHeaderTypes because three of the headers are built around this
    // container.
    logosContainer = root.findViewById(R.id.expando_logo);
    setUpHeaderTypes(root);
    currentSectionHeader = editionIconHeader;
    transitionView = logosContainer;
  }

  private void setUpHeaderTypes(View root) {
    EditionIcon editionIcon = (EditionIcon) root.findViewById(R.id.edition_icon);
    View sportsHeaderLogo = root.findViewById(R.id.sports_header_logo);
    BindingFrameLayout sportsParent = (BindingFrameLayout) root.findViewById(R.id.sports_section_header);
    BindingFrameLayout weatherParent = (BindingFrameLayout) root.findViewById(R.id.weather_section_header);

    // logosContainer is left out, so showHeaderViewAndHideAllOthers never hides it.
    allHeaderViewsThatCanHide = Lists.<View>newArrayList(editionIcon, sportsParent, sportsHeaderLogo,
        weatherParent);

    editionIconHeader = new EditionIconHeader(editionIcon, logosContainer);
    sportsHeader = new SportsHeader(sportsParent, sportsHeaderLogo);
    weatherHeader = new WeatherHeader(weatherParent);
    // Shares sportsParent and editionIcon with the other headers, so one set of views serves
    // several header types.
    normalEditionSportsHeader = new NormalEditionSportsHeader(sportsParent, editionIcon, logosContainer);
    emptyHeader = new EmptyHeader(logosContainer);
  }

  public View getTransitionView() {
    return transitionView;
  }

  /**
   * Starts a self-reposting chain on the first call; later calls return early, so the chain keeps
   * the edition and scope of that first call until stopRefresh clears the flag.
   */
  private void scheduleHeaderRefresh(final EditionSummary editionSummary,
      final AsyncScope asyncScope) {
    if (refreshing) {
      return;
    }

    refreshing = true;
    if (refreshRunnable != null) {
      refreshRunnable.cancel();
    }
    refreshRunnable = new DelayedRunnable(asyncScope.token().handler, new Runnable() {

      @Override
      public void run() {
        // Each run refetches if a data list exists and then posts itself again, so the chain runs
        // every 30 seconds until canceled.
        if (refreshingDataList != null) {
          refreshDataList(editionSummary, asyncScope);
        }
        doScheduleRefresh();
      }
    });

    doScheduleRefresh();
  }

  private void doScheduleRefresh() {
    refreshRunnable.postDelayed(REFRESH_INTERVAL_MS, 1);
  }

  /**
   * Called when the widget detaches; clearing the flag lets the next showView start a new chain,
   * and the location and temperature-unit listeners are dropped too.
   */
  public void stopRefresh() {
    refreshing = false;
    if (refreshRunnable != null) {
      refreshRunnable.cancel();
    }
    LocationHelper locationHelper = NSDepend.locationHelper();
    if (locationHelper != null) {
      locationHelper.unregisterForLocationChanges(sectionHeaderList);
    }
    if (tempUnitPrefListener != null) {
      tempUnitPrefListener.dispose();
      tempUnitPrefListener = null;
    }
  }

  /**
   * Retries the final transition that tryFinalTransition skipped while an outer transition was
   * running.
   */
  public void onTransitionOver(Context context, AsyncScope asyncScope) {
    performingTransition = false;
    tryFinalTransition(context, asyncScope);
  }

  public void onTransitionStart() {
    performingTransition = true;
  }

  public void showView(final Context context, EditionSummary editionSummary, int currentSectionIndex,
      boolean isReadNow, final AsyncScope asyncScope,
      final FutureCallback<EditionSummary> headerFinishedLoadingCallback) {
    if (editionSummary != null && currentEditionSummary != null &&
        Objects.equal(editionSummary.edition, currentEditionSummary.edition) &&
        CurationUtil.isSportsCuration(editionSummary.appSummary)) {
      // The same sports-curated edition is already set up; don't set up the header again.
      return;
    }
    // Reset so that tryFinalTransition waits for the new list data.
    sectionHeaderLoaded = false;
    DotsShared$SectionHeader newSectionHeader = null;

    if (editionSummary != null) {
      // Read Now never schedules periodic refresh from the data observer, because
      // shouldScheduleRefresh is passed as !isReadNow.
      setupDataList(context, editionSummary, currentSectionIndex, !isReadNow, asyncScope);
    } else {
      // Won't be waiting on DataList; a header of type 1 makes the default section header be used.
      sectionHeaderLoaded = true;
      // With a null summary the default branch picks emptyHeader, since there is no sports
      // curation and no owning edition.
      newSectionHeader = new DotsShared$SectionHeader().setType(1);
    }

    // The header is chosen and filled with null data first, so data-driven headers show their
    // no-data state until the list arrives.
    setCurrentSectionHeader(newSectionHeader, editionSummary);
    currentSectionHeader.populateHeader(context, newSectionHeader, editionSummary,
        currentSectionIndex, null, asyncScope);
    View newlyVisibleView = currentSectionHeader.getVisibleView();
    // In Read Now, the header's visible view becomes the transition view; otherwise the header's
    // own transition view is adopted when it is non-null and differs from the current one.
    if (isReadNow && newlyVisibleView != null) {
      currentSectionHeader.getTransitionView().setVisibility(View.VISIBLE);
      transitionView = newlyVisibleView;
    } else if ((currentSectionHeader.getTransitionView() != transitionView)
        && currentSectionHeader.getTransitionView() != null) {
      transitionView = currentSectionHeader.getTransitionView();
    }

    if (transitionView != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      transitionView.setTransitionName(context.getString(R.string.expando_hero));
    }

    // Hiding runs before the next line, so a transition view that is also a hideable header view
    // ends up visible.
    showHeaderViewAndHideAllOthers(newlyVisibleView);
    transitionView.setVisibility(View.VISIBLE);
    if (currentSectionHeader.shouldRefresh() && !isReadNow) {
      scheduleHeaderRefresh(editionSummary, asyncScope);
    }

    // A resource id of 0 removes the container's background.
    logosContainer.setBackgroundResource(0);

    // The callback fires before the list data arrives, so callers learn only that the initial
    // header is in place.
    headerFinishedLoadingCallback.onSuccess(editionSummary);

    // This acts only on the null-edition path, where sectionHeaderLoaded is already true, and only
    // if no outer transition is running.
    tryFinalTransition(context, asyncScope);
  }

  /**
   * INVISIBLE keeps each hidden view's layout space; a null argument hides every view in the list.
   */
  private void showHeaderViewAndHideAllOthers(View viewToShow) {
    if (viewToShow != null) {
      viewToShow.setVisibility(View.VISIBLE);
    }
    for (View header : allHeaderViewsThatCanHide) {
      if (header != null && header != viewToShow) {
        header.setVisibility(View.INVISIBLE);
      }
    }
  }

  private void setupDataList(final Context context, final EditionSummary editionSummary,
      final int sectionIndex, final boolean shouldScheduleRefresh, final AsyncScope asyncScope) {
    // The previous list's location registration and observer are removed first, so the old list
    // stops driving the header.
    LocationHelper locationHelper = NSDepend.locationHelper();
    if (locationHelper != null) {
      locationHelper.unregisterForLocationChanges(sectionHeaderList);
    }
    if (refreshingDataList != null && refreshingDataObserver != null) {
      refreshingDataList.unregisterDataObserver(refreshingDataObserver);
    }

    // All five headers are passed so each can add its own fields to every entry.
    SectionHeaderFilter sectionHeaderFilter = new SectionHeaderFilter(editionSummary,
        emptyHeader, editionIconHeader, normalEditionSportsHeader, sportsHeader, weatherHeader);
    sectionHeaderList = NSDepend.dataSources(NSDepend.prefs().getAccount())
        .sectionHeaderList(editionSummary.edition);
    // The filtered list is given the union of all the headers' equality fields.
    refreshingDataList = sectionHeaderList.filter(
        sectionHeaderFilter.getEqualityFields(), sectionHeaderFilter);

    AsyncToken token = asyncScope.token();
    // The observer is attached only after the edition's header prerequisites resolve; context is
    // cast to Activity, so it must be one.
    token.addCallback(
        editionSummary.edition.sectionHeaderPrerequisitesFutureImp$ar$ds((Activity) context),
        new UncheckedCallback<Object>() {

          @Override
          public void onSuccess(Object ignored) {
            if (editionSummary.edition.areSectionHeadersLocationDependent()) {
              LocationHelper locationHelper = NSDepend.locationHelper();
              if (locationHelper != null) {
                locationHelper.registerForLocationChanges(sectionHeaderList);
              }
            }

            final DataObserver dataObserver = new DataObserver() {
              @Override
              public void onDataChanged(DataChange observable) {
                LOGD.d("An update to the section header has been detected.");

                // Changes before the list's first refresh are ignored.
                if (refreshingDataList.hasRefreshedOnce()) {
                  handleSectionHeaderListData(context, editionSummary, sectionIndex, asyncScope);
                  // Order matters: re-pick and populate, fetch fresh data at once if the header
                  // wants it, try the final transition, then start the periodic refresh unless
                  // this is Read Now.
                  if (currentSectionHeader.shouldRefresh()) {
                    refreshDataList(editionSummary, asyncScope);
                  }
                  tryFinalTransition(context, asyncScope);
                  if (currentSectionHeader.shouldRefresh() && shouldScheduleRefresh) {
                    scheduleHeaderRefresh(editionSummary, asyncScope);
                  }
                }
              }
            };
            refreshingDataList.registerDataObserver(dataObserver);

            // Captured locally so that cancel removes this observer even after refreshingDataList
            // is replaced.
            final DataList registeredDataList = refreshingDataList;

            asyncScope.token().register(new Cancellable() {
              @Override
              public void cancel() {
                registeredDataList.unregisterDataObserver(dataObserver);
              }
            });

            refreshingDataList.startAutoRefresh();
            // Kept so the next setupDataList can unregister it.
            refreshingDataObserver = dataObserver;
          }
        }
    );
  }

  private void refreshDataList(EditionSummary editionSummary, AsyncScope asyncScope) {
    // Asks the mutation store for a fresh copy of the list's API URI; the observer then sees the
    // resulting data change.
    NSDepend.mutationStore().getFresh(asyncScope.token(), sectionHeaderList.getApiUri());
  }

  private DotsShared$SectionHeader handleSectionHeaderListData(Context context,
      EditionSummary editionSummary, int currentSectionIndex, AsyncScope asyncScope) {
    DotsShared$SectionHeader sectionHeader = null;
    // Reads the entry at the section index, so index 2 uses the third entry; a missing entry leads
    // to the default header.
    Data headerData = refreshingDataList.getData(currentSectionIndex);
    if (headerData != null) {
      sectionHeader = BaseSectionHeader.sectionHeader(headerData);
    }

    setCurrentSectionHeader(sectionHeader, editionSummary);
    currentSectionHeader.populateHeader(context, sectionHeader, editionSummary, currentSectionIndex,
        headerData, asyncScope);
    currentEditionSummary = editionSummary;
    sectionHeaderLoaded = true;
    return sectionHeader;
  }

  /**
   * Performs a transition after a new header is ready to show.
   */
  private void tryFinalTransition(Context context, AsyncScope asyncScope) {
    // Both conditions are needed: data must have been handled, and no outer transition may be
    // running.
    if (sectionHeaderLoaded && !performingTransition) {
      currentSectionHeader.performFinalTransition(context, asyncScope);
    }
  }

  private void setCurrentSectionHeader(DotsShared$SectionHeader sectionHeader,
      EditionSummary editionSummary) {
    if (sectionHeader != null) {
      switch (sectionHeader.getType()) {
        case 2:
          // Keeps the current section header.
          break;
        case 3:
          // Sports-curated editions get the full sports header, while other editions showing a
          // score get the icon-based one.
          if (CurationUtil.isSportsCuration(editionSummary.appSummary)) {
            currentSectionHeader = sportsHeader;
          } else {
            currentSectionHeader = normalEditionSportsHeader;
          }
          break;
        case 4:
          currentSectionHeader = weatherHeader;
          break;
        default:
          // Unknown header types fall through to here.
          setupDefaultSectionHeader(editionSummary);
          break;
      }
    } else {
      setupDefaultSectionHeader(editionSummary);
    }
    // Runs after every choice, so the temperature-unit listener follows whether the weather header
    // is current.
    updatePrefListeners();
  }

  /**
   * The checks run in priority order: a sports curation always wins, so a sports-curated edition
   * owned by Read Now still gets sportsHeader.
   */
  private void setupDefaultSectionHeader(EditionSummary editionSummary) {
    Edition owningEdition = (editionSummary != null) ? editionSummary.edition.getOwningEdition() :
        null;
    if (editionSummary != null && CurationUtil.isSportsCuration(editionSummary.appSummary)) {
      currentSectionHeader = sportsHeader;
    } else if (owningEdition instanceof ReadNowEdition) {
      currentSectionHeader = weatherHeader;
    } else if (owningEdition instanceof NewsEdition || owningEdition instanceof CuratedTopicEdition) {
      currentSectionHeader = editionIconHeader;
    } else {
      // Header view will be blank because there's no logos and icon is hidden.
      currentSectionHeader = emptyHeader;
    }
  }

  private void updatePrefListeners() {
    if (currentSectionHeader == weatherHeader) {
      // Register for temperature unit changes.
      if (tempUnitPrefListener == null) {
        // Registered once per weather session; a change to "temperatureUnit" invalidates the list
        // so the weather header is rebuilt with the new unit.
        tempUnitPrefListener = NSDepend.prefs().registerListener(new PreferenceListener() {
          @Override
          public void onPreferenceChanged(String pref) {
            if (sectionHeaderList != null) {
              sectionHeaderList.invalidateData(true);
            }
          }
        }, "temperatureUnit");
      }
    } else if (tempUnitPrefListener != null) {
      tempUnitPrefListener.dispose();
      tempUnitPrefListener = null;
    }
  }

}
