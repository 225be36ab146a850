package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;

public final class DotsPostRenderingCommon {

  public static final class Video extends GeneratedMessageLite<Video, Video.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<Video> PARSER;
    public static final Video DEFAULT_INSTANCE;
    public int bitField0_;
    public AttachmentRef attachment_;
    public String youtubeId_ = "";
    public int width_;
    public int height_;
    public Image thumbnail_;
    public DotsAds.VideoMonetizationInfo monetizationInfo_;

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
        localObject = new Object[7];
        localObject[0] = "bitField0_";
        localObject[1] = "attachment_";
        localObject[2] = "youtubeId_";
        localObject[3] = "width_";
        localObject[4] = "height_";
        localObject[5] = "thumbnail_";
        localObject[6] = "monetizationInfo_";
        return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\0\u0001\u0001\u0007\u0006\0\0\0\u0001\t\0\u0002\b\u0001\u0004\u0004\u0002\u0005\u0004\u0003\u0006\t\u0004\u0007\t\u0005", localObject);
      case 3: 
        return new Video();
      case 4: 
        return new Builder();
      case 5:
        break;
      case 6: 
        Parser localParser = PARSER;
        if (localParser == null) {
          synchronized (Video.class)
          {
            localParser = PARSER;
            if (localParser == null)
            {
              localParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = localParser;
            }
          }
        }
        return localParser;
      }
      return DEFAULT_INSTANCE;
    }
    
    private Video() {}
    
    public static final class Builder extends GeneratedMessageLite.Builder<Video, Video.Builder> implements MessageLiteOrBuilder
    {
      Builder()
      {
        super(Video.DEFAULT_INSTANCE);
      }
    }
    
    public final boolean hasAttachment()
    {
      return (this.bitField0_ & 0x1) != 0;
    }
    
    public final AttachmentRef getAttachment()
    {
      AttachmentRef localAttachmentRef = this.attachment_;
      if (localAttachmentRef == null) {
        localAttachmentRef = AttachmentRef.DEFAULT_INSTANCE;
      }
      return localAttachmentRef;
    }
    
    public final boolean hasYoutubeId()
    {
      return (this.bitField0_ & 0x2) != 0;
    }
    
    public final String getYoutubeId()
    {
      return this.youtubeId_;
    }
    
    public final boolean hasWidth()
    {
      return (this.bitField0_ & 0x4) != 0;
    }
    
    public final int getWidth()
    {
      return this.width_;
    }
    
    public final boolean hasHeight()
    {
      return (this.bitField0_ & 0x8) != 0;
    }
    
    public final int getHeight()
    {
      return this.height_;
    }
    
    public final Image getThumbnail()
    {
      Image localImage = this.thumbnail_;
      if (localImage == null) {
        localImage = Image.DEFAULT_INSTANCE;
      }
      return localImage;
    }
    
    public final DotsAds.VideoMonetizationInfo getMonetizationInfo()
    {
      DotsAds.VideoMonetizationInfo localVideoMonetizationInfo = this.monetizationInfo_;
      if (localVideoMonetizationInfo == null) {
        localVideoMonetizationInfo = DotsAds.VideoMonetizationInfo.DEFAULT_INSTANCE;
      }
      return localVideoMonetizationInfo;
    }
    
    static
    {
      Video localVideo = new Video();
      DEFAULT_INSTANCE = localVideo;
      GeneratedMessageLite.registerDefaultInstance(Video.class, localVideo);
    }
  }

  public static final class Audio extends GeneratedMessageLite<Audio, Audio.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<Audio> PARSER;
    public static final Audio DEFAULT_INSTANCE;
    public int bitField0_;
    public AttachmentRef attachment_;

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
        return new Audio();
      case 4: 
        return new Builder();
      case 5:
        break;
      case 6: 
        Parser localParser = PARSER;
        if (localParser == null) {
          synchronized (Audio.class)
          {
            localParser = PARSER;
            if (localParser == null)
            {
              localParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = localParser;
            }
          }
        }
        return localParser;
      }
      return DEFAULT_INSTANCE;
    }
    
    private Audio() {}
    
    public static final class Builder extends GeneratedMessageLite.Builder<Audio, Audio.Builder> implements MessageLiteOrBuilder
    {
      Builder()
      {
        super(Audio.DEFAULT_INSTANCE);
      }
    }
    
    public final AttachmentRef getAttachment()
    {
      AttachmentRef localAttachmentRef = this.attachment_;
      if (localAttachmentRef == null) {
        localAttachmentRef = AttachmentRef.DEFAULT_INSTANCE;
      }
      return localAttachmentRef;
    }
    
    static
    {
      Audio localAudio = new Audio();
      DEFAULT_INSTANCE = localAudio;
      GeneratedMessageLite.registerDefaultInstance(Audio.class, localAudio);
    }
  }

  public static final class Image extends GeneratedMessageLite<Image, Image.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<Image> PARSER;
    public static final Image DEFAULT_INSTANCE;
    public int bitField0_;
    public AttachmentRef attachment_;
    public int width_;
    public int height_;
    public String imageStyleId_ = "";
    public boolean isAnimatedGif_;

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
        localObject = new Object[6];
        localObject[0] = "bitField0_";
        localObject[1] = "attachment_";
        localObject[2] = "width_";
        localObject[3] = "height_";
        localObject[4] = "imageStyleId_";
        localObject[5] = "isAnimatedGif_";
        return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\0\u0001\u0001\u0005\u0005\0\0\0\u0001\t\0\u0002\u0004\u0001\u0003\u0004\u0002\u0004\b\u0003\u0005\u0007\u0004", localObject);
      case 3: 
        return new Image();
      case 4: 
        return new Builder();
      case 5:
        break;
      case 6: 
        Parser localParser = PARSER;
        if (localParser == null) {
          synchronized (Image.class)
          {
            localParser = PARSER;
            if (localParser == null)
            {
              localParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = localParser;
            }
          }
        }
        return localParser;
      }
      return DEFAULT_INSTANCE;
    }
    
    private Image() {}
    
    public static final class Builder extends GeneratedMessageLite.Builder<Image, Image.Builder> implements MessageLiteOrBuilder
    {
      Builder()
      {
        super(Image.DEFAULT_INSTANCE);
      }
    }
    
    public final boolean hasAttachment()
    {
      return (this.bitField0_ & 0x1) != 0;
    }
    
    public final AttachmentRef getAttachment()
    {
      AttachmentRef localAttachmentRef = this.attachment_;
      if (localAttachmentRef == null) {
        localAttachmentRef = AttachmentRef.DEFAULT_INSTANCE;
      }
      return localAttachmentRef;
    }
    
    public final boolean hasWidth()
    {
      return (this.bitField0_ & 0x2) != 0;
    }
    
    public final int getWidth()
    {
      return this.width_;
    }
    
    public final boolean hasHeight()
    {
      return (this.bitField0_ & 0x4) != 0;
    }
    
    public final int getHeight()
    {
      return this.height_;
    }
    
    public final boolean hasImageStyleId()
    {
      return (this.bitField0_ & 0x8) != 0;
    }
    
    public final String getImageStyleId()
    {
      return this.imageStyleId_;
    }
    
    public final boolean getIsAnimatedGif()
    {
      return this.isAnimatedGif_;
    }
    
    static
    {
      Image localImage = new Image();
      DEFAULT_INSTANCE = localImage;
      GeneratedMessageLite.registerDefaultInstance(Image.class, localImage);
    }
  }

  public static final class AttachmentRef extends GeneratedMessageLite<AttachmentRef, AttachmentRef.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<AttachmentRef> PARSER;
    public static final AttachmentRef DEFAULT_INSTANCE;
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
        return new AttachmentRef();
      case 4: 
        return new Builder();
      case 5:
        break;
      case 6: 
        Parser localParser = PARSER;
        if (localParser == null) {
          synchronized (AttachmentRef.class)
          {
            localParser = PARSER;
            if (localParser == null)
            {
              localParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = localParser;
            }
          }
        }
        return localParser;
      }
      return DEFAULT_INSTANCE;
    }
    
    private AttachmentRef() {}
    
    public static final class Builder extends GeneratedMessageLite.Builder<AttachmentRef, AttachmentRef.Builder> implements MessageLiteOrBuilder
    {
      Builder()
      {
        super(AttachmentRef.DEFAULT_INSTANCE);
      }
    }
    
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
      AttachmentRef localAttachmentRef = new AttachmentRef();
      DEFAULT_INSTANCE = localAttachmentRef;
      GeneratedMessageLite.registerDefaultInstance(AttachmentRef.class, localAttachmentRef);
    }
  }

  public static final class LinearGradient extends GeneratedMessageLite<LinearGradient, LinearGradient.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<LinearGradient> PARSER;
    public static final LinearGradient DEFAULT_INSTANCE;
    public int bitField0_;
    public Internal$ProtobufList<ColorStop> colorStops_;
    public LineSegment endPoints_;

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
        localObject[1] = "colorStops_";
        localObject[2] = ColorStop.class;
        localObject[3] = "endPoints_";
        return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0002\u0003\u0002\0\u0001\0\u0002\u001b\u0003\t\u0001", localObject);
      case 3: 
        return new LinearGradient();
      case 4: 
        return new Builder();
      case 5:
        break;
      case 6: 
        Parser localParser = PARSER;
        if (localParser == null) {
          synchronized (LinearGradient.class)
          {
            localParser = PARSER;
            if (localParser == null)
            {
              localParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = localParser;
            }
          }
        }
        return localParser;
      }
      return DEFAULT_INSTANCE;
    }
    
    private LinearGradient()
    {
      this.colorStops_ = (Internal$ProtobufList<ColorStop>) (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;
    }
    
    public final LineSegment getEndPoints()
    {
      LineSegment localLineSegment = this.endPoints_;
      if (localLineSegment == null) {
        localLineSegment = LineSegment.DEFAULT_INSTANCE;
      }
      return localLineSegment;
    }
    
    public final int getColorStopsCount()
    {
      return this.colorStops_.size();
    }
    
    public final ColorStop getColorStops(int index)
    {
      return this.colorStops_.get(index);
    }
    
    public final boolean hasEndPoints()
    {
      return (this.bitField0_ & 0x2) != 0;
    }
    
    public static final class Builder extends GeneratedMessageLite.Builder<LinearGradient, LinearGradient.Builder> implements MessageLiteOrBuilder
    {
      Builder()
      {
        super(LinearGradient.DEFAULT_INSTANCE);
      }
    }
    
    public static final class LineSegment extends GeneratedMessageLite<LineSegment, LineSegment.Builder> implements MessageLiteOrBuilder
    {
      private static volatile Parser<LineSegment> PARSER;
      public static final LineSegment DEFAULT_INSTANCE;
      public int bitField0_;
      public float x1_;
      public float y1_;
      public float x2_;
      public float y2_;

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
          localObject = new Object[5];
          localObject[0] = "bitField0_";
          localObject[1] = "x1_";
          localObject[2] = "y1_";
          localObject[3] = "x2_";
          localObject[4] = "y2_";
          return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\0\u0001\u0001\u0004\u0004\0\0\0\u0001\u0001\0\u0002\u0001\u0001\u0003\u0001\u0002\u0004\u0001\u0003", localObject);
		  
			case 3: 
          return new LineSegment();
        case 4: 
          return new Builder();
        case 5:
          break;
        case 6: 
          Parser localParser = PARSER;
          if (localParser == null) {
            synchronized (LineSegment.class)
            {
              localParser = PARSER;
              if (localParser == null)
              {
                localParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                PARSER = localParser;
              }
            }
          }
          return localParser;
        }
        return DEFAULT_INSTANCE;
      }
      
      private LineSegment() {}
      
		public static final class Builder extends GeneratedMessageLite.Builder<LineSegment, LineSegment.Builder>
		  implements MessageLiteOrBuilder
		{
		  Builder()
		  {
		    super(LineSegment.DEFAULT_INSTANCE);
		  }
        
		  // Stores the given value as y2.
		  public final Builder setY2(float value)
		  {
			  copyOnWrite();
			  LineSegment localLineSegment = (LineSegment)this.instance;
			  localLineSegment.bitField0_ |= 8;
			  localLineSegment.y2_ = value;
			  return this;
		  }
      }
      
      public final boolean hasX1()
      {
        return (this.bitField0_ & 0x1) != 0;
      }
      
      public final float getX1()
      {
        return this.x1_;
      }
      
      public final boolean hasY1()
      {
        return (this.bitField0_ & 0x2) != 0;
      }
      
      public final float getY1()
      {
        return this.y1_;
      }
      
      public final boolean hasX2()
      {
        return (this.bitField0_ & 0x4) != 0;
      }
      
      public final float getX2()
      {
        return this.x2_;
      }
      
      public final boolean hasY2()
      {
        return (this.bitField0_ & 0x8) != 0;
      }
      
      public final float getY2()
      {
        return this.y2_;
      }
      
      public static Builder newBuilder()
      {
        return (Builder)DEFAULT_INSTANCE.createBuilder();
      }
      
      static
      {
        LineSegment localLineSegment = new LineSegment();
        DEFAULT_INSTANCE = localLineSegment;
        GeneratedMessageLite.registerDefaultInstance(LineSegment.class, localLineSegment);
      }
    }
    
    public static final class ColorStop extends GeneratedMessageLite<ColorStop, ColorStop.Builder> implements MessageLiteOrBuilder {
      private static volatile Parser<ColorStop> PARSER;
      public static final ColorStop DEFAULT_INSTANCE;
      public int bitField0_;
      public String color_ = "";
      public float position_;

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
          localObject = new Object[3];
          localObject[0] = "bitField0_";
          localObject[1] = "color_";
          localObject[2] = "position_";
          return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\b\0\u0002\u0001\u0001", localObject);
        case 3: 
          return new ColorStop();
        case 4: 
          return new Builder();
        case 5:
          break;
        case 6: 
          Parser localParser = PARSER;
          if (localParser == null) {
            synchronized (ColorStop.class)
            {
              localParser = PARSER;
              if (localParser == null)
              {
                localParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                PARSER = localParser;
              }
            }
          }
          return localParser;
        }
        return DEFAULT_INSTANCE;
      }
      
      private ColorStop() {}
      
      public static final class Builder extends GeneratedMessageLite.Builder<ColorStop, ColorStop.Builder>
        implements MessageLiteOrBuilder
      {
        Builder()
        {
          super(ColorStop.DEFAULT_INSTANCE);
        }
      }
      
      public final String getColor()
      {
        return this.color_;
      }
      
      public final boolean hasPosition()
      {
        return (this.bitField0_ & 0x2) != 0;
      }
      
      public final float getPosition()
      {
        return this.position_;
      }
      
      static
      {
        ColorStop localColorStop = new ColorStop();
        DEFAULT_INSTANCE = localColorStop;
        GeneratedMessageLite.registerDefaultInstance(ColorStop.class, localColorStop);
      }
    }
    
    static
    {
      LinearGradient localLinearGradient = new LinearGradient();
      DEFAULT_INSTANCE = localLinearGradient;
      GeneratedMessageLite.registerDefaultInstance(LinearGradient.class, localLinearGradient);
    }
  }

  public static final class RightCurve extends GeneratedMessageLite<RightCurve, RightCurve.Builder> implements MessageLiteOrBuilder
  {
    private static volatile Parser<RightCurve> PARSER;
    public static final RightCurve DEFAULT_INSTANCE;
    public int bitField0_;
    public String color_ = "";
    public DotsPostRenderingDimensions.Dimension curveRadius_;
    
    protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int paramInt, Object paramObject)
    {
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
        localObject = new Object[3];
        localObject[0] = "bitField0_";
        localObject[1] = "color_";
        localObject[2] = "curveRadius_";
        return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\b\0\u0002\t\u0001", localObject);
      case 3: 
        return new RightCurve();
      case 4: 
        return new Builder();
      case 5:
        break;
      case 6: 
        Parser localParser = PARSER;
        if (localParser == null) {
          synchronized (RightCurve.class)
          {
            localParser = PARSER;
            if (localParser == null)
            {
              localParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = localParser;
            }
          }
        }
        return localParser;
      }
      return DEFAULT_INSTANCE;
    }
    
    private RightCurve() {}
    
    public static final class Builder extends GeneratedMessageLite.Builder<RightCurve, RightCurve.Builder> implements MessageLiteOrBuilder
    {
      Builder()
      {
        super(RightCurve.DEFAULT_INSTANCE);
      }
    }
    
    public final String getColor()
    {
      return this.color_;
    }
    
    public final DotsPostRenderingDimensions.Dimension getCurveRadius()
    {
      DotsPostRenderingDimensions.Dimension localDimension = this.curveRadius_;
      if (localDimension == null) {
        localDimension = DotsPostRenderingDimensions.Dimension.DEFAULT_INSTANCE;
      }
      return localDimension;
    }
    
    static
    {
      RightCurve localRightCurve = new RightCurve();
      DEFAULT_INSTANCE = localRightCurve;
      GeneratedMessageLite.registerDefaultInstance(RightCurve.class, localRightCurve);
    }
  }

  public static final class RightTrapezoid extends GeneratedMessageLite<RightTrapezoid, RightTrapezoid.Builder> implements MessageLiteOrBuilder
  {
    private static volatile Parser<RightTrapezoid> PARSER;
    public static final RightTrapezoid DEFAULT_INSTANCE;
    public int bitField0_;
    public String color_ = "";
    public DotsPostRenderingDimensions.Dimension triangleHeight_;
    
    protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int paramInt, Object paramObject)
    {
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
        localObject = new Object[3];
        localObject[0] = "bitField0_";
        localObject[1] = "color_";
        localObject[2] = "triangleHeight_";
        return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\b\0\u0002\t\u0001", localObject);
      case 3: 
        return new RightTrapezoid();
      case 4: 
        return new Builder();
      case 5:
        break;
      case 6: 
        Parser localParser = PARSER;
        if (localParser == null) {
          synchronized (RightTrapezoid.class)
          {
            localParser = PARSER;
            if (localParser == null)
            {
              localParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = localParser;
            }
          }
        }
        return localParser;
      }
      return DEFAULT_INSTANCE;
    }
    
    private RightTrapezoid() {}
    
    public static final class Builder extends GeneratedMessageLite.Builder<RightTrapezoid, RightTrapezoid.Builder> implements MessageLiteOrBuilder
    {
      Builder()
      {
        super(RightTrapezoid.DEFAULT_INSTANCE);
      }
    }
    
    public final String getColor()
    {
      return this.color_;
    }
    
    public final DotsPostRenderingDimensions.Dimension getTriangleHeight()
    {
      DotsPostRenderingDimensions.Dimension localDimension = this.triangleHeight_;
      if (localDimension == null) {
        localDimension = DotsPostRenderingDimensions.Dimension.DEFAULT_INSTANCE;
      }
      return localDimension;
    }
    
    static
    {
      RightTrapezoid localRightTrapezoid = new RightTrapezoid();
      DEFAULT_INSTANCE = localRightTrapezoid;
      GeneratedMessageLite.registerDefaultInstance(RightTrapezoid.class, localRightTrapezoid);
    }
  }
}
