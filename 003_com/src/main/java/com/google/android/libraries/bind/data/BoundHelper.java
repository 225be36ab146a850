package com.google.android.libraries.bind.data;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.bind.R;

/**
 * Binds a view's common properties to values of its row, each by the data key its layout names
 * (BoundView attributes: background, contentDescription, enabled, height, invisibility,
 * onClickListener, onLongClickListener, selected, transitionName, visibility, tag). A property
 * with no key named is left alone.
 */
public class BoundHelper {
  protected final Context context;
  protected final View view;
  private final Data.Key<?> bindBackgroundKey;
  private final Data.Key<?> bindContentDescriptionKey;
  private final Data.Key<?> bindEnabledKey;
  private final Data.Key<?> bindHeightKey;
  private final Data.Key<?> bindInvisibilityKey;
  private final Data.Key<?> bindOnClickListenerKey;
  private final Data.Key<?> bindOnLongClickListenerKey;
  private final Data.Key<?> bindSelectedKey;
  private final Data.Key<?> bindTransitionNameKey;
  private final Data.Key<?> bindVisibilityKey;
  private final Data.Key<?> bindTagKey;

  public BoundHelper(Context context, AttributeSet attrs, View view) {
    this.context = context;
    this.view = view;
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BoundView);
    bindBackgroundKey = getDataKey(a, 0);
    bindContentDescriptionKey = getDataKey(a, 1);
    bindEnabledKey = getDataKey(a, 2);
    bindHeightKey = getDataKey(a, 3);
    bindInvisibilityKey = getDataKey(a, 4);
    bindOnClickListenerKey = getDataKey(a, 5);
    bindOnLongClickListenerKey = getDataKey(a, 6);
    bindSelectedKey = getDataKey(a, 7);
    bindTransitionNameKey = getDataKey(a, 8);
    bindVisibilityKey = getDataKey(a, 9);
    bindTagKey = getDataKey(a, 10);
    a.recycle();
  }

  /** The id an attribute names, or null when it names none. */
  public static Integer getInteger(TypedArray a, int index) {
    int id = a.getResourceId(index, 0);
    return id == 0 ? null : id;
  }

  /** The data key an attribute names, or null when it names none. */
  public static <T> Data.Key<T> getDataKey(TypedArray a, int index) {
    Integer id = getInteger(a, index);
    return id == null ? null : Data.<T>key(id);
  }

  private Object value(Data data, Data.Key<?> key) {
    return data == null ? null : data.get(key.key, context);
  }

  /**
   * The visibility the row gives the view: INVISIBLE when its invisibility value is true, else
   * VISIBLE or GONE by its visibility value; -1 when the layout binds neither.
   */
  public final int getInvisibility(Data data) {
    if (bindVisibilityKey == null && bindInvisibilityKey == null) {
      return -1;
    }
    if (bindInvisibilityKey != null && Boolean.TRUE.equals(value(data, bindInvisibilityKey))) {
      return View.INVISIBLE;
    }
    if (bindVisibilityKey != null) {
      Object visibility = value(data, bindVisibilityKey);
      if (visibility instanceof Integer) {
        return (Integer) visibility;
      }
      return Boolean.TRUE.equals(visibility) ? View.VISIBLE : View.GONE;
    }
    return View.VISIBLE;
  }

  /**
   * The adapter that binds the view's own keys (SuggestListItem's SuggestItemBinder). Kept for the
   * view; no file reads it back.
   */
  public Object bindingAdapter;

  public void setBindingAdapter(Object bindingAdapter) {
    this.bindingAdapter = bindingAdapter;
  }

  public void updateBoundData(Data data) {
    int visibility = getInvisibility(data);
    if (visibility != -1) {
      view.setVisibility(visibility);
    }
    if (bindBackgroundKey != null) {
      Object background = value(data, bindBackgroundKey);
      if (background instanceof Drawable) {
        view.setBackground((Drawable) background);
      } else if (background instanceof Integer) {
        view.setBackgroundResource((Integer) background);
      } else {
        view.setBackground(null);
      }
    }
    if (bindContentDescriptionKey != null) {
      Object description = value(data, bindContentDescriptionKey);
      view.setContentDescription(description == null ? null : description.toString());
    }
    if (bindEnabledKey != null) {
      Object enabled = value(data, bindEnabledKey);
      view.setEnabled(enabled == null || Boolean.TRUE.equals(enabled));
    }
    if (bindHeightKey != null) {
      Object height = value(data, bindHeightKey);
      ViewGroup.LayoutParams params = view.getLayoutParams();
      if (params != null && height instanceof Integer) {
        params.height = context.getResources().getDimensionPixelSize((Integer) height);
        view.setLayoutParams(params);
      }
    }
    if (bindOnClickListenerKey != null) {
      View.OnClickListener listener = (View.OnClickListener) value(data, bindOnClickListenerKey);
      view.setOnClickListener(listener);
      view.setClickable(listener != null);
    }
    if (bindOnLongClickListenerKey != null) {
      View.OnLongClickListener listener =
          (View.OnLongClickListener) value(data, bindOnLongClickListenerKey);
      view.setOnLongClickListener(listener);
      view.setLongClickable(listener != null);
    }
    if (bindSelectedKey != null) {
      view.setSelected(Boolean.TRUE.equals(value(data, bindSelectedKey)));
    }
    if (bindTransitionNameKey != null) {
      Object name = value(data, bindTransitionNameKey);
      view.setTransitionName(name == null ? null : name.toString());
    }
    if (bindTagKey != null) {
      view.setTag(value(data, bindTagKey));
    }
  }
}
