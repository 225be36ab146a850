/*
 * Handles the arrival of an edition summary for the fragment. When the summary's edition differs
 * from the one already held, it stores the summary and rebuilds the fragment state with edition
 * options derived from it. It then refreshes the header views and header list controller, and
 * points the analytics sync path at the section pager tagged with the app family id. It also
 * completes useImageTabLayoutFuture the first time it runs, deciding from the application
 * summary's tab layout details; a null summary cancels that future instead.
 */
package com.google.apps.dots.android.newsstand.edition;

import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.async.NullingCallback;
import com.google.apps.dots.android.modules.edition.header.HeaderEditionFragmentState;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionPreloadState;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$ClientLink$EditionOptions;
import com.google.apps.dots.proto.DotsShared$ClientLink$EditionOptions$Builder;
import com.google.apps.dots.proto.DotsShared$SectionHeader;
import com.google.apps.dots.proto.DotsShared$SectionHeader$Type;
import com.google.apps.dots.proto.DotsShared$TabLayoutDetails;
import com.google.apps.dots.proto.DotsShared$TabLayoutDetails$Type;
import com.google.common.util.concurrent.SettableFuture;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId$Builder;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Element;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Element$Builder;

final class HeaderEditionFragment$6 extends NullingCallback {
    final HeaderEditionFragment headerEditionFragment;

    public HeaderEditionFragment$6(HeaderEditionFragment headerEditionFragment) {
        this.headerEditionFragment = headerEditionFragment;
    }

    @Override
    public final void onSuccess(Object result) {
        boolean useImageTabLayout;
        EditionSummary editionSummary = (EditionSummary) result;
        // A null summary cancels the future with interruption allowed and returns before any state
        // is touched.
        if (editionSummary == null) {
            this.headerEditionFragment.useImageTabLayoutFuture.cancel(true);
            return;
        }
        HeaderEditionFragment headerEditionFragment = this.headerEditionFragment;
        EditionSummary currentEditionSummary = headerEditionFragment.currentEditionSummary;
        // Rebuild the state, header and analytics path only when the edition changed.
        if (currentEditionSummary == null || !currentEditionSummary.edition.equals(editionSummary.edition)) {
            // The summary is stored first, so the analytics step and the tab-layout check below
            // read this new summary.
            headerEditionFragment.currentEditionSummary = editionSummary;
            Edition edition = headerEditionFragment.state().edition;
            Edition pageEdition = headerEditionFragment.state().pageEdition;
            EditionPreloadState editionPreloadState = headerEditionFragment.state().preloadState;
            String optCampaignId = headerEditionFragment.state().optCampaignId;
            // Only the options change: edition, page edition, preload state, campaign id and
            // preloaded section header are carried over from the current state, and existing
            // options are copied into a builder rather than replaced.
            DotsShared$ClientLink$EditionOptions$Builder builder = headerEditionFragment.hasEditionOptions()
                    ? (DotsShared$ClientLink$EditionOptions$Builder) headerEditionFragment.state().editionOptions.toBuilder()
                    : (DotsShared$ClientLink$EditionOptions$Builder) DotsShared$ClientLink$EditionOptions.DEFAULT_INSTANCE.createBuilder();
            if (editionSummary.isStory360Edition()) {
                // copyOnWrite is called before each direct write to builder.instance, and the
                // presence bit is set together with the value.
                builder.copyOnWrite();
                DotsShared$ClientLink$EditionOptions editionOptions = (DotsShared$ClientLink$EditionOptions) builder.instance;
                editionOptions.bitField0_ |= 128;
                editionOptions.isStory360_ = true;
            }
            DotsShared$ApplicationSummary appSummary = editionSummary.appSummary;
            // The section header type is copied only when bit 1048576 of the application summary's
            // bitField0_ is set; a number that forNumber does not recognise gives null and falls
            // back to ROTATING_IMAGE.
            if ((appSummary.bitField0_ & 1048576) != 0) {
                DotsShared$SectionHeader$Type sectionHeaderType = DotsShared$SectionHeader$Type.forNumber(appSummary.firstSectionHeaderType_);
                if (sectionHeaderType == null) {
                    sectionHeaderType = DotsShared$SectionHeader$Type.ROTATING_IMAGE;
                }
                builder.copyOnWrite();
                DotsShared$ClientLink$EditionOptions editionOptions = (DotsShared$ClientLink$EditionOptions) builder.instance;
                editionOptions.sectionHeaderType_ = sectionHeaderType.value;
                editionOptions.bitField0_ |= 8192;
            }
            DotsShared$ClientLink$EditionOptions options = (DotsShared$ClientLink$EditionOptions) builder.build();
            DotsShared$SectionHeader preloadedSectionHeader = headerEditionFragment.state().preloadedSectionHeader;
            headerEditionFragment.changeState$ar$ds(new HeaderEditionFragmentState(edition, pageEdition, editionPreloadState, optCampaignId, options, preloadedSectionHeader));
            // These run after changeState$ar$ds, so they run with the rebuilt state and the stored
            // summary in place.
            headerEditionFragment.updateHeaderViews();
            headerEditionFragment.editionHeaderController.setupHeaderListController(editionSummary, headerEditionFragment.currentPageIndex(), headerEditionFragment.pagerScope);
            A2Elements a2Elements = NSInject.get(A2Elements.class);
            A2Path sectionPager = A2Elements.sectionPager$ar$ds();
            PlayNewsstand$Element$Builder target = sectionPager.target();
            PlayNewsstand$ContentId$Builder contentId = A2Elements.contentId(sectionPager.target());
            String appFamilyId = headerEditionFragment.currentEditionSummary.appFamilySummary.appFamilyId_;
            contentId.copyOnWrite();
            PlayNewsstand$ContentId contentIdInstance = contentId.instance;
            PlayNewsstand$ContentId defaultContentId = PlayNewsstand$ContentId.DEFAULT_INSTANCE;
            // getClass throws NullPointerException when the app family id is null, before anything
            // is written into the content id.
            appFamilyId.getClass();
            contentIdInstance.bitField0_ |= 1;
            contentIdInstance.appFamilyId_ = appFamilyId;
            target.copyOnWrite();
            PlayNewsstand$Element element = target.instance;
            PlayNewsstand$ContentId builtContentId = contentId.build();
            PlayNewsstand$Element defaultElement = PlayNewsstand$Element.DEFAULT_INSTANCE;
            builtContentId.getClass();
            element.contentId_ = builtContentId;
            element.bitField0_ |= 4;
            // The target element now carries the built content id, and the whole path becomes the
            // fragment's sync path.
            headerEditionFragment.setSyncPath(sectionPager);
        }
        // The future can complete only once; the isDone guard keeps later summaries from
        // recomputing it, even when the edition changes.
        if (!headerEditionFragment.useImageTabLayoutFuture.isDone()) {
            DotsShared$ApplicationSummary appSummary = headerEditionFragment.currentEditionSummary.appSummary;
            // A missing application summary or a clear bit 2097152 answers false.
            if (appSummary == null || (appSummary.bitField0_ & 2097152) == 0) {
                headerEditionFragment.useImageTabLayoutFuture.set(false);
                return;
            }
            SettableFuture settableFuture = headerEditionFragment.useImageTabLayoutFuture;
            DotsShared$TabLayoutDetails tabLayoutDetails = appSummary.tabLayoutDetails_;
            // A null tabLayoutDetails falls back to the default instance. Example: type 0 is
            // turned into 1 and gives false, type 2 gives true, any other type gives false.
            int tabLayoutType = DotsShared$TabLayoutDetails$Type.forNumber$ar$edu$cc7f35da_0((tabLayoutDetails == null ? DotsShared$TabLayoutDetails.DEFAULT_INSTANCE : tabLayoutDetails).type_);
            if (tabLayoutType == 0) {
                tabLayoutType = 1;
            }
            if (tabLayoutType != 2) {
                useImageTabLayout = false;
            } else {
                useImageTabLayout = true;
            }
            settableFuture.set(Boolean.valueOf(useImageTabLayout));
        }
    }
}
