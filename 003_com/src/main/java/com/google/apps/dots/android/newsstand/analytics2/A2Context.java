/*
 * Describes where an analytics event happens, as a path of elements plus a referrer, and turns
 * that location into log events. Static factories build contexts for external entry points or an
 * activity, fromTargetViewAncestors assembles one from a view's tagged ancestors, and extendedBy,
 * parentedBy and withReferrer return new contexts because both fields are final. Each event method
 * pairs the context with a partial PlayNewsstandLogEvent, which the caller completes through
 * EventBuilder's inSession, inCurrentSession or noSession into an A2Event.
 */
package com.google.apps.dots.android.newsstand.analytics2;

import android.app.Activity;
import android.view.View;
import android.view.ViewParent;

import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.analytics.VideoAnalyticsUtil;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.common.base.Preconditions;
import com.google.apps.dots.android.modules.model.ProtoEnum$MessageType;
import com.google.apps.dots.android.modules.model.ProtoEnum$ServerEnvironment;
import com.google.common.collect.ObjectArrays;
import com.google.wireless.android.play.playlog.proto.nano.PlayNewsstand;

/**
 * This immutable object identifies the location within the application as well as how the
 * user got to that location.
 *
 * The location is described by a path of A2Elements; how the user got there is described by a
 * referrer.
 */
public final class A2Context {
  /**
   * Both fields are non-null, checked by the two-argument constructor, and are never reassigned.
   */
  private final A2Path path;
  private final A2Referrer referrer;

  /**
   * Compute an A2Context from a view and its ancestors.
   */

  public static A2Context fromTargetViewAncestors(View targetView) {
    // Starts from an empty path and unknown referrer, so a chain with no tagged views and no
    // activity returns exactly this unknown() context.
    A2Context context = A2Context.unknown();
    Activity activity = null;
    A2Referrer referrer = null;
    View view = targetView;
    while (view != null) {
      A2Context viewContext = A2TaggingUtil.getViewA2Context(view);
      // Only the target view's own tag can supply the referrer, and only when it is not unknown;
      // referrers on ancestor tags are ignored.
      if (viewContext != null && !viewContext.referrer().isUnknown()
          && view == targetView) {
        referrer = viewContext.referrer();
      }
      if (viewContext != null) {
        // Each tagged ancestor wraps the path gathered so far from the views below it, and the
        // result carries this ancestor's referrer, which only survives when no activity is found.
        // Example: target tagged with path P1 and parent with P2 ends as P2's context extended by
        // P1's path.
        context = viewContext.extendedBy(context.path());
      }
      // The first view, counting upward from the target, whose Context is an Activity supplies the
      // root.
      if (activity == null && view.getContext() instanceof Activity) {
        activity = (Activity) view.getContext();
      }
      ViewParent parent = view.getParent();
      // The walk stops at the first parent that is not a View, such as the ViewParent above the
      // root view.
      view = (parent instanceof View) ? (View) view.getParent() : null;
    }
    if (activity != null) {
      // The activity root path wraps the whole view path; the referrer is the target's when one
      // was found, otherwise from(activity, null) derives one from the activity.
      context = A2Context.from(activity, referrer).extendedBy(context.path());
    }
    return context;
  }

  /**
   * The context of any user interaction with the news feed widget
   */
  public static A2Context newsWidget() {
    return new A2Context(A2ExternalElements.newsWidget(), A2Referrer.unknown());
  }

  /**
   * The context of the app running in the background
   */
  public static A2Context background() {
    return new A2Context(A2ExternalElements.background(), A2Referrer.unknown());
  }

  /**
   * The context of home screen shortcuts (for an edition)
   */
  public static A2Context homeScreenShortcut(Edition edition) {
    // Home screen shortcut edition context is not tied to an activity.
    return new A2Context(A2ExternalElements.homeScreenShortcut(edition));
  }

  /**
   * The context of any push message notification.
   */
  public static A2Context pushMessageNotification(String notificationGroupId,
      String notificationDeleteIntent) {
    return new A2Context(A2ExternalElements.pushMessageNotification(notificationGroupId,
        notificationDeleteIntent), A2Referrer.unknown());
  }

  /**
   * The context of any push message notification button interaction.
   */
  public static A2Context pushMessageNotificationButton(String notificationGroupId,
      String notificationDeleteIntent, String actionIntent) {
    A2Path subpath = A2ExternalElements.pushMessageNotificationButton(actionIntent);
    // Builds the notification's own context first and then extends it by the button subpath, so
    // the button element combines with the notification path through extendedBy.
    return pushMessageNotification(notificationGroupId,
        notificationDeleteIntent).extendedBy(subpath);
  }

  /**
   * The context of any push message interaction.
   */
  public static A2Context pushMessage(ProtoEnum$MessageType messageType,
      String notificationGroupId, String notificaitonDeleteIntent) {
    return new A2Context(A2ExternalElements.pushMessage(messageType, notificationGroupId,
        notificaitonDeleteIntent), A2Referrer.unknown());
  }

  /**
   * The context of push message notification preferences
   */
  public static A2Context pushMessageNotificationPreferences(
      String notificationGroupId) {
    return new A2Context(A2Elements.pushMessageNotificationPreferences(notificationGroupId));
  }

  /**
   * The context of any promotional unlock interaction.
   */
  public static A2Context promotionalUnlock(String targetId) {
    return new A2Context(A2ExternalElements.promotionalUnlock(targetId), A2Referrer.unknown());
  }

  /**
   * The context of opening an email
   */
  public static A2Context email(A2Referrer referrer) {
    return new A2Context(A2ExternalElements.email(), referrer);
  }

  /**
   * Creates a new A2Context from the activity.
   *
   * @param activity The activity that represents the root of the context
   */
  public static A2Context from(Activity activity, A2Referrer referrer) {
    // A null referrer is replaced with one derived from the activity, so passing null here does
    // not trip the constructor's null check.
    return new A2Context(A2Elements.activityRoot(activity),
        referrer == null ? A2Referrer.from(activity) : referrer);
  }

  /**
   * The context of an unknown element
   */
  public static A2Context unknown() {
    return new A2Context(A2Path.empty(), A2Referrer.unknown());
  }

  /**
   * Passes the given path as the first argument to A2Path.append and this context's path as the
   * second; parentedBy uses the opposite order. Both keep the current referrer.
   */
  public A2Context extendedBy(A2Path path) {
    return new A2Context(A2Path.append(path, this.path), referrer);
  }

  public A2Context parentedBy(A2Path path) {
    return new A2Context(A2Path.append(this.path, path), referrer);
  }

  public A2Context withReferrer(A2Referrer referrer) {
    return new A2Context(path, referrer);
  }

  public A2Context(A2Path path) {
    this (path, A2Referrer.unknown());
  }

  /**
   * checkNotNull throws NullPointerException if either argument is null.
   */
  public A2Context(A2Path path, A2Referrer referrer) {
    this.path = Preconditions.checkNotNull(path);
    this.referrer = Preconditions.checkNotNull(referrer);
  }

  public A2Path path() {
    return path;
  }

  public A2Referrer referrer() {
    return referrer;
  }

  public EventBuilder unknownAction() {
    return new EventBuilder(this, event(0));
  }

  public EventBuilder setFirstLaunch() {
    return new EventBuilder(this, event(47));
  }

  public EventBuilder fromActionProto(PlayNewsstand.Action actionProto) {
    // The given action object becomes the event's action by direct assignment, with no event type
    // set here; a null action throws at once.
    Preconditions.checkNotNull(actionProto);
    PlayNewsstand.PlayNewsstandLogEvent event = new PlayNewsstand.PlayNewsstandLogEvent();
    event.action = actionProto;
    return new EventBuilder(this, event);
  }

  public EventBuilder view() {
    return new EventBuilder(this, event(1));
  }

  /**
   * A null page number makes this identical to view(); otherwise event type 1 also carries the
   * page number.
   */
  public EventBuilder viewOnPage(Integer pageNumber) {
    if (pageNumber == null) {
      return view();
    }
    PlayNewsstand.PlayNewsstandLogEvent event = event(1);
    event.action.setPageNumber(pageNumber);
    return new EventBuilder(this, event);
  }

  /**
   * Takes a primitive page number, so unlike viewOnPage the page is always set, here on event type
   * 7.
   */
  public EventBuilder pageView(int pageNumber) {
    PlayNewsstand.PlayNewsstandLogEvent event = event(7);
    event.action.setPageNumber(pageNumber);
    return new EventBuilder(this, event);
  }

  public EventBuilder click() {
    return new EventBuilder(this, event(2));
  }

  public EventBuilder clickOnPage(Integer pageNumber) {
    // Same rule as viewOnPage: null falls back to click(), otherwise event type 2 carries the page
    // number.
    if (pageNumber == null) {
      return click();
    }
    PlayNewsstand.PlayNewsstandLogEvent event = event(2);
    event.action.setPageNumber(pageNumber);
    return new EventBuilder(this, event);
  }

  public EventBuilder videoPlayback(String videoEmbedCode) {
    // The event type is not fixed here but chosen by VideoAnalyticsUtil from the embed code.
    int eventType = VideoAnalyticsUtil.getA2EventType(videoEmbedCode);
    return new EventBuilder(this, event(eventType));
  }
  public EventBuilder expand() {
    return new EventBuilder(this, event(83));
  }

  public EventBuilder bookmark() {
    return new EventBuilder(this, event(8));
  }

  public EventBuilder unbookmark() {
    return new EventBuilder(this, event(84));
  }

  public EventBuilder subscribe() {
    return new EventBuilder(this, event(42));
  }

  public EventBuilder unsubscribe() {
    return new EventBuilder(this, event(43));
  }

  public EventBuilder addToBlacklist() {
    return new EventBuilder(this, event(93));
  }

  public EventBuilder removeFromBlacklist() {
    return new EventBuilder(this, event(94));
  }

  public EventBuilder offerAccept() {
    return new EventBuilder(this, event(10));
  }
  public EventBuilder offerDecline() {
    return new EventBuilder(this, event(11));
  }

  public EventBuilder offerPurchaseFlowStarted() {
    return new EventBuilder(this, event(53));
  }

  public EventBuilder meteredEnterPayment() {
    return new EventBuilder(this, event(15));
  }

  public EventBuilder meteredPurchase() {
    return new EventBuilder(this, event(16));
  }

  public EventBuilder meteredRead() {
    return new EventBuilder(this, event(17));
  }

  public EventBuilder userDataCollectionFlowSubmit() {
    return new EventBuilder(this, event(39));
  }

  public EventBuilder psvVerificationFlowStarted() {
    return new EventBuilder(this, event(50));
  }

  public EventBuilder psvVerificationFlowComplete(boolean verified) {
    // Verified outcomes log event type 40, unverified ones 41.
    int action = verified ? 40 : 41;
    return new EventBuilder(this, event(action));
  }

  public EventBuilder helpCalloutDismiss() {
    return new EventBuilder(this, event(32));
  }

  public EventBuilder helpCalloutHighlightClick() {
    return new EventBuilder(this, event(46));
  }

  public EventBuilder homeScreenShortcutAdded() {
    return new EventBuilder(this, event(33));
  }

  public EventBuilder inAppPurchaseSuccess() {
    return new EventBuilder(this, event(34));
  }

  public EventBuilder adRequest() {
    return new EventBuilder(this, event(63));
  }

  public EventBuilder adReceived() {
    return new EventBuilder(this, event(64));
  }

  public EventBuilder adView() {
    return new EventBuilder(this, event(22));
  }

  public EventBuilder adVideoFinished() {
    return new EventBuilder(this, event(95));
  }

  public EventBuilder adClick() {
    return new EventBuilder(this, event(21));
  }

  public EventBuilder onboardCurationsQuizSubmit(int correctQuestions, int incorrectQuestions,
      int imageColumns) {
    return onboardingSubmit(35,
        correctQuestions, incorrectQuestions, imageColumns);
  }

  public EventBuilder onboardNewsQuizSubmit(int correctQuestions, int incorrectQuestions,
      int imageColumns) {
    return onboardingSubmit(44,
        correctQuestions, incorrectQuestions, imageColumns);
  }

  public EventBuilder onboardMagazineOffersQuizSubmit(int correctQuestions, int incorrectQuestions,
      int imageColumns) {
    return onboardingSubmit(45,
        correctQuestions, incorrectQuestions, imageColumns);
  }

  /**
   * Shared by the three quiz-submit methods, which differ only in event type. Attaches three stats
   * under keys 100, 101 and 102 for correct answers, incorrect answers and image columns. Example:
   * onboardNewsQuizSubmit(3, 1, 2) gives event type 44 with stats (100, 3), (101, 1) and (102, 2).
   */
  private EventBuilder onboardingSubmit(int type, int correctQuestions, int incorrectQuestions,
      int imageColumns) {
    PlayNewsstand.PlayNewsstandLogEvent event = event(type);
    event.stats = new PlayNewsstand.Stats();
    event.stats.stat = new PlayNewsstand.Stats.Stat[] {
        A2Util.makeStat(100, correctQuestions),
        A2Util.makeStat(101, incorrectQuestions),
        A2Util.makeStat(102, imageColumns)
    };
    return new EventBuilder(this, event);
  }

  public EventBuilder onboardQuizCancelClick() {
    return new EventBuilder(this, event(36));
  }

  public EventBuilder onboardSkipClick() {
    return new EventBuilder(this, event(37));
  }

  public EventBuilder gcmImmediateEvent() {
    return new EventBuilder(this, event(96));
  }

  public EventBuilder pushMessageReceiveSuccess() {
    return new EventBuilder(this, event(80));
  }

  public EventBuilder pushMessageValidationSuccess() {
    return new EventBuilder(this, event(81));
  }

  public EventBuilder pushMessageActionSuccess() {
    return new EventBuilder(this, event(67));
  }

  public EventBuilder pushMessageActionFailure() {
    return new EventBuilder(this, event(68));
  }

  public EventBuilder pushMessageNotificationShown() {
    return new EventBuilder(this, event(77));
  }

  public EventBuilder pushMessageNotificationUserDismissed() {
    return new EventBuilder(this, event(78));
  }

  public EventBuilder pushMessageNotificationAutoDismissed() {
    return new EventBuilder(this, event(79));
  }

  public EventBuilder pushMessageRegistrationTaskRun() {
    return new EventBuilder(this, event(97));
  }

  public EventBuilder notificationPreferenceModified(boolean familyMuted,
      boolean magazineEnabled) {
    // The two flags pick one of four event types: muted with magazines enabled 69, muted without
    // 70, not muted with magazines enabled 71, not muted without 72.
    if (familyMuted) {
      return magazineEnabled ? new EventBuilder(this,
              event(69))
          : new EventBuilder(this,
              event(70));
    } else {
      return magazineEnabled ? new EventBuilder(this,
              event(71))
          : new EventBuilder(this,
              event(72));
    }
  }

  public EventBuilder networkFetch(boolean success) {
    // A successful fetch logs event type 74, a failed one 75.
    return success ?
        new EventBuilder(this, event(74)) :
        new EventBuilder(this, event(75));
  }

  public EventBuilder articleLoad(long loadTime) {
    PlayNewsstand.PlayNewsstandLogEvent event = event(56);
    event.stats = new PlayNewsstand.Stats();
    // The load time goes in unchanged under stat key 3.
    event.stats.stat = new PlayNewsstand.Stats.Stat[] {
        A2Util.makeStat(3, loadTime)
    };
    return new EventBuilder(this, event);
  }

  public EventBuilder renderPerformanceReport(int frameCount, int missedFrames) {
    PlayNewsstand.PlayNewsstandLogEvent event = event(62);
    event.stats = new PlayNewsstand.Stats();
    // The frame count goes under stat key 4 and missed frames under key 5.
    event.stats.stat = new PlayNewsstand.Stats.Stat[] {
        A2Util.makeStat(4, frameCount),
        A2Util.makeStat(5, missedFrames)
    };
    return new EventBuilder(this, event);
  }

  public EventBuilder launch() {
    return new EventBuilder(this, event(49));
  }

  public EventBuilder launchFromEmail() {
    return new EventBuilder(this, event(100));
  }

  public EventBuilder config(PlayNewsstand.Config config) {
    PlayNewsstand.PlayNewsstandLogEvent event = event(9);
    // Attaches the given config object by direct assignment to an event of type 9; error() does
    // the same with type 38.
    event.config = config;
    return new EventBuilder(this, event);
  }

  public EventBuilder error(PlayNewsstand.Error error) {
    PlayNewsstand.PlayNewsstandLogEvent event = event(38);
    event.error = error;
    return new EventBuilder(this, event);
  }

  public EventBuilder pixelTrackingSuccess() {
    PlayNewsstand.PlayNewsstandLogEvent event = event(58);
    return new EventBuilder(this, event);
  }

  /**
   * Each call returns a new event whose new action has only the event type set, so the event
   * methods using it never share an event object.
   */
  private static PlayNewsstand.PlayNewsstandLogEvent event(int actionType) {
    PlayNewsstand.PlayNewsstandLogEvent event = new PlayNewsstand.PlayNewsstandLogEvent();
    PlayNewsstand.Action action = new PlayNewsstand.Action();
    action.setEventType(actionType);
    event.action = action;
    return event;
  }

  public EventBuilder promotionalUnlockActive() {
    return new EventBuilder(this, event(99));
  }

  public EventBuilder promotionalUnlockPassive() {
    return new EventBuilder(this, event(98));
  }

  /**
   * Holds a context and a partially filled event; no A2Event exists until one of the three
   * finishing methods is called.
   */
  public static final class EventBuilder {
    final A2Context context;
    final PlayNewsstand.PlayNewsstandLogEvent partialEvent;

    EventBuilder(A2Context context, PlayNewsstand.PlayNewsstandLogEvent partialEvent) {
      this.context = context;
      this.partialEvent = partialEvent;
    }

    public A2Event inSession(PlayNewsstand.SessionInfo sessionInfo) {
      Preferences prefs = NSDepend.prefs();

      // The later assignments in this method go to this clone rather than to partialEvent itself.
      PlayNewsstand.PlayNewsstandLogEvent event = partialEvent.clone();
      PlayNewsstand.Element[] elements = context.path.generatePathProto();
      // If the event came with its own contribution to the path, put it in front of the context path.
      PlayNewsstand.Element[] target = elements;
      // With no target on the action, or an empty array, the context path alone becomes the
      // target. Example: action target [T] and path elements [A, B] give [T, A, B].
      if (partialEvent.action.target != null && partialEvent.action.target.length > 0) {
        target = ObjectArrays.concat(partialEvent.action.target, elements,
            PlayNewsstand.Element.class);
      }
      event.action.target = target;

      // The referrer proto is always built from the context, replacing any referrer on the partial
      // event.
      event.referrer = context.referrer.toProto();
      // A null session, as passed by noSession, leaves whatever session the clone already carries.
      if (sessionInfo != null) {
        event.sessionInfo = sessionInfo;
      }

      // The server type may be unset.
      ProtoEnum$ServerEnvironment env = prefs.getServerType();
      // When no server type is stored, the environment field is left unset on the event.
      if (env != null) {
        event.setServerEnvironment(env.serverEnvironment);
      }

      return new A2Event(event);
    }

    public A2Event inCurrentSession() {
      // Reads the current session from NSDepend at finish time, not when the builder was created.
      return inSession(NSDepend.sessionInfo());
    }

    public A2Event noSession() {
      return inSession(null);
    }
  }
}
