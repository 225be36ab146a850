/*
 * Carries protobuf messages across a Parcel as a byte array: writeProtoToParcel writes the bytes,
 * and readProtoFromParcel parses them back with the caller's parser, which must match the written
 * type.
 */
package com.google.apps.dots.android.modules.util;

import android.os.Parcel;

import com.google.android.libraries.bind.logging.Logd;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

/**
 * Extends {@link com.google.android.libraries.bind.util.ParcelUtil} with more methods.
 */
public final class ParcelUtil extends com.google.android.libraries.bind.util.ParcelUtil {

  public static MessageLite readProtoFromParcel(Parcel source, Parser parser) {
    byte[] array = source.createByteArray();
    // A null array is what a null message was written as; bytes that fail to parse also read as
    // null.
    if (array == null) {
      return null;
    }
    try {
      return (MessageLite) parser.parseFrom(array);
    } catch (InvalidProtocolBufferException e) {
      Logd.get(ParcelUtil.class).e(e, null, null);
      return null;
    }
  }

  public static void writeProtoToParcel(MessageLite source, Parcel dest) {
    byte[] array = source == null ? null : source.toByteArray();
    dest.writeByteArray(array);
  }
}
