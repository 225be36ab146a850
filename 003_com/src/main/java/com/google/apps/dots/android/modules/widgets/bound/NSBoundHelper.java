/*
 * Extends the binding helper so that each data update also sets padding, an on-card-seen listener
 * and registered bindlets on the bound view, then gives clickable views a hand pointer. The
 * constructor reads the binding keys once from the view's XML attributes, and updateBoundData
 * looks those keys up in each incoming Data. Directly registered bindlets run before those from
 * providers, and each provider is asked for a bindlet again on every update.
 */
package com.google.apps.dots.android.modules.widgets.bound;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.bind.data.BoundHelper;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.util.Provider;
import com.google.apps.dots.android.modules.util.PointerUtil;
import com.google.apps.dots.android.modules.widgets.onscreen.OnCardSeenListener;
import com.google.apps.dots.android.modules.widgets.onscreen.SupportsOnCardSeenListener;

import java.util.ArrayList;
import java.util.List;

public final class NSBoundHelper extends BoundHelper {
  private final Integer bindPaddingBottomResIdKey;
  private final Integer bindPaddingEndResIdKey;
  private final Integer bindPaddingResIdKey;
  private final Integer bindPaddingStartResIdKey;
  private final Integer bindPaddingTopResIdKey;
  private final Integer bindOnCardSeenListenerKey;

  public NSBoundHelper(Context context, AttributeSet attrs, View view) {
    super(context, attrs, view);
    // Both TypedArrays are recycled once the keys are read, so any further attribute read must
    // come before the recycle calls.
    TypedArray boundViewAttrs = context.obtainStyledAttributes(attrs, R$styleable.NSBoundView);
    TypedArray onCardSeenListenerAttrs = 
        context.obtainStyledAttributes(attrs, R$styleable.SupportsOnCardSeenListener);
    // Each index picks an attribute within its styleable array, and the field keeps the key that
    // attribute holds; a null key turns off that part of binding in updateBoundData.
    bindPaddingResIdKey = getInteger(boundViewAttrs, 2);
    bindPaddingTopResIdKey = getInteger(boundViewAttrs, 4);
    bindPaddingBottomResIdKey =
        getInteger(boundViewAttrs, 0);
    bindPaddingStartResIdKey =
        getInteger(boundViewAttrs, 3);
    bindPaddingEndResIdKey = getInteger(boundViewAttrs, 1);
    bindOnCardSeenListenerKey =
        getInteger(onCardSeenListenerAttrs, 0);
    boundViewAttrs.recycle();
    onCardSeenListenerAttrs.recycle();
  }

  private final List<Provider<? extends NSBoundHelper$NSBoundHelperBindlet>> bindletProviders =
      new ArrayList<>();
  private final List<NSBoundHelper$NSBoundHelperBindlet> bindlets = new ArrayList<>();

  /**
   * Walks children from last to first and recurses only into non-clickable ViewGroups, so a
   * clickable child and its whole subtree are skipped.
   */
  static void setPointerToHandForNonClickableDescendants(ViewGroup group) {
    int i = group.getChildCount();
    while (--i >= 0) {
      View v = group.getChildAt(i);
      if (!v.isClickable()) {
        PointerUtil.setPointerToHand(v);
        if (v instanceof ViewGroup) {
          setPointerToHandForNonClickableDescendants((ViewGroup) v);
        }
      }
    }
  }

  public final void registerBindlet(NSBoundHelper$NSBoundHelperBindlet bindlet) {
    bindlets.add(bindlet);
  }

  public final void registerBindletProvider(Provider<? extends NSBoundHelper$NSBoundHelperBindlet> provider) {
    bindletProviders.add(provider);
  }

  /**
   * Data stores a dimension resource id under the key, which is turned into pixels. Null data or a
   * missing key gives 0, so bound padding is reset to zero rather than left as it was.
   */
  private static final int getBoundIntValue(Context context, int resIdKey, Data data) {
    if (data == null || !data.containsKey(resIdKey)) {
      return 0;
    }
    return context.getResources().getDimensionPixelSize(data.getAsInteger(resIdKey, context));
  }

  @Override
  public final void updateBoundData(Data data) {
    super.updateBoundData(data);

    if (bindPaddingResIdKey != null
        || bindPaddingTopResIdKey != null
        || bindPaddingBottomResIdKey != null
        || bindPaddingStartResIdKey != null
        || bindPaddingEndResIdKey != null) {
      // The uniform key takes priority; when it is set, the per-side keys are ignored.
      if (bindPaddingResIdKey != null) {
        int padding = getBoundIntValue(context, bindPaddingResIdKey, data);
        view.setPadding(padding, padding, padding, padding);
      } else {
        // A side with no key keeps its current padding. For example, if only the top key is set
        // and the data lacks it, top becomes 0 and the other sides stay unchanged.
        int top = bindPaddingTopResIdKey == null
            ? view.getPaddingTop()
            : getBoundIntValue(context, bindPaddingTopResIdKey, data);
        int bottom = bindPaddingBottomResIdKey == null
            ? view.getPaddingBottom()
            : getBoundIntValue(context, bindPaddingBottomResIdKey, data);
        int start = bindPaddingStartResIdKey == null
            ? view.getPaddingStart()
            : getBoundIntValue(context, bindPaddingStartResIdKey, data);
        int end = bindPaddingEndResIdKey == null
            ? view.getPaddingEnd()
            : getBoundIntValue(context, bindPaddingEndResIdKey, data);
        // The relative setter is used so that start and end follow the layout direction.
        view.setPaddingRelative(start, top, end, bottom);
      }
    }

    if (view instanceof SupportsOnCardSeenListener) {
      SupportsOnCardSeenListener supportsOnCardSeenListenerView = (SupportsOnCardSeenListener) view;
      if (bindOnCardSeenListenerKey != null) {
        // The old bound listener is removed under a fixed tag before the new one is read, so
        // rebinding to data without a listener leaves none registered.
        supportsOnCardSeenListenerView.unregisterOnCardSeenListener("BoundOnCardSeenListener");
        OnCardSeenListener listener =
            (data == null) ? null : (OnCardSeenListener) data.get(bindOnCardSeenListenerKey, context);
        if (listener != null) {
          supportsOnCardSeenListenerView.registerOnCardSeenListener("BoundOnCardSeenListener", listener);
        }
      }
    }

    for (NSBoundHelper$NSBoundHelperBindlet bindlet : bindlets) {
      bindlet.updateBoundData(data, view);
    }
    // get() is called on every update, so a provider may hand back a different bindlet each time.
    for (Provider<? extends NSBoundHelper$NSBoundHelperBindlet> bindlet : bindletProviders) {
      bindlet.get().updateBoundData(data, view);
    }
    // This runs after the bindlets, so the pointer reflects whatever clickable state they leave
    // behind.
    if (view.isClickable()) {
      PointerUtil.setPointerToHand(view);
      if (view instanceof ViewGroup) {
        setPointerToHandForNonClickableDescendants((ViewGroup) view);
      }
    }
  }
}
