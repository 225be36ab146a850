package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;
import com.google.protobuf.RawMessageInfo;

public final class DotsClientDataUsage {

  public static final class ClientUsageDay extends GeneratedMessageLite<ClientUsageDay, ClientUsageDay.Builder> implements MessageLiteOrBuilder {
    public static final ClientUsageDay DEFAULT_INSTANCE;
    public long startOfDayMillis_;
    public long backgroundWifiBytes_;
    public long foregroundWifiBytes_;
    public long backgroundMobileBytes_;
    public long foregroundMobileBytes_;

    static {
      ClientUsageDay clientUsageDay = new ClientUsageDay();
      DEFAULT_INSTANCE = clientUsageDay;
      GeneratedMessageLite.defaultInstanceMap.put(ClientUsageDay.class, clientUsageDay);
    }

    private ClientUsageDay() {
    }

    // Dispatches the protobuf-lite runtime operations by index.
    @Override
    protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int methodToInvoke, Object argument) {
      switch (methodToInvoke - 1) {
        case 0:
          return (byte) 1;
        case 1:
          return null;
        case 2:
        {
          String info = "\0\u0005\0\0\u0001\u0005\u0005\0\0\0\u0001\u0003\u0002\u0003\u0003\u0003\u0004\u0003\u0005\u0003";
          Object[] objects = new Object[] {"startOfDayMillis_", "backgroundWifiBytes_", "foregroundWifiBytes_", "backgroundMobileBytes_", "foregroundMobileBytes_"};
          return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case 3:
          return new ClientUsageDay();
        case 4:
          return new ClientUsageDay.Builder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6:
        {
          Parser<ClientUsageDay> parser = PARSER;
          if (parser == null) {
            Class<ClientUsageDay> lockClass = ClientUsageDay.class;
            synchronized (lockClass) {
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

    private static volatile Parser<ClientUsageDay> PARSER;

    public static final class Builder extends GeneratedMessageLite.Builder<ClientUsageDay, ClientUsageDay.Builder> implements MessageLiteOrBuilder {
      Builder() {
        super(ClientUsageDay.DEFAULT_INSTANCE);
      }
    }

  }

  public static final class DailyUsageList extends GeneratedMessageLite<DailyUsageList, DailyUsageList.Builder> implements MessageLiteOrBuilder {
    public static final DailyUsageList DEFAULT_INSTANCE;
    public int bitField0_;
    public Internal$ProtobufList<ClientUsageDay> element_;
    public long clientNowMillis_;

    private DailyUsageList() {
      this.element_ = (Internal$ProtobufList<ClientUsageDay>) (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;
    }

    // Dispatches the protobuf-lite runtime operations by index.
    @Override
    protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int methodToInvoke, Object argument) {
      switch (methodToInvoke - 1) {
        case 0:
          return (byte) 1;
        case 1:
          return null;
        case 2:
        {
          String info = "\0\u0002\0\u0001\u0001\u0002\u0002\0\u0001\0\u0001\u001b\u0002\u0003";
          Object[] objects = new Object[] {"bitField0_", "element_", ClientUsageDay.class, "clientNowMillis_"};
          return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case 3:
          return new DailyUsageList();
        case 4:
          return new Builder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6:
        {
          Parser<DailyUsageList> parser = PARSER;
          if (parser == null) {
            Class<DailyUsageList> lockClass = DailyUsageList.class;
            synchronized (lockClass) {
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

    private static volatile Parser<DailyUsageList> PARSER;

    public static final class Builder extends GeneratedMessageLite.Builder<DailyUsageList, DailyUsageList.Builder> implements MessageLiteOrBuilder {
      Builder() {
        super(DailyUsageList.DEFAULT_INSTANCE);
      }
    }

    static {
      DailyUsageList dailyUsageList = new DailyUsageList();
      DEFAULT_INSTANCE = dailyUsageList;
      GeneratedMessageLite.defaultInstanceMap.put(DailyUsageList.class, dailyUsageList);
    }

  }

}
