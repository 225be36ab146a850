package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * An edition (application): its ids, name, link and ad settings.
 */
public final class DotsShared$Application extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public String iconAttachmentId_ = "";
    public static final DotsShared$Application DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public String appId_;
    public String name_;
    public String appFamilyId_;
    public DotsShared$AdFormatSettings interstitialAdSettings_;
    public DotsShared$AdFormatSettings leaderboardAdSettings_;
    public DotsShared$AdFormatSettings mrectAdSettings_;
    public DotsShared$AdFrequencySettings adFrequency_;
    public DotsShared$PublisherSoldAdSettings publisherSoldAds_;
    public DotsShared$GoogleSoldAdSettings googleSoldAds_;
    public String webUrl_;
    /** The preview images' attachments (field 90 as in the nano copy). */
    public Internal$ProtobufList previewAttachmentId_ = GeneratedMessageLite.emptyProtobufList();
    /** The media library's attachments (field 109 as in the nano copy). */
    public Internal$ProtobufList mediaLibraryAttachmentIds_ = GeneratedMessageLite.emptyProtobufList();

    static {
        DotsShared$Application message = new DotsShared$Application();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$Application.class, message);
    }

    private DotsShared$Application() {
        this.appId_ = "";
        this.name_ = "";
        this.appFamilyId_ = "";
        this.webUrl_ = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0_", "appId_", "name_", "iconAttachmentId_", "appFamilyId_", "interstitialAdSettings_", "leaderboardAdSettings_", "previewAttachmentId_", "googleSoldAds_", "mrectAdSettings_", "adFrequency_", "mediaLibraryAttachmentIds_", "publisherSoldAds_", "webUrl_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\r\u0000\u0001\u0001\u0092\r\u0000\u0002\u0000\u0001\u1008\u0001\u0004\u1008\u0002\u0028\u1008\u001d\u0031\u1008\u0000\u0055\u1009\u0017\u0056\u1009\u0018\u005a\u021a\u0064\u1009\u0016\u0066\u1009\u0019\u0069\u1009\u001c\u006d\u021a\u0087\u1009\u0015\u0092\u1008\u0008", objects);
            case 3:
                return new DotsShared$Application();
            case 4:
                return new DotsShared$Application$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$Application.class) {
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

  // Accessors in the form callers read the fields (the lite message's getters; has-bits as the
  // message info gives them).
  public String getAppFamilyId() {
    return appFamilyId_;
  }

  public String getAppId() {
    return appId_;
  }

  public DotsShared$AdFormatSettings getInterstitialAdSettings() {
    return interstitialAdSettings_ == null ? DotsShared$AdFormatSettings.DEFAULT_INSTANCE : interstitialAdSettings_;
  }

  public DotsShared$AdFormatSettings getLeaderboardAdSettings() {
    return leaderboardAdSettings_ == null ? DotsShared$AdFormatSettings.DEFAULT_INSTANCE : leaderboardAdSettings_;
  }

  public DotsShared$AdFormatSettings getMrectAdSettings() {
    return mrectAdSettings_ == null ? DotsShared$AdFormatSettings.DEFAULT_INSTANCE : mrectAdSettings_;
  }

  public String getName() {
    return name_;
  }

  public boolean hasInterstitialAdSettings() {
    return interstitialAdSettings_ != null;
  }

  public boolean hasLeaderboardAdSettings() {
    return leaderboardAdSettings_ != null;
  }

  public boolean hasMrectAdSettings() {
    return mrectAdSettings_ != null;
  }

  // Fields the callers read, numbered as the NSClient schema of the same message numbers them.
  public String getIconAttachmentId() {
    return iconAttachmentId_;
  }

  public java.util.List<String> getPreviewAttachmentIdList() {
    return previewAttachmentId_;
  }

  public java.util.List<String> getMediaLibraryAttachmentIdsList() {
    return mediaLibraryAttachmentIds_;
  }
}
