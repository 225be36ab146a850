/*
 * Supplies the compact section header. supportsSectionHeader and supportsSectionHeaderType accept
 * only COMPACT_HEADER. inflateView builds a CompressedHeaderView from R.layout.compressed_header
 * and keeps the inflater's context. getData turns an EditionSummary into Data under the view's
 * title, icon and color filter keys. That stored context is the only state shared between calls,
 * and getData needs it for the title, so Data built before inflateView has no title. The other
 * hooks return fixed answers: no refresh on resume or on a timer, and the follow button is
 * supported.
 */
package com.google.apps.dots.android.modules.compressedheader;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BindingViewGroup;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.modules.card.article.media.CardArticleItemMediaView$$ExternalSyntheticLambda0;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.widgets.sectionheader.HeaderView;
import com.google.apps.dots.android.modules.widgets.sectionheader.SectionHeaderContainer;
import com.google.apps.dots.android.modules.widgets.sectionheader.SectionHeaderController;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$ClientIcon;
import com.google.apps.dots.proto.DotsShared$SectionHeader;
import com.google.apps.dots.proto.DotsShared$SectionHeader$Type;

public final class CompressedHeaderController implements SectionHeaderController {

    /**
     * Set by inflateView and read by getData; it stays null until the first inflation.
     */
    private Context context;

    @Override // com.google.apps.dots.android.modules.widgets.sectionheader.SectionHeaderController
    public final Data getData(EditionSummary summary, DotsShared$SectionHeader sectionHeader) {
        String title;
        // An unknown type number falls back to ROTATING_IMAGE, which fails the compact check
        // below, so the call ends in the throw.
        DotsShared$SectionHeader$Type type = DotsShared$SectionHeader$Type.forNumber(sectionHeader.type_);
        if (type == null) {
            type = DotsShared$SectionHeader$Type.ROTATING_IMAGE;
        }
        boolean isCompactHeader = false;
        if (type == DotsShared$SectionHeader$Type.COMPACT_HEADER) {
            isCompactHeader = true;
        }
        // Only a compact header builds Data. Every other type reaches the exception at the end.
        if (isCompactHeader) {
            Data data = new Data();
            Context currentContext = this.context;
            // The title is only known once the view has been inflated and a context is available.
            if (currentContext == null) {
                title = null;
            } else {
                title = summary.title(currentContext);
            }
            // A present app summary always yields an icon, falling back to the default ClientIcon
            // when none is set. With no app summary, the icon key is left out.
            DotsShared$ApplicationSummary applicationSummary = summary.appSummary;
            DotsShared$ClientIcon clientIcon = null;
            if (applicationSummary != null) {
                clientIcon = applicationSummary.clientIcon_;
                if (clientIcon == null) {
                    clientIcon = DotsShared$ClientIcon.DEFAULT_INSTANCE;
                }
            }
            // Keys are put only for non-null values, so a missing title or icon leaves the key
            // unset rather than mapped to null.
            if (title != null) {
                data.put(CompressedHeaderView.DK_TITLE, title);
            }
            if (clientIcon != null) {
                data.put(CompressedHeaderView.DK_ICON, clientIcon);
            }
            // The color filter key is set in every case, to a shared lambda instance.
            data.put(CompressedHeaderView.DK_COLOR_FILTER, CardArticleItemMediaView$$ExternalSyntheticLambda0.INSTANCE);
            return data;
        }
        // supportsSectionHeader returns true for exactly the headers that get past this point, so
        // checking it first avoids this exception.
        throw new IllegalArgumentException("Failed requirement.".toString());
    }

    @Override // com.google.apps.dots.android.modules.widgets.sectionheader.SectionHeaderController
    public final BindingViewGroup inflateView(LayoutInflater inflater, SectionHeaderContainer container) {
        // Kept so that later getData calls can resolve the edition title.
        this.context = inflater.getContext();
        // Inflated with no parent. The cast below assumes the layout's root is a
        // CompressedHeaderView, and any other root fails with ClassCastException.
        View inflate = View.inflate(this.context, R.layout.compressed_header, null);
        CompressedHeaderView compressedHeaderView = (CompressedHeaderView) inflate;
        compressedHeaderView.setSectionHeaderContainer(container);
        return (HeaderView) compressedHeaderView;
    }

    @Override // com.google.apps.dots.android.modules.widgets.sectionheader.SectionHeaderController
    public final void onTabSelected(BindingViewGroup headerView) {
        // Assumes the view came from inflateView; any other view type fails the cast.
        CompressedHeaderView compressedHeaderView = (CompressedHeaderView) headerView;
        compressedHeaderView.onTabSelected();
    }

    @Override // com.google.apps.dots.android.modules.widgets.sectionheader.SectionHeaderController
    public final boolean supportsSectionHeader(int sectionPosition, EditionSummary summary, DotsShared$SectionHeader sectionHeader) {
        // Uses the same fallback as getData, so an unknown type counts as ROTATING_IMAGE and is
        // rejected. Position and summary play no part in the answer.
        DotsShared$SectionHeader$Type type = DotsShared$SectionHeader$Type.forNumber(sectionHeader.type_);
        if (type == null) {
            type = DotsShared$SectionHeader$Type.ROTATING_IMAGE;
        }
        return type == DotsShared$SectionHeader$Type.COMPACT_HEADER;
    }

    @Override // com.google.apps.dots.android.modules.widgets.sectionheader.SectionHeaderController
    public final boolean supportsSectionHeaderType(int sectionHeaderPosition, DotsShared$SectionHeader$Type type) {
        return type == DotsShared$SectionHeader$Type.COMPACT_HEADER;
    }

    @Override // com.google.apps.dots.android.modules.widgets.sectionheader.SectionHeaderController
    public final boolean alwaysShowCollapsedInfo() {
        return false;
    }

    @Override // com.google.apps.dots.android.modules.widgets.sectionheader.SectionHeaderController
    public final void destroy(BindingViewGroup headerView, DataList dataList, String postId) {
    }

    @Override
    public final boolean handleError(BindingViewGroup headerView) {
        return false;
    }

    @Override
    public final boolean hideAppbarShadow() {
        return false;
    }

    @Override // com.google.apps.dots.android.modules.widgets.sectionheader.SectionHeaderController
    public final boolean isFullbleed() {
        return false;
    }

    @Override // com.google.apps.dots.android.modules.widgets.sectionheader.SectionHeaderController
    public final long maxAgeMs() {
        // Reports the largest possible age limit. Together with shouldRefresh below, age never
        // blocks a refresh.
        return Long.MAX_VALUE;
    }

    @Override // com.google.apps.dots.android.modules.widgets.sectionheader.SectionHeaderController
    public final void onToolbarStateChanged(boolean isExpanded, BindingViewGroup headerView) {
    }

    @Override // com.google.apps.dots.android.modules.widgets.sectionheader.SectionHeaderController
    public final boolean preventTouchInterception(BindingViewGroup headerView, MotionEvent event) {
        return false;
    }

    @Override // com.google.apps.dots.android.modules.widgets.sectionheader.SectionHeaderController
    public final boolean shouldRefresh(long ageMs) {
        // True for any age, including zero.
        return true;
    }

    @Override // com.google.apps.dots.android.modules.widgets.sectionheader.SectionHeaderController
    public final boolean shouldRefreshOnResume() {
        return false;
    }

    @Override // com.google.apps.dots.android.modules.widgets.sectionheader.SectionHeaderController
    public final boolean shouldRefreshPeriodically() {
        return false;
    }

    @Override // com.google.apps.dots.android.modules.widgets.sectionheader.SectionHeaderController
    public final boolean supportsFollowButton() {
        return true;
    }
}
