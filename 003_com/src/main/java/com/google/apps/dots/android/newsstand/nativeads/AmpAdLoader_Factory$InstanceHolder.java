/*
 * Holds one shared AmpAdLoader_Factory, created when this class is first initialized.
 */
package com.google.apps.dots.android.newsstand.nativeads;

public final class AmpAdLoader_Factory$InstanceHolder {
    public static final AmpAdLoader_Factory INSTANCE = new AmpAdLoader_Factory();
}
