package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsPostRenderingCommon$Audio extends GeneratedMessageLite<DotsPostRenderingCommon$Audio, DotsPostRenderingCommon$Audio$Builder> implements MessageLiteOrBuilder {
  private static volatile Parser<DotsPostRenderingCommon$Audio> PARSER;
  public static final DotsPostRenderingCommon$Audio DEFAULT_INSTANCE;
  public int bitField0_;
  public DotsPostRenderingCommon$AttachmentRef attachment_;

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
      localObject = new Object[2];
      localObject[0] = "bitField0_";
      localObject[1] = "attachment_";
      return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\t\0", localObject);
    case 3: 
      return new DotsPostRenderingCommon$Audio();
    case 4: 
      return new DotsPostRenderingCommon$Audio$Builder();
    case 5:
      break;
    case 6: 
      Parser localParser = PARSER;
      if (localParser == null) {
        synchronized (DotsPostRenderingCommon$Audio.class)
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
  
  private DotsPostRenderingCommon$Audio() {}
  
  public final DotsPostRenderingCommon$AttachmentRef getAttachment()
  {
    DotsPostRenderingCommon$AttachmentRef localAttachmentRef = this.attachment_;
    if (localAttachmentRef == null) {
      localAttachmentRef = DotsPostRenderingCommon$AttachmentRef.DEFAULT_INSTANCE;
    }
    return localAttachmentRef;
  }
  
  static
  {
    DotsPostRenderingCommon$Audio localAudio = new DotsPostRenderingCommon$Audio();
    DEFAULT_INSTANCE = localAudio;
    GeneratedMessageLite.registerDefaultInstance(DotsPostRenderingCommon$Audio.class, localAudio);
  }
}
