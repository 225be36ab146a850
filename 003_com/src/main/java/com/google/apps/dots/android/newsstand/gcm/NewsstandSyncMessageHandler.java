/*
 * Handles an incoming sync push. When the extras carry an nsPayload, it is Base64-decoded into a
 * NewsstandSyncMessage, and the user id in it is matched to a device account through each
 * account's cached config. Each operation listed in the message then starts the matching sync for
 * that account, and once they have all started the message is acknowledged to the server. handle
 * returns false only when the payload key is absent, and true otherwise, even when the payload
 * fails to parse.
 */
package com.google.apps.dots.android.newsstand.gcm;

import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;
import android.util.Base64;

import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.newsstand.analytics.trackable.SyncStartEvent;
import com.google.apps.dots.android.modules.auth.AccountUtil;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.newsstand.navigation.SyncerIntentBuilder;
import com.google.apps.dots.android.newsstand.service.SyncAdapterService;
import com.google.apps.dots.android.modules.util.proto.ProtoUtil;
import com.google.protos.dots.NSClient;
import com.google.common.base.Objects;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.util.Collections;
import java.util.List;
import com.google.apps.dots.proto.DotsShared$ClientConfig;

/** Contains methods to handle incoming Newsstand GCM sync messages. */
public class NewsstandSyncMessageHandler {

  private static final Logd LOGD = Logd.get(NewsstandSyncMessageHandler.class);

  public static boolean handle(Context context, Bundle extras) {
    if (!extras.containsKey("nsPayload")) {
      return false;
    }

    String syncMessageJson = extras.getString("nsPayload");
    // The payload is Base64 text of the serialized proto, and the decoded bytes are also passed
    // whole to the magazines sync below.
    byte[] payloadBytes = Base64.decode(syncMessageJson.getBytes(), Base64.DEFAULT);
    try {
      NSClient.NewsstandSyncMessage oldSyncMessage =
          NSClient.NewsstandSyncMessage.parseFrom(payloadBytes);
      LOGD.i("NewsstandSyncMessage: %s", ProtoUtil.toStringer(oldSyncMessage));
      // The lookup yields at most one account, so an unknown user id means no operation runs and
      // no acknowledgement is sent.
      List<Account> accounts = lookupAccountsForUserId(oldSyncMessage.getUserId());
      if (accounts.size() == 0) {
        LOGD.w("Couldn't find Account for user");
      }

      for (Account account : accounts) {
        for (int operation : oldSyncMessage.getOperationList()) {
          SyncerIntentBuilder intentBuilder =
              new SyncerIntentBuilder(context)
                  .setAccount(account)
                  .wakeful(600000); // 10 minutes

          // Operation codes not listed here fall through the switch and start nothing.
          switch (operation) {
            case 4:
              intentBuilder.syncConfig().start();
              break;
            case 3:
              // A full sync goes through the sync adapter rather than the intent builder, and a
              // start event is tracked before it is requested.
              if (accounts.size() == 1) {
                new SyncStartEvent("requesting full sync on GCM")
                    .withoutView()
                    .track(false);
                SyncAdapterService.requestOneTimeSync(account);
              }
              break;
            case 2:
              intentBuilder.syncMyMagazines(payloadBytes).start();
              break;
            case 6:
              intentBuilder.syncMyCurations().start();
              break;
            case 5:
              intentBuilder.syncMyNews().start();
              break;
          }
        }
        // allow the server to know the message has been received
        ackGcmMessage(
            account,
            oldSyncMessage.getMessageId(),
            NSDepend.prefs().global().getGcmRegistrationId());
      }
    } catch (InvalidProtocolBufferMicroException e) {
      LOGD.e(e, "Trouble parsing NewsstandSyncMessage proto");
    }
    return true;
  }

  /**
   * Walks all Google accounts in order and returns the first one whose cached config carries the
   * given user id. Accounts without a cached config never match, and an empty list comes back when
   * none does.
   */
  private static List<Account> lookupAccountsForUserId(String userId) {
    Account[] accounts = AccountUtil.getAllGoogleAccounts(NSDepend.accountManagerDelegate());
    for (final Account account : accounts) {
      DotsShared$ClientConfig cachedConfig = NSDepend.configUtil().getCachedConfig(account);
      if (cachedConfig != null && Objects.equal(cachedConfig.getUserId(), userId)) {
        return ImmutableList.of(account);
      }
    }
    return Collections.emptyList();
  }

  private static void ackGcmMessage(Account account, String messageId, String gcmRegId) {
    if (Strings.isNullOrEmpty(messageId) || Strings.isNullOrEmpty(gcmRegId)) {
      return;
    }
    // The ack is a request with an empty body to a URL built from the account, message id and
    // registration id. It goes out with the account's user write token, and its result is not
    // awaited.
    final String ackUrl = NSDepend.serverUris().getGcmAckUrl(account, messageId, gcmRegId);
    NSDepend.nsClient().request(NSAsyncScope.userWriteToken(account), ackUrl, new byte[0]);
  }
}
