package unnamed;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.aidl.Codecs;

/** Codecs under the names the shrinker left them: a reads, b writes a parcelable, d a binder. */
public final class qbl {
    private qbl() {}

    public static Parcelable a(Parcel parcel, Parcelable.Creator creator) {
        return Codecs.createParcelable(parcel, creator);
    }

    public static void b(Parcel parcel, Parcelable value) {
        Codecs.writeParcelable(parcel, value);
    }

    public static void d(Parcel parcel, IInterface value) {
        Codecs.writeStrongBinder(parcel, value);
    }
}
