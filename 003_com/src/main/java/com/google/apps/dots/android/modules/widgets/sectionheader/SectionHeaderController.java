package com.google.apps.dots.android.modules.widgets.sectionheader;

import android.view.LayoutInflater;
import android.view.MotionEvent;

import com.google.android.libraries.bind.data.BindingViewGroup;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.proto.DotsShared$SectionHeader;
import com.google.apps.dots.proto.DotsShared$SectionHeader$Type;

/**
 * Controller for a Section Header view. Each object controls a few different Section Header view
 * states based on the supported Section Header Type.
 */
public interface SectionHeaderController {

  /**
   * Returns whether the section header can be used for the given Section Header type.
   *
   * @param layoutType the section header layout type.
   * @param headerType the section header type.
   * @return true if this layout can be used for the given header type
   */
  boolean supportsSectionHeaderType(int layoutType, DotsShared$SectionHeader$Type headerType);

  /**
   * Returns whether the section header can be used for the given edition and section header.
   */
  boolean supportsSectionHeader(int layoutType, EditionSummary editionSummary,
      DotsShared$SectionHeader sectionHeader);

  /**
   * Returns a new BindingViewGroup inflated with the correct layout for the given header type.
   * @param inflater the layout inflater.
   * @param container view for the container in which this header is embedded.
   * @return a new BindingViewGroup inflated with the correct layout for the given header type.
   */
  BindingViewGroup inflateView(LayoutInflater inflater, SectionHeaderContainer container);

  /**
   * Returns the data to bind a new view with.
   */
  Data getData(EditionSummary editionSummary, DotsShared$SectionHeader sectionHeader);

  /**
   * Handles error.
   * @return true if error handled.
   */
  boolean handleError(BindingViewGroup bindingViewGroup);

  /**
   * Invoked when the appbar layout is in a collapsed state or expanded state.
   * @param collapsedState the new collapsed state (true for collapsed, false for expanded).
   * @param bindingViewGroup the section header's BindingViewGroup.
   */
  void onToolbarStateChanged(boolean collapsedState, BindingViewGroup bindingViewGroup);

  /**
   * Invoked onDestroy of section header.
   */
  void destroy(BindingViewGroup bindingViewGroup, DataList dataList, String refreshSpecId);

  /**
   * Invoked onTabSelected() of section header.
   */
  void onTabSelected(BindingViewGroup bindingViewGroup);

  /**
   * @return true if the app bar layout should be rendered as fullbleed.
   */
  boolean isFullbleed();

  /**
   * @return true if we should continue to show a toolbar that's been compressed.
   */
  boolean alwaysShowCollapsedInfo();

  /**
   * @return true if the app bar shadow should be hidden.
   */
  boolean hideAppbarShadow();

  /**
   * Returns true if this header should support a follow button.
   */
  boolean supportsFollowButton();

  /**
   * Returns true if section header needs periodic refreshing.
   */
  boolean shouldRefreshPeriodically();

  /**
   * @return the max age, in milliseconds, to rely on cached data for views supported by the header.
   */
  long maxAgeMs();

  /**
   * Checks whether data in section header needs refreshing.
   *
   * @param lastRefreshTime - time data was last refreshed from server.
   * @return true if data in header should checked for updates.
   */
  boolean shouldRefresh(long lastRefreshTime);

  /**
   * Returns whether touch interception should be prevented for the given event.
   *
   * @param headerView main header view.
   * @param ev touch of event.
   * @return true if touch interception should be prevented.
   */
  boolean preventTouchInterception(BindingViewGroup headerView, MotionEvent ev);

  /**
   * Returns true if this header should always refresh on resume.
   */
  boolean shouldRefreshOnResume();
}
