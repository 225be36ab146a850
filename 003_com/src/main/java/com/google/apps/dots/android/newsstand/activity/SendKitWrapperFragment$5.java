/*
 * Reacts to the people picker in two ways. Proceeding with chosen recipients sends the share
 * through the server, logs an in-app share event, schedules a sending snackbar and closes the
 * activity. Picking a single target launches an SMS, e-mail or default share intent, but only when
 * in-app sharing is disabled. Each path that acts finishes the hosting activity afterwards.
 */
package com.google.apps.dots.android.newsstand.activity;

import android.content.Intent;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.social.peoplekit.PeopleKitListener;
import com.google.android.libraries.social.sendkit.api.SendKitPickerResult;
import com.google.android.libraries.social.sendkit.proto.SendTarget;
import com.google.android.libraries.social.sendkit.proto.SendTarget$Type;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.experiments.ExperimentalFeatureUtils;
import com.google.apps.dots.android.modules.share.InAppShareHelper;
import com.google.apps.dots.android.modules.share.KnownApplications$KnownApplicationDetails;
import com.google.apps.dots.android.modules.share.ShareParams$LegacyShareParams;
import com.google.apps.dots.android.modules.share.ShareUtil;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.proto.DotsConstants$ActionType;

class SendKitWrapperFragment$5 implements PeopleKitListener {
    final SendKitWrapperFragment fragment;
    final ShareParams$LegacyShareParams legacyShareParams;

    public SendKitWrapperFragment$5(SendKitWrapperFragment fragment, ShareParams$LegacyShareParams legacyShareParams) {
        this.fragment = fragment;
        this.legacyShareParams = legacyShareParams;
    }

    @Override
  public void onProceedButtonTapped(SendKitPickerResult result) {
    // Requests go out under the account of the fragment's lifetime scope and use the fragment's
    // sendKitShareParams, not the legacy params held here.
    com.google.apps.dots.android.newsstand.share.InAppShareHelper.postDirectShareRequestsToServer(
        this.fragment.sendKitShareParams, result, this.fragment.lifetimeScope.account());

    ShareUtil.getSendShareEvent(this.fragment.sendKitV2MinimizedContainer,
        DotsConstants$ActionType.IN_APP_SHARE_SEND_ACTION,
        KnownApplications$KnownApplicationDetails.DEFAULT_APPLICATION_DETAILS).track$ar$ds$26e7d567_0(false);
    // The snackbar runs at least 500 ms later, after finish has already been called below. It
    // therefore appears on whichever activity is current by then, and is skipped if there is none.
    AsyncUtil.postDelayedOnMainThread(
        () ->  {
      if (NSActivity.currentActivity != null) {
        NSDepend.snackbarUtil()
            .showSnackbar(
                NSActivity.currentActivity,
                NSDepend.getStringResource(R.string.sending_share),
                null);
      }
    }, 500L);
    this.fragment.getActivity().finish();
  }

    @Override
  public void onTargetSelected(SendTarget target) {
    // When in-app sharing is enabled, this method does nothing.
    if (ExperimentalFeatureUtils.isInappShareDisabled()) {
      // Target types 5 and 2 get an SMS or e-mail intent; others get the default share intent.
      int targetType = SendTarget$Type.forNumber$ar$edu$8d57019b_0(target.type_);
      Intent intent = null;
      if (targetType == 5) {
        intent = InAppShareHelper.makeSmsOrEmailIntent(
            this.legacyShareParams, this.fragment.getActivity(), target);
      } else if (targetType == 2) {
        intent = InAppShareHelper.makeSmsOrEmailIntent(this.legacyShareParams, this.fragment.getActivity(), target);
      } else {
        intent = InAppShareHelper.makeDefaultShareIntent(this.fragment.getActivity(), this.legacyShareParams);
      }
      // The event is logged as a third-party send before the intent starts, and the activity is
      // finished right after launching it.
      ShareUtil.getSendShareEvent(this.fragment.sendKitV2MinimizedContainer,
          DotsConstants$ActionType.THIRD_PARTY_SHARE_SEND_ACTION,
          KnownApplications$KnownApplicationDetails.DEFAULT_APPLICATION_DETAILS).track$ar$ds$26e7d567_0(false);

      this.fragment.getContext().startActivity(intent);
      this.fragment.getActivity().finish();
    }
  }
}
