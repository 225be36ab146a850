/*
 * Holds only a static concurrent map from content URIs to loader instances.
 */
package com.google.android.gms.phenotype;

import android.net.Uri;

import java.util.concurrent.ConcurrentHashMap;

@Deprecated
public final class ConfigurationContentLoader {
    static final ConcurrentHashMap<Uri, ConfigurationContentLoader> LOADERS_BY_URI = new ConcurrentHashMap();
}
