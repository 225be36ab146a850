/*
 * Builds one PlainEditionFragment per page of the controller's section list and tells the pager
 * where existing fragments now belong. Each new fragment gets an edition built from the page's
 * section data, plus the controller's display configuration and bottom tab flag. Existing
 * fragments are matched back to pages by section id, so a section that has left the list has its
 * page dropped. The error view is also shown once the list has refreshed and turned out empty.
 */
package com.google.apps.dots.android.newsstand.edition;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.bidi.BidiPagingHelper;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil;
import com.google.apps.dots.android.newsstand.widget.CollectionDisplayConfig;
import com.google.apps.dots.android.modules.edition.PlainEditionFragmentState;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.section.SectionDataKeys;
import com.google.apps.dots.android.modules.section.SectionEdition;
import com.google.apps.dots.android.modules.section.SectionEditionUtil;
import com.google.apps.dots.android.modules.widgets.card.CardSpacer$SpacerType;
import com.google.apps.dots.android.newsstand.data.NSFragmentDataStatePagerAdapter;
import com.google.apps.dots.proto.DotsClient$EditionProto$EditionType;
import com.google.apps.dots.proto.DotsShared$ClientIcon;
import com.google.apps.dots.proto.DotsShared$SectionSummary;
import com.google.common.base.Platform;

/**
 * Handles displaying SectionEditions in a ViewPager.
 */
final class SectionEditionPagerAdapter extends NSFragmentDataStatePagerAdapter {
    /**
     * Supplies the page list, edition and configuration suppliers, and the bottom tab flag used
     * when fragments are built and placed.
     */
    final SectionEditionPagerController controller;

    public SectionEditionPagerAdapter(SectionEditionPagerController controller, FragmentManager fm,
                                      CardSpacer$SpacerType firstBumpType) {
        super(fm, firstBumpType);
        this.controller = controller;
    }

    /**
     * If a section name is found in the page data, it is set as the edition's title hint.
     */
    @Override
    public final Fragment createFragment(int position, Data data) {
        SectionEditionPagerController controller = this.controller;
        // Reads the page from the controller's list at this position instead of using the passed
        // data argument.
        Data pageData = controller.pageList.getData(position);
        String sectionName = (String) pageData.get(SectionDataKeys.DK_SECTION_NAME);
        String sectionId = (String) pageData.get(SectionDataKeys.DK_SECTION_ID);
        String facetId = (String) pageData.get(SectionDataKeys.DK_FACET_ID);
        DotsShared$ClientIcon clientIcon = (DotsShared$ClientIcon) pageData.get(SectionDataKeys.DK_SECTION_CLIENT_ICON);
        A2Path a2Path = (A2Path) pageData.get(A2TaggingUtil.DK_A2_SYNC_NODE_PATH);
        // The page data must hold a section summary and a section id: the summary is dereferenced
        // here and the id is compared with equals below.
        boolean isHidden = ((DotsShared$SectionSummary) pageData.get(SectionDataKeys.DK_SECTION_SUMMARY)).hidden_;
        Edition sectionEdition;
        // This one fixed section id maps to the shared read-now edition instead of a new section
        // edition.
        if (sectionId.equals("CAQqEggAKg4ICiIIQ0FrU0FDZ0FQAQ")) {
            sectionEdition = EditionUtil.READ_NOW_EDITION;
        } else {
            sectionEdition = SectionEditionUtil.sectionEdition(controller.editionSupplier.get(), sectionId, facetId, isHidden, clientIcon);
        }
        // The page index is stored on the edition as its position in the parent.
        sectionEdition.vePositionInParent = position;
        // A null or empty section name leaves whatever title hint the edition already has.
        if (!Platform.stringIsNullOrEmpty(sectionName)) {
            sectionEdition.titleHint = sectionName;
        }
        CollectionDisplayConfig configuration = controller.configurationSupplier.get();
        PlainEditionFragment plainEditionFragment;
        // Without a pull-to-refresh offset the layout without refresh support is used.
        if (configuration.pullToRefreshOffset != -1) {
            plainEditionFragment = new PlainEditionFragment();
        } else {
            plainEditionFragment = new PlainEditionFragment(R.layout.plain_edition_fragment_no_refresh);
        }
        // A sync path is set only when the page data carries one.
        if (a2Path != null) {
            plainEditionFragment.setSyncPath(a2Path);
        }
        // The fragment receives both the edition and the same configuration that chose its layout.
        plainEditionFragment.setInitialState(new PlainEditionFragmentState(sectionEdition, configuration));
        plainEditionFragment.supportsBottomTabNavigationBar = controller.supportsBottomTabNavigationBar;
        return plainEditionFragment;
    }

    @Override
    public final int getItemPosition(Object object) {
        // Objects other than PlainEditionFragment fall back to the superclass placement.
        if (object instanceof PlainEditionFragment) {
            PlainEditionFragmentState plainEditionFragmentState = ((PlainEditionFragment) object).state();
            // The id stays null unless the fragment's edition is a SECTION edition.
            String sectionId = null;
            Edition edition = plainEditionFragmentState.edition;
            if (edition != null && edition.getType() == DotsClient$EditionProto$EditionType.SECTION) {
                sectionId = ((SectionEdition) plainEditionFragmentState.edition).getSectionId();
            }
            int position = this.controller.pageList.findPositionForId(sectionId);
            // Worked case: if the section was removed, findPositionForId returns -1 and this
            // returns -2 (the pager's POSITION_NONE), so the pager drops the page; otherwise the
            // list position is converted back to the pager's visual index.
            return position == -1 ? -2 : BidiPagingHelper.getVisualPosition(this, position);
        }
        return super.getItemPosition(object);
    }

    @Override
    protected final boolean showErrorView() {
        DataList pageList = this.controller.pageList;
        // A null page list adds nothing to the superclass result, and a list that has never
        // refreshed is not yet treated as empty.
        return super.showErrorView() || (pageList != null && pageList.hasRefreshedOnce() && this.controller.pageList.isEmpty());
    }
}
