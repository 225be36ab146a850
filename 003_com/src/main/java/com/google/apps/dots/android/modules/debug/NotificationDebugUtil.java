/*
 * Builds fixed, hard-coded protobuf messages that stand in for real push notifications while
 * debugging. getTestPostNotification assembles a push message and a richer post notification with
 * share and read-later buttons. It returns the push message and leaves the notification builder in
 * the static testPostClientNotification field. isTestNotificationId recognises ids made that way
 * by their prefixes. The static block builds, once at class load, two action messages with packed
 * action payloads and one render payload, each stored in a constant. Every field is written
 * straight into a builder's instance after copyOnWrite, and its presence bit is set by hand.
 */
package com.google.apps.dots.android.modules.debug;

import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.proto.DotsPushMessage$PushMessage;
import com.google.apps.dots.proto.DotsPushMessage$PushMessage$Builder;
import com.google.apps.dots.proto.DotsPushMessage$PushMessage$DisplayNotificationParams;
import com.google.apps.dots.proto.DotsPushMessage$PushMessage$DisplayNotificationParams$Builder;
import com.google.apps.dots.proto.DotsShared$ClientNotification;
import com.google.apps.dots.proto.DotsShared$ClientNotification$Builder;
import com.google.apps.dots.proto.DotsShared$ClientNotification$NotificationGroup;
import com.google.apps.dots.proto.DotsShared$ClientNotification$NotificationGroup$Builder;
import com.google.apps.dots.proto.DotsShared$ClientNotification$PrefetchDetails;
import com.google.apps.dots.proto.DotsShared$ClientNotification$PrefetchDetails$Builder;
import com.google.apps.dots.proto.DotsShared$ClientNotification$WebNotificationInfo;
import com.google.apps.dots.proto.DotsShared$ClientNotification$WebNotificationInfo$Builder;
import com.google.apps.dots.proto.DotsShared$GnewsChimeRenderPayload;
import com.google.apps.dots.proto.DotsShared$GnewsChimeRenderPayload$Builder;
import com.google.apps.dots.proto.DotsShared$MessageAction;
import com.google.apps.dots.proto.DotsShared$MessageAction$Builder;
import com.google.apps.dots.proto.DotsShared$MessageAction$Target;
import com.google.apps.dots.proto.DotsShared$MessageAction$Target$BookmarkDetails;
import com.google.apps.dots.proto.DotsShared$MessageAction$Target$BookmarkDetails$Builder;
import com.google.apps.dots.proto.DotsShared$MessageAction$Target$Builder;
import com.google.apps.dots.proto.DotsShared$MessageAction$Target$SharingDetails;
import com.google.apps.dots.proto.DotsShared$MessageAction$Target$SharingDetails$Builder;
import com.google.apps.dots.proto.DotsShared$MessageAction$Target$ShowLessDetails;
import com.google.apps.dots.proto.DotsShared$MessageAction$Target$ShowLessDetails$Builder;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.apps.dots.proto.DotsShared$PostSummary$Builder;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;
import com.google.apps.dots.proto.DotsShared$WebPageSummary$Builder;
import com.google.apps.dots.proto.DotsSyncV3$Node;
import com.google.notifications.frontend.data.common.Action;
import com.google.notifications.frontend.data.common.Action$Builder;
import com.google.notifications.frontend.data.common.ThreadStateUpdate;
import com.google.notifications.frontend.data.common.ThreadStateUpdate$Builder;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Any;
import com.google.protobuf.Any$Builder;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId$Builder;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$NotificationMetadata;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$NotificationMetadata$Builder;

import java.util.Arrays;

/**
 * Holder of static test data and helpers only; the private constructor keeps it from being
 * instantiated.
 */
public final class NotificationDebugUtil {

  /**
   * Used only to warn when the post summary round trip in getTestPostNotification fails to parse.
   */
  public static final Logd LOGD = Logd.get(NotificationDebugUtil.class);

  private NotificationDebugUtil() {}

  /**
   * Non-final because each getTestPostNotification call replaces it with the builder that call
   * fills. Because the field holds a builder, not a built message, it also sees every change the
   * method makes to that builder afterwards.
   */
  public static DotsShared$ClientNotification$Builder testPostClientNotification =
      (DotsShared$ClientNotification$Builder) DotsShared$ClientNotification.DEFAULT_INSTANCE.createBuilder();
  public static DotsShared$ClientNotification$Builder testEditionClientNotification =
      (DotsShared$ClientNotification$Builder) DotsShared$ClientNotification.DEFAULT_INSTANCE.createBuilder();
  public static final DotsShared$ClientNotification$Builder testSportsClientNotification =
      (DotsShared$ClientNotification$Builder) DotsShared$ClientNotification.DEFAULT_INSTANCE.createBuilder();

  /**
   * Returns a display push message whose id and URL match the post notification left in
   * testPostClientNotification. isAmpEnabled switches the push URL and prefetch to an AMP page.
   * useWebNotification switches the id prefix and turns the notification into a web notification.
   * The push message is built first and is not affected by the later steps. The caller must read
   * testPostClientNotification after this call to get the matching notification with its buttons.
   */
  public static DotsPushMessage$PushMessage getTestPostNotification(
      boolean isAmpEnabled, boolean useWebNotification) {
    // The millisecond suffix makes ids differ between calls. For example, false at 1700000000000
    // gives "testNotificationId_post1700000000000", which isTestNotificationId later matches by
    // its prefix.
    String notificationId =
        (useWebNotification ? "CBgwg5cQ" : "testNotificationId_post") + System.currentTimeMillis();
    DotsPushMessage$PushMessage$Builder pushMessageBuilder =
        DotsPushMessage$PushMessage.DEFAULT_INSTANCE.createBuilder();
    // copyOnWrite makes sure the instance is not shared with a message already built from this
    // builder before it is mutated. Each field write sets its bit in bitField0_ so the field
    // counts as present when serialized.
    pushMessageBuilder.copyOnWrite();
    DotsPushMessage$PushMessage pushMessage = pushMessageBuilder.instance;
    // The type value and its presence bit are written together; the numeric type is kept as given.
    pushMessage.type_ = 10;
    pushMessage.bitField0_ |= 4;
    pushMessageBuilder.copyOnWrite();
    pushMessage = pushMessageBuilder.instance;
    pushMessage.bitField0_ |= 1;
    pushMessage.messageId_ = notificationId;
    pushMessageBuilder.copyOnWrite();
    pushMessage = pushMessageBuilder.instance;
    pushMessage.bitField0_ |= 0x800;
    pushMessage.alertOnActionFailureText_ = "Post: On action failed";
    pushMessageBuilder.copyOnWrite();
    pushMessage = pushMessageBuilder.instance;
    pushMessage.bitField0_ |= 0x400;
    pushMessage.alertOnActionSuccessText_ = "Post: On action success";
    // The display params repeat notificationId, so the push message and the client notification
    // below carry the same id.
    DotsPushMessage$PushMessage$DisplayNotificationParams$Builder displayParamsBuilder =
        DotsPushMessage$PushMessage$DisplayNotificationParams.DEFAULT_INSTANCE.createBuilder();
    displayParamsBuilder.copyOnWrite();
    DotsPushMessage$PushMessage$DisplayNotificationParams displayParams =
        displayParamsBuilder.instance;
    displayParams.bitField0_ |= 1;
    displayParams.notificationId_ = notificationId;
    displayParamsBuilder.copyOnWrite();
    displayParams = displayParamsBuilder.instance;
    displayParams.bitField0_ |= 2;
    // With AMP the notification URL is the same AMP page later used for prefetch; otherwise it is
    // a fixed test string.
    displayParams.notificationUrl_ =
        isAmpEnabled
            ? "https://www-sfgate-com.cdn.ampproject.org/v/s/www.sfgate.com/culture-events/amp/outside-lands-rock-medicine-medical-tent-16579440.php?amp_js_v=0.1#webview=1"
            : "testPostClientNotificationUrl_123";
    // typeParams_ is a oneof. typeParamsCase_ records which member the stored object is, and
    // readers check the case before casting, so both writes must go together.
    pushMessageBuilder.copyOnWrite();
    pushMessage = pushMessageBuilder.instance;
    pushMessage.typeParams_ = (DotsPushMessage$PushMessage$DisplayNotificationParams) displayParamsBuilder.build();
    pushMessage.typeParamsCase_ = 10;
    // Built here, so the client-notification work below cannot change what is returned.
    DotsPushMessage$PushMessage testPushMessage = pushMessageBuilder.build();

    // The post id depends on the AMP flag, and it feeds both the prefetch details and the click
    // URI.
    final String testPostId =
        isAmpEnabled
            ? "CAIiEGsRU8MOCdU3UnUkfK9zPkoqGQgEKhAIACoHCAowzuOICzCZ4ocDMNeXowY"
            : "CAIiEAE0kzMvFKvq2-NYZlG8qqUqFQgEKg0IACoGCAowrqkBMKBFMI_CEg";
    DotsShared$ClientNotification$PrefetchDetails defaultPrefetchDetails =
        DotsShared$ClientNotification$PrefetchDetails.DEFAULT_INSTANCE;
    // A separate builder per message; defaultPrefetchDetails is kept to restore postId_ to its
    // default in the web-notification branch.
    DotsShared$ClientNotification$PrefetchDetails$Builder prefetchDetails =
        (DotsShared$ClientNotification$PrefetchDetails$Builder) defaultPrefetchDetails.createBuilder();
    prefetchDetails.copyOnWrite();
    DotsShared$ClientNotification$PrefetchDetails prefetch =
        (DotsShared$ClientNotification$PrefetchDetails) prefetchDetails.instance;
    prefetch.bitField0_ |= 1;
    prefetch.postId_ = testPostId;
    // The AMP URL is added only when AMP is on; without it the prefetch holds just the post id.
    if (isAmpEnabled) {
      prefetchDetails.copyOnWrite();
      prefetch = (DotsShared$ClientNotification$PrefetchDetails) prefetchDetails.instance;
      prefetch.bitField0_ |= 8;
      prefetch.ampUrl_ =
          "https://www-sfgate-com.cdn.ampproject.org/v/s/www.sfgate.com/culture-events/amp/outside-lands-rock-medicine-medical-tent-16579440.php?amp_js_v=0.1#webview=1";
    }

    // A fresh builder on each call. It ends up in testPostClientNotification, so earlier
    // notifications built by past calls are not changed.
    DotsShared$ClientNotification$Builder notificationBuilder =
        (DotsShared$ClientNotification$Builder) DotsShared$ClientNotification.DEFAULT_INSTANCE.createBuilder();
    notificationBuilder.copyOnWrite();
    DotsShared$ClientNotification notification = (DotsShared$ClientNotification) notificationBuilder.instance;
    notification.bitField0_ |= 1;
    notification.notificationId_ = notificationId;
    notificationBuilder.copyOnWrite();
    notification = (DotsShared$ClientNotification) notificationBuilder.instance;
    notification.bitField0_ |= 4;
    notification.titleText_ = "Test title";
    notificationBuilder.copyOnWrite();
    notification = (DotsShared$ClientNotification) notificationBuilder.instance;
    // layout_ is a numeric enum value with its presence bit at 0x80000; the number is kept as
    // given.
    notification.layout_ = 1;
    notification.bitField0_ |= 0x80000;
    // The helper mutates the instance directly, so the copyOnWrite before it is needed just as for
    // field writes.
    notificationBuilder.copyOnWrite();
    DotsShared$ClientNotification._$$Nest$msetCategory$ar$ds(
        (DotsShared$ClientNotification) notificationBuilder.instance);
    notificationBuilder.copyOnWrite();
    notification = (DotsShared$ClientNotification) notificationBuilder.instance;
    notification.bitField0_ |= 8;
    notification.bodyText_ =
        "Google Play Newsstand - Bernie Sanders Endorses Hillary Clinton at a rally in New Hampshire unifying the Dems.. Finally!";
    notificationBuilder.copyOnWrite();
    notification = (DotsShared$ClientNotification) notificationBuilder.instance;
    notification.bitField0_ |= 0x10;
    notification.footerText_ = "From The New Yorker";
    notificationBuilder.copyOnWrite();
    notification = (DotsShared$ClientNotification) notificationBuilder.instance;
    notification.bitField0_ |= 2;
    notification.heroImageAttachmentId_ =
        "CAUqLggCIhDD2ZR5zXXwSD0syVoQuTHHKhgIBCoPCAAqBwgKMOb6zAEwv_UkMM3HqwMw8ob5uyhqCmltYWdlL2pwZWc";
    // Derived from the chosen post id, e.g. the non-AMP case gives the fixed prefix followed by
    // that id. The web branch below overwrites it.
    String clickUri = "http://demo-newsstand.example/newsstand/s/posts/" + testPostId;
    notificationBuilder.copyOnWrite();
    notification = (DotsShared$ClientNotification) notificationBuilder.instance;
    notification.bitField0_ |= 0x40;
    notification.clickUri_ = clickUri;
    notificationBuilder.copyOnWrite();
    notification = (DotsShared$ClientNotification) notificationBuilder.instance;
    // build() snapshots the prefetch details. Later changes to prefetchDetails reach the
    // notification only if it is built and attached again, as the web branch does.
    notification.prefetch_ = (DotsShared$ClientNotification$PrefetchDetails) prefetchDetails.build();
    notification.bitField0_ |= 0x800;
    // Puts the notification in a named group so notifications sharing that name can be grouped
    // together.
    DotsShared$ClientNotification$NotificationGroup$Builder groupBuilder =
        DotsShared$ClientNotification$NotificationGroup.DEFAULT_INSTANCE.createBuilder();
    groupBuilder.copyOnWrite();
    DotsShared$ClientNotification$NotificationGroup group =
        groupBuilder.instance;
    group.bitField0_ |= 1;
    group.name_ = "TEST_POST_GROUP";
    notificationBuilder.copyOnWrite();
    notification = (DotsShared$ClientNotification) notificationBuilder.instance;
    notification.group_ = groupBuilder.build();
    notification.bitField0_ |= 0x4000;
    // The field now points at this same builder, so the web-notification changes and the buttons
    // added below all show up in it.
    testPostClientNotification = notificationBuilder;

    // Turns the post notification into a web notification. It redirects the click URI to a
    // web-notification deep link, adds the AMP page link, and drops the post id from prefetch.
    if (useWebNotification) {
      // Add web notification specific fields.
      notificationBuilder.copyOnWrite();
      notification = (DotsShared$ClientNotification) notificationBuilder.instance;
      notification.bitField0_ |= 0x40;
      notification.clickUri_ = "http://demo-newsstand.example/newsstand/s/navigation/webnotification";
      notificationBuilder.copyOnWrite();
      notification = (DotsShared$ClientNotification) notificationBuilder.instance;
      notification.bitField0_ |= 0x80;
      notification.webNotificationClickUriLink_ =
          "https://www-sfgate-com.cdn.ampproject.org/v/s/www.sfgate.com/culture-events/amp/outside-lands-rock-medicine-medical-tent-16579440.php?amp_js_v=0.1#webview=1";
      prefetchDetails.copyOnWrite();
      prefetch = (DotsShared$ClientNotification$PrefetchDetails) prefetchDetails.instance;
      // Clearing bit 1 and copying the default value back makes postId_ look unset. An AMP URL
      // added earlier stays.
      prefetch.bitField0_ &= ~1;
      prefetch.postId_ = defaultPrefetchDetails.postId_;
      // Rebuilds and re-attaches prefetch, because the copy attached earlier still holds the post
      // id.
      notificationBuilder.copyOnWrite();
      notification = (DotsShared$ClientNotification) notificationBuilder.instance;
      notification.prefetch_ = (DotsShared$ClientNotification$PrefetchDetails) prefetchDetails.build();
      notification.bitField0_ |= 0x800;
    }

    // Exactly two slots: index 0 is share and index 1 is read later, and that order becomes the
    // button order.
    DotsShared$MessageAction[] postBottomButtons = new DotsShared$MessageAction[2];

    // Share button
    DotsShared$MessageAction$Builder shareActionBuilder =
        DotsShared$MessageAction.DEFAULT_INSTANCE.createBuilder();
    // The share button carries a title, an icon, an analytics id, and a deep-link target with
    // sharing details.
    shareActionBuilder.copyOnWrite();
    DotsShared$MessageAction shareAction = shareActionBuilder.instance;
    shareAction.bitField0_ |= 1;
    shareAction.title_ = "Share";
    shareActionBuilder.copyOnWrite();
    shareAction = shareActionBuilder.instance;
    // icon_ is a oneof member; iconCase_ marks which member is held, so both are set together.
    shareAction.icon_ = 2;
    shareAction.iconCase_ = 4;
    shareActionBuilder.copyOnWrite();
    shareAction = shareActionBuilder.instance;
    shareAction.bitField0_ |= 0x20;
    shareAction.analyticsId_ = "custom-gcm-debug";
    // One default instance is shared by the share and bookmark target builders. createBuilder
    // gives each its own builder, so they do not affect each other.
    DotsShared$MessageAction$Target defaultTarget = DotsShared$MessageAction$Target.DEFAULT_INSTANCE;
    DotsShared$MessageAction$Target$Builder shareTargetBuilder =
        defaultTarget.createBuilder();
    shareTargetBuilder.copyOnWrite();
    DotsShared$MessageAction$Target shareTarget = shareTargetBuilder.instance;
    shareTarget.bitField0_ |= 1;
    shareTarget.deepLinkUrl_ = "http://google.com/newsstand/s/navigation/share";
    // The sharing details give the share target its short URL, post title, edition name, edition
    // description and snippet.
    DotsShared$MessageAction$Target$SharingDetails$Builder sharingDetailsBuilder =
        DotsShared$MessageAction$Target$SharingDetails.DEFAULT_INSTANCE.createBuilder();
    sharingDetailsBuilder.copyOnWrite();
    DotsShared$MessageAction$Target$SharingDetails sharingDetails =
        sharingDetailsBuilder.instance;
    sharingDetails.bitField0_ |= 1;
    sharingDetails.shortUrl_ = "http://demo-newsstand.example/newsstand/s/CBIwrafPgSY";
    sharingDetailsBuilder.copyOnWrite();
    sharingDetails = sharingDetailsBuilder.instance;
    sharingDetails.bitField0_ |= 8;
    sharingDetails.postTitle_ = "Bernie Endorses Hillary!";
    sharingDetailsBuilder.copyOnWrite();
    sharingDetails = sharingDetailsBuilder.instance;
    sharingDetails.bitField0_ |= 2;
    sharingDetails.editionName_ = "The New Yorker";
    sharingDetailsBuilder.copyOnWrite();
    sharingDetails = sharingDetailsBuilder.instance;
    sharingDetails.bitField0_ |= 4;
    sharingDetails.editionDescription_ = "The best stories and cartoons for your entertainment!";
    sharingDetailsBuilder.copyOnWrite();
    sharingDetails = sharingDetailsBuilder.instance;
    sharingDetails.bitField0_ |= 0x10;
    sharingDetails.snippet_ = "Bernie finally endorsed Hillary after a 6-month campaign.";
    shareTargetBuilder.copyOnWrite();
    shareTarget = shareTargetBuilder.instance;
    // The case value tells readers that details_ holds SharingDetails; a different details type
    // uses a different case, as the bookmark target below shows.
    shareTarget.details_ = (DotsShared$MessageAction$Target$SharingDetails) sharingDetailsBuilder.build();
    shareTarget.detailsCase_ = 2;
    shareActionBuilder.copyOnWrite();
    shareAction = shareActionBuilder.instance;
    shareAction.target_ = shareTargetBuilder.build();
    shareAction.bitField0_ |= 8;
    // Sets a flag on the instance through the helper, so copyOnWrite must come first.
    shareActionBuilder.copyOnWrite();
    DotsShared$MessageAction._$$Nest$msetDismissParent$ar$ds(
        shareActionBuilder.instance);
    postBottomButtons[0] = shareActionBuilder.build();

    // This post summary is used only as the bookmark target of the read-later button.
    DotsShared$PostSummary defaultPostSummary = DotsShared$PostSummary.DEFAULT_INSTANCE;
    DotsShared$PostSummary$Builder postSummaryBuilder =
        (DotsShared$PostSummary$Builder) defaultPostSummary.createBuilder();
    postSummaryBuilder.copyOnWrite();
    DotsShared$PostSummary postSummaryInstance = (DotsShared$PostSummary) postSummaryBuilder.instance;
    postSummaryInstance.bitField0_ |= 4;
    postSummaryInstance.sectionId_ = "";
    postSummaryBuilder.copyOnWrite();
    postSummaryInstance = (DotsShared$PostSummary) postSummaryBuilder.instance;
    postSummaryInstance.bitField0_ |= 1;
    postSummaryInstance.postId_ = "CAIiEPOT0XJ9nAHdDdxVFBKJ-Z8qFwgEKg4IACoGCAowis8wMLmCBjD_oNQD";
    postSummaryBuilder.copyOnWrite();
    postSummaryInstance = (DotsShared$PostSummary) postSummaryBuilder.instance;
    postSummaryInstance.bitField0_ |= 0x10;
    postSummaryInstance.appId_ = "CAAqBggKMIrPMDC5ggY";
    postSummaryBuilder.copyOnWrite();
    postSummaryInstance = (DotsShared$PostSummary) postSummaryBuilder.instance;
    postSummaryInstance.bitField0_ |= 0x1000000;
    postSummaryInstance.shareUrl_ = "http://google.com/producer/s/CBIw4JjFmCw";
    postSummaryBuilder.copyOnWrite();
    postSummaryInstance = (DotsShared$PostSummary) postSummaryBuilder.instance;
    postSummaryInstance.bitField0_ |= 0x1000;
    postSummaryInstance.title_ = "US Sending hundreds more troops to iraq";
    postSummaryBuilder.copyOnWrite();
    postSummaryInstance = (DotsShared$PostSummary) postSummaryBuilder.instance;
    postSummaryInstance.bitField0_ |= 0x4000;
    postSummaryInstance.abstract_ = "Test abstract";
    postSummaryBuilder.copyOnWrite();
    postSummaryInstance = (DotsShared$PostSummary) postSummaryBuilder.instance;
    // storeType_ keeps its presence bit in the second bit word, bitField1_, because bitField0_ has
    // no room left for it.
    postSummaryInstance.storeType_ = 0;
    postSummaryInstance.bitField1_ |= 0x10000;
    // Kept as AbstractMessageLite so toByteArray is available for the round trip below.
    AbstractMessageLite postSummary = (DotsShared$PostSummary) postSummaryBuilder.build();

    // Read later button
    DotsShared$MessageAction$Target$Builder bookmarkTargetBuilder =
        defaultTarget.createBuilder();
    bookmarkTargetBuilder.copyOnWrite();
    DotsShared$MessageAction$Target bookmarkTarget =
        bookmarkTargetBuilder.instance;
    bookmarkTarget.bitField0_ |= 1;
    bookmarkTarget.deepLinkUrl_ = "http://google.com/newsstand/s/navigation/bookmarkContent";
    // The bookmark details are attached only if this whole block succeeds; otherwise the target
    // keeps its deep link but has no details.
    try {
      DotsShared$MessageAction$Target$BookmarkDetails$Builder bookmarkDetailsBuilder =
          (DotsShared$MessageAction$Target$BookmarkDetails$Builder)
              DotsShared$MessageAction$Target$BookmarkDetails.DEFAULT_INSTANCE.createBuilder();
      // Serializes the summary and parses it back with the generated extension registry, so the
      // bookmark holds a freshly parsed PostSummary.
      DotsShared$PostSummary parsedSummary =
          GeneratedMessageLite.parseFrom(
              defaultPostSummary, postSummary.toByteArray(), ExtensionRegistryLite.getGeneratedRegistry());
      bookmarkDetailsBuilder.copyOnWrite();
      DotsShared$MessageAction$Target$BookmarkDetails bookmarkDetails =
          (DotsShared$MessageAction$Target$BookmarkDetails) bookmarkDetailsBuilder.instance;
      bookmarkDetails.targetSummary_ = parsedSummary;
      bookmarkDetails.targetSummaryCase_ = 1;
      bookmarkTargetBuilder.copyOnWrite();
      bookmarkTarget = bookmarkTargetBuilder.instance;
      bookmarkTarget.details_ = (DotsShared$MessageAction$Target$BookmarkDetails) bookmarkDetailsBuilder.build();
      bookmarkTarget.detailsCase_ = 3;
    } catch (InvalidProtocolBufferException e) {
      // A parse failure is only logged; the method still goes on and returns the push message with
      // a read-later button that lacks bookmark details.
      LOGD.w(e, "Error parsing nano message %s to lite", postSummary);
    }
    // The read-later button has no analytics id, unlike the share button.
    DotsShared$MessageAction$Builder bookmarkActionBuilder =
        DotsShared$MessageAction.DEFAULT_INSTANCE.createBuilder();
    bookmarkActionBuilder.copyOnWrite();
    DotsShared$MessageAction bookmarkAction = bookmarkActionBuilder.instance;
    bookmarkAction.bitField0_ |= 1;
    bookmarkAction.title_ = "Read Later";
    bookmarkActionBuilder.copyOnWrite();
    bookmarkAction = bookmarkActionBuilder.instance;
    bookmarkAction.icon_ = 3;
    bookmarkAction.iconCase_ = 4;
    // Same flag helper as on the share button; it is set before the target here, and since fields
    // are independent the order does not matter.
    bookmarkActionBuilder.copyOnWrite();
    DotsShared$MessageAction._$$Nest$msetDismissParent$ar$ds(
        bookmarkActionBuilder.instance);
    bookmarkActionBuilder.copyOnWrite();
    bookmarkAction = bookmarkActionBuilder.instance;
    bookmarkAction.target_ = bookmarkTargetBuilder.build();
    bookmarkAction.bitField0_ |= 8;
    // Built after the target is attached; building earlier would leave it without a target.
    postBottomButtons[1] = bookmarkActionBuilder.build();

    // Replaces any existing button list with a fresh empty list, so the builder ends up with
    // exactly these two buttons in array order.
    testPostClientNotification.copyOnWrite();
    ((DotsShared$ClientNotification) testPostClientNotification.instance).buttons_ =
        DotsShared$ClientNotification.emptyProtobufList();
    testPostClientNotification.addAllButtons$ar$ds(Arrays.asList(postBottomButtons));
    // The buttons exist only in testPostClientNotification; the returned push message has none.
    return testPushMessage;
  }

  /**
   * True when the id starts with any of the fixed test prefixes, which include both prefixes
   * getTestPostNotification uses. An empty id matches none and returns false; a null id throws
   * NullPointerException because startsWith is called on it.
   */
  public static boolean isTestNotificationId(String notificationId) {
    return notificationId.startsWith("testNotificationId_post")
        || notificationId.startsWith(
            "testNotificationId_readNow")
        || notificationId.startsWith("CBgwg5cQ")
        || notificationId.startsWith("CBhwmYLZ-52rgvvwAXgDggECVVOKAQJlbqABCagBAcgBAQ")
        || notificationId.startsWith(
            "mockChimeNotification");
  }

  /**
   * Built once in the static block; a chime action whose payload packs a bookmark MessageAction.
   */
  public static final Action CHIME_BOOKMARK_ACTION;

  /**
   * Built once in the static block; a render payload describing a breaking-news web-page
   * notification.
   */
  public static final DotsShared$GnewsChimeRenderPayload GNEWS_CHIME_RENDER_PAYLOAD;

  /**
   * Built once in the static block; a chime action whose payload packs a show-less MessageAction.
   */
  public static final Action CHIME_SHOW_LESS_ACTION;

  static {
    // "Save For Later" chime action with a bookmark MessageAction payload.
    Action$Builder bookmarkActionBuilder = (Action$Builder) Action.DEFAULT_INSTANCE.createBuilder();
    // Static finals are assigned in this block in order: bookmark action, render payload,
    // show-less action. Each is built fully before assignment, so readers never see a half-built
    // value.
    bookmarkActionBuilder.copyOnWrite();
    Action bookmarkAction = (Action) bookmarkActionBuilder.instance;
    bookmarkAction.bitField0_ |= 2;
    bookmarkAction.text_ = "Save For Later";
    bookmarkActionBuilder.copyOnWrite();
    bookmarkAction = (Action) bookmarkActionBuilder.instance;
    bookmarkAction.bitField0_ |= 4;
    bookmarkAction.url_ = "http://news.google.com";
    bookmarkActionBuilder.copyOnWrite();
    bookmarkAction = (Action) bookmarkActionBuilder.instance;
    // actionIdentifier_ is a oneof; the case value marks the string member as the one held.
    bookmarkAction.actionIdentifierCase_ = 4;
    bookmarkAction.actionIdentifier_ = "BOOKMARK_ACTION";
    // The same systemTrayBehavior value is used for the show-less action below, so both actions
    // update the tray thread the same way.
    ThreadStateUpdate$Builder bookmarkStateBuilder =
        (ThreadStateUpdate$Builder) ThreadStateUpdate.DEFAULT_INSTANCE.createBuilder();
    bookmarkStateBuilder.copyOnWrite();
    ThreadStateUpdate bookmarkState = (ThreadStateUpdate) bookmarkStateBuilder.instance;
    bookmarkState.systemTrayBehavior_ = 2;
    bookmarkState.bitField0_ |= 8;
    bookmarkActionBuilder.copyOnWrite();
    bookmarkAction = (Action) bookmarkActionBuilder.instance;
    bookmarkAction.threadStateUpdate_ = (ThreadStateUpdate) bookmarkStateBuilder.build();
    bookmarkAction.bitField0_ |= 8;
    // An Any holds a typeUrl plus the serialized bytes of a message. A reader parses value_ as the
    // type named in typeUrl_, so the two must match.
    Any$Builder bookmarkPayloadBuilder = Any.DEFAULT_INSTANCE.createBuilder();
    bookmarkPayloadBuilder.copyOnWrite();
    // Names dots.MessageAction, matching the bytes stored in value_ below.
    bookmarkPayloadBuilder.instance.typeUrl_ = "type.googleapis.com/dots.MessageAction";
    // This inner MessageAction is what the Any carries; its fields are test placeholders.
    DotsShared$MessageAction$Builder bookmarkMessageBuilder =
        DotsShared$MessageAction.DEFAULT_INSTANCE.createBuilder();
    bookmarkMessageBuilder.copyOnWrite();
    DotsShared$MessageAction bookmarkMessage = bookmarkMessageBuilder.instance;
    bookmarkMessage.bitField0_ |= 1;
    bookmarkMessage.title_ = "MessageActionTitle";
    bookmarkMessageBuilder.copyOnWrite();
    bookmarkMessage = bookmarkMessageBuilder.instance;
    bookmarkMessage.icon_ = 3;
    bookmarkMessage.iconCase_ = 4;
    bookmarkMessageBuilder.copyOnWrite();
    bookmarkMessage = bookmarkMessageBuilder.instance;
    // actionType_ has its presence bit at 0x200; the numeric value is kept as given.
    bookmarkMessage.actionType_ = 2;
    bookmarkMessage.bitField0_ |= 0x200;
    bookmarkMessageBuilder.copyOnWrite();
    bookmarkMessage = bookmarkMessageBuilder.instance;
    bookmarkMessage.bitField0_ |= 0x20;
    bookmarkMessage.analyticsId_ = "bookmarkAnalytics";
    DotsShared$MessageAction$Target$Builder bookmarkTargetBuilder =
        DotsShared$MessageAction$Target.DEFAULT_INSTANCE.createBuilder();
    bookmarkTargetBuilder.copyOnWrite();
    DotsShared$MessageAction$Target bookmarkTarget =
        bookmarkTargetBuilder.instance;
    bookmarkTarget.bitField0_ |= 1;
    bookmarkTarget.deepLinkUrl_ = "https://www.google.com/newsstand/s/navigation/bookmarkContent";
    DotsShared$MessageAction$Target$BookmarkDetails$Builder bookmarkDetailsBuilder =
        (DotsShared$MessageAction$Target$BookmarkDetails$Builder)
            DotsShared$MessageAction$Target$BookmarkDetails.DEFAULT_INSTANCE.createBuilder();
    // Here the bookmark target is a web-page summary rather than a post summary, so
    // targetSummaryCase_ below differs from the post-based bookmark in getTestPostNotification.
    DotsShared$WebPageSummary$Builder bookmarkSummaryBuilder =
        DotsShared$WebPageSummary.DEFAULT_INSTANCE.createBuilder();
    bookmarkSummaryBuilder.copyOnWrite();
    DotsShared$WebPageSummary bookmarkSummary = bookmarkSummaryBuilder.instance;
    bookmarkSummary.bitField0_ |= 2;
    bookmarkSummary.title_ = "WebPageSummaryTitle";
    bookmarkDetailsBuilder.copyOnWrite();
    DotsShared$MessageAction$Target$BookmarkDetails bookmarkDetails =
        (DotsShared$MessageAction$Target$BookmarkDetails) bookmarkDetailsBuilder.instance;
    bookmarkDetails.targetSummary_ = (DotsShared$WebPageSummary) bookmarkSummaryBuilder.build();
    // The case marks the WebPageSummary member of the oneof.
    bookmarkDetails.targetSummaryCase_ = 2;
    bookmarkTargetBuilder.copyOnWrite();
    bookmarkTarget = bookmarkTargetBuilder.instance;
    bookmarkTarget.details_ = (DotsShared$MessageAction$Target$BookmarkDetails) bookmarkDetailsBuilder.build();
    bookmarkTarget.detailsCase_ = 3;
    bookmarkMessageBuilder.copyOnWrite();
    bookmarkMessage = bookmarkMessageBuilder.instance;
    bookmarkMessage.target_ = bookmarkTargetBuilder.build();
    bookmarkMessage.bitField0_ |= 8;
    // Serialized only after the target is attached, so the packed bytes include the whole
    // MessageAction.
    ByteString bookmarkMessageBytes = bookmarkMessageBuilder.build().toByteString();
    bookmarkPayloadBuilder.copyOnWrite();
    bookmarkPayloadBuilder.instance.value_ = bookmarkMessageBytes;
    Any bookmarkPayload = bookmarkPayloadBuilder.build();
    bookmarkActionBuilder.copyOnWrite();
    bookmarkAction = (Action) bookmarkActionBuilder.instance;
    // The payload is set last. Its presence bit 0x10 must be set with it, or the payload would not
    // count as present.
    bookmarkAction.payload_ = bookmarkPayload;
    bookmarkAction.bitField0_ |= 0x10;
    // The chime action is complete here: text, URL, identifier, thread state update and packed
    // payload.
    CHIME_BOOKMARK_ACTION = (Action) bookmarkActionBuilder.build();

    // The render payload combines a document id, a deep link, a preference category, content-id
    // metadata with an image URL, and web notification info.
    DotsShared$GnewsChimeRenderPayload$Builder renderPayloadBuilder =
        DotsShared$GnewsChimeRenderPayload.DEFAULT_INSTANCE.createBuilder();
    renderPayloadBuilder.copyOnWrite();
    DotsShared$GnewsChimeRenderPayload renderPayload =
        renderPayloadBuilder.instance;
    renderPayload.bitField0_ |= 2;
    // A fixed document id, kept as given.
    renderPayload.docId_ = 4148880960521149517L;
    renderPayloadBuilder.copyOnWrite();
    renderPayload = renderPayloadBuilder.instance;
    renderPayload.bitField0_ |= 4;
    renderPayload.deeplinkUrl_ =
        "https://news.google.com/articles/CBMiQGh0dHBzOi8vd3d3Lm55dGltZXMuY29tL2xpdmUvMjAy"
            + "Mi8xMS8xNy91cy9lbGVjdGlvbi1uZXdzLXJlc3VsdHM";
    renderPayloadBuilder.copyOnWrite();
    renderPayload = renderPayloadBuilder.instance;
    renderPayload.bitField0_ |= 0x10;
    renderPayload.preferenceCategory_ = "BREAKING_NEWS";
    // The metadata holds only a content id carrying an image URL.
    PlayNewsstand$NotificationMetadata$Builder metadataBuilder =
        PlayNewsstand$NotificationMetadata.DEFAULT_INSTANCE.createBuilder();
    PlayNewsstand$ContentId$Builder contentIdBuilder =
        PlayNewsstand$ContentId.DEFAULT_INSTANCE.createBuilder();
    contentIdBuilder.copyOnWrite();
    PlayNewsstand$ContentId contentId = contentIdBuilder.instance;
    contentId.bitField0_ |= 0x40;
    contentId.imageUrl_ = "http://image.url";
    metadataBuilder.copyOnWrite();
    PlayNewsstand$NotificationMetadata metadata = metadataBuilder.instance;
    metadata.contentId_ = contentIdBuilder.build();
    metadata.bitField0_ |= 1;
    renderPayloadBuilder.copyOnWrite();
    renderPayload = renderPayloadBuilder.instance;
    renderPayload.notificationMetadata_ = metadataBuilder.build();
    renderPayload.bitField0_ |= 0x20;
    // Both flags are written as false with their presence bits set, so they count as present
    // rather than as defaulted.
    DotsShared$ClientNotification$WebNotificationInfo$Builder webInfoBuilder =
        (DotsShared$ClientNotification$WebNotificationInfo$Builder)
            DotsShared$ClientNotification$WebNotificationInfo.DEFAULT_INSTANCE.createBuilder();
    webInfoBuilder.copyOnWrite();
    DotsShared$ClientNotification$WebNotificationInfo webInfo =
        (DotsShared$ClientNotification$WebNotificationInfo) webInfoBuilder.instance;
    webInfo.bitField0_ |= 1;
    webInfo.isAmp_ = false;
    webInfoBuilder.copyOnWrite();
    webInfo = (DotsShared$ClientNotification$WebNotificationInfo) webInfoBuilder.instance;
    webInfo.bitField0_ |= 2;
    webInfo.isStamp_ = false;
    webInfoBuilder.copyOnWrite();
    webInfo = (DotsShared$ClientNotification$WebNotificationInfo) webInfoBuilder.instance;
    webInfo.bitField0_ |= 4;
    webInfo.postTitle_ = "Live Updates: Pelosi Will Step Down From House Democratic Leadership";
    // The same title appears in both the web info post title and this page summary.
    DotsShared$WebPageSummary$Builder webPageSummaryBuilder =
        DotsShared$WebPageSummary.DEFAULT_INSTANCE.createBuilder();
    webPageSummaryBuilder.copyOnWrite();
    DotsShared$WebPageSummary webPageSummary = webPageSummaryBuilder.instance;
    webPageSummary.bitField0_ |= 8;
    webPageSummary.publisher_ = "The New York Times";
    webPageSummaryBuilder.copyOnWrite();
    webPageSummary = webPageSummaryBuilder.instance;
    webPageSummary.bitField0_ |= 2;
    webPageSummary.title_ = "Live Updates: Pelosi Will Step Down From House Democratic Leadership";
    webPageSummaryBuilder.copyOnWrite();
    webPageSummary = webPageSummaryBuilder.instance;
    webPageSummary.bitField0_ |= 0x40;
    webPageSummary.webPageUrl_ = "https://www.nytimes.com/live/2022/11/17/us/election-news-results";
    webInfoBuilder.copyOnWrite();
    webInfo = (DotsShared$ClientNotification$WebNotificationInfo) webInfoBuilder.instance;
    webInfo.webPageSummary_ = webPageSummaryBuilder.build();
    webInfo.bitField0_ |= 8;
    renderPayloadBuilder.copyOnWrite();
    renderPayload = renderPayloadBuilder.instance;
    // The web info is attached last; the payload is built right after, so everything set above is
    // included.
    renderPayload.webNotificationInfo_ = (DotsShared$ClientNotification$WebNotificationInfo) webInfoBuilder.build();
    renderPayload.bitField0_ |= 8;
    GNEWS_CHIME_RENDER_PAYLOAD = renderPayloadBuilder.build();

    // "Fewer Like This" chime action with a show-less MessageAction payload.
    Action$Builder showLessActionBuilder = (Action$Builder) Action.DEFAULT_INSTANCE.createBuilder();
    // Mirrors the bookmark action above. It differs in its text, identifier, icon, actionType,
    // analytics id, deep link, and target details, which are show-less details naming an app id.
    showLessActionBuilder.copyOnWrite();
    Action showLessAction = (Action) showLessActionBuilder.instance;
    showLessAction.bitField0_ |= 2;
    showLessAction.text_ = "Fewer Like This";
    showLessActionBuilder.copyOnWrite();
    showLessAction = (Action) showLessActionBuilder.instance;
    showLessAction.bitField0_ |= 4;
    showLessAction.url_ = "http://news.google.com";
    showLessActionBuilder.copyOnWrite();
    showLessAction = (Action) showLessActionBuilder.instance;
    showLessAction.actionIdentifierCase_ = 4;
    showLessAction.actionIdentifier_ = "NOT_INTERESTED_ACTION";
    ThreadStateUpdate$Builder showLessStateBuilder =
        (ThreadStateUpdate$Builder) ThreadStateUpdate.DEFAULT_INSTANCE.createBuilder();
    showLessStateBuilder.copyOnWrite();
    ThreadStateUpdate showLessState = (ThreadStateUpdate) showLessStateBuilder.instance;
    showLessState.systemTrayBehavior_ = 2;
    showLessState.bitField0_ |= 8;
    showLessActionBuilder.copyOnWrite();
    showLessAction = (Action) showLessActionBuilder.instance;
    showLessAction.threadStateUpdate_ = (ThreadStateUpdate) showLessStateBuilder.build();
    showLessAction.bitField0_ |= 8;
    Any$Builder showLessPayloadBuilder = Any.DEFAULT_INSTANCE.createBuilder();
    showLessPayloadBuilder.copyOnWrite();
    showLessPayloadBuilder.instance.typeUrl_ = "type.googleapis.com/dots.MessageAction";
    DotsShared$MessageAction$Builder showLessMessageBuilder =
        DotsShared$MessageAction.DEFAULT_INSTANCE.createBuilder();
    showLessMessageBuilder.copyOnWrite();
    DotsShared$MessageAction showLessMessage = showLessMessageBuilder.instance;
    showLessMessage.bitField0_ |= 1;
    showLessMessage.title_ = "MessageActionTitle";
    showLessMessageBuilder.copyOnWrite();
    showLessMessage = showLessMessageBuilder.instance;
    // The icon and actionType values differ from the bookmark payload's values and are kept as
    // given.
    showLessMessage.icon_ = 8;
    showLessMessage.iconCase_ = 4;
    showLessMessageBuilder.copyOnWrite();
    showLessMessage = showLessMessageBuilder.instance;
    showLessMessage.actionType_ = 6;
    showLessMessage.bitField0_ |= 0x200;
    showLessMessageBuilder.copyOnWrite();
    showLessMessage = showLessMessageBuilder.instance;
    showLessMessage.bitField0_ |= 0x20;
    showLessMessage.analyticsId_ = "showLessAnalytics";
    DotsShared$MessageAction$Target$Builder showLessTargetBuilder =
        DotsShared$MessageAction$Target.DEFAULT_INSTANCE.createBuilder();
    showLessTargetBuilder.copyOnWrite();
    DotsShared$MessageAction$Target showLessTarget =
        showLessTargetBuilder.instance;
    showLessTarget.bitField0_ |= 1;
    showLessTarget.deepLinkUrl_ = "https://www.google.com/newsstand/s/navigation/showless";
    // Show-less details carry only a placeholder app id.
    DotsShared$MessageAction$Target$ShowLessDetails$Builder showLessDetailsBuilder =
        (DotsShared$MessageAction$Target$ShowLessDetails$Builder)
            DotsShared$MessageAction$Target$ShowLessDetails.DEFAULT_INSTANCE.createBuilder();
    showLessDetailsBuilder.copyOnWrite();
    DotsShared$MessageAction$Target$ShowLessDetails showLessDetails =
        (DotsShared$MessageAction$Target$ShowLessDetails) showLessDetailsBuilder.instance;
    showLessDetails.bitField0_ |= 1;
    showLessDetails.appId_ = "someAppId";
    showLessTargetBuilder.copyOnWrite();
    showLessTarget = showLessTargetBuilder.instance;
    showLessTarget.details_ = (DotsShared$MessageAction$Target$ShowLessDetails) showLessDetailsBuilder.build();
    // The case marks ShowLessDetails as the details member, unlike the bookmark cases above.
    showLessTarget.detailsCase_ = 9;
    showLessMessageBuilder.copyOnWrite();
    showLessMessage = showLessMessageBuilder.instance;
    showLessMessage.target_ = showLessTargetBuilder.build();
    showLessMessage.bitField0_ |= 8;
    // Serialized after the target is attached, so the Any carries the complete show-less
    // MessageAction.
    ByteString showLessMessageBytes = showLessMessageBuilder.build().toByteString();
    showLessPayloadBuilder.copyOnWrite();
    showLessPayloadBuilder.instance.value_ = showLessMessageBytes;
    Any showLessPayload = showLessPayloadBuilder.build();
    showLessActionBuilder.copyOnWrite();
    showLessAction = (Action) showLessActionBuilder.instance;
    showLessAction.payload_ = showLessPayload;
    showLessAction.bitField0_ |= 0x10;
    // Last constant assigned, and like the others it is fully built before assignment.
    CHIME_SHOW_LESS_ACTION = (Action) showLessActionBuilder.build();

    DotsSyncV3$Node exampleSportsScore = DotsSyncV3$Node.DEFAULT_INSTANCE;
  }
}
