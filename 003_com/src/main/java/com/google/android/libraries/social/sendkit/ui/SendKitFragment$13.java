/*
 * Forwards a cancel from the maximized picker view to the fragment's own onCancelled handler.
 */
package com.google.android.libraries.social.sendkit.ui;

import com.google.android.libraries.social.peoplekit.maxview.PeopleKitMaximizedView$MaximizedViewListener;

public final class SendKitFragment$13 implements PeopleKitMaximizedView$MaximizedViewListener {
    final SendKitFragment this$0;

    public SendKitFragment$13(SendKitFragment sendKitFragment) {
        this.this$0 = sendKitFragment;
    }

    public final void onCancelled() {
        this.this$0.onCancelled();
    }
}
