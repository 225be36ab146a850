/*
 * Holds one web article summary as a protobuf-lite message: strings, numbers and flags, a repeated
 * MessageAction list, and nested images, video, audio, links and collection details. The lite
 * runtime parses and serializes it using the field layout from dynamicMethod's message info, and
 * makes instances from the registered DEFAULT_INSTANCE. The builder's setters write values and
 * mark bits in bitField0_. Getters give "", the empty list, or a nested type's DEFAULT_INSTANCE
 * for unset fields, and the has methods tell set from unset.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Summary of a web article.
 */
public final class DotsShared$WebPageSummary extends GeneratedMessageLite<DotsShared$WebPageSummary, DotsShared$WebPageSummary$Builder> implements MessageLiteOrBuilder {
    /**
     * Set here rather than in the constructor, but field initialisers also run on each
     * construction, so getAbstract() reads "" until a value is parsed.
     */
    public String abstract_ = "";
    /**
     * Built in the static block; newBuilder() and the parser both start from it, and the builder's
     * copyOnWrite keeps setters from changing it.
     */
    public static final DotsShared$WebPageSummary DEFAULT_INSTANCE;
    /**
     * Volatile, so a thread that reads it as non-null also sees the fully built parser.
     */
    private static volatile Parser PARSER;
    /**
     * Presence bits: for example, setTitle ORs in 0x2 and setExternalCreatedMs ORs in 0x10, and
     * hasExternalCreatedMs tests that same 0x10.
     */
    public int bitField0_;
    public String title_;
    public String publisher_;
    public long externalCreatedMs_;
    public String webPageUrl_;
    /**
     * Like the other nested-message fields here, this starts null, and getPrimaryImage() returns
     * Image.DEFAULT_INSTANCE while it is null.
     */
    public DotsShared$Item$Value$Image primaryImage_;
    public String linkId_;
    public DotsShared$GaramondInfo garamondInfo_;
    public String shareUrl_;
    public boolean isAmp_;
    public Internal$ProtobufList postActions_;
    public DotsShared$Item$Value$Image publisherIcon_;
    public String predictedShortShareUrl_;
    public DotsShared$Item$Value$Video primaryVideo_;
    public DotsShared$ClientLink publisherLink_;
    public DotsShared$ContentSharingInfo contentSharingInfo_;
    public String ampLiteUrl_;
    public boolean isStamp_;
    public boolean isLicensedMedia_;
    public String language_;
    public DotsShared$Item$Value$Image logoForLightBg_;
    // The logo for dark backgrounds and the page's collection, as the revamp card creators read them;
    // no copy in the tree numbers them: 27 and 28, the lowest numbers neither this message nor the
    // NSClient schema of it uses, has-bits 0x200000 and 0x400000 (the lowest free).
    public DotsShared$Item$Value$Image logoForDarkBg_;
    public DotsShared$WebPageSummary$CollectionDetails collectionDetails_;
    public String sectionId_;
    public String postId_;
    // The page's primary audio, as the article card reads it; no copy in the tree numbers it: 5, the
    // lowest free number, has-bit 0x80000.
    public DotsShared$Item$Value$Audio primaryAudio_;

    static {
        DotsShared$WebPageSummary message = new DotsShared$WebPageSummary();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$WebPageSummary.class, message);
    }

    /**
     * Private, so instances come from the static block, the parser or case 3 below; setting each
     * string to "" keeps string getters from returning null.
     */
    private DotsShared$WebPageSummary() {
        this.title_ = "";
        this.publisher_ = "";
        this.webPageUrl_ = "";
        this.linkId_ = "";
        this.shareUrl_ = "";
        this.postActions_ = emptyProtobufList();
        this.predictedShortShareUrl_ = "";
        this.ampLiteUrl_ = "";
        this.language_ = "";
        this.sectionId_ = "";
        this.postId_ = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        // The lite runtime switches on the MethodToInvoke ordinal. The listed cases return the
        // memoised initialised state, the message info, a fresh instance, a fresh builder, the
        // default instance and the parser.
        switch (method.ordinal()) {
            case 0:
                // Returns 1, which reports every instance as initialised without checking its
                // fields.
                return (byte) 1;
            case 2:
                // These names must line up with the entries the info string encodes, with
                // MessageAction.class following postActions_ as its element type; adding or moving
                // a field means changing the array and the string together.
                Object[] objects = {"bitField0_", "title_", "publisher_", "externalCreatedMs_", "webPageUrl_", "primaryImage_", "linkId_", "garamondInfo_", "shareUrl_", "isAmp_", "postActions_", DotsShared$MessageAction.class, "publisherIcon_", "predictedShortShareUrl_", "primaryVideo_", "publisherLink_", "contentSharingInfo_", "ampLiteUrl_", "isStamp_", "isLicensedMedia_", "language_", "logoForLightBg_", "sectionId_", "postId_", "abstract_", "primaryAudio_", "logoForDarkBg_", "collectionDetails_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\004\032\000\001\001\034\032\000\001\000\001\u1008\001\003\u1008\003\004\u1002\004\006\u1008\006\011\u1009\013\012\u1008\000\013\u1009\005\014\u1008\007\015\u1007\002\016\033\017\u1009\012\020\u1008\010\021\u1009\011\022\u1009\014\023\u1009\015\024\u1008\024\025\u1007\016\026\u1007\017\027\u1008\020\030\u1009\031\031\u1008\021\032\u1008\022\002\u1008\032\005\u1009\023\033\u1009\025\034\u1009\026", objects);
            case 3:
                return new DotsShared$WebPageSummary();
            case 4:
                return new DotsShared$WebPageSummary$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the unlocked read serves the common case, and the
                // re-read inside the lock keeps two racing threads from each creating a parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$WebPageSummary.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }

    // Accessors in the form callers read the fields (the lite message's getters).

    public DotsShared$ContentSharingInfo getContentSharingInfo() {
        // contentSharingInfo_ stays null until set, so callers get the shared empty
        // ContentSharingInfo and can chain getters without a null check.
        return contentSharingInfo_ == null ? DotsShared$ContentSharingInfo.DEFAULT_INSTANCE : contentSharingInfo_;
    }

    public long getExternalCreatedMs() {
        return externalCreatedMs_;
    }

    public boolean getIsAmp() {
        return isAmp_;
    }

    public boolean getIsLicensedMedia() {
        return isLicensedMedia_;
    }

    public boolean getIsStamp() {
        return isStamp_;
    }

    public DotsShared$Item$Value$Image getLogoForLightBg() {
        return logoForLightBg_ == null ? DotsShared$Item$Value$Image.DEFAULT_INSTANCE : logoForLightBg_;
    }

    public Internal$ProtobufList getPostActions() {
        return postActions_;
    }

    /** The post actions, typed as the lite message's list getter gives them. */
    @SuppressWarnings("unchecked")
    public java.util.List<DotsShared$MessageAction> getPostActionsList() {
        // Returns the same list as getPostActions(), cast to its element type. The unchecked cast
        // holds because the message info names DotsShared$MessageAction as the element class.
        return postActions_;
    }

    public String getPredictedShortShareUrl() {
        return predictedShortShareUrl_;
    }

    public DotsShared$Item$Value$Image getPrimaryImage() {
        return primaryImage_ == null ? DotsShared$Item$Value$Image.DEFAULT_INSTANCE : primaryImage_;
    }

    public DotsShared$Item$Value$Video getPrimaryVideo() {
        return primaryVideo_ == null ? DotsShared$Item$Value$Video.DEFAULT_INSTANCE : primaryVideo_;
    }

    public String getPublisher() {
        return publisher_;
    }

    public DotsShared$Item$Value$Image getPublisherIcon() {
        return publisherIcon_ == null ? DotsShared$Item$Value$Image.DEFAULT_INSTANCE : publisherIcon_;
    }

    public DotsShared$ClientLink getPublisherLink() {
        return publisherLink_ == null ? DotsShared$ClientLink.DEFAULT_INSTANCE : publisherLink_;
    }

    public String getShareUrl() {
        return shareUrl_;
    }

    public String getTitle() {
        return title_;
    }

    public String getWebPageUrl() {
        return webPageUrl_;
    }

  // Accessors in the form callers read the fields (the lite message's getters; has-bits as the
  // message info gives them).
  public boolean hasExternalCreatedMs() {
    // Reads the bit that setExternalCreatedMs sets, so setExternalCreatedMs(0) makes this true
    // while getExternalCreatedMs() returns 0.
    return (bitField0_ & 0x10) != 0;
  }

  public boolean hasLogoForLightBg() {
    // Tests the field for null instead of a bit of bitField0_, so presence here follows whether a
    // nested Image was stored.
    return logoForLightBg_ != null;
  }

  public boolean hasPrimaryImage() {
    return primaryImage_ != null;
  }

  public boolean hasPublisherIcon() {
    return publisherIcon_ != null;
  }

  // Fields the callers read, numbered as the NSClient schema of the same message numbers them.
  public String getAbstract() {
    return abstract_;
  }

  public static DotsShared$WebPageSummary getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /** A builder of this message (the lite message's newBuilder()). */
  public static DotsShared$WebPageSummary$Builder newBuilder() {
    // createBuilder() reaches case 4 of dynamicMethod, whose builder starts from DEFAULT_INSTANCE.
    return DEFAULT_INSTANCE.createBuilder();
  }

  public boolean hasPrimaryAudio() {
    return (bitField0_ & 0x80000) != 0;
  }

  public DotsShared$Item$Value$Audio getPrimaryAudio() {
    return primaryAudio_ == null ? DotsShared$Item$Value$Audio.DEFAULT_INSTANCE : primaryAudio_;
  }

  public boolean hasLogoForDarkBg() {
    return (bitField0_ & 0x200000) != 0;
  }

  public DotsShared$Item$Value$Image getLogoForDarkBg() {
    return logoForDarkBg_ == null ? DotsShared$Item$Value$Image.DEFAULT_INSTANCE : logoForDarkBg_;
  }

  public boolean hasCollectionDetails() {
    return (bitField0_ & 0x400000) != 0;
  }

  public DotsShared$WebPageSummary$CollectionDetails getCollectionDetails() {
    // While collectionDetails_ is null this returns the empty CollectionDetails, whose getAppId()
    // reads "".
    return collectionDetails_ == null ? DotsShared$WebPageSummary$CollectionDetails.DEFAULT_INSTANCE : collectionDetails_;
  }
}
