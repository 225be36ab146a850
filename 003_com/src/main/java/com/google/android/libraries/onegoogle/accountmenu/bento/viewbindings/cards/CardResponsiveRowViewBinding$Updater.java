/*
 * Updater for responsive card rows, plugged into the shared ViewBindingUpdater callbacks; each
 * callback casts its two arguments to the row binding and the row data.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards;

import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.ViewBindingUpdater;
import com.google.onegoogle.mobile.multiplatform.data.cards.CardResponsiveRow;

public final class CardResponsiveRowViewBinding$Updater extends ViewBindingUpdater {
    @Override
    public final void setupVisualElementsAndClickListeners(Object viewBinding, Object obj) {
        CardResponsiveRowViewBinding cardResponsiveRowViewBinding = (CardResponsiveRowViewBinding) viewBinding;
        CardResponsiveRow cardResponsiveRow = (CardResponsiveRow) obj;
        // getClass() acts only as a null check that throws NullPointerException when the row data
        // is null; no visual elements or click listeners are set up.
        cardResponsiveRow.getClass();
    }

    @Override
    public final void updatePostBind(Object viewBinding, Object obj) {
        CardResponsiveRowViewBinding cardResponsiveRowViewBinding = (CardResponsiveRowViewBinding) viewBinding;
        CardResponsiveRow cardResponsiveRow = (CardResponsiveRow) obj;
        cardResponsiveRow.getClass();
        throw null;
    }
}
