/*
 * Listener for the divider that ignores which action changed and recomputes the divider's
 * visibility from all its bound actions.
 */
package com.google.android.libraries.onegoogle.accountmenu.internal;

import com.google.android.libraries.onegoogle.accountmenu.config.AccountMenuItemVisibilityHandler$OnVisibilityChangedListener;

final class DividerVisibilityHandler$$Lambda$0 implements AccountMenuItemVisibilityHandler$OnVisibilityChangedListener {
    private final DividerVisibilityHandler handler;

    DividerVisibilityHandler$$Lambda$0(DividerVisibilityHandler dividerVisibilityHandler) {
        this.handler = dividerVisibilityHandler;
    }

    @Override
    public final void onVisibilityChanged(boolean isVisible) {
        // The isVisible flag of one action cannot decide alone; any visible bound action keeps the
        // divider shown.
        this.handler.setVisible(this.handler.hasVisibleBoundAction());
    }
}
