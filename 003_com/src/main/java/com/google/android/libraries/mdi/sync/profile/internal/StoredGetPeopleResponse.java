package com.google.android.libraries.mdi.sync.profile.internal;

import com.google.internal.people.v2.GetPeopleResponse;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class StoredGetPeopleResponse extends GeneratedMessageLite
  implements MessageLiteOrBuilder
{
  private static volatile Parser PARSER;
  public static final StoredGetPeopleResponse DEFAULT_INSTANCE;
  private int bitField0_;
  public GetPeopleResponse getPeopleResponse_;
  public StoredGetPeopleResponse$PhotoUris photoUris_;
  private byte memoizedIsInitialized = 2;

  static
  {
    StoredGetPeopleResponse defaultInstance = new StoredGetPeopleResponse();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(StoredGetPeopleResponse.class, defaultInstance);
  }

  private StoredGetPeopleResponse() {}

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1)
  {
    switch (method.ordinal())
    {
    default:
      throw null;
    case 0:
      return Byte.valueOf(this.memoizedIsInitialized);
    case 1:
      int i;
      if (arg0 == null)
        i = 0;
      else
        i =1;
      this.memoizedIsInitialized = ((byte)i);
      return null;
    case 2:
      // Field layout read by the protobuf runtime
      Object[] objects = { "bitField0_", "getPeopleResponse_", "photoUris_" };
      return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0001\u0001\u1409\u0000\u0002\u1009\u0001", objects);
    case 3:
      return new StoredGetPeopleResponse();
    case 4:
      return new StoredGetPeopleResponse$Builder();
    case 5:
      return DEFAULT_INSTANCE;
    case 6:
    }
    Parser parser = PARSER;
    Parser result;
    if (parser == null)
      synchronized (StoredGetPeopleResponse.class)
      {
        Parser current = PARSER;
        result = current;
        if (current == null)
        {
          result = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
          PARSER = result;
        }
      }
    else
    {
      result = parser;
    }
    return result;
  }
}
