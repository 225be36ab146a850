/*
 * Holds a tap target UI message and makes it Parcelable by writing the message's serialized bytes.
 * CREATOR parses those bytes back into a TapTargetUi. Bytes that do not parse raise
 * IllegalArgumentException.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.gm.taptarget;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.material.featurehighlight.ViewFinder;
import com.google.identity.growth.proto.Promotion$TapTargetUi;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Finds the view a tap target points at (its element name, tag or visual element id); travels in
 * the feature highlight's arguments as the tap target's bytes.
 */
public final class FeatureHighlightViewFinder implements ViewFinder {
    /**
     * The parcel holds only this message, so nothing else survives a round trip.
     */
    public final Promotion$TapTargetUi tapTargetUi;

    public FeatureHighlightViewFinder(Promotion$TapTargetUi tapTargetUi) {
        this.tapTargetUi = tapTargetUi;
    }

    @Override
    public int describeContents() {
        // No file descriptors are carried, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as a length-prefixed byte array, which createByteArray reads back in the same
        // form.
        dest.writeByteArray(tapTargetUi.toByteArray());
    }

    public static final Parcelable.Creator<FeatureHighlightViewFinder> CREATOR =
            new Parcelable.Creator<FeatureHighlightViewFinder>() {
                @Override
                public FeatureHighlightViewFinder createFromParcel(Parcel in) {
                    try {
                        // Parsed against the default instance, which supplies the message's
                        // parser.
                        return new FeatureHighlightViewFinder(GeneratedMessageLite.parseFrom(
                                Promotion$TapTargetUi.DEFAULT_INSTANCE, in.createByteArray()));
                    } catch (InvalidProtocolBufferException e) {
                        // Malformed bytes fail here, and not later with a partly filled finder.
                        throw new IllegalArgumentException(e);
                    }
                }

                @Override
                public FeatureHighlightViewFinder[] newArray(int size) {
                    // Elements start as null, as Parcelable.Creator requires.
                    return new FeatureHighlightViewFinder[size];
                }
            };
}
