package com.google.apps.dots.android.newsstand.card.actions;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.google.apps.dots.android.modules.card.actions.BaseAction;

import unnamed.ActionContext;
import unnamed.ClusterProto;
import unnamed.ClusterValue;
import unnamed.ShareAction_Creator;
import unnamed.ShareContent;
import unnamed.ShareContentFactory;
import unnamed.ShareData;
import unnamed.ShareLauncher;

/**
 * Starts sharing for the url and title held in the cluster's ShareData.
 */
public class ShareAction extends BaseAction {

  public static final Parcelable.Creator<ShareAction> CREATOR = new ShareAction_Creator();

  public ShareAction(Parcel in) {
    super(in);
  }

  public ShareAction(ClusterProto proto, String referringCardId) {
    super(proto, referringCardId);
  }

  @Override
  public final int getIconValue() {
    return 2131231904;
  }

  @Override
  public final void performAction(ActionContext actionContext, View view) {
    ClusterValue clusterValue = proto.clusterValue;
    if (clusterValue == null) {
      clusterValue = ClusterValue.DEFAULT_INSTANCE;
    }
    // A cluster value of any case other than 2 shares the default ShareData, with its default url
    // and title.
    final ShareData shareData =
        clusterValue.valueCase == 2
            ? (ShareData) clusterValue.value
            : ShareData.DEFAULT_INSTANCE;
    ShareContent shareContent =
        ShareContentFactory.create(shareData.url, shareData.title);
    ShareLauncher launcher = new ShareLauncher(actionContext, shareContent);
    launcher.show(false, false, 0);
  }
}
