/*
 * Binds the PSV dialog's views after inflation and turns button taps into stage changes or
 * dismissal on the attached listener, which must be a PsvChallengeDialog. Taps are ignored until
 * listener is set. The click listeners are created with the object but attached only in
 * onFinishInflate, so the buttons respond only once inflation finishes.
 */
package com.google.apps.dots.android.modules.ecosystem.psv;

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
import com.google.apps.dots.android.newsstand.psv.PsvChallengeDialog;

/**
 * Dialog layout for the PSV challenge, with header and body texts, a loading view and
 * positive/negative buttons that drive the listening PsvChallengeDialog.
 */
public class PsvDialogLayout extends FrameLayout {
    public TextView firstBodyText;
    public TextView headerText;
    public AppCompatImageView icon;
    public PsvDialogLayout$PsvDialogLayoutListener listener;
    public LoadingView loadingView;
    public TextView negativeButton;
    public TextView positiveButton;
    public TextView secondBodyText;
    public LinearLayout textContainer;
    /**
     * Positive button advances the dialog by stage: stage 1 goes to 2; stage 4 goes to 1 if the
     * controller has loaded data, else to 0; stage 5 dismisses; any other stage does nothing.
     */
    final View.OnClickListener onPositiveButtonClickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
            PsvDialogLayout$PsvDialogLayoutListener psvDialogLayoutListener = PsvDialogLayout.this.listener;
            if (psvDialogLayoutListener != null) {
                // The cast throws ClassCastException if a listener of another type has been set.
                PsvChallengeDialog psvChallengeDialog = (PsvChallengeDialog) psvDialogLayoutListener;
                int currentStage = psvChallengeDialog.currentStage;
                switch (currentStage) {
                    case 1:
                        psvChallengeDialog.enterStage(2);
                        return;
                    case 4:
                        if (psvChallengeDialog.controller.dataLoaded()) {
                            psvChallengeDialog.enterStage(1);
                            return;
                        } else {
                            psvChallengeDialog.enterStage(0);
                            return;
                        }
                    case 5:
                        ((DialogFragment) psvChallengeDialog).dismissAllowingStateLoss();
                        return;
                    default:
                        return;
                }
            }
        }
    };
    final View.OnClickListener onNegativeButtonClickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
            PsvDialogLayout$PsvDialogLayoutListener psvDialogLayoutListener = PsvDialogLayout.this.listener;
            if (psvDialogLayoutListener != null) {
                PsvChallengeDialog psvChallengeDialog = (PsvChallengeDialog) psvDialogLayoutListener;
                // Negative button records a cancel event, passing true, before dismissing,
                // whatever the current stage.
                psvChallengeDialog.trackCancelEvent(true);
                ((DialogFragment) psvChallengeDialog).dismissAllowingStateLoss();
            }
        }
    };

    /**
     * The two-argument constructor is the one that layout inflation uses.
     */
    public PsvDialogLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    protected final void onFinishInflate() {
        super.onFinishInflate();
        this.textContainer = (LinearLayout) findViewById(R.id.text_container);
        this.headerText = (TextView) findViewById(R.id.header_text);
        this.firstBodyText = (TextView) findViewById(R.id.first_body_text);
        this.secondBodyText = (TextView) findViewById(R.id.second_body_text);
        this.loadingView = (LoadingView) findViewById(R.id.loading_view);
        this.positiveButton = (TextView) findViewById(R.id.positive_button);
        this.negativeButton = (TextView) findViewById(R.id.negative_button);
        AppCompatImageView appCompatImageView = (AppCompatImageView) findViewById(R.id.icon);
        this.icon = appCompatImageView;
        // 8 is View.GONE, so the icon starts hidden and takes no space.
        appCompatImageView.setVisibility(8);
        // Buttons are wired here rather than in a constructor because the button views exist only
        // after inflation.
        this.positiveButton.setOnClickListener(this.onPositiveButtonClickListener);
        this.negativeButton.setOnClickListener(this.onNegativeButtonClickListener);
    }

    public PsvDialogLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }
}
