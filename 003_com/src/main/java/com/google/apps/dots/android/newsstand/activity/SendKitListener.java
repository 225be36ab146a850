/*
 * Turns a SendKit picker result into a share request for the server or, when in-app sharing is
 * disabled, into a device share intent for one tapped target. Both callbacks read their state from
 * the SendKitWrapperFragment passed in: onProceedButtonTapped uses its sendKitShareParams,
 * lifetime-scope account and minimized container, while onTargetSelected uses the legacy params
 * given to the constructor. onProceedButtonTapped builds a ShareRequest proto in three steps
 * (content details by share type, one contact per usable target, then the optional message),
 * serializes it and hands it to NSClient. Every path that finishes the host activity first records
 * a share analytics event.
 */
package com.google.apps.dots.android.newsstand.activity;

import android.accounts.Account;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;

import com.google.android.libraries.social.peoplekit.PeopleKitListener;
import com.google.android.libraries.social.sendkit.api.SendKitPickerResult;
import com.google.android.libraries.social.peoplekit.PeopleKitPickerResultImpl;
import com.google.android.libraries.social.sendkit.proto.RecipientMetadata;
import com.google.android.libraries.social.sendkit.proto.SelectedSendTargets;
import com.google.android.libraries.social.sendkit.proto.SendTarget;
import com.google.android.libraries.social.sendkit.proto.SendTarget$Type;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.datasource.RefreshUtilShim;
import com.google.apps.dots.android.modules.experiments.ExperimentalFeatureUtils;
import com.google.apps.dots.android.modules.experiments.ExperimentsUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.server.ServerUris$BasePaths;
import com.google.apps.dots.android.modules.share.InAppShareHelper;
import com.google.apps.dots.android.modules.share.InAppShareHelper$1;
import com.google.apps.dots.android.modules.share.KnownApplications$KnownApplicationDetails;
import com.google.apps.dots.android.modules.share.ShareIntentBuilder;
import com.google.apps.dots.android.modules.share.ShareParams$LegacyShareParams;
import com.google.apps.dots.android.modules.share.ShareParams$SendKitShareParams;
import com.google.apps.dots.android.modules.share.ShareUtil;
import com.google.apps.dots.android.modules.store.http.NSClient;
import com.google.apps.dots.android.modules.store.http.NSClient$ClientRequest;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.proto.DotsConstants$ActionType;
import com.google.apps.dots.proto.DotsContactInfo$ContactInfo;
import com.google.apps.dots.proto.DotsContactInfo$ContactInfo$Builder;
import com.google.apps.dots.proto.DotsContactInfo$ContactInfo$PrimaryNotificationChannel;
import com.google.apps.dots.proto.DotsShared$ClientExperimentFlags;
import com.google.apps.dots.proto.DotsShared$VideoSummary;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;
import com.google.apps.dots.proto.DotsSharing$EditionShareDetails;
import com.google.apps.dots.proto.DotsSharing$EditionShareDetails$Builder;
import com.google.apps.dots.proto.DotsSharing$PostShareDetails;
import com.google.apps.dots.proto.DotsSharing$PostShareDetails$Builder;
import com.google.apps.dots.proto.DotsSharing$ShareRequest;
import com.google.apps.dots.proto.DotsSharing$ShareRequest$Builder;
import com.google.apps.dots.proto.DotsSharing$VideoShareDetails;
import com.google.apps.dots.proto.DotsSharing$VideoShareDetails$Builder;
import com.google.apps.dots.proto.DotsSharing$WebPageShareDetails;
import com.google.apps.dots.proto.DotsSharing$WebPageShareDetails$Builder;
import com.google.common.base.Platform;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal$ProtobufList;

import java.util.List;
import java.util.Locale;

/**
 * Listens for user actions (e.g. tap, select) sent by SendKit.
 */
final class SendKitListener implements PeopleKitListener {

  /**
   * Read only by onTargetSelected, to build the share text, subject and default intent when in-app
   * sharing is disabled.
   */
  final ShareParams$LegacyShareParams legacyShareParams;
  /**
   * Host fragment; supplies the SendKit share params, the account, the view passed to analytics
   * events and the activity that is finished after a share.
   */
  final SendKitWrapperFragment wrapper;

  public SendKitListener(SendKitWrapperFragment wrapper,
      ShareParams$LegacyShareParams legacyShareParams) {
    this.wrapper = wrapper;
    this.legacyShareParams = legacyShareParams;
  }


  /** Sends the share request for the selected targets to the server. */
  @Override
  public void onProceedButtonTapped(SendKitPickerResult peopleKitPickerResult) {
    // sendKitShareParams must already be set on the wrapper, since params is dereferenced for the
    // share type just below.
    ShareParams$SendKitShareParams params = wrapper.sendKitShareParams;
    // This account picks the server URIs for both the share endpoint and the recent-shares
    // refresh, and scopes the async token for the request.
    Account account = wrapper.lifetimeScope.account();
    Preconditions.checkNotNull$ar$ds$ca384cd1_6(params);
    DotsSharing$ShareRequest$Builder builder =
        (DotsSharing$ShareRequest$Builder) DotsSharing$ShareRequest.DEFAULT_INSTANCE.createBuilder();
    // Share type 0 throws a NullPointerException; types 1 to 4 fill exactly one content-details
    // field, and any other value leaves the content details unset while the request is still sent.
    int shareType = params.type$ar$edu$4aea7127_0;
    if (shareType == 0) {
      throw null;
    }
    switch (shareType) {
      case 1: // EDITION
        {
          DotsSharing$EditionShareDetails$Builder editionBuilder =
              (DotsSharing$EditionShareDetails$Builder) DotsSharing$EditionShareDetails.DEFAULT_INSTANCE.createBuilder();
          String appId = params.editionArtifactAppId;
          // Each proto-lite builder write is preceded by copyOnWrite, so the builder's instance is
          // not shared with a message already built from it.
          editionBuilder.copyOnWrite();
          DotsSharing$EditionShareDetails edition =
              (DotsSharing$EditionShareDetails) editionBuilder.instance;
          // getClass() throws NullPointerException when the app id is null, so a missing id fails
          // here instead of being stored.
          appId.getClass();
          edition.appId_ = appId;
          builder.copyOnWrite();
          DotsSharing$ShareRequest request = (DotsSharing$ShareRequest) builder.instance;
          DotsSharing$EditionShareDetails details =
              (DotsSharing$EditionShareDetails) editionBuilder.build();
          details.getClass();
          request.contentDetails_ = details;
          // contentDetailsCase_ records which content-details field is set, so each share type
          // writes its own case number next to its details.
          request.contentDetailsCase_ = 9;
          break;
        }

      case 2: // POST
        {
          DotsSharing$PostShareDetails$Builder postBuilder =
              (DotsSharing$PostShareDetails$Builder) DotsSharing$PostShareDetails.DEFAULT_INSTANCE.createBuilder();
          String postId = params.articleArtifactPostId;
          postBuilder.copyOnWrite();
          DotsSharing$PostShareDetails post = (DotsSharing$PostShareDetails) postBuilder.instance;
          postId.getClass();
          post.postId_ = postId;
          // The story app id is copied only when non-null and non-empty; otherwise storyAppId_
          // keeps its default.
          if (!Platform.stringIsNullOrEmpty(params.storyContainingArticleAppId)) {
            String storyAppId = params.storyContainingArticleAppId;
            postBuilder.copyOnWrite();
            post = (DotsSharing$PostShareDetails) postBuilder.instance;
            storyAppId.getClass();
            post.storyAppId_ = storyAppId;
          }
          builder.copyOnWrite();
          DotsSharing$ShareRequest request = (DotsSharing$ShareRequest) builder.instance;
          DotsSharing$PostShareDetails details = (DotsSharing$PostShareDetails) postBuilder.build();
          details.getClass();
          request.contentDetails_ = details;
          request.contentDetailsCase_ = 6;
          break;
        }

      case 3: // WEB_PAGE
        {
          DotsSharing$WebPageShareDetails$Builder webPageBuilder =
              (DotsSharing$WebPageShareDetails$Builder) DotsSharing$WebPageShareDetails.DEFAULT_INSTANCE.createBuilder();
          // webPageSummary must be non-null; the getClass() call below throws otherwise.
          DotsShared$WebPageSummary webPageSummary = params.webPageSummary;
          webPageBuilder.copyOnWrite();
          DotsSharing$WebPageShareDetails webPage =
              (DotsSharing$WebPageShareDetails) webPageBuilder.instance;
          webPageSummary.getClass();
          webPage.webPageSummary_ = webPageSummary;
          // Same optional story app id rule as for posts.
          if (!Platform.stringIsNullOrEmpty(params.storyContainingArticleAppId)) {
            String storyAppId = params.storyContainingArticleAppId;
            webPageBuilder.copyOnWrite();
            webPage = (DotsSharing$WebPageShareDetails) webPageBuilder.instance;
            storyAppId.getClass();
            webPage.storyAppId_ = storyAppId;
          }
          builder.copyOnWrite();
          DotsSharing$ShareRequest request = (DotsSharing$ShareRequest) builder.instance;
          DotsSharing$WebPageShareDetails details =
              (DotsSharing$WebPageShareDetails) webPageBuilder.build();
          details.getClass();
          request.contentDetails_ = details;
          request.contentDetailsCase_ = 7;
          break;
        }

      case 4: // VIDEO
        {
          DotsSharing$VideoShareDetails$Builder videoBuilder =
              (DotsSharing$VideoShareDetails$Builder) DotsSharing$VideoShareDetails.DEFAULT_INSTANCE.createBuilder();
          // videoSummary must be non-null; the getClass() call below throws otherwise.
          DotsShared$VideoSummary videoSummary = params.videoSummary;
          videoBuilder.copyOnWrite();
          DotsSharing$VideoShareDetails video = (DotsSharing$VideoShareDetails) videoBuilder.instance;
          videoSummary.getClass();
          video.videoSummary_ = videoSummary;
          if (!Platform.stringIsNullOrEmpty(params.storyContainingArticleAppId)) {
            String storyAppId = params.storyContainingArticleAppId;
            videoBuilder.copyOnWrite();
            video = (DotsSharing$VideoShareDetails) videoBuilder.instance;
            storyAppId.getClass();
            video.storyAppId_ = storyAppId;
          }
          builder.copyOnWrite();
          DotsSharing$ShareRequest request = (DotsSharing$ShareRequest) builder.instance;
          DotsSharing$VideoShareDetails details = (DotsSharing$VideoShareDetails) videoBuilder.build();
          details.getClass();
          request.contentDetails_ = details;
          request.contentDetailsCase_ = 8;
          break;
        }

      default:
        break;
    }

    // The cast requires the picker to hand over a PeopleKitPickerResultImpl; any other
    // implementation fails with ClassCastException here.
    SelectedSendTargets selected =
        ((PeopleKitPickerResultImpl) peopleKitPickerResult).selectedSendTargets;
    // One contact is appended per selected target of a handled type, in the picker's order.
    for (int i = 0; i < selected.target_.size(); i++) {
      SendTarget target = selected.target_.get(i);
      // A fresh ContactInfo builder per target, so fields set for one recipient never carry over
      // to the next.
      DotsContactInfo$ContactInfo$Builder contactInfo =
          (DotsContactInfo$ContactInfo$Builder) DotsContactInfo$ContactInfo.DEFAULT_INSTANCE.createBuilder();
      int targetType = SendTarget$Type.forNumber$ar$edu$8d57019b_0(target.type_);
      // A zero type is folded into 1, so both go to case 0, which logs and skips.
      if (targetType == 0) {
        targetType = 1;
      }
      // Cases are the type number minus one: for example type 2 lands in case 1 and is stored as
      // an email, type 5 lands in case 4 and is stored as a phone number; types 0 and 1 log and
      // are skipped, and any type outside 0 to 6 hits default and is skipped without a log.
      switch (targetType - 1) {
        case 0:
          // The continue skips the append below, so the request gets no contact for this target.
          InAppShareHelper.LOGD.w("Unknown target type, skipping: %s", target.value_);
          continue;

        case 1:
          {
            // The address comes from value_; the primary channel uses notification channel number
            // 4, while ids use 3 and phone numbers use 5.
            String email = target.value_;
            contactInfo.copyOnWrite();
            DotsContactInfo$ContactInfo info = (DotsContactInfo$ContactInfo) contactInfo.instance;
            email.getClass();
            info.email_ = email;
            contactInfo.copyOnWrite();
            ((DotsContactInfo$ContactInfo) contactInfo.instance).primaryChannel_ =
                DotsContactInfo$ContactInfo$PrimaryNotificationChannel.getNumber$ar$edu$19a0f7e6_0(4);
            break;
          }

        case 2:
          {
            String obfuscatedId = target.value_;
            contactInfo.copyOnWrite();
            DotsContactInfo$ContactInfo info = (DotsContactInfo$ContactInfo) contactInfo.instance;
            obfuscatedId.getClass();
            info.obfuscatedId_ = obfuscatedId;
            contactInfo.copyOnWrite();
            ((DotsContactInfo$ContactInfo) contactInfo.instance).primaryChannel_ =
                DotsContactInfo$ContactInfo$PrimaryNotificationChannel.getNumber$ar$edu$19a0f7e6_0(3);
            break;
          }

        case 3:
          {
            // A null metadata_ is replaced by the default instance, whose presence bits are clear,
            // so such a target falls through to the phone case.
            RecipientMetadata metadata =
                target.metadata_ != null ? target.metadata_ : RecipientMetadata.DEFAULT_INSTANCE;
            if ((metadata.bitField0_ & 0x4) != 0) {
              String obfuscatedGaiaId = metadata.obfuscatedGaiaId_;
              contactInfo.copyOnWrite();
              DotsContactInfo$ContactInfo info = (DotsContactInfo$ContactInfo) contactInfo.instance;
              obfuscatedGaiaId.getClass();
              info.obfuscatedId_ = obfuscatedGaiaId;
              contactInfo.copyOnWrite();
              ((DotsContactInfo$ContactInfo) contactInfo.instance).primaryChannel_ =
                  DotsContactInfo$ContactInfo$PrimaryNotificationChannel.getNumber$ar$edu$19a0f7e6_0(3);
              break;
            }
          }
          // Without an obfuscated Gaia id the target is handled as a phone number.

        case 4:
          {
            // Reached either directly for type 5 or by fall-through from type 4 without a Gaia id;
            // both send value_ as the phone number with channel 5.
            String phone = target.value_;
            contactInfo.copyOnWrite();
            DotsContactInfo$ContactInfo info = (DotsContactInfo$ContactInfo) contactInfo.instance;
            phone.getClass();
            info.phone_ = phone;
            contactInfo.copyOnWrite();
            ((DotsContactInfo$ContactInfo) contactInfo.instance).primaryChannel_ =
                DotsContactInfo$ContactInfo$PrimaryNotificationChannel.getNumber$ar$edu$19a0f7e6_0(5);
            RecipientMetadata metadata =
                target.metadata_ != null ? target.metadata_ : RecipientMetadata.DEFAULT_INSTANCE;
            // The formatting country code is copied only when bit 0x40 marks it present; otherwise
            // phoneFormattingCountryCode_ keeps its default.
            if ((metadata.bitField0_ & 0x40) != 0) {
              String countryCode = metadata.phoneFormattingCountryCode_;
              contactInfo.copyOnWrite();
              // info is reloaded after copyOnWrite because the builder may have swapped in a new
              // instance, and writing through the old reference would be lost.
              info = (DotsContactInfo$ContactInfo) contactInfo.instance;
              countryCode.getClass();
              info.phoneFormattingCountryCode_ = countryCode;
            }
            break;
          }

        case 5:
          {
            RecipientMetadata metadata =
                target.metadata_ != null ? target.metadata_ : RecipientMetadata.DEFAULT_INSTANCE;
            String obfuscatedGaiaId = metadata.obfuscatedGaiaId_;
            contactInfo.copyOnWrite();
            DotsContactInfo$ContactInfo info = (DotsContactInfo$ContactInfo) contactInfo.instance;
            obfuscatedGaiaId.getClass();
            info.obfuscatedId_ = obfuscatedGaiaId;
            contactInfo.copyOnWrite();
            ((DotsContactInfo$ContactInfo) contactInfo.instance).primaryChannel_ =
                DotsContactInfo$ContactInfo$PrimaryNotificationChannel.getNumber$ar$edu$19a0f7e6_0(3);
            break;
          }

        default:
          continue;
      }
      // Appends the built contact to the request's repeated contacts field.
      builder.copyOnWrite();
      DotsSharing$ShareRequest request = (DotsSharing$ShareRequest) builder.instance;
      DotsContactInfo$ContactInfo info = (DotsContactInfo$ContactInfo) contactInfo.build();
      info.getClass();
      Internal$ProtobufList contacts = request.contacts_;
      // The list may be an immutable shared one, as in a freshly created message, so it is
      // replaced by a mutable copy before the first add; later adds reuse that copy.
      if (!contacts.isModifiable()) {
        request.contacts_ = GeneratedMessageLite.mutableCopy(contacts);
      }
      request.contacts_.add(info);
    }
    // The note typed in the picker is attached only when non-null and non-empty.
    String messageText = selected.messageText_;
    if (!Platform.stringIsNullOrEmpty(messageText)) {
      builder.copyOnWrite();
      DotsSharing$ShareRequest request = (DotsSharing$ShareRequest) builder.instance;
      messageText.getClass();
      request.shareMessage_ = messageText;
    }

    ServerUris serverUris = NSInject.get(ServerUris.class);
    String shareUrl = ServerUris$BasePaths.DIRECT_SHARE.get(serverUris.getUris(account));
    // The request is serialized once, after every field above is set, and sent as the body of a
    // request to the account's DIRECT_SHARE URL.
    byte[] requestBody = ((DotsSharing$ShareRequest) builder.build()).toByteArray();
    NSClient$ClientRequest clientRequest =
        new NSClient$ClientRequest(shareUrl, requestBody, 1, Locale.getDefault());
    // The response is handed to an InAppShareHelper$1 built from the picker result; this method
    // does not inspect it before going on.
    Async.addCallback(
        NSInject.get(NSClient.class)
            .requestAndCloseStream(NSAsyncScope.createToken$ar$ds(account), clientRequest),
        new InAppShareHelper$1(peopleKitPickerResult));
    // Marks the account's recent-shares URI as needing a forced refresh.
    NSInject.get(RefreshUtilShim.class)
        .setForceRefreshNeeded(
            NSInject.get(ServerUris.class).getRecentShares(account));

    ShareUtil.getSendShareEvent(
        wrapper.sendKitV2MinimizedContainer,
        DotsConstants$ActionType.IN_APP_SHARE_SEND_ACTION,
        KnownApplications$KnownApplicationDetails.DEFAULT_APPLICATION_DETAILS)
        .track$ar$ds$26e7d567_0(false);

    // The runnable reads NSActivity.currentActivity when it runs 500 ms later, after the finish
    // call below, so the snackbar goes to whichever activity is current then, or nowhere if none
    // is.
    AsyncUtil.postDelayedOnMainThread(SendingShareSnackbarRunnable.INSTANCE, 500L);

    // Hide the dialog.
    wrapper.getActivity().finish();
  }

  /**
   * Acts only when in-app sharing is disabled; otherwise this callback does nothing and the host
   * activity stays open.
   */
  @Override
  public void onTargetSelected(SendTarget target) {
    if (ExperimentalFeatureUtils.isInappShareDisabled()) {
      // SMS and e-mail targets get their own intent; any other target uses the default share.
      int targetType = SendTarget$Type.forNumber$ar$edu$8d57019b_0(target.type_);
      Intent intent;
      // Type 5 maps to SMS and type 2 to e-mail, the same numbers onProceedButtonTapped stores as
      // phone and email targets.
      if (targetType != 5 && targetType != 2) {
        intent =
            InAppShareHelper.makeDefaultShareIntent(
                wrapper.getActivity(), legacyShareParams);
        ShareUtil.getSendShareEvent(
            wrapper.sendKitV2MinimizedContainer,
            DotsConstants$ActionType.THIRD_PARTY_SHARE_SEND_ACTION,
            KnownApplications$KnownApplicationDetails.DEFAULT_APPLICATION_DETAILS)
            .track$ar$ds$26e7d567_0(false);
        wrapper.getContext().startActivity(intent);
        wrapper.getActivity().finish();
        return;
      }
      ShareParams$LegacyShareParams shareParams = legacyShareParams;
      FragmentActivity activity = wrapper.getActivity();
      // Experiment flags are read for the globally current account, not the wrapper's
      // lifetime-scope account used by onProceedButtonTapped.
      DotsShared$ClientExperimentFlags clientExperimentFlags =
          NSInject.get(ExperimentsUtil.class)
              .getClientExperimentFlags(
                  NSInject.get(Preferences.class).global().getCurrentAccount());
      List selectAppsToUseNewsUrl =
          InAppShareHelper.getSelectAppsToUseNewsUrl(clientExperimentFlags);
      KnownApplications$KnownApplicationDetails details =
          KnownApplications$KnownApplicationDetails.DEFAULT_APPLICATION_DETAILS;
      boolean useNewsShareUrlAllApps = clientExperimentFlags.useNewsShareUrlAllApps_;
      Preconditions.checkNotNull$ar$ds$ca384cd1_6(details);
      // The share URL with added params depends on useNewsShareUrlAllApps and the selected-app
      // list from the flags, and is embedded in the share text.
      String shareText = details.getShareText(activity, shareParams,
          ShareIntentBuilder.getShareUrlWithAddedParams(shareParams, details,
              useNewsShareUrlAllApps, selectAppsToUseNewsUrl));
      String shareSubject = details.getShareSubject(shareParams);
      // ACTION_SENDTO with a scheme URI is handled only by apps that accept that scheme, here
      // smsto or mailto.
      intent = new Intent(Intent.ACTION_SENDTO);
      if (targetType == 5) {
        // The phone number goes into the smsto: URI itself and the text into the sms_body extra;
        // no subject is sent.
        intent.setData(Uri.parse("smsto:" + target.value_))
            .putExtra("sms_body", shareText);
      } else {
        // For e-mail the bare mailto: URI is used, and the recipient, subject and body travel as
        // extras.
        intent.setData(Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_TEXT, shareText)
            .putExtra(Intent.EXTRA_SUBJECT, shareSubject)
            .putExtra(Intent.EXTRA_EMAIL, new String[] {target.value_});
      }
      // Each default application flag is added to the intent in turn; an empty array adds none.
      int[] defaultIntentFlags = KnownApplications$KnownApplicationDetails.defaultIntentFlags;
      for (int i = 0; i < defaultIntentFlags.length; i++) {
        intent.addFlags(defaultIntentFlags[i]);
      }
      ShareUtil.getSendShareEvent(
          wrapper.sendKitV2MinimizedContainer,
          DotsConstants$ActionType.THIRD_PARTY_SHARE_SEND_ACTION,
          KnownApplications$KnownApplicationDetails.DEFAULT_APPLICATION_DETAILS)
          .track$ar$ds$26e7d567_0(false);
      // The intent starts from the fragment's context, then the host activity is finished so the
      // share sheet closes behind the launched app.
      wrapper.getContext().startActivity(intent);
      wrapper.getActivity().finish();
    }
  }
}
