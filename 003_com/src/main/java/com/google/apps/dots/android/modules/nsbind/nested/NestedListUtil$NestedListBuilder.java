/*
 * Stamps outer rows for NestedListFilter with one inner list and its ID. fillInnerListPlaceholder
 * marks a row to be replaced by the list's items, adds the error-card and retry providers if those
 * public fields were set beforehand, and records that a placeholder was filled.
 * fillVisibilityPredicate marks a row to be shown or hidden by the list's state without attaching
 * the list itself.
 */
package com.google.apps.dots.android.modules.nsbind.nested;

import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.newsstand.home.following.CombinedLibraryList$$ExternalSyntheticLambda0;

public final class NestedListUtil$NestedListBuilder {
    public CombinedLibraryList$$ExternalSyntheticLambda0 errorCardProvider;
    public boolean hasFilledInnerListPlaceholder;
    public NestedListUtil$$ExternalSyntheticLambda0 retryHandlerProvider;
    private final DataList innerList;
    private final String innerListId;

    /**
     * Both the list and its ID are required, and a null for either fails the check.
     */
    public NestedListUtil$NestedListBuilder(DataList innerList, String innerListId) {
        Preconditions.checkNotNull$ar$ds$ca384cd1_6(innerList);
        this.innerList = innerList;
        Preconditions.checkNotNull$ar$ds$ca384cd1_6(innerListId);
        this.innerListId = innerListId;
    }

    private final void fillInnerListId(Data data) {
        data.put(NestedListUtil.DK_INNER_LIST_ID, this.innerListId);
    }

    /**
     * The providers are read at call time, so they must be assigned before this call for this row
     * to get them.
     */
    public final void fillInnerListPlaceholder(Data data) {
        fillInnerListId(data);
        data.put(NestedListUtil.DK_INNER_LIST, this.innerList);
        CombinedLibraryList$$ExternalSyntheticLambda0 errorCardProvider = this.errorCardProvider;
        if (errorCardProvider != null) {
            data.put(NestedListUtil.DK_ERROR_CARD_PROVIDER, errorCardProvider);
        }
        NestedListUtil$$ExternalSyntheticLambda0 retryHandlerProvider = this.retryHandlerProvider;
        if (retryHandlerProvider != null) {
            data.put(NestedListUtil.DK_RETRY_HANDLER_PROVIDER, retryHandlerProvider);
        }
        // Set on every fill and never cleared here, so it reports whether any row was filled.
        this.hasFilledInnerListPlaceholder = true;
    }

    public final void fillVisibilityPredicate(Data data, NestedListUtil$CardVisibilityPredicate predicate) {
        // Stores the same ID as the placeholder row, which is how the filter pairs this row with
        // that list's snapshot.
        fillInnerListId(data);
        data.put(NestedListUtil.DK_VISIBILITY_PREDICATE, predicate);
    }

    /** fillVisibilityPredicate under the name most callers use. */
    public final void fillVisibilityPredicate$ar$ds(Data data, NestedListUtil$CardVisibilityPredicate predicate) {
        fillVisibilityPredicate(data, predicate);
    }
}
