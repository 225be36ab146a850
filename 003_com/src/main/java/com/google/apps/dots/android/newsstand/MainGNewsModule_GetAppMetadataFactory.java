/*
 * Produces AppMetadata from a context whose locale configuration I18nUtil has updated first,
 * together with that context's version name and version code.
 */
package com.google.apps.dots.android.newsstand;

import android.content.Context;

import com.google.apps.dots.android.modules.util.i18n.I18nUtil;
import com.google.apps.dots.android.modules.util.version.AppMetadata;
import com.google.apps.dots.android.modules.util.version.VersionUtil;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MainGNewsModule_GetAppMetadataFactory implements Factory {
    private final Provider contextProvider;

    public MainGNewsModule_GetAppMetadataFactory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // The updated context, not the raw provided one, feeds both the metadata and the two
        // version lookups.
        Context context = I18nUtil.updateLocaleConfig((Context) this.contextProvider.get());
        return new AppMetadata(context, VersionUtil.getVersionName(context), VersionUtil.getVersionCode(context));
    }
}
