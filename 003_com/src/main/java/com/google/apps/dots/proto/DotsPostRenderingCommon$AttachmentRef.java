package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsPostRenderingCommon$AttachmentRef extends GeneratedMessageLite<DotsPostRenderingCommon$AttachmentRef, DotsPostRenderingCommon$AttachmentRef$Builder> implements MessageLiteOrBuilder {
  private static volatile Parser<DotsPostRenderingCommon$AttachmentRef> PARSER;
  public static final DotsPostRenderingCommon$AttachmentRef DEFAULT_INSTANCE;
  public int bitField0_;
  public String attachmentId_ = "";
  public String attachmentUrl_ = "";
  public String originalUri_ = "";

  protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int paramInt, Object paramObject) { 
    Object[] localObject;
    switch (paramInt - 1)
    {
    default: 
      throw new UnsupportedOperationException();
    case 0: 
      return Byte.valueOf((byte)1);
    case 1: 
      return null;
    case 2: 
      localObject = new Object[4];
      localObject[0] = "bitField0_";
      localObject[1] = "attachmentId_";
      localObject[2] = "attachmentUrl_";
      localObject[3] = "originalUri_";
      return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\b\0\u0002\b\u0001\u0003\b\u0002", localObject);
    case 3: 
      return new DotsPostRenderingCommon$AttachmentRef();
    case 4: 
      return new DotsPostRenderingCommon$AttachmentRef$Builder();
    case 5:
      break;
    case 6: 
      Parser localParser = PARSER;
      if (localParser == null) {
        synchronized (DotsPostRenderingCommon$AttachmentRef.class)
        {
          localParser = PARSER;
          if (localParser == null)
          {
            localParser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            PARSER = localParser;
          }
        }
      }
      return localParser;
    }
    return DEFAULT_INSTANCE;
  }
  
  private DotsPostRenderingCommon$AttachmentRef() {}
  
  public final boolean hasAttachmentId()
  {
    return (this.bitField0_ & 0x1) != 0;
  }
  
  public final String getAttachmentId()
  {
    return this.attachmentId_;
  }
  
  public final boolean hasAttachmentUrl()
  {
    return (this.bitField0_ & 0x2) != 0;
  }
  
  public final String getAttachmentUrl()
  {
    return this.attachmentUrl_;
  }
  
  public final boolean hasOriginalUri()
  {
    return (this.bitField0_ & 0x4) != 0;
  }
  
  public final String getOriginalUri()
  {
    return this.originalUri_;
  }
  
  static
  {
    DotsPostRenderingCommon$AttachmentRef localAttachmentRef = new DotsPostRenderingCommon$AttachmentRef();
    DEFAULT_INSTANCE = localAttachmentRef;
    GeneratedMessageLite.registerDefaultInstance(DotsPostRenderingCommon$AttachmentRef.class, localAttachmentRef);
  }
}
