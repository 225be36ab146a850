/*
 * Keeps a part's visibility flag, starting from the part's appearance proto, and applies it to the
 * bound view. Hide, show and toggle events for the part's id fade the view and flip the flag,
 * taking the fade length from the event URI's fadeMillis query parameter. The view is held only
 * from bindTo until the matching unbindFrom. While no view is bound, events still change the flag,
 * and the next bindTo applies it without animation.
 */
package com.google.apps.dots.android.modules.widgets.magazines;

import android.net.Uri;
import android.view.View;

import com.google.apps.dots.android.newsstand.animation.AnimationUtil;
import com.google.apps.dots.android.modules.util.uri.UriUtil;
import com.google.apps.dots.proto.DotsNativeBody$Appearance;
import com.google.apps.dots.proto.DotsNativeBody$NativeBodyPart;
import com.google.apps.dots.shared.EventCode;

/** A simple View-backed part model. */
public final class ViewPartModel extends PartModel {
  private View view;
  public boolean visible;

  public ViewPartModel(DotsNativeBody$NativeBodyPart part) {
    super();
    DotsNativeBody$Appearance appear =
        part.appearance_ == null ? DotsNativeBody$Appearance.DEFAULT_INSTANCE : part.appearance_;
    visible = appear.visible_;
  }

  public static final int getFadeMillis(Uri contentUri) {
    Integer millis = UriUtil.getIntQueryParameterQuietly(contentUri, "fadeMillis");
    // A missing parameter means no fade duration, so 0 ms is returned.
    if (millis == null) {
      return 0;
    }
    return millis;
  }

  @Override
  public final void bindTo(PartContext partContext) {
    view = partContext.view;
    if (view != null) {
      view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }
  }

  public final void fade(int millis) {
    // The target is the opposite of the current flag, so callers must call fade before they flip
    // visible.
    boolean newVisible = !visible;
    if (view != null) {
      AnimationUtil.fade(view, millis, newVisible ? 0 : 1, null);
    }
  }

  @Override
  public final void onConfigureEvents(
      NativeBodyContext nbContext,
      EventDispatcher$EventScope eventScope,
      DotsNativeBody$NativeBodyPart part) {
    String partId = part.partId_;
    EventDispatcher eventDispatcher = nbContext.getEventDispatcher();
    eventDispatcher.addCallback(
        EventCode.APPEARANCE_VISIBILITY_DO_HIDE.forPart(partId),
        eventScope,
        new EventDispatcher$EventCallback() {
          @Override
          public void onEvent(Uri event) {
            // Hiding a part that is already hidden does nothing, so repeated hide events don't
            // fade it again.
            if (visible) {
              fade(getFadeMillis(event));
              visible = false;
            }
          }
        });
    eventDispatcher.addCallback(
        EventCode.APPEARANCE_VISIBILITY_DO_SHOW.forPart(partId),
        eventScope,
        new EventDispatcher$EventCallback() {
          @Override
          public void onEvent(Uri event) {
            if (!visible) {
              fade(getFadeMillis(event));
              visible = true;
            }
          }
        });
    eventDispatcher.addCallback(
        EventCode.APPEARANCE_VISIBILITY_DO_TOGGLE.forPart(partId),
        eventScope,
        new EventDispatcher$EventCallback() {
          @Override
          public void onEvent(Uri event) {
            // Toggle always fades and flips, whatever the current state.
            fade(getFadeMillis(event));
            visible = !visible;
          }
        });
  }

  @Override
  public final void unbindFrom(PartContext partContext) {
    // Only the matching view is dropped, so unbinding a stale context after a rebind keeps the
    // current view.
    if (view == partContext.view) {
      view = null;
    }
  }
}
