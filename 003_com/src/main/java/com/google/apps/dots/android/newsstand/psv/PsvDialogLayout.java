/*
 * Dialog layout that, after inflation, finds its header, body, loading, button and icon views and
 * wires up the two buttons. Clicks go through listener, which must be a PsvChallengeDialog that is
 * also a DialogFragment: the positive button moves its stage forward, and the negative button
 * records a cancel and dismisses it.
 */
package com.google.apps.dots.android.newsstand.psv;

import android.content.Context;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.widget.LoadingView;

/**
 * Layout for a PSV dialog.
 */
public class PsvDialogLayout extends FrameLayout {

  public LinearLayout textContainer;
  public TextView headerText;
  public TextView firstBodyText;
  public TextView secondBodyText;
  public LoadingView loadingView;
  public TextView positiveButton;
  public TextView negativeButton;
  public AppCompatImageView icon;
  /**
   * Stays null until it is set from outside; while it is null, both buttons do nothing.
   */
  public PsvDialogLayoutListener listener;

  public PsvDialogLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public PsvDialogLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * Looks up the child views and adds click listeners.
   */
  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();

    // Each id must be in the inflated XML with a matching view type; a wrong type fails the cast,
    // and a missing icon or button fails at the calls below.
    textContainer = (LinearLayout) findViewById(R.id.text_container);
    headerText = (TextView) findViewById(R.id.header_text);
    firstBodyText = (TextView) findViewById(R.id.first_body_text);
    secondBodyText = (TextView) findViewById(R.id.second_body_text);

    loadingView = (LoadingView) findViewById(R.id.loading_view);

    positiveButton = (TextView) findViewById(R.id.positive_button);
    negativeButton = (TextView) findViewById(R.id.negative_button);
    icon = (AppCompatImageView) findViewById(R.id.icon);
    // The icon starts hidden regardless of its visibility in the XML.
    icon.setVisibility(GONE);

    positiveButton.setOnClickListener(onPositiveButtonClickListener);
    negativeButton.setOnClickListener(onNegativeButtonClickListener);
  }

  private final OnClickListener onPositiveButtonClickListener = new OnClickListener() {
    @Override
    public void onClick(View v) {
      if (listener != null) {
        PsvChallengeDialog dialog = (PsvChallengeDialog) listener;
        // Moves the dialog on to the next stage, depending on the current one.
        switch (dialog.currentStage) {
          case 1:
            dialog.enterStage(2);
            break;
          case 4:
            if (dialog.controller.dataLoaded()) {
              dialog.enterStage(1);
            } else {
              dialog.enterStage(0);
            }
            break;
          case 5:
            ((DialogFragment) listener).dismissAllowingStateLoss();
            break;
          default:
            break;
        }
      }
    }
  };

  private final OnClickListener onNegativeButtonClickListener = new OnClickListener() {
    @Override
    public void onClick(View v) {
      if (listener != null) {
        ((PsvChallengeDialog) listener).trackCancelEvent(true);
        ((DialogFragment) listener).dismissAllowingStateLoss();
      }
    }
  };

  /**
   * Listener for events from the {@link PsvDialogLayout}.
   */
  public interface PsvDialogLayoutListener {

    /* No interface methods currently needed. */
  }
}
