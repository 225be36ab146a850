/*
 * Wraps a map of String keys to List values so it can be sent through an Android Parcel;
 * writeToParcel writes the entry count, then each key and list in turn.
 */
package androidx.compose.ui.platform;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.ParcelableMapHolderCreator;

public final class ParcelableMapHolder implements Parcelable {
    public static final Parcelable.Creator<ParcelableMapHolder> CREATOR = new ParcelableMapHolderCreator();
    public final Map entries;

    public ParcelableMapHolder(Map map) {
        this.entries = map;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        Map map = this.entries;
        // The count goes first so the reader knows how many key and list pairs follow.
        parcel.writeInt(map.size());
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            // Keys must be Strings and values Lists, or these casts throw ClassCastException.
            String key = (String) entry.getKey();
            List list = (List) entry.getValue();
            parcel.writeString(key);
            parcel.writeValue(list);
        }
    }
}
