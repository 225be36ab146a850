/*
 * Writes and reads nano protobuf messages through a Parcel as one byte array, with null carried as
 * a null array. The reader must pass the class that was written, and reads must follow the
 * parcel's write order.
 */
package com.google.apps.dots.android.molecule.util;

import android.os.Parcel;

import com.google.android.libraries.bind.logging.Logd;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

import java.lang.reflect.InvocationTargetException;

public class ParcelUtil extends com.google.android.libraries.bind.util.ParcelUtil {
  public static <T extends MessageNano> void writeProtoToParcel(T proto, Parcel parcel) {
    byte[] protoData = proto == null ? null : MessageNano.toByteArray(proto);
    parcel.writeByteArray(protoData);
  }

  public static <T extends MessageNano> T readProtoFromParcel(Parcel parcel, Class<T> class_) {
    byte[] protoData = parcel.createByteArray();
    T proto = null;
    // A null array means null was written.
    if (protoData != null) {
      try {
        // The class needs a public no-argument constructor.
        proto = class_.getConstructor().newInstance();
        MessageNano.mergeFrom(proto, protoData);
      } catch (NoSuchMethodException | InstantiationException | IllegalAccessException |
          InvocationTargetException | InvalidProtocolBufferNanoException e) {
        // Errors are logged, not thrown. A failed construction returns null, while a parse error
        // returns the instance already created, possibly partly filled.
        Logd.get(ParcelUtil.class).e(e, null, null);
      }
    }
    return proto;
  }

}
