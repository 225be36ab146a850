/*
 * Callback run when the reading edition summary arrives. It stores the summary on the fragment and
 * sets the pager adapter's right-to-left mode and the pager's layout direction. It then shows the
 * edition title, or the Story 360 label for Story 360 editions, in the collection label. Finally
 * it refreshes the article drawer for the current pager position.
 */
package com.google.apps.dots.android.newsstand.reading;

import android.os.Parcelable;
import android.widget.TextView;

import androidx.core.view.ViewCompat$Api17Impl;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.async.UncheckedCallback;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.edition.MagazineEdition;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$TextDirection;

final class ArticlePagerFragment$13 extends UncheckedCallback {
    final ArticlePagerFragment fragment;

    public ArticlePagerFragment$13(ArticlePagerFragment articlePagerFragment) {
        this.fragment = articlePagerFragment;
    }

    @Override // com.google.apps.dots.android.modules.async.UncheckedCallback
    public final void onSuccess(Object obj) {
        ArticlePagerFragment articlePagerFragment = this.fragment;
        articlePagerFragment.readingEditionSummary = (EditionSummary) obj;
        Parcelable state = articlePagerFragment.state();
        // A null state counts as not a magazine, so the locale decides the direction.
        boolean isMagazine = state != null && (((ArticlePagerFragmentState) articlePagerFragment.state()).readingEdition instanceof MagazineEdition);
        boolean z = false;
        EditionSummary editionSummary = articlePagerFragment.readingEditionSummary;
        if (editionSummary != null) {
            DotsShared$ApplicationSummary appSummary = editionSummary.appSummary;
            if (appSummary != null) {
                // z is true only when the application summary's page direction maps to 3; a
                // missing summary or app summary leaves it false.
                z = DotsShared$TextDirection.forNumber$ar$edu$fb3f69a3_0(appSummary.pageDirection_) == 3;
            }
        }
        // Magazines follow the edition's page direction; other editions follow the locale.
        articlePagerFragment.pagerAdapter.setRtl(!isMagazine ? NSInject.get(AndroidUtil.class).isLocaleRtl() : z);
        // Layout direction 1 is right-to-left and 0 left-to-right, matching the adapter's isRtl
        // after setRtl.
        ViewCompat$Api17Impl.setLayoutDirection(articlePagerFragment.pager, articlePagerFragment.pagerAdapter.isRtl() ? 1 : 0);
        // With a null summary, the label keeps its previous text, but the drawer is still updated.
        if (this.fragment.readingEditionSummary != null) {
            String title = this.fragment.readingEditionSummary.title(this.fragment.getActivity());
            if (this.fragment.readingEditionSummary.isStory360()) {
                title = NSDepend.getStringResource(R.string.edition_type_story_360);
            }
            ((TextView) this.fragment.rootView.findViewById(R.id.collection_label)).setText(title);
        }
        this.fragment.articleDrawerMixin.updateDrawerUiForArticle(this.fragment.pager, this.fragment.getReadingListDataFromPagerPosition());
    }
}
