package com.google.protos.id.boq.logging;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.IntArrayList;
import com.google.protobuf.Internal$IntList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protos.google.identity.oauthintegrations.v1.OauthIntegrationsClientEnums$ClientAttribute;
import com.google.protos.google.identity.oauthintegrations.v1.OauthIntegrationsClientEnums$ClientEnvironment;
import com.google.protos.google.identity.oauthintegrations.v1.OauthIntegrationsClientEnums$ClientState;

/**
 * Holder for the OAuthIntegrationsClientExtension
 */
public final class OauthIntegrationsClientExtension {

  public static final class OAuthIntegrationsClientExtension extends
      GeneratedMessageLite<OAuthIntegrationsClientExtension, OAuthIntegrationsClientExtension.Builder> implements
      MessageLiteOrBuilder {
    private OAuthIntegrationsClientExtension() {
      currentStateAttribute_ = IntArrayList.EMPTY_LIST;
      clientVersion_ = "";
      serviceId_ = "";
      packageName_ = "";
    }
    public int bitField0_;
    public int currentState_;
    public Internal$IntList currentStateAttribute_;
    public int previousState_;
    public String clientVersion_;
    public int environment_;
    public String serviceId_;
    public String packageName_;
    public static final OAuthIntegrationsClientExtension DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new OAuthIntegrationsClientExtension();
      GeneratedMessageLite.registerDefaultInstance(
          OAuthIntegrationsClientExtension.class, DEFAULT_INSTANCE);
    }

    public static OAuthIntegrationsClientExtension.Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method,
        Object arg0) {
      switch (method - 1) {
        // memoized "is initialized" state
        case 0: return (byte) 1;
        // setting the memoized state is a no-op
        case 1: return null;
        // message info: field layout and enum verifiers
        case 2:
          return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0007\u0000\u0001\u0001\b\u0007\u0000\u0001\u0000\u0001\f\u0000\u0002\u001e\u0003\f\u0001\u0005\b\u0003\u0006\f\u0004\u0007\b\u0005\b\b\u0006", new Object[] {"bitField0_","currentState_",OauthIntegrationsClientEnums$ClientState.internalGetVerifier(),"currentStateAttribute_",OauthIntegrationsClientEnums$ClientAttribute.internalGetVerifier(),"previousState_",OauthIntegrationsClientEnums$ClientState.internalGetVerifier(),"clientVersion_","environment_",OauthIntegrationsClientEnums$ClientEnvironment.internalGetVerifier(),"serviceId_","packageName_"});
        case 3: return new OAuthIntegrationsClientExtension();
        case 4: return new OAuthIntegrationsClientExtension.Builder();
        case 5: return DEFAULT_INSTANCE;
        case 6: {
            Parser<OAuthIntegrationsClientExtension> parser = PARSER;
            if (parser == null) {
              synchronized (OAuthIntegrationsClientExtension.class) {
                parser = PARSER;
                if (parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                  PARSER = parser;
                }
              }
            }
          return parser;
        }
        default:
          throw new UnsupportedOperationException();
      }
    }
    private static volatile Parser<OAuthIntegrationsClientExtension> PARSER;

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          OAuthIntegrationsClientExtension, OAuthIntegrationsClientExtension.Builder> implements
        MessageLiteOrBuilder {
      // Construct using OauthIntegrationsClientExtension.OAuthIntegrationsClientExtension.newBuilder()
      Builder() {
        super(OAuthIntegrationsClientExtension.DEFAULT_INSTANCE);
      }

      public final OAuthIntegrationsClientExtension.Builder addAllCurrentStateAttribute(
          Iterable<? extends OauthIntegrationsClientEnums$ClientAttribute> values) {
        copyOnWrite();
        OAuthIntegrationsClientExtension message = this.instance;
        if (!message.currentStateAttribute_.isModifiable()) {
          message.currentStateAttribute_ = GeneratedMessageLite.mutableCopy(message.currentStateAttribute_);
        }
        for (OauthIntegrationsClientEnums$ClientAttribute value : values) {
          message.currentStateAttribute_.addInt(value.getNumber());
        }
        return this;
      }

      public final OAuthIntegrationsClientExtension.Builder setClientVersion(String value) {
        copyOnWrite();
        OAuthIntegrationsClientExtension message = this.instance;
        if (value == null) {
          throw new NullPointerException();
        }
        message.bitField0_ |= 0x8;
        message.clientVersion_ = value;
        return this;
      }

      public final OAuthIntegrationsClientExtension.Builder setCurrentState(
          OauthIntegrationsClientEnums$ClientState value) {
        copyOnWrite();
        OAuthIntegrationsClientExtension message = this.instance;
        if (value == null) {
          throw new NullPointerException();
        }
        message.bitField0_ |= 0x1;
        message.currentState_ = value.getNumber();
        return this;
      }

      public final OAuthIntegrationsClientExtension.Builder setEnvironment(
          OauthIntegrationsClientEnums$ClientEnvironment value) {
        copyOnWrite();
        OAuthIntegrationsClientExtension message = this.instance;
        if (value == null) {
          throw new NullPointerException();
        }
        message.bitField0_ |= 0x10;
        message.environment_ = value.getNumber();
        return this;
      }

      public final OAuthIntegrationsClientExtension.Builder setPackageName(String value) {
        copyOnWrite();
        OAuthIntegrationsClientExtension message = this.instance;
        if (value == null) {
          throw new NullPointerException();
        }
        message.bitField0_ |= 0x40;
        message.packageName_ = value;
        return this;
      }

      public final OAuthIntegrationsClientExtension.Builder setPreviousState(
          OauthIntegrationsClientEnums$ClientState value) {
        copyOnWrite();
        OAuthIntegrationsClientExtension message = this.instance;
        if (value == null) {
          throw new NullPointerException();
        }
        message.bitField0_ |= 0x2;
        message.previousState_ = value.getNumber();
        return this;
      }

      public final OAuthIntegrationsClientExtension.Builder setServiceId(String value) {
        copyOnWrite();
        OAuthIntegrationsClientExtension message = this.instance;
        if (value == null) {
          throw new NullPointerException();
        }
        message.bitField0_ |= 0x20;
        message.serviceId_ = value;
        return this;
      }

    }
  }
}
