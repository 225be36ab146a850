/*
 * Wraps a single AvatarReference so it can be written to a Parcel under field id 3 and compared by
 * value; equality and hashing depend only on that reference, which the no-arg constructor leaves
 * null.
 */
package com.google.android.gms.people.datalayer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.zzbig;
import com.google.android.gms.internal.zzbij;
import com.google.android.gms.people.model.AvatarReference;

import java.util.Arrays;
import java.util.Objects;

public class Photo extends zzbig {
    public static final Parcelable.Creator<Photo> CREATOR = new zzt();
    private AvatarReference zza;

    public Photo() {}

    public Photo(AvatarReference avatarReference) {
        zza = avatarReference;
    }

    @Override
    public final boolean equals(Object obj) {
        if(obj instanceof Photo) {
            if(this != obj) {
                Photo photo = (Photo)obj;
                // Either photo's reference may be null; two null references are equal.
                return Objects.equals(zza, photo.zza);
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int header = zzbij.zza(parcel);
        zzbij.zza$ar$ds$e01d6d68_0(parcel, 3, zza, i);
        zzbij.zzc(parcel, header);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode over one element gives 31 plus the reference's hash, so a null reference
        // yields 31.
        return Arrays.hashCode(new Object[] {
            zza
        });
    }
}
