/*
 * Creates ResourceLink objects. Each one gets the caller's sub, link type, uri, version and skip
 * flag, plus the developer-options flag and a lambda bound to this factory.
 */
package com.google.apps.dots.android.modules.store;

import android.net.Uri;

import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.resourceconfig.ResourceConfigUtil;

public final class ResourceLinkFactory {
    private final boolean enableDeveloperOptions;
    public final Preferences prefs;

    public ResourceLinkFactory(ResourceConfigUtil resourceConfigUtil, Preferences prefs) {
        // Read only in the constructor, so every link from this factory gets the same value.
        this.enableDeveloperOptions = resourceConfigUtil.enableDeveloperOption();
        this.prefs = prefs;
    }

    public final ResourceLink newInstance$ar$edu(String sub, ProtoEnum$LinkType type, Uri uri, Version version, int skipParentCheck) {
        return new ResourceLink(sub, type, uri, version, skipParentCheck, this.enableDeveloperOptions, new ResourceLinkFactory$$ExternalSyntheticLambda0(this));
    }

    public static final Logd LOGD = Logd.get(ResourceLinkFactory.class);
}
