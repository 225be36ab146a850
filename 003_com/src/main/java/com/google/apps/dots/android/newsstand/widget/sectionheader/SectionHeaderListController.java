/*
 * Keeps the header area of an edition screen in step with a list of section headers, one entry per
 * section index. setUp waits for the edition's header prerequisites, then startObservingHeaderData
 * watches the shared header list, and onHeaderDataUpdated turns the entry at currentSectionIndex
 * into a view through the first SectionHeaderController in SUPPORTED_HEADER_TYPES that accepts it.
 * Subclasses receive the resulting view through onHeaderViewReady and the parsed header details
 * through onHeaderInformationReady. The chosen controller and its view are shared state that most
 * public methods delegate to, and both are null when no header is shown.
 * setSectionHeaderViewForAllTabs has to run before setUp builds the list, because it checks that
 * sectionHeaderList is still null.
 */
package com.google.apps.dots.android.newsstand.widget.sectionheader;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.libraries.bind.async.DelayedRunnable;
import com.google.android.libraries.bind.data.BindingViewGroup;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataChange;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.DataObserver;
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil;
import com.google.apps.dots.android.modules.async.AsyncScope;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.Cancellable;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.util.DeviceUtil;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.modules.visualheaders.MediaHeaderController;
import com.google.apps.dots.android.modules.compressedheader.CompressedHeaderController;
import com.google.apps.dots.android.modules.widgets.sectionheader.SectionHeaderContainer;
import com.google.apps.dots.android.modules.widgets.sectionheader.SectionHeaderController;
import com.google.apps.dots.android.modules.widgets.sectionheader.SectionHeaderUtil;
import com.google.apps.dots.android.newsstand.datasource.DataSourcesCacheImpl;
import com.google.apps.dots.android.newsstand.datasource.visualheaders.SectionHeaderFromFeedDataList;
import com.google.apps.dots.android.newsstand.datasource.visualheaders.SectionHeaderMergeList;
import com.google.apps.dots.proto.DotsShared$Item$Value$Image;
import com.google.apps.dots.proto.DotsShared$SectionHeader;
import com.google.apps.dots.proto.DotsShared$SectionHeader$HeaderButton;
import com.google.apps.dots.proto.DotsShared$SectionHeader$Type;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import j$.time.Instant;
import j$.util.Objects;

import java.util.ArrayList;
import java.util.List;

public abstract class SectionHeaderListController {

  static final Logd LOGD = Logd.get(SectionHeaderListController.class);

  /**
   * Delay between runs of the recurring refresh that doScheduleRefresh posts: 30 * 1000 = 30,000
   * ms.
   */
  private static final int REFRESH_INTERVAL_MS = 30 * 1000; // 30s

  /**
   * Fallback from both getHeaderController overloads, so callers always get a controller back. It
   * inflates no view and returns no data, and handleError is false, so in onHeaderDataUpdated it
   * ends in the branch that reports a null view.
   */
  private static final SectionHeaderController UNSUPPORTED_HEADER_CONTROLLER =
      new SectionHeaderController() {
        // Supports nothing, shows nothing and never refreshes.
        @Override
        public boolean supportsSectionHeaderType(
            int layoutType, DotsShared$SectionHeader$Type headerType) {
          return false;
        }

        @Override
        public boolean supportsSectionHeader(
            int layoutType, EditionSummary editionSummary, DotsShared$SectionHeader sectionHeader) {
          return false;
        }

        @Override
        public BindingViewGroup inflateView(
            LayoutInflater inflater, SectionHeaderContainer container) {
          return null;
        }

        @Override
        public Data getData(EditionSummary editionSummary, DotsShared$SectionHeader sectionHeader) {
          return null;
        }

        @Override
        public boolean handleError(BindingViewGroup bindingViewGroup) {
          return false;
        }

        @Override
        public void onToolbarStateChanged(
            boolean collapsedState, BindingViewGroup bindingViewGroup) {}

        @Override
        public void destroy(
            BindingViewGroup bindingViewGroup, DataList dataList, String refreshSpecId) {}

        @Override
        public void onTabSelected(BindingViewGroup bindingViewGroup) {}

        @Override
        public boolean isFullbleed() {
          return false;
        }

        @Override
        public boolean alwaysShowCollapsedInfo() {
          return false;
        }

        @Override
        public boolean hideAppbarShadow() {
          return false;
        }

        @Override
        public boolean supportsFollowButton() {
          return false;
        }

        @Override
        public boolean shouldRefreshPeriodically() {
          return false;
        }

        @Override
        public long maxAgeMs() {
          return 0;
        }

        @Override
        public boolean shouldRefresh(long lastRefreshTime) {
          return false;
        }

        @Override
        public boolean preventTouchInterception(BindingViewGroup headerView, MotionEvent ev) {
          return false;
        }

        @Override
        public boolean shouldRefreshOnResume() {
          return false;
        }
      };

  /**
   * Checked in order and the first match wins, so MediaHeaderController is asked before
   * CompressedHeaderController for every header.
   */
  private static final List<SectionHeaderController> SUPPORTED_HEADER_TYPES =
      new ArrayList<>();

  static {
    SUPPORTED_HEADER_TYPES.add(new MediaHeaderController());
    // Compact headers (their view is the compressed header).
    SUPPORTED_HEADER_TYPES.add(new CompressedHeaderController());
  }

  private final SectionHeaderContainer sectionHeaderContainer;
  private final Activity activity;
  /**
   * Read once in the constructor and passed as the layoutType to every supports check; it does not
   * follow later rotations.
   */
  private final int screenOrientation;
  private EditionSummary editionSummary;
  private AsyncScope editionScope;
  /**
   * Built only by setUp when no fixed header is set; setSectionHeaderViewForAllTabs uses its null
   * state as proof that setUp has not built it yet.
   */
  DataList sectionHeaderList;
  private SectionHeaderController currentSectionHeaderController;
  private BindingViewGroup currentHeaderView;
  /**
   * Index into sectionHeaderList; it stays 0 while one header is used for all tabs.
   */
  private int currentSectionIndex;
  private DelayedRunnable refreshRunnable;
  /**
   * Set while a recurring refresh chain is running, so startRecurringRefreshes starts at most one;
   * destroy clears it.
   */
  private boolean refreshing;
  /**
   * Fixed header from setSectionHeaderViewForAllTabs; when non-null, setUp uses it directly
   * instead of observing the list.
   */
  private DotsShared$SectionHeader sectionHeader;
  private boolean useFirstSectionHeaderForAllTabs;

  String editionTitle;
  private String currentSectionId;

  public SectionHeaderListController(
      Activity activity, SectionHeaderContainer sectionHeaderContainer) {
    this.activity = activity;
    this.sectionHeaderContainer = sectionHeaderContainer;
    screenOrientation = DeviceUtil.getScreenOrientation(activity.getResources());
  }

  /**
   * Must be called with the EditionSummary and section list index. If there is an existing setup,
   * this will be destroyed. The creation of the controller is delayed until the DataList is ready.
   */
  public void setUp(EditionSummary editionSummary, int sectionIndex, AsyncScope editionScope) {
    // Tear down first, which cancels any pending refresh and lets the old controller release its
    // view before the fields are replaced.
    destroy();
    this.editionSummary = editionSummary;
    editionTitle = this.editionSummary.title(activity);
    this.editionScope = editionScope;
    LOGD.d("%s: created controller", editionTitle);
    // In all-tabs mode the given index is ignored and entry 0 is used.
    currentSectionIndex = useFirstSectionHeaderForAllTabs ? 0 : sectionIndex;
    if (sectionHeader == null) {
      AsyncToken token = editionScope.token();
      Edition edition = editionSummary.edition;
      // Asserts the prerequisites future is requested on the main thread.
      AsyncUtil.checkMainThread();
      ListenableFuture<?> prerequisitesFuture =
          edition.sectionHeaderPrerequisitesFutureImp$ar$ds(activity);
      token.track$ar$ds$ae9f39d1_0(prerequisitesFuture);
      // On success the header list starts being observed; on failure nothing is registered, so no
      // header is built for this setup.
      Futures.addCallback(
          prerequisitesFuture,
          new FutureCallback<Object>() {
            @Override
            public void onFailure(Throwable t) {
            }

            @Override
            public void onSuccess(Object result) {
              startObservingHeaderData();
            }
          },
          token);
      // Assigned right after the callback is added; startObservingHeaderData reads this field once
      // the prerequisites succeed.
      sectionHeaderList =
          NSInject.get(editionScope.account(), DataSourcesCacheImpl.class)
              .sectionHeaderMergeList(edition);
    } else {
      // Fixed-header path: the controller picked in setSectionHeaderViewForAllTabs builds data
      // straight from the stored header and pushes it into the view inflated there.
      Data data =
          currentSectionHeaderController.getData(editionSummary, sectionHeader);
      if (currentHeaderView != null) {
        currentHeaderView.onDataUpdated(data);
      }
    }
  }

  /**
   * Picks by the full header and edition; returns the fallback controller rather than null when
   * nothing matches.
   */
  private SectionHeaderController getHeaderController(DotsShared$SectionHeader sectionHeader) {
    for (SectionHeaderController controller : SUPPORTED_HEADER_TYPES) {
      if (controller.supportsSectionHeader(screenOrientation, editionSummary, sectionHeader)) {
        return controller;
      }
    }
    LOGD.d("%s: unsupported section header: %s", editionTitle, sectionHeader);
    return UNSUPPORTED_HEADER_CONTROLLER;
  }

  /**
   * Picks by header type only, for the all-tabs path where there is no list data yet to inspect.
   */
  private SectionHeaderController getHeaderController(DotsShared$SectionHeader$Type type) {
    for (SectionHeaderController controller : SUPPORTED_HEADER_TYPES) {
      if (controller.supportsSectionHeaderType(screenOrientation, type)) {
        return controller;
      }
    }
    LOGD.d("%s: unsupported section header type", type);
    return UNSUPPORTED_HEADER_CONTROLLER;
  }

  private DotsShared$SectionHeader getSectionHeaderFromData(Data data) {
    return data.get(SectionHeaderUtil.DK_SECTION_HEADER);
  }

  /**
   * Wires the observer to the list, ties its removal to cancellation of the edition scope's token,
   * and starts the list's auto refresh.
   */
  final void startObservingHeaderData() {
    DataObserver dataObserver =
        new DataObserver() {
          @Override
          public void onDataChanged(DataChange dataChange) {
            // Changes before the first refresh are ignored, so no header is built from an empty
            // list.
            if (sectionHeaderList.hasRefreshedOnce()) {
              if (sectionHeaderList.didLastRefreshFail()) {
                LOGD.d("%s: last refresh failed", editionTitle);
                // On a failed refresh the current controller may handle the error on its view;
                // either way the header is not rebuilt from the list.
                if (currentSectionHeaderController != null
                    && currentSectionHeaderController.handleError(currentHeaderView)) {
                  return;
                }
              } else {
                LOGD.d("%s: section header list changed", editionTitle);
                onHeaderDataUpdated();
              }
            }
          }
        };
    LOGD.d("%s: registering observer on section header list", editionTitle);
    sectionHeaderList.registerDataObserver(dataObserver);
    editionScope
        .token()
        .register(
            new Cancellable() {
              @Override
              public void cancel() {
                LOGD.d("%s: unregistering observer on section header list", editionTitle);
                sectionHeaderList.unregisterDataObserver(dataObserver);
              }
            });
    sectionHeaderList.startAutoRefresh$ar$ds();

    // Covers data that was already loaded before the observer was registered, so it is shown
    // without waiting for another change.
    if (sectionHeaderList.hasRefreshedOnce() && !sectionHeaderList.didLastRefreshFail()) {
      onHeaderDataUpdated();
    }
  }

  /**
   * Rebuilds the header from the list entry at currentSectionIndex and decides on refreshes. Age
   * is now minus the entry's write time: an entry written 10,000 ms ago is shown when maxAgeMs()
   * returns 60,000, because 10,000 < 60,000; if maxAgeMs() returned 5,000 the view would not be
   * updated, and the method would end in the error branch below.
   */
  final void onHeaderDataUpdated() {
    Preconditions.checkNotNull$ar$ds$ca384cd1_6(editionSummary);

    Data data = sectionHeaderList.getData(currentSectionIndex);
    // An entry missing either the header or its write time skips straight to the error branch.
    if (data != null
        && data.containsKey(SectionHeaderUtil.DK_SECTION_HEADER)
        && data.containsKey(SectionHeaderUtil.DK_SECTION_HEADER_WRITE_TIME)) {
      DotsShared$SectionHeader sectionHeader = getSectionHeaderFromData(data);
      SectionHeaderController headerController = getHeaderController(sectionHeader);
      long age =
          System.currentTimeMillis()
              - data.getAsLong(SectionHeaderUtil.DK_SECTION_HEADER_WRITE_TIME);
      // Switching controllers drops the old view, so a view of the new controller's kind is
      // inflated below.
      if (!Objects.equals(headerController, currentSectionHeaderController)) {
        currentSectionHeaderController = headerController;
        currentHeaderView = null;
      }
      boolean isDataValid = false;
      if (age < currentSectionHeaderController.maxAgeMs()) {
        Data headerData = currentSectionHeaderController.getData(editionSummary, sectionHeader);
        if (headerData != null) {
          // A view is inflated only once per controller and then reused for later updates.
          if (currentHeaderView == null) {
            LOGD.d("%s: creating header view", editionTitle);
            currentHeaderView =
                currentSectionHeaderController.inflateView(
                    activity.getLayoutInflater(), sectionHeaderContainer);
            if (currentHeaderView != null) {
              onHeaderViewReady(
                  (View) currentHeaderView,
                  editionScope,
                  /* isNewView= */ true,
                  currentSectionHeaderController.isFullbleed());
            }
          }
          LOGD.d("%s: updating header view with new data", editionTitle);
          // Carries the analytics node path and header preferences from the list entry into the
          // controller's data so the view gets them too.
          headerData.copy(data, A2TaggingUtil.DK_A2_SYNC_NODE_PATH, A2TaggingUtil.DK_A2_SYNC_NODE_PATH);
          headerData.copy(data, SectionHeaderUtil.DK_SECTION_HEADER_PREFERENCES, SectionHeaderUtil
              .DK_SECTION_HEADER_PREFERENCES);
          currentHeaderView.onDataUpdated(headerData);
          isDataValid = true;
        }
        // Reported whenever the entry is young enough, even if the controller produced no data for
        // the view.
        onNewSectionHeaderInformation(sectionHeader);
      }

      // Given the age computed above; the controller decides whether the list should be freshened
      // now.
      if (currentSectionHeaderController.shouldRefresh(age)) {
        refreshDataList();
      }

      // Safe to call on every update, since the refreshing flag keeps a single recurring chain.
      if (currentSectionHeaderController.shouldRefreshPeriodically()) {
        startRecurringRefreshes();
      }

      // Only a successful view update ends here; every other path falls through to the error
      // handling.
      if (isDataValid) {
        return;
      }
    }

    // When there is no controller, or it does not handle the error, state is cleared and
    // subclasses are told there is no header view.
    if (currentSectionHeaderController == null
        || !currentSectionHeaderController.handleError(currentHeaderView)) {
      currentSectionHeaderController = null;
      currentHeaderView = null;
      onHeaderViewReady(null, editionScope, /* isNewView= */ true, /* isFullbleed= */ false);
    }
  }

  /**
   * Turns a header into the plain values passed to onHeaderInformationReady; a null header fails
   * the precondition check.
   */
  private void onNewSectionHeaderInformation(DotsShared$SectionHeader sectionHeader) {
    Preconditions.checkNotNull$ar$ds$ca384cd1_6(sectionHeader);
    DotsShared$SectionHeader$Type parsedType =
        DotsShared$SectionHeader$Type.forNumber(sectionHeader.type_);
    // An unknown type number is treated as ROTATING_IMAGE; only IMAGE headers yield an attachment
    // id, others pass null.
    DotsShared$SectionHeader$Type type =
        parsedType == null ? DotsShared$SectionHeader$Type.ROTATING_IMAGE : parsedType;
    // Content case 10 holds the header image.
    String attachmentId =
        DotsShared$SectionHeader$Type.IMAGE.equals(type)
            ? (sectionHeader.headerContentCase_ == 10
                    ? (DotsShared$Item$Value$Image) sectionHeader.headerContent_
                    : DotsShared$Item$Value$Image.DEFAULT_INSTANCE)
                .attachmentId_
            : null;
    String title = sectionHeader.editionTitle_;
    // A timestamp of zero or below means no publish time, passed as null.
    Instant publishTime =
        sectionHeader.lastUpdateTimestampMs_ > 0
            ? Instant.ofEpochMilli(sectionHeader.lastUpdateTimestampMs_)
            : null;
    boolean isStory360 = editionSummary != null && editionSummary.isStory360();
    DotsShared$SectionHeader$HeaderButton headerButton =
        SectionHeaderUtil.getHeaderButton(sectionHeader, isStory360);
    // Button data is built only when SectionHeaderUtil finds a button for this header; otherwise
    // null is passed.
    Data headerButtonData = null;
    if (headerButton != null) {
      headerButtonData = new Data();
      SectionHeaderUtil.fillInHeaderButtonData(headerButtonData, headerButton);
    }
    onHeaderInformationReady(attachmentId, title, publishTime, isStory360, headerButtonData);
  }

  /** Should be called when no longer using this controller. */
  public void destroy() {
    // The controller and view fields are left set; the list observer is removed through the
    // edition scope's token, not here.
    LOGD.d("%s: destroying controller", editionTitle);
    refreshing = false;
    if (refreshRunnable != null) {
      refreshRunnable.cancel();
    }
    if (currentSectionHeaderController != null
        && editionSummary != null
        && sectionHeaderList != null) {
      // The edition's app id is passed as the controller's refresh spec id.
      currentSectionHeaderController.destroy(
          currentHeaderView, sectionHeaderList, editionSummary.appSummary.appId_);
    }
  }

  /**
   * Chooses one header for every tab before setUp runs. A given header wins over a given type;
   * with neither, all-tabs mode is switched off. The scope passed on is whatever setUp last
   * stored, null if it has not run.
   */
  public void setSectionHeaderViewForAllTabs(
      DotsShared$SectionHeader sectionHeader, DotsShared$SectionHeader$Type sectionHeaderType) {
    Preconditions.checkArgument(
        sectionHeaderList == null, "This should never be called after the controller has been setup");
    this.sectionHeader = sectionHeader;
    if (this.sectionHeader != null) {
      DotsShared$SectionHeader$Type parsedType =
          DotsShared$SectionHeader$Type.forNumber(this.sectionHeader.type_);
      currentSectionHeaderController =
          getHeaderController(
              parsedType == null ? DotsShared$SectionHeader$Type.ROTATING_IMAGE : parsedType);
      currentHeaderView =
          currentSectionHeaderController.inflateView(
              activity.getLayoutInflater(), sectionHeaderContainer);
      // With a concrete header, all-tabs mode is on even if the controller inflated no view.
      useFirstSectionHeaderForAllTabs = true;
    } else if (sectionHeaderType != null) {
      currentSectionHeaderController = getHeaderController(sectionHeaderType);
      currentHeaderView =
          currentSectionHeaderController.inflateView(
              activity.getLayoutInflater(), sectionHeaderContainer);
      // With only a type, all-tabs mode is on just when a view was inflated; the fallback
      // controller inflates none, so sections keep their own headers.
      useFirstSectionHeaderForAllTabs = currentHeaderView != null;
    } else {
      currentSectionHeaderController = null;
      currentHeaderView = null;
      useFirstSectionHeaderForAllTabs = false;
    }
    // Reported as not new, since this view is set up ahead of any header data.
    onHeaderViewReady(
        (View) currentHeaderView,
        editionScope,
        /* isNewView= */ false,
        currentSectionHeaderController != null && currentSectionHeaderController.isFullbleed());
  }

  /**
   * False while no controller is set, here and in the similar delegates below.
   */
  public boolean alwaysShowCollapsedInfo() {
    return currentSectionHeaderController != null
        && currentSectionHeaderController.alwaysShowCollapsedInfo();
  }

  /**
   * Lets the current controller keep a touch gesture from being taken by a parent view.
   */
  public boolean preventTouchInterception(MotionEvent event) {
    return currentSectionHeaderController != null
        && currentSectionHeaderController.preventTouchInterception(currentHeaderView, event);
  }

  public boolean hideAppbarShadow() {
    return currentSectionHeaderController != null
        && currentSectionHeaderController.hideAppbarShadow();
  }

  /**
   * Skipped when there is no controller or no view to notify.
   */
  public void onTabSelected() {
    if (currentSectionHeaderController != null && currentHeaderView != null) {
      currentSectionHeaderController.onTabSelected(currentHeaderView);
    }
  }

  public void onToolbarStateChanged(boolean collapsed) {
    if (currentSectionHeaderController != null && currentHeaderView != null) {
      currentSectionHeaderController.onToolbarStateChanged(collapsed, currentHeaderView);
    }
  }

  /**
   * Refreshes only when the controller asks for it and setUp has built the list and scope.
   */
  public void onResume() {
    if (currentSectionHeaderController == null) {
      return;
    }

    if (currentSectionHeaderController.shouldRefreshOnResume()
        && editionScope != null
        && sectionHeaderList != null) {
      refreshDataList();
    }
  }

  /** The edition of the summary setUp was given (null before setUp). */
  protected Edition getEdition() {
    return editionSummary == null ? null : editionSummary.edition;
  }

  /** The id the header list is kept under for a prompt category; none by default (null). */
  protected String getSectionHeaderListId(int promptCategory) {
    return null;
  }

  public abstract void onHeaderInformationReady(
      String attachmentId, String title, Instant publishTime, boolean isStory360, Data headerButton);

  public abstract void onHeaderViewReady(
      View sectionHeaderView, AsyncScope scope, boolean isNewView, boolean isFullbleed);

  /**
   * Called when the section index has changed. This will destroy the current view and rebuild a
   * Header view for the new section index.
   */
  public void onSectionIndexChanged(int sectionIndex, String sectionId) {
    // In all-tabs mode only the id of section 0 is recorded; switching to index 2 keeps the id
    // from index 0.
    boolean shouldUpdateSectionId =
        useFirstSectionHeaderForAllTabs ? sectionIndex == 0 : true;
    if (shouldUpdateSectionId) {
      this.currentSectionId = sectionId;
    }
    // Per-section mode: the old controller and view are dropped, and the header is rebuilt only
    // when the list has data for the new index and a controller supports that entry.
    if (!useFirstSectionHeaderForAllTabs && currentSectionIndex != sectionIndex) {
      currentSectionIndex = sectionIndex;
      currentHeaderView = null;
      currentSectionHeaderController = null;
      if (sectionHeaderList != null && sectionHeaderList.hasRefreshedOnce()) {
        final Data data = sectionHeaderList.getData(currentSectionIndex);
        if (data != null) {
          DotsShared$SectionHeader sectionHeader =
              data.get(SectionHeaderUtil.DK_SECTION_HEADER);
          if (getHeaderController(sectionHeader) != UNSUPPORTED_HEADER_CONTROLLER) {
            onHeaderDataUpdated();
          }
        }
      }
    }
    // Requires the list to be a SectionHeaderMergeList; the precondition check fails otherwise.
    if (shouldUpdateSectionId && sectionHeaderList != null) {
      refreshWithNewSectionId();
    }
  }

  /**
   * Freshens the edition's section header list fetched from the per-account cache, which is looked
   * up again here rather than taken from the field.
   */
  private void refreshDataList() {
    LOGD.d("%s: refreshing section header list", editionTitle);
    NSInject.get(editionScope.account(), DataSourcesCacheImpl.class)
        .sectionHeaderList(editionSummary.edition)
        .freshenNowIfNeeded(false, 0L, false);
  }

  /**
   * Gives the merge list's feed-backed part the current section id and invalidates its API URI
   * under that list's account.
   */
  private void refreshWithNewSectionId() {
    Preconditions.checkArgument(sectionHeaderList instanceof SectionHeaderMergeList,
        "Refresh with new section ID should only be called when ALLOW_SECTION_HEADER_FROM_FEED flag is on.");
    LOGD.d("Refreshing section headers for section id " + currentSectionId);
    SectionHeaderFromFeedDataList list = ((SectionHeaderMergeList) sectionHeaderList).sectionHeaderFromFeedList;
    SectionHeaderFromFeedDataList.LOGD.d("Refreshing with new section ID %s", currentSectionId);
    list.currentSectionId = currentSectionId;
    list.invalidateApiUri(list.account);
  }

  private void doScheduleRefresh() {
    // Posts the refresh runnable again 30,000 ms from now.
    refreshRunnable.postDelayed$ar$ds(REFRESH_INTERVAL_MS, 1);
  }

  /**
   * The runnable refreshes and then reschedules itself, so refreshes repeat every 30 seconds on
   * the edition token's handler until destroy cancels it. Any older runnable is cancelled first so
   * two chains never overlap.
   */
  private void startRecurringRefreshes() {
    if (!refreshing) {
      refreshing = true;
      if (refreshRunnable != null) {
        refreshRunnable.cancel();
      }
      refreshRunnable =
          new DelayedRunnable(
              editionScope.token().handler,
              () -> {
                refreshDataList();
                doScheduleRefresh();
              });
      doScheduleRefresh();
    }
  }
}
