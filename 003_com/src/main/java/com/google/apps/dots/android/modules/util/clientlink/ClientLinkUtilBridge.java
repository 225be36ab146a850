package com.google.apps.dots.android.modules.util.clientlink;

import android.app.Activity;
import android.view.View;

import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.navigation.NavigationIntentBuilder;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.proto.DotsEditionType$EditionType;
import com.google.apps.dots.proto.DotsShared$ClientLink;
import com.google.apps.dots.proto.DotsShared$ClientLink$EditionOptions;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId;

public interface ClientLinkUtilBridge {

  /** Creates a SafeOnClickListener which navigates to the given clientLink. */
  SafeOnClickListener createOnClickListener(DotsShared$ClientLink clientLink);

  /** Navigates to the given clientLink. */
  void navigateToClientLink(Activity activity, View view, DotsShared$ClientLink clientLink,
      String articleOverrideChannelId, int tokenSelectionIndex, boolean isPreview);

  /** Returns a builder for navigating to the given clientLink. */
  NavigationIntentBuilder createNavigationIntentBuilder(Activity activity,
      DotsShared$ClientLink clientLink);

  /** Given a ClientLink, returns the edition it links to. */
  Edition getEditionFromClientLink(DotsShared$ClientLink clientLink);

  static boolean isPublisherEditionType(DotsShared$ClientLink clientLink) {
    // Edition type 3 is the publisher edition type.
    return getEditionType$ar$edu$ae57ef6d_0(clientLink) == 3;
  }

  /**
   * Falls back to 1 when the link carries no edition options or the stored type maps to 0.
   */
  static int getEditionType$ar$edu$ae57ef6d_0(DotsShared$ClientLink clientLink) {
    // Link options case 3 holds the edition options.
    if (clientLink.linkOptionsCase_ == 3) {
      int editionType = DotsEditionType$EditionType
          .forNumber$ar$edu$7c30fda2_0(
              ((DotsShared$ClientLink$EditionOptions) clientLink.linkOptions_).clientEditionType_);
      // 0 stands for an unknown edition type.
      if (editionType != 0) {
        return editionType;
      }
    }
    return 1;
  }

  /**
   * A set content id takes priority over edition options. A null contentId_ reads appId_ from the
   * default instance. Returns null when neither is present.
   */
  static String getAppId(DotsShared$ClientLink clientLink) {
    // Bit 0x20 marks a set content id.
    if ((clientLink.bitField0_ & 0x20) != 0) {
      PlayNewsstand$ContentId contentId = clientLink.contentId_;
      return (contentId == null ? PlayNewsstand$ContentId.DEFAULT_INSTANCE : contentId).appId_;
    }
    if (clientLink.linkOptionsCase_ == 3) {
      return ((DotsShared$ClientLink$EditionOptions) clientLink.linkOptions_).appId_;
    }
    return null;
  }
}
