/*
 * Holds one person record (names, photos, sorted contact methods, provenance strings, metadata,
 * starred and voicemail flags, ringtone, lookup key, pinned position and score) and sends it
 * through a Parcel. Fields are set only by the constructors, so writeToParcel, equals, hashCode
 * and toString all read the same state, each covering those twelve values.
 */
package com.google.android.gms.people.datalayer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.zzan;
import com.google.android.gms.common.internal.zzap;
import com.google.android.gms.internal.zzbig;
import com.google.android.gms.internal.zzbij;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class Person extends zzbig {
    public static final Parcelable.Creator<Person> CREATOR = new zzr();
    /**
     * Parcel ids: zzb 3, zzd 5, zze 6, and zzf through zzn take 7 to 15 in declaration order.
     */
    private List<Name> zzb;
    private List<Photo> zzd;
    private String zzf;
    private AutocompleteMetadata zzg;
    private boolean zzh;
    private boolean zzi;
    private String zzj;
    private String zzk;
    private String zzl;
    private int zzm;
    private double zzn;
    private List<ContactMethod> zze;

    public Person(List<Name> names, List<Photo> photos, List<ContactMethod> sortedContactMethods, String provenanceReference, AutocompleteMetadata metadata, boolean isStarred,
            boolean sendToVoicemail, String customRingtone, String lookupKey, String secondaryProvenanceReference, int pinnedPosition, double score) {
        zzb = new ArrayList<>();
        zzd = new ArrayList<>();
        zze = new ArrayList<>();
        // These assignments replace the empty lists made just above; lists are kept as passed, so
        // a null argument stays null and later changes the caller makes to a list show up here.
        zzb = names;
        zzd = photos;
        zze = sortedContactMethods;
        zzf = provenanceReference;
        zzg = metadata;
        zzh = isStarred;
        zzi = sendToVoicemail;
        zzj = customRingtone;
        zzk = lookupKey;
        zzl = secondaryProvenanceReference;
        zzm = pinnedPosition;
        zzn = score;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The value from zzbij.zza is passed back to zzbij.zzc, so every field write has to sit
        // between those two calls.
        int header = zzbij.zza(parcel);
        // Collections.unmodifiableList throws NullPointerException on null, so names and photos
        // must be non-null before writing; zze goes out unwrapped.
        zzbij.zzc$ar$ds$9abc90b6_0(parcel, 3, Collections.unmodifiableList(zzb));
        zzbij.zzc$ar$ds$9abc90b6_0(parcel, 5, Collections.unmodifiableList(zzd));
        zzbij.zzc$ar$ds$9abc90b6_0(parcel, 6, zze);
        zzbij.zza$ar$ds$47a1df7f_0(parcel, 7, zzf);
        zzbij.zza$ar$ds$e01d6d68_0(parcel, 8, zzg, i);
        zzbij.zza(parcel, 9, zzh);
        zzbij.zza(parcel, 10, zzi);
        zzbij.zza$ar$ds$47a1df7f_0(parcel, 11, zzj);
        zzbij.zza$ar$ds$47a1df7f_0(parcel, 12, zzk);
        zzbij.zza$ar$ds$47a1df7f_0(parcel, 13, zzl);
        zzbij.zza(parcel, 14, zzm);
        zzbij.zza(parcel, 15, zzn);
        zzbij.zzc(parcel, header);
    }

    /**
     * Leaves the lists empty and the rest at Java defaults: null strings and metadata, false
     * flags, pinned position 0, score 0.0.
     */
    public Person() {
        zzb = new ArrayList<>();
        zzd = new ArrayList<>();
        zze = new ArrayList<>();
    }

    @Override
    public final boolean equals(Object obj) {
        if(obj instanceof Person) {
            if(this != obj) {
                Person person = (Person)obj;
                // After the type and identity checks, all twelve fields must match pairwise,
                // primitives boxed first; the null-to-null comparisons never change the result.
                return zzan.zza(zzb, person.zzb) && zzan.zza(null, null)
                        && zzan.zza(zzd, person.zzd) && zzan.zza(null, null)
                        && zzan.zza(zzf, person.zzf) && zzan.zza(zzg, person.zzg)
                        && zzan.zza(zze, person.zze) && zzan.zza(Boolean.valueOf(zzh), Boolean.valueOf(person.zzh))
                        && zzan.zza(Boolean.valueOf(zzi), Boolean.valueOf(person.zzi)) && zzan.zza(zzj, person.zzj)
                        && zzan.zza(zzk, person.zzk) && zzan.zza(zzl, person.zzl)
                        && zzan.zza(Integer.valueOf(zzm), Integer.valueOf(person.zzm))
                        && zzan.zza(Double.valueOf(zzn), Double.valueOf(person.zzn));
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the same twelve fields as equals; each null slot adds 0 at its position, so equal
        // Persons still get equal hashes.
        return Arrays.hashCode(
                new Object[] {zzb, null, zzd, zze, null, zzf, zzg, Boolean.valueOf(zzh),
                        Boolean.valueOf(zzi), zzj, zzk, zzl, Integer.valueOf(zzm),
                        Double.valueOf(zzn)});
    }

    @Override
    public final String toString() {
        // Values are added to the helper from zzan.zza(this) in this order and its toString is
        // returned; emails and phones are always reported as null.
        zzap zzap1 = zzan.zza(this);
        zzap1.zza$ar$ds$f68187ea_0("names", zzb);
        zzap1.zza$ar$ds$f68187ea_0("emails", null);
        zzap1.zza$ar$ds$f68187ea_0("photos", zzd);
        zzap1.zza$ar$ds$f68187ea_0("sortedContactMethods", zze);
        zzap1.zza$ar$ds$f68187ea_0("phones", null);
        zzap1.zza$ar$ds$f68187ea_0("provenanceReference", zzf);
        zzap1.zza$ar$ds$f68187ea_0("metadata", zzg);
        zzap1.zza$ar$ds$f68187ea_0("isStarred", Boolean.valueOf(zzh));
        zzap1.zza$ar$ds$f68187ea_0("sendToVoicemail", Boolean.valueOf(zzi));
        zzap1.zza$ar$ds$f68187ea_0("customRingtone", zzj);
        zzap1.zza$ar$ds$f68187ea_0("lookupKey", zzk);
        zzap1.zza$ar$ds$f68187ea_0("secondaryProvenanceReference", zzl);
        zzap1.zza$ar$ds$f68187ea_0("pinnedPosition", Integer.valueOf(zzm));
        zzap1.zza$ar$ds$f68187ea_0("score", Double.valueOf(zzn));
        return zzap1.toString();
    }
}
