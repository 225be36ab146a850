package com.google.apps.dots.android.modules.widgets.text;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A text view that caption animations drive: it keeps its current text and layout where the
 * animations read them, and holds the draw decorators (per-line clip, background alpha,
 * translation) that the animations update, at most one of each class.
 */
public class AnimatedTextView extends TextView {
  public CharSequence text;
  public Layout layout;
  private final List<Object> drawDecorators = new ArrayList<>();

  public AnimatedTextView(Context context) {
    this(context, null);
  }

  public AnimatedTextView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public AnimatedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public void setText(CharSequence text, BufferType type) {
    super.setText(text, type);
    this.text = getText();
    this.layout = getLayout();
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    layout = getLayout();
  }

  /** Adds the decorator, replacing one of the same class. */
  public final void addDrawDecorator(Object decorator) {
    Object existing = getDrawDecorator(decorator.getClass());
    if (existing != null) {
      drawDecorators.remove(existing);
    }
    drawDecorators.add(decorator);
  }

  /** The decorator of the given class, or null when none was added. */
  public final <T> T getDrawDecorator(Class<T> decoratorClass) {
    for (Object decorator : drawDecorators) {
      if (decoratorClass.isInstance(decorator)) {
        return decoratorClass.cast(decorator);
      }
    }
    return null;
  }
}
