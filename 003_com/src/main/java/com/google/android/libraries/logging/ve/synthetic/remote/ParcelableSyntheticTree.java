/*
 * Parcelable snapshot of a synthetic tree. The constructor records whether the root node is
 * enabled and serializes the whole tree into a proto through TreeWriter, wrapped so it can be
 * parceled. writeToParcel and the Parcel constructor use the same order: an int flag, then the
 * wrapped proto.
 */
package com.google.android.libraries.logging.ve.synthetic.remote;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.contrib.android.ProtoParsers$InternalDontUse;
import com.google.protobuf.contrib.android.ProtoParsers$ParcelableProto;

import unnamed.ParcelableSyntheticTreeCreator;
import unnamed.SyntheticTree;
import unnamed.SyntheticTreeProto;
import unnamed.SyntheticTreeProtoBuilder;
import unnamed.TreeWriter;

public final class ParcelableSyntheticTree implements Parcelable {

  public final boolean enabled;
  public final ProtoParsers$ParcelableProto tree;

  public ParcelableSyntheticTree(SyntheticTree rootTree) {
    this.enabled = rootTree.rootNode.isEnabled();

    SyntheticTreeProtoBuilder builder =
        (SyntheticTreeProtoBuilder) SyntheticTreeProto.DEFAULT_INSTANCE.createBuilder();

    new TreeWriter(builder).write(rootTree);
    this.tree = new ProtoParsers$InternalDontUse<>(null, (SyntheticTreeProto) builder.build());
  }

  public static final Creator<ParcelableSyntheticTree> CREATOR =
      new ParcelableSyntheticTreeCreator();

  public @Override int describeContents() {
    return 0;
  }

  public @Override void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(enabled ? 1 : 0);
    dest.writeParcelable(tree, 0);
  }

  public ParcelableSyntheticTree(Parcel in) {
    enabled = (in.readInt() != 0);
    // Uses the wrapper class's class loader so the Parcelable can be instantiated when it is
    // unparceled.
    tree = in.readParcelable(ProtoParsers$ParcelableProto.class.getClassLoader());
  }
}
