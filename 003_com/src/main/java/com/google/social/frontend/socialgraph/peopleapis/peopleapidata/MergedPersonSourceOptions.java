package com.google.social.frontend.socialgraph.peopleapis.peopleapidata;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class MergedPersonSourceOptions extends
    GeneratedMessageLite<MergedPersonSourceOptions, MergedPersonSourceOptions.Builder> implements
    MessageLiteOrBuilder {
  public CertificateParams certificateParams_;
  public int bitField0_;
  public ProfileStateSet includedProfileStates_;
  public static final MergedPersonSourceOptions DEFAULT_INSTANCE;
  private static volatile Parser<MergedPersonSourceOptions> PARSER;

  private MergedPersonSourceOptions() {
  }

  @Override
  protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int i, Object obj) {
    switch (i - 1) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 1:
        return null;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0005\u0006\u0002\u0000\u0000\u0000\u0005\t\u0003\u0006\t\u0004", new Object[]{"bitField0_", "includedProfileStates_", "certificateParams_"});
      case 3:
        return new MergedPersonSourceOptions();
      case 4:
        return new Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser<MergedPersonSourceOptions> parser = PARSER;
        if (parser == null) {
          synchronized (MergedPersonSourceOptions.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<>(
                  DEFAULT_INSTANCE);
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
    MergedPersonSourceOptions defaultInstance = new MergedPersonSourceOptions();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(MergedPersonSourceOptions.class, defaultInstance);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public final static class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<MergedPersonSourceOptions, Builder>
      implements
      MessageLiteOrBuilder {
    Builder() {
      super(MergedPersonSourceOptions.DEFAULT_INSTANCE);
    }

    public final Builder setCertificateParams(
        CertificateParams.Builder builderForValue) {
      copyOnWrite();
      MergedPersonSourceOptions instance = this.instance;
      instance.certificateParams_ = (CertificateParams) ((GeneratedMessageLite) builderForValue.build());
      instance.bitField0_ = instance.bitField0_ | 16;
      return this;
    }

    public final Builder setIncludedProfileStates(
        com.google.social.frontend.socialgraph.peopleapis.peopleapidata.ProfileStateSet.Builder builderForValue) {
      copyOnWrite();
      MergedPersonSourceOptions instance = this.instance;
      instance.includedProfileStates_ = (ProfileStateSet) ((GeneratedMessageLite) builderForValue.build());
      instance.bitField0_ = instance.bitField0_ | 8;
      return this;
    }
  }
}
