/*
 * A lazy initializer for the attachment image loader's memory cache. When first invoked, it builds
 * a Coil memory cache from the owning factory's context and the value 0.2.
 */
package com.google.apps.dots.android.modules.revamp.attachment;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;

import coil.memory.MemoryCache$Builder;
import coil.util._Utils;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class AttachmentImageLoaderFactory$$ExternalSyntheticLambda0 implements Function0 {
    public final /* synthetic */ AttachmentImageLoaderFactory factory;

    public /* synthetic */ AttachmentImageLoaderFactory$$ExternalSyntheticLambda0(AttachmentImageLoaderFactory attachmentImageLoaderFactory) {
        this.factory = attachmentImageLoaderFactory;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Bitmap.Config config = _Utils.DEFAULT_BITMAP_CONFIG;
        Context context = this.factory.context;
        try {
            // The low-RAM query's result is discarded and any exception from it is swallowed, so
            // the cache is built the same way whether or not the system service is available.
            Object systemService = context.getSystemService(ActivityManager.class);
            systemService.getClass();
            ((ActivityManager) systemService).isLowRamDevice();
        } catch (Exception unused) {
        }
        return MemoryCache$Builder.build$ar$class_merging$23a7e077_0$ar$objectUnboxing$ar$ds(context, 0.2d);
    }
}
