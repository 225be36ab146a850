// Stand-in for protobuf's Android contrib ProtoParsers.ParcelableProto: a message that can be put
// in a Bundle or Parcel.
package com.google.protobuf.contrib.android;

import android.os.Parcelable;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;

public interface ProtoParsers$ParcelableProto<T extends MessageLite> extends Parcelable {
  T getMessage(T defaultInstance, ExtensionRegistryLite registry);
}
