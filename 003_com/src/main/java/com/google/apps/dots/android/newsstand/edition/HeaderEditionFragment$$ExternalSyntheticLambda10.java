/*
 * Runs on one HeaderEditionFragment to sync the view pager with the fragment's current page, then
 * attaches visual-element logging metadata to each tab. If pages exist but currentPageIndex()
 * gives -1, it resets the fragment to the state for position 0 and stops. Otherwise it moves the
 * pager, refreshes the edition summary, and registers HeaderEditionFragment$10 to run when
 * useImageTabLayoutFuture resolves. It then updates the page. Tabs are tagged only when there is
 * more than one page, and only tabs whose page data holds a section id.
 */
package com.google.apps.dots.android.newsstand.edition;

import com.google.android.libraries.logging.ve.ClientVisualElement$Builder;
import com.google.android.libraries.logging.ve.ClientVisualElement$BuilderBase;
import com.google.android.libraries.logging.ve.VeOptions;
import com.google.android.libraries.logging.ve.handlers.nvl.NvlOptions;
import com.google.android.material.tabs.TabLayout$Tab;
import com.google.apps.dots.android.modules.analytics.ve.DotsVisualElements;
import com.google.apps.dots.android.modules.section.SectionDataKeys;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId$Builder;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics$Builder;

public final /* synthetic */ class HeaderEditionFragment$$ExternalSyntheticLambda10 implements Runnable {
    /**
     * Fragment that this run reads and changes; set once in the constructor.
     */
    public final /* synthetic */ HeaderEditionFragment f$0;

    public /* synthetic */ HeaderEditionFragment$$ExternalSyntheticLambda10(HeaderEditionFragment headerEditionFragment) {
        this.f$0 = headerEditionFragment;
    }

    public final void run() {
        ClientVisualElement$BuilderBase tabElement;
        HeaderEditionFragment headerEditionFragment = this.f$0;
        int currentPageIndex = headerEditionFragment.currentPageIndex();
        // An empty page list with index -1 is not reset and goes on to the steps below.
        if (!headerEditionFragment.pageList.isEmpty() && currentPageIndex == -1) {
            HeaderEditionFragment.LOGD.w("INVALID_PAGE_INDEX returned by currentPageIndex(), resetting fragment state.", new Object[0]);
            // Returning right after the reset skips the pager, tab and logging steps for this run.
            headerEditionFragment.changeState$ar$ds(headerEditionFragment.stateFromPosition(0));
            return;
        }
        headerEditionFragment.getViewPager().setCurrentItem(currentPageIndex);
        headerEditionFragment.updateEditionSummary();
        // Registers HeaderEditionFragment$10 on useImageTabLayoutFuture through pagerScope's
        // token; that callback shows or hides the tabs and builds image tabs when the future gives
        // true.
        headerEditionFragment.pagerScope.token().addInlineCallback$ar$ds(headerEditionFragment.useImageTabLayoutFuture, new HeaderEditionFragment$10(headerEditionFragment));
        headerEditionFragment.updatePage();
        // With one page or none, no tab is tagged.
        if (headerEditionFragment.pageList.getCount() > 1) {
            for (int i = 0; i < headerEditionFragment.pageList.getCount(); i++) {
                TabLayout$Tab tabAt = headerEditionFragment.tabLayout.getTabAt(i);
                // The section id comes from page i's data, read with the fragment's context; a
                // null id leaves that tab untagged.
                String sectionId = (String) headerEditionFragment.pageList.getData(i).get(SectionDataKeys.DK_SECTION_ID, headerEditionFragment.getContext());
                if (sectionId != null) {
                    // The element carries the current account's auth side channel, dedupe metadata
                    // from the section id's hash and order i, so the tab at index 2 gets order 2.
                    ClientVisualElement$BuilderBase elementBuilder = headerEditionFragment.visualElements.create(89268).addSideChannel(DotsVisualElements.getAuthSideChannel(headerEditionFragment.preferences.global().getCurrentAccount())).addMetadata(NvlOptions.dedupe(sectionId.hashCode())).addMetadata(VeOptions.order(i));
                    PlayNewsstand$SourceAnalytics$Builder analyticsBuilder = PlayNewsstand$SourceAnalytics.DEFAULT_INSTANCE.createBuilder();
                    PlayNewsstand$ContentId$Builder contentIdBuilder = PlayNewsstand$ContentId.DEFAULT_INSTANCE.createBuilder();
                    // copyOnWrite() runs before the builder's instance is written directly, and
                    // sectionId_ is set together with its bit in bitField0_.
                    contentIdBuilder.copyOnWrite();
                    PlayNewsstand$ContentId playNewsstand$ContentId = contentIdBuilder.instance;
                    playNewsstand$ContentId.bitField0_ |= 4;
                    playNewsstand$ContentId.sectionId_ = sectionId;
                    PlayNewsstand$ContentId contentId = contentIdBuilder.build();
                    analyticsBuilder.copyOnWrite();
                    PlayNewsstand$SourceAnalytics playNewsstand$SourceAnalytics = analyticsBuilder.instance;
                    // getClass() throws NullPointerException if contentId is null, before it is
                    // stored in the analytics message.
                    contentId.getClass();
                    playNewsstand$SourceAnalytics.contentId_ = contentId;
                    playNewsstand$SourceAnalytics.bitField0_ |= 8;
                    tabElement = elementBuilder.addMetadata(DotsVisualElements.getGNewsVisualElementMetadata(analyticsBuilder.build()));
                } else {
                    tabElement = null;
                }
                // getTabAt returns null for a position past the layout's tab count; such tabs and
                // untagged ones are skipped.
                if (tabAt != null && tabElement != null) {
                    headerEditionFragment.viewVisualElements.bindIfDifferent(tabAt.view, (ClientVisualElement$Builder) tabElement);
                    // setOnClickListener replaces any earlier listener on the view, so repeated
                    // runs leave one listener per tab.
                    tabAt.view.setOnClickListener(new HeaderEditionFragment$$ExternalSyntheticLambda5(headerEditionFragment, tabAt));
                }
            }
        }
    }
}
