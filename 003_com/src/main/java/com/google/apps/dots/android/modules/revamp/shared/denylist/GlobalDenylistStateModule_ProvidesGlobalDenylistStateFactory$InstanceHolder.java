/*
 * Holds one shared instance of the stateless denylist state factory, created when the holder is
 * first used.
 */
package com.google.apps.dots.android.modules.revamp.shared.denylist;

public final class GlobalDenylistStateModule_ProvidesGlobalDenylistStateFactory$InstanceHolder {
    public static final GlobalDenylistStateModule_ProvidesGlobalDenylistStateFactory INSTANCE = new GlobalDenylistStateModule_ProvidesGlobalDenylistStateFactory();
}
