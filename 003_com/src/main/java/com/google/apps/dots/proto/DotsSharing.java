package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;

public final class DotsSharing {

  public static final class ActualizeShortShareUrlRequest
      extends GeneratedMessageLite<
          ActualizeShortShareUrlRequest, ActualizeShortShareUrlRequest.Builder>
      implements MessageLiteOrBuilder {
    public static final ActualizeShortShareUrlRequest DEFAULT_INSTANCE;
    private static volatile Parser<ActualizeShortShareUrlRequest> PARSER;
    public String predictedShortShareUrl_ = "";
    public Object contents_;
    public int contentsCase_ = 0;

    private ActualizeShortShareUrlRequest() {}

    public final static class WebPageShortShareUrlContents
        extends GeneratedMessageLite<
            WebPageShortShareUrlContents, WebPageShortShareUrlContents.Builder>
        implements MessageLiteOrBuilder {
      public static final WebPageShortShareUrlContents DEFAULT_INSTANCE;
      private static volatile Parser<WebPageShortShareUrlContents> PARSER;
      public String canonicalUrl_ = "";
      public String ampUrl_ = "";

      private WebPageShortShareUrlContents() {}

      public final static class Builder
          extends GeneratedMessageLite.Builder<
              WebPageShortShareUrlContents, WebPageShortShareUrlContents.Builder>
          implements MessageLiteOrBuilder {
        Builder() {
          super(WebPageShortShareUrlContents.DEFAULT_INSTANCE);
        }

        public final Builder setCanonicalUrl(String value) {
          copyOnWrite();
          WebPageShortShareUrlContents instance = (WebPageShortShareUrlContents) this.instance;
          if (value == null) throw new NullPointerException();
          instance.canonicalUrl_ = value;
          return this;
        }

        public final Builder setAmpUrl(String value) {
          copyOnWrite();
          WebPageShortShareUrlContents instance = (WebPageShortShareUrlContents) this.instance;
          if (value == null) throw new NullPointerException();
          instance.ampUrl_ = value;
          return this;
        }
      }

      protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method, Object arg0) {
        switch (method - 1) {
          case 0: // GET_MEMOIZED_IS_INITIALIZED
            return (byte) 1;
          case 1: // SET_MEMOIZED_IS_INITIALIZED
            // data is unused and should be ignored.
            return null;
          case 2: // BUILD_MESSAGE_INFO
            Object[] objects = new Object[] {
              "canonicalUrl_",
              "ampUrl_",
            };
            return newMessageInfo(
                DEFAULT_INSTANCE,
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208",
                objects);
          case 3: // NEW_MUTABLE_INSTANCE
            return new WebPageShortShareUrlContents();
          case 4: // NEW_BUILDER
            return new Builder();
          case 5: // GET_DEFAULT_INSTANCE
            return DEFAULT_INSTANCE;
          case 6: // GET_PARSER
            Parser<WebPageShortShareUrlContents> parser = PARSER;
            if (parser == null) {
              synchronized (WebPageShortShareUrlContents.class) {
                parser = PARSER;
                if (parser == null) {
                  parser = new DefaultInstanceBasedParser<WebPageShortShareUrlContents>(DEFAULT_INSTANCE);
                  PARSER = parser;
                }
              }
            }
            return parser;
          default: throw new UnsupportedOperationException();
        }
      }

      static {
        WebPageShortShareUrlContents defaultInstance = new WebPageShortShareUrlContents();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(WebPageShortShareUrlContents.class, defaultInstance);
      }

      public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
      }
    }

    public final static class VideoShortShareUrlContents
        extends GeneratedMessageLite<
            VideoShortShareUrlContents, VideoShortShareUrlContents.Builder>
        implements MessageLiteOrBuilder {
      public static final VideoShortShareUrlContents DEFAULT_INSTANCE;
      private static volatile Parser<VideoShortShareUrlContents> PARSER;
      public String videoId_ = "";

      private VideoShortShareUrlContents() {}

      public final static class Builder
          extends GeneratedMessageLite.Builder<
              VideoShortShareUrlContents, VideoShortShareUrlContents.Builder>
          implements MessageLiteOrBuilder {
        Builder() {
          super(VideoShortShareUrlContents.DEFAULT_INSTANCE);
        }

        public final Builder setVideoId(String value) {
          copyOnWrite();
          VideoShortShareUrlContents instance = (VideoShortShareUrlContents) this.instance;
          if (value == null) throw new NullPointerException();
          instance.videoId_ = value;
          return this;
        }
      }

      protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method, Object arg0) {
        switch (method - 1) {
          case 0: // GET_MEMOIZED_IS_INITIALIZED
            return (byte) 1;
          case 1: // SET_MEMOIZED_IS_INITIALIZED
            // data is unused and should be ignored.
            return null;
          case 2: // BUILD_MESSAGE_INFO
            Object[] objects = new Object[] {
              "videoId_",
            };
            return newMessageInfo(
                DEFAULT_INSTANCE,
                "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208",
                objects);
          case 3: // NEW_MUTABLE_INSTANCE
            return new VideoShortShareUrlContents();
          case 4: // NEW_BUILDER
            return new Builder();
          case 5: // GET_DEFAULT_INSTANCE
            return DEFAULT_INSTANCE;
          case 6: // GET_PARSER
            Parser<VideoShortShareUrlContents> parser = PARSER;
            if (parser == null) {
              synchronized (VideoShortShareUrlContents.class) {
                parser = PARSER;
                if (parser == null) {
                  parser = new DefaultInstanceBasedParser<VideoShortShareUrlContents>(DEFAULT_INSTANCE);
                  PARSER = parser;
                }
              }
            }
            return parser;
          default: throw new UnsupportedOperationException();
        }
      }

      static {
        VideoShortShareUrlContents defaultInstance = new VideoShortShareUrlContents();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(VideoShortShareUrlContents.class, defaultInstance);
      }

      public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
      }
    }

    public static final class Builder
        extends GeneratedMessageLite.Builder<
            ActualizeShortShareUrlRequest, ActualizeShortShareUrlRequest.Builder>
        implements MessageLiteOrBuilder {
      Builder() {
        super(ActualizeShortShareUrlRequest.DEFAULT_INSTANCE);
      }

      public final Builder setPredictedShortShareUrl(String value) {
        copyOnWrite();
        ActualizeShortShareUrlRequest instance = (ActualizeShortShareUrlRequest) this.instance;
        if (value == null) throw new NullPointerException();
        instance.predictedShortShareUrl_ = value;
        return this;
      }

      public final Builder setWebPageShareUrlContents(WebPageShortShareUrlContents.Builder builderForValue) {
        copyOnWrite();
        ActualizeShortShareUrlRequest instance = (ActualizeShortShareUrlRequest) this.instance;
        instance.contents_ = builderForValue.build();
        instance.contentsCase_ = 2;
        return this;
      }

      public final Builder setVideoShareUrlContents(VideoShortShareUrlContents value) {
        copyOnWrite();
        ActualizeShortShareUrlRequest instance = (ActualizeShortShareUrlRequest) this.instance;
        if (value == null) throw new NullPointerException();
        instance.contents_ = value;
        instance.contentsCase_ = 3;
        return this;
      }
    }

    protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method, Object arg0) {
      switch (method - 1) {
        case 0: // GET_MEMOIZED_IS_INITIALIZED
          return (byte) 1;
        case 1: // SET_MEMOIZED_IS_INITIALIZED
          // data is unused and should be ignored.
          return null;
        case 2: // BUILD_MESSAGE_INFO
          Object[] objects = new Object[] {
            "contents_",
            "contentsCase_",
            "predictedShortShareUrl_",
            WebPageShortShareUrlContents.class,
            VideoShortShareUrlContents.class,
          };
          return newMessageInfo(
              DEFAULT_INSTANCE,
              "\u0000\u0003\u0001\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002<\u0000\u0003<\u0000",
              objects);
        case 3: // NEW_MUTABLE_INSTANCE
          return new ActualizeShortShareUrlRequest();
        case 4: // NEW_BUILDER
          return new Builder();
        case 5: // GET_DEFAULT_INSTANCE
          return DEFAULT_INSTANCE;
        case 6: // GET_PARSER
          Parser<ActualizeShortShareUrlRequest> parser = PARSER;
          if (parser == null) {
            synchronized (ActualizeShortShareUrlRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<ActualizeShortShareUrlRequest>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        default: throw new UnsupportedOperationException();
      }
    }

    static {
      ActualizeShortShareUrlRequest defaultInstance = new ActualizeShortShareUrlRequest();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(ActualizeShortShareUrlRequest.class, defaultInstance);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
  }

  public final static class BlockUserRequest extends GeneratedMessageLite<BlockUserRequest, BlockUserRequest.Builder> implements MessageLiteOrBuilder {
    public static final BlockUserRequest DEFAULT_INSTANCE;
    private static volatile Parser<BlockUserRequest> PARSER;
    public String blockeeGaia_ = "";
    public String blockeeFallbackName_ = "";

    private BlockUserRequest() {}

    public final static class Builder extends GeneratedMessageLite.Builder<BlockUserRequest, Builder> implements MessageLiteOrBuilder {
      Builder() {
        super(BlockUserRequest.DEFAULT_INSTANCE);
      }

      public final Builder setBlockeeGaia(String value) {
        copyOnWrite();
        BlockUserRequest instance = (BlockUserRequest) this.instance;
        if (value == null) throw new NullPointerException();
        instance.blockeeGaia_ = value;
        return this;
      }

      public final Builder setBlockeeFallbackName(String value) {
        copyOnWrite();
        BlockUserRequest instance = (BlockUserRequest) this.instance;
        if (value == null) throw new NullPointerException();
        instance.blockeeFallbackName_ = value;
        return this;
      }
    }

    protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method, Object arg0) {
      switch (method - 1) {
        case 0: // GET_MEMOIZED_IS_INITIALIZED
          return (byte) 1;
        case 1: // SET_MEMOIZED_IS_INITIALIZED
          // data is unused and should be ignored.
          return null;
        case 2: // BUILD_MESSAGE_INFO
          Object[] objects = new Object[] {
            "blockeeGaia_",
            "blockeeFallbackName_",
          };
          return newMessageInfo(
              DEFAULT_INSTANCE,
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208",
              objects);
        case 3: // NEW_MUTABLE_INSTANCE
          return new BlockUserRequest();
        case 4: // NEW_BUILDER
          return new Builder();
        case 5: // GET_DEFAULT_INSTANCE
          return DEFAULT_INSTANCE;
        case 6: // GET_PARSER
          Parser<BlockUserRequest> parser = PARSER;
          if (parser == null) {
            synchronized (BlockUserRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<BlockUserRequest>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        default: throw new UnsupportedOperationException();
      }
    }

    static {
      BlockUserRequest defaultInstance = new BlockUserRequest();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(BlockUserRequest.class, defaultInstance);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
  }

  public final static class EditionShareDetails extends GeneratedMessageLite<EditionShareDetails, EditionShareDetails.Builder> implements MessageLiteOrBuilder {
    public static final EditionShareDetails DEFAULT_INSTANCE;
    private static volatile Parser<EditionShareDetails> PARSER;
    public String appId_ = "";

    private EditionShareDetails() {}

    public final static class Builder extends GeneratedMessageLite.Builder<EditionShareDetails, Builder> implements MessageLiteOrBuilder {
      Builder() {
        super(EditionShareDetails.DEFAULT_INSTANCE);
      }

      public final Builder setAppId(String value) {
        copyOnWrite();
        EditionShareDetails instance = (EditionShareDetails) this.instance;
        if (value == null) throw new NullPointerException();
        instance.appId_ = value;
        return this;
      }
    }

    protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method, Object arg0) {
      switch (method - 1) {
        case 0: // GET_MEMOIZED_IS_INITIALIZED
          return (byte) 1;
        case 1: // SET_MEMOIZED_IS_INITIALIZED
          // data is unused and should be ignored.
          return null;
        case 2: // BUILD_MESSAGE_INFO
          Object[] objects = new Object[] {
            "appId_",
          };
          return newMessageInfo(
              DEFAULT_INSTANCE,
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208",
              objects);
        case 3: // NEW_MUTABLE_INSTANCE
          return new EditionShareDetails();
        case 4: // NEW_BUILDER
          return new Builder();
        case 5: // GET_DEFAULT_INSTANCE
          return DEFAULT_INSTANCE;
        case 6: // GET_PARSER
          Parser<EditionShareDetails> parser = PARSER;
          if (parser == null) {
            synchronized (EditionShareDetails.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<EditionShareDetails>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        default: throw new UnsupportedOperationException();
      }
    }

    static {
      EditionShareDetails defaultInstance = new EditionShareDetails();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(EditionShareDetails.class, defaultInstance);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
  }

  public final static class PostShareDetails extends GeneratedMessageLite<PostShareDetails, PostShareDetails.Builder> implements MessageLiteOrBuilder {
    public static final PostShareDetails DEFAULT_INSTANCE;
    private static volatile Parser<PostShareDetails> PARSER;
    public String postId_ = "";
    public String storyAppId_ = "";

    private PostShareDetails() {}

    public final static class Builder extends GeneratedMessageLite.Builder<PostShareDetails, Builder> implements MessageLiteOrBuilder {
      Builder() {
        super(PostShareDetails.DEFAULT_INSTANCE);
      }

      public final Builder setPostId(String value) {
        copyOnWrite();
        PostShareDetails instance = (PostShareDetails) this.instance;
        if (value == null) throw new NullPointerException();
        instance.postId_ = value;
        return this;
      }

      public final Builder setStoryAppId(String value) {
        copyOnWrite();
        PostShareDetails instance = (PostShareDetails) this.instance;
        if (value == null) throw new NullPointerException();
        instance.storyAppId_ = value;
        return this;
      }
    }

    protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method, Object arg0) {
      switch (method - 1) {
        case 0: // GET_MEMOIZED_IS_INITIALIZED
          return (byte) 1;
        case 1: // SET_MEMOIZED_IS_INITIALIZED
          // data is unused and should be ignored.
          return null;
        case 2: // BUILD_MESSAGE_INFO
          Object[] objects = new Object[] {
            "postId_",
            "storyAppId_",
          };
          return newMessageInfo(
              DEFAULT_INSTANCE,
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208",
              objects);
        case 3: // NEW_MUTABLE_INSTANCE
          return new PostShareDetails();
        case 4: // NEW_BUILDER
          return new Builder();
        case 5: // GET_DEFAULT_INSTANCE
          return DEFAULT_INSTANCE;
        case 6: // GET_PARSER
          Parser<PostShareDetails> parser = PARSER;
          if (parser == null) {
            synchronized (PostShareDetails.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<PostShareDetails>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        default: throw new UnsupportedOperationException();
      }
    }

    static {
      PostShareDetails defaultInstance = new PostShareDetails();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(PostShareDetails.class, defaultInstance);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
  }

  public final static class RemoveUserFromShareRequest
      extends GeneratedMessageLite<RemoveUserFromShareRequest, RemoveUserFromShareRequest.Builder>
      implements MessageLiteOrBuilder {
    public static final RemoveUserFromShareRequest DEFAULT_INSTANCE;
    private static volatile Parser<RemoveUserFromShareRequest> PARSER;
    public String shareId_ = "";

    private RemoveUserFromShareRequest() {}

    public static final class Builder
        extends GeneratedMessageLite.Builder<
            RemoveUserFromShareRequest, RemoveUserFromShareRequest.Builder>
        implements MessageLiteOrBuilder {
      Builder() {
        super(RemoveUserFromShareRequest.DEFAULT_INSTANCE);
      }

      public final Builder setShareId(String value) {
        copyOnWrite();
        RemoveUserFromShareRequest instance = (RemoveUserFromShareRequest) this.instance;
        if (value == null) throw new NullPointerException();
        instance.shareId_ = value;
        return this;
      }
    }

    protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method, Object arg0) {
      switch (method - 1) {
        case 0: // GET_MEMOIZED_IS_INITIALIZED
          return (byte) 1;
        case 1: // SET_MEMOIZED_IS_INITIALIZED
          // data is unused and should be ignored.
          return null;
        case 2: // BUILD_MESSAGE_INFO
          Object[] objects = new Object[] {
            "shareId_",
          };
          return newMessageInfo(
              DEFAULT_INSTANCE,
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208",
              objects);
        case 3: // NEW_MUTABLE_INSTANCE
          return new RemoveUserFromShareRequest();
        case 4: // NEW_BUILDER
          return new Builder();
        case 5: // GET_DEFAULT_INSTANCE
          return DEFAULT_INSTANCE;
        case 6: // GET_PARSER
          Parser<RemoveUserFromShareRequest> parser = PARSER;
          if (parser == null) {
            synchronized (RemoveUserFromShareRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<RemoveUserFromShareRequest>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        default: throw new UnsupportedOperationException();
      }
    }

    static {
      RemoveUserFromShareRequest defaultInstance = new RemoveUserFromShareRequest();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(RemoveUserFromShareRequest.class, defaultInstance);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
  }

  public final static class ShareRequest extends GeneratedMessageLite<ShareRequest, ShareRequest.Builder> implements MessageLiteOrBuilder {
    public static final ShareRequest DEFAULT_INSTANCE;
    private static volatile Parser<ShareRequest> PARSER;
    private byte memoizedIsInitialized = 2;
    public String shareMessage_ = "";
    public Internal$ProtobufList<DotsContactInfo.ContactInfo> contacts_ = (Internal$ProtobufList<DotsContactInfo.ContactInfo>) (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;
    public Object contentDetails_;
    public int contentDetailsCase_ = 0;

    private ShareRequest() {}

    public static final class Builder extends GeneratedMessageLite.Builder<ShareRequest, Builder> implements MessageLiteOrBuilder {
      Builder() {
        super(ShareRequest.DEFAULT_INSTANCE);
      }

      public final Builder setShareMessage(String value) {
        copyOnWrite();
        ShareRequest instance = (ShareRequest) this.instance;
        if (value == null) throw new NullPointerException();
        instance.shareMessage_ = value;
        return this;
      }

      public final Builder addContacts(DotsContactInfo.ContactInfo.Builder builderForValue) {
        copyOnWrite();
        ShareRequest instance = (ShareRequest) this.instance;
        if (!instance.contacts_.isModifiable()) {
          instance.contacts_ = mutableCopy(instance.contacts_);
        }
        instance.contacts_.add(builderForValue.build());
        return this;
      }

      public final Builder setWebPageShareDetails(WebPageShareDetails.Builder builderForValue) {
        copyOnWrite();
        ShareRequest instance = (ShareRequest) this.instance;
        instance.contentDetails_ = builderForValue.build();
        instance.contentDetailsCase_ = 7;
        return this;
      }

      public final Builder setPostShareDetails(PostShareDetails.Builder builderForValue) {
        copyOnWrite();
        ShareRequest instance = (ShareRequest) this.instance;
        instance.contentDetails_ = builderForValue.build();
        instance.contentDetailsCase_ = 6;
        return this;
      }

      public final Builder setVideoShareDetails(VideoShareDetails.Builder builderForValue) {
        copyOnWrite();
        ShareRequest instance = (ShareRequest) this.instance;
        instance.contentDetails_ = builderForValue.build();
        instance.contentDetailsCase_ = 8;
        return this;
      }

      public final Builder setEditionShareDetails(EditionShareDetails.Builder builderForValue) {
        copyOnWrite();
        ShareRequest instance = (ShareRequest) this.instance;
        instance.contentDetails_ = builderForValue.build();
        instance.contentDetailsCase_ = 9;
        return this;
      }
    }

    protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method, Object arg0) {
      switch (method - 1) {
        case 0: // GET_MEMOIZED_IS_INITIALIZED
          return memoizedIsInitialized;
        case 1: // SET_MEMOIZED_IS_INITIALIZED
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
        case 2: // BUILD_MESSAGE_INFO
          Object[] objects = new Object[] {
            "contentDetails_",
            "contentDetailsCase_",
            "shareMessage_",
            "contacts_",
            DotsContactInfo.ContactInfo.class,
            PostShareDetails.class,
            WebPageShareDetails.class,
            VideoShareDetails.class,
            EditionShareDetails.class,
          };
          return newMessageInfo(
              DEFAULT_INSTANCE,
              "\u0000\u0006\u0001\u0000\u0002\t\u0006\u0000\u0001\u0001\u0002\u0208\u0003\u001b\u0006<\u0000\u0007\u043c\u0000\b<\u0000\t<\u0000",
              objects);
        case 3: // NEW_MUTABLE_INSTANCE
          return new ShareRequest();
        case 4: // NEW_BUILDER
          return new Builder();
        case 5: // GET_DEFAULT_INSTANCE
          return DEFAULT_INSTANCE;
        case 6: // GET_PARSER
          Parser<ShareRequest> parser = PARSER;
          if (parser == null) {
            synchronized (ShareRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<ShareRequest>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        default: throw new UnsupportedOperationException();
      }
    }

    static {
      ShareRequest defaultInstance = new ShareRequest();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(ShareRequest.class, defaultInstance);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
  }

  public final static class VideoShareDetails extends GeneratedMessageLite<VideoShareDetails, VideoShareDetails.Builder> implements MessageLiteOrBuilder {
    public static final VideoShareDetails DEFAULT_INSTANCE;
    private static volatile Parser<VideoShareDetails> PARSER;
    public String storyAppId_ = "";
    public DotsShared.VideoSummary videoSummary_;

    private VideoShareDetails() {}

    public final static class Builder extends GeneratedMessageLite.Builder<VideoShareDetails, Builder> implements MessageLiteOrBuilder {
      Builder() {
        super(VideoShareDetails.DEFAULT_INSTANCE);
      }

      public final Builder setStoryAppId(String value) {
        copyOnWrite();
        VideoShareDetails instance = (VideoShareDetails) this.instance;
        if (value == null) throw new NullPointerException();
        instance.storyAppId_ = value;
        return this;
      }

      public final Builder setVideoSummary(DotsShared.VideoSummary value) {
        copyOnWrite();
        VideoShareDetails instance = (VideoShareDetails) this.instance;
        if (value == null) throw new NullPointerException();
        instance.videoSummary_ = value;
        return this;
      }
    }

    protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method, Object arg0) {
      switch (method - 1) {
        case 0: // GET_MEMOIZED_IS_INITIALIZED
          return (byte) 1;
        case 1: // SET_MEMOIZED_IS_INITIALIZED
          // data is unused and should be ignored.
          return null;
        case 2: // BUILD_MESSAGE_INFO
          Object[] objects = new Object[] {
            "videoSummary_",
            "storyAppId_",
          };
          return newMessageInfo(
              DEFAULT_INSTANCE,
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\u0208",
              objects);
        case 3: // NEW_MUTABLE_INSTANCE
          return new VideoShareDetails();
        case 4: // NEW_BUILDER
          return new Builder();
        case 5: // GET_DEFAULT_INSTANCE
          return DEFAULT_INSTANCE;
        case 6: // GET_PARSER
          Parser<VideoShareDetails> parser = PARSER;
          if (parser == null) {
            synchronized (VideoShareDetails.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<VideoShareDetails>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        default: throw new UnsupportedOperationException();
      }
    }

    static {
      VideoShareDetails defaultInstance = new VideoShareDetails();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(VideoShareDetails.class, defaultInstance);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
  }

  public final static class WebPageShareDetails
      extends GeneratedMessageLite<WebPageShareDetails, WebPageShareDetails.Builder>
      implements MessageLiteOrBuilder {
    public static final WebPageShareDetails DEFAULT_INSTANCE;
    private static volatile Parser<WebPageShareDetails> PARSER;
    private byte memoizedIsInitialized = 2;
    public String storyAppId_ = "";
    public DotsShared.WebPageSummary webPageSummary_;

    private WebPageShareDetails() {}

    protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method, Object arg0) {
      switch (method - 1) {
        case 0: // GET_MEMOIZED_IS_INITIALIZED
          return Byte.valueOf(memoizedIsInitialized);
        case 1: // SET_MEMOIZED_IS_INITIALIZED
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
        case 2: // BUILD_MESSAGE_INFO
          Object[] objects = new Object[] {
            "webPageSummary_",
            "storyAppId_",
          };
          return newMessageInfo(
              DEFAULT_INSTANCE,
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0001\u0001\u0409\u0002\u0208",
              objects);
        case 3: // NEW_MUTABLE_INSTANCE
          return new WebPageShareDetails();
        case 4: // NEW_BUILDER
          return new Builder();
        case 5: // GET_DEFAULT_INSTANCE
          return DEFAULT_INSTANCE;
        case 6: // GET_PARSER
          Parser<WebPageShareDetails> parser = PARSER;
          if (parser == null) {
            synchronized (WebPageShareDetails.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<WebPageShareDetails>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        default: throw new UnsupportedOperationException();
      }
    }

    public final static class Builder
        extends GeneratedMessageLite.Builder<WebPageShareDetails, WebPageShareDetails.Builder>
        implements MessageLiteOrBuilder {
      Builder() {
        super(WebPageShareDetails.DEFAULT_INSTANCE);
      }

      public final Builder setStoryAppId(String value) {
        copyOnWrite();
        WebPageShareDetails instance = (WebPageShareDetails) this.instance;
        if (value == null) throw new NullPointerException();
        instance.storyAppId_ = value;
        return this;
      }

      public final Builder setWebPageSummary(DotsShared.WebPageSummary value) {
        copyOnWrite();
        WebPageShareDetails instance = (WebPageShareDetails) this.instance;
        if (value == null) throw new NullPointerException();
        instance.webPageSummary_ = value;
        return this;
      }
    }

    static {
      WebPageShareDetails defaultInstance = new WebPageShareDetails();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(WebPageShareDetails.class, defaultInstance);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
  }
}
