package com.google.apps.dots.proto;

import com.airbnb.lottie.LottieAnimationView;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;

import java.util.List;

/** Data for content locale settings. */
public final class DotsContentLocale {

  /** A content locale. */
  public static final class ClientContentLocale
      extends GeneratedMessageLite<ClientContentLocale, ClientContentLocale.Builder>
      implements MessageLiteOrBuilder {
    private static volatile Parser<ClientContentLocale> PARSER;
    public static final ClientContentLocale DEFAULT_INSTANCE = new ClientContentLocale();
    public int bitField0_;
    public boolean isDefault_;
    public float suggestionScore_;
    public String dotsContentEditionId_ = "";
    public String label_ = "";
    public String javaLocaleTag_ = "";

    static {
      GeneratedMessageLite.registerDefaultInstance(ClientContentLocale.class, DEFAULT_INSTANCE);
    }

    private ClientContentLocale() {
    }

    public final String getDotsContentEditionId() {
      return dotsContentEditionId_;
    }

    public final String getLabel() {
      return label_;
    }

    public final boolean getIsDefault() {
      return isDefault_;
    }

    public final float getSuggestionScore() {
      return suggestionScore_;
    }

    public final String getJavaLocaleTag() {
      return javaLocaleTag_;
    }

    public static ClientContentLocale.Builder newBuilder() {
      return (ClientContentLocale.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method, Object arg0) {
      switch (method - 1) {
        case 0:
          return (byte) 1;
        case 1:
          return null;
        case 2:
          {
            Object[] objectArray = {"bitField0_", "label_", "isDefault_", "dotsContentEditionId_",
                "suggestionScore_", "javaLocaleTag_"};
            return newMessageInfo(DEFAULT_INSTANCE,
                "\u0001\u0005\u0000\u0001\u0002\u0008\u0005\u0000\u0000\u0000\u0002\u0008\u0002\u0003\u0007\u0003\u0004\u0008\u0000\u0007\u0001\u0004\u0008\u0008\u0005",
                objectArray);
          }
        case 3:
          return new ClientContentLocale();
        case 4:
          return new ClientContentLocale.Builder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6:
          {
            Parser parser = PARSER;
            if (parser == null) {
              synchronized (ClientContentLocale.class) {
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

    public static final class Builder
        extends GeneratedMessageLite.Builder<ClientContentLocale, ClientContentLocale.Builder>
        implements MessageLiteOrBuilder {
      Builder() {
        super(ClientContentLocale.DEFAULT_INSTANCE);
      }

      public final ClientContentLocale.Builder setDotsContentEditionId(String dotsContentEditionId) {
        copyOnWrite();
        ClientContentLocale instance = (ClientContentLocale) this.instance;
        if (dotsContentEditionId == null) {
          throw new NullPointerException();
        }
        instance.bitField0_ |= 1;
        instance.dotsContentEditionId_ = dotsContentEditionId;
        return this;
      }

      public final ClientContentLocale.Builder setJavaLocaleTag(String javaLocaleTag) {
        copyOnWrite();
        ClientContentLocale instance = (ClientContentLocale) this.instance;
        if (javaLocaleTag == null) {
          throw new NullPointerException();
        }
        instance.bitField0_ |= 0x20;
        instance.javaLocaleTag_ = javaLocaleTag;
        return this;
      }

      public final ClientContentLocale.Builder setLabel(String label) {
        copyOnWrite();
        ClientContentLocale instance = (ClientContentLocale) this.instance;
        if (label == null) {
          throw new NullPointerException();
        }
        instance.bitField0_ |= 4;
        instance.label_ = label;
        return this;
      }
    }
  }

  /** Configuration that lists content locales. */
  public static final class ClientContentLocaleConfiguration
      extends GeneratedMessageLite<ClientContentLocaleConfiguration,
          ClientContentLocaleConfiguration.Builder>
      implements MessageLiteOrBuilder {
    private static volatile Parser<ClientContentLocaleConfiguration> PARSER;
    public static final ClientContentLocaleConfiguration DEFAULT_INSTANCE = new ClientContentLocaleConfiguration();
    public Internal$ProtobufList<ClientContentLocale> locales_ =
        (Internal$ProtobufList<ClientContentLocale>) (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;

    static {
      GeneratedMessageLite.registerDefaultInstance(
          ClientContentLocaleConfiguration.class, DEFAULT_INSTANCE);
    }

    private ClientContentLocaleConfiguration() {
    }

    public static Parser<ClientContentLocaleConfiguration> parser() {
      return (Parser) DEFAULT_INSTANCE.dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(LottieAnimationView.CacheStrategy.GET_PARSER$9HHMUR9FCTNMUPRCCKNN0SJFEHNM4TB65T3MARJ5E9GN8PB49LIN6SR1CTIKOQBKCKI4QPBKD1NM8L3F95N7CRRBCKTG____0,
          null);
    }

    public static ClientContentLocaleConfiguration parseFrom(byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.checkMessageInitialized(
          GeneratedMessageLite.parsePartialFrom(DEFAULT_INSTANCE, data, 0, data.length, extensionRegistry));
    }

    public final List<ClientContentLocale> getLocalesList() {
      return locales_;
    }

    @Override
    protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method, Object arg0) {
      switch (method - 1) {
        case 0:
          return (byte) 1;
        case 1:
          return null;
        case 2:
          return newMessageInfo(DEFAULT_INSTANCE,
              "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001B",
              new Object[] {"locales_", ClientContentLocale.class});
        case 3:
          return new ClientContentLocaleConfiguration();
        case 4:
          return new ClientContentLocaleConfiguration.Builder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6:
          {
            Parser parser = PARSER;
            if (parser == null) {
              synchronized (ClientContentLocaleConfiguration.class) {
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

    public static ClientContentLocaleConfiguration getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static final class Builder
        extends
          GeneratedMessageLite.Builder<ClientContentLocaleConfiguration, ClientContentLocaleConfiguration.Builder>
        implements
          MessageLiteOrBuilder {
      Builder() {
        super(ClientContentLocaleConfiguration.DEFAULT_INSTANCE);
      }
    }
  }

  /** A list of suggested content editions. */
  public static final class ClientContentEditionSuggestions
      extends GeneratedMessageLite<ClientContentEditionSuggestions,
          ClientContentEditionSuggestions.Builder>
      implements MessageLiteOrBuilder {
    private static volatile Parser<ClientContentEditionSuggestions> PARSER;
    public static final ClientContentEditionSuggestions DEFAULT_INSTANCE = new ClientContentEditionSuggestions();
    public Internal$ProtobufList<Suggestion> suggestions_ =
        (Internal$ProtobufList<Suggestion>) (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;

    static {
      GeneratedMessageLite.registerDefaultInstance(
          ClientContentEditionSuggestions.class, DEFAULT_INSTANCE);
    }

    private ClientContentEditionSuggestions() {
    }

    public final List<Suggestion> getSuggestionsList() {
      return suggestions_;
    }

    public final Suggestion getSuggestions(int index) {
      return suggestions_.get(index);
    }

    public static ClientContentEditionSuggestions.Builder newBuilder() {
      return (ClientContentEditionSuggestions.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method, Object arg0) {
      switch (method - 1) {
        case 0:
          return (byte) 1;
        case 1:
          return null;
        case 2:
          return newMessageInfo(DEFAULT_INSTANCE,
              "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001B",
              new Object[] {"suggestions_", Suggestion.class});
        case 3:
          return new ClientContentEditionSuggestions();
        case 4:
          return new ClientContentEditionSuggestions.Builder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6:
          {
            Parser parser = PARSER;
            if (parser == null) {
              synchronized (ClientContentEditionSuggestions.class) {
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

    public static final class Builder
        extends
          GeneratedMessageLite.Builder<ClientContentEditionSuggestions, ClientContentEditionSuggestions.Builder>
        implements
          MessageLiteOrBuilder {
      Builder() {
        super(ClientContentEditionSuggestions.DEFAULT_INSTANCE);
      }

      public final ClientContentEditionSuggestions.Builder addSuggestions(Suggestion suggestion) {
        copyOnWrite();
        ClientContentEditionSuggestions instance = (ClientContentEditionSuggestions) this.instance;
        if (suggestion == null) {
          throw new NullPointerException();
        }
        if (!instance.suggestions_.isModifiable()) {
          instance.suggestions_ = GeneratedMessageLite.mutableCopy(instance.suggestions_);
        }
        instance.suggestions_.add(suggestion);
        return this;
      }
    }

    public static final class Suggestion
        extends GeneratedMessageLite<Suggestion, Suggestion.Builder>
        implements MessageLiteOrBuilder {
      private static volatile Parser<Suggestion> PARSER;
      public static final Suggestion DEFAULT_INSTANCE = new Suggestion();
      public int bitField0_;
      public ClientContentLocale contentEdition_;
      public int type_;

      static {
        GeneratedMessageLite.registerDefaultInstance(Suggestion.class, DEFAULT_INSTANCE);
      }

      public final ClientContentLocale getContentEdition() {
        ClientContentLocale contentEdition = this.contentEdition_;
        return contentEdition == null ? ClientContentLocale.DEFAULT_INSTANCE : contentEdition;
      }

      private Suggestion() {
      }

      public final DotsConstants$ContentEditionChangedSource getType() {
        DotsConstants$ContentEditionChangedSource result = DotsConstants$ContentEditionChangedSource.forNumber(type_);
        return result == null ? DotsConstants$ContentEditionChangedSource.UNKNOWN_SOURCE : result;
      }

      public static Suggestion.Builder newBuilder() {
        return (Suggestion.Builder) DEFAULT_INSTANCE.createBuilder();
      }

      @Override
      protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method, Object arg0) {
        switch (method - 1) {
          case 0:
            return (byte) 1;
          case 1:
            return null;
          case 2:
            return newMessageInfo(DEFAULT_INSTANCE,
                "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0000\u0002\f\u0001",
                new Object[] {"bitField0_", "contentEdition_", "type_",
                    DotsConstants$ContentEditionChangedSource.internalGetVerifier()});
          case 3:
            return new Suggestion();
          case 4:
            return new Suggestion.Builder();
          case 5:
            return DEFAULT_INSTANCE;
          case 6:
            {
              Parser parser = PARSER;
              if (parser == null) {
                synchronized (Suggestion.class) {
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

      public static final class Builder
          extends GeneratedMessageLite.Builder<Suggestion, Suggestion.Builder>
          implements MessageLiteOrBuilder {
        Builder() {
          super(Suggestion.DEFAULT_INSTANCE);
        }

        public final Suggestion.Builder setContentEdition(ClientContentLocale contentEdition) {
          copyOnWrite();
          Suggestion instance = (Suggestion) this.instance;
          if (contentEdition == null) {
            throw new NullPointerException();
          }
          instance.contentEdition_ = contentEdition;
          instance.bitField0_ |= 1;
          return this;
        }

        public final Suggestion.Builder setType(DotsConstants$ContentEditionChangedSource source) {
          copyOnWrite();
          Suggestion instance = (Suggestion) this.instance;
          if (source == null) {
            throw new NullPointerException();
          }
          instance.bitField0_ |= 2;
          instance.type_ = source.value;
          return this;
        }
      }
    }
  }
}
