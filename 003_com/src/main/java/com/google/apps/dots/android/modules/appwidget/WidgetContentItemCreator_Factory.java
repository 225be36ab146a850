/*
 * Builds a WidgetContentItemCreator on each get from the context and attachment store providers,
 * with the system time source from SystemTimeSourceModule.
 */
package com.google.apps.dots.android.modules.appwidget;

import android.content.Context;

import com.google.apps.dots.android.modules.media.bitmap.AttachmentStore;
import com.google.apps.dots.android.modules.util.image.ImageUtil;
import com.google.common.time.TimeSource;
import com.google.common.time.dagger.SystemTimeSourceModule_TimeSourceFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WidgetContentItemCreator_Factory implements Factory {
    private final Provider attachmentStoreProvider;
    private final Provider contextProvider;
    private final Provider imageUtilProvider;

    /**
     * Parameter order is context, attachment store, image util, which differs from the field
     * order.
     */
    public WidgetContentItemCreator_Factory(Provider contextProvider, Provider attachmentStoreProvider, Provider imageUtilProvider) {
        this.contextProvider = contextProvider;
        this.attachmentStoreProvider = attachmentStoreProvider;
        this.imageUtilProvider = imageUtilProvider;
    }

    @Override
    public final Object get() {
        Object context = this.contextProvider.get();
        Object attachmentStore = this.attachmentStoreProvider.get();
        ImageUtil imageUtil = (ImageUtil) this.imageUtilProvider.get();
        // The time source comes from none of the three providers; it is obtained from the system
        // time source module on every call.
        TimeSource timeSource = SystemTimeSourceModule_TimeSourceFactory.timeSource();
        return new WidgetContentItemCreator((Context) context, (AttachmentStore) attachmentStore, timeSource);
    }
}
