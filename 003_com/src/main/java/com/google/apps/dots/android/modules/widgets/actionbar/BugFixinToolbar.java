/*
 * Toolbar whose three constructors each call init after the superclass constructor, giving it an
 * empty accessibility delegate that keeps View's default behaviour.
 */
package com.google.apps.dots.android.modules.widgets.actionbar;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;

/**
 * Toolbar that installs a plain accessibility delegate on itself.
 */
public class BugFixinToolbar extends Toolbar {
  public BugFixinToolbar(Context context) {
    super(context);
    init();
  }

  /**
   * Runs during construction, so a subclass override executes before that subclass's own fields
   * are initialized.
   */
  protected void init() {
    setAccessibilityDelegate(new AccessibilityDelegate() {});
  }

  public BugFixinToolbar(Context context, AttributeSet attrs) {
    super(context, attrs);

    init();
  }

  public BugFixinToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }
}
