/*
 * Immutable record of how an affinity was computed, built through AffinityMetadata$Builder and
 * sent across Parcels. writeToParcel puts the three flags in one boolean array, followed by the
 * cloud score and then the device score. CREATOR reads them back in that same order through a new
 * builder, so changing one side needs the same change on the other.
 */
package com.google.android.libraries.social.populous.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/** How an affinity was computed: its cloud and device scores and what was known. */
public final class AffinityMetadata implements Parcelable {
  /**
   * Built from an untouched builder, so every flag is false and both scores are 0.0.
   */
  public static final AffinityMetadata DEFAULT = builder().build();

  public final boolean isPopulated;
  public final boolean isDeviceDataKnown;
  public final boolean isDirectClientInteraction;
  public final double cloudScore;
  public final double deviceScore;

  AffinityMetadata(AffinityMetadata$Builder builder) {
    this.isPopulated = builder.isPopulated;
    this.isDeviceDataKnown = builder.isDeviceDataKnown;
    this.isDirectClientInteraction = builder.isDirectClientInteraction;
    this.cloudScore = builder.cloudScore;
    this.deviceScore = builder.deviceScore;
  }

  public static AffinityMetadata$Builder builder() {
    return new AffinityMetadata$Builder();
  }

  public boolean getIsPopulated() {
    return isPopulated;
  }

  public boolean getIsDeviceDataKnown() {
    return isDeviceDataKnown;
  }

  public boolean getIsDirectClientInteraction() {
    return isDirectClientInteraction;
  }

  public double getCloudScore() {
    return cloudScore;
  }

  public double getDeviceScore() {
    return deviceScore;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof AffinityMetadata)) {
      return false;
    }
    AffinityMetadata that = (AffinityMetadata) o;
    // Scores are compared exactly with ==, so scores that differ only in a late decimal place make
    // two metadata unequal.
    return isPopulated == that.isPopulated && isDeviceDataKnown == that.isDeviceDataKnown
        && isDirectClientInteraction == that.isDirectClientInteraction
        && cloudScore == that.cloudScore && deviceScore == that.deviceScore;
  }

  @Override
  public int hashCode() {
    return Objects.hash(isPopulated, isDeviceDataKnown, isDirectClientInteraction, cloudScore, deviceScore);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // The array order is isPopulated, isDeviceDataKnown, isDirectClientInteraction;
    // createFromParcel reads indexes 0, 1 and 2 in that same order.
    out.writeBooleanArray(new boolean[] {isPopulated, isDeviceDataKnown, isDirectClientInteraction});
    out.writeDouble(cloudScore);
    out.writeDouble(deviceScore);
  }

  public static final Parcelable.Creator<AffinityMetadata> CREATOR =
      new Parcelable.Creator<AffinityMetadata>() {
        @Override
        public AffinityMetadata createFromParcel(Parcel in) {
          // readBooleanArray fills an array of the caller's size, so this must have length 3 to
          // match the array writeToParcel wrote.
          boolean[] flags = new boolean[3];
          in.readBooleanArray(flags);
          // The doubles come out in write order: the cloud score first, then the device score.
          return builder().setIsPopulated(flags[0]).setIsDeviceDataKnown(flags[1])
              .setIsDirectClientInteraction(flags[2]).setCloudScore(in.readDouble())
              .setDeviceScore(in.readDouble()).build();
        }

        @Override
        public AffinityMetadata[] newArray(int size) {
          return new AffinityMetadata[size];
        }
      };
}
