/*
 * Inflates one suggest item card, copies its selection, item, position and analytics onto it, and
 * fills its title and icon. The card's click listener is bound to both the card and the caller's
 * callback. The card is inflated without being attached, so the caller must add it to the
 * container itself, as the dialog's chip loop does. updateItemBasedOnSelectedState is called last
 * so the initial look matches isSelected.
 */
package com.google.apps.dots.android.modules.lucidinterestpicker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.widgets.editionicon.BoundClientIconView;
import com.google.apps.dots.proto.DotsShared$ClientIcon;
import com.google.apps.dots.proto.DotsShared$SuggestItem;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics;

/**
 * Builder for {@link LucidInterestPickerSuggestItem}.
 */
public final class LucidInterestPickerSuggestItem$Builder {
    public static final LucidInterestPickerSuggestItem build$ar$objectUnboxing$c59e468a_0$ar$class_merging(
        Context context,
        ViewGroup container,
        boolean isSelected,
        DotsShared$SuggestItem suggestItem,
        int positionInList,
        String clickAnalyticsId,
        LucidInterestPickerCard$$ExternalSyntheticLambda2 localItem,
        PlayNewsstand$SourceAnalytics sourceAnalytics
    ) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing false means the container supplies layout parameters but the view is not
        // attached yet.
        LucidInterestPickerSuggestItem item = (LucidInterestPickerSuggestItem) inflater.inflate(
            R.layout.lucid_interest_picker_suggest_item, container, false);

        item.suggestItem = suggestItem;
        item.isSelected = isSelected;
        item.positionInList = positionInList;
        item.clickAnalyticsId = clickAnalyticsId;
        item.sourceAnalytics = sourceAnalytics;

        TextView title = item.findViewById(R.id.LucidInterestPickerSuggestItem_title);
        // Reads title_ directly, without a presence check.
        title.setText(suggestItem.title_);

        BoundClientIconView clientIconView = item.findViewById(R.id.client_icon_view);
        DotsShared$ClientIcon icon = suggestItem.clientIcon_;
        // A missing icon falls back to the default instance, so setClientIcon never gets null.
        if (icon == null) icon = DotsShared$ClientIcon.DEFAULT_INSTANCE;

        clientIconView.setClientIcon(icon);
        clientIconView.shouldUseRoundedMask = true;

        // The listener captures both the item and the callback, so a click can reach the callback
        // along with the card it came from.
        item.setOnClickListener(new LucidInterestPickerSuggestItem$$ExternalSyntheticLambda0(item, localItem));
        // Runs after the fields above are assigned, so the state it applies reflects this item's
        // isSelected.
        item.updateItemBasedOnSelectedState();

        return item;
    }
}
