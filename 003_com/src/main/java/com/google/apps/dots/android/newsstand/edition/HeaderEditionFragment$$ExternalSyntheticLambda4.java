package com.google.apps.dots.android.newsstand.edition;

import com.google.android.libraries.bind.data.DataList;

/**
 * The error card's retry action (Lambda8): retries the section page list when its last refresh
 * failed, as the native store fragment's retry does for its page list.
 */
public final /* synthetic */ class HeaderEditionFragment$$ExternalSyntheticLambda4 implements Runnable {
    public final HeaderEditionFragment f$0;

    public HeaderEditionFragment$$ExternalSyntheticLambda4(HeaderEditionFragment headerEditionFragment) {
        this.f$0 = headerEditionFragment;
    }

    @Override
    public final void run() {
        DataList pageList = this.f$0.pageList;
        if (pageList != null) {
            pageList.refreshIfFailed(true);
        }
    }
}
