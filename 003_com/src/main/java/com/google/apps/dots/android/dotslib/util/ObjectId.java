/*
 * Wraps an object ID that exists both as a URL-safe, unpadded, unwrapped Base64 string and as the
 * ObjectIdProto it decodes to. The public constructor decodes the string and the private one
 * encodes the proto, so the two fields always describe the same ID. A proto may carry a parent ID,
 * forming a chain. find walks that chain upward to the first link of a requested type, and
 * findAncestorOfType and the findIdOfType variants turn that link back into an ObjectId or an
 * encoded string. The lookup helpers catch failures and return null, and only some of them log.
 */
package com.google.apps.dots.android.dotslib.util;

import android.util.Base64;

import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protos.dots.DotsShared;

/**
 * This class wraps protos for object IDs, providing functionality for common
 * operations on them.
 */
public class ObjectId {

  private static final Logd LOGD = Logd.get(ObjectId.class);

  public static final String FAKE_PREFIX = "fake_";

  /**
   * Assigned only in the constructors, always as the decoded form of id.
   */
  private DotsShared.ObjectIdProto proto;
  private final String id;

  /**
   * Null or empty input fails checkArgument with IllegalArgumentException. Text that is not valid
   * Base64 makes Base64.decode throw IllegalArgumentException, which passes through unchanged.
   * Bytes that do not parse as a proto are rethrown as IllegalArgumentException naming the id.
   */
  public ObjectId(String id) throws IllegalArgumentException {
    Preconditions.checkArgument(!Strings.isNullOrEmpty(id), "Cannot create an ObjectId from null or empty " +
        "String.");

    this.id = id;

    try {
      this.proto = decode(id);
    } catch (InvalidProtocolBufferException e) {
      throw new IllegalArgumentException("\'" + id + "\' is not a valid object ID");
    }
  }

  /**
   * Derives id by encoding the proto, so getId returns the string form of exactly this link, for
   * example an ancestor found by find.
   */
  private ObjectId(DotsShared.ObjectIdProto proto) {
    Preconditions.checkNotNull(proto, "Cannot create an ObjectId from a null proto.");
    this.proto = proto;
    this.id = encode(proto);
  }

  public DotsShared.ObjectIdProto.Type getType() {
    return proto.getType();
  }

  public String getId() {
    return id;
  }

  @Override
  public String toString() {
    return toString(proto);
  }

  /**
   * Formats the chain recursively, each level showing its own encoding, e.g. {type: POST, value:
   * '...', parent: {type: APPLICATION, value: '...', parent: null}}.
   */
  private String toString(DotsShared.ObjectIdProto proto) {
    return String.format("{type: %s, value: \'%s\', parent: %s}", proto.getType().name(),
        encode(proto),
        (proto.hasParentId()) ? toString(proto.getParentId()) : "null");
  }

  /**
   * Returns null for null input instead of throwing. The Base64 flags must match those in encode
   * so that strings round-trip.
   */
  private static DotsShared.ObjectIdProto decode(String encoded) throws IllegalArgumentException,
      InvalidProtocolBufferException {
    DotsShared.ObjectIdProto proto = null;
    if (encoded != null) {
      byte[] decoded = Base64.decode(encoded, Base64.URL_SAFE |
          Base64.NO_PADDING | Base64.NO_WRAP);
      proto = DotsShared.ObjectIdProto.parseFrom(decoded);
    }
    return proto;
  }

  private static String encode(DotsShared.ObjectIdProto proto) {
    return (proto == null) ? null : Base64.encodeToString(proto.toByteArray(), Base64.URL_SAFE |
        Base64.NO_PADDING | Base64.NO_WRAP);
  }

  /**
   * Tests the given proto before its parents, so a proto already of the requested type is returned
   * as is. It returns null when the chain ends without a match.
   */
  private static DotsShared.ObjectIdProto find(DotsShared.ObjectIdProto.Type type,
      DotsShared.ObjectIdProto proto) {
    if (proto == null) {
      return null;
    } else if (proto.getType() == type) {
      return proto;
    } else {
      return (proto.hasParentId()) ? find(type, proto.getParentId()) : null;
    }
  }

  /**
   * Returns null both when no link matches, logging a warning, and when the search throws, logging
   * an error.
   */
  public ObjectId findAncestorOfType(DotsShared.ObjectIdProto.Type type) {
    try {
      DotsShared.ObjectIdProto foundProto = find(type, this.proto);

      if (foundProto == null) {
        LOGD.w("Unable to find ancestor of type %s from proto %s", type, toString(this.proto));
      } else {
        return new ObjectId(foundProto);
      }
    } catch (Exception e) {
      LOGD.e("Error finding ancestor of type %s from proto %s, error: %s", type, toString
          (this.proto), e.getMessage());
    }
    return null;
  }

  /**
   * Logs misses and errors. tryFindIdOfType is the silent form of this same string lookup.
   */
  public static String findIdOfType(String id, DotsShared.ObjectIdProto.Type type) {
    return findIdOfType(id, type, true /* logErrors */);
  }

  /**
   * Never logs, because it passes false for logErrors.
   */
  public static String findIdOfType(DotsShared.ObjectIdProto objectId,
      DotsShared.ObjectIdProto.Type type) {
    return findIdOfType(objectId, type, false /* logErrors */);
  }

  public static String tryFindIdOfType(String id, DotsShared.ObjectIdProto.Type type) {
    return findIdOfType(id, type, false /* logErrors */);
  }

  /**
   * Returns the id for the object of the specified type in the ancestry, or null if it isn't found
   */
  private static String findIdOfType(String id, DotsShared.ObjectIdProto.Type type,
      boolean logErrors) {
    try {
      // A null id decodes to null and find returns null for it, so null input gives null without
      // an exception. Malformed ids throw and are caught below.
      final DotsShared.ObjectIdProto foundProto = find(type, decode(id));
      if (foundProto == null) {
        if (logErrors) {
          LOGD.w("Unable to find type %s from id %s", type, id);
        }
      } else {
        // Re-encodes the matched link, so the result is the ancestor's own ID string, not the
        // input string.
        return new ObjectId(foundProto).getId();
      }
    } catch (Exception e) {
      if (logErrors) {
        LOGD.e("Error finding type %s from id %s, error: %s", type, id, e.getMessage());
      }
    }

    // If we failed for any reason, just return null
    return null;
  }

  private static String findIdOfType(DotsShared.ObjectIdProto objectId,
      DotsShared.ObjectIdProto.Type type, boolean logErrors) {
    try {
      final DotsShared.ObjectIdProto foundProto = find(type, objectId);
      if (foundProto == null) {
        if (logErrors) {
          LOGD.w("Unable to find type %s from id %s", type, objectId);
        }
      } else {
        return new ObjectId(foundProto).getId();
      }
    } catch (Exception e) {
      if (logErrors) {
        LOGD.e("Error finding type %s from id %s, error: %s", type, objectId, e.getMessage());
      }
    }

    // If we failed for any reason, just return null
    return null;
  }

  /**
   * Returns null for null input and for strings that fail Base64 or proto decoding.
   */
  public static DotsShared.ObjectIdProto tryParseObjectId(String id) {
    try {
      return decode(id);
    } catch (InvalidProtocolBufferException | IllegalArgumentException e) {
      // ignore
    }

    return null;
  }

  /**
   * Returns true when appId is null, cannot be decoded, or has no APPLICATION link anywhere in its
   * chain.
   */
  public static boolean isNullOrFakeAppId(String appId) {
    return tryFindIdOfType(appId, DotsShared.ObjectIdProto.Type.APPLICATION) == null;
  }
}
