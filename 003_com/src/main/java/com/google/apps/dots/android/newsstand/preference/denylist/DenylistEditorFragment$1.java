/*
 * Supplies the error message for the denylist editor. It builds the message data through the
 * fragment's action message helper from the adapter's last refresh exception, together with a
 * CollectionDataAdapter$2 built on that same adapter.
 */
package com.google.apps.dots.android.newsstand.preference.denylist;

import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.data.CollectionDataAdapter$2;
import com.google.apps.dots.android.newsstand.data.NSBaseErrorViewProvider;

final class DenylistEditorFragment$1 extends NSBaseErrorViewProvider {
    final /* synthetic */ DenylistEditorFragment this$0;

    public DenylistEditorFragment$1(DenylistEditorFragment denylistEditorFragment) {
        this.this$0 = denylistEditorFragment;
    }

    @Override
    public final Data getErrorMessageData() {
        DenylistEditorFragment denylistEditorFragment = this.this$0;
        // The fields are read when this method is called, not when the provider is built. The
        // message therefore reflects the adapter's state at the moment an error view is needed.
        return denylistEditorFragment.actionMessageFillerUtil.getSpecificErrorConfiguration$ar$ds$9fd6d366_0(denylistEditorFragment.appContext, denylistEditorFragment.adapter.lastRefreshException(), new CollectionDataAdapter$2(denylistEditorFragment.adapter));
    }
}
