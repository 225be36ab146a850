/*
 * Callback that turns a resolved edition summary into share parameters for the helper's share
 * menu. updateShareParams clears the old parameters and then adds this callback to a future, so
 * new parameters are set only once that future succeeds.
 */
package com.google.apps.dots.android.newsstand.edition;

import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.async.UncheckedCallback;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.share.HeaderEditionShareInformation;
import com.google.apps.dots.android.modules.share.ShareUtil;

final class HeaderEditionFragmentMenuHelper$3 extends UncheckedCallback {
  final HeaderEditionFragmentMenuHelper helper;
  final NSActivity activity;
  final HeaderEditionShareInformation headerEditionShareInformation;

  public HeaderEditionFragmentMenuHelper$3(HeaderEditionFragmentMenuHelper helper, NSActivity activity, HeaderEditionShareInformation information) {
    super();
    this.helper = helper;
    this.activity = activity;
    this.headerEditionShareInformation = information;
  }

  @Override
  public final void onSuccess(Object result) {
    // The cast assumes the future yields an EditionSummary; any other result type throws
    // ClassCastException here.
    EditionSummary summary = (EditionSummary) result;
    helper.shareHelper.setShareParams(ShareUtil.getShareParamsForEdition(activity, summary, headerEditionShareInformation));
  }
}
