/*
 * Forwards dismiss to whatever handler the menu view holds when the call happens. A handler set
 * after construction is still used, and nothing happens while none is set.
 */
package com.google.android.libraries.onegoogle.accountmenu.internal;

final class EventHandlerForwarder implements AccountMenuEventHandler {
    private final BaseAccountMenuView accountMenuView;

    public EventHandlerForwarder(BaseAccountMenuView accountMenuView) {
        this.accountMenuView = accountMenuView;
    }

    public final void dismiss() {
        AccountMenuEventHandler accountMenuEventHandler = this.accountMenuView.accountMenuEventHandler;
        if (accountMenuEventHandler != null) {
            accountMenuEventHandler.dismiss();
        }
    }
}
