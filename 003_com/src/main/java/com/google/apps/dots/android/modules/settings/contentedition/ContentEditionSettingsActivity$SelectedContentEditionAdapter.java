/*
 * Adapter for the list of editions the reader has selected. The base adapter draws each row from
 * content_edition_picker_selected, and position 0 is treated as the primary edition. getView
 * restyles the icon and shows the explanation and overflow menu according to the row's role. It
 * wires the overflow to a listener that opens the popup menu, and a choice from that menu edits
 * this adapter's list and then has the activity refresh.
 */
package com.google.apps.dots.android.modules.settings.contentedition;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener$1;
import com.google.apps.dots.proto.DotsContentLocale$ClientContentLocale;

import java.util.List;

final class ContentEditionSettingsActivity$SelectedContentEditionAdapter extends BaseContentEditionAdapter {
    /**
     * Owning screen. Its list view gives the row count, and it shows the snackbars.
     */
    final ContentEditionSettingsActivity activity;
    /**
     * The list given to the constructor is stored as is, not copied. getContentEditions returns
     * this same list.
     */
    public final List selectedContentEditions;

    public ContentEditionSettingsActivity$SelectedContentEditionAdapter(ContentEditionSettingsActivity activity, Context context, List list) {
        super(context, R.layout.content_edition_picker_selected, R.id.content_edition_label);
        this.activity = activity;
        this.selectedContentEditions = list;
    }

    protected final List getContentEditions() {
        return this.selectedContentEditions;
    }

    /**
     * The primary edition is defined only by position: whatever is first in the list.
     */
    public final DotsContentLocale$ClientContentLocale getPrimaryContentEdition() {
        return getContentEdition(0);
    }

    public final View getView(int position, View view, ViewGroup viewGroup) {
        View rowView = super.getView(position, view, viewGroup);
        ImageView imageView = (ImageView) rowView.findViewById(R.id.multilingual_icon_with_background);
        View explanationView = rowView.findViewById(R.id.primary_ce_explanation);
        View overflowMenu = rowView.findViewById(R.id.overflow_menu);
        // Row role is decided by position alone, so moving an edition to index 0 changes how it is
        // styled.
        boolean isPrimary = position == 0;
        int color = getContext().getColor(isPrimary ? R.color.content_edition_primary_icon_background : R.color.content_edition_icon_background);
        // mutate() keeps the color changes on this row's drawable from spreading to other rows
        // that share the same drawable resource.
        LayerDrawable layerDrawable = (LayerDrawable) imageView.getDrawable().mutate();
        ((GradientDrawable) layerDrawable.findDrawableByLayerId(R.id.ce_icon_background).mutate()).setColor(color);
        // SRC_IN tints the icon's opaque pixels: the app color on the primary row, and the regular
        // icon color on the others.
        layerDrawable.findDrawableByLayerId(R.id.ce_icon).mutate().setColorFilter(getContext().getColor(isPrimary ? R.color.app_color_material : R.color.content_edition_icon), PorterDuff.Mode.SRC_IN);
        // The explanation shows only on the primary row.
        explanationView.setVisibility(position != 0 ? View.GONE : View.VISIBLE);
        // The primary edition has no menu when it is the only selected edition.
        overflowMenu.setVisibility((isPrimary && this.activity.selectedContentEditionsListView.getAdapter().getCount() <= 1) ? View.GONE : View.VISIBLE);
        // A fresh listener is made on every bind so that a recycled row acts on its current
        // position and role, not on stale ones.
        overflowMenu.setOnClickListener(new SafeOnClickListener$1(new ContentEditionSettingsActivity$SelectedContentEditionAdapter$$ExternalSyntheticLambda0(this, overflowMenu, isPrimary, position)));
        return rowView;
    }
}
