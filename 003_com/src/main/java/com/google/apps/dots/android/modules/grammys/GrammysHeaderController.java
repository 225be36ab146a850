/*
 * Recognises award section headers and supplies the view and data that show them. The two support
 * checks decide whether this controller handles a header, `inflateView` creates the header view,
 * and `getData` packs the header's award into a `Data` for that view to bind. Toolbar changes, tab
 * selection and load errors are passed straight on to the same `GrammysHeaderView`. Its refresh
 * settings never refresh on resume or on a timer and give data no age limit, yet `shouldRefresh`
 * accepts data of any age.
 */
package com.google.apps.dots.android.modules.grammys;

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

/** Grammys header controller, providing a controller for the grammys header view. */
public final class GrammysHeaderController implements SectionHeaderController {

  @Override
  public final boolean supportsSectionHeader(
      int index,
      EditionSummary editionSummary,
      DotsShared$SectionHeader sectionHeader) {
    if (sectionHeader == null) {
      return false;
    }
    // `forNumber` returns null for a number it does not know, and that case falls back to
    // `ROTATING_IMAGE`. That fallback then fails the `AWARD` test below, so a header of unknown
    // type is rejected.
    DotsShared$SectionHeader$Type type = DotsShared$SectionHeader$Type.forNumber(sectionHeader.type_);
    if (type == null) {
      type = DotsShared$SectionHeader$Type.ROTATING_IMAGE;
    }
    // Header content case 6 holds the award.
    return type == DotsShared$SectionHeader$Type.AWARD && sectionHeader.headerContentCase_ == 6;
  }

  @Override
  public final boolean supportsSectionHeaderType(
      int index, DotsShared$SectionHeader$Type sectionHeaderType) {
    return sectionHeaderType == DotsShared$SectionHeader$Type.AWARD;
  }

  @Override
  public final BindingViewGroup inflateView(LayoutInflater layoutInflater, SectionHeaderContainer container) {
    // The view is inflated without a parent. The root of `grammys_header` must be a
    // `GrammysHeaderView`, or the cast throws `ClassCastException`.
    GrammysHeaderView headerView = (GrammysHeaderView) layoutInflater.inflate(R.layout.grammys_header, null);
    headerView.setSectionHeaderContainer(container);
    return headerView;
  }

  @Override
  public final boolean isFullbleed() {
    return false;
  }

  @Override
  public final void onToolbarStateChanged(boolean expanded, BindingViewGroup headerView) {
    ((GrammysHeaderView) headerView).onToolbarStateChanged(expanded);
  }

  @Override
  public final Data getData(EditionSummary editionSummary, DotsShared$SectionHeader sectionHeader) {
    Data data = new Data();
    // When the header does not carry an award, the default award instance is stored instead, so
    // `DK_AWARD` always holds a non-null `Award`.
    data.put(
        GrammysHeaderView.DK_AWARD,
        sectionHeader.headerContentCase_ == 6
            ? (DotsShared$Award) sectionHeader.headerContent_
            : DotsShared$Award.DEFAULT_INSTANCE);
    return data;
  }

  @Override
  public final void destroy(BindingViewGroup headerView, DataList data, String contextName) {
    // No op.
  }

  @Override
  public final boolean handleError(BindingViewGroup headerView) {
    ((GrammysHeaderView) headerView).showError(R.string.error_loading_data);
    // The view shows the error message itself, and the method returns true after every such call.
    return true;
  }

  @Override
  public final boolean shouldRefreshOnResume() {
    return false;
  }

  @Override
  public final long maxAgeMs() {
    // With `Long.MAX_VALUE` as the maximum age, no data is ever too old by this limit.
    return Long.MAX_VALUE;
  }

  @Override
  public final boolean shouldRefresh(long dataAgeMs) {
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
  public final boolean hideAppbarShadow() {
    return false;
  }

  @Override
  public final boolean preventTouchInterception(BindingViewGroup view, MotionEvent event) {
    return false;
  }

  @Override
  public final void onTabSelected(BindingViewGroup headerView) {
    ((GrammysHeaderView) headerView).onTabSelected();
  }

  @Override
  public final boolean alwaysShowCollapsedInfo() {
    // Returns true for every header this controller builds.
    return true;
  }
}
