/*
 * Wraps a photo opener and a URI as an AsyncCallable whose call opens that URI through the
 * opener's fileStorage with a ReadStreamOpener and returns the resulting InputStream in an
 * already-completed future.
 */
package com.google.android.libraries.mdi.sync.profile.internal.photo;

import android.net.Uri;

import com.google.android.libraries.storage.file.openers.ReadStreamOpener;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.io.InputStream;

public final class MobstorePersonPhotoOpener$$ExternalSyntheticLambda0 implements AsyncCallable {
    public final MobstorePersonPhotoOpener photoOpener;
    public final Uri uri;

    public MobstorePersonPhotoOpener$$ExternalSyntheticLambda0(MobstorePersonPhotoOpener photoOpener, Uri uri) {
        this.photoOpener = photoOpener;
        this.uri = uri;
    }

    @Override
    public final ListenableFuture call() throws IOException {
        // The open runs synchronously on the thread that invokes call, so an IOException from it
        // is thrown out of call instead of arriving as a failed future.
        return Futures.immediateFuture(this.photoOpener.fileStorage.open(this.uri, new ReadStreamOpener()));
    }
}
