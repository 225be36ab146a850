package com.google.android.gms.auth.aang;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.AppRestrictionInfoCreator;
import unnamed.ParcelWriter;

/**
 * Information describing an app restriction.
 */
public class AppRestrictionInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AppRestrictionInfo> CREATOR = new AppRestrictionInfoCreator();

    public final String packageName;

    public final String title;

    public final String key;

    public final String description;

    public final byte[] restrictionData;

    /** The action button's label, when the info names one (null: the menu's own label). */
    public String actionButtonLabel;

    /** The dismiss button's label, when the info has a dismiss button (null: none). */
    public String dismissButtonLabel;

    /**
     * Parameter order is key then title, and the first parameter fills packageName. Swapping
     * arguments silently swaps the fields.
     */
    public AppRestrictionInfo(String packageInfo, String key, String title, String description, byte[] restrictionData) {
        this.packageName = packageInfo;
        this.title = title;
        this.key = key;
        this.description = description;
        this.restrictionData = restrictionData;
    }

    /**
     * The info as the account menu builds it (AutoBuilder_AppRestrictionInfo_Builder): its title, its
     * rich body text as the bytes of a SafeHtmlProto (kept as the restriction data) and the labels of
     * its buttons.
     */
    public AppRestrictionInfo(String title, byte[] richBodyTextHtmlProtoBytes, String actionButtonLabel, String dismissButtonLabel) {
        this(null, null, title, null, richBodyTextHtmlProtoBytes);
        this.actionButtonLabel = actionButtonLabel;
        this.dismissButtonLabel = dismissButtonLabel;
    }

    /** The rich body text: the bytes of a SafeHtmlProto, which the restriction data holds. */
    public byte[] getRichBodyTextHtmlProtoBytes() {
        return restrictionData;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int header = ParcelWriter.beginHeader(out, 20293);
        ParcelWriter.writeString(out, 1, packageName);
        // No field 2 is written. Key is field 3 and title is field 4.
        ParcelWriter.writeString(out, 3, key);
        ParcelWriter.writeString(out, 4, title);
        ParcelWriter.writeString(out, 5, description);
        ParcelWriter.writeByteArray(out, 6, restrictionData);
        ParcelWriter.finishHeader(out, header);
    }
}
