/*
 * Glide model-loader factory whose loaders produce InputStream data. Each call to build wraps the
 * registry's GlideUrl-to-InputStream loader in a FifeModelLoader and hands it the
 * FifeHeaderProvider captured at construction.
 */
package com.google.android.libraries.social.peoplekit.avatars.viewcontrollers.glide;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.google.android.libraries.glide.fife.FifeModelLoader;

import java.io.InputStream;

public final class FifeGlideModule$2 implements ModelLoaderFactory {
    final FifeHeaderProvider val$fifeHeaderProvider;

    public FifeGlideModule$2(FifeHeaderProvider fifeHeaderProvider) {
        this.val$fifeHeaderProvider = fifeHeaderProvider;
    }

    @Override
    public final ModelLoader build(MultiModelLoaderFactory multiModelLoaderFactory) {
        // The delegate is looked up in the registry when build runs, so whichever GlideUrl loader
        // is registered for InputStream at that point does the actual fetch.
        return new FifeModelLoader(multiModelLoaderFactory.build(GlideUrl.class, InputStream.class), this.val$fifeHeaderProvider, InputStream.class);
    }

    @Override
    public final void teardown() {
    }
}
