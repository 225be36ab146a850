/*
 * Acts as the loader callbacks whose loader fills in the fragment's device contact entries in the
 * background. Since that loader works by changing entries in place and returns null, both the
 * finish and reset callbacks are left empty.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.os.Bundle;
import android.support.v4.app.LoaderManager$LoaderCallbacks;
import android.support.v4.content.Loader;

final class SendKitFragment$2 implements LoaderManager$LoaderCallbacks {
    final SendKitFragment this$0;

    SendKitFragment$2(SendKitFragment sendKitFragment) {
        this.this$0 = sendKitFragment;
    }

    @Override
    public final Loader<Void> onCreateLoader(int id, Bundle bundle) {
        // The loader is given this callbacks object so it can reach the fragment's contacts,
        // config, logger and stopwatch.
        return new SendKitFragment$2$1(this, this.this$0.getContext());
    }

    @Override
    public final void onLoadFinished(Loader loader, Object data) {
    }

    @Override
    public final void onLoaderReset(Loader loader) {
    }
}
