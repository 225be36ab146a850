/*
 * Shows PSV messaging inside a BottomSheetDialog, using positive and negative buttons and an icon
 * from its own inflated layout instead of dialog buttons. onFinishInflate finds these views and
 * wires the click listeners once, and getContentDialog wraps this layout in a sheet that is forced
 * fully expanded each time it is shown. The icon stays hidden until an error or success method
 * shows it tinted, the interstitial header shows the already-a-subscriber text, and secondary text
 * is hidden in the failure state.
 */
package com.google.apps.dots.android.newsstand.psv;

import android.app.Dialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.support.design.bottomsheet.BottomSheetBehavior;
import android.support.design.bottomsheet.BottomSheetDialog;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.apps.magazines.R;

/**
 * View group for displaying PSV messaging during tucson checkout flow.
 */
public class TucsonPsvDialogLayout extends PsvDialogLayout {
  /**
   * Hidden at inflation and by the interstitial header; shown only by maybeShowErrorIcon or
   * maybeShowSuccessIcon.
   */
  private AppCompatImageView icon;

  public TucsonPsvDialogLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public TucsonPsvDialogLayout(
      Context context, AttributeSet attrs, int defaultStyle) {
    super(context, attrs, defaultStyle);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    // The buttons come from this layout, so listeners can be attached here once instead of after
    // the dialog is created.
    positiveButton = findViewById(R.id.positive_button);
    negativeButton = findViewById(R.id.negative_button);
    icon = findViewById(R.id.icon);
    // The layout must contain icon, positive_button and negative_button, or the calls below throw
    // NullPointerException.
    icon.setVisibility(GONE);
    positiveButton.setOnClickListener(onPositiveButtonClickListener);
    negativeButton.setOnClickListener(onNegativeButtonClickListener);
  }

  @Override
  public final Dialog getContentDialog() {
    BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getContext(),
        R.style.BottomSheetDialogTheme);
    bottomSheetDialog.setContentView(this);
    // The sheet is looked up in the show listener because the design_bottom_sheet container exists
    // only once the dialog's view is set up; expanding it avoids opening in a partly shown state.
    bottomSheetDialog.setOnShowListener(dialogInterface -> {
      FrameLayout bottomSheet =
          bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
      BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(bottomSheet);
      behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    });
    return bottomSheetDialog;
  }

  @Override
  public final void maybeShowInterstitialHeader() {
    headerText.setVisibility(VISIBLE);
    headerText.setText(getResources().getString(R.string.already_a_subscriber_tucson));
    icon.setVisibility(GONE);
  }

  @Override
  public final int getSecondaryTextFailureStateVisibility() {
    return GONE;
  }

  @Override
  public final void maybeShowErrorIcon() {
    icon.setVisibility(VISIBLE);
    icon.setImageResource(R.drawable.quantum_ic_error_vd_theme_24);
    // SRC_IN keeps the drawable's shape and replaces its color with the warning color.
    icon.setColorFilter(ContextCompat.getColor(getContext(), R.color.paywall_warning), PorterDuff.Mode.SRC_IN);
  }

  @Override
  public final void maybeShowSuccessIcon() {
    icon.setVisibility(VISIBLE);
    icon.setImageResource(R.drawable.quantum_ic_check_circle_vd_theme_24);
    // Same tinting as the error icon, using the success color.
    icon.setColorFilter(ContextCompat.getColor(getContext(), R.color.psv_success), PorterDuff.Mode.SRC_IN);
  }
}
