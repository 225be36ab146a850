package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.logging.ve.synthetic.remote.TreeNodeRef;

/** Reads a TreeNodeRef back from the node id its writeToParcel wrote. */
public final class TreeNodeRefCreator implements Parcelable.Creator<TreeNodeRef> {

  @Override
  public TreeNodeRef createFromParcel(Parcel source) {
    return TreeNodeRef.fromNodeId(source.readInt());
  }

  @Override
  public TreeNodeRef[] newArray(int size) {
    return new TreeNodeRef[size];
  }
}
