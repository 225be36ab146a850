/*
 * Gives every callback inherited from zzb a body that throws UnsupportedOperationException, so an
 * instance fails on any callback unless a subclass replaces the method. Of the fourteen overrides
 * only zzb(Status) is non-final, so it is the single callback a subclass can take over. The
 * others, covering configurations, experiment tokens, dogfoods token, flag and flag overrides
 * results as well as bare statuses, stay fixed as throwing.
 */
package com.google.android.gms.phenotype.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.phenotype.Configurations;
import com.google.android.gms.phenotype.DogfoodsToken;
import com.google.android.gms.phenotype.ExperimentTokens;
import com.google.android.gms.phenotype.Flag;
import com.google.android.gms.phenotype.FlagOverrides;

public class PhenotypeApiImpl$zza extends zzb {
    @Override
    public void zzb(Status status) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void zzc(Status status) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void zzd(Status status) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void zze(Status status) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void zza(Status status, Configurations configurations) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void zzf(Status status) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void zza(Status status, ExperimentTokens tokens) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void zza(Status status, DogfoodsToken token) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void zzg(Status status) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void zza(Status status, Flag flag) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void zzb(Status status, Configurations configurations) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void zza(Status status) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void zzh(Status status) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void zza(Status status, FlagOverrides overrides) {
        throw new UnsupportedOperationException();
    }
}
