/*
 * Section-header controller for tournament wheel headers. It matches the round-robin controller
 * except that it accepts TOURNAMENT_WHEEL, inflates wheel_header as a WheelHeaderView, and saves
 * preferences when the header is destroyed. On destroy, if the view reports preference changes, it
 * runs WheelHeaderController$1 on the disk queue to rewrite the account's recent-values list. It
 * attaches a callback built from the DataList, which runs on the BIND_MAIN executor when that
 * task's future completes. Other lifecycle calls are cast and forwarded to the view.
 */
package com.google.apps.dots.android.modules.sports.headers.wheel;

import android.view.LayoutInflater;
import android.view.MotionEvent;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BindingViewGroup;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.sports.headers.SportsTournamentHeaderView;
import com.google.apps.dots.android.modules.widgets.sectionheader.SectionHeaderContainer;
import com.google.apps.dots.android.modules.widgets.sectionheader.SectionHeaderController;
import com.google.apps.dots.proto.DotsShared$SectionHeader;
import com.google.apps.dots.proto.DotsShared$SectionHeader$Type;
import com.google.apps.dots.proto.DotsShared$SportsTournament;
import com.google.common.util.concurrent.Futures;

/**
 * Implementation of {@link SectionHeaderController} for tournament wheel headers.
 */
public final class WheelHeaderController implements SectionHeaderController {
  @Override
  public Data getData(EditionSummary edition, DotsShared$SectionHeader header) {
    Data data = new Data();
    // Content case 8 is read as a SportsTournament. Any other case falls back to the empty default
    // instance, so fillInData never gets null.
    DotsShared$SportsTournament tourney = header.headerContentCase_ == 8
                                         ? (DotsShared$SportsTournament) header.headerContent_
                                         : DotsShared$SportsTournament.DEFAULT_INSTANCE;
    SportsTournamentHeaderView.fillInData(data, tourney, edition.edition);
    return data;
  }

  @Override
  public boolean hideAppbarShadow() {
    return true;
  }

  @Override
  public boolean alwaysShowCollapsedInfo() {
    return true;
  }

  @Override
  public boolean supportsSectionHeader(
      int position, EditionSummary edition, DotsShared$SectionHeader header) {
    if (header != null) {
      // An unknown type number gives null from forNumber and is treated as ROTATING_IMAGE, which
      // fails the TOURNAMENT_WHEEL test.
      DotsShared$SectionHeader$Type type = DotsShared$SectionHeader$Type.forNumber(header.type_);
      type = type == null ? DotsShared$SectionHeader$Type.ROTATING_IMAGE : type;
      return type == DotsShared$SectionHeader$Type.TOURNAMENT_WHEEL &&
          header.headerContentCase_ == 8 && position == 1;
    }
    return false;
  }

  @Override
  public boolean supportsSectionHeaderType(int position, DotsShared$SectionHeader$Type type) {
    // Type and position only; unlike supportsSectionHeader, the content case is not checked.
    return type == DotsShared$SectionHeader$Type.TOURNAMENT_WHEEL && position == 1;
  }

  @Override
  public void destroy(BindingViewGroup headerView, DataList data, String tag) {
    // Skips the disk write when the view has nothing to save. The task reads the view again in the
    // background, so it keeps the view referenced after destroy returns.
    if (((WheelHeaderView) headerView).shouldUpdatePreferences()) {
      // Update preferences on the disk queue.
      Futures.addCallback(
          new WheelHeaderController$1(Queues.disk(), headerView).execute(),
          new WheelHeaderController$2(data), Queues.BIND_MAIN);
    }
  }

  @Override
  public BindingViewGroup inflateView(
      LayoutInflater inflater, SectionHeaderContainer container) {
    // Inflated without a parent; the layout root must be a WheelHeaderView or the cast throws.
    WheelHeaderView headerView = (WheelHeaderView) inflater.inflate(R.layout.wheel_header, null);
    headerView.setSectionHeaderContainer(container);
    return headerView;
  }

  @Override
  public void onTabSelected(BindingViewGroup viewGroup) {
    ((WheelHeaderView) viewGroup).onTabSelected();
  }

  @Override
  public boolean preventTouchInterception(BindingViewGroup headerView, MotionEvent event) {
    return ((WheelHeaderView) headerView).preventTouchInterception(event);
  }

  @Override
  public boolean handleError(BindingViewGroup viewGroup) {
    ((WheelHeaderView) viewGroup).onError();
    return true;  // we will handle it
  }

  @Override
  public void onToolbarStateChanged(boolean showing, BindingViewGroup header) {}

  @Override
  public long maxAgeMs() {
    // Data never goes stale by age; refreshing is driven by shouldRefresh and
    // shouldRefreshOnResume always returning true.
    return Long.MAX_VALUE;
  }

  @Override
  public boolean shouldRefresh(long lastSyncedAgeMs) {
    // Force update every time.
    return true;
  }

  @Override
  public boolean shouldRefreshOnResume() {
    // Force update every time.
    return true;
  }

  /** An event header: it shows no follow button (as the other visual headers). */
  @Override
  public boolean supportsFollowButton() {
    return false;
  }

  @Override
  public boolean shouldRefreshPeriodically() {
    // No timer-driven refresh.
    return false;
  }

  @Override
  public boolean isFullbleed() {
    return false;
  }
}
