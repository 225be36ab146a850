/*
 * Updater for a progress-card binding that holds a text updater, a lazily created color resolver
 * and a platform string resolver. Each lifecycle hook casts the untyped binding and data to
 * ProgressContentViewBinding and ProgressContent, so other types fail with ClassCastException, and
 * null-checks the data via getClass().
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards;

import com.google.android.libraries.onegoogle.accountmenu.bento.common.PlatformStringResolver;
import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.ViewBindingUpdater;
import com.google.onegoogle.mobile.multiplatform.data.cards.ProgressContent;

import dagger.Lazy;

/** Updates a {@link ProgressContentViewBinding}. */
public final class ProgressContentViewBinding$Updater extends ViewBindingUpdater {
    private final TextViewBinding$Updater textUpdater;
    /**
     * The factory wraps this provider in DoubleCheck.lazy, so the resolver is created at most once
     * per updater, on its first get().
     */
    private final Lazy colorResolver;
    private final PlatformStringResolver platformStringResolver;

    public ProgressContentViewBinding$Updater(TextViewBinding$Updater textUpdater, Lazy colorResolver, PlatformStringResolver platformStringResolver) {
        // Only the lazy color resolver is null-checked; getClass() throws NullPointerException
        // when it is null.
        colorResolver.getClass();
        this.textUpdater = textUpdater;
        this.colorResolver = colorResolver;
        this.platformStringResolver = platformStringResolver;
    }

    @Override
    public final void setupVisualElementsAndClickListeners(Object viewBinding, Object data) {
        ProgressContentViewBinding progressContentViewBinding = (ProgressContentViewBinding) viewBinding;
        ((ProgressContent) data).getClass();
    }

    @Override
    public final void updatePostBind(Object viewBinding, Object data) {
        ProgressContentViewBinding progressContentViewBinding = (ProgressContentViewBinding) viewBinding;
        ((ProgressContent) data).getClass();
        throw null;
    }
}
