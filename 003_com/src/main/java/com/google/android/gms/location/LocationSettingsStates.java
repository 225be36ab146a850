/*
 * Holds six flags, usable and present for GPS, network location and BLE, and carries them across a
 * Parcel under field ids 1 to 6 in constructor order. The CREATOR reads each known id into a
 * six-slot array and hands the slots to the constructor, while writeToParcel emits the same ids.
 * The two combined getters count location as usable or present when either GPS or network
 * qualifies, leaving BLE out.
 */
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** Which location sources are present and usable, as a settings check reports them. */
public final class LocationSettingsStates extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LocationSettingsStates> CREATOR = new Parcelable.Creator<LocationSettingsStates>() {
        @Override
        public LocationSettingsStates createFromParcel(Parcel in) {
            int end = SafeParcelReader.validateObjectHeader(in);
            // Each field goes to slot id minus one: id 1 fills v[0] (gpsUsable) and id 6 fills
            // v[5] (blePresent). Any id missing from the parcel leaves its slot false.
            boolean[] v = new boolean[6];
            while (in.dataPosition() < end) {
                int header = in.readInt();
                int id = SafeParcelReader.getFieldId(header);
                // Ids outside 1 to 6 are skipped, so extra fields do not stop the read.
                if (id >= 1 && id <= 6) {
                    v[id - 1] = SafeParcelReader.readBoolean(in, header);
                } else {
                    SafeParcelReader.skipUnknownField(in, header);
                }
            }
            SafeParcelReader.ensureAtEnd(in, end);
            // The argument order must match both the slot numbering and the ids in writeToParcel;
            // swapping any pair would exchange two flags after a round trip.
            return new LocationSettingsStates(v[0], v[1], v[2], v[3], v[4], v[5]);
        }

        @Override
        public LocationSettingsStates[] newArray(int size) {
            return new LocationSettingsStates[size];
        }
    };

    private final boolean gpsUsable;
    private final boolean networkLocationUsable;
    private final boolean bleUsable;
    private final boolean gpsPresent;
    private final boolean networkLocationPresent;
    private final boolean blePresent;

    public LocationSettingsStates(boolean gpsUsable, boolean networkLocationUsable, boolean bleUsable, boolean gpsPresent, boolean networkLocationPresent, boolean blePresent) {
        this.gpsUsable = gpsUsable;
        this.networkLocationUsable = networkLocationUsable;
        this.bleUsable = bleUsable;
        this.gpsPresent = gpsPresent;
        this.networkLocationPresent = networkLocationPresent;
        this.blePresent = blePresent;
    }

    public boolean isGpsUsable() { return gpsUsable; }
    public boolean isNetworkLocationUsable() { return networkLocationUsable; }
    public boolean isBleUsable() { return bleUsable; }
    public boolean isGpsPresent() { return gpsPresent; }
    public boolean isNetworkLocationPresent() { return networkLocationPresent; }
    public boolean isBlePresent() { return blePresent; }
    /**
     * True when GPS or network location is usable. BLE alone does not count: with only bleUsable
     * true, this returns false.
     */
    public boolean isLocationUsable() { return gpsUsable || networkLocationUsable; }
    public boolean isLocationPresent() { return gpsPresent || networkLocationPresent; }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeBoolean(out, 1, gpsUsable);
        SafeParcelWriter.writeBoolean(out, 2, networkLocationUsable);
        SafeParcelWriter.writeBoolean(out, 3, bleUsable);
        SafeParcelWriter.writeBoolean(out, 4, gpsPresent);
        SafeParcelWriter.writeBoolean(out, 5, networkLocationPresent);
        SafeParcelWriter.writeBoolean(out, 6, blePresent);
        SafeParcelWriter.finishVariableData(out, header);
    }
}
