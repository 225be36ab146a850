/*
 * The Parcelable framework calls this creator to rebuild trees from a parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.logging.ve.synthetic.remote.ParcelableSyntheticTree;

/** Reads a ParcelableSyntheticTree back through its Parcel constructor. */
public final class ParcelableSyntheticTreeCreator implements Parcelable.Creator<ParcelableSyntheticTree> {

  @Override
  public ParcelableSyntheticTree createFromParcel(Parcel source) {
    // The tree's constructor reads its own fields from the source, in the order they were written.
    return new ParcelableSyntheticTree(source);
  }

  @Override
  public ParcelableSyntheticTree[] newArray(int size) {
    return new ParcelableSyntheticTree[size];
  }
}
