/*
 * Holds an immutable display setting for a collection: a primary display type, an optional
 * secondary one and a span count. It can be carried across a Parcel. writeToParcel and the Parcel
 * constructor must agree on the order: primary ordinal, secondary ordinal, then span count, with
 * -1 standing for a null type.
 */
package com.google.apps.dots.android.modules.edition;

import android.os.Parcel;
import android.os.Parcelable;

import j$.util.Objects;

import unnamed.CollectionDisplayConfigCreator;
import unnamed.DisplayType;

/**
 * Display configuration for a collection: primary and secondary display types and a span count.
 */
public class CollectionDisplayConfig implements Parcelable {

    /**
     * Android's Parcelable contract requires this creator to rebuild instances from a Parcel.
     */
    public static final Creator<CollectionDisplayConfig> CREATOR = new CollectionDisplayConfigCreator();

    public final DisplayType primaryType, secondaryType;
    public final int spanCount;

    public CollectionDisplayConfig(Parcel in) {
        // An ordinal of -1 marks a missing display type.
        int primaryOrdinal = in.readInt();
        // Ordinals index DisplayType.values(), so reordering that enum's constants changes what an
        // existing parcel decodes to. An ordinal outside the array throws
        // ArrayIndexOutOfBoundsException.
        primaryType = (primaryOrdinal == -1) ? null : DisplayType.values()[primaryOrdinal];
        int secondaryOrdinal = in.readInt();
        secondaryType = (secondaryOrdinal == -1) ? null : DisplayType.values()[secondaryOrdinal];
        spanCount = in.readInt();
    }

    /**
     * Only the primary type can be set here, so configs built this way always have a null
     * secondaryType.
     */
    public CollectionDisplayConfig(DisplayType type, int spanCount) {
        primaryType = type;
        secondaryType = null;
        this.spanCount = spanCount;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // Enum values compare by identity, so == is exact, and two null types match each other.
        return (o instanceof CollectionDisplayConfig)
                && spanCount == (((CollectionDisplayConfig) o).spanCount)
                && primaryType == ((CollectionDisplayConfig) o).primaryType
                && secondaryType == ((CollectionDisplayConfig) o).secondaryType;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(primaryType, secondaryType, spanCount);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Example: primary ordinal 2, no secondary type and span 3 write the ints 2, -1, 3. The
        // Parcel constructor reads them back in that order.
        dest.writeInt((primaryType == null) ? -1 : primaryType.ordinal());
        dest.writeInt((secondaryType == null) ? -1 : secondaryType.ordinal());
        dest.writeInt(spanCount);
    }
}
