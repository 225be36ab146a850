/*
 * Holds a part's visibility, taken from its appearance when built, and applies it to whichever
 * view is bound. Hide, show and toggle events registered per part id update the flag first and
 * then call fade with the event's fadeMillis. When no view is bound, events change only the flag,
 * and the next bindTo applies it.
 */
package com.google.apps.dots.android.newsstand.widget.magazines;

import android.net.Uri;
import android.view.View;

import com.google.apps.dots.android.newsstand.animation.AnimationUtil;
import com.google.apps.dots.android.modules.util.uri.UriUtil;
import com.google.apps.dots.shared.EventCode;
import com.google.apps.dots.proto.DotsNativeBody$Appearance;
import com.google.apps.dots.proto.DotsNativeBody$NativeBodyPart;
import com.google.apps.dots.android.modules.widgets.magazines.PartModel;

/**
 * Base class for NativeBody parts that are defined by a single view.
 */
public class ViewPartModel extends PartModel {
  // A view may not exist for some parts.
  private View view;
  private boolean visible;

  public ViewPartModel(DotsNativeBody$NativeBodyPart part) {
    // Uses the default appearance when the part has none.
    DotsNativeBody$Appearance appearance =
        (part.appearance_ == null ? DotsNativeBody$Appearance.DEFAULT_INSTANCE : part.appearance_) != null ? (part.appearance_ == null ? DotsNativeBody$Appearance.DEFAULT_INSTANCE : part.appearance_) : new DotsNativeBody$Appearance();
    this.visible = appearance.getVisible();
  }

  @Override
  public void bindTo(NativeBodyBuilder.PartContext partContext) {
    this.view = partContext.view;
    if (view != null) {
      // INVISIBLE, not GONE, so a hidden part still keeps its layout space.
      view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }
  }

  @Override
  public void unbindFrom(NativeBodyBuilder.PartContext partContext) {
    // Clears only when the same view is being unbound, so unbinding an older context leaves a
    // newer binding in place.
    if (view == partContext.view) {
      view = null;
    }
  }

  private int getFadeMillis(Uri event) {
    // A missing fadeMillis parameter yields 0.
    Integer fadeMillis = UriUtil.getIntQueryParameterQuietly(event, "fadeMillis");
    return fadeMillis == null ? 0 : fadeMillis;
  }

  private void fade(int fadeMillis) {
    // Reads the flag already updated by the calling event callback, so callers must set visible
    // before calling fade.
    int destination = visible ? 0 : 1;
    // With no bound view the call does nothing; the updated flag is applied on the next bindTo.
    if (view != null) {
      AnimationUtil.fade(view, fadeMillis, destination, null);
    }
  }

  @Override
  public void onConfigureEvents(final NativeBodyContext nbContext,
                                EventDispatcher.EventScope scope,
                                DotsNativeBody$NativeBodyPart part) {
    final String partId = part.getPartId();
    EventDispatcher eventDispatcher = nbContext.getEventDispatcher();
    eventDispatcher.addCallback(EventCode.APPEARANCE_VISIBILITY_DO_HIDE.forPart(partId), scope,
        new EventDispatcher.EventCallback() {
      @Override
      public void onEvent(Uri event) {
        visible = false;
        fade(getFadeMillis(event));
      }
    });
    eventDispatcher.addCallback(EventCode.APPEARANCE_VISIBILITY_DO_SHOW.forPart(partId), scope,
        new EventDispatcher.EventCallback() {
      @Override
      public void onEvent(Uri event) {
        visible = true;
        fade(getFadeMillis(event));
      }
    });
    eventDispatcher.addCallback(EventCode.APPEARANCE_VISIBILITY_DO_TOGGLE.forPart(partId), scope,
        new EventDispatcher.EventCallback() {
      @Override
      public void onEvent(Uri event) {
        // Flips the current flag, so two toggles in a row restore the original state.
        visible = !visible;
        fade(getFadeMillis(event));
      }
    });
  }
}
