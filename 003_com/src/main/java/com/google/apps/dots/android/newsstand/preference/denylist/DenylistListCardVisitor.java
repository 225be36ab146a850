/*
 * Turns each source-denylist item reached during a traversal into a bindable card row, and after
 * the traversal hands the set of item keys it saw to the owning DenylistList. Each visit call
 * builds one Data row with a key, layout, title, icon, background color and remove listener, adds
 * it to the results, and records the item's key in a mutable set. postProcess then replaces
 * denylistList.denylistItemKeys with an immutable copy of that set. The keys are therefore
 * published only when post-processing runs, after all visit calls.
 */
package com.google.apps.dots.android.newsstand.preference.denylist;

import android.content.Context;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.card.sourcelist.CardSourceListItemDataKeys;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.denylist.ui.CardDenylistItem;
import com.google.apps.dots.android.modules.denylist.ui.CardDenylistItem$1;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.model.traversal.BaseTraversal;
import com.google.apps.dots.android.modules.model.traversal.NodeTraversal;
import com.google.apps.dots.android.modules.model.traversal.ContinuationTraverser$ContinuationTraversal;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.widgets.editionicon.EditionIcon;
import com.google.apps.dots.android.modules.widgets.editionicon.EditionIcon$Builder;
import com.google.apps.dots.android.newsstand.datasource.CardListVisitor;
import com.google.apps.dots.proto.DotsShared$ClientIcon;
import com.google.apps.dots.proto.DotsShared$ClientIcon$Builder;
import com.google.apps.dots.proto.DotsShared$SourceBlacklistItem;
import com.google.common.collect.ImmutableSet;

import java.util.HashSet;
import java.util.Set;

final class DenylistListCardVisitor extends CardListVisitor {
    final DenylistList denylistList;
    /**
     * Grows across visit calls; as a HashSet it keeps one entry per equal key, so repeated items
     * are counted once.
     */
    private final Set denylistItemKeys = new HashSet<>();

    public DenylistListCardVisitor(DenylistList denylistList, Context context, int i, AsyncToken asyncToken, LibrarySnapshot librarySnapshot) {
        super(context, i, asyncToken, librarySnapshot);
        this.denylistList = denylistList;
    }

    @Override
    protected final String getAnalyticsScreenName() {
        return "Recommendation Preferences";
    }

    @Override
    public final void postProcess(ContinuationTraverser$ContinuationTraversal traversal) {
        super.postProcess(traversal);
        // The copy is a snapshot, so keys added later do not reach denylistList; the previous
        // field value is replaced, not merged.
        this.denylistList.denylistItemKeys = ImmutableSet.copyOf(this.denylistItemKeys);
    }

    @Override
    public final void postProcess$ar$class_merging(BaseTraversal baseTraversal) {
        // Routes the generic overload to the typed one; a traversal of any other type fails here
        // with ClassCastException.
        postProcess((ContinuationTraverser$ContinuationTraversal) baseTraversal);
    }

    @Override
    protected final CollectionEdition readingEdition() {
        // The denylist screen has no reading edition, so any call reaching this fails with
        // UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    @Override
    protected final void visit(NodeTraversal baseTraversal, DotsShared$SourceBlacklistItem item) {
        ContinuationTraverser$ContinuationTraversal traversal = (ContinuationTraverser$ContinuationTraversal) baseTraversal;
        Data data = makeCommonCardData();
        // String.valueOf turns a null field into the text "null" instead of throwing, so the key
        // is always built.
        String mutationUri = String.valueOf(item.mutationUri_);
        String id = String.valueOf(item.id_);
        // The row key is plain concatenation with no separator, e.g. mutation URI "u/" and id "7"
        // give "u/7".
        data.putInternal(this.denylistList.primaryKey, mutationUri.concat(id));
        data.put(BindAdapter.DK_VIEW_RES_ID, Integer.valueOf(R.layout.card_denylist_item));
        data.put(CardDenylistItem.DK_TITLE, item.title_);
        DotsShared$ClientIcon icon = item.icon_;
        // If bit 8 of bitField0_ is set, the item's own icon_ is used, with the default instance
        // if the field is null; otherwise a default icon is built below.
        if ((item.bitField0_ & 8) != 0) {
            if (icon == null) {
                icon = DotsShared$ClientIcon.DEFAULT_INSTANCE;
            }
        } else {
            // No icon on the item: build a square, white-backed default icon.
            DotsShared$ClientIcon$Builder builder = DotsShared$ClientIcon.DEFAULT_INSTANCE.createBuilder();
            // Each copyOnWrite gives the builder its own instance before a field is written, and
            // each write sets its matching presence bit (1, 16, 4, 32) so the value counts as set
            // in the built message.
            builder.copyOnWrite();
            DotsShared$ClientIcon instance = builder.instance;
            instance.type_ = 1;
            instance.bitField0_ |= 1;
            builder.copyOnWrite();
            DotsShared$ClientIcon instance2 = builder.instance;
            instance2.bitField0_ |= 16;
            instance2.aspectRatio_ = 1.0f;
            builder.copyOnWrite();
            DotsShared$ClientIcon instance3 = builder.instance;
            instance3.bitField0_ |= 4;
            instance3.backgroundColorHexCode_ = "#ffffff";
            builder.copyOnWrite();
            DotsShared$ClientIcon instance4 = builder.instance;
            instance4.imageFit_ = 1;
            instance4.bitField0_ |= 32;
            icon = builder.build();
        }
        Logd logd = EditionIcon.LOGD;
        // The chosen icon is written into the same Data row, using the app's resources.
        new EditionIcon$Builder(icon).fillInData(data, this.appContext.getResources());
        data.put(CardSourceListItemDataKeys.DK_CARD_BACKGROUND_COLOR_RES_ID, Integer.valueOf(R.color.card_background));
        // The listener captures this item, so each row's remove action refers to its own item.
        data.put(CardDenylistItem.DK_REMOVE_CLICK_LISTENER, new CardDenylistItem$1(item));
        addToResults(data);
        // The key is recorded only after the row is added, so the set gets one key per item that
        // produced a row.
        this.denylistItemKeys.add(DenylistItemKey.get(item));
    }
}
