/*
 * Collects Flag objects as they are registered, in registration order, with two further lists for
 * string flags that carry experiment ids; duplicates are kept, since each list is a plain
 * ArrayList.
 */
package com.google.android.gms.ads.internal.config;

import java.util.ArrayList;
import java.util.List;

/** Every flag the ads client defines, and the experiment ids among them. */
public class FlagRegistry {
    private final List<Flag<?>> flags = new ArrayList<>();
    private final List<Flag<String>> clientExperimentIds = new ArrayList<>();
    private final List<Flag<String>> serviceExperimentIds = new ArrayList<>();

    public void registerFlag(Flag<?> flag) {
        flags.add(flag);
    }

    public void registerClientExperimentId(Flag<String> flag) {
        clientExperimentIds.add(flag);
    }

    public void registerServiceExperimentId(Flag<String> flag) {
        serviceExperimentIds.add(flag);
    }

    public List<Flag<?>> getFlags() {
        // Returns the live list, not a copy.
        return flags;
    }
}
