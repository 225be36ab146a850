package com.google.apps.dots.android.newsstand.notifications;

import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.newsstand.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.async.UncheckedCallback;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.util.storage.FileUtil;
import com.google.apps.dots.android.modules.store.http.NSClient;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.model.traversal.NodeTraversal;
import com.google.apps.dots.android.modules.model.traversal.ProtoTraverser;
import com.google.apps.dots.android.modules.model.traversal.SimpleNodeVisitor;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.store.request.StoreRequest;
import com.google.apps.dots.android.modules.store.request.RequestPriority;
import com.google.apps.dots.android.modules.store.StoreResponse;
import com.google.common.base.Preconditions;
import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.proto.DotsShared$NotificationSummary;
import com.google.apps.dots.proto.nano.DotsShared$NotificationReceiveInfo;
import com.google.common.base.Function;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.Locale;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.apps.dots.proto.DotsShared$ClientConfig;
import com.google.apps.dots.proto.DotsSyncV3$Node;

import com.google.apps.dots.android.modules.store.StoreResponse$ProtoReader;
import com.google.apps.dots.android.modules.store.http.NSClient$ClientRequest;
/**
 * Various utilities to interact with the Guns and Dots server on behalf
 * of notifications.
 */
public class NotificationUtils {

  protected static final Logd LOGD = Logd.get(NotificationUtils.class);

  /**
   * Returns true if this NS app can handle the provided notification. This is the case if
   * {@link #supportsAction} returns true for action 101.
   */
  public static boolean supportsNotification(DotsShared$NotificationSummary notification) {
    // Action 101 opens the content preview. A notification is supported if either approver accepts
    // it for that action.
    return supportsAction(notification, 101);
  }

  /**
   * Returns true if this NS app can handle the provided notification summary when invoked
   * for the provided action.
   */
  public static boolean supportsAction(DotsShared$NotificationSummary notification, int action) {
    // It is enough for either the service or the activity to accept the pair.
    return NotificationActionService.APPROVER.supportsAction(notification, action)
        || NotificationActionActivity.APPROVER.supportsAction(notification, action);
  }

  /**
   * Returns a future with a personalized NotificationSummary based on the provided one,
   * falling back to the provided one.
   *
   * The response is read on the disk queue if the callback would otherwise run on main.
   */
  public static ListenableFuture<DotsShared$NotificationSummary>
      getPersonalizedNotificationSummaryFuture(DotsShared$NotificationSummary generalNotification,
          AsyncToken token) {
    String notificationId = generalNotification.getNotificationId();
    String uri = NSDepend.serverUris().getNotificationUrl(token.account, notificationId);
    StoreRequest request =
        StoreRequest.builder().setId(uri).setLinkType(ProtoEnum$LinkType.COLLECTION_ROOT).anyVersion()
        .setPriority(RequestPriority.ASAP).build();
    // Reading the response touches the disk, so the transform moves to the disk queue when it
    // would otherwise run on main.
    ListenableFuture<DotsShared$NotificationSummary> personalizedSummary =
        Async.transform(NSDepend.nsStore().submit(token, request),
            new Function<StoreResponse, DotsShared$NotificationSummary>() {
              @Override
              public DotsShared$NotificationSummary apply(StoreResponse storeResponse) {
                StoreResponse$ProtoReader reader = null;
                try {
                  reader = storeResponse.makeProtoReader();
                  final DotsShared$NotificationSummary[] notificationSummary =
                      new DotsShared$NotificationSummary[1];
                  // The whole tree is traversed. If several type-39 nodes carry a summary, the
                  // last one visited wins.
                  new ProtoTraverser(reader.getRoot())
                      .traverse(new SimpleNodeVisitor() {
                        @Override
                        public void visit(NodeTraversal t, DotsSyncV3$Node node) {
                          // Node type 39 carries a notification summary.
                          if (node.getType() == 39 &&
                              node.notificationSummary_ != null) {
                            notificationSummary[0] = node.notificationSummary_;
                          }
                        }
                      });
                  // Throwing fails the future, so withFallback below returns the general summary
                  // instead.
                  if (notificationSummary[0] == null) {
                    throw new NullPointerException("No NotificationSummary proto in the response");
                  }
                  return notificationSummary[0];
                } catch (IOException e) {
                  // Function.apply cannot throw checked exceptions. Wrapping the IOException also
                  // ends in the fallback.
                  throw new RuntimeException(e);
                } finally {
                  FileUtil.closeQuietly(reader);
                }
              }
            }, Queues.disk().fallbackIfMain);
    // Any failure (network, read, or a missing node) yields the summary that was passed in.
    return AsyncUtil.withFallback(personalizedSummary, generalNotification);
  }

  /**
   * Parses and handles the action extras.
   *
   * @param token The token whose scope runs the request and the handler callback.
   */
  public static void handleExtras(
      final NotificationActionHandler handler, Bundle extras, AsyncToken token) {
    // Missing keys throw IllegalArgumentException and unparsable bytes throw
    // IllegalStateException. Both happen before any network work.
    Preconditions.checkNotNull(extras);
    Preconditions.checkArgument(extras.containsKey(
        "NotificationActionHandler_action"));
    Preconditions.checkArgument(extras.containsKey(
        "NotificationActionHandler_notificationSummary"));
    final DotsShared$NotificationSummary notificationSummary;
    try {
      byte[] data = extras.getByteArray("NotificationActionHandler_notificationSummary");
      notificationSummary = DotsShared$NotificationSummary.parseFrom(DotsShared$NotificationSummary.DEFAULT_INSTANCE, data);
    } catch (InvalidProtocolBufferException e) {
      throw new IllegalStateException("NotificationSummary could not be parsed from Extra.", e);
    }
    final int action = extras.getInt("NotificationActionHandler_action");
    // This checks the general summary. performAction checks the personalized one again later.
    Preconditions.checkArgument(handler.supportsAction(notificationSummary, action));
    // Mark-as-read runs only when both GUNS extras are present; a lone one is ignored.
    if (extras.containsKey("NotificationActionHandler_gunsAccountId") &&
        extras.containsKey("NotificationActionHandler_gunsNotificationKey")) {
      final int gunsAccountId = extras.getInt("NotificationActionHandler_gunsAccountId");
      final String gunsNotificationKey =
          extras.getString("NotificationActionHandler_gunsNotificationKey");
      // Marking as read runs on the network queue, with no ordering against the action below.
      Queues.networkApi().execute(new Runnable() {
        @Override
        public void run() {
          // The cast requires the handler to be a Context. NotificationActionService, as an
          // IntentService, is one.
          GunsHelper.markNotificationAsRead((Context)handler, gunsAccountId, gunsNotificationKey);
        }
      });
    }
    // The action runs with the personalized summary, or with the general one if the fetch failed.
    token.addCallback(getPersonalizedNotificationSummaryFuture(notificationSummary, token),
        new UncheckedCallback<DotsShared$NotificationSummary>() {
          @Override
          public void onSuccess(DotsShared$NotificationSummary personalizedNotification) {
            // Crash if configured to do so when the notification target is unknown so we
            // are notified of unhandled actions.
            final boolean crashOnUnknownTarget = NSDepend.getBooleanResource(
                R.bool.crash_on_unknown_notification_target);
            // Only NullPointerException and IllegalArgumentException are handled; anything else
            // propagates.
            try {
              handler.performAction(personalizedNotification, action);
            } catch (NullPointerException | IllegalArgumentException e) {
              // The target is unknown or propagates settings incompatible with
              // the handler, crash or log.
              if (crashOnUnknownTarget) {
                NSDepend.nsApplication().crash(e);
              } else {
                LOGD.e(e);
              }
            }
          }
        });

  }

  /**
   * Asserts that the given NotificationSummary and NotificationAction can be handled by the given
   * handler.
   *
   * @throws IllegalArgumentException if the given handler can't do this
   */
  static void assertSupportsAction(
      NotificationActionHandler handler, DotsShared$NotificationSummary notification, int action)
          throws IllegalArgumentException {
    if (!handler.supportsAction(notification, action)) {
      throw new IllegalArgumentException(String.format(Locale.US,
          "%s: Unsupported action %d on notification %s", handler.getClass().getSimpleName(),
          action, notification));
    }
  }

  
  public static boolean shouldShowNotificationCard() {
    Account account = NSDepend.prefs().getAccount();
    DotsShared$ClientConfig clientConfig = NSDepend.configUtil().getCachedConfig(account);
    
    // With no cached config, or with the flag missing or false, the card is hidden. It is also
    // hidden once the stored state is "COMPLETE".
    return (clientConfig != null &&
        clientConfig.hasNotificationCardNeeded() && clientConfig.getNotificationCardNeeded() &&
        !"COMPLETE".equals(NSDepend.prefs().getNotificationCardState()));
  }
  
  public static void reportCardStateChange(String notificationCardState) {
    Preconditions.checkNotNull(notificationCardState);

    // If the client is trying to set the state to a new one, attempt registering this change.
    if (!notificationCardState.equals(NSDepend.prefs().getNotificationCardState())) {
      NSDepend.prefs().setReportedNotificationCardStateChange(false);
    }

    AsyncToken token = NSAsyncScope.userWriteToken();
    registerFeatureCardStateChange(token, notificationCardState);
  }
  
  public static void registerFeatureCardStateChange(
      AsyncToken token, final String notificationCardState) {

    // Prevent repeated and conflicting client requests from server.
    if (NSDepend.prefs().getReportedNotificationCardStateChange()) {
      LOGD.w("Notification card state change has already been reported to server");
      return;
    }

    // The state is stored locally before sending. The reported flag is set only on success, so a
    // failed send leaves it false and a later call retries.
    NSDepend.prefs().setNotificationCardState(notificationCardState);

    Async.addCallback(NSDepend.configUtil().sendClientSettingsToServer(
        token.account, "notificationCardState"),
        new UncheckedCallback<Object>(){
      @Override
      public void onSuccess(Object optionalResult) {
        NSDepend.prefs().setReportedNotificationCardStateChange(true);
      }
    });
  }
  
  /**
   * Fills-in the appropriate id given the contentTarget in the notification.
   *
   * @return the event with the id set.
   */
  public static DotsShared$AnalyticsEvent$Builder fillInContentId(
      DotsShared$AnalyticsEvent$Builder builder, DotsShared$NotificationSummary notification) {
    // Target types: 0 post, 1 section, 2 app, 3 app family.
    switch (notification.getContentTarget().getType()) {
      case 0:
        builder = builder.setPostId(notification.getContentTarget().getPostSummary().getPostId());
        break;
      case 1:
        builder = builder.setSectionId(
            notification.getContentTarget().getSectionSummary().getSectionId());
        break;
      case 2:
        builder = builder.setAppId(
            notification.getContentTarget().getApplicationSummary().getAppId());
        break;
      case 3:
        builder = builder.setAppFamilyId(
            notification.getContentTarget().getAppFamilySummary().getAppFamilyId());
        break;
    }
    // Other target types leave the event unchanged. The sub-summary matching the type must be set,
    // or dereferencing it throws.
    return builder;
  }

  
  /** 
   * Report a notification receive to server.
   * 
   * @param notificationId  the id of the notification being received
   * @param isNotificationDisplayed indicate if notification was displayed or not
   * @param discardReason the reason the notification was discarded, if it was not displayed
   */
  public static void postNotificationReceiveToServer(
      String notificationId, boolean isNotificationDisplayed, int discardReason) {

    ServerUris serverUris = NSDepend.serverUris();
    Account account = NSDepend.prefs().getAccount();
    String notificationReceiveUrl =
        serverUris.getNotificationReceiveRequestUri(account, notificationId);

    DotsShared$NotificationReceiveInfo notificationReceiveRequestProto =
        new DotsShared$NotificationReceiveInfo();
    // A null id leaves the proto field unset.
    if (notificationId != null) {
      notificationReceiveRequestProto.setNotificationId(notificationId);
    }
    // discardReason is sent only when the notification was not displayed; otherwise it is ignored.
    if (isNotificationDisplayed) {
      notificationReceiveRequestProto.setDisplayed(true);
    } else {
      notificationReceiveRequestProto.setDisplayed(false)
        .setDiscardReason(discardReason);
    }

    byte[] requestProto =
        DotsShared$NotificationReceiveInfo.toByteArray(notificationReceiveRequestProto); 
    NSClient$ClientRequest clientRequest = new NSClient$ClientRequest(
        notificationReceiveUrl, requestProto, null, null, RequestPriority.ASAP,
        null);
    // Sent at ASAP priority with the current account's write token. The response is not observed.
    NSDepend.nsClient().request(
        NSAsyncScope.userWriteToken(account), clientRequest, false);
  }
}
