/*
 * Supplies the round-robin tournament header for a section pager. It accepts only
 * TOURNAMENT_ROUND_ROBIN headers that hold a tournament at pager position 1, turns that tournament
 * into bound Data, and inflates the round_robin_header view. The host picks this controller
 * through supportsSectionHeader or supportsSectionHeaderType, then calls getData and inflateView.
 * Error, tab selection and touch calls cast the view back to RoundRobinHeaderView, so they must
 * get a view this controller inflated.
 */
package com.google.apps.dots.android.modules.sports.headers.roundrobin.impl;

import android.view.LayoutInflater;
import android.view.MotionEvent;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BindingViewGroup;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.sports.headers.SportsTournamentHeaderView;
import com.google.apps.dots.android.modules.widgets.sectionheader.SectionHeaderContainer;
import com.google.apps.dots.android.modules.widgets.sectionheader.SectionHeaderController;
import com.google.apps.dots.proto.DotsShared$SectionHeader;
import com.google.apps.dots.proto.DotsShared$SectionHeader$Type;
import com.google.apps.dots.proto.DotsShared$SportsTournament;

public final class RoundRobinHeaderController implements SectionHeaderController {
  @Override
  public final Data getData(EditionSummary editionSummary,
      DotsShared$SectionHeader sectionHeader) {
    // A header with any other content case gets the default tournament instead of a failed cast,
    // so fillInData never receives a null tournament.
    Data data = new Data();
    // Content case 8 holds the sports tournament.
    SportsTournamentHeaderView.fillInData(data, sectionHeader.headerContentCase_ == 8
            ? (DotsShared$SportsTournament) sectionHeader.headerContent_
            : DotsShared$SportsTournament.DEFAULT_INSTANCE, editionSummary.edition);
    return data;
  }

  @Override
  public final BindingViewGroup inflateView(LayoutInflater layoutInflater,
      SectionHeaderContainer sectionHeaderContainer) {
    RoundRobinHeaderView roundRobinHeaderView =
        (RoundRobinHeaderView) layoutInflater.inflate(R.layout.round_robin_header, null);
    // The container is wired into the view before the host receives it.
    roundRobinHeaderView.setSectionHeaderContainer(sectionHeaderContainer);
    return roundRobinHeaderView;
  }

  @Override
  public final boolean handleError(BindingViewGroup view) {
    ((RoundRobinHeaderView) view).onError();
    // After the error is passed to the view, returning true reports it as handled here.
    return true;
  }

  @Override
  public final void onToolbarStateChanged(boolean isCollapsed, BindingViewGroup view) {}

  @Override
  public final void destroy(BindingViewGroup view, DataList dataList, String position) {}

  @Override
  public final boolean shouldRefresh(long intervalMs) {
    return true;
  }

  @Override
  public final long maxAgeMs() {
    // Long.MAX_VALUE sets no finite age limit, and periodic refresh is off below, so refreshing
    // rests on shouldRefresh and shouldRefreshOnResume, both of which return true.
    return Long.MAX_VALUE;
  }

  @Override
  public final boolean shouldRefreshOnResume() {
    return true;
  }

  /** An event header: it shows no follow button (as the other visual headers). */
  @Override
  public final boolean supportsFollowButton() {
    return false;
  }

  @Override
  public final boolean shouldRefreshPeriodically() {
    return false;
  }

  @Override
  public final void onTabSelected(BindingViewGroup sectionHeaderView) {
    ((RoundRobinHeaderView) sectionHeaderView).onTabSelected();
  }

  @Override
  public final boolean preventTouchInterception(BindingViewGroup sectionHeaderView,
      MotionEvent event) {
    return ((RoundRobinHeaderView) sectionHeaderView).preventTouchInterception(event);
  }

  @Override
  public final boolean supportsSectionHeader(int pagerPosition, EditionSummary editionSummary,
      DotsShared$SectionHeader sectionHeader) {
    DotsShared$SectionHeader$Type type;
    // A null header gives a null type, so the result is false before the content case is read. A
    // type number the enum does not know maps to ROTATING_IMAGE, which also fails the check.
    if (sectionHeader == null) {
      type = null;
    } else {
      type = DotsShared$SectionHeader$Type.forNumber(sectionHeader.type_);
      if (type == null) {
        type = DotsShared$SectionHeader$Type.ROTATING_IMAGE;
      }
    }
    // All three conditions must hold. For example, a round-robin header with content case 8 at
    // pager position 0 is rejected, and so is one at position 1 whose content is of another case.
    return type == DotsShared$SectionHeader$Type.TOURNAMENT_ROUND_ROBIN &&
            sectionHeader.headerContentCase_ == 8 && pagerPosition == 1;
  }

  @Override
  public final boolean supportsSectionHeaderType(int pagerPosition,
      DotsShared$SectionHeader$Type headerType) {
    // This applies the same type and position rule as supportsSectionHeader, without the content
    // check, for when only the header type is known.
    return headerType == DotsShared$SectionHeader$Type.TOURNAMENT_ROUND_ROBIN &&
            pagerPosition == 1;
  }

  @Override
  public final boolean alwaysShowCollapsedInfo() {
    return true;
  }

  @Override
  public final boolean isFullbleed() {
    return false;
  }

  @Override
  public final boolean hideAppbarShadow() {
    return true;
  }
}
