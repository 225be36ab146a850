package com.google.android.libraries.mdi.sync.profile.internal;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class StoredGetPeopleResponse$PhotoUris extends GeneratedMessageLite
  implements MessageLiteOrBuilder
{
  private static volatile Parser PARSER;
  public static final StoredGetPeopleResponse$PhotoUris DEFAULT_INSTANCE;
  private int bitField0_;
  public String tinyPhotoUri_ = "";
  public String smallPhotoUri_ = "";
  public String mediumPhotoUri_ = "";
  public String largePhotoUri_ = "";
  public String thumbnailPhotoUri_ = "";
  public String xLargePhotoUri_ = "";

  static
  {
    StoredGetPeopleResponse$PhotoUris defaultInstance = new StoredGetPeopleResponse$PhotoUris();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(StoredGetPeopleResponse$PhotoUris.class, defaultInstance);
  }

  private StoredGetPeopleResponse$PhotoUris() {}

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1)
  {
    switch (method.ordinal())
    {
    default:
      throw null;
    case 0:
      return Byte.valueOf((byte) 1);
    case 2:
      // Field layout read by the protobuf runtime
      Object[] objects = { "bitField0_", "tinyPhotoUri_", "smallPhotoUri_", "mediumPhotoUri_", "largePhotoUri_", "thumbnailPhotoUri_", "xLargePhotoUri_" };
      return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1008\u0004\u0006\u1008\u0005", objects);
    case 3:
      return new StoredGetPeopleResponse$PhotoUris();
    case 4:
      return new StoredGetPeopleResponse$PhotoUris$Builder();
    case 5:
      return DEFAULT_INSTANCE;
    case 6:
    }
    Parser parser = PARSER;
    Parser result;
    if (parser == null)
      synchronized (StoredGetPeopleResponse$PhotoUris.class)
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
