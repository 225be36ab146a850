/*
 * Wraps an object id that exists both as a base64 string and as its decoded protobuf. The
 * constructors keep `id` and `proto` in step, either by decoding a string or by encoding a proto.
 * The static helpers follow the proto's parent chain, where bit 64 marks a parent. They use it to
 * find the id of an ancestor of a given type and to read, clear or set the target translation
 * language, which bit 512 marks. Rewriting the chain rebuilds each proto on the path through its
 * builder, because the protos are not changed in place. `findIdOfType` logs its failures, while
 * `tryFindIdOfType` and `tryParseObjectId` quietly return null.
 */
package com.google.apps.dots.android.modules.model;

import _COROUTINE._BOUNDARY;

import android.util.Pair;

import com.google.apps.dots.android.modules.util.Translation;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.modules.util.proto.ProtoUtil;
import com.google.apps.dots.proto.DotsObjectId$ObjectIdProto;
import com.google.apps.dots.proto.DotsObjectId$ObjectIdProto$Builder;
import com.google.apps.dots.proto.DotsObjectId$ObjectIdProto$Type;
import com.google.apps.dots.proto.DotsObjectId$ObjectIdProto$VideoType;
import com.google.common.base.Platform;
import com.google.common.flogger.GoogleLogger;
import com.google.common.flogger.GoogleLogger$Api;
import com.google.i18n.identifiers.LanguageCode;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

public final class ObjectId {
  public static final Logd LOGD = Logd.get(ObjectId.class);
  public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/apps/dots/android/modules/model/ObjectId");
  /**
   * The string constructor keeps `id` exactly as given and decodes `proto` from it, while the
   * proto-based constructors derive `id` by encoding `proto`.
   */
  public final String id;
  public DotsObjectId$ObjectIdProto proto;

  /**
   * Sets only the type (bit 1) and the external id bytes (bit 8). The assignment inside the encode
   * call stores the built proto and derives `id` from that same proto. `ByteString.copyFrom`
   * copies the array, so later changes to `externalId` do not reach this id.
   */
  public ObjectId(DotsObjectId$ObjectIdProto$Type type, byte[] externalId) {
    DotsObjectId$ObjectIdProto$Builder builder = (DotsObjectId$ObjectIdProto$Builder) DotsObjectId$ObjectIdProto.DEFAULT_INSTANCE.createBuilder();
    builder.copyOnWrite();
    DotsObjectId$ObjectIdProto instance = (DotsObjectId$ObjectIdProto) builder.instance;
    instance.type_ = type.value;
    instance.bitField0_ |= 1;
    ByteString externalIdBytes = ByteString.copyFrom(externalId);
    builder.copyOnWrite();
    DotsObjectId$ObjectIdProto instance2 = (DotsObjectId$ObjectIdProto) builder.instance;
    instance2.bitField0_ |= 8;
    instance2.externalId_ = externalIdBytes;
    this.id = ProtoUtil.encodeBase64(proto = (DotsObjectId$ObjectIdProto) builder.build());
  }

  /**
   * A null or empty language code returns `objectId` untouched. Otherwise any existing language in
   * the chain is cleared first, so an id never carries two. An id that cannot be decoded makes the
   * `ObjectId` constructor throw here.
   */
  public static String addOrReplaceTargetTranslationLanguage(String objectId, String languageCode) {
    if (!Platform.stringIsNullOrEmpty(languageCode)) {
      DotsObjectId$ObjectIdProto rootProto = new ObjectId(objectId).proto;
      // Walk up the parent chain looking for an existing target translation language
      DotsObjectId$ObjectIdProto holder = findTargetTranslationLanguageHolder(rootProto);
      String currentLanguage = (holder.bitField0_ & 512) != 0 ? holder.targetTranslationLanguage_ : null;
      Pair pair;
      if (currentLanguage != null) {
        // The clear starts at the same holder that the walk found, so it removes exactly the
        // language that was read.
        pair = new Pair<>(new ObjectId(getIdToClearTargetTranslationLanguage(rootProto)).id, currentLanguage);
      } else {
        pair = new Pair<>(objectId, null);
      }
      // The undefined code means removal: the cleared id is returned, or the original id if it had
      // no language.
      if (Translation.UNDEFINED_LANGUAGE_CODE.equals(languageCode)) {
        return (String) pair.first;
      }
      String clearedId = (String) pair.first;
      Preconditions.checkState(languageCode != null);
      DotsObjectId$ObjectIdProto clearedProto = new ObjectId(clearedId).proto;
      // The canonicalized code is written on the topmost proto of the cleared chain, and a new id
      // is encoded from the result.
      objectId = new ObjectId(getIdForTargetTranslationLanguage(clearedProto, LanguageCode.forString(languageCode).canonicalized)).id;
      return objectId;
    }
    return objectId;
  }

  /**
   * Checks the proto and then each parent by recursion. It returns null at a null proto or when
   * the chain ends without a match. Because an unknown type number reads as `APP_FAMILY`, a search
   * for `APP_FAMILY` can match such a proto.
   */
  public static DotsObjectId$ObjectIdProto find(DotsObjectId$ObjectIdProto$Type type, DotsObjectId$ObjectIdProto proto) {
    DotsObjectId$ObjectIdProto$Type protoType;
    if (proto == null) {
      return null;
    }
    DotsObjectId$ObjectIdProto$Type parsedType = DotsObjectId$ObjectIdProto$Type.forNumber(proto.type_);
    if (parsedType == null) {
      protoType = DotsObjectId$ObjectIdProto$Type.APP_FAMILY;
    } else {
      protoType = parsedType;
    }
    if (protoType == type) {
      return proto;
    }
    if ((proto.bitField0_ & 64) != 0) {
      DotsObjectId$ObjectIdProto parent = proto.parentId_;
      // A parent flag with no parent object falls back to the default instance, which carries no
      // parent flag, so the recursion stops after checking it.
      if (parent == null) {
        parent = DotsObjectId$ObjectIdProto.DEFAULT_INSTANCE;
      }
      return find(type, parent);
    }
    return null;
  }

  /**
   * The logging form: a failed lookup or a parse error is written as a warning before null is
   * returned.
   */
  public static String findIdOfType(String objectId, DotsObjectId$ObjectIdProto$Type type) {
    return findIdOfType(objectId, type, true);
  }

  /** This object or its nearest ancestor of the given type, or null. */
  public final ObjectId findAncestorOfType(DotsObjectId$ObjectIdProto$Type type) {
    // Wraps the found proto, so the returned `id` is its own encoding, not the encoding of the
    // whole chain.
    DotsObjectId$ObjectIdProto found = find(type, proto);
    return found == null ? null : new ObjectId(found);
  }

  /** The id of the object of the given type in the proto's chain (itself or an ancestor), or null. */
  public static String findIdOfType(DotsObjectId$ObjectIdProto objectId, DotsObjectId$ObjectIdProto$Type type) {
    DotsObjectId$ObjectIdProto found = find(type, objectId);
    return found == null ? null : new ObjectId(found).id;
  }

  /**
   * Recurses to the topmost proto, the one without a parent flag, and sets the language there.
   * Each descendant is then rebuilt to point at the new parent. For a post under a section under
   * an application, the application gets the language and new section and post protos are built
   * above it.
   */
  private static DotsObjectId$ObjectIdProto getIdForTargetTranslationLanguage(DotsObjectId$ObjectIdProto proto, String targetTranslationLanguage) {
    if ((proto.bitField0_ & 64) != 0) {
      DotsObjectId$ObjectIdProto parent = proto.parentId_;
      if (parent == null) {
        parent = DotsObjectId$ObjectIdProto.DEFAULT_INSTANCE;
      }
      DotsObjectId$ObjectIdProto idForTargetTranslationLanguage = getIdForTargetTranslationLanguage(parent, targetTranslationLanguage);
      DotsObjectId$ObjectIdProto$Builder builder = (DotsObjectId$ObjectIdProto$Builder) proto.toBuilder();
      builder.copyOnWrite();
      DotsObjectId$ObjectIdProto instance = (DotsObjectId$ObjectIdProto) builder.instance;
      // `getClass()` serves as a null check: a null result throws `NullPointerException` before it
      // can be stored.
      idForTargetTranslationLanguage.getClass();
      instance.parentId_ = idForTargetTranslationLanguage;
      instance.bitField0_ |= 64;
      return (DotsObjectId$ObjectIdProto) builder.build();
    }
    DotsObjectId$ObjectIdProto$Builder builder2 = (DotsObjectId$ObjectIdProto$Builder) proto.toBuilder();
    builder2.copyOnWrite();
    DotsObjectId$ObjectIdProto instance2 = (DotsObjectId$ObjectIdProto) builder2.instance;
    targetTranslationLanguage.getClass();
    instance2.bitField0_ |= 512;
    instance2.targetTranslationLanguage_ = targetTranslationLanguage;
    return (DotsObjectId$ObjectIdProto) builder2.build();
  }

  /**
   * Clears the language on the first proto in the chain that has it; `-513` masks off bit 512
   * alone. Ancestors above that proto keep whatever they had. A chain that ends with neither flag
   * set throws `IllegalStateException`.
   */
  private static DotsObjectId$ObjectIdProto getIdToClearTargetTranslationLanguage(DotsObjectId$ObjectIdProto proto) {
    if ((proto.bitField0_ & 512) != 0) {
      DotsObjectId$ObjectIdProto$Builder builder = (DotsObjectId$ObjectIdProto$Builder) proto.toBuilder();
      builder.copyOnWrite();
      DotsObjectId$ObjectIdProto instance = (DotsObjectId$ObjectIdProto) builder.instance;
      instance.bitField0_ = -513 & instance.bitField0_;
      instance.targetTranslationLanguage_ = DotsObjectId$ObjectIdProto.DEFAULT_INSTANCE.targetTranslationLanguage_;
      return (DotsObjectId$ObjectIdProto) builder.build();
    } else if ((proto.bitField0_ & 64) != 0) {
      DotsObjectId$ObjectIdProto parent = proto.parentId_;
      if (parent == null) {
        parent = DotsObjectId$ObjectIdProto.DEFAULT_INSTANCE;
      }
      // Protos below the holder are rebuilt so that each points at the cleared copy of its parent.
      DotsObjectId$ObjectIdProto idToClearTargetTranslationLanguage = getIdToClearTargetTranslationLanguage(parent);
      DotsObjectId$ObjectIdProto$Builder builder2 = (DotsObjectId$ObjectIdProto$Builder) proto.toBuilder();
      builder2.copyOnWrite();
      DotsObjectId$ObjectIdProto instance2 = (DotsObjectId$ObjectIdProto) builder2.instance;
      idToClearTargetTranslationLanguage.getClass();
      instance2.parentId_ = idToClearTargetTranslationLanguage;
      instance2.bitField0_ |= 64;
      return (DotsObjectId$ObjectIdProto) builder2.build();
    } else {
      throw new IllegalStateException(String.format("ObjectIdProto %s doesn't have targetTranslationLanguage or parentId", new Object[]{proto}));
    }
  }

  /**
   * The same lookup as `findIdOfType`, but without any logging.
   */
  public static String tryFindIdOfType(String objectId, DotsObjectId$ObjectIdProto$Type type) {
    return findIdOfType(objectId, type, false);
  }

  /** The target translation language the object id carries; null when the id does not parse. */
  public static String getTranslationLanguage(String objectId) {
    DotsObjectId$ObjectIdProto proto = tryParseObjectId(objectId);
    if (proto == null) {
      return null;
    }
    // When no proto in the chain has the language bit, this returns the unset field of the topmost
    // proto rather than null.
    return findTargetTranslationLanguageHolder(proto).targetTranslationLanguage_;
  }

  /**
   * The first proto from proto up through its parents that has a target translation language, or
   * the topmost one if none has.
   */
  private static DotsObjectId$ObjectIdProto findTargetTranslationLanguageHolder(DotsObjectId$ObjectIdProto proto) {
    // Bit 512 marks targetTranslationLanguage as present, and bit 64 marks parentId. A missing
    // parent reads as the default instance, whose empty bit field ends the loop.
    while ((proto.bitField0_ & 512) == 0 && (proto.bitField0_ & 64) != 0) {
      proto = proto.parentId_ == null ? DotsObjectId$ObjectIdProto.DEFAULT_INSTANCE : proto.parentId_;
    }
    return proto;
  }

  /**
   * Only `InvalidProtocolBufferException` and `IllegalArgumentException` are turned into null; any
   * other exception propagates.
   */
  public static DotsObjectId$ObjectIdProto tryParseObjectId(String objectId) {
    try {
      return (DotsObjectId$ObjectIdProto) ProtoUtil.decodeBase64(objectId, DotsObjectId$ObjectIdProto.DEFAULT_INSTANCE.getParserForType());
    } catch (InvalidProtocolBufferException | IllegalArgumentException e) {
      return null;
    }
  }

  /**
   * Decoded as UTF-8, and null when bit 8 is clear. The bytes given to the byte-array constructor
   * come back through this decoding.
   */
  public final String getExternalId() {
    if ((this.proto.bitField0_ & 8) != 0) {
      return this.proto.externalId_.toStringUtf8();
    }
    return null;
  }

  /**
   * Bit 16 marks the secondary external id; it is null when that bit is clear.
   */
  public final String getSecondaryExternalId() {
    if ((this.proto.bitField0_ & 16) != 0) {
      return this.proto.secondaryExternalId_.toStringUtf8();
    }
    return null;
  }

  /**
   * An unknown type number falls back to `APP_FAMILY`, the same fallback used by `find` and
   * `toString`.
   */
  public final DotsObjectId$ObjectIdProto$Type getType() {
    DotsObjectId$ObjectIdProto$Type type = DotsObjectId$ObjectIdProto$Type.forNumber(this.proto.type_);
    if (type == null) {
      return DotsObjectId$ObjectIdProto$Type.APP_FAMILY;
    }
    return type;
  }

  /**
   * A lookup result of 0 is replaced by 1, so callers never receive 0.
   */
  public final int getVideoType$ar$edu() {
    int videoType = DotsObjectId$ObjectIdProto$VideoType.forNumber$ar$edu$b8df77a5_0(this.proto.videoType_);
    if (videoType == 0) {
      return 1;
    }
    return videoType;
  }

  @Override
  public final String toString() {
    return toString(this.proto);
  }

  /**
   * A null proto is rejected; otherwise `id` is the proto's base64 encoding.
   */
  public ObjectId(DotsObjectId$ObjectIdProto proto) {
    Preconditions.checkNotNull$ar$ds$4e7b8cd1_3(proto, "Cannot create an ObjectId from a null proto.");
    this.proto = proto;
    this.id = ProtoUtil.encodeBase64(proto);
  }

  /**
   * Two failures are handled: no match in the chain, and an exception during decoding or
   * searching. `logFailures` decides whether each is logged; both return null.
   */
  private static String findIdOfType(String objectId, DotsObjectId$ObjectIdProto$Type type, boolean logFailures) {
    try {
      DotsObjectId$ObjectIdProto found = find(type, (DotsObjectId$ObjectIdProto) ProtoUtil.decodeBase64(objectId, DotsObjectId$ObjectIdProto.DEFAULT_INSTANCE.getParserForType()));
      if (found != null) {
        return new ObjectId(found).id;
      }
      if (logFailures) {
        LOGD.w("Unable to find type %s from id %s", type, objectId);
      }
      return null;
    } catch (Exception e) {
      if (logFailures) {
        logger.atWarning().withCause(e).withInjectedLogSite("com/google/apps/dots/android/modules/model/ObjectId", "findIdOfType", 186, "ObjectId.java").log("Error finding Object ID type %s from id %s", type, objectId);
      }
      return null;
    }
  }

  /**
   * Takes each type's name from its ordinal, and ordinals past 14 print as an empty name. Parents
   * are rendered by recursion, so a post under an application reads `{type: POST, value: '…',
   * parent: {type: APPLICATION, value: '…', parent: null}}`.
   */
  public final String toString(DotsObjectId$ObjectIdProto proto) {
    DotsObjectId$ObjectIdProto$Type type = DotsObjectId$ObjectIdProto$Type.forNumber(proto.type_);
    if (type == null) {
      type = DotsObjectId$ObjectIdProto$Type.APP_FAMILY;
    }
    String typeName;
    switch (type.ordinal()) {
      case 0:
        typeName = "APP_FAMILY";
        break;
      case 1:
        typeName = "APPLICATION";
        break;
      case 2:
        typeName = "POST";
        break;
      case 3:
        typeName = "FORM";
        break;
      case 4:
        typeName = "SECTION";
        break;
      case 5:
        typeName = "ATTACHMENT";
        break;
      case 6:
        typeName = "ROLE";
        break;
      case 7:
        typeName = "SUBSCRIPTION";
        break;
      case 8:
        typeName = "PUBLISHER";
        break;
      case 9:
        typeName = "PRODUCT_PURCHASE";
        break;
      case 10:
        typeName = "PRODUCT";
        break;
      case 11:
        typeName = "TAX_TABLE";
        break;
      case 12:
        typeName = "DESIGNED_TEMPLATE";
        break;
      case 13:
        typeName = "BILLING_CONFIG";
        break;
      case 14:
        typeName = "PRODUCT_PRICE_CHANGE";
        break;
      default:
        typeName = "";
        break;
    }
    Object[] args = new Object[3];
    args[0] = typeName;
    args[1] = ProtoUtil.encodeBase64(proto);
    String parentString = "null";
    if ((proto.bitField0_ & 64) != 0) {
      DotsObjectId$ObjectIdProto parent = proto.parentId_;
      if (parent == null) {
        parent = DotsObjectId$ObjectIdProto.DEFAULT_INSTANCE;
      }
      parentString = toString(parent);
    }
    args[2] = parentString;
    return String.format("{type: %s, value: '%s', parent: %s}", args);
  }

  /**
   * Null or empty strings are rejected by `checkArgument`. A decode failure is rethrown as
   * `IllegalArgumentException`, with the id in the message and the parse error as the cause.
   */
  public ObjectId(String id) {
    Preconditions.checkArgument(!Platform.stringIsNullOrEmpty(id), "Cannot create an ObjectId from null or empty String.");
    this.id = id;
    try {
      this.proto = (DotsObjectId$ObjectIdProto) ProtoUtil.decodeBase64(id, DotsObjectId$ObjectIdProto.DEFAULT_INSTANCE.getParserForType());
    } catch (InvalidProtocolBufferException e) {
      throw new IllegalArgumentException(_BOUNDARY._BOUNDARY$ar$MethodOutlining(id, "'", "' is not a valid object ID"), e);
    }
  }
}
