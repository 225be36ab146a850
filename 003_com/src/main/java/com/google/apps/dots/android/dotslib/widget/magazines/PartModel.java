/*
 * Base for models of native body parts that wire a part's events into the event dispatcher.
 * configureEvents does nothing for a part whose id is null or empty; otherwise it registers the
 * part's declared handlers, then an analytics callback, then whatever the subclass adds in
 * onConfigureEvents, all under the given event scope.
 */
package com.google.apps.dots.android.dotslib.widget.magazines;

import android.net.Uri;

import com.google.apps.dots.android.dotslib.activity.DotsActivity;
import com.google.apps.dots.android.dotslib.analytics.DotsAnalytics;
import com.google.apps.dots.android.dotslib.util.ObjectId;
import com.google.apps.dots.android.dotslib.util.UriUtil;
import com.google.apps.dots.android.dotslib.widget.magazines.EventDispatcher.EventCallback;
import com.google.apps.dots.android.dotslib.widget.magazines.EventDispatcher.EventScope;
import com.google.apps.dots.android.dotslib.widget.magazines.NativeBodyBuilder.PartContext;
import com.google.apps.dots.shared.EventCode;
import com.google.common.base.Strings;
import com.google.protos.dots.DotsNativeBody.Event;
import com.google.protos.dots.DotsNativeBody.EventHandler;
import com.google.protos.dots.DotsNativeBody.NativeBodyPart;
import com.google.protos.dots.DotsShared.ObjectIdProto.Type;

public abstract class PartModel {


  public void configureEvents(final NativeBodyContext nbContext, final EventScope eventScope,
                              final NativeBodyPart part) {
    String partId = part.getPartId();
    if (!Strings.isNullOrEmpty(partId)) {
      configureEventHandlers(nbContext.getEventDispatcher(), eventScope, part);
      configureAnalyticsEvents(nbContext, eventScope, part);
      onConfigureEvents(nbContext, eventScope, part);
    }
  }

  /**
   * The bind and unbind hooks do nothing here; subclasses override them as needed.
   */
  public void bindTo(PartContext partContext) {}

  public void unbindFrom(PartContext partContext) {}

  /**
   * Register event handlers defined for this part with the event dispatcher.
   */
  private void configureEventHandlers(EventDispatcher eventDispatcher, final EventScope eventScope,
                                      NativeBodyPart part) {
    for (EventHandler eventHandler : part.getEventHandlerList()) {
      // Handlers without an event filter are skipped, since the filter's URI is what each handler
      // is registered under.
      if (eventHandler.hasEventFilter()) {
        String eventUri = eventHandler.getEventFilter().getUriFilter();
        for (Event dispatchEvent : eventHandler.getDispatchEventList()) {
          // Each dispatch event is added as its own handler, so a filter with three dispatch
          // events maps one incoming URI to three outgoing ones.
          eventDispatcher.addHandler(eventUri, eventScope, dispatchEvent.getUri());
        }
      }
    }
  }

  /**
   * Register an analytics tracker for the given part.
   */
  private void configureAnalyticsEvents(final NativeBodyContext nbContext,
                                        final EventScope eventScope, final NativeBodyPart part) {
    String partId = part.getPartId();
    if (!Strings.isNullOrEmpty(partId)) {
      // The app id is read once at registration and captured by the callback.
      final String appId = nbContext.getAppId();
      // The callback is registered under the track event code derived from this part's id.
      nbContext.getEventDispatcher().addCallback(
          EventCode.ANALYTICS_DO_TRACK_EVENT.forPart(partId), eventScope, new EventCallback() {
            @Override
            public void onEvent(Uri event) {
              // Category, action and label all come from query parameters of the event URI.
              String category = UriUtil.getStringQueryParameterQuietly(event, "category");
              String action = UriUtil.getStringQueryParameterQuietly(event, "action");
              String label = UriUtil.getStringQueryParameterQuietly(event, "label");
              // The app family id is looked up from the captured app id on every event, not once
              // at registration.
              String appFamilyId = ObjectId.tryFindIdOfType(appId, Type.APP_FAMILY);
              DotsActivity.track(appFamilyId,
                  DotsAnalytics.event(category, action, label).setAppFamily(appFamilyId)
                      .setApp(appId));
            }
          });
    }
  }

  /**
   * For subclasses to optionally configure event dispatching.
   */
  protected abstract void onConfigureEvents(NativeBodyContext nbContext, EventScope eventScope,
                                            NativeBodyPart part);
}
