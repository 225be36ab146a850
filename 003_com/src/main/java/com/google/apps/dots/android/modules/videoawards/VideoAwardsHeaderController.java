/*
 * Plugs the video-awards section header into the section header framework. It accepts only
 * VIDEO_AWARDS headers whose content holds an award, inflates a VideoAwardsHeaderView, and packs
 * the award and edition into a Data for binding. Touch, tab, toolbar and error callbacks are
 * passed on to that view by casting, so the view handed back must be one made by inflateView. The
 * header never refreshes on resume or on a timer, while shouldRefresh answers true at any age and
 * maxAgeMs is Long.MAX_VALUE.
 */
package com.google.apps.dots.android.modules.videoawards;

import android.view.LayoutInflater;
import android.view.MotionEvent;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BindingViewGroup;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.widgets.sectionheader.SectionHeaderContainer;
import com.google.apps.dots.android.modules.widgets.sectionheader.SectionHeaderController;
import com.google.apps.dots.proto.DotsShared$Award;
import com.google.apps.dots.proto.DotsShared$SectionHeader;
import com.google.apps.dots.proto.DotsShared$SectionHeader$Type;

/**
 * Controller for the Video awards header.
 */
public final class VideoAwardsHeaderController implements SectionHeaderController {

  @Override
  public boolean supportsSectionHeader(
      int pos, EditionSummary editionSummary, final DotsShared$SectionHeader sectionHeader) {
    // A null header maps to ROTATING_IMAGE only as a placeholder; the null check in the return
    // still rejects it.
    DotsShared$SectionHeader$Type type = sectionHeader != null
        ? DotsShared$SectionHeader$Type.forNumber(sectionHeader.type_)
        : DotsShared$SectionHeader$Type.ROTATING_IMAGE;
    // Header content case 6 holds the award.
    return sectionHeader != null && type == DotsShared$SectionHeader$Type.VIDEO_AWARDS &&
       sectionHeader.headerContentCase_ == 6;
  }

  @Override
  public boolean supportsSectionHeaderType(
      int sectionAdapterPos, DotsShared$SectionHeader$Type sectionHeaderType) {
    // Checks the type alone, not the content case, unlike supportsSectionHeader.
    return sectionHeaderType == DotsShared$SectionHeader$Type.VIDEO_AWARDS;
  }

  @Override
  public boolean shouldRefreshOnResume() {
    return false;
  }

  @Override
  public boolean shouldRefresh(long headerAgeMs) {
    // Answers true for every headerAgeMs, including zero.
    return true;
  }

  /** An event header: it shows no follow button (as the other visual headers). */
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
    return Long.MAX_VALUE;
  }

  @Override
  public BindingViewGroup inflateView(LayoutInflater inflater, final SectionHeaderContainer container) {
    // Inflated with no parent view; the cast throws ClassCastException unless the root of
    // video_awards_header is a VideoAwardsHeaderView.
    VideoAwardsHeaderView headerView = (VideoAwardsHeaderView)
        inflater.inflate(R.layout.video_awards_header, null);
    headerView.setSectionHeaderContainer(container);
    return headerView;
  }

  @Override
  public Data getData(EditionSummary editionSummary, DotsShared$SectionHeader sectionHeader) {
    Data data = new Data();
    // sectionHeader must be non-null here. When the content case is not 6, the default award is
    // used, so the view always finds a non-null award under DK_AWARD.
    DotsShared$Award award = DotsShared$Award.DEFAULT_INSTANCE;
    if (sectionHeader.headerContentCase_ == 6) {
      award = (DotsShared$Award) sectionHeader.headerContent_;
    }

    data.put(VideoAwardsHeaderView.DK_AWARD, award);
    data.put(VideoAwardsHeaderView.DK_EDITION, editionSummary.edition);
    return data;
  }

  @Override
  public boolean preventTouchInterception(
      BindingViewGroup headerView, MotionEvent event) {
    VideoAwardsHeaderView videoAwardsHeaderView =
        (VideoAwardsHeaderView) headerView;
    // Whether touches are kept from the parent is decided entirely by the header view.
    return videoAwardsHeaderView.preventTouchInterception(event);
  }

  @Override
  public void onTabSelected(BindingViewGroup headerView) {
    VideoAwardsHeaderView videoAwardsHeaderView =
        (VideoAwardsHeaderView) headerView;
    videoAwardsHeaderView.onTabSelected();
  }


  @Override
  public void onToolbarStateChanged(boolean showingToolbar, BindingViewGroup headerView) {
    VideoAwardsHeaderView videoAwardsHeaderView =
        (VideoAwardsHeaderView) headerView;
    videoAwardsHeaderView.onToolbarStateChanged(showingToolbar);
  }

  @Override
  public boolean alwaysShowCollapsedInfo() {
    return true;
  }

  @Override
  public boolean hideAppbarShadow() {
    return true;
  }

  @Override
  public boolean isFullbleed() {
    return true;
  }

  @Override
  public void destroy(
      BindingViewGroup view, DataList headerDataList, String sectionHeaderId) {}

  @Override
  public boolean handleError(BindingViewGroup bgv) {
    VideoAwardsHeaderView headerView = (VideoAwardsHeaderView) bgv;
    // Shows the generic loading error inside the header itself and returns true for every error.
    headerView.showDataError(R.string.error_loading_data);
    return true;
  }
}
