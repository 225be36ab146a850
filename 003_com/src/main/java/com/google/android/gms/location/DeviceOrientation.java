/*
 * Carries one orientation reading: an attitude array, a heading and its error, a conservative
 * heading error in two forms, an elapsedRealtimeNs timestamp and a field mask. Every field is
 * final, and parceling in both directions goes through DeviceOrientationCreator.
 */
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/** How the device is turned: its attitude and heading, with their errors. */
public final class DeviceOrientation extends AbstractSafeParcelable {
    public static final Parcelable.Creator<DeviceOrientation> CREATOR = new DeviceOrientationCreator();

    /**
     * Stored and returned by reference, not copied, so the object shares this array with its
     * creator and with every caller of getAttitude.
     */
    private final float[] attitude;
    private final float headingDegrees;
    private final float headingErrorDegrees;
    private final long elapsedRealtimeNs;
    /**
     * One byte of flags kept as given; this class never reads its bits.
     */
    private final byte fieldMask;
    private final float conservativeHeadingErrorVonMisesKappa;
    private final float conservativeHeadingErrorDegrees;

    /**
     * Package-private, so only code in this package builds instances; values are stored without
     * checks.
     */
    DeviceOrientation(float[] attitude, float headingDegrees, float headingErrorDegrees, long elapsedRealtimeNs,
            byte fieldMask, float conservativeHeadingErrorVonMisesKappa, float conservativeHeadingErrorDegrees) {
        this.attitude = attitude;
        this.headingDegrees = headingDegrees;
        this.headingErrorDegrees = headingErrorDegrees;
        this.elapsedRealtimeNs = elapsedRealtimeNs;
        this.fieldMask = fieldMask;
        this.conservativeHeadingErrorVonMisesKappa = conservativeHeadingErrorVonMisesKappa;
        this.conservativeHeadingErrorDegrees = conservativeHeadingErrorDegrees;
    }

    public float[] getAttitude() {
        return attitude;
    }

    public float getHeadingDegrees() {
        return headingDegrees;
    }

    public float getHeadingErrorDegrees() {
        return headingErrorDegrees;
    }

    public long getElapsedRealtimeNs() {
        return elapsedRealtimeNs;
    }

    public byte getFieldMask() {
        return fieldMask;
    }

    public float getConservativeHeadingErrorVonMisesKappa() {
        return conservativeHeadingErrorVonMisesKappa;
    }

    public float getConservativeHeadingErrorDegrees() {
        return conservativeHeadingErrorDegrees;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write format lives in DeviceOrientationCreator, which is also CREATOR, so reading
        // and writing are defined in one place.
        DeviceOrientationCreator.writeToParcel(this, parcel, flags);
    }
}
