/*
 * Turns the payload bytes carried by a Chime notification thread into an immutable
 * GnewsChimeRenderPayload, or null when that fails. The inner try turns parse failures into
 * InvalidProtocolBufferException or lets them through as they are. The outer catch logs any of
 * them as a warning and returns null, so callers must handle a null result.
 */
package com.google.apps.dots.android.modules.notifications.chime;

import com.google.android.libraries.notifications.data.ChimeThread;
import com.google.apps.dots.proto.DotsShared$GnewsChimeRenderPayload;
import com.google.common.flogger.GoogleLogger;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedInputStreamReader;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Protobuf;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

/** Utility for parsing Chime notification payloads. */
final class ChimeNotificationUtil {

  public static final GoogleLogger logger = GoogleLogger.forEnclosingClass();

  /** Parses the thread's render payload, or returns null if it cannot be parsed. */
  public static DotsShared$GnewsChimeRenderPayload getChimeRenderPayload(ChimeThread thread) {
    try {
      // The raw bytes are read from the payload's value_ field; a null thread or payload fails
      // here and also ends in the logged null return.
      ByteString byteString = thread.getPayload().value_;
      ExtensionRegistryLite extensionRegistry = ExtensionRegistryLite.getGeneratedRegistry();
      DotsShared$GnewsChimeRenderPayload defaultInstance = DotsShared$GnewsChimeRenderPayload.DEFAULT_INSTANCE;
      CodedInputStream codedInputStream = byteString.newCodedInput();
      // A fresh mutable copy is filled in place, so the shared default instance is never written
      // to.
      DotsShared$GnewsChimeRenderPayload gnewsChimeRenderPayload = defaultInstance.newMutableInstance();
      try {
        Protobuf.INSTANCE.schemaFor(gnewsChimeRenderPayload).mergeFrom(gnewsChimeRenderPayload,
            CodedInputStreamReader.forCodedInput(codedInputStream), extensionRegistry);
        // The message is frozen right after the merge, so the caller gets an immutable result.
        Protobuf.INSTANCE.schemaFor(gnewsChimeRenderPayload).makeImmutable(gnewsChimeRenderPayload);
      } catch (InvalidProtocolBufferException e) {
        // An exception flagged as coming from the input stream is wrapped in a new
        // InvalidProtocolBufferException, with the original as its cause.
        if (e.wasThrownFromInputStream) {
          throw new InvalidProtocolBufferException((IOException) e);
        }
        throw e;
      } catch (UninitializedMessageException e) {
        throw e.asInvalidProtocolBufferException();
      } catch (IOException e) {
        // If an IO failure already wraps an InvalidProtocolBufferException, that inner exception
        // is thrown instead of a new wrapper.
        if (e.getCause() instanceof InvalidProtocolBufferException) {
          throw (InvalidProtocolBufferException) e.getCause();
        }
        throw new InvalidProtocolBufferException(e);
      } catch (RuntimeException e) {
        if (e.getCause() instanceof InvalidProtocolBufferException) {
          throw (InvalidProtocolBufferException) e.getCause();
        }
        throw e;
      }
      // After the stream is fully read the last tag is 0; any other value, such as parsing that
      // stopped on an end-group tag, throws.
      codedInputStream.checkLastTagWas(0);
      // Missing required fields throw here, outside the inner catch, so only the outer catch
      // handles them.
      GeneratedMessageLite.checkMessageInitialized(gnewsChimeRenderPayload);
      return gnewsChimeRenderPayload;
    } catch (Exception e) {
      logger.atWarning().withCause(e).log("Unable to parse render payload for notification.");
      return null;
    }
  }
}
