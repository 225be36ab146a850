/*
 * Extends the bind library's bound-view helper so that each data update also sets padding, read
 * state and a card-seen listener from data keys named in the view's XML attributes, then runs any
 * registered bindlets. The constructor reads the keys once from three styleable sets. A key left
 * unset stays null, and its feature is skipped. updateBoundData lets the base class bind first,
 * then applies these extras, then the bindlets in order.
 */
package com.google.apps.dots.android.newsstand.data;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.libraries.bind.data.BoundHelper;
import com.google.android.libraries.bind.data.Data;
import com.google.android.play.utils.collections.Lists;
import com.google.apps.dots.android.molecule.api.OnCardSeenListener;
import com.google.apps.dots.android.molecule.api.SupportsOnCardSeenListener;
import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.newsstand.widget.SupportsReadState;

import java.util.List;

/**
 * Helper class for bound views that need to process extra properties.
 * PLEASE, if you add anything to this class, consider whether it's appropriate to contribute it to
 * the Bind library instead!
 */
public final class NSBoundHelper extends BoundHelper {

  private final Integer bindPaddingTopKey;
  private final Integer bindPaddingBottomKey;
  private final Integer bindPaddingStartKey;
  private final Integer bindPaddingEndKey;
  private final Integer bindReadKey;
  private final Integer bindOnCardSeenListenerKey;

  /**
   * Filled through registerBindlet; bindlets run in the order added, after the built-in bindings.
   */
  private final List<NSBoundHelperBindlet> bindlets = Lists.newArrayList();

  public NSBoundHelper(Context context, AttributeSet attrs, View view) {
    super(context, attrs, view);
    TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.NSBoundView);
    TypedArray readTa = context.obtainStyledAttributes(attrs, R.styleable.SupportsReadState);
    TypedArray onCardSeenTa =
        context.obtainStyledAttributes(attrs, R.styleable.SupportsOnCardSeenListener);
    bindPaddingTopKey = getInteger(ta, R.styleable.NSBoundView_bindPaddingTop);
    bindPaddingBottomKey = getInteger(ta, R.styleable.NSBoundView_bindPaddingBottom);
    bindPaddingStartKey = getInteger(ta, R.styleable.NSBoundView_bindPaddingStart);
    bindPaddingEndKey = getInteger(ta, R.styleable.NSBoundView_bindPaddingEnd);
    bindReadKey = getInteger(readTa, R.styleable.SupportsReadState_bindRead);
    bindOnCardSeenListenerKey =
        getInteger(onCardSeenTa, R.styleable.SupportsOnCardSeenListener_bindOnCardSeenListener);
    // The typed arrays are recycled only after every key has been read out of them.
    ta.recycle();
    readTa.recycle();
    onCardSeenTa.recycle();
  }

  @Override
  public void updateBoundData(Data data) {
    super.updateBoundData(data);
    bindPaddings(view, bindPaddingTopKey, bindPaddingBottomKey,
        bindPaddingStartKey, bindPaddingEndKey, data);
    if (view instanceof SupportsReadState) {
      bindRead((SupportsReadState) view, bindReadKey, data);
    }
    if (view instanceof SupportsOnCardSeenListener) {
      bindOnCardSeenListener((SupportsOnCardSeenListener) view, bindOnCardSeenListenerKey, data);
    }
    for (NSBoundHelperBindlet bindlet : bindlets) {
      bindlet.updateBoundData(data, view);
    }
  }

  private void bindOnCardSeenListener(
      SupportsOnCardSeenListener view, Integer bindKey, Data data) {
    if (bindKey != null) {
      // The previous listener is removed under the fixed name before any new one is registered.
      // Rebinding a reused view to data with no listener therefore leaves none attached, rather
      // than the previous card's.
      view.unregisterOnCardSeenListener("BoundOnCardSeenListener");
      if (data != null) {
        OnCardSeenListener listener = (OnCardSeenListener) data.get(bindKey);
        if (listener != null) {
          view.registerOnCardSeenListener("BoundOnCardSeenListener", listener);
        }
      }
    }
  }

  private static void bindRead(SupportsReadState view, Integer bindKey, Data data) {
    if (bindKey != null) {
      // Only a value that is the Boolean.TRUE object marks the view read; null data, a missing key
      // or any other value marks it unread.
      view.setIsRead(data != null && data.get(bindKey) == Boolean.TRUE);
    }
  }

  /**
   * Binds the paddings of the provided view according to the bind keys (top, bottom, etc.), using
   * the provided data. If a provided key is null, the view's existing padding in that direction is
   * left alone; if the indicated property is not found in the provided data, the padding is 0.
   */
  @TargetApi(17)
  public static void bindPaddings(View view, Integer bindTopKey, Integer bindBottomKey,
      Integer bindStartKey, Integer bindEndKey, Data data) {
    if (bindTopKey != null || bindBottomKey != null || bindStartKey != null || bindEndKey != null) {
      int paddingTop = bindTopKey == null ? view.getPaddingTop()
          : getBoundIntValue(bindTopKey, data);
      int paddingBottom = bindBottomKey == null ? view.getPaddingBottom()
          : getBoundIntValue(bindBottomKey, data);
      // Relative padding is used only on API 17 and up, and only when the view already uses
      // relative padding; otherwise start and end map to left and right. Example: top key bound to
      // 8 in the data, bottom key null and the view's bottom padding 4 gives top 8, bottom 4. If
      // the data lacks the top key, top becomes 0.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && view.isPaddingRelative()) {
        int paddingStart = bindStartKey == null ? view.getPaddingStart()
            : getBoundIntValue(bindStartKey, data);
        int paddingEnd = bindEndKey == null ? view.getPaddingEnd()
            : getBoundIntValue(bindEndKey, data);
        view.setPaddingRelative(paddingStart, paddingTop, paddingEnd, paddingBottom);
      } else {
        int paddingLeft = bindStartKey == null ? view.getPaddingLeft()
            : getBoundIntValue(bindStartKey, data);
        int paddingRight = bindEndKey == null ? view.getPaddingRight()
            : getBoundIntValue(bindEndKey, data);
        view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
      }
    }
  }

  private static int getBoundIntValue(int key, Data data) {
    // Null data or an absent key yields 0, so a bound direction with no value clears that padding
    // instead of keeping the old one.
    return (data == null || !data.containsKey(key)) ? 0 : data.getAsInteger(key);
  }

  public NSBoundHelper registerBindlet(NSBoundHelperBindlet bindlet) {
    bindlets.add(bindlet);
    return this;
  }

  /**
   * Hook for extra per-update binding that needs no XML attribute of its own; it receives the same
   * data and the helper's view.
   */
  public static interface NSBoundHelperBindlet {
    void updateBoundData(Data boundData, View view);
  }
}
