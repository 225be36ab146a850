package com.google.apps.dots.android.modules.flags;

import com.google.apps.dots.android.newsstand.flags.FeatureFlagsImpl$EditorImpl;

import java.util.List;
import java.util.Set;

/**
 * Provides a type-erased set of method signatures to the application code. The concrete
 * implementation is loaded by {@link Flags} at runtime.
 */
public interface Flags$FeatureFlags {
    /**
     * Returns an editor for updating the local flag settings.
     */
    FeatureFlagsImpl$EditorImpl edit$ar$class_merging();

    /**
     * Returns a set of currently active feature flags.
     */
    Set getEnabledFlags();

    /**
     * Returns the set of enabled flags for the server.
     */
    Set getEnabledFlagsForServer();

    /**
     * Provides a list of flags which can be toggled at runtime.
     */
    List getToggleableFlagInfos();

    /**
     * Whether or not a FlagInfo is enabled.
     */
    boolean isToggleableFlagEnabled(FlagInfo flagInfo);

    /**
     * @see #isToggleableFlagEnabled(FlagInfo)
     */
    boolean isToggleableFlagEnabled(String flagName);

    /** Whether the edition list's view pool prepopulation on scroll is off; not by default. */
    default boolean isScrollTrackingDisabled() {
        return false;
    }

    /** Whether edition screens show their floating action button; not by default. */
    static boolean isFabEnabled() {
        return false;
    }

    /**
     * Whether the article drawer shows one combined text options action instead of its two text
     * option actions; not by default.
     */
    static boolean isCombinedTextOptionsEnabled() {
        return false;
    }
}
