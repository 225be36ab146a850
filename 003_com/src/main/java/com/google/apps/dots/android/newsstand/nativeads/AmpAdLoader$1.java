/*
 * Ad-config listener that carries an ad id, a post id and a settable future, all set once in the
 * constructor.
 */
package com.google.apps.dots.android.newsstand.nativeads;

import com.google.common.util.concurrent.SettableFuture;

final class AmpAdLoader$1 implements DfpAdUtil$AdConfigListener {
    final String val$adId;
    final String val$postId;
    final SettableFuture val$future;

    public AmpAdLoader$1(String str, String str2, SettableFuture settableFuture) {
        this.val$adId = str;
        this.val$postId = str2;
        this.val$future = settableFuture;
    }
}
