package com.google.android.gms.inappreach;

import com.google.internal.identity.accountsettings.reach.presentation.v1.OneGoogleTriggeringEvent;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TriggerFetchRequestContext  extends GeneratedMessageLite<TriggerFetchRequestContext, TriggerFetchRequestContext$Builder>    implements MessageLiteOrBuilder 
 {
  public static final TriggerFetchRequestContext DEFAULT_INSTANCE;
  private static volatile Parser PARSER;
  public int bitField0_;
  public String accountId_ ;
  public String callingApp_ ;
  public OneGoogleTriggeringEvent triggeringEvent_;

  
  private TriggerFetchRequestContext() {
    this.accountId_ = "";
    this.callingApp_ = "";
  }

  public static TriggerFetchRequestContext getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public String getAccountId() {
    return accountId_;
  }

  public OneGoogleTriggeringEvent getTriggeringEvent() {
    return triggeringEvent_ == null ? OneGoogleTriggeringEvent.DEFAULT_INSTANCE : triggeringEvent_;
  }

  public String getCallingApp() {
    return callingApp_;
  }
  
  @Override
  protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke,  Object obj,  Object obj2) {
      switch (methodToInvoke.ordinal()) {
        case 0:
          return (byte) 1;
        
        case 2:
          Object[] fieldNames = new Object[4];
          fieldNames[0] = "bitField0_";
          fieldNames[1] = "accountId_";
          fieldNames[2] = "triggeringEvent_";
          fieldNames[3] = "callingApp_";
          return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u1009\u0000\u0003\u1208\u0001",  fieldNames);
        
        case 3:
          return new TriggerFetchRequestContext();
        
        case 4:
          return new TriggerFetchRequestContext$Builder();
        
        case 5:
          return DEFAULT_INSTANCE;
        
        case 6:
          Parser parser = PARSER;
          if(parser == null) {
            synchronized(TriggerFetchRequestContext.class) {
              parser = TriggerFetchRequestContext.PARSER;
              if(parser == null) {
                parser = new GeneratedMessageLite$DefaultInstanceBasedParser(TriggerFetchRequestContext.DEFAULT_INSTANCE);
                TriggerFetchRequestContext.PARSER = parser;
              }
            }
          }
          
          return parser;
        
        default:
          throw null;
      }
  }

  static {
    TriggerFetchRequestContext defaultInstance = new TriggerFetchRequestContext();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(TriggerFetchRequestContext.class, defaultInstance);
  }
}
