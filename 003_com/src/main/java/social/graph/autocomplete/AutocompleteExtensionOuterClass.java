package social.graph.autocomplete;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import social.logs.SocialAffinityProto;

public final class AutocompleteExtensionOuterClass {

  public static final class AutocompleteExtension extends GeneratedMessageLite<AutocompleteExtension, AutocompleteExtension.Builder>
      implements MessageLiteOrBuilder {
    public ApiCall apiCall_;
    public ApiResult apiResult_;
    public SocialAffinityProto.SocialAffinityExtension.AutocompleteSessions autocompleteSessions_;
    public int bitField0_;
    public CacheStatus cacheStatus_;
    public SocialAffinityProto.SocialAffinityExtension.SocialAffinityClientInterface clientInterface_;
    public Count count_;
    public DeviceInfo deviceInfo_;
    public Error error_;
    public int eventType_;
    public Latency latency_;
    public Memory memory_;
    public RpcRequest rpcRequest_;
    public RpcResponse rpcResponse_;

    public enum AutocompleteEventType implements Internal$EnumLite {
      UNKNOWN_AUTOCOMPLETE_EVENT_TYPE(0),
      COUNT(1),
      LATENCY(2),
      ERROR(3),
      RPC_REQUEST(4),
      RPC_RESPONSE(5),
      API_CALL(6),
      API_RESULT(7),
      MEMORY(8);

      public final int value;

      @Override
      public final int getNumber() {
        return this.value;
      }

      @Override
      public final String toString() {
        return "<" + getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(this)) + " number=" + this.value + " name=" + name() + ">";
      }

      public static AutocompleteEventType forNumber(int value) {
        switch (value) {
          case 0:
            return UNKNOWN_AUTOCOMPLETE_EVENT_TYPE;
          case 1:
            return COUNT;
          case 2:
            return LATENCY;
          case 3:
            return ERROR;
          case 4:
            return RPC_REQUEST;
          case 5:
            return RPC_RESPONSE;
          case 6:
            return API_CALL;
          case 7:
            return API_RESULT;
          case 8:
            return MEMORY;
          default:
            return null;
        }
      }

      public static Internal$EnumVerifier internalGetVerifier() {
        return AutocompleteExtensionOuterClass$AutocompleteExtension$AutocompleteEventType$AutocompleteEventTypeVerifier.INSTANCE;
      }

      private AutocompleteEventType(int value) {
        this.value = value;
      }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AutocompleteExtension, Builder>
        implements MessageLiteOrBuilder {
      Builder() {
        super(AutocompleteExtension.DEFAULT_INSTANCE);
      }

      public final Builder setApiCall(ApiCall value) {
        copyOnWrite();
        AutocompleteExtension instance = (AutocompleteExtension) this.instance;
        if (value == null) {
          throw new NullPointerException();
        }
        instance.apiCall_ = value;
        instance.bitField0_ |= 1024;
        return this;
      }

      public final Builder setApiResult(ApiResult value) {
        copyOnWrite();
        AutocompleteExtension instance = (AutocompleteExtension) this.instance;
        if (value == null) {
          throw new NullPointerException();
        }
        instance.apiResult_ = value;
        instance.bitField0_ |= 2048;
        return this;
      }

      public final Builder setAutocompleteSessions(SocialAffinityProto.SocialAffinityExtension.AutocompleteSessions value) {
        copyOnWrite();
        AutocompleteExtension instance = (AutocompleteExtension) this.instance;
        if (value == null) {
          throw new NullPointerException();
        }
        instance.autocompleteSessions_ = value;
        instance.bitField0_ |= 2;
        return this;
      }

      public final Builder setCacheStatus(CacheStatus value) {
        copyOnWrite();
        AutocompleteExtension instance = (AutocompleteExtension) this.instance;
        if (value == null) {
          throw new NullPointerException();
        }
        instance.cacheStatus_ = value;
        instance.bitField0_ |= 8;
        return this;
      }

      public final Builder setClientInterface(SocialAffinityProto.SocialAffinityExtension.SocialAffinityClientInterface value) {
        copyOnWrite();
        AutocompleteExtension instance = (AutocompleteExtension) this.instance;
        if (value == null) {
          throw new NullPointerException();
        }
        instance.clientInterface_ = value;
        instance.bitField0_ |= 1;
        return this;
      }

      public final Builder setCount(Count.Builder builderForValue) {
        copyOnWrite();
        AutocompleteExtension instance = (AutocompleteExtension) this.instance;
        instance.count_ = (Count) builderForValue.build();
        instance.bitField0_ |= 32;
        return this;
      }

      public final Builder setDeviceInfo(DeviceInfo value) {
        copyOnWrite();
        AutocompleteExtension instance = (AutocompleteExtension) this.instance;
        if (value == null) {
          throw new NullPointerException();
        }
        instance.deviceInfo_ = value;
        instance.bitField0_ |= 16;
        return this;
      }

      public final Builder setError(Error value) {
        copyOnWrite();
        AutocompleteExtension instance = (AutocompleteExtension) this.instance;
        if (value == null) {
          throw new NullPointerException();
        }
        instance.error_ = value;
        instance.bitField0_ |= 128;
        return this;
      }

      public final Builder setEventType(AutocompleteEventType value) {
        copyOnWrite();
        AutocompleteExtension instance = (AutocompleteExtension) this.instance;
        if (value == null) {
          throw new NullPointerException();
        }
        instance.bitField0_ |= 4;
        instance.eventType_ = value.value;
        return this;
      }

      public final Builder setLatency(Latency value) {
        copyOnWrite();
        AutocompleteExtension instance = (AutocompleteExtension) this.instance;
        if (value == null) {
          throw new NullPointerException();
        }
        instance.latency_ = value;
        instance.bitField0_ |= 64;
        return this;
      }

      public final Builder setMemory(Memory value) {
        copyOnWrite();
        AutocompleteExtension instance = (AutocompleteExtension) this.instance;
        if (value == null) {
          throw new NullPointerException();
        }
        instance.memory_ = value;
        instance.bitField0_ |= 4096;
        return this;
      }

      public final Builder setRpcRequest(RpcRequest value) {
        copyOnWrite();
        AutocompleteExtension instance = (AutocompleteExtension) this.instance;
        if (value == null) {
          throw new NullPointerException();
        }
        instance.rpcRequest_ = value;
        instance.bitField0_ |= 256;
        return this;
      }

      public final Builder setRpcResponse(RpcResponse value) {
        copyOnWrite();
        AutocompleteExtension instance = (AutocompleteExtension) this.instance;
        if (value == null) {
          throw new NullPointerException();
        }
        instance.rpcResponse_ = value;
        instance.bitField0_ |= 512;
        return this;
      }
    }

    public static final class Count extends GeneratedMessageLite<Count, Count.Builder>
        implements MessageLiteOrBuilder {
      public int bitField0_;
      public long value_ = 1;
      public int type_;

      public static final class Builder extends GeneratedMessageLite.Builder<Count, Builder>
          implements MessageLiteOrBuilder {
        Builder() {
          super(Count.DEFAULT_INSTANCE);
        }

        public final Builder setType(LoggingEnums.CountTypeEnum.CountType value) {
          copyOnWrite();
          Count instance = (Count) this.instance;
          if (value == null) {
            throw new NullPointerException();
          }
          instance.bitField0_ |= 8;
          instance.type_ = value.value;
          return this;
        }

        public final Builder setValue(long value) {
          copyOnWrite();
          Count instance = (Count) this.instance;
          instance.bitField0_ |= 2;
          instance.value_ = value;
          return this;
        }
      }

      @Override
      @SuppressWarnings("unchecked")
      protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method, Object arg0) {
        switch (method - 1) {
          case 3: // new mutable instance
            return new Count();
          case 4: // new builder
            return new Builder();
          case 2: // message info
            Object[] objects = new Object[] {"bitField0_", "value_", "type_", LoggingEnums.CountTypeEnum.CountType.internalGetVerifier(), };
            String info = "\u0001\u0002\u0000\u0001\u0002\u0004\u0002\u0000\u0000\u0000\u0002\u0002\u0001\u0004\u000c\u0003";
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
          case 5: // default instance
            return DEFAULT_INSTANCE;
          case 6: // parser
            Parser<Count> parser = PARSER;
            if (parser == null) {
              synchronized (Count.class) {
                parser = PARSER;
                if (parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser<Count>(DEFAULT_INSTANCE);
                  PARSER = parser;
                }
              }
            }
            return parser;
          case 0: // memoized is-initialized
            return (byte) 1;
          case 1: // set memoized is-initialized
            return null;
          default:
            throw new UnsupportedOperationException();
        }
      }

      private Count() {
      }

      public static final Count DEFAULT_INSTANCE;
      static {
        Count defaultInstance = new Count();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Count.class, defaultInstance);
      }

      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }

      private static volatile Parser<Count> PARSER;
    }

    public static final class Latency extends GeneratedMessageLite<Latency, Latency.Builder>
        implements MessageLiteOrBuilder {
      public int bitField0_;
      public long latencyUsec_;
      public int type_;

      public static final class Builder extends GeneratedMessageLite.Builder<Latency, Builder>
          implements MessageLiteOrBuilder {
        Builder() {
          super(Latency.DEFAULT_INSTANCE);
        }

        public final Builder setLatencyUsec(long value) {
          copyOnWrite();
          Latency instance = (Latency) this.instance;
          instance.bitField0_ |= 2;
          instance.latencyUsec_ = value;
          return this;
        }

        public final Builder setType(LoggingEnums.LatencyTypeEnum.LatencyType value) {
          copyOnWrite();
          Latency instance = (Latency) this.instance;
          if (value == null) {
            throw new NullPointerException();
          }
          instance.bitField0_ |= 4;
          instance.type_ = value.value;
          return this;
        }
      }

      @Override
      @SuppressWarnings("unchecked")
      protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method, Object arg0) {
        switch (method - 1) {
          case 3: // new mutable instance
            return new Latency();
          case 4: // new builder
            return new Builder();
          case 2: // message info
            Object[] objects = new Object[] {"bitField0_", "latencyUsec_", "type_", LoggingEnums.LatencyTypeEnum.LatencyType.internalGetVerifier(), };
            String info = "\u0001\u0002\u0000\u0001\u0002\u0003\u0002\u0000\u0000\u0000\u0002\u0002\u0001\u0003\u000c\u0002";
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
          case 5: // default instance
            return DEFAULT_INSTANCE;
          case 6: // parser
            Parser<Latency> parser = PARSER;
            if (parser == null) {
              synchronized (Latency.class) {
                parser = PARSER;
                if (parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser<Latency>(DEFAULT_INSTANCE);
                  PARSER = parser;
                }
              }
            }
            return parser;
          case 0: // memoized is-initialized
            return (byte) 1;
          case 1: // set memoized is-initialized
            return null;
          default:
            throw new UnsupportedOperationException();
        }
      }

      private Latency() {
      }

      public static final Latency DEFAULT_INSTANCE;
      static {
        Latency defaultInstance = new Latency();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Latency.class, defaultInstance);
      }

      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }

      private static volatile Parser<Latency> PARSER;
    }

    public static final class Error extends GeneratedMessageLite<Error, Error.Builder>
        implements MessageLiteOrBuilder {
      public int bitField0_;
      public int type_;
      public int causeType_;

      public static final class Builder extends GeneratedMessageLite.Builder<Error, Builder>
          implements MessageLiteOrBuilder {
        Builder() {
          super(Error.DEFAULT_INSTANCE);
        }

        public final Builder setType(LoggingEnums.ErrorTypeEnum.ErrorType value) {
          copyOnWrite();
          Error instance = (Error) this.instance;
          if (value == null) {
            throw new NullPointerException();
          }
          instance.bitField0_ |= 4;
          instance.type_ = value.value;
          return this;
        }

        public final Builder setCauseType(LoggingEnums.ErrorCauseTypeEnum.ErrorCauseType value) {
          copyOnWrite();
          Error instance = (Error) this.instance;
          if (value == null) {
            throw new NullPointerException();
          }
          instance.bitField0_ |= 8;
          instance.causeType_ = value.value;
          return this;
        }
      }

      @Override
      @SuppressWarnings("unchecked")
      protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method, Object arg0) {
        switch (method - 1) {
          case 3: // new mutable instance
            return new Error();
          case 4: // new builder
            return new Builder();
          case 2: // message info
            Object[] objects = new Object[] {"bitField0_", "type_", LoggingEnums.ErrorTypeEnum.ErrorType.internalGetVerifier(), "causeType_", LoggingEnums.ErrorCauseTypeEnum.ErrorCauseType.internalGetVerifier(), };
            String info = "\u0001\u0002\u0000\u0001\u0003\u0004\u0002\u0000\u0000\u0000\u0003\u000c\u0002\u0004\u000c\u0003";
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
          case 5: // default instance
            return DEFAULT_INSTANCE;
          case 6: // parser
            Parser<Error> parser = PARSER;
            if (parser == null) {
              synchronized (Error.class) {
                parser = PARSER;
                if (parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser<Error>(DEFAULT_INSTANCE);
                  PARSER = parser;
                }
              }
            }
            return parser;
          case 0: // memoized is-initialized
            return (byte) 1;
          case 1: // set memoized is-initialized
            return null;
          default:
            throw new UnsupportedOperationException();
        }
      }

      private Error() {
      }

      public static final Error DEFAULT_INSTANCE;
      static {
        Error defaultInstance = new Error();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Error.class, defaultInstance);
      }

      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }

      private static volatile Parser<Error> PARSER;
    }

    public static final class RpcRequest extends GeneratedMessageLite<RpcRequest, RpcRequest.Builder>
        implements MessageLiteOrBuilder {
      public int bitField0_;
      public long requestBytes_;
      public int label_;

      public static final class Builder extends GeneratedMessageLite.Builder<RpcRequest, Builder>
          implements MessageLiteOrBuilder {
        Builder() {
          super(RpcRequest.DEFAULT_INSTANCE);
        }

        public final Builder setLabel(LoggingEnums.RpcLabelEnum.RpcLabel value) {
          copyOnWrite();
          RpcRequest instance = (RpcRequest) this.instance;
          if (value == null) {
            throw new NullPointerException();
          }
          instance.bitField0_ |= 1;
          instance.label_ = value.value;
          return this;
        }

        public final Builder setRequestBytes(long value) {
          copyOnWrite();
          RpcRequest instance = (RpcRequest) this.instance;
          instance.bitField0_ |= 4;
          instance.requestBytes_ = value;
          return this;
        }
      }

      @Override
      @SuppressWarnings("unchecked")
      protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method, Object arg0) {
        switch (method - 1) {
          case 3: // new mutable instance
            return new RpcRequest();
          case 4: // new builder
            return new Builder();
          case 2: // message info
            Object[] objects = new Object[] {"bitField0_", "label_", LoggingEnums.RpcLabelEnum.RpcLabel.internalGetVerifier(), "requestBytes_", };
            String info = "\u0001\u0002\u0000\u0001\u0001\u0003\u0002\u0000\u0000\u0000\u0001\u000c\u0000\u0003\u0002\u0002";
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
          case 5: // default instance
            return DEFAULT_INSTANCE;
          case 6: // parser
            Parser<RpcRequest> parser = PARSER;
            if (parser == null) {
              synchronized (RpcRequest.class) {
                parser = PARSER;
                if (parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser<RpcRequest>(DEFAULT_INSTANCE);
                  PARSER = parser;
                }
              }
            }
            return parser;
          case 0: // memoized is-initialized
            return (byte) 1;
          case 1: // set memoized is-initialized
            return null;
          default:
            throw new UnsupportedOperationException();
        }
      }

      private RpcRequest() {
      }

      public static final RpcRequest DEFAULT_INSTANCE;
      static {
        RpcRequest defaultInstance = new RpcRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(RpcRequest.class, defaultInstance);
      }

      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }

      private static volatile Parser<RpcRequest> PARSER;
    }

    public static final class RpcResponse extends GeneratedMessageLite<RpcResponse, RpcResponse.Builder>
        implements MessageLiteOrBuilder {
      public int bitField0_;
      public long latencyUsec_;
      public long responseBytes_;
      public int label_;
      public int status_;

      public static final class Builder extends GeneratedMessageLite.Builder<RpcResponse, Builder>
          implements MessageLiteOrBuilder {
        Builder() {
          super(RpcResponse.DEFAULT_INSTANCE);
        }

        public final Builder setLabel(LoggingEnums.RpcLabelEnum.RpcLabel value) {
          copyOnWrite();
          RpcResponse instance = (RpcResponse) this.instance;
          if (value == null) {
            throw new NullPointerException();
          }
          instance.bitField0_ |= 1;
          instance.label_ = value.value;
          return this;
        }

        public final Builder setStatus(LoggingEnums.RpcStatusEnum.RpcStatus value) {
          copyOnWrite();
          RpcResponse instance = (RpcResponse) this.instance;
          if (value == null) {
            throw new NullPointerException();
          }
          instance.bitField0_ |= 2;
          instance.status_ = value.value;
          return this;
        }

        public final Builder setLatencyUsec(long value) {
          copyOnWrite();
          RpcResponse instance = (RpcResponse) this.instance;
          instance.bitField0_ |= 4;
          instance.latencyUsec_ = value;
          return this;
        }

        public final Builder setResponseBytes(long value) {
          copyOnWrite();
          RpcResponse instance = (RpcResponse) this.instance;
          instance.bitField0_ |= 32;
          instance.responseBytes_ = value;
          return this;
        }
      }

      @Override
      @SuppressWarnings("unchecked")
      protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method, Object arg0) {
        switch (method - 1) {
          case 3: // new mutable instance
            return new RpcResponse();
          case 4: // new builder
            return new Builder();
          case 2: // message info
            Object[] objects = new Object[] {"bitField0_", "label_", LoggingEnums.RpcLabelEnum.RpcLabel.internalGetVerifier(), "status_", LoggingEnums.RpcStatusEnum.RpcStatus.internalGetVerifier(), "latencyUsec_", "responseBytes_", };
            String info = "\u0001\u0004\u0000\u0001\u0001\u0006\u0004\u0000\u0000\u0000\u0001\u000c\u0000\u0002\u000c\u0001\u0003\u0002\u0002\u0006\u0002\u0005";
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
          case 5: // default instance
            return DEFAULT_INSTANCE;
          case 6: // parser
            Parser<RpcResponse> parser = PARSER;
            if (parser == null) {
              synchronized (RpcResponse.class) {
                parser = PARSER;
                if (parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser<RpcResponse>(DEFAULT_INSTANCE);
                  PARSER = parser;
                }
              }
            }
            return parser;
          case 0: // memoized is-initialized
            return (byte) 1;
          case 1: // set memoized is-initialized
            return null;
          default:
            throw new UnsupportedOperationException();
        }
      }

      private RpcResponse() {
      }

      public static final RpcResponse DEFAULT_INSTANCE;
      static {
        RpcResponse defaultInstance = new RpcResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(RpcResponse.class, defaultInstance);
      }

      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }

      private static volatile Parser<RpcResponse> PARSER;
    }

    public static final class ApiCall extends GeneratedMessageLite<ApiCall, ApiCall.Builder>
        implements MessageLiteOrBuilder {
      public int bitField0_;
      public int itemCount_;
      public int label_;

      public static final class Builder extends GeneratedMessageLite.Builder<ApiCall, Builder>
          implements MessageLiteOrBuilder {
        Builder() {
          super(ApiCall.DEFAULT_INSTANCE);
        }

        public final Builder setLabel(LoggingEnums.ApiLabelEnum.ApiLabel value) {
          copyOnWrite();
          ApiCall instance = (ApiCall) this.instance;
          if (value == null) {
            throw new NullPointerException();
          }
          instance.bitField0_ |= 1;
          instance.label_ = value.value;
          return this;
        }

        public final Builder setItemCount(int value) {
          copyOnWrite();
          ApiCall instance = (ApiCall) this.instance;
          instance.bitField0_ |= 2;
          instance.itemCount_ = value;
          return this;
        }
      }

      @Override
      @SuppressWarnings("unchecked")
      protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method, Object arg0) {
        switch (method - 1) {
          case 3: // new mutable instance
            return new ApiCall();
          case 4: // new builder
            return new Builder();
          case 2: // message info
            Object[] objects = new Object[] {"bitField0_", "label_", LoggingEnums.ApiLabelEnum.ApiLabel.internalGetVerifier(), "itemCount_", };
            String info = "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000c\u0000\u0002\u0004\u0001";
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
          case 5: // default instance
            return DEFAULT_INSTANCE;
          case 6: // parser
            Parser<ApiCall> parser = PARSER;
            if (parser == null) {
              synchronized (ApiCall.class) {
                parser = PARSER;
                if (parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser<ApiCall>(DEFAULT_INSTANCE);
                  PARSER = parser;
                }
              }
            }
            return parser;
          case 0: // memoized is-initialized
            return (byte) 1;
          case 1: // set memoized is-initialized
            return null;
          default:
            throw new UnsupportedOperationException();
        }
      }

      private ApiCall() {
      }

      public static final ApiCall DEFAULT_INSTANCE;
      static {
        ApiCall defaultInstance = new ApiCall();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ApiCall.class, defaultInstance);
      }

      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }

      private static volatile Parser<ApiCall> PARSER;
    }

    public static final class ApiResult extends GeneratedMessageLite<ApiResult, ApiResult.Builder>
        implements MessageLiteOrBuilder {
      public int bitField0_;
      public int itemCount_;
      public int cacheStatusAtQuery_;
      public int cacheStatusAtResult_;
      public int dataSource_;
      public int resultIndex_;
      public int status_;
      public int label_;
      public Resources resources_;
      public long latencyUsec_;

      public static final class Builder extends GeneratedMessageLite.Builder<ApiResult, Builder>
          implements MessageLiteOrBuilder {
        Builder() {
          super(ApiResult.DEFAULT_INSTANCE);
        }

        public final Builder setLabel(LoggingEnums.ApiLabelEnum.ApiLabel value) {
          copyOnWrite();
          ApiResult instance = (ApiResult) this.instance;
          if (value == null) {
            throw new NullPointerException();
          }
          instance.bitField0_ |= 1;
          instance.label_ = value.value;
          return this;
        }

        public final Builder setStatus(LoggingEnums.ApiStatusEnum.ApiStatus value) {
          copyOnWrite();
          ApiResult instance = (ApiResult) this.instance;
          if (value == null) {
            throw new NullPointerException();
          }
          instance.bitField0_ |= 2;
          instance.status_ = value.value;
          return this;
        }

        public final Builder setDataSource(LoggingEnums.DataSourceEnum.DataSource value) {
          copyOnWrite();
          ApiResult instance = (ApiResult) this.instance;
          if (value == null) {
            throw new NullPointerException();
          }
          instance.bitField0_ |= 64;
          instance.dataSource_ = value.value;
          return this;
        }

        public final Builder setCacheStatusAtQuery(LoggingEnums.CacheStatusEnum.CacheStatus value) {
          copyOnWrite();
          ApiResult instance = (ApiResult) this.instance;
          if (value == null) {
            throw new NullPointerException();
          }
          instance.bitField0_ |= 16;
          instance.cacheStatusAtQuery_ = value.value;
          return this;
        }

        public final Builder setCacheStatusAtResult(LoggingEnums.CacheStatusEnum.CacheStatus value) {
          copyOnWrite();
          ApiResult instance = (ApiResult) this.instance;
          if (value == null) {
            throw new NullPointerException();
          }
          instance.bitField0_ |= 32;
          instance.cacheStatusAtResult_ = value.value;
          return this;
        }

        public final Builder setItemCount(int value) {
          copyOnWrite();
          ApiResult instance = (ApiResult) this.instance;
          instance.bitField0_ |= 128;
          instance.itemCount_ = value;
          return this;
        }

        public final Builder setLatencyUsec(long value) {
          copyOnWrite();
          ApiResult instance = (ApiResult) this.instance;
          instance.bitField0_ |= 4;
          instance.latencyUsec_ = value;
          return this;
        }

        public final Builder setResultIndex(int value) {
          copyOnWrite();
          ApiResult instance = (ApiResult) this.instance;
          instance.bitField0_ |= 8;
          instance.resultIndex_ = value;
          return this;
        }

        public final Builder setResources(social.graph.autocomplete.AutocompleteExtensionOuterClass.AutocompleteExtension.Resources.Builder builderForValue) {
          copyOnWrite();
          ApiResult instance = (ApiResult) this.instance;
          instance.resources_ = (Resources) builderForValue.build();
          instance.bitField0_ |= 256;
          return this;
        }
      }

      @Override
      @SuppressWarnings("unchecked")
      protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method, Object arg0) {
        switch (method - 1) {
          case 3: // new mutable instance
            return new ApiResult();
          case 4: // new builder
            return new Builder();
          case 2: // message info
            Object[] objects = new Object[] {"bitField0_", "label_", LoggingEnums.ApiLabelEnum.ApiLabel.internalGetVerifier(), "status_", LoggingEnums.ApiStatusEnum.ApiStatus.internalGetVerifier(), "latencyUsec_", "resultIndex_", "cacheStatusAtQuery_", LoggingEnums.CacheStatusEnum.CacheStatus.internalGetVerifier(), "cacheStatusAtResult_", LoggingEnums.CacheStatusEnum.CacheStatus.internalGetVerifier(), "dataSource_", LoggingEnums.DataSourceEnum.DataSource.internalGetVerifier(), "itemCount_", "resources_", };
            String info = "\u0001\t\u0000\u0001\u0001\t\t\u0000\u0000\u0000\u0001\u000c\u0000\u0002\u000c\u0001\u0003\u0002\u0002\u0004\u0004\u0003\u0005\u000c\u0004\u0006\u000c\u0005\u0007\u000c\u0006\u0008\u0004\u0007\t\t\u0008";
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
          case 5: // default instance
            return DEFAULT_INSTANCE;
          case 6: // parser
            Parser<ApiResult> parser = PARSER;
            if (parser == null) {
              synchronized (ApiResult.class) {
                parser = PARSER;
                if (parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser<ApiResult>(DEFAULT_INSTANCE);
                  PARSER = parser;
                }
              }
            }
            return parser;
          case 0: // memoized is-initialized
            return (byte) 1;
          case 1: // set memoized is-initialized
            return null;
          default:
            throw new UnsupportedOperationException();
        }
      }

      private ApiResult() {
      }

      public static final ApiResult DEFAULT_INSTANCE;
      static {
        ApiResult defaultInstance = new ApiResult();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ApiResult.class, defaultInstance);
      }

      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }

      private static volatile Parser<ApiResult> PARSER;
    }

    public static final class CacheStatus
        extends GeneratedMessageLite<CacheStatus, CacheStatus.Builder>
        implements MessageLiteOrBuilder {
      public int bitField0_;
      public int topnCacheItemCount_;

      public static final class Builder extends GeneratedMessageLite.Builder<CacheStatus, Builder>
          implements MessageLiteOrBuilder {
        Builder() {
          super(CacheStatus.DEFAULT_INSTANCE);
        }

        public final Builder setTopnCacheItemCount(int value) {
          copyOnWrite();
          CacheStatus instance = (CacheStatus) this.instance;
          instance.bitField0_ |= 1;
          instance.topnCacheItemCount_ = value;
          return this;
        }
      }

      @Override
      @SuppressWarnings("unchecked")
      protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method, Object arg0) {
        switch (method - 1) {
          case 3: // new mutable instance
            return new CacheStatus();
          case 4: // new builder
            return new Builder();
          case 2: // message info
            Object[] objects = new Object[] {"bitField0_", "topnCacheItemCount_", };
            String info = "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0004\u0000";
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
          case 5: // default instance
            return DEFAULT_INSTANCE;
          case 6: // parser
            Parser<CacheStatus> parser = PARSER;
            if (parser == null) {
              synchronized (CacheStatus.class) {
                parser = PARSER;
                if (parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser<CacheStatus>(DEFAULT_INSTANCE);
                  PARSER = parser;
                }
              }
            }
            return parser;
          case 0: // memoized is-initialized
            return (byte) 1;
          case 1: // set memoized is-initialized
            return null;
          default:
            throw new UnsupportedOperationException();
        }
      }

      private CacheStatus() {
      }

      public static final CacheStatus DEFAULT_INSTANCE;
      static {
        CacheStatus defaultInstance = new CacheStatus();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CacheStatus.class, defaultInstance);
      }

      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }

      private static volatile Parser<CacheStatus> PARSER;
    }

    public static final class DeviceInfo extends GeneratedMessageLite<DeviceInfo, DeviceInfo.Builder>
        implements MessageLiteOrBuilder {
      public int bitField0_;
      public long numberOfContacts_;

      public static final class Builder extends GeneratedMessageLite.Builder<DeviceInfo, Builder>
          implements MessageLiteOrBuilder {
        Builder() {
          super(DeviceInfo.DEFAULT_INSTANCE);
        }

        public final Builder setNumberOfContacts(long value) {
          copyOnWrite();
          DeviceInfo instance = (DeviceInfo) this.instance;
          instance.bitField0_ |= 1;
          instance.numberOfContacts_ = value;
          return this;
        }
      }

      @Override
      @SuppressWarnings("unchecked")
      protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method, Object arg0) {
        switch (method - 1) {
          case 3: // new mutable instance
            return new DeviceInfo();
          case 4: // new builder
            return new Builder();
          case 2: // message info
            Object[] objects = new Object[] {"bitField0_", "numberOfContacts_", };
            String info = "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0002\u0000";
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
          case 5: // default instance
            return DEFAULT_INSTANCE;
          case 6: // parser
            Parser<DeviceInfo> parser = PARSER;
            if (parser == null) {
              synchronized (DeviceInfo.class) {
                parser = PARSER;
                if (parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser<DeviceInfo>(DEFAULT_INSTANCE);
                  PARSER = parser;
                }
              }
            }
            return parser;
          case 0: // memoized is-initialized
            return (byte) 1;
          case 1: // set memoized is-initialized
            return null;
          default:
            throw new UnsupportedOperationException();
        }
      }

      private DeviceInfo() {
      }

      public static final DeviceInfo DEFAULT_INSTANCE;
      static {
        DeviceInfo defaultInstance = new DeviceInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DeviceInfo.class, defaultInstance);
      }

      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }

      private static volatile Parser<DeviceInfo> PARSER;
    }

    public static final class Memory extends GeneratedMessageLite<Memory, Memory.Builder>
        implements MessageLiteOrBuilder {
      public int bitField0_;
      public long memoryUsedBytes_;
      public long memoryAverageUsedBytes_;
      public int label_;

      public static final class Builder extends GeneratedMessageLite.Builder<Memory, Builder>
          implements MessageLiteOrBuilder {
        Builder() {
          super(Memory.DEFAULT_INSTANCE);
        }

        public final Builder setLabel(LoggingEnums.MemoryLabelEnum.MemoryLabel value) {
          copyOnWrite();
          Memory instance = (Memory) this.instance;
          if (value == null) {
            throw new NullPointerException();
          }
          instance.bitField0_ |= 1;
          instance.label_ = value.value;
          return this;
        }

        public final Builder setMemoryUsedBytes(long value) {
          copyOnWrite();
          Memory instance = (Memory) this.instance;
          instance.bitField0_ |= 2;
          instance.memoryUsedBytes_ = value;
          return this;
        }

        public final Builder setMemoryAverageUsedBytes(long value) {
          copyOnWrite();
          Memory instance = (Memory) this.instance;
          instance.bitField0_ |= 4;
          instance.memoryAverageUsedBytes_ = value;
          return this;
        }
      }

      @Override
      @SuppressWarnings("unchecked")
      protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method, Object arg0) {
        switch (method - 1) {
          case 3: // new mutable instance
            return new Memory();
          case 4: // new builder
            return new Builder();
          case 2: // message info
            Object[] objects = new Object[] {"bitField0_", "label_", LoggingEnums.MemoryLabelEnum.MemoryLabel.internalGetVerifier(), "memoryUsedBytes_", "memoryAverageUsedBytes_", };
            String info = "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000c\u0000\u0002\u0002\u0001\u0003\u0002\u0002";
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
          case 5: // default instance
            return DEFAULT_INSTANCE;
          case 6: // parser
            Parser<Memory> parser = PARSER;
            if (parser == null) {
              synchronized (Memory.class) {
                parser = PARSER;
                if (parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser<Memory>(DEFAULT_INSTANCE);
                  PARSER = parser;
                }
              }
            }
            return parser;
          case 0: // memoized is-initialized
            return (byte) 1;
          case 1: // set memoized is-initialized
            return null;
          default:
            throw new UnsupportedOperationException();
        }
      }

      private Memory() {
      }

      public static final Memory DEFAULT_INSTANCE;
      static {
        Memory defaultInstance = new Memory();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Memory.class, defaultInstance);
      }

      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }

      private static volatile Parser<Memory> PARSER;
    }

    public static final class Resources extends GeneratedMessageLite<Resources, Resources.Builder>
        implements MessageLiteOrBuilder {
      public int bitField0_;
      public long memoryPeakUsageBytes_;
      public long memoryAverageUsageBytes_;

      public static final class Builder extends GeneratedMessageLite.Builder<Resources, Builder>
          implements MessageLiteOrBuilder {
        Builder() {
          super(Resources.DEFAULT_INSTANCE);
        }

        public final Builder setMemoryPeakUsageBytes(long value) {
          copyOnWrite();
          Resources instance = (Resources) this.instance;
          instance.bitField0_ |= 4;
          instance.memoryPeakUsageBytes_ = value;
          return this;
        }

        public final Builder setMemoryAverageUsageBytes(long value) {
          copyOnWrite();
          Resources instance = (Resources) this.instance;
          instance.bitField0_ |= 8;
          instance.memoryAverageUsageBytes_ = value;
          return this;
        }
      }

      @Override
      @SuppressWarnings("unchecked")
      protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method, Object arg0) {
        switch (method - 1) {
          case 3: // new mutable instance
            return new Resources();
          case 4: // new builder
            return new Builder();
          case 2: // message info
            Object[] objects = new Object[] {"bitField0_", "memoryPeakUsageBytes_", "memoryAverageUsageBytes_", };
            String info = "\u0001\u0002\u0000\u0001\u0003\u0004\u0002\u0000\u0000\u0000\u0003\u0002\u0002\u0004\u0002\u0003";
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
          case 5: // default instance
            return DEFAULT_INSTANCE;
          case 6: // parser
            Parser<Resources> parser = PARSER;
            if (parser == null) {
              synchronized (Resources.class) {
                parser = PARSER;
                if (parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser<Resources>(DEFAULT_INSTANCE);
                  PARSER = parser;
                }
              }
            }
            return parser;
          case 0: // memoized is-initialized
            return (byte) 1;
          case 1: // set memoized is-initialized
            return null;
          default:
            throw new UnsupportedOperationException();
        }
      }

      private Resources() {
      }

      public static final Resources DEFAULT_INSTANCE;
      static {
        Resources defaultInstance = new Resources();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Resources.class, defaultInstance);
      }

      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }

      private static volatile Parser<Resources> PARSER;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method, Object arg0) {
      switch (method - 1) {
        case 3: // new mutable instance
          return new AutocompleteExtension();
        case 4: // new builder
          Builder builder = new Builder();
          return builder;
        case 2: // message info
          Object[] objects = new Object[] {"bitField0_", "clientInterface_", "autocompleteSessions_", "eventType_", AutocompleteEventType.internalGetVerifier(), "count_", "latency_", "error_", "rpcRequest_", "rpcResponse_", "apiCall_", "apiResult_", "memory_", "cacheStatus_", "deviceInfo_", };
          String info = "\u0001\r\u0000\u0001\u0001\r\r\u0000\u0000\u0000\u0001\t\u0000\u0002\t\u0001\u0003\u000c\u0002\u0004\t\u0005\u0005\t\u0006\u0006\t\u0007\u0007\t\u0008\u0008\t\t\t\t\n\n\t\u000b\u000b\t\u000c\u000c\t\u0003\r\t\u0004";
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
        case 5: // default instance
          return DEFAULT_INSTANCE;
        case 6: // parser
          Parser<AutocompleteExtension> parser = PARSER;
          if (parser == null) {
            synchronized (AutocompleteExtension.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<AutocompleteExtension>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        case 0: // memoized is-initialized
          return (byte) 1;
        case 1: // set memoized is-initialized
          return null;
        default:
          throw new UnsupportedOperationException();
      }
    }

    private AutocompleteExtension() {
    }

    public static Builder newBuilder() {
      return (Builder)DEFAULT_INSTANCE.createBuilder();
    }

    public static final AutocompleteExtension DEFAULT_INSTANCE;
    static {
      AutocompleteExtension defaultInstance = new AutocompleteExtension();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(AutocompleteExtension.class, defaultInstance);
    }

    private static volatile Parser<AutocompleteExtension> PARSER;
  }
}
