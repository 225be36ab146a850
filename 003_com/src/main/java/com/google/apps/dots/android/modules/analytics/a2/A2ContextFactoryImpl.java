/*
 * Builds A2ContextImpl instances, which pair an A2Path with an A2Referrer. The named entry points
 * create a path for one element type, sometimes with a content id on its target, and then funnel
 * into fromPath or fromPathAndReferrer. fromTargetViewAncestors walks up the view tree, nesting
 * the contexts tagged on each view, and prefixes the path of the containing activity. Every
 * context receives this factory, so its derived contexts come back through fromPathAndReferrer.
 * Each context also gets two suppliers: one reading the server type from preferences and one
 * asking the session-info provider, both evaluated only when used.
 */
package com.google.apps.dots.android.modules.analytics.a2;

import android.app.Activity;
import android.view.View;
import android.view.ViewParent;

import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.proto.DotsConstants$ElementType;
import com.google.common.base.Supplier;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId$Builder;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Element;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Element$Builder;

import dagger.Lazy;

import javax.inject.Provider;

public final class A2ContextFactoryImpl implements A2ContextFactory {

  /**
   * A Provider rather than a value, so each context's supplier lambda asks it again every time
   * session info is read.
   */
  public final Provider currentSessionInfoSupplier;
  private final Supplier serverEnvironmentSupplier;
  /**
   * The tagging util is obtained only when fromTargetViewAncestors first needs it.
   */
  private final Lazy a2TaggingUtilSupplier;
  /**
   * Used here only for its activityClassToElementType map.
   */
  private final A2Elements a2Elements;

  public A2ContextFactoryImpl(
      A2Elements a2Elements,
      Lazy a2TaggingUtilSupplier,
      Preferences prefs,
      Provider currentSessionInfoSupplier) {
    this.a2Elements = a2Elements;
    this.a2TaggingUtilSupplier = a2TaggingUtilSupplier;
    // Reads the server environment from the preferences on each request.
    this.serverEnvironmentSupplier = () -> prefs.global().getServerType();
    this.currentSessionInfoSupplier = currentSessionInfoSupplier;
  }

  @Override
  public final A2Context unknown() {
    // An empty path with an unknown referrer, through the same path as every other context.
    return fromPath(A2Path.EMPTY);
  }

  @Override
  public final A2Context email(A2Referrer referrer) {
    A2Path path = A2Elements.create(DotsConstants$ElementType.EMAIL);
    PlayNewsstand$Element$Builder target = path.target();
    // The content id from A2Elements.contentId is built and stored back on the target with its
    // presence bit set before the path gets the caller's referrer.
    PlayNewsstand$ContentId$Builder contentId = A2Elements.contentId(path.target());
    target.copyOnWrite();
    PlayNewsstand$Element targetInstance = target.instance;
    PlayNewsstand$ContentId builtContentId = contentId.build();
    builtContentId.getClass();
    targetInstance.contentId_ = builtContentId;
    targetInstance.bitField0_ |= 4;
    return fromPathAndReferrer(path, referrer);
  }

  @Override
  public final A2Context homeScreenShortcut(Edition edition) {
    A2Path path = A2Elements.create(DotsConstants$ElementType.HOME_SCREEN_SHORTCUT);
    PlayNewsstand$Element$Builder target = path.target();
    PlayNewsstand$ContentId$Builder contentId = A2Elements.contentId(path.target());
    // A null app id from the edition makes getClass() below throw before the target is changed;
    // this context keeps an unknown referrer.
    String appId = edition.getAppId();
    contentId.copyOnWrite();
    PlayNewsstand$ContentId contentIdInstance = contentId.instance;
    appId.getClass();
    contentIdInstance.bitField0_ |= 2;
    contentIdInstance.appId_ = appId;
    target.copyOnWrite();
    PlayNewsstand$Element targetInstance = target.instance;
    PlayNewsstand$ContentId builtContentId = contentId.build();
    builtContentId.getClass();
    targetInstance.contentId_ = builtContentId;
    targetInstance.bitField0_ |= 4;
    return fromPath(path);
  }

  @Override
  public final A2Context background() {
    return fromPath(A2Elements.create(DotsConstants$ElementType.BACKGROUND));
  }

  @Override
  public final A2Context fromPath(A2Path path) {
    // Contexts made here always carry A2Referrer.unknown(); the lambda defers provider.get() until
    // an event asks for session info.
    return new A2ContextImpl(
        path,
        A2Referrer.unknown(),
        this,
        serverEnvironmentSupplier,
        () -> currentSessionInfoSupplier.get());
  }

  @Override
  public final A2Context pushMessageNotificationPreferences(String serverAnalyticsId) {
    A2Path path =
        A2Elements.create(DotsConstants$ElementType.PUSH_MESSAGE_NOTIFICATION_PREFERENCES);
    // A null or empty id leaves the target without a content id; "abc" becomes the
    // serverAnalyticsId "notificationPreferences:abc".
    if (serverAnalyticsId != null && !serverAnalyticsId.isEmpty()) {
      PlayNewsstand$Element$Builder target = path.target();
      PlayNewsstand$ContentId$Builder contentId = A2Elements.contentId(target);
      contentId.copyOnWrite();
      PlayNewsstand$ContentId id = contentId.instance;
      id.bitField0_ |= 0x2000000;
      id.serverAnalyticsId_ = "notificationPreferences:" + serverAnalyticsId;
      target.copyOnWrite();
      PlayNewsstand$Element element = target.instance;
      element.contentId_ = contentId.build();
      element.bitField0_ |= 4;
    }
    return fromPath(path);
  }

  @Override
  public final A2Context fromPathAndReferrer(A2Path path, A2Referrer referrer) {
    return new A2ContextImpl(
        path, referrer, this, serverEnvironmentSupplier, () -> currentSessionInfoSupplier.get());
  }

  @Override
  public final A2Context fromTargetViewAncestors(View targetView) {
    // Starts from an empty path, so an untagged hierarchy yields just the activity prefix or
    // nothing.
    A2Context targetViewContext = unknown();
    A2Referrer a2Referrer = null;
    View view = targetView;
    Activity activity = null;
    while (view != null) {
      A2Context context =
          ((A2TaggingUtil) a2TaggingUtilSupplier.get()).getViewA2Context(view);
      if (context != null) {
        // The referrer is read on every tagged ancestor, but only the target view's own qualifying
        // referrer is kept.
        int referrerFields = context.referrer().referrer.bitField0_;
        // Only a referrer with either of its first two fields set, tagged on the target view
        // itself, is kept.
        if (((referrerFields & 1) != 0 || (referrerFields & 2) != 0)
            && view == targetView) {
          a2Referrer = context.referrer();
        }
      }

      if (context != null) {
        // Each tagged ancestor wraps the path gathered so far as its child. Example: target tagged
        // [B] under a parent tagged [A] gives [B] after the first pass and [A, B] after the
        // second. The resulting context also takes that ancestor's referrer, so the outermost
        // tagged view's referrer wins when no activity is found.
        targetViewContext = context.extendedBy(((A2ContextImpl) targetViewContext).path());
      }

      // Only the first view whose context is an Activity instance counts; a context wrapper that
      // is not itself an Activity is passed over.
      if (activity == null && view.getContext() instanceof Activity) {
        activity = (Activity) view.getContext();
      }

      ViewParent nextViewParent = view.getParent();
      // The walk stops at the first parent that is not a View, which ends the loop at the
      // hierarchy's root.
      view = (nextViewParent instanceof View) ? (View) nextViewParent : null;
    }

    // Without an activity, the gathered context is returned with its own referrer and no prefix.
    if (activity == null) {
      return targetViewContext;
    }
    Class<?> activityClass = activity.getClass();

    DotsConstants$ElementType activityElementType =
        (DotsConstants$ElementType) a2Elements.activityClassToElementType.get(activityClass);
    A2Path containingActivityPath;
    // An activity class missing from the map adds no prefix; a mapped one becomes a single element
    // carrying that type.
    if (activityElementType != null) {
      containingActivityPath = A2Path.create();
      PlayNewsstand$Element$Builder target = containingActivityPath.target();
      target.copyOnWrite();
      PlayNewsstand$Element targetInstance = target.instance;
      targetInstance.elementType_ = activityElementType.value;
      targetInstance.bitField0_ |= 1;
    } else {
      containingActivityPath = A2Path.EMPTY;
    }

    A2Context activityContext = fromPathAndReferrer(
        containingActivityPath,
        a2Referrer == null ? A2Referrer.from(activity) : a2Referrer);

    // The final path is the activity element followed by the view path, e.g. [Activity, A, B].
    return activityContext.extendedBy(((A2ContextImpl) targetViewContext).path());
  }

  @Override
  public final A2Context from(Activity activity, A2Referrer referrer) {
    // The activity's path as fromTargetViewAncestors prefixes it: its element type, or no path
    // for an activity class missing from the map.
    DotsConstants$ElementType activityElementType =
        (DotsConstants$ElementType) a2Elements.activityClassToElementType.get(activity.getClass());
    A2Path activityPath;
    if (activityElementType != null) {
      activityPath = A2Path.create();
      PlayNewsstand$Element$Builder target = activityPath.target();
      target.copyOnWrite();
      PlayNewsstand$Element targetInstance = target.instance;
      targetInstance.elementType_ = activityElementType.value;
      targetInstance.bitField0_ |= 1;
    } else {
      activityPath = A2Path.EMPTY;
    }
    // A null referrer falls back to the one A2Referrer.from derives from the activity.
    return fromPathAndReferrer(
        activityPath, referrer == null ? A2Referrer.from(activity) : referrer);
  }
}
