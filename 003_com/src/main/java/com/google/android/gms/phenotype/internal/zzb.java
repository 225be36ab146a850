/*
 * Declares one callback per kind of answer from the Phenotype service, which a subclass implements
 * in full. Eight take only a Status; the other six pair a Status with a Configurations,
 * ExperimentTokens, DogfoodsToken, Flag or FlagOverrides.
 */
package com.google.android.gms.phenotype.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.phenotype.Configurations;
import com.google.android.gms.phenotype.DogfoodsToken;
import com.google.android.gms.phenotype.ExperimentTokens;
import com.google.android.gms.phenotype.Flag;
import com.google.android.gms.phenotype.FlagOverrides;

/** The Phenotype service's answers, one per call (their names as the shrinker left them). */
public abstract class zzb {
    public abstract void zza(Status status);

    public abstract void zzb(Status status);

    public abstract void zzc(Status status);

    public abstract void zzd(Status status);

    public abstract void zze(Status status);

    public abstract void zzf(Status status);

    public abstract void zzg(Status status);

    public abstract void zzh(Status status);

    public abstract void zza(Status status, Configurations configurations);

    /**
     * Two methods take a Status with Configurations and differ only by name, so an implementer
     * must route each to the request it answers.
     */
    public abstract void zzb(Status status, Configurations configurations);

    public abstract void zza(Status status, ExperimentTokens tokens);

    public abstract void zza(Status status, DogfoodsToken token);

    public abstract void zza(Status status, Flag flag);

    public abstract void zza(Status status, FlagOverrides overrides);
}
