/*
 * A custom View that draws an issue's sync and pin status through a SyncStatusDrawable and turns
 * taps on its icon into pin or unpin actions. Sync progress comes from SyncManager through
 * applicationUpdated, which posts to the UI thread and calls setSyncProgressPermille. Listening
 * happens only while the view is attached and an app id is set. Unpinning a pinned item may first
 * show a confirmation dialog, then runs a two-second animation in onDraw that drains the progress
 * to 0 before the click listener is called. A nonzero animationStartTime marks that animation and
 * keeps incoming progress from reaching the drawable.
 */
package com.google.apps.dots.android.magazines.home;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Canvas;
import android.os.Build;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.dotslib.DotsDepend;
import com.google.apps.dots.android.dotslib.activity.DotsActivity;
import com.google.apps.dots.android.dotslib.analytics.DotsAnalytics;
import com.google.apps.dots.android.dotslib.provider.DatabaseConstants;
import com.google.apps.dots.android.dotslib.util.SyncManager;
import com.google.apps.dots.android.magazines.util.StyledStringBuilder;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

/**
 * View that animates changes in syncProgressPermille and provides click handling
 */
public class SyncStatusView extends View implements SyncManager.ApplicationUpdateListener {

  private static final int ANIMATION_DURATION_MS = 2000;

  /**
   * Field initializers run after the View constructor returns, so getContext() already returns the
   * context here.
   */
  private SyncStatusDrawable drawable = new SyncStatusDrawable(getContext());
  private boolean attachedToWindow;
  private View.OnClickListener onSyncStatusClickListener;

  private String syncProgressAppId;
  private boolean listeningForSyncProgress;
  /**
   * Raw progress as last reported, before bonusify, kept so cancelUnpinning can restore the
   * drawable after the animation overwrote it.
   */
  private int syncProgressPerMille;

  private DatabaseConstants.ArchiveMode archiveMode;
  private String titleName;
  private String issueName;

  // Start time of the unpin animation, or 0 when not animating.
  private long animationStartTime;
  // True once the unpin animation has completed and the click handler has been called.
  private boolean animationFinished;
  // When true, canceled unpinning in the middle of a touch gesture
  // (the current touch gesture).
  private boolean canceledUnpinInGesture;

  public SyncStatusView(Context context) {
    this(context, null);
  }

  public SyncStatusView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SyncStatusView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public void setCardType(TitleNextWidget.CardType cardType) {
    // Only library and recents cards are accepted; any other type throws IllegalStateException.
    Preconditions.checkState(cardType == TitleNextWidget.CardType.LIBRARY
        || cardType == TitleNextWidget.CardType.RECENTS);
    drawable.setCardType(cardType);
  }

  public void setTitles(String titleName, String issueName) {
    this.titleName = titleName;
    this.issueName = issueName;
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) { // For click handling
    // Captured before handling so the view is invalidated only when the pressed state actually
    // changes.
    boolean oldSyncStatusPressed = drawable.getPressed();
    boolean overPin = drawable.overIcon(event.getX(), event.getY());

    boolean result = true; // False if the gesture didn't start over the icon.

    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        // Each new gesture starts with the flag cleared.
        canceledUnpinInGesture = false;
        if (overPin) {
          // A press on the icon during the unpin animation cancels it and marks the gesture, so
          // the matching release does not start another pin or unpin.
          if (animationStartTime != 0) {
            // If clicked while unpinning, cancel unpinning.
            canceledUnpinInGesture = true;
          }
          cancelUnpinning();
          drawable.setPressed(true);
        } else {
          // Returning false for a down outside the icon means this view gets no more events of
          // that gesture, leaving it to the parent.
          result = false;
        }
        break;
      case MotionEvent.ACTION_UP:
        // A click needs the release over the icon, a press that was never dropped by moving off,
        // no cancel earlier in this gesture, and a listener.
        if (overPin && !canceledUnpinInGesture && drawable.getPressed()
            && onSyncStatusClickListener != null) {
          // Pinned items go through confirmation and the unpin animation; any other mode calls the
          // listener at once.
          if (archiveMode == DatabaseConstants.ArchiveMode.PINNED) {
            maybeShowUnpinDialog();
          } else {
            // Pinning immediately toggles the pin state.
            onSyncStatusClickListener.onClick(this);
          }
        }
        drawable.setPressed(false);
        break;
      case MotionEvent.ACTION_CANCEL:
        drawable.setPressed(false);
        break;
      default:
        // Moves that leave the icon drop the pressed state for good, so a later release over the
        // icon does not click.
        if (!overPin) {
          drawable.setPressed(false);
        }
    }
    if (oldSyncStatusPressed != drawable.getPressed()) {
      invalidate();
    }
    return result;
  }

  /**
   * Show an alert box asking for confirmation before unpinning. We provide a way for users to
   * say "Don't ask again" if that is the case.
   */
  public void maybeShowUnpinDialog() {
    // Set by the dialog's checkbox; once true, unpinning skips the dialog and animates straight
    // away.
    if (DotsDepend.prefs().getBoolean("dontAskUnpin", false)) {
      startUnpinAnimation();
    } else {
      StyledStringBuilder text = HomeActivity.getTitleAndIssueDialogTextBuilder(
          titleName, issueName);
      text.addText(getResources().getString(R.string.magazines_home_unpin_prompt));
      final View messageView = View.inflate(getContext(), R.layout.home_unpin_dialog, null);
      ((TextView) messageView.findViewById(R.id.body)).setText(text.build(),
          TextView.BufferType.SPANNABLE);

      final CheckBox checkBox = (CheckBox) messageView.findViewById(R.id.checkbox);
      checkBox.setText(getResources().getString(R.string.magazines_home_unpin_prompt_checkbox));

      // Before Honeycomb the dialog text colours are set from a resource.
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
        ((TextView) messageView.findViewById(R.id.body)).setTextColor(
            getResources().getColor(R.color.froyo_dialog_text));
        checkBox.setTextColor(getResources().getColor(R.color.froyo_dialog_text));
      }
      // Cancel only records the event; pin state is left as it was.
      new AlertDialog.Builder(getContext()).setCancelable(true)
          .setTitle(R.string.magazines_home_unpin_prompt_title)
          .setView(messageView)
          .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              DotsActivity.track(null, DotsAnalytics.uiEvent("unpinDialog", "cancelUnpin"));
            }
          })
          .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              DotsActivity.track(null, DotsAnalytics.uiEvent("unpinDialog", "doUnpin"));
              // The checkbox is read only when OK is pressed, so cancelling never stores the
              // preference.
              if (checkBox.isChecked()) {
                DotsActivity.track(null, DotsAnalytics.uiEvent("unpinDialog", "dontAskAgain"));
                DotsDepend.prefs().setBoolean("dontAskUnpin", true);
              }
              startUnpinAnimation();
            }
          }).create().show();
    }
  }

  public void startUnpinAnimation() {
    // A nonzero start time is what onDraw, setSyncProgressPermille and onTouchEvent test to know
    // the animation is running.
    animationStartTime = AnimationUtils.currentAnimationTimeMillis();
    animationFinished = false;
    drawable.setHideText(true);
    ViewCompat.postInvalidateOnAnimation(this);
  }

  public void cancelUnpinning() {
    if (animationStartTime != 0) {
      // Unpinning was in progress.
      DotsActivity.track(null, DotsAnalytics.uiEvent("pin", "cancelUnpinning"));
    }
    animationStartTime = 0;
    drawable.setHideText(false);
    // Must follow the reset of animationStartTime, because setSyncProgressPermille only pushes to
    // the drawable when it is 0; this restores the real progress.
    setSyncProgressPermille(syncProgressPerMille);
  }

  public void setOnSyncStatusClickListener(View.OnClickListener listener) {
    onSyncStatusClickListener = listener;
  }

  public void setAttribute(int attribute) {
    drawable.setAttribute(attribute);
  }

  public void setArchiveMode(DatabaseConstants.ArchiveMode archiveMode) {
    // Setting the same mode again changes nothing and does not redraw.
    if (this.archiveMode != archiveMode) {
      this.archiveMode = archiveMode;
      drawable.setArchiveMode(archiveMode);
      invalidate();
    }
  }

  private void setSyncProgressPermille(int syncProgressPermille) {
    this.syncProgressPerMille = syncProgressPermille;
    // While animating, the value is only stored; onDraw controls the drawable's progress.
    if (animationStartTime == 0) {
      drawable.setSyncProgressPermille(bonusify(syncProgressPermille));
      invalidate();
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // cheat a little and force the height to match the drawable height.
    int w = MeasureSpec.getSize(widthMeasureSpec);
    // The height always comes from the drawable, whatever the spec asks; the width is the spec's
    // size.
    setMeasuredDimension(w, drawable.getHeight());
  }

  // User can't see progress that is less than 10%, so we want to ramp up above that.
  // Progress still starts at 0.
  private int bonusify(int ppk) {
    int ppkBonus = 100; // 10%
    // Maps 0–1000 onto 90–1000 with integer division: 0 gives 100*1000/1100 = 90, 500 gives 545,
    // 1000 stays 1000.
    return (ppk + ppkBonus) * 1000 / (1000 + ppkBonus);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    drawable.setWidth(getWidth());
    if (animationStartTime != 0) {
      // Milliseconds since the unpin began; e.g. tick 500 gives 1000 - 500*1000/2000 = 750, and
      // any tick from 2000 on gives 0.
      long tick = AnimationUtils.currentAnimationTimeMillis() - animationStartTime;
      int effectivePermille = (int) (1000 - (Math.min(
          tick, ANIMATION_DURATION_MS) * 1000 / ANIMATION_DURATION_MS));
      drawable.setSyncProgressPermille(effectivePermille);
      // Frames keep being requested until the full duration has passed.
      if (tick < ANIMATION_DURATION_MS) {
        ViewCompat.postInvalidateOnAnimation(this);
      } else if (!animationFinished) {
        DotsActivity.track(null, DotsAnalytics.uiEvent("pin", "unpinned"));
        // An unpin made before progress reached 1000 is also recorded as stopping a download.
        if (syncProgressPerMille < 1000) {
          DotsActivity.track(null, DotsAnalytics.uiEvent("pin", "unpinningCancelledDownload"));
        }
        // If we completed the animation, then call the click handler.
        onSyncStatusClickListener.onClick(this);
        animationFinished = true;
      }
    }
    drawable.draw(canvas);
  }

  public SyncStatusDrawable getSyncStatusDrawable() {
    return drawable;
  }

  public void setSyncProgressAppId(String appId) {
    // Objects.equal also handles null ids; the listener is removed before the id changes because
    // removal uses the stored id.
    if (!Objects.equal(appId, syncProgressAppId)) {
      stopListeningForSyncProgress();
      syncProgressAppId = appId;
      updateSyncProgressListenerForAttachedState();
    }
  }

  @Override
  public void applicationUpdated(final SyncManager.AppSyncState appSyncState,
      SyncManager.GlobalSyncState globalState) {
    // post queues the update onto the UI thread, so the fields and drawable are changed only
    // there, whatever thread delivers the callback.
    post(new Runnable() {
      @Override
      public void run() {
        setSyncProgressPermille(appSyncState.progressPermille);
      }
    });
  }

  private void startListeningForSyncProgress() {
    // The flag prevents registering twice, and a null id means there is nothing to listen to.
    if (!listeningForSyncProgress && syncProgressAppId != null) {
      DotsDepend.syncManager().registerApplicationUpdateListener(syncProgressAppId, this);
      listeningForSyncProgress = true;
      // Force an internal state update
      SyncManager.AppSyncState syncState =
          DotsDepend.syncManager().getAppSyncState(syncProgressAppId);
      if (syncState != null) {
        setSyncProgressPermille(syncState.progressPermille);
      }
    }
  }

  private void stopListeningForSyncProgress() {
    if (listeningForSyncProgress) {
      // Unregisters under the current id, so callers must run this before replacing
      // syncProgressAppId.
      DotsDepend.syncManager().unregisterApplicationUpdateListener(syncProgressAppId, this);
      listeningForSyncProgress = false;
    }
  }

  private void updateSyncProgressListenerForAttachedState() {
    if (attachedToWindow) {
      startListeningForSyncProgress();
    } else {
      stopListeningForSyncProgress();
    }
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
    attachedToWindow = true;
    updateSyncProgressListenerForAttachedState();
  }

  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    attachedToWindow = false;
    updateSyncProgressListenerForAttachedState();
  }

  @Override
  public void onStartTemporaryDetach() {
    super.onStartTemporaryDetach();
    // A temporary detach is treated like a full detach, so the listener is removed until
    // onFinishTemporaryDetach adds it back.
    attachedToWindow = false;
    updateSyncProgressListenerForAttachedState();
  }

  @Override
  public void onFinishTemporaryDetach() {
    super.onFinishTemporaryDetach();
    attachedToWindow = true;
    updateSyncProgressListenerForAttachedState();
  }

}
