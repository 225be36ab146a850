/*
 * Answers feature-flag queries by combining fixed sets of flag names with values read from the
 * injected FlagService. isFlagEnabled is the single lookup path. Names in forcedFlags are true
 * without touching the service, and other names are read from the service's flag values. The
 * set-returning methods filter the base flags through that lookup. The service is fetched again on
 * every lookup that reaches it, so such a query throws IllegalStateException until injection is
 * ready.
 */
package com.google.apps.dots.android.newsstand.flags;

import java.util.List;
import java.util.Set;

import com.google.apps.dots.android.modules.flags.FlagInfo;
import com.google.apps.dots.android.modules.flags.Flags$FeatureFlags;
import unnamed.FlagDefaults;
import unnamed.FlagService;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;
import com.google.apps.dots.android.modules.inject.NSInject;

public final class FeatureFlagsImpl implements Flags$FeatureFlags {

    /**
     * Names returned by getEnabledFlags. INCLUDE_BASELINE_PROFILES and SEMANTIC_EVENT_TRANSPORT
     * are here but not in knownFlags, so they never appear in getEnabledFlagsForServer.
     */
    private static final ImmutableSet<String> allFlags =
            ImmutableSet.of(
                    "ALLOW_SECTION_HEADER_FROM_FEED",
                    "AMP_LITE",
                    "ENABLE_TRANSLATE",
                    "FAST_HEADLINES_ONBOARDING",
                    "GARAMOND_ONBOARDING_V2",
                    "GARAMOND_RUNDOWN_CAROUSEL_SUBHEADER",
                    "GEMINI_FAST_HEADLINES_ONBOARDING",
                    "HEADER_BUTTON",
                    "INCLUDE_BASELINE_PROFILES",
                    "IN_APP_UPDATE",
                    "LOCAL_V2",
                    "MOMENTS",
                    "MOMENTS_V2",
                    "N2",
                    "RICH_TWEETS",
                    "SEMANTIC_EVENT_TRANSPORT",
                    "STORY_360_ALL_COVERAGE",
                    "STORY_360_SHARING",
                    "STORY_PANELS",
                    "STORY_PANELS_V2",
                    "SWG_PAYWALL_WEB_PAGE_SUMMARIES",
                    "WINNER_PROBABILITY_CARD");

    /**
     * baseFlags, overrideFlags and forcedFlags all refer to FlagDefaults.BASE_FLAGS, so a name in
     * one of them is in all three.
     */
    public static final ImmutableSet<String> baseFlags = FlagDefaults.BASE_FLAGS;

    private static final ImmutableSet<String> knownFlags = ImmutableSet.of(
            "ALLOW_SECTION_HEADER_FROM_FEED",
            "AMP_LITE",
            "ENABLE_TRANSLATE",
            "FAST_HEADLINES_ONBOARDING",
            "GARAMOND_ONBOARDING_V2",
            "GARAMOND_RUNDOWN_CAROUSEL_SUBHEADER",
            "GEMINI_FAST_HEADLINES_ONBOARDING",
            "HEADER_BUTTON",
            "IN_APP_UPDATE",
            "LOCAL_V2",
            "MOMENTS",
            "MOMENTS_V2",
            "N2",
            "RICH_TWEETS",
            "STORY_360_ALL_COVERAGE",
            "STORY_360_SHARING",
            "STORY_PANELS",
            "STORY_PANELS_V2",
            "SWG_PAYWALL_WEB_PAGE_SUMMARIES",
            "WINNER_PROBABILITY_CARD");

    public static final ImmutableSet<String> overrideFlags = FlagDefaults.BASE_FLAGS;

    public static final ImmutableSet<String> forcedFlags = overrideFlags;

    /**
     * Created once per instance. edit$ar$class_merging returns this same editor on every call, so
     * all callers share it.
     */
    private final FeatureFlagsImpl$EditorImpl flagStore = new FeatureFlagsImpl$EditorImpl();

    /**
     * A NullPointerException from NSInject.get is taken to mean injection is not set up yet, and
     * it is rethrown as IllegalStateException. Other exceptions pass through unchanged.
     */
    public static FlagService getFlagService() {
        try {
            return NSInject.get(FlagService.class);
        } catch (NullPointerException e) {
            throw new IllegalStateException(
                    "Toggleable flags cannot be accessed before Preferences is initialized.");
        }
    }

    private static boolean isFlagEnabled(String flag) {
        if (forcedFlags.contains(flag)) {
            return true;
        } else if (overrideFlags.contains(flag)) {
            return getFlagService().getToggleableFlags().isEnabled(flag);
        } else {
            return getFlagService().getFlagValues().getBoolean(flag);
        }
    }

    /**
     * Walks baseFlags and keeps each name for which isFlagEnabled reports false. An empty
     * baseFlags gives an empty result.
     */
    private static ImmutableSet<String> getDisabledBaseFlags() {
        ImmutableSet.Builder<String> disabledFlags = new ImmutableSet.Builder<>();
        for (String flag : baseFlags) {
            if (!baseFlags.contains(flag) || !isFlagEnabled(flag)) {
                disabledFlags.add(flag);
            }
        }
        return disabledFlags.build();
    }

    @Override
    public List<FlagInfo> getToggleableFlagInfos() {
        // No flags are exposed as toggleable entries.
        return ImmutableList.of();
    }

    @Override
    public Set<String> getEnabledFlags() {
        // immutableCopy turns the live union view into a snapshot, so later flag changes do not
        // alter the returned set.
        return Sets.union(FeatureFlagsImpl.allFlags, getDisabledBaseFlags()).immutableCopy();
    }

    @Override
    public Set<String> getEnabledFlagsForServer() {
        // Example: if knownFlags holds 20 names and no base flag is disabled, all 20 are returned.
        // Each disabled base flag that is also in knownFlags removes one name.
        return Sets.difference(knownFlags, getDisabledBaseFlags()).immutableCopy();
    }

    @Override
    public boolean isToggleableFlagEnabled(FlagInfo flag) {
        // Looks the flag up by its name, so this behaves the same as the String overload.
        return isFlagEnabled(flag.name());
    }

    @Override
    public boolean isToggleableFlagEnabled(String flagName) {
        return isFlagEnabled(flagName);
    }

    @Override
    public FeatureFlagsImpl$EditorImpl edit$ar$class_merging() {
        return flagStore;
    }
}
