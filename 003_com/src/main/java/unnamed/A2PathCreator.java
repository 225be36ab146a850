/*
 * Rebuilds an A2Path from a parcel by reading an int count, then that many byte arrays, each
 * parsed in order as a PlayNewsstand$Element, and passes the list to A2Path.fromProto.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Element;

import java.util.ArrayList;
import java.util.List;

/** Reads what A2Path.writeToParcel writes: the element count, then each element's bytes. */
public final class A2PathCreator implements Parcelable.Creator<A2Path> {
  @Override
  public A2Path createFromParcel(Parcel source) {
    int count = source.readInt();
    List<PlayNewsstand$Element> elements = new ArrayList<>(count);
    try {
      for (int i = 0; i < count; i++) {
        elements.add(GeneratedMessageLite.parseFrom(PlayNewsstand$Element.DEFAULT_INSTANCE, source.createByteArray()));
      }
    } catch (InvalidProtocolBufferException e) {
      // A malformed element's parse error is rethrown unchecked, since createFromParcel declares
      // no checked exceptions.
      throw new IllegalStateException(e);
    }
    return A2Path.fromProto(elements);
  }

  @Override
  public A2Path[] newArray(int size) {
    return new A2Path[size];
  }
}
