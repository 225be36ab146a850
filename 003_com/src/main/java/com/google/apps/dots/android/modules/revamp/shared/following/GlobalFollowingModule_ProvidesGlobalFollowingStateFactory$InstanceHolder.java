/*
 * Holds one shared instance of the stateless following state factory, created when the holder is
 * first used.
 */
package com.google.apps.dots.android.modules.revamp.shared.following;

public final class GlobalFollowingModule_ProvidesGlobalFollowingStateFactory$InstanceHolder {
    public static final GlobalFollowingModule_ProvidesGlobalFollowingStateFactory INSTANCE = new GlobalFollowingModule_ProvidesGlobalFollowingStateFactory();
}
