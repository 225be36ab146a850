/*
 * Holds an avatar reference: a required nonzero source code, optional location, url, email,
 * account and focus id strings, and two optional Long ids. All fields are final and fixed in the
 * constructor, which turns empty strings into null so that "" and null are treated alike by
 * equals, hashCode and the parcel. writeToParcel writes the fields in declaration order under ids
 * 1 to 8, and toString lists them under readable names.
 */
package com.google.android.gms.people.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.common.internal.ReflectedParcelable;
import com.google.android.gms.common.internal.zzan;
import com.google.android.gms.common.internal.zzap;
import com.google.android.gms.common.internal.zzax;
import com.google.android.gms.internal.zzbig;
import com.google.android.gms.internal.zzbij;

import java.util.Arrays;

public final class AvatarReference extends zzbig implements ReflectedParcelable {
    public static final Parcelable.Creator<AvatarReference> CREATOR = new zzb();
    private final int zza;
    @Deprecated
    private final String zzb;
    private final String zzc;
    private final String zzd;
    private final String zze;
    private final String zzf;
    private final Long zzg;
    private final Long zzh;

    public AvatarReference(int source, String location, String url, String email, String account, String focusId, Long contactId, Long rawContactId) {
        // Source 0 is the one rejected value; the result of this check is handed to zzax.zza
        // before any field is assigned.
        boolean validSource = true;
        if(source == 0) {
            validSource = false;
        }
        zzax.zza(validSource);
        zza = source;
        // Empty strings are stored as null.
        String locationValue;
        if(TextUtils.isEmpty(location)) {
            locationValue = null;
        } else {
            locationValue = location;
        }
        zzb = locationValue;
        String urlValue;
        // For example, url "" and url null both leave zzc null, so two references built that way
        // compare equal.
        if(TextUtils.isEmpty(url)) {
            urlValue = null;
        } else {
            urlValue = url;
        }
        zzc = urlValue;
        String emailValue;
        if(TextUtils.isEmpty(email)) {
            emailValue = null;
        } else {
            emailValue = email;
        }
        zzd = emailValue;
        String accountValue;
        if(TextUtils.isEmpty(account)) {
            accountValue = null;
        } else {
            accountValue = account;
        }
        zze = accountValue;
        String focusIdValue;
        if(TextUtils.isEmpty(focusId)) {
            focusIdValue = null;
        } else {
            focusIdValue = focusId;
        }
        zzf = focusIdValue;
        // The two Long ids get no empty-to-null step; they are stored as given and may be null.
        zzg = contactId;
        zzh = rawContactId;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int header = zzbij.zza(parcel);
        zzbij.zza(parcel, 1, zza);
        zzbij.zza$ar$ds$47a1df7f_0(parcel, 2, zzb);
        zzbij.zza$ar$ds$47a1df7f_0(parcel, 3, zzc);
        zzbij.zza$ar$ds$47a1df7f_0(parcel, 4, zzd);
        zzbij.zza$ar$ds$47a1df7f_0(parcel, 5, zze);
        zzbij.zza$ar$ds$47a1df7f_0(parcel, 6, zzf);
        zzbij.zza$ar$ds$629391d1_0(parcel, 7, zzg);
        zzbij.zza$ar$ds$629391d1_0(parcel, 8, zzh);
        zzbij.zzc(parcel, header);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = false;
        if(this != obj) {
            // Comparing getClass rejects null and other types; since the class is final this
            // behaves like instanceof. All eight fields must then match, the deprecated location
            // included.
            if(obj == null || getClass() != obj.getClass()) {
                return false;
            }
            AvatarReference reference = (AvatarReference)obj;
            if(zza == reference.zza && zzan.zza(zzb, reference.zzb) && zzan.zza(zzc, reference.zzc)
                    && zzan.zza(zzd, reference.zzd) && zzan.zza(zze, reference.zze)
                    && zzan.zza(zzf, reference.zzf) && zzan.zza(zzg, reference.zzg)
                    && zzan.zza(zzh, reference.zzh)) {
                equal = true;
            }
        } else {
            equal = true;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // Email (zzd) is left out of the hash, so references differing only by email share a hash
        // code yet compare unequal; equal objects still hash alike.
        return Arrays.hashCode(new Object[] {
                Integer.valueOf(zza), zzb, zzc, zze, zzf, zzg, zzh
        });
    }

    @Override
    public final String toString() {
        zzap zzap1 = zzan.zza(this);
        zzap1.zza$ar$ds$f68187ea_0("source", Integer.valueOf(zza));
        zzap1.zza$ar$ds$f68187ea_0("location", zzb);
        zzap1.zza$ar$ds$f68187ea_0("url", zzc);
        zzap1.zza$ar$ds$f68187ea_0("email", zzd);
        zzap1.zza$ar$ds$f68187ea_0("account", zze);
        zzap1.zza$ar$ds$f68187ea_0("focusId", zzf);
        zzap1.zza$ar$ds$f68187ea_0("contactId", zzg);
        zzap1.zza$ar$ds$f68187ea_0("rawContactId", zzh);
        return zzap1.toString();
    }
}
