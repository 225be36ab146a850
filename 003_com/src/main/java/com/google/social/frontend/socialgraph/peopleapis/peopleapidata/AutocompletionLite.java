package com.google.social.frontend.socialgraph.peopleapis.peopleapidata;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.social.graph.wire.people.lite.proto.MergedPersonLite;

public final class AutocompletionLite extends GeneratedMessageLite<AutocompletionLite, AutocompletionLite.Builder> implements MessageLiteOrBuilder {
  public int bitField0_;
  public AutocompleteGoogleGroupLite googleGroup_;
  public MergedPersonLite.PersonLite person_;
  private byte memoizedIsInitialized = 2;
  public String objectType_ = "";
  public static final AutocompletionLite DEFAULT_INSTANCE;
  private static volatile Parser<AutocompletionLite> PARSER;
  public static final class Builder extends GeneratedMessageLite.Builder<AutocompletionLite, AutocompletionLite.Builder> implements MessageLiteOrBuilder {
    Builder() {
      super(AutocompletionLite.DEFAULT_INSTANCE);
    }
  }

  private AutocompletionLite() {
  }

  public final String getObjectType() {
    return objectType_;
  }

  public final MergedPersonLite.PersonLite getPerson() {
    MergedPersonLite.PersonLite person = this.person_;
    return person == null ? MergedPersonLite.PersonLite.DEFAULT_INSTANCE : person;
  }

  public final AutocompleteGoogleGroupLite getGoogleGroup() {
    AutocompleteGoogleGroupLite googleGroup = this.googleGroup_;
    return googleGroup == null ? AutocompleteGoogleGroupLite.DEFAULT_INSTANCE : googleGroup;
  }

  @Override
  protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0 (int methodToInvoke, Object arg0) {
    switch (methodToInvoke) {
        case 1:
            return this.memoizedIsInitialized;
        case 2:
            this.memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
            return null;
        case 3:
            Object[] objects = new Object[]{"bitField0_", "objectType_", "person_", "googleGroup_"};
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0003\u0005\u0003\u0000\u0000\u0002\u0003\b\u0001\u0004\u0409\u0002\u0005\u0409\u0003", objects);
        case 4:
            return new AutocompletionLite();
        case 5:
            return new Builder();
        case 6:
            return DEFAULT_INSTANCE;
        case 7:
            Parser<AutocompletionLite> parser = PARSER;
            if (parser == null) {
                synchronized (AutocompletionLite.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<AutocompletionLite>(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
            }
            return parser;
        default:
            throw new UnsupportedOperationException();
    }
  }
  static {
    AutocompletionLite autocompletionLite = new AutocompletionLite();
    DEFAULT_INSTANCE = autocompletionLite;
    GeneratedMessageLite.registerDefaultInstance(AutocompletionLite.class, autocompletionLite);
  }
}
