/*
 * Runs a foreground service that, while started, fetches the Read Now collection and shows up to
 * five unseen articles from it as grouped notifications under an ongoing summary notification.
 * Screen-on broadcasts and the start action both call maybeStartUpdate. It allows at most one
 * request per fifteen minutes, downloads on the network queue and, if the result is fresh, posts
 * the collection root back to the main thread for traversal. Each collected article is wrapped in
 * a parcelable view model that rides on a notification delete intent. On dismissal the service
 * adds the article ids to seenArticleIds, so later updates skip them, and logs a seen event.
 * Within this class, seenArticleIds is read and written only on the main thread.
 */
package com.google.apps.dots.android.newsstand.service;

import android.accounts.Account;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Build.VERSION;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationCompat.Builder;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.home.HomeFragmentState;
import com.google.apps.dots.android.modules.home.HomeTab;
import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.model.identifiers.ArticleIdentifier;
import com.google.apps.dots.android.modules.model.traversal.ContinuationTraverser;
import com.google.apps.dots.android.modules.model.traversal.NodeSummaryVisitor;
import com.google.apps.dots.android.modules.model.traversal.NodeTraversal;
import com.google.apps.dots.android.modules.notifications.NotificationChannels;
import com.google.apps.dots.android.modules.store.MutationResponse;
import com.google.apps.dots.android.modules.store.request.StoreRequest$Builder;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.proto.ProtoUtil;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.analytics.trackable.ArticleSeenEvent;
import com.google.apps.dots.android.newsstand.analytics.trackable.WebArticleSeenEvent;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.android.newsstand.home.HomeActivity;
import com.google.apps.dots.android.newsstand.navigation.ArticleReadingIntentBuilder;
import com.google.apps.dots.android.newsstand.pushmessage.NSNotificationsInteractor;
import com.google.common.base.Platform;
import com.google.common.base.Preconditions;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.apps.dots.proto.DotsShared$SourceInfo;
import com.google.apps.dots.proto.DotsShared$SourceInfo$Justification;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;
import com.google.apps.dots.proto.DotsSyncV3$Node;
import com.google.apps.dots.proto.DotsSyncV3$Root;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics$FCSAnalytics$DocumentEntity;

/** Ambient service for news. */
public final class AmbientNewsService extends Service {
  public static final Logd LOGD = Logd.get("AmbientNewsService");
  /**
   * Id of the ongoing summary notification; article notifications use the next five ids, from this
   * value plus 1 to this value plus 5, and stop and refresh cancel exactly that range.
   */
  public static final int ONGOING_AMBIENT_NOTIFICATION_ID = AmbientNewsService.class.hashCode();
  /**
   * Fixed request code for the summary's content intent, so rebuilding the summary reuses and
   * updates the same PendingIntent.
   */
  private static final int PENDING_INTENT_REQUEST_CODE = ONGOING_AMBIENT_NOTIFICATION_ID + 1;
  // 15 hour.
  public static final long MAX_COLLECTION_STALENESS_MS = TimeUnit.HOURS.toMillis(15);
  // 15 Minutes.
  private static final long UPDATE_FREQUENCY_MS = TimeUnit.MINUTES.toMillis(15);

  /**
   * Registered in onCreate and unregistered in onDestroy; only screen-on triggers work, and
   * repeated screen-ons are throttled inside maybeStartUpdate.
   */
  private final BroadcastReceiver screenStateChangeReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      // Guards against a null intent or empty action before comparing, since equals is called on
      // getAction().
      if (intent != null && !Platform.stringIsNullOrEmpty(intent.getAction())) {
        if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
          maybeStartUpdate();
        } else if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
          // Nothing to do when the screen turns off.
        }
      }
    }
  };

  /**
   * Wall-clock time of the last accepted update request; it starts at 0, so the first call to
   * maybeStartUpdate always passes the throttle.
   */
  private long lastUpdateRequestTime;

  /**
   * Both start and stop go through startService with an action, so onStartCommand is the single
   * entry point that branches on these actions.
   */
  public static void start(Context context) {
    context.startService(new Intent(context, AmbientNewsService.class)
        .setAction(ACTION_START));
  }

  public static void stop(Context context) {
    context.startService(new Intent(context, AmbientNewsService.class)
        .setAction(ACTION_STOP));
  }

  private static final String ACTION_START = "AmbientNewsService_actionStart";
  private static final String ACTION_STOP = "AmbientNewsService_actionStop";
  private static final String ACTION_DISMISS = "AmbientNewsService_actionNotificationDismissed";
  /**
   * Extra key under which delete intents carry a parcelable list of ArticleNotificationViewModel.
   */
  private static final String EXTRA_DISMISSED_ARTICLES = "AmbientNewsService_extraDismissedArticles";

  // A list of articles that has been presented to the user or dismissed by the user.
  public final List<String> seenArticleIds = new ArrayList<>();

  /**
   * Used to move work from the network queue, and dismissal bookkeeping, onto the main thread.
   */
  public final Handler mainThreadHandler;

  public AmbientNewsService() {
    // The ambient experiment is disabled, so constructing the service always fails.
    Preconditions.checkArgument(false);
    // The handler is bound to the main looper regardless of the calling thread, so the check only
    // enforces where construction happens.
    Preconditions.checkState(AsyncUtil.isMainThread());
    mainThreadHandler = new Handler(Looper.getMainLooper());
  }

  @Override
  public void onCreate() {
    super.onCreate();
    final IntentFilter screenStateChangeFilter = new IntentFilter(Intent.ACTION_SCREEN_ON);
    screenStateChangeFilter.addAction(Intent.ACTION_SCREEN_OFF);
    registerReceiver(screenStateChangeReceiver, screenStateChangeFilter);
  }

  /**
   * Dispatches on the intent action: stop cancels all notifications and ends the service, start
   * goes foreground and requests an update, dismiss records seen articles and logs events. Any
   * other action throws.
   */
  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    // A sticky service restarted by the system receives a null intent, so this keeps the service
    // running without acting.
    if (intent == null) {
      return START_STICKY;
    }

    if (ACTION_STOP.equals(intent.getAction())) {
      // Cancels all the notifications in this service.
      NotificationManagerCompat notificationManager = NotificationManagerCompat
          .from(getApplicationContext());
      // Cancels the five article notification ids, then the summary id, before stopSelf.
      for (int i = 1; i < 6; i++) {
        notificationManager.cancel(ONGOING_AMBIENT_NOTIFICATION_ID + i);
      }
      notificationManager.cancel(ONGOING_AMBIENT_NOTIFICATION_ID);
      // Kills this service.
      stopSelf();
      return START_NOT_STICKY;
    } else if (ACTION_START.equals(intent.getAction())) {
      // Creates ongoing notification.
      Builder notification = createNotificationBase(this)
          .setContentText("Updating...");
      // Notification channels exist only from Android O, so the channel id is added only there.
      if (VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        NSDepend.notificationChannels().addChannelIdToNotificationForAccount(
            NotificationChannels.NotificationChannelEnum.NEWS, NSDepend.prefs().getAccount(),
            notification);
      }
      // Must be called promptly after a start request so the system keeps the service alive with
      // the ongoing notification.
      startForeground(ONGOING_AMBIENT_NOTIFICATION_ID, notification.build());
      // Starts to update article contents.
      maybeStartUpdate();
      return START_STICKY;
    } else if (ACTION_DISMISS.equals(intent.getAction())) {
      // Final so that the runnable below can read it.
      final List<ArticleNotificationViewModel>
          parcelableArrayListExtra = intent.getParcelableArrayListExtra(EXTRA_DISMISSED_ARTICLES);

      // Marks the dismissed articles as seen on the main thread, where notifications are rebuilt.
      mainThreadHandler.post(new Runnable() {
        @Override
        public void run() {
          // The list is null when the delete intent came from a bare createNotificationBase
          // summary, which passes no articles.
          if (parcelableArrayListExtra != null) {
            for (ArticleNotificationViewModel articleViewModel
                : parcelableArrayListExtra) {
              seenArticleIds.add(articleViewModel.getId());
            }
          }
        }
      });

      // Seen events are logged right away on this thread, while the id bookkeeping waits in the
      // posted runnable.
      if (parcelableArrayListExtra != null) {
        for (ArticleNotificationViewModel articleViewModel :
            parcelableArrayListExtra) {
          // A view model holds either a post summary or a web page summary, and the post summary
          // is checked first; the event type follows from which one is set.
          if (articleViewModel.optPostSummary != null) {
            new ArticleSeenEvent(
                false,
                EditionUtil.READ_NOW_EDITION,
                EditionUtil.getOriginalEditionFromPostSummary(articleViewModel.optPostSummary),
                articleViewModel.optPostSummary,
                R.layout.card_article_item_compact,
                null,
                null,
                true,
                null).fromView(null)
                .track(false);
          } else if (articleViewModel.optWebPageSummary != null) {
            DotsShared$WebPageSummary webPageSummary = articleViewModel.optWebPageSummary;
            new WebArticleSeenEvent(
                false,
                EditionUtil.READ_NOW_EDITION,
                articleViewModel.getPublisher(),
                articleViewModel.getTitle(),
                webPageSummary.webPageUrl_,
                webPageSummary.webPageUrl_,
                webPageSummary.isAmp_,
                null).fromView(null)
                .track(false);
          }
        }
      }

      return START_NOT_STICKY;

    } else {
      // Reached for any action other than start, stop or dismiss.
      throw new UnsupportedOperationException();
    }
  }

  /**
   * Called on screen-on and on start; both run on the main thread, so lastUpdateRequestTime is
   * only touched there.
   */
  public void maybeStartUpdate() {
    long currentTime = System.currentTimeMillis();
    // Example: a request at minute 0 blocks screen-ons at minutes 10 and 15. The first one after
    // minute 15 passes, because the check is strictly greater than.
    if (currentTime - lastUpdateRequestTime > UPDATE_FREQUENCY_MS) {
      // The time is recorded before the download runs, so a failed download still blocks retries
      // for the next fifteen minutes.
      lastUpdateRequestTime = currentTime;

      Queues.networkApi().submit(new Callable<Void>() {

        @Override
        public Void call() {
          // The download blocks on a future, so it must not run on the main thread.
          AsyncUtil.checkNotMainThread();

          final AsyncToken token = NSAsyncScope.userWriteToken();

          Account account = NSDepend.prefs().getAccount();
          final MutationResponse response;
          if (account == null) {
            LOGD.e("No user account is found to download collection");
            response = null;
          } else {
            response = downloadReadNowCollection(token, account);
          }

          // A missing account, a null response or a response without store metadata all end here
          // without touching notifications.
          if (response == null || response.storeResponse == null) {
            LOGD.w("Download failed.");
          } else if (System.currentTimeMillis() - response.storeResponse.getBlobMetadata()
              .writeTime > MAX_COLLECTION_STALENESS_MS) {
            LOGD.w("Ignoring state collection.");
          } else {
            // The traversal and notification work run on the main thread, where seenArticleIds is
            // also updated.
            mainThreadHandler.post(new Runnable() {

              @Override
              public void run() {
                parseCollectionAndUpdate(token, response.simulatedRoot);
              }
            });
          }

          return null;
        }

      });
    }
  }

  @Override
  public void onDestroy() {
    unregisterReceiver(screenStateChangeReceiver);
  }

  /**
   * Builds a prefetch request for a fresh version of the account's Read Now collection root and
   * waits for the mutation store's result. If the future fails, nullingGet yields null.
   */
  private MutationResponse downloadReadNowCollection(AsyncToken token, Account account) {
    AsyncUtil.checkNotMainThread();

    String readNowUrl = NSDepend.serverUris().getReadNow(account);
    StoreRequest$Builder request = NSDepend.storeRequestFactory().make(readNowUrl,
        ProtoEnum$LinkType.COLLECTION_ROOT).freshVersion().toBuilder();
    // Marks the request as a prefetch rather than a user-visible load.
    request.setPrefetch$ar$ds(true);
    return (MutationResponse) AsyncUtil.nullingGet$ar$ds(NSDepend.mutationStore().get(token, request.build()));
  }

  /**
   * Accumulates traversal results in visit order; the list is capped at five so the articles fit
   * the five reserved notification ids.
   */
  static final class AmbientNotificationContent {
    public final List<ArticleNotificationViewModel> articles = new ArrayList<>(5);

    void addArticle(DotsShared$PostSummary optPostSummary,
        DotsShared$WebPageSummary optWebPageSummary,
        DotsShared$SourceInfo
            optSourceInfo) {
      // Allow publishing no more than 5 articles at a time.
      if (articles.size() < 5) {
        articles.add(
            new ArticleNotificationViewModel(optPostSummary, optWebPageSummary, optSourceInfo));
      }
    }
  }

  /**
   * Builds a one-shot service intent that delivers the given view models to the dismiss branch of
   * onStartCommand. A null list is allowed.
   */
  public static PendingIntent getNotificationDeleteIntent(Context context,
      ArrayList<ArticleNotificationViewModel> notifications) {
    Intent intent = new Intent(context, AmbientNewsService.class);
    intent.setAction(ACTION_DISMISS);
    intent.putParcelableArrayListExtra(EXTRA_DISMISSED_ARTICLES, notifications);
    // Each call takes a new request code from prefs, so separate delete intents don't collapse
    // into one PendingIntent and overwrite each other's extras under FLAG_UPDATE_CURRENT.
    return PendingIntent.getService(context, NSDepend.prefs().getNextNotificationIntentRequestCode
        (), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_ONE_SHOT);
  }

  /**
   * Runs on the main thread. It walks the collection, keeps up to five eligible articles, replaces
   * the article notifications, then rebuilds the summary with a delete intent covering all kept
   * articles.
   */
  private void parseCollectionAndUpdate(final AsyncToken token,
      final DotsSyncV3$Root simulatedRoot) {

    // Filled by the visitor callbacks during traverse, which the code below reads right after.
    final AmbientNotificationContent content = new AmbientNotificationContent();
    new ContinuationTraverser(token, simulatedRoot).traverse(
        new NodeSummaryVisitor() {

      @Override
      protected void visit(NodeTraversal context, DotsShared$WebPageSummary webPageSummary) {
        // For web pages the URL is the id matched against seenArticleIds, consistent with getId.
        if (isEligible(currentNode(), webPageSummary.webPageUrl_)) {
          // Bit 4 of bitField1_ decides whether the node has source info. If it is set but the
          // field is null, the default instance is used, so a set bit never yields null here.
          DotsShared$SourceInfo sourceInfo = (currentNode().bitField1_ & 4) == 0 ? null
              : currentNode().sourceInfo_ == null
                  ? DotsShared$SourceInfo.getDefaultInstance() : currentNode().sourceInfo_;

          content.addArticle(/* postSummary= */null, webPageSummary, sourceInfo);
        }

      }

      @Override
      protected void visit(NodeTraversal context, DotsShared$PostSummary postSummary) {
        // For posts the postId is the id matched against seenArticleIds, consistent with getId.
        if (isEligible(currentNode(), postSummary.postId_)) {
          DotsShared$SourceInfo sourceInfo = (currentNode().bitField1_ & 4) == 0 ? null
              : currentNode().sourceInfo_ == null
                  ? DotsShared$SourceInfo.getDefaultInstance() : currentNode().sourceInfo_;

          content.addArticle(postSummary, /* webPageSummary= */null, sourceInfo);
        }
      }

      /**
       * @return true if the article defined by `news`is suitable to create notification.
       */
      boolean isEligible(DotsSyncV3$Node news, String postId) {
        // Returns false if this post has been presented to user.
        if (seenArticleIds.contains(postId)) {
          return false;
        }

        // Stops scanning at the first entity with both interest and topicality scores above 0.8.
        for (PlayNewsstand$SourceAnalytics$FCSAnalytics$DocumentEntity docEntity :
            news
                .getAnalyticsNodeData().getSourceAnalytics().getFcsAnalyticsInfo()
                .docEntity_) {
          if (docEntity.interestScore_ > 0.8 && docEntity.topicality_ > 0.8) {
            break;
          }
        }
        return true;
      }
    });

    // All cancellation and posting below go through this compat manager.
    NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);

    // Clean up all previous notifications.
    for (int i = 1; i < 6; i++) {
      notificationManager.cancel(ONGOING_AMBIENT_NOTIFICATION_ID + i);
    }

    // Walks from the last article to the first, so the article at index 0 is posted last. Each
    // article at index i uses id base plus 1 plus i; example: index 4 gets base plus 5.
    for (int i = content.articles.size() - 1; i >= 0; i--) {
      ArticleNotificationViewModel viewModel = content.articles.get(i);
      // Example: title "Storm" with justification "Weather" becomes "Storm (Weather)"; an empty or
      // null justification leaves just "Storm".
      String displayTitle =
          TextUtils.isEmpty(viewModel.getJustification())
              ? viewModel.getTitle() :
              viewModel.getTitle() + " (" + viewModel.getJustification() + ")";

      // Web articles are identified by their summary, posts by their postId.
      ArticleIdentifier articleIdentifier = viewModel.optWebPageSummary != null
          ? ArticleIdentifier.forWebPageSummary(viewModel.optWebPageSummary) :
          ArticleIdentifier.forPostId(viewModel.getId());
      ArticleReadingIntentBuilder intentFactory =
          new ArticleReadingIntentBuilder(NSDepend.appContext(),
              EditionUtil.READ_NOW_EDITION,
              articleIdentifier);
      intentFactory.webPageSummary = viewModel.optWebPageSummary;
      intentFactory.clearBackstack$ar$ds();
      Intent intent = intentFactory.build();

      // A new request code per article keeps each tap intent distinct, so one article's intent
      // doesn't replace another's.
      int requestCode = NSDepend.prefs().getNextNotificationIntentRequestCode();
      PendingIntent displayIntent = PendingIntent.getActivity(NSDepend.appContext(),
          requestCode, intent,
          PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_ONE_SHOT);

      Builder builder = new Builder(this);
      NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
      bigTextStyle.bigText(displayTitle);
      builder.setStyle(bigTextStyle);
      builder.setShowWhen(true);
      builder.setContentText(displayTitle);

      // Uses the web page's creation time when there is no post summary. This assumes one of the
      // two summaries is set.
      builder.setWhen(
          viewModel.optPostSummary == null ? viewModel.optWebPageSummary.externalCreatedMs_
              : viewModel.optPostSummary.externalCreated_);

      builder.setSubText(viewModel.getPublisher());
      builder.setSmallIcon(
          NSNotificationsInteractor.DEFAULT_NOTIFICATION_ICON);
      builder.setContentIntent(displayIntent);
      builder.setAutoCancel(true);
      // Dismissing a single article notification reports only that article as seen.
      builder.setDeleteIntent(getNotificationDeleteIntent(this,
          new ArrayList(Collections.singletonList(viewModel))));

      // Sharing the summary's group key lets the summary built below stand for these
      // notifications.
      builder.setGroup("AmbientNewsService_group");
      if (VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        NSDepend.notificationChannels().addChannelIdToNotificationForAccount(
            NotificationChannels.NotificationChannelEnum.NEWS, NSDepend.prefs().getAccount(),
            builder);
      }

      // Uses the same id arithmetic as the cancel loops, so the next refresh or stop removes it.
      notificationManager
          .notify(ONGOING_AMBIENT_NOTIFICATION_ID + 1 + i, builder.build());
    }

    // Updates the ongoing notification
    Builder notification = createNotificationBase(this);
    if (VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      NSDepend.notificationChannels().addChannelIdToNotificationForAccount(
          NotificationChannels.NotificationChannelEnum.NEWS, NSDepend.prefs().getAccount(),
          notification);
    }
    // Replaces the base's empty delete intent, so dismissing the summary marks every shown article
    // as seen.
    notification.setDeleteIntent(getNotificationDeleteIntent(this,
        new ArrayList(content.articles)));
    notificationManager.notify(ONGOING_AMBIENT_NOTIFICATION_ID, notification.build());
  }

  /**
   * Shared template for the ongoing notification at start and after each refresh. Tapping it opens
   * the home screen on its default tab; it is a minimum-priority group summary.
   */
  public static Builder createNotificationBase(Context context) {
    Intent intent = new Intent(context, HomeActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    intent.putExtra("HomeFragment_state", new HomeFragmentState(HomeTab.DEFAULT_TAB));

    Builder builder = new Builder(context);
    builder.setContentTitle("GNews Ambient experiment");
    builder.setContentText("Updating...");
    builder.setSmallIcon(NSNotificationsInteractor.DEFAULT_NOTIFICATION_ICON);
    builder.setColor(ContextCompat.getColor(NSDepend.appContext(), R.color.app_color_material));
    // Dismissing a bare summary delivers a null list, which the dismiss branch skips.
    builder.setDeleteIntent(getNotificationDeleteIntent(context, null));
    builder.setCategory(Notification.CATEGORY_RECOMMENDATION);
    builder.setGroup("AmbientNewsService_group");
    builder.setGroupSummary(true);
    builder.setPriority(NotificationCompat.PRIORITY_MIN);

    // FLAG_ACTIVITY_CLEAR_TOP on the intent reuses an existing home activity instead of stacking a
    // new one.
    builder.setContentIntent(PendingIntent.getActivity(context,
        PENDING_INTENT_REQUEST_CODE, intent, PendingIntent.FLAG_UPDATE_CURRENT));

    return builder;
  }

  @Override
  public IBinder onBind(Intent intent) {
    // Binding is not supported; the service is driven only through startService actions.
    return null;
  }

  // The minimum article information needed for a notification. It is parcelable so that it can
  // be carried by the notification delete intent.
  static class ArticleNotificationViewModel implements Parcelable {

    /**
     * Required by Parcelable; it rebuilds instances through the Parcel constructor.
     */
    public static final Creator<ArticleNotificationViewModel> CREATOR =
        new Creator<ArticleNotificationViewModel>() {
      @Override
      public ArticleNotificationViewModel createFromParcel(Parcel in) {
        return new ArticleNotificationViewModel(in);
      }

      @Override
      public ArticleNotificationViewModel[] newArray(int size) {
        return new ArticleNotificationViewModel[size];
      }
    };
    /**
     * At most one of the two summaries is set by the traversal. The getters read the web summary
     * whenever the post summary is null.
     */
    public final DotsShared$WebPageSummary optWebPageSummary;
    public final DotsShared$PostSummary optPostSummary;
    private final DotsShared$SourceInfo optSourceInfo;

    /**
     * Reads three strings in the order writeToParcel writes them: web page, post, source info. An
     * empty string means absent.
     */
    ArticleNotificationViewModel(Parcel in) {
      String optWebPageStr = in.readString();
      DotsShared$WebPageSummary optWebPage = null;
      // Each field is stored as base64 of the proto and decoded with the parser taken from the
      // type's default instance.
      if (!Platform.stringIsNullOrEmpty(optWebPageStr)) {
        try {
          optWebPage = (DotsShared$WebPageSummary) ProtoUtil.decodeBase64(optWebPageStr,
              (Parser) DotsShared$WebPageSummary.DEFAULT_INSTANCE.dynamicMethod$ar$edu(7));
        } catch (InvalidProtocolBufferException e) {
          // A corrupt web page summary fails the whole unparcel, unlike the other two fields,
          // which fall back to null.
          throw new RuntimeException("Could not parse proto", e);
        }
      }
      optWebPageSummary = optWebPage;

      String optPostStr = in.readString();
      DotsShared$PostSummary optPost = null;
      if (!Platform.stringIsNullOrEmpty(optPostStr)) {
        try {
          optPost = (DotsShared$PostSummary) ProtoUtil.decodeBase64(optPostStr,
              (Parser) DotsShared$PostSummary.DEFAULT_INSTANCE.dynamicMethod$ar$edu(7));
        } catch (InvalidProtocolBufferException e) {
          // Leaves the post summary unset.
        }
      }
      optPostSummary = optPost;

      String optSourceInfoStr = in.readString();
      DotsShared$SourceInfo optSource = null;
      if (!Platform.stringIsNullOrEmpty(optSourceInfoStr)) {
        try {
          optSource = (DotsShared$SourceInfo) ProtoUtil.decodeBase64(optSourceInfoStr,
              (Parser) DotsShared$SourceInfo.DEFAULT_INSTANCE.dynamicMethod$ar$edu(7));
        } catch (InvalidProtocolBufferException e) {
          // Leaves the source info unset.
        }
      }
      optSourceInfo = optSource;
    }

    ArticleNotificationViewModel(DotsShared$PostSummary postSummary,
        DotsShared$WebPageSummary webPageSummary, DotsShared$SourceInfo optSourceInfo) {
      optPostSummary = postSummary;
      optWebPageSummary = webPageSummary;
      this.optSourceInfo = optSourceInfo;
    }

    public String getTitle() {
      // Requires that the web page summary is set whenever the post summary is null; the same
      // holds for getId and getPublisher.
      return optPostSummary == null ? optWebPageSummary.title_ : optPostSummary.title_;
    }

    public String getId() {
      return optPostSummary == null ? optWebPageSummary.webPageUrl_ : optPostSummary.postId_;
    }

    public String getPublisher() {
      return optPostSummary == null ? optWebPageSummary.publisher_ : optPostSummary.appFamilyName_;
    }

    // Returns the justification text, or null if there is no source info.
    public String getJustification() {
      // If source info exists but has no justification, the default justification's item name is
      // returned instead of null.
      return optSourceInfo != null ? (optSourceInfo.justification_ == null
          ? DotsShared$SourceInfo$Justification.getDefaultInstance() : optSourceInfo
          .justification_).itemName_ : null;
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      // Null fields are written as empty strings, so the reader can tell absence apart without
      // extra flags.
      dest.writeString(optWebPageSummary == null ? "" : ProtoUtil.encodeBase64(optWebPageSummary));
      dest.writeString(optPostSummary == null ? "" : ProtoUtil.encodeBase64(optPostSummary));
      dest.writeString(optSourceInfo == null ? "" : ProtoUtil.encodeBase64(optSourceInfo));
    }
  }
}
