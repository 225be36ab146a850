/*
 * Converts between the public AccountRepresentation types, their protobuf message and a Base64
 * string. Decoding goes from string to bytes to proto, then hands the proto to an extension that
 * produces the public type. Encoding picks one branch per account subtype, fills a nested proto
 * message, stores it in the outer message's account oneof together with its case number, and
 * builds the result. The Base64 helper wraps that encoding step. The methods are static and share
 * no state.
 */
package com.google.android.libraries.notifications.platform.internal.registration;

import android.util.Base64;

import com.google.android.libraries.notifications.platform.common.ProtoExtensionsKt;
import com.google.android.libraries.notifications.platform.registration.AccountRepresentation;
import com.google.android.libraries.notifications.platform.registration.DelegatedGaia;
import com.google.android.libraries.notifications.platform.registration.Fitbit;
import com.google.android.libraries.notifications.platform.registration.Gaia;
import com.google.android.libraries.notifications.platform.registration.YouTubeVisitor;
import com.google.android.libraries.notifications.platform.registration.Zwieback;
import com.google.android.libraries.notifications.platform.registration.protos.AccountRepresentation$Builder;
import com.google.android.libraries.notifications.platform.registration.protos.AccountRepresentation$DelegatedGaia;
import com.google.android.libraries.notifications.platform.registration.protos.AccountRepresentation$DelegatedGaia$Builder;
import com.google.android.libraries.notifications.platform.registration.protos.AccountRepresentation$Fitbit;
import com.google.android.libraries.notifications.platform.registration.protos.AccountRepresentation$Fitbit$Builder;
import com.google.android.libraries.notifications.platform.registration.protos.AccountRepresentation$Gaia;
import com.google.android.libraries.notifications.platform.registration.protos.AccountRepresentation$Gaia$Builder;
import com.google.android.libraries.notifications.platform.registration.protos.AccountRepresentation$YouTubeVisitor;
import com.google.android.libraries.notifications.platform.registration.protos.AccountRepresentation$YouTubeVisitor$Builder;
import com.google.android.libraries.notifications.platform.registration.protos.AccountRepresentation$Zwieback;
import com.google.android.libraries.notifications.platform.registration.protos.AccountRepresentation$Zwieback$Builder;
import com.google.android.libraries.notifications.platform.registration.protos.AccountRepresentationProtoExtensions;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.InvalidProtocolBufferException;

import kotlin.NoWhenBranchMatchedException;

public final class AccountRepresentationHelper {
  /**
   * Throws IllegalArgumentException from Base64.decode on malformed text, and
   * InvalidProtocolBufferException when the bytes are not a valid AccountRepresentation proto.
   */
  public static final AccountRepresentation fromBase64EncodedAccountRepresentationProto(String encodedAccountRepresentationString) throws InvalidProtocolBufferException {
    // Flags 10 combine Base64.URL_SAFE (8) and Base64.NO_WRAP (2), so the input is read in the
    // URL-safe alphabet, with - and _ in place of + and /.
    byte[] decoded = Base64.decode(encodedAccountRepresentationString, 10);
    com.google.android.libraries.notifications.platform.registration.protos.AccountRepresentation parsed = GeneratedMessageLite.parseFrom(com.google.android.libraries.notifications.platform.registration.protos.AccountRepresentation.DEFAULT_INSTANCE, decoded);
    // getClass() here and in the method below serves only as a null check that throws
    // NullPointerException on null.
    parsed.getClass();
    return AccountRepresentationProtoExtensions.toAccountRepresentation$ar$ds(parsed);
  }

  /**
   * Each branch builds one nested message and records its oneof case number: Gaia 1, Zwieback 2,
   * YouTubeVisitor 3, DelegatedGaia 4, Fitbit 5. A subtype with no branch throws
   * NoWhenBranchMatchedException.
   */
  public static final com.google.android.libraries.notifications.platform.registration.protos.AccountRepresentation toAccountRepresentationProto(AccountRepresentation account) {
    account.getClass();
    // The outer builder starts from the default instance, so its account oneof stays unset until
    // one of the branches below assigns it.
    AccountRepresentation$Builder builder = (AccountRepresentation$Builder) com.google.android.libraries.notifications.platform.registration.protos.AccountRepresentation.DEFAULT_INSTANCE.createBuilder();
    builder.getClass();
    if (account instanceof Gaia) {
      GeneratedMessageLite$Builder gaiaBuilder = (AccountRepresentation$Gaia$Builder) AccountRepresentation$Gaia.DEFAULT_INSTANCE.createBuilder();
      gaiaBuilder.getClass();
      // The Gaia accountName goes into the proto's id_ field.
      String accountName = ((Gaia) account).accountName;
      // copyOnWrite must come before every direct write to builder.instance so that the builder
      // owns a private mutable copy. Without it, a write could change a message that build() has
      // already returned.
      gaiaBuilder.copyOnWrite();
      ((AccountRepresentation$Gaia) gaiaBuilder.instance).id_ = accountName;
      GeneratedMessageLite gaiaMessage = gaiaBuilder.build();
      gaiaMessage.getClass();
      AccountRepresentation$Gaia gaia = (AccountRepresentation$Gaia) gaiaMessage;
      builder.copyOnWrite();
      com.google.android.libraries.notifications.platform.registration.protos.AccountRepresentation gaiaRepresentation = (com.google.android.libraries.notifications.platform.registration.protos.AccountRepresentation) builder.instance;
      // account_ and accountCase_ are set together. A case number that did not match the stored
      // message type would make the oneof read back as the wrong kind of account.
      gaiaRepresentation.account_ = gaia;
      gaiaRepresentation.accountCase_ = 1;
    } else if (account instanceof DelegatedGaia) {
      GeneratedMessageLite$Builder delegatedGaiaBuilder = (AccountRepresentation$DelegatedGaia$Builder) AccountRepresentation$DelegatedGaia.DEFAULT_INSTANCE.createBuilder();
      delegatedGaiaBuilder.getClass();
      String obfuscatedGaiaId = ((DelegatedGaia) account).obfuscatedGaiaId;
      delegatedGaiaBuilder.copyOnWrite();
      ((AccountRepresentation$DelegatedGaia) delegatedGaiaBuilder.instance).obfuscatedGaiaId_ = obfuscatedGaiaId;
      GeneratedMessageLite delegatedGaiaMessage = delegatedGaiaBuilder.build();
      delegatedGaiaMessage.getClass();
      AccountRepresentation$DelegatedGaia delegatedGaia = (AccountRepresentation$DelegatedGaia) delegatedGaiaMessage;
      builder.copyOnWrite();
      com.google.android.libraries.notifications.platform.registration.protos.AccountRepresentation delegatedGaiaRepresentation = (com.google.android.libraries.notifications.platform.registration.protos.AccountRepresentation) builder.instance;
      delegatedGaiaRepresentation.account_ = delegatedGaia;
      delegatedGaiaRepresentation.accountCase_ = 4;
    } else if (account instanceof Fitbit) {
      GeneratedMessageLite$Builder fitbitBuilder = (AccountRepresentation$Fitbit$Builder) AccountRepresentation$Fitbit.DEFAULT_INSTANCE.createBuilder();
      fitbitBuilder.getClass();
      String fitbitEncodedId = ((Fitbit) account).fitbitEncodedId;
      fitbitBuilder.copyOnWrite();
      ((AccountRepresentation$Fitbit) fitbitBuilder.instance).fitbitEncodedId_ = fitbitEncodedId;
      long fitbitDecodedId = ((Fitbit) account).fitbitDecodedId;
      fitbitBuilder.copyOnWrite();
      ((AccountRepresentation$Fitbit) fitbitBuilder.instance).fitbitDecodedId_ = fitbitDecodedId;
      GeneratedMessageLite fitbitMessage = fitbitBuilder.build();
      fitbitMessage.getClass();
      AccountRepresentation$Fitbit fitbit = (AccountRepresentation$Fitbit) fitbitMessage;
      builder.copyOnWrite();
      com.google.android.libraries.notifications.platform.registration.protos.AccountRepresentation fitbitRepresentation = (com.google.android.libraries.notifications.platform.registration.protos.AccountRepresentation) builder.instance;
      fitbitRepresentation.account_ = fitbit;
      fitbitRepresentation.accountCase_ = 5;
    } else if (account instanceof Zwieback) {
      GeneratedMessageLite$Builder zwiebackBuilder = (AccountRepresentation$Zwieback$Builder) AccountRepresentation$Zwieback.DEFAULT_INSTANCE.createBuilder();
      zwiebackBuilder.getClass();
      GeneratedMessageLite zwiebackMessage = zwiebackBuilder.build();
      zwiebackMessage.getClass();
      AccountRepresentation$Zwieback zwieback = (AccountRepresentation$Zwieback) zwiebackMessage;
      builder.copyOnWrite();
      com.google.android.libraries.notifications.platform.registration.protos.AccountRepresentation zwiebackRepresentation = (com.google.android.libraries.notifications.platform.registration.protos.AccountRepresentation) builder.instance;
      zwiebackRepresentation.account_ = zwieback;
      zwiebackRepresentation.accountCase_ = 2;
    } else if (!(account instanceof YouTubeVisitor)) {
      throw new NoWhenBranchMatchedException();
    } else {
      GeneratedMessageLite$Builder visitorBuilder = (AccountRepresentation$YouTubeVisitor$Builder) AccountRepresentation$YouTubeVisitor.DEFAULT_INSTANCE.createBuilder();
      visitorBuilder.getClass();
      GeneratedMessageLite visitorMessage = visitorBuilder.build();
      visitorMessage.getClass();
      AccountRepresentation$YouTubeVisitor youTubeVisitor = (AccountRepresentation$YouTubeVisitor) visitorMessage;
      builder.copyOnWrite();
      com.google.android.libraries.notifications.platform.registration.protos.AccountRepresentation visitorRepresentation = (com.google.android.libraries.notifications.platform.registration.protos.AccountRepresentation) builder.instance;
      visitorRepresentation.account_ = youTubeVisitor;
      visitorRepresentation.accountCase_ = 3;
    }
    // Exactly one branch has run by this point, so the built message always has its account oneof
    // set.
    GeneratedMessageLite result = builder.build();
    result.getClass();
    return (com.google.android.libraries.notifications.platform.registration.protos.AccountRepresentation) result;
  }

  /**
   * Builds the proto first, then passes it to ProtoExtensionsKt.toBase64 for the string form. A
   * subtype without a branch still throws NoWhenBranchMatchedException.
   */
  public static final String toBase64EncodedProto(AccountRepresentation account) {
    return ProtoExtensionsKt.toBase64(toAccountRepresentationProto(account));
  }
}
