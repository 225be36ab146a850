/*
 * Writes section header values into bind Data rows under the keys declared here.
 * fillInHeaderButtonData stores a header button's text, either its icon or a start padding, a
 * click listener that navigates through the button's client link, and an analytics path.
 * fillInSectionHeaderData stores the section id, header proto and write time, then decodes the
 * account's stored preferences for all editions and stores the entry that matches the edition's
 * app id. The remaining helpers format a relative update-time string and read the optional header
 * button from a header.
 */
package com.google.apps.dots.android.modules.widgets.sectionheader;

import _COROUTINE._BOUNDARY;

import android.content.Context;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.navigation.NavigationIntentBuilder;
import com.google.apps.dots.android.modules.preferences.AccountPreferences;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.preferences.impl.AccountPreferencesImpl;
import com.google.apps.dots.android.modules.util.StringUtil;
import com.google.apps.dots.android.modules.util.clientlink.ClientLinkUtilBridge;
import com.google.apps.dots.android.modules.util.proto.ProtoUtil;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.proto.DotsConstants$ElementType;
import com.google.apps.dots.proto.DotsShared$ClientLink;
import com.google.apps.dots.proto.DotsShared$SectionHeader;
import com.google.apps.dots.proto.DotsShared$SectionHeader$HeaderButton;
import com.google.common.base.Platform;
import com.google.protobuf.InvalidProtocolBufferException;

import j$.time.Instant;
import com.google.apps.dots.proto.DotsClient$AllEditionsPreferences;
import com.google.apps.dots.proto.DotsClient$AllEditionsPreferences$EditionPreferences;
import com.google.apps.dots.proto.DotsShared$ClientIcon;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId;

import com.google.android.libraries.bind.data.Data$Key;
/** Data set-up for headers within SectionLists. */
public final class SectionHeaderUtil {

  public static final Data$Key<String> DK_SECTION_ID =
      new Data$Key<>(R.id.SectionHeaderList_sectionId);
  public static final Data$Key<DotsShared$SectionHeader> DK_SECTION_HEADER =
      new Data$Key<>(R.id.SectionHeaderList_sectionHeader);
  public static final Data$Key<Long> DK_SECTION_HEADER_WRITE_TIME =
      new Data$Key<>(R.id.SectionHeaderList_sectionHeaderWriteTime);
  public static final Data$Key<DotsClient$AllEditionsPreferences$EditionPreferences>
      DK_SECTION_HEADER_PREFERENCES = new Data$Key<>(R.id.SectionHeader_preferences);
  /**
   * The private keys are written only inside this class.
   */
  private static final Data$Key<DotsShared$ClientIcon> DK_HEADER_BUTTON_CLIENT_ICON =
      new Data$Key<>(R.id.SectionHeader_buttonClientIcon);
  private static final Data$Key<SafeOnClickListener> DK_HEADER_BUTTON_ON_CLICK_LISTENER =
      new Data$Key<>(R.id.SectionHeader_buttonOnClickListener);
  public static final Data$Key<String> DK_HEADER_BUTTON_TEXT =
      new Data$Key<>(R.id.SectionHeader_buttonText);
  private static final Data$Key<Integer> DK_HEADER_BUTTON_TEXT_PADDING_START_RES_ID =
      new Data$Key<>(R.id.SectionHeader_buttonTextPaddingStartResId);

  public static void fillInHeaderButtonData(Data target, DotsShared$SectionHeader$HeaderButton headerButton) {
    // An unset proto message field reads as null, so the default instance is substituted before
    // linkText_ is read.
    DotsShared$ClientLink buttonClientLink = headerButton.clientLink_;
    target.put(
        DK_HEADER_BUTTON_TEXT,
        (buttonClientLink == null ? DotsShared$ClientLink.DEFAULT_INSTANCE : buttonClientLink).linkText_);
    // When the icon presence bit is set, the icon is stored and no padding key is written;
    // otherwise only the text start padding is stored.
    if ((headerButton.bitField0_ & 0x2) != 0) {
      DotsShared$ClientIcon clientIcon = headerButton.clientIcon_;
      target.put(
          DK_HEADER_BUTTON_CLIENT_ICON,
          clientIcon == null ? DotsShared$ClientIcon.DEFAULT_INSTANCE : clientIcon);
    } else {
      target.put(DK_HEADER_BUTTON_TEXT_PADDING_START_RES_ID, R.dimen.card_inner_content_padding);
    }
    // The link is read from headerButton at click time; when the bridge returns no builder, the
    // click does nothing.
    SafeOnClickListener headerButtonClickListener =
        SafeOnClickListener.from(
            (view, activity) -> {
              ClientLinkUtilBridge clientLinkUtilBridge =
                  NSInject.get(ClientLinkUtilBridge.class);
              DotsShared$ClientLink link = headerButton.clientLink_;
              NavigationIntentBuilder navigationIntentBuilder =
                  clientLinkUtilBridge.createNavigationIntentBuilder(
                      activity, link == null ? DotsShared$ClientLink.DEFAULT_INSTANCE : link);
              if (navigationIntentBuilder != null) {
                navigationIntentBuilder.start();
              }
            });
    target.put(DK_HEADER_BUTTON_ON_CLICK_LISTENER, headerButtonClickListener);

    A2Path a2Path = A2Elements.create(DotsConstants$ElementType.SECTION_HEADER_BUTTON);
    DotsShared$ClientLink clientLink =
        headerButton.clientLink_ == null ? DotsShared$ClientLink.DEFAULT_INSTANCE : headerButton.clientLink_;
    // Navigation info is attached to the analytics path only when the link's content id presence
    // bit is set; otherwise the bare element path is stored.
    if ((clientLink.bitField0_ & 0x20) != 0) {
      PlayNewsstand$ContentId contentId = clientLink.contentId_;
      A2Elements.setNavigationInfo(
          a2Path, contentId == null ? PlayNewsstand$ContentId.DEFAULT_INSTANCE : contentId);
    }
    target.put(A2TaggingUtil.DK_A2_PATH, a2Path);
  }

  public static void fillInSectionHeaderData(
      Data target, int layoutIdRes, String sectionId, DotsShared$SectionHeader header, Edition edition,
      long writeTime) {
    // For section id "abc" this stores "section_header_abc" under the key id passed as
    // layoutIdRes.
    target.putInternal(layoutIdRes, "section_header_" + sectionId);
    target.put(SectionHeaderUtil.DK_SECTION_ID, sectionId);
    target.put(SectionHeaderUtil.DK_SECTION_HEADER, header);
    target.put(SectionHeaderUtil.DK_SECTION_HEADER_WRITE_TIME, writeTime);

    // The cast requires the injected preferences for the current account to be an
    // AccountPreferencesImpl; any other implementation throws ClassCastException.
    AccountPreferences accountPreferences =
        NSInject.get(Preferences.class).forCurrentAccount();
    String appId = edition.getAppId();
    String encodedPreferences =
        ((AccountPreferencesImpl) accountPreferences)
            .getString("sectionHeaderPreferencesRecentValues");
    DotsClient$AllEditionsPreferences allEditionsPreferences;
    // A missing or empty stored value yields the default preferences, which contain no edition
    // entries.
    if (Platform.stringIsNullOrEmpty(encodedPreferences)) {
      allEditionsPreferences = DotsClient$AllEditionsPreferences.DEFAULT_INSTANCE;
    } else {
      try {
        allEditionsPreferences =
            (DotsClient$AllEditionsPreferences)
                ProtoUtil.decodeBase64(
                    encodedPreferences,
                    DotsClient$AllEditionsPreferences.DEFAULT_INSTANCE.getParserForType());
      } catch (InvalidProtocolBufferException e) {
        // A value that fails to decode is logged as a warning and replaced by the defaults, so a
        // corrupt preference never stops the header from filling in.
        _BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_17(
            AccountPreferencesImpl.logger.atWarning(),
            "Unable to decode SectionExperienceValues",
            "com/google/apps/dots/android/modules/preferences/impl/AccountPreferencesImpl",
            "getAllEditionsPreferences",
            '\u030a',
            "AccountPreferencesImpl.java",
            e);
        allEditionsPreferences = DotsClient$AllEditionsPreferences.DEFAULT_INSTANCE;
      }
    }

    // Use the preferences stored for this edition's app id, or the defaults if there are none.
    DotsClient$AllEditionsPreferences$EditionPreferences editionPreferences =
        DotsClient$AllEditionsPreferences$EditionPreferences.DEFAULT_INSTANCE;
    // The first entry with a matching app id wins; with no match the default instance is kept, so
    // the preferences key is written on every call.
    for (DotsClient$AllEditionsPreferences$EditionPreferences candidate :
        (Iterable<DotsClient$AllEditionsPreferences$EditionPreferences>)
            allEditionsPreferences.editionPreference_) {
      if (candidate.appId_.equals(appId)) {
        editionPreferences = candidate;
        break;
      }
    }
    target.put(SectionHeaderUtil.DK_SECTION_HEADER_PREFERENCES, editionPreferences);
  }

  /**
   * Builds the string from the injected Context, wrapping the relative past-time text in the
   * last-update format.
   */
  public static String getLastUpdateTimeString(Instant updateTime) {
    Context context = NSInject.get(Context.class);
    return context.getString(
        R.string.last_update_story_360, StringUtil.relativePastTimeString(updateTime));
  }

  /**
   * Returns null when the header's button presence bit is clear, and the default instance when the
   * bit is set but the field is null.
   */
  public static DotsShared$SectionHeader$HeaderButton getHeaderButton(DotsShared$SectionHeader sectionHeader, boolean isAppStack) {
    if ((sectionHeader.bitField0_ & 0x20) != 0) {
      DotsShared$SectionHeader$HeaderButton headerButton = sectionHeader.headerButton_;
      return headerButton == null ? DotsShared$SectionHeader$HeaderButton.DEFAULT_INSTANCE : headerButton;
    } else {
      return null;
    }
  }
}
