/*
 * Abstract source of one bitmap, delivered through a ListenableFuture.
 */
package com.google.android.libraries.social.sendkit.utils;

import android.graphics.Bitmap;

import com.google.common.util.concurrent.ListenableFuture;

public abstract class ImageLoader {
    public abstract ListenableFuture<Bitmap> getImage$ar$ds();
}
