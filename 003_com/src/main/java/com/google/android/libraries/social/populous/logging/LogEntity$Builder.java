/*
 * Abstract builder for LogEntity. Subclasses supply the property setters and the two provenance
 * set getters, and the add methods mutate those returned sets in place. build runs the
 * getPersonEntityType$ar$edu$ar$ds hook and then autoBuild.
 */
package com.google.android.libraries.social.populous.logging;

import com.google.android.libraries.social.populous.core.Provenance;

import java.util.Collection;
import java.util.EnumSet;

public abstract class LogEntity$Builder {
    public abstract LogEntity autoBuild();

    public abstract void getPersonEntityType$ar$edu$ar$ds();

    public abstract EnumSet<Provenance> getPersonProvenance();

    public abstract EnumSet<Provenance> getProvenance();

    public abstract void setAffinityVersion$ar$ds(int i);

    public abstract void setBoosted$ar$ds(boolean z);

    public abstract void setFieldLevelPosition$ar$ds(int i);

    public abstract void setHasAvatar$ar$ds$e6ccb29_0(boolean z);

    public abstract void setHasDisplayNameMatches$ar$ds(boolean z);

    public abstract void setHasFieldMatches$ar$ds(boolean z);

    public abstract void setIsExternalEventSource$ar$ds(boolean z);

    public abstract void setIsPlaceholder$ar$ds(boolean z);

    public abstract void setPersonLevelPosition$ar$ds(int i);

    public abstract void setPersonProvenance$ar$ds(EnumSet<Provenance> enumSet);

    public abstract void setProvenance$ar$ds$e319a585_0(EnumSet<Provenance> enumSet);

    /**
     * Adds into the set returned by getPersonProvenance, so that set must be non-null and mutable;
     * LogEntity.builder passes a fresh empty EnumSet to the setter.
     */
    public final void addPersonProvenance$ar$ds(Provenance provenance) {
        getPersonProvenance().add(provenance);
    }

    public final void addProvenance$ar$ds$1169d08e_0(Provenance provenance) {
        getProvenance().add(provenance);
    }

    public final void addAllPersonProvenance$ar$ds(Collection<Provenance> collection) {
        getPersonProvenance().addAll(collection);
    }

    public final void addAllProvenance$ar$ds(Collection<Provenance> collection) {
        getProvenance().addAll(collection);
    }

    /**
     * getPersonEntityType$ar$edu$ar$ds is called before autoBuild; builderFromContactMethodField
     * makes the same call before returning its builder.
     */
    public final LogEntity build() {
        getPersonEntityType$ar$edu$ar$ds();
        return autoBuild();
    }
}
