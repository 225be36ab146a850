/*
 * Filters the section entries of a data list for the fragment, returning a new list in the input's
 * order and leaving the input untouched. Which entries survive depends on whether the fragment is
 * full screen and has a section page edition.
 */
package com.google.apps.dots.android.newsstand.edition;

import com.google.android.libraries.bind.async.Queue;
import com.google.android.libraries.bind.data.BaseListAndAllItemsFilter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.RefreshTask;
import com.google.apps.dots.android.modules.section.SectionDataKeys;
import com.google.apps.dots.android.modules.section.SectionEdition;
import com.google.apps.dots.proto.DotsShared$SectionSummary;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class HeaderEditionFragment$9 extends BaseListAndAllItemsFilter {
    final HeaderEditionFragment headerEditionFragment;

    public HeaderEditionFragment$9(HeaderEditionFragment headerEditionFragment, Queue queue) {
        super(queue);
        this.headerEditionFragment = headerEditionFragment;
    }

    @Override
    public final List transform(List list, RefreshTask refreshTask) {
        ArrayList filtered = new ArrayList();
        // The page edition is cast to SectionEdition; a null edition yields a null section id,
        // which turns the full-screen filter off.
        SectionEdition sectionEdition = (SectionEdition) this.headerEditionFragment.pageEdition();
        String sectionId = sectionEdition == null ? null : sectionEdition.getSectionId();
        // In full screen only the current section is kept; otherwise all non-hidden sections.
        boolean onlyCurrentSection = false;
        if (this.headerEditionFragment.isFullScreen() && sectionId != null) {
            onlyCurrentSection = true;
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Data data = (Data) it.next();
            // Example: full screen with section id s1 keeps only entries whose section id is s1.
            // Otherwise an entry is kept when its section summary's hidden_ is false, so that
            // summary must be present.
            if (onlyCurrentSection) {
                if (sectionId.equals(data.get(SectionDataKeys.DK_SECTION_ID))) {
                    filtered.add(data);
                }
            } else if (!((DotsShared$SectionSummary) data.get(SectionDataKeys.DK_SECTION_SUMMARY)).hidden_) {
                filtered.add(data);
            }
        }
        return filtered;
    }
}
