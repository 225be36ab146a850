/*
 * Plugs the video-awards header into the section-header framework: it accepts only headers of type
 * VIDEO_AWARDS whose content case is 6, the case that getData reads as a DotsShared$Award. It
 * inflates a VideoAwardsHeaderView, binds the award and the edition into a Data, and forwards tab,
 * toolbar, touch and error events to that view. Its refresh policy says stale on every check, but
 * its data never ages out and it never refreshes periodically or on resume.
 */
package com.google.apps.dots.android.modules.videoawards.impl;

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

public final class VideoAwardsHeaderController implements SectionHeaderController {

  /**
   * Returns true for every age, ignoring ageMs.
   */
  @Override
  public boolean shouldRefresh(long ageMs) {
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
  public boolean shouldRefreshOnResume() {
    return false;
  }

  /**
   * Matches on the type alone, ignoring proto; supportsSectionHeader also checks the content case.
   */
  @Override
  public boolean supportsSectionHeaderType(int proto, DotsShared$SectionHeader$Type type) {
    return type == DotsShared$SectionHeader$Type.VIDEO_AWARDS;
  }

  @Override
  public boolean supportsSectionHeader(int proto, EditionSummary editionSummary,
      DotsShared$SectionHeader sectionHeader) {
    if (sectionHeader == null) {
      return false;
    }
    DotsShared$SectionHeader$Type type = DotsShared$SectionHeader$Type.forNumber(sectionHeader.type_);
    if (type == null) {
      // Unknown types fall back to the default header type.
      type = DotsShared$SectionHeader$Type.ROTATING_IMAGE;
    }
    // Both conditions are needed because getData casts case-6 content to an award; unknown types,
    // remapped to ROTATING_IMAGE above, never match.
    return type == DotsShared$SectionHeader$Type.VIDEO_AWARDS
        && sectionHeader.headerContentCase_ == 6;
  }

  @Override
  public BindingViewGroup inflateView(LayoutInflater inflater, SectionHeaderContainer parent) {
    // Inflating with a null root ignores the layout root's own layout params; the cast requires
    // that root to be a VideoAwardsHeaderView.
    VideoAwardsHeaderView view = (VideoAwardsHeaderView) inflater.inflate(
        R.layout.video_awards_header, null);
    // Hands the view its container, since the view is not attached to it here.
    view.setSectionHeaderContainer(parent);
    return view;
  }

  /**
   * Nothing is held per view, so there is nothing to release.
   */
  @Override
  public void destroy(BindingViewGroup view, DataList container, String cacheKey) { }

  @Override
  public void onTabSelected(BindingViewGroup view) {
    ((VideoAwardsHeaderView) view).onTabSelected();
  }

  @Override
  public void onToolbarStateChanged(boolean isExpanded, BindingViewGroup view) {
    ((VideoAwardsHeaderView) view).onToolbarStateChanged(isExpanded);
  }

  @Override
  public long maxAgeMs() {
    // Long.MAX_VALUE means no age ever exceeds this limit.
    return Long.MAX_VALUE;
  }

  @Override
  public boolean preventTouchInterception(
      BindingViewGroup view, MotionEvent event) {
    return ((VideoAwardsHeaderView) view).preventTouchInterception(event);
  }

  @Override
  public Data getData(EditionSummary editionSummary, DotsShared$SectionHeader sectionHeader) {
    Data headerData = new Data();
    // Any other content case yields the empty default award, so the view never gets content of a
    // different kind.
    DotsShared$Award award = sectionHeader.headerContentCase_ == 6
        ? (DotsShared$Award) sectionHeader.headerContent_
        : DotsShared$Award.DEFAULT_INSTANCE;
    headerData.put(VideoAwardsHeaderView.DK_AWARD, award);
    // Unlike supportsSectionHeader, this dereferences sectionHeader and editionSummary without
    // null checks, so both must be non-null.
    headerData.put(VideoAwardsHeaderView.DK_EDITION, editionSummary.edition);
    return headerData;
  }

  @Override
  public boolean isFullbleed() {
    return true;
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
  public boolean handleError(BindingViewGroup view) {
    ((VideoAwardsHeaderView) view).showDataError(R.string.error_loading_data);
    // True reports the error as handled, the view having shown its own message.
    return true;
  }
}
