/*
 * Supplies empty-state and loading placeholders for a facet-filtered list. getEmptyMessageData
 * looks up the selected facet for this supplier's id in FacetSelectorStore and passes its text to
 * getEmptyMessageDataWithSpecificText, which builds a text-only ActionMessage card. The facet
 * group style picks the message wording and, together with the current column count, the loading
 * layout.
 */
package com.google.apps.dots.android.modules.facetselector;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.card.actionmessage.ActionMessage;
import com.google.apps.dots.android.modules.card.actions.util.ActionMessageFillerUtil;
import com.google.apps.dots.android.modules.collection.layout.util.LayoutUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.util.text.FontUtil;
import com.google.apps.dots.android.modules.widgets.infeedmutator.DataListExceptionSupplier;
import com.google.apps.dots.proto.DotsSharedGroup$GroupDecorator$FacetGroupDecorator$FacetGroupStyle;

public final class FacetSelectorExceptionSupplier extends DataListExceptionSupplier {
    private final DotsSharedGroup$GroupDecorator$FacetGroupDecorator$FacetGroupStyle facetGroupStyle;
    /**
     * Used only for the column count in getLoadingMessageLayoutResId, since the message methods
     * take their own Context.
     */
    private final Context context;

    /**
     * The id string goes to the superclass, which exposes it as this.id. The null checks run only
     * after super(str) has returned.
     */
    public FacetSelectorExceptionSupplier(String str, DotsSharedGroup$GroupDecorator$FacetGroupDecorator$FacetGroupStyle facetGroupStyle2, Context context2) {
        super(str);
        str.getClass();
        facetGroupStyle2.getClass();
        context2.getClass();
        this.facetGroupStyle = facetGroupStyle2;
        this.context = context2;
    }

    public final Data getEmptyMessageDataWithSpecificText(int i, Context context2, String str) {
        context2.getClass();
        CharSequence obj;
        // With a null facet text, the generic edition caption is used and nothing is bolded.
        if (str != null) {
            String str3 = context2.getString(this.facetGroupStyle == DotsSharedGroup$GroupDecorator$FacetGroupDecorator$FacetGroupStyle.LOCATION
                    ? R.string.no_articles_error_location : R.string.no_articles_error_generic, str);
            str3.getClass();
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str3);
            // Bolds the facet text at the end of the message.
            spannableStringBuilder.setSpan(FontUtil.BOLD_SPAN, str3.length() - str.length(), str3.length(), Spanned.SPAN_MARK_MARK);
            obj = spannableStringBuilder;
        } else {
            obj = context2.getString(R.string.empty_list_caption_edition);
            obj.getClass();
        }
        ActionMessageFillerUtil actionMessageFillerUtil = NSInject.get(ActionMessageFillerUtil.class);
        Data data = new Data();
        ActionMessageFillerUtil.addBaseCardData$ar$ds(data, ActionMessage.LAYOUT_TEXT_ONLY);
        if (obj.length() > 0) {
            data.put(ActionMessage.DK_MESSAGE_TEXT, obj);
        }
        String id = this.id;
        data.putInternal(i, "exception_supplier_empty_".concat(id));
        // Both calls use key i. String concatenation turns a null str into the word "null" in the
        // second value.
        data.putInternal(i, "exception_supplier_empty_" + str + "_" + id);
        return data;
    }

    @Override
    public final Data getEmptyMessageData(int i, Context context2) {
        FacetState selectedFacet = NSInject.get(FacetSelectorStore.class).getSelectedFacet(this.id);
        return getEmptyMessageDataWithSpecificText(i, context2, selectedFacet != null ? selectedFacet.getText() : null);
    }

    @Override
    public final int getLoadingMessageLayoutResId() {
        // Styles other than HOME_LOCATION always get the compact placeholder. HOME_LOCATION picks
        // by column count: 2 and 4 columns have their own layouts, and any other count, such as 1
        // or 3, gets the default one.
        if (this.facetGroupStyle != DotsSharedGroup$GroupDecorator$FacetGroupDecorator$FacetGroupStyle.HOME_LOCATION) {
            return R.layout.loading_view_collection_placeholder_compact;
        }
        int currentNumColumns = LayoutUtil.getCurrentNumColumns(this.context);
        if (currentNumColumns != 2) {
            if (currentNumColumns != 4) {
                return R.layout.loading_view_collection_placeholder;
            }
            return R.layout.loading_view_collection_placeholder_4_col;
        }
        return R.layout.loading_view_collection_placeholder_2_col;
    }
}
