/*
 * Wraps a mutable VisualElementPath so that it can travel in a Parcel: writeToParcel stores it as
 * a Serializable, and CREATOR reads it back through the Parcel constructor. Elements are appended
 * in order, either one at a time or by copying every element of another path, and equality and
 * hashing defer to the wrapped path.
 */
package com.google.android.libraries.social.peoplekit.common.analytics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.social.analytics.visualelement.VisualElement;
import com.google.android.libraries.social.analytics.visualelement.VisualElementPath;

import java.util.List;

public final class PeopleKitVisualElementPath implements Parcelable {
    public final VisualElementPath visualElementPath;
    public static final Parcelable.Creator<PeopleKitVisualElementPath> CREATOR = new PeopleKitVisualElementPathCreator();

    /**
     * Reads the other wrapper's path and appends its elements to this one; the other path is left
     * unchanged.
     */
    public final void add$ar$ds$5a0a85a5_0(PeopleKitVisualElementPath peopleKitVisualElementPath) {
        add$ar$ds$618223e2_0(peopleKitVisualElementPath.visualElementPath);
    }

    public final void add$ar$ds$618223e2_0(VisualElementPath visualElementPath) {
        // Copies in iteration order, so the appended elements follow the existing ones in the same
        // sequence they had in the source.
        for (VisualElement element : visualElementPath.visualElements) {
            this.visualElementPath.add$ar$ds$8255038_0(element);
        }
    }

    public final void add(VisualElement visualElement) {
        this.visualElementPath.add$ar$ds$8255038_0(visualElement);
    }

    public final void add$ar$ds$7230fb8_0(VisualElement visualElement) {
        add(visualElement);
    }

    public final void add(PeopleKitVisualElementPath peopleKitVisualElementPath) {
        add$ar$ds$5a0a85a5_0(peopleKitVisualElementPath);
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof PeopleKitVisualElementPath)) {
            return false;
        }
        return this.visualElementPath.equals(((PeopleKitVisualElementPath) obj).visualElementPath);
    }

    public int hashCode() {
        return this.visualElementPath.hashCode();
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is ignored; the single serializable write must stay in step with the
     * single readSerializable in the Parcel constructor.
     */
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeSerializable(this.visualElementPath);
    }

    public PeopleKitVisualElementPath() {
        this.visualElementPath = new VisualElementPath();
    }

    public PeopleKitVisualElementPath(Parcel parcel) {
        // The cast assumes the parcel holds a VisualElementPath written by writeToParcel; any
        // other object there fails with a ClassCastException.
        this.visualElementPath = (VisualElementPath) parcel.readSerializable();
    }
}
