/*
 * Handles the confirm button of the block-user warning dialog. It reads the share sender's id and
 * display name, adds the id to a per-account string set, then sends a BlockUserRequest proto to
 * the server's block-user path for the current account. The request runs asynchronously, and its
 * result goes to an InAppShareHelper$2 callback built from the account and the current user token.
 * A missing sender or contact info falls back to the default proto instance, so the field reads
 * never dereference null.
 */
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
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.proto.DotsContactInfo$ContactInfo;
import com.google.apps.dots.proto.DotsShared$ClientUserProfile;
import com.google.apps.dots.proto.DotsSharing$BlockUserRequest;
import com.google.apps.dots.proto.DotsSharing$BlockUserRequest$Builder;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Locale;

final class BlockUserWarningDialog$1 implements DialogInterface.OnClickListener {
    /**
     * Dialog whose share supplies the sender who is being blocked.
     */
    final BlockUserWarningDialog warningDialog;

    public BlockUserWarningDialog$1(BlockUserWarningDialog blockUserWarningDialog) {
        this.warningDialog = blockUserWarningDialog;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        Account account = NSAsyncScope.user().account();
        DotsShared$ClientUserProfile sender = warningDialog.share.sender_;
        // Either message may be unset, so each step uses the default instance instead of a null.
        DotsContactInfo$ContactInfo contactInfo = (sender == null ? DotsShared$ClientUserProfile.DEFAULT_INSTANCE : sender).contactInfo_;
        String blockeeObfuscatedId = (contactInfo == null ? DotsContactInfo$ContactInfo.DEFAULT_INSTANCE : contactInfo).obfuscatedId_;
        DotsShared$ClientUserProfile sender2 = warningDialog.share.sender_;
        String blockeeFallbackName = (sender2 == null ? DotsShared$ClientUserProfile.DEFAULT_INSTANCE : sender2).displayName_;

        Preferences preferences = NSInject.get(Preferences.class);
        ((AccountPreferencesImpl) preferences.forCurrentAccount()).addToSizeCappedStringSet$ar$ds("blockedUserObfuscatedIds", 20, blockeeObfuscatedId);

        Logd logd = InAppShareHelper.LOGD;
        DotsSharing$BlockUserRequest$Builder builder = (DotsSharing$BlockUserRequest$Builder) DotsSharing$BlockUserRequest.DEFAULT_INSTANCE.createBuilder();
        // The builder may still point at a shared immutable instance, so it takes a private
        // mutable copy before the direct field write; the same check repeats before the second
        // write.
        if (!builder.instance.isMutable()) {
            builder.copyOnWriteInternal();
        }
        DotsSharing$BlockUserRequest blockUserRequest = (DotsSharing$BlockUserRequest) builder.instance;
        // getClass() throws NullPointerException on a null id, which keeps null out of the proto
        // field.
        blockeeObfuscatedId.getClass();
        blockUserRequest.blockeeGaia_ = blockeeObfuscatedId;
        if (!builder.instance.isMutable()) {
            builder.copyOnWriteInternal();
        }
        DotsSharing$BlockUserRequest blockUserRequest2 = (DotsSharing$BlockUserRequest) builder.instance;
        blockeeFallbackName.getClass();
        blockUserRequest2.blockeeFallbackName_ = blockeeFallbackName;

        DotsSharing$BlockUserRequest blockUserRequest3 = (DotsSharing$BlockUserRequest) builder.build();
        ServerUris serverUris = NSInject.get(ServerUris.class);
        ServerUris$BasePaths basePath = ServerUris$BasePaths.BLOCK_USER;
        // The endpoint URL depends on the account, because server URIs are resolved per account.
        String str = basePath.get(serverUris.getUris(account));

        byte[] data = blockUserRequest3.toByteArray();
        // The body is the serialized request bytes, sent with the device's default locale.
        NSClient$ClientRequest clientRequest = new NSClient$ClientRequest(str, data, 1, Locale.getDefault());

        NSClient nsClient = NSInject.get(NSClient.class);
        ListenableFuture requestAndCloseStream = nsClient.requestAndCloseStream(NSAsyncScope.createToken$ar$ds(account), clientRequest);
        AsyncToken token = NSAsyncScope.userToken();
        Async.addCallback$ar$ds(requestAndCloseStream, new InAppShareHelper$2(account, token));
    }
}
