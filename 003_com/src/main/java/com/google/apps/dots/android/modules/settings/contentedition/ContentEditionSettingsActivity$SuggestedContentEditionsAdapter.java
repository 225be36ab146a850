/*
 * Adapter for the list of suggested editions. Its rows come from
 * content_edition_picker_suggestion. The list starts empty until the field is given a new list,
 * and each row's add button gets a listener bound to that row's position.
 */
package com.google.apps.dots.android.modules.settings.contentedition;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener$1;
import com.google.common.collect.ImmutableList;

import java.util.List;

final class ContentEditionSettingsActivity$SuggestedContentEditionsAdapter extends BaseContentEditionAdapter {
    final ContentEditionSettingsActivity activity;
    /**
     * An empty immutable list, so the adapter reports no rows until this non-final field is
     * replaced.
     */
    List suggestedContentEditions = ImmutableList.of();

    public ContentEditionSettingsActivity$SuggestedContentEditionsAdapter(ContentEditionSettingsActivity contentEditionSettingsActivity, Context context) {
        super(context, R.layout.content_edition_picker_suggestion, R.id.content_edition_label);
        this.activity = contentEditionSettingsActivity;
    }

    protected final List getContentEditions() {
        return this.suggestedContentEditions;
    }

    public final View getView(int position, View view, ViewGroup viewGroup) {
        View rowView = super.getView(position, view, viewGroup);
        // The add listener is rebuilt on each bind, so a recycled row adds the edition at its
        // current position.
        rowView.findViewById(R.id.add_button).setOnClickListener(new SafeOnClickListener$1(new ContentEditionSettingsActivity$SuggestedContentEditionsAdapter$$ExternalSyntheticLambda0(this, position)));
        return rowView;
    }
}
