/*
 * Builds the empty-state card shown when a filtered list has no items. The message names up to
 * three of the selected tags, and a "view all coverage" button runs the runnable supplied at
 * construction. The card is keyed by the caller's index so it can sit in the list like a regular
 * row.
 */
package com.google.apps.dots.android.modules.fireball;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.card.actionmessage.ActionMessage;
import com.google.apps.dots.android.modules.card.actions.util.ActionMessageFillerUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.widgets.infeedmutator.DataListExceptionSupplier;

import java.util.List;

public final class FireballDataListExceptionSupplier extends DataListExceptionSupplier {
    private final List selectedTagNames;
    private final Runnable emptyActionRunnable;

    public FireballDataListExceptionSupplier(List selectedTagNames, Runnable emptyActionRunnable, String id) {
        super(id);
        // These getClass calls throw NullPointerException for a null runnable or id, so bad
        // arguments fail at construction rather than at render time.
        emptyActionRunnable.getClass();
        id.getClass();
        this.selectedTagNames = selectedTagNames;
        this.emptyActionRunnable = emptyActionRunnable;
    }

    @Override
    public final Data getEmptyMessageData(int index, Context context) {
        Resources resources = context.getResources();
        String str;
        // The number of selected tags picks the string resource. For example, ["A", "B"] selects
        // no_recent_articles_two, filled with A and B, and an empty list falls back to the generic
        // edition caption.
        switch (this.selectedTagNames.size()) {
            case 0:
                str = resources.getString(R.string.empty_list_caption_edition);
                break;
            case 1:
                str = resources.getString(R.string.no_recent_articles_one, this.selectedTagNames.get(0));
                break;
            case 2:
                str = resources.getString(R.string.no_recent_articles_two, this.selectedTagNames.get(0), this.selectedTagNames.get(1));
                break;
            case 3:
                str = resources.getString(R.string.no_recent_articles_three, this.selectedTagNames.get(0), this.selectedTagNames.get(1), this.selectedTagNames.get(2));
                break;
            default:
                // More than three tags: only the first three are named.
                str = resources.getString(R.string.no_recent_articles_many, this.selectedTagNames.get(0), this.selectedTagNames.get(1), this.selectedTagNames.get(2));
                break;
        }
        str.getClass();
        ((ActionMessageFillerUtil) NSInject.get(ActionMessageFillerUtil.class)).getClass();
        Data data = ActionMessageFillerUtil.makeStandardEmptyCardData$ar$ds(R.drawable.ic_empty_error, str, ActionMessage.LAYOUT);
        String string = resources.getString(R.string.view_all_coverage);
        string.getClass();
        ActionMessageFillerUtil.addActionButton$ar$ds(data, string, this.emptyActionRunnable);
        // The row is stored under the caller-supplied key index with an id derived from the
        // supplier's id, so "x" gives "exception_supplier_empty_x".
        data.putInternal(index, "exception_supplier_empty_".concat(super.id));
        return data;
    }
}
