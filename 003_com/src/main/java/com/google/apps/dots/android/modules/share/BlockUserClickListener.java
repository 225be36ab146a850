package com.google.apps.dots.android.modules.share;

import android.accounts.Account;
import android.content.DialogInterface;

import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.preferences.impl.AccountPreferencesImpl;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.server.ServerUris$BasePaths;
import com.google.apps.dots.android.modules.store.http.NSClient;
import com.google.apps.dots.android.modules.store.http.NSClient$ClientRequest;
import com.google.apps.dots.proto.DotsContactInfo$ContactInfo;
import com.google.apps.dots.proto.DotsShared$ClientUserProfile;
import com.google.apps.dots.proto.DotsSharing$BlockUserRequest;
import com.google.apps.dots.proto.DotsSharing$BlockUserRequest$Builder;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.AbstractMessageLite;

import java.util.Locale;

final class BlockUserClickListener implements DialogInterface.OnClickListener {
  /**
   * Supplies the share whose sender is being blocked.
   */
  final BlockUserWarningDialog warningDialog;

  BlockUserClickListener(BlockUserWarningDialog warningDialog) {
    this.warningDialog = warningDialog;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // One account drives the server URL lookup and the request's async token.
    Account account = NSAsyncScope.user().account();
    DotsShared$ClientUserProfile sender = warningDialog.share.sender_;
    // Falling back to default instances lets a missing sender or contact info still yield a field
    // value instead of failing on null.
    DotsContactInfo$ContactInfo contactInfo =
        (sender == null ? DotsShared$ClientUserProfile.DEFAULT_INSTANCE : sender).contactInfo_;
    String userObfuscatedId =
        (contactInfo == null ? DotsContactInfo$ContactInfo.DEFAULT_INSTANCE : contactInfo)
            .obfuscatedId_;
    DotsShared$ClientUserProfile fallbackSender = warningDialog.share.sender_;
    String blockeeFallbackName =
        (fallbackSender == null ? DotsShared$ClientUserProfile.DEFAULT_INSTANCE : fallbackSender)
            .displayName_;
    ((AccountPreferencesImpl) NSInject.get(Preferences.class).forCurrentAccount())
        .addToSizeCappedStringSet$ar$ds("blockedUserObfuscatedIds", 20, userObfuscatedId);
    // Builds the request by writing fields directly on the builder's instance.
    DotsSharing$BlockUserRequest$Builder builder =
        (DotsSharing$BlockUserRequest$Builder) DotsSharing$BlockUserRequest.DEFAULT_INSTANCE
            .createBuilder();
    // Each write is preceded by copyOnWrite so the builder mutates its own instance, not the
    // shared default.
    builder.copyOnWrite();
    DotsSharing$BlockUserRequest gaiaInstance = (DotsSharing$BlockUserRequest) builder.instance;
    // Fails with a NullPointerException before the id is stored in the request.
    userObfuscatedId.getClass();
    gaiaInstance.blockeeGaia_ = userObfuscatedId;
    builder.copyOnWrite();
    DotsSharing$BlockUserRequest nameInstance = (DotsSharing$BlockUserRequest) builder.instance;
    // Same null guard for the fallback name.
    blockeeFallbackName.getClass();
    nameInstance.blockeeFallbackName_ = blockeeFallbackName;
    AbstractMessageLite blockUserRequest = (DotsSharing$BlockUserRequest) builder.build();
    ServerUris serverUris = NSInject.get(ServerUris.class);
    // The endpoint comes from the server URIs configured for this account.
    String blockUserUrl = ServerUris$BasePaths.BLOCK_USER.get(serverUris.getUris(account));
    byte[] requestBytes = blockUserRequest.toByteArray();
    NSClient$ClientRequest clientRequest =
        new NSClient$ClientRequest(blockUserUrl, requestBytes, 1, Locale.getDefault());
    // Sends the serialized bytes with a token scoped to the account, closing the response stream
    // after the request.
    ListenableFuture blockUserFuture = NSInject.get(NSClient.class)
        .requestAndCloseStream(NSAsyncScope.createToken$ar$ds(account), clientRequest);
    AsyncToken userToken = NSAsyncScope.userToken();
    // The button index passed as which is never checked, so every click routed to this listener
    // blocks the sender.
    Async.addCallback$ar$ds$fbb7fcaf_0(blockUserFuture, new InAppShareHelper$2(account, userToken));
  }
}
