/*
 * Shares an edition: when run, it reads the sharing details from the message action's target and
 * starts a share intent built from the edition's short URL and name.
 */
package com.google.apps.dots.android.newsstand.card.actions;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.card.actions.BaseAction;
import com.google.apps.dots.android.modules.share.ShareIntentBuilder;
import com.google.apps.dots.android.modules.share.ShareParams;
import com.google.apps.dots.android.modules.share.ShareUtil;
import com.google.apps.dots.proto.DotsShared$MessageAction;
import com.google.apps.dots.proto.DotsShared$MessageAction$Target;
import com.google.apps.dots.proto.DotsShared$MessageAction$Target$SharingDetails;
import com.google.protobuf.InvalidProtocolBufferException;

public class ShareAction extends BaseAction {

  public static final Parcelable.Creator<ShareAction> CREATOR = new ShareActionCreator();

  public ShareAction(Parcel in) throws InvalidProtocolBufferException {
    super(in);
  }

  public ShareAction(DotsShared$MessageAction proto, String referringCardId) {
    super(proto, referringCardId);
  }

  @Override
  public final int getIconDrawableResId() {
    // Icon resource shown for this action.
    return 2131231904;
  }

  @Override
  public final void onExecute(NSActivity actionContext, View view) {
    DotsShared$MessageAction$Target clusterValue = messageAction.target_;
    if (clusterValue == null) {
      clusterValue = DotsShared$MessageAction$Target.DEFAULT_INSTANCE;
    }
    // A missing target, or one whose details case is not 2, yields the default sharing details, so
    // a share is still started from the default instance's fields.
    final DotsShared$MessageAction$Target$SharingDetails shareData =
        clusterValue.detailsCase_ == 2
            ? (DotsShared$MessageAction$Target$SharingDetails) clusterValue.details_
            : DotsShared$MessageAction$Target$SharingDetails.DEFAULT_INSTANCE;
    // ShareUtil turns the short URL and edition name into share parameters; building and starting
    // the intent needs the activity as context.
    ShareParams shareContent =
        ShareUtil.getShareParamsForEdition(shareData.shortUrl_, shareData.editionName_);
    ShareIntentBuilder launcher = new ShareIntentBuilder(actionContext, shareContent);
    launcher.start();
  }
}
