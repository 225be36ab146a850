/*
 * A blank, invisible card used to pad lists with fixed-height space. makeSpacerCard produces the
 * Data that a BindAdapter needs to inflate it at a given pixel height. SpacerFilter wraps a
 * non-empty list with optional header and footer spacers. SpacerType maps each kind of padding to
 * a height, taken from a dimension resource or computed from the header layout's minimum height.
 */
package com.google.apps.dots.android.newsstand.card;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.async.Queue;
import com.google.android.libraries.bind.data.BaseReadOnlyFilter;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.RefreshTask;
import com.google.android.play.headerlist.PlayHeaderListLayout;
import com.google.apps.dots.android.modules.widgets.bound.NSBoundHelper;
import com.google.apps.dots.android.newsstand.bindingviewgroup.NSBindingFrameLayout;
import com.google.apps.dots.android.newsstand.NSDepend;

import java.util.List;
import com.google.android.libraries.bind.data.Data$Key;

public class CardSpacer extends NSBindingFrameLayout {

    public static final Data$Key<Integer> DK_HEIGHT_PX = Data.key(R.id.CardSpacer_height);
    /** The spacer's height in pixels (the name other callers use for DK_HEIGHT_PX). */
    public static final Data$Key<Integer> DK_HEIGHT = DK_HEIGHT_PX;

    public static final int LAYOUT = R.layout.card_header_spacer;

    /**
     * Height is the only equality field, so two spacer cards count as the same content exactly
     * when their pixel heights match.
     */
    public static final int[] EQUALITY_FIELDS = new int[] {
            DK_HEIGHT_PX.key
    };

    /**
     * A read-only filter that adds padding around a list without changing the list's own items.
     */
    public static final class SpacerFilter extends BaseReadOnlyFilter {
        private final SpacerType headerType;
        private final SpacerType footerType;
        private final int primaryKey;


        public SpacerFilter(Queue callbackQueue, int primaryKey,
                            SpacerType headerType, SpacerType footerType) {
            super(callbackQueue);
            this.headerType = headerType;
            this.footerType = footerType;
            this.primaryKey = primaryKey;
        }

        @Override
        public List<Data> transform(List<Data> source, RefreshTask task) {
            List<Data> transformed = super.transform(source, task);
            // An empty list stays empty, so a collection with no items shows no padding around a
            // blank area.
            if (transformed.size() > 0) {
                if (headerType !=  null && headerType != SpacerType.NONE) {
                    Data headerSpacer = makeSpacerCard(NSDepend.appContext(), headerType);
                    // Fixed primary-key values give the header and footer spacers stable, distinct
                    // identities across refreshes.
                    headerSpacer.putInternal(primaryKey, "spacer_filter_header");
                    // The header is inserted before the footer is appended, so the header always
                    // ends up first and the footer last.
                    transformed.add(0, headerSpacer);
                }
                if (footerType != null && footerType != SpacerType.NONE) {
                    Data footerSpacer = makeSpacerCard(NSDepend.appContext(), footerType);
                    footerSpacer.putInternal(primaryKey, "spacer_filter_footer");
                    transformed.add(footerSpacer);
                }
            }
            return transformed;
        }
    }

    /**
     * Returns a Data object containing everything needed to create and render a CardSpacer.
     */
    public static Data makeSpacerCard(Context context, SpacerType type) {
        Data data = new Data();
        data.put(BindAdapter.DK_VIEW_RES_ID, LAYOUT);
        data.put(BindAdapter.DK_VIEW_EQUALITY_FIELDS, EQUALITY_FIELDS);
        // Spacers carry no content, so they are marked not important for accessibility and screen
        // readers skip them.
        data.put(BindAdapter.DK_VIEW_IS_IMPORTANT_FOR_ACCESSIBILITY, false);
        // The height is resolved against the given context's resources at creation time; the Data
        // holds only the resulting pixel value.
        data.put(DK_HEIGHT_PX, type.getHeightPx(context));
        return data;
    }

    /**
     * Returns a Data object containing everything needed to create and render a CardSpacer.
     */
    public static Data makeSpacerCard(int heightPx) {
        Data data = new Data();
        data.put(BindAdapter.DK_VIEW_RES_ID, LAYOUT);
        data.put(BindAdapter.DK_VIEW_EQUALITY_FIELDS, EQUALITY_FIELDS);
        data.put(BindAdapter.DK_VIEW_IS_IMPORTANT_FOR_ACCESSIBILITY, false);
        data.put(DK_HEIGHT_PX, heightPx);
        return data;
    }

    public CardSpacer(Context context) {
        this(context, null);
    }

    public CardSpacer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardSpacer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // INVISIBLE keeps the spacer's layout space while drawing nothing, which is what padding
        // needs.
        setVisibility(INVISIBLE);
    }

    @Override
    protected void registerBindlets(NSBoundHelper bindlets) {
        // Just an empty layout
    }

    /**
     * Most types point to a dimension resource. SEARCH_BAR and LIBRARY_HEADER have no resource;
     * their heights are computed from the header layout in getHeightPx.
     */
    public static enum SpacerType {
        DEFAULT(R.dimen.collection_top_padding),
        NONE(R.dimen.header_spacer_none),
        SEARCH_BAR,
        LIBRARY_HEADER,
        BOTTOM_NAV_BAR(R.dimen.bottom_bar_height),
        MAGAZINE_ERROR(R.dimen.magazine_spacer_height),
        EDITION_HEADER(R.dimen.edition_header_height);

        private final int heightResId;

        SpacerType(int heightResId) {
            this.heightResId = heightResId;
        }

        /**
         * A resource id of 0 marks a type whose height getHeightPx must compute rather than read
         * from resources.
         */
        SpacerType() {
            this.heightResId = 0;
        }

        /**
         * A type with a resource id returns that dimension's pixel size. SEARCH_BAR and
         * LIBRARY_HEADER both ask PlayHeaderListLayout for its minimum header height using the
         * same bottom margin and toolbar height; they differ only in the second argument, 2 versus
         * 0.
         */
        public int getHeightPx(Context context) {
            if (heightResId != 0) {
                return context.getResources().getDimensionPixelSize(heightResId);
            }
            switch (this) {
                case SEARCH_BAR:
                    return PlayHeaderListLayout.getMinimumHeaderHeight(context,
                            2,
                            context.getResources().getDimensionPixelSize(R.dimen
                                    .header_bottom_margin),
                            context.getResources().getDimensionPixelSize(R.dimen
                                    .search_toolbar_height));
                case LIBRARY_HEADER:
                    return PlayHeaderListLayout.getMinimumHeaderHeight(context, 0,
                            context.getResources().getDimensionPixelSize(R.dimen
                                    .header_bottom_margin),
                            context.getResources().getDimensionPixelSize(R.dimen
                                    .search_toolbar_height));
                // This is reached only by a type with resource id 0 that is neither of the two
                // computed cases; such a type throws IllegalStateException.
                default:
                    throw new IllegalStateException();
            }
        }
    }
}
