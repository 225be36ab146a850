/*
 * Lets Android's parcel code rebuild ClusterIdentifier values from a parcel and make typed arrays
 * of them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.apps.dots.android.modules.model.identifiers.ClusterIdentifier;

/** Reads back the one string ClusterIdentifier.writeToParcel writes. */
public final class ClusterIdentifierCreator
    implements Parcelable.Creator<ClusterIdentifier> {

  @Override
  public ClusterIdentifier createFromParcel(Parcel source) {
    // The single read must stay paired with the single write, or later reads from the same parcel
    // fall out of step.
    return new ClusterIdentifier(source.readString());
  }

  @Override
  public ClusterIdentifier[] newArray(int size) {
    return new ClusterIdentifier[size];
  }
}
