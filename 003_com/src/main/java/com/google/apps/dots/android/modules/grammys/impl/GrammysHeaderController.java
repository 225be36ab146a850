/*
 * Section header controller for award headers. It accepts only headers of type AWARD whose content
 * case holds an award. It builds a Data carrying that award for GrammysHeaderView, and it forwards
 * tab, toolbar and error events to that view. It never refreshes periodically or on resume, yet
 * shouldRefresh returns true for any age and the maximum age is Long.MAX_VALUE.
 */
package com.google.apps.dots.android.modules.grammys.impl;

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

public final class GrammysHeaderController implements SectionHeaderController {

  // Header content case under which the section header carries an award.
  private static final int HEADER_CONTENT_CASE_AWARD = 6;

  // Unknown type numbers fall back to ROTATING_IMAGE.
  private static DotsShared$SectionHeader$Type getSectionHeaderType(DotsShared$SectionHeader sectionHeader) {
    DotsShared$SectionHeader$Type type = DotsShared$SectionHeader$Type.forNumber(sectionHeader.type_);
    // For example, a type_ of a number unknown to the enum makes forNumber return null, so the
    // type is ROTATING_IMAGE and supportsSectionHeader rejects the header.
    return type == null ? DotsShared$SectionHeader$Type.ROTATING_IMAGE : type;
  }

  @Override
  public boolean supportsSectionHeader(int sectionIndex, EditionSummary editionSummary, DotsShared$SectionHeader sectionHeader) {
    // Both checks are needed. A null header, or an AWARD-typed header whose content case is not 6,
    // is not claimed.
    return sectionHeader != null && getSectionHeaderType(sectionHeader) == DotsShared$SectionHeader$Type.AWARD
        && sectionHeader.headerContentCase_ == HEADER_CONTENT_CASE_AWARD;
  }

  @Override
  public boolean supportsSectionHeaderType(int sectionIndex, DotsShared$SectionHeader$Type sectionHeaderType) {
    return sectionHeaderType == DotsShared$SectionHeader$Type.AWARD;
  }

  @Override
  public boolean isFullbleed() {
    return false;
  }

  @Override
  public boolean shouldRefreshOnResume() {
    return false;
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
  public boolean shouldRefresh(long ageMs) {
    // Every age counts as stale here, which pairs with a maxAgeMs that never expires.
    return true;
  }

  @Override
  public long maxAgeMs() {
    return Long.MAX_VALUE;
  }

  @Override
  public Data getData(EditionSummary editionSummary, DotsShared$SectionHeader sectionHeader) {
    Data data = new Data();
    // The content is cast only when the case is the award case. Otherwise the view gets the
    // default award instance instead of null.
    data.put(GrammysHeaderView.DK_AWARD, sectionHeader.headerContentCase_ == HEADER_CONTENT_CASE_AWARD
        ? (DotsShared$Award) sectionHeader.headerContent_ : DotsShared$Award.DEFAULT_INSTANCE);
    return data;
  }

  @Override
  public BindingViewGroup inflateView(LayoutInflater inflater, SectionHeaderContainer sectionHeaderContainer) {
    // The layout is inflated without a parent, and the cast requires the layout's root to be a
    // GrammysHeaderView.
    GrammysHeaderView view = (GrammysHeaderView) inflater.inflate(R.layout.grammys_header, null);
    view.setSectionHeaderContainer(sectionHeaderContainer);
    return view;
  }

  @Override
  public void destroy(BindingViewGroup view, DataList list, String channelId) {
    // Nothing to destroy.
  }

  @Override
  public boolean alwaysShowCollapsedInfo() {
    return true;
  }

  @Override
  public boolean handleError(BindingViewGroup view) {
    ((GrammysHeaderView) view).showError(R.string.error_loading_data);
    // The view must be the GrammysHeaderView from inflateView, or the cast above throws
    // ClassCastException. The method returns true after showing the error string.
    return true;
  }

  @Override
  public boolean preventTouchInterception(BindingViewGroup view, MotionEvent motionEvent) {
    return false;
  }

  @Override
  public void onTabSelected(BindingViewGroup view) {
    ((GrammysHeaderView) view).onTabSelected();
  }

  @Override
  public void onToolbarStateChanged(boolean makeVisible, BindingViewGroup view) {
    ((GrammysHeaderView) view).onToolbarStateChanged(makeVisible);
  }

  @Override
  public boolean hideAppbarShadow() {
    return false;
  }
}
