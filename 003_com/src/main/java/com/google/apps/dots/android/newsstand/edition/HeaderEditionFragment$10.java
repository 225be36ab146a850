/*
 * Handles useImageTabLayoutFuture resolving by deciding whether the fragment's tab strip is shown
 * and, when image tabs are on, rebuilding the tabs as ImageTabViews. Visibility is set first, then
 * the tab layout is bound to the view pager, then the header controller is told, so the image pass
 * works on the tabs that setupWithViewPager created. The image pass fills page tabs from each
 * page's section data and appends one tab for each titled functional tab in the edition's tab
 * layout details. It then removes the selection indicator and ripple. In every case it ends by
 * adding a pre-draw listener and posting follow-up work to the main thread.
 */
package com.google.apps.dots.android.newsstand.edition;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import android.support.v4.view.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayout$SlidingTabIndicator;
import com.google.android.material.tabs.TabLayout$Tab;
import com.google.android.material.tabs.TabLayout$TabView;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.NullingCallback;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.section.SectionDataKeys;
import com.google.apps.dots.android.modules.util.color.ColorHelper;
import com.google.apps.dots.android.modules.widgets.attachment.RoundedCacheableAttachmentView;
import com.google.apps.dots.android.modules.widgets.bound.fragmentdatapager.FragmentDataPagerAdapter;
import com.google.apps.dots.android.modules.widgets.editionicon.EditionIcon;
import com.google.apps.dots.android.modules.widgets.imagetab.ImageTabView;
import com.google.apps.dots.android.newsstand.datasource.SectionList;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$ClientIcon;
import com.google.apps.dots.proto.DotsShared$TabLayoutDetails;
import com.google.apps.dots.proto.DotsShared$TabLayoutDetails$FunctionalTabDetails;
import com.google.protobuf.Internal$ProtobufList;

final class HeaderEditionFragment$10 extends NullingCallback {
    /**
     * Fragment whose tab layout, pager, page list and summary this callback reads and changes.
     */
    final /* synthetic */ HeaderEditionFragment this$0;

    public HeaderEditionFragment$10(HeaderEditionFragment headerEditionFragment) {
        this.this$0 = headerEditionFragment;
    }

    @Override
    public final void onSuccess(Object obj) {
        Boolean bool = (Boolean) obj;
        // A null result counts as false, so plain tabs are used.
        boolean useImageTabs = bool != null && bool.booleanValue();
        HeaderEditionFragment headerEditionFragment = this.this$0;
        DataList dataList = headerEditionFragment.pageList;
        boolean showTabs = true;
        // Full screen hides tabs just as a missing or short page list does; a missing summary or
        // app summary keeps them hidden even with image tabs.
        if (dataList == null || dataList.getCount() < 2 || headerEditionFragment.isFullScreen()) {
            // With too few pages, tabs are only shown for image tabs that have functional tabs.
            showTabs = false;
            EditionSummary summary = headerEditionFragment.currentEditionSummary;
            if (useImageTabs && summary != null) {
                DotsShared$ApplicationSummary appSummary = summary.appSummary;
                if (appSummary != null) {
                    DotsShared$TabLayoutDetails tabLayoutDetails = appSummary.tabLayoutDetails_;
                    // A null tabLayoutDetails is read as the default instance, whose
                    // functionalTab_ list is empty, so tabs stay hidden.
                    showTabs = (tabLayoutDetails == null ? DotsShared$TabLayoutDetails.DEFAULT_INSTANCE : tabLayoutDetails).functionalTab_.size() > 0;
                }
            }
        }
        headerEditionFragment.tabLayout.setVisibility(showTabs ? View.VISIBLE : View.GONE);
        // setupWithViewPager runs even when the strip is hidden, so the tabs match the adapter's
        // pages before the image pass reads getTabCount().
        headerEditionFragment.tabLayout.setupWithViewPager(headerEditionFragment.getViewPager());
        headerEditionFragment.editionHeaderController.onTabsVisibilityChange(showTabs, useImageTabs);
        if (useImageTabs) {
            ImageTabLayoutMixin imageTabLayoutMixin = headerEditionFragment.imageTabLayoutMixin;
            SectionList sectionList = headerEditionFragment.sectionList();
            ViewPager viewPager = headerEditionFragment.getViewPager();
            EditionSummary currentEditionSummary = headerEditionFragment.currentEditionSummary;
            DataList pages = headerEditionFragment.pageList;
            // hasPages is false for a null or empty page list, which later hides the first tab.
            boolean hasPages = pages != null && pages.getCount() > 0;
            // The image pass needs a FragmentDataPagerAdapter because it reads each page's Data
            // from that adapter's list; any other adapter keeps the standard tabs.
            if (viewPager.getAdapter() instanceof FragmentDataPagerAdapter) {
                imageTabLayoutMixin.sectionList = sectionList;
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) imageTabLayoutMixin.tabLayout.getLayoutParams();
                Fragment mixinFragment = imageTabLayoutMixin.fragment;
                // Gives the layout a fixed height from image_tab_layout_height and bottom-left
                // gravity; the cast throws ClassCastException unless the layout params are
                // FrameLayout's.
                layoutParams.height = mixinFragment.getContext().getResources().getDimensionPixelSize(R.dimen.image_tab_layout_height);
                layoutParams.gravity = Gravity.BOTTOM | Gravity.LEFT;
                imageTabLayoutMixin.tabLayout.setLayoutParams(layoutParams);
                PagerAdapter adapter = viewPager.getAdapter();
                // Builds one ImageTabView per existing tab, using the adapter's page title and
                // icons from the Data at the same position.
                for (int position = 0; position < imageTabLayoutMixin.tabLayout.getTabCount(); position++) {
                    ImageTabView tabView = new ImageTabView(mixinFragment.getContext());
                    tabView.setTitle$ar$ds$bcb8fd74_0(adapter.getPageTitle(position));
                    Data data = ((FragmentDataPagerAdapter) adapter).list.getData(position);
                    if (data != null) {
                        Data$Key iconKey = SectionDataKeys.DK_SECTION_CLIENT_ICON;
                        if (data.containsKey(iconKey)) {
                            DotsShared$ClientIcon icon = (DotsShared$ClientIcon) data.get(iconKey);
                            int contentCase = icon.contentCase_;
                            // Case 2 holds an attachment id, case 3 a text icon.
                            if (contentCase == 2) {
                                tabView.setIconAttachmentId$ar$ds((String) icon.content_);
                            } else if (contentCase == 3) {
                                // The background color is parsed from the icon's hex code, with -1
                                // passed as the fallback value.
                                int backgroundColor = ColorHelper.parseQuietly(EditionIcon.getHexCodeForBackground(icon), -1);
                                String iconText = icon.contentCase_ == 3 ? (String) icon.content_ : "";
                                TextView iconTextView = tabView.iconTextView;
                                iconTextView.setText(iconText);
                                GradientDrawable background = (GradientDrawable) iconTextView.getBackground();
                                // mutate() gives this view its own drawable state, so changing the
                                // color does not affect other views sharing the same background
                                // resource.
                                background.mutate();
                                background.setColor(backgroundColor);
                                // A text icon replaces the attachment view: the attachment is
                                // hidden and the text shown.
                                tabView.iconAttachmentView.setVisibility(View.GONE);
                                iconTextView.setVisibility(View.VISIBLE);
                            }
                        }
                        Data$Key badgeKey = SectionDataKeys.DK_SECTION_ICON_BADGE_DRAWABLE;
                        if (data.containsKey(badgeKey)) {
                            // A badge resource id of 0 hides the badge but keeps its space
                            // (INVISIBLE rather than GONE); a nonzero id is shown as an image
                            // resource.
                            int badgeResId = data.getAsInteger(badgeKey);
                            if (badgeResId != 0) {
                                ImageView badgeView = tabView.badgeView;
                                badgeView.setImageResource(badgeResId);
                                badgeView.setVisibility(View.VISIBLE);
                            } else {
                                tabView.badgeView.setVisibility(View.INVISIBLE);
                            }
                        }
                    }
                    TabLayout$Tab tabAt = imageTabLayoutMixin.tabLayout.getTabAt(position);
                    if (tabAt != null) {
                        // Page tabs get their touch listener cleared, while functional tabs below
                        // get one; the custom view replaces the default tab content.
                        tabAt.view.setOnTouchListener(null);
                        tabAt.setCustomView$ar$ds(tabView);
                        imageTabLayoutMixin.overrideTabPadding(tabAt);
                    }
                }
                // With no pages, the tab at position 0 is hidden if it exists; a null tab is
                // ignored.
                if (!hasPages) {
                    TabLayout$Tab firstTab = imageTabLayoutMixin.tabLayout.getTabAt(0);
                    if (firstTab != null) {
                        firstTab.view.setVisibility(View.GONE);
                    }
                }
                DotsShared$TabLayoutDetails tabLayoutDetails = currentEditionSummary.appSummary.tabLayoutDetails_;
                // A null tabLayoutDetails is read as the default instance, which has no functional
                // tabs, so nothing is appended.
                for (DotsShared$TabLayoutDetails$FunctionalTabDetails details : (Internal$ProtobufList<DotsShared$TabLayoutDetails$FunctionalTabDetails>) (tabLayoutDetails == null ? DotsShared$TabLayoutDetails.DEFAULT_INSTANCE : tabLayoutDetails).functionalTab_) {
                    // A functional tab with an empty title gets no tab at all.
                    if (!details.title_.isEmpty()) {
                        ImageTabView tabView = new ImageTabView(mixinFragment.getContext());
                        tabView.setTitle$ar$ds$bcb8fd74_0(details.title_);
                        // With the attachment-id bit set, the icon loads from attachmentId_;
                        // otherwise the add-button drawable fills the attachment view and the text
                        // icon is hidden.
                        if ((details.bitField0_ & 2) != 0) {
                            tabView.setIconAttachmentId$ar$ds(details.attachmentId_);
                        } else {
                            Drawable drawable = mixinFragment.getContext().getDrawable(R.drawable.image_tab_add_button);
                            RoundedCacheableAttachmentView iconAttachmentView = tabView.iconAttachmentView;
                            iconAttachmentView.setImageDrawable(drawable);
                            iconAttachmentView.setVisibility(View.VISIBLE);
                            tabView.iconTextView.setVisibility(View.GONE);
                        }
                        // Clicks go to the mixin with these details; addTab appends, so functional
                        // tabs sit after all page tabs, starting at the page count.
                        tabView.setOnClickListener(new ImageTabLayoutMixin$$ExternalSyntheticLambda1(imageTabLayoutMixin, details));
                        TabLayout$Tab tab = imageTabLayoutMixin.tabLayout.newTab();
                        tab.setCustomView$ar$ds(tabView);
                        tab.view.setOnTouchListener(new ImageTabLayoutMixin$$ExternalSyntheticLambda2());
                        imageTabLayoutMixin.overrideTabPadding(tab);
                        imageTabLayoutMixin.tabLayout.addTab(tab);
                    }
                }
                TabLayout tabLayout = imageTabLayoutMixin.tabLayout;
                // Indicator height is set to 0 both on the layout field and on
                // slidingTabIndicator, so no selection underline shows.
                tabLayout.tabIndicatorHeight = 0;
                tabLayout.slidingTabIndicator.setSelectedIndicatorHeight(0);
                TabLayout rippleTabLayout = imageTabLayoutMixin.tabLayout;
                // Clearing the ripple color here, and unbounded ripple below, then refreshing each
                // TabView's background, makes the change reach tabs that already exist; each block
                // runs only if that setting was on.
                if (rippleTabLayout.tabRippleColorStateList != null) {
                    rippleTabLayout.tabRippleColorStateList = null;
                    TabLayout$SlidingTabIndicator slidingTabIndicator = rippleTabLayout.slidingTabIndicator;
                    for (int index = 0; index < slidingTabIndicator.getChildCount(); index++) {
                        View childAt = slidingTabIndicator.getChildAt(index);
                        if (childAt instanceof TabLayout$TabView) {
                            ((TabLayout$TabView) childAt).updateBackgroundDrawable(rippleTabLayout.getContext());
                        }
                    }
                }
                TabLayout unboundedTabLayout = imageTabLayoutMixin.tabLayout;
                if (unboundedTabLayout.unboundedRipple) {
                    unboundedTabLayout.unboundedRipple = false;
                    TabLayout$SlidingTabIndicator slidingTabIndicator = unboundedTabLayout.slidingTabIndicator;
                    for (int index = 0; index < slidingTabIndicator.getChildCount(); index++) {
                        View childAt = slidingTabIndicator.getChildAt(index);
                        if (childAt instanceof TabLayout$TabView) {
                            ((TabLayout$TabView) childAt).updateBackgroundDrawable(unboundedTabLayout.getContext());
                        }
                    }
                }
                // requestLayout picks up the new height, gravity and added tabs.
                imageTabLayoutMixin.tabLayout.requestLayout();
            }
        }
        // The pre-draw listener and the posted main-thread task are added on every call, for image
        // and plain tabs alike.
        headerEditionFragment.tabLayout.getViewTreeObserver().addOnPreDrawListener(new HeaderEditionFragment$11(headerEditionFragment));
        AsyncUtil.postOnMainThread(new HeaderEditionFragment$$ExternalSyntheticLambda11(headerEditionFragment));
    }
}
