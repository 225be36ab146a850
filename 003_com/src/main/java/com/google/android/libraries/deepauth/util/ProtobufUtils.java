package com.google.android.libraries.deepauth.util;

import android.os.Bundle;
import android.util.Log;

import com.google.common.base.Absent;
import com.google.common.base.Optional;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

/** Utility functions for dealing with the Android {@link Bundle} and protocol buffers. */
public final class ProtobufUtils {
  private static final String TAG = "ProtobufUtils";

  /**
   * Serializes a protocol buffer message as a byte[] into a Bundle.
   *
   * @param bundle the Bundle that the byte[] is stored in
   * @param key the key under which the byte[] is stored
   * @param message the message that will be serialized
   * @param <T> the type of the message to form a {@code T extends MessageLite}
   */
  public static <T extends MessageLite> void addMessageToBundle(
      Bundle bundle, String key, T message) {
    // The array is sized exactly to the serialized size, so CodedOutputStream fills it with no
    // slack.
    byte[] messageBytes = new byte[message.getSerializedSize()];
    try {
      // Writing into an exactly sized array is not expected to throw, so an IOException here is
      // treated as an impossible state.
      message.writeTo(CodedOutputStream.newInstance(messageBytes));
    } catch (IOException e) {
      throw new AssertionError(e);
    }
    // Stores the array under key and replaces any earlier value for that key.
    bundle.putByteArray(key, messageBytes);
  }

  /**
   * Gets a message from a Bundle given a key. If the Bundle does not contain the given key, or the
   * stored bytes cannot be turned into a message of the expected type, an absent value is returned.
   *
   * @param bundle the Bundle that the message is stored in
   * @param key the key of the message to retrieve
   * @param defaultMessage a message of the stored type, used to parse the stored bytes
   * @param expectedType the message type to return
   * @param <T> the type of the message to form a {@code T extends MessageLite}
   */
  // Casting Absent.INSTANCE to Optional<T> is unchecked.
  @SuppressWarnings("unchecked")
  public static <T extends MessageLite> Optional<T> getMessageFromBundle(
      Bundle bundle, String key, T defaultMessage, Class<T> expectedType) {
    // Null when the key is absent or holds a value that is not a byte array.
    byte[] messageBytes = bundle.getByteArray(key);
    if (messageBytes == null) {
      Log.e(
          TAG,
          "ProtobufUtils#getMessageFromBundle did not find a value for the "
              + "given Bundle and key - ensure a message has been put into the Bundle and the "
              + "correct Bundle and key are being used.");
      return (Optional<T>) (Optional) Absent.INSTANCE;
    }

    MessageLite constructedMessage = null;

    try {
      // The bytes are merged onto defaultMessage's fields. Any field set there and absent from the
      // bytes survives, so pass the type's default instance for a plain parse. build() throws
      // UninitializedMessageException when a required field is still missing.
      constructedMessage = defaultMessage.toBuilder().mergeFrom(messageBytes).build();
    } catch (InvalidProtocolBufferException e) {
      Log.e(
          TAG,
          "ProtobufUtils#getMessageFromBundle encountered an "
              + "InvalidProtocolBufferException when parsing the message byte[] - "
              + "ensure the Bundle argument contains a message with the same type as the "
              + "defaultMessage argument.",
          e);
      return (Optional<T>) (Optional) Absent.INSTANCE;
    } catch (UninitializedMessageException e) {
      Log.e(
          TAG,
          "ProtobufUtils#getMessageFromBundle encountered an "
              + "UninitializedMessageException when building the message - ensure the "
              + "message originally stored in the Bundle was complete, and that the message "
              + "stored in the Bundle argument is of the same type as the defaultMessage "
              + "argument.",
          e);
      return (Optional<T>) (Optional) Absent.INSTANCE;
    }

    // The built message has defaultMessage's runtime type. This check catches a defaultMessage
    // whose class differs from expectedType.
    if (expectedType.isInstance(constructedMessage)) {
      return Optional.of(expectedType.cast(constructedMessage));
    } else {
      Log.e(
          TAG,
          "ProtobufUtils#getMessageFromBundle could not cast the serialized "
              + "message to the specified Class argument - ensure correct types are used "
              + "(compiler shouldn't allow this to happen).");
      return (Optional<T>) (Optional) Absent.INSTANCE;
    }
  }

  private ProtobufUtils() {}
}
