/*
 * Supplies the wheel tournament header. It accepts only TOURNAMENT_WHEEL headers that hold a
 * tournament at pager position 1, fills bound Data from that tournament, and inflates the
 * wheel_header view. After choosing this controller through supportsSectionHeader or
 * supportsSectionHeaderType, the host calls getData and inflateView. It later hands the same view
 * back for errors, tab selection, touch handling and destroy, and each of these casts it to
 * WheelHeaderView. In destroy, edition preferences changed in the view are written on the disk
 * queue, and the data list is then reloaded.
 */
package com.google.apps.dots.android.modules.sports.headers.wheel.impl;

import android.view.LayoutInflater;
import android.view.MotionEvent;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BindingViewGroup;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.modules.async.QueueTask;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.async.UncheckedCallback;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.sports.headers.SportsTournamentHeaderView;
import com.google.apps.dots.android.modules.widgets.sectionheader.SectionHeaderContainer;
import com.google.apps.dots.android.modules.widgets.sectionheader.SectionHeaderController;
import com.google.apps.dots.proto.DotsClient$AllEditionsPreferences$EditionPreferences;
import com.google.apps.dots.proto.DotsShared$SectionHeader;
import com.google.apps.dots.proto.DotsShared$SectionHeader$Type;
import com.google.apps.dots.proto.DotsShared$SportsTournament;
import com.google.common.util.concurrent.Futures;

public final class WheelHeaderController implements SectionHeaderController {
  @Override
  public final Data getData(EditionSummary editionSummary, DotsShared$SectionHeader sectionHeader) {
    // Any content case other than 8 falls back to the default tournament, so fillInData never gets
    // null or a wrongly cast object.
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
    WheelHeaderView wheelHeaderView =
        (WheelHeaderView) layoutInflater.inflate(R.layout.wheel_header, null);
    // The container is set on the view before the host receives it.
    wheelHeaderView.setSectionHeaderContainer(sectionHeaderContainer);
    return wheelHeaderView;
  }

  @Override
  public final boolean handleError(BindingViewGroup view) {
    ((WheelHeaderView) view).onError();
    // The error is passed to the view, and returning true marks it handled.
    return true;
  }

  @Override
  public final void onToolbarStateChanged(boolean isCollapsed, BindingViewGroup view) {}

  @Override
  public final void destroy(BindingViewGroup bindingViewGroup, DataList dataList, String position) {
    // Nothing is scheduled unless the view reports changes, so a view left unchanged causes no
    // disk work and no reload.
    final WheelHeaderView wheelHeaderView = (WheelHeaderView) bindingViewGroup;
    if (wheelHeaderView.shouldUpdatePreferences()) {
      // Saves the updated preferences on the disk queue, then refreshes the list on the main queue.
      Futures.addCallback(new QueueTask(Queues.disk()) {
        @Override
        protected final void doInBackground() {
          // The view is asked for its preferences on the disk queue inside the task. A null result
          // skips the write, but the task still completes normally, so the list is still
          // invalidated.
          DotsClient$AllEditionsPreferences$EditionPreferences
              updatedEditionPreferences = wheelHeaderView.getUpdatedEditionPreferences();
          if (updatedEditionPreferences != null) {
            NSInject.get(Preferences.class).setEditionPreferences(updatedEditionPreferences);
          }
        }
      }.execute(), new UncheckedCallback() {
        @Override
        public final void onSuccess(Object result) {
          // Invalidation runs on BIND_MAIN only after the disk task has succeeded, so the reloaded
          // list sees the saved preferences. Both callbacks keep dataList and wheelHeaderView
          // referenced until they run.
          dataList.invalidateData(true);
        }
      }, Queues.BIND_MAIN);
    }
  }

  @Override
  public final boolean shouldRefresh(long intervalMs) {
    return true;
  }

  @Override
  public final long maxAgeMs() {
    // There is no finite age limit, and periodic refresh is off, so refreshes come from
    // shouldRefresh and shouldRefreshOnResume, which both return true.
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
    ((WheelHeaderView) sectionHeaderView).onTabSelected();
  }

  @Override
  public final boolean preventTouchInterception(BindingViewGroup sectionHeaderView,
      MotionEvent event) {
    return ((WheelHeaderView) sectionHeaderView).preventTouchInterception(event);
  }

  @Override
  public final boolean supportsSectionHeader(int pagerPosition, EditionSummary editionSummary,
      DotsShared$SectionHeader sectionHeader) {
    DotsShared$SectionHeader$Type type;
    // A null header leaves the type null, and it is then replaced by ROTATING_IMAGE, just like an
    // unknown type number. Either way the type check fails, and the content case is never read.
    if (sectionHeader == null) {
      type = null;
    } else {
      type = DotsShared$SectionHeader$Type.forNumber(sectionHeader.type_);
    }
    if (type == null) {
      type = DotsShared$SectionHeader$Type.ROTATING_IMAGE;
    }
    // For example, a wheel header with content case 8 passes only at pager position 1. At position
    // 2, or with another content case, it is rejected.
    return type == DotsShared$SectionHeader$Type.TOURNAMENT_WHEEL &&
            sectionHeader.headerContentCase_ == 8 && pagerPosition == 1;
  }

  @Override
  public final boolean supportsSectionHeaderType(int pagerPosition,
      DotsShared$SectionHeader$Type headerType) {
    // This is the same type and position rule without the content check, for when only the header
    // type is known.
    return headerType == DotsShared$SectionHeader$Type.TOURNAMENT_WHEEL && pagerPosition == 1;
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
