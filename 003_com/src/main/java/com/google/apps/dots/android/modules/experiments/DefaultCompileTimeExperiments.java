package com.google.apps.dots.android.modules.experiments;

import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.Lazy;

import j$.time.LocalDate;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * The compile-time studies of this build: each install is recruited once into one arm of each
 * study (drawn by the arms' percentages) and keeps it; the arm ids stand in the global
 * "compileTimeExperiments" preference. An arm counts as enabled only while the server permits it
 * (the phenotype allowed arms). A study past its eviction date drops its members; one past its
 * stop-recruiting date recruits no one new.
 */
public final class DefaultCompileTimeExperiments implements CompileTimeExperiments {
    /** The structured onboarding study's treatment arm (CompileTimeExperimentsModule). */
    static final int STRUCTURED_ONBOARDING_TREATMENT = 13403742;

    private final Preferences preferences;
    private final ImmutableSet studies;
    private final Lazy phenotypeAllowedArms;
    private final Random random = new SecureRandom();

    public DefaultCompileTimeExperiments(Preferences preferences, ImmutableSet studies, Lazy phenotypeAllowedArms) {
        this.preferences = preferences;
        this.studies = studies;
        this.phenotypeAllowedArms = phenotypeAllowedArms;
    }

    /** Each arm's experiment id with its name, for the labs screen. */
    @Override
    public final ImmutableMap getLabIdsAndDescriptions() {
        Map<Integer, String> labs = new LinkedHashMap<>();
        for (Object study : studies) {
            for (Object arm : ((Study) study).getArms()) {
                labs.put(((Study$Arm) arm).experimentId(), ((Study$Arm) arm).name());
            }
        }
        return ImmutableMap.copyOf(labs);
    }

    /** The arms this install is in, of the studies still running, that the server permits. */
    @Override
    public final ImmutableSet getEnabledExperimentIds() {
        Set<Integer> armIds = allArmIds();
        Set allowed = (Set) phenotypeAllowedArms.get();
        Set<Integer> enabled = new LinkedHashSet<>();
        for (Object id : storedIds()) {
            if (armIds.contains(id) && allowed.contains(id)) {
                enabled.add((Integer) id);
            }
        }
        return ImmutableSet.copyOf(enabled);
    }

    /** Whether this install is in the structured onboarding treatment arm. */
    @Override
    public final boolean isExperimentEnabled$ar$ds() {
        return getEnabledExperimentIds().contains(STRUCTURED_ONBOARDING_TREATMENT);
    }

    /**
     * Recruits into each study this install is not in yet (while it recruits), drops the arms of
     * evicted studies and of studies this build no longer has, and stores the result.
     */
    @Override
    public final void initialize() {
        List<Integer> stored = new ArrayList<>();
        for (Object id : storedIds()) {
            stored.add((Integer) id);
        }
        List<Integer> assigned = new ArrayList<>();
        LocalDate today = LocalDate.now();
        for (Object object : studies) {
            Study study = (Study) object;
            int status = study.getEvictionStatus$ar$edu(today);
            if (status == 3) {
                continue;
            }
            Integer member = null;
            for (Object arm : study.getArms()) {
                if (stored.contains(((Study$Arm) arm).experimentId())) {
                    member = ((Study$Arm) arm).experimentId();
                }
            }
            if (member == null && status == 1) {
                member = drawArm(study);
            }
            if (member != null) {
                assigned.add(member);
            }
        }
        if (!assigned.equals(stored)) {
            preferences.global().setCompileTimeExperiments(assigned);
        }
    }

    /** One arm by the arms' percentages, or null for the share of installs no arm takes. */
    private Integer drawArm(Study study) {
        double draw = random.nextDouble() * 100;
        double upTo = 0;
        for (Object arm : study.getArms()) {
            upTo += ((Study$Arm) arm).percentage();
            if (draw < upTo) {
                return ((Study$Arm) arm).experimentId();
            }
        }
        return null;
    }

    /** The stored arm ids; none before the first recruitment. */
    private List storedIds() {
        List stored = preferences.global().getCompileTimeExperiments();
        return stored == null ? new ArrayList() : stored;
    }

    private Set<Integer> allArmIds() {
        Set<Integer> ids = new LinkedHashSet<>();
        for (Object study : studies) {
            for (Object arm : ((Study) study).getArms()) {
                ids.add(((Study$Arm) arm).experimentId());
            }
        }
        return ids;
    }
}
