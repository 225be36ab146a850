/*
 * Base for meter headers shown while content can still be read: it holds the button views that
 * subclasses bind, leaves counter animation and content updates to subclasses, and fades buttons
 * to match a HeaderType. Subclasses must assign these view fields before any listener or
 * showButtons call, since both use them directly.
 */
package com.google.apps.dots.android.newsstand.widget.meter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.newsstand.animation.AnimationUtil;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.proto.DotsShared$MeteredPolicy;
import com.google.apps.dots.proto.DotsShared$PostSummary;

/**
 * A MeterDialogHeader for states in which the content is accessible.
 */
public abstract class AccessibleHeader extends MeterDialogHeader {
  public View buttons;
  public LinearLayout downButtons;
  public View upActionButton;
  public View downActionButton;

  public static final int BUTTON_FADE_DURATION_MS = 120;

  public AccessibleHeader(View header) {
    super(header);
  }

  public abstract void updateCounterUI(float updateProgress);

  public abstract void resetCounterUI();

  @Override
  public abstract void setupHeaderContent(DotsShared$MeteredPolicy meteredPolicy, Context context,
      DotsShared$PostSummary postSummary);

  public abstract void updateHeaderContent(HeaderType headerType);

  /**
   * One listener serves both the up and down action buttons, so a click on either runs the same
   * handler.
   */
  public void setActionButtonClickListener(SafeOnClickListener clickListener) {
    upActionButton.setOnClickListener(clickListener);
    downActionButton.setOnClickListener(clickListener);
  }

  public void setSubscribeClickListener(SafeOnClickListener clickListener) {
    header.findViewById(R.id.subscribe).setOnClickListener(clickListener);
  }

  /**
   * The whole button group shows for every type except ANIMATION; within it, the down buttons show
   * only for TEXT_DOWN and the up action button only for TEXT_UP.
   */
  public void showButtons(HeaderType headerType) {
    boolean showButtons = headerType != HeaderType.ANIMATION;
    fadeButtonsInOrOut(this.buttons, showButtons);

    boolean showDownButtons = (headerType == HeaderType.TEXT_DOWN);
    fadeButtonsInOrOut(this.downButtons, showDownButtons);

    boolean showUpActionButton = (headerType == HeaderType.TEXT_UP);
    fadeButtonsInOrOut(this.upActionButton, showUpActionButton);
  }

  private static void fadeButtonsInOrOut(View button, boolean visible) {
    AnimationUtil.fade(button, BUTTON_FADE_DURATION_MS, visible ? 0 : 1, null);
  }
}
