package com.google.android.libraries.social.sendkit.ui;

import com.google.android.libraries.social.sendkit.proto.Data$Config;

/**
 * The chips bar's listener of a SendKitView: the view, its config and its selection model, which
 * the chips bar's own listener (AutocompleteView$AutocompleteViewHolder$3) reads when chips are
 * added or removed.
 */
public final class SendKitView$3 {
  public final SendKitView this$0;
  public final Data$Config val$config;
  public final SelectionModel val$selectionModel;

  public SendKitView$3(SendKitView sendKitView, Data$Config config, SelectionModel selectionModel) {
    this.this$0 = sendKitView;
    this.val$config = config;
    this.val$selectionModel = selectionModel;
  }
}
