/*
 * A bottom sheet dialog that opens half-expanded at a height the subclass chooses, lets the user
 * drag it down to dismiss, and adds a dismiss bar pinned to the bottom of the sheet container.
 * onCreateDialog takes the subclass's dialog and registers it for visual element logging. onStart
 * sets up the sheet behavior, registers the slide and state callback, and inflates the bar once.
 * onStop removes the callback. The callback, the click listener and the layout listeners all share
 * dismissBottomBar: they fade it while the sheet slides and hide it before dismissing.
 */
package com.google.apps.dots.android.modules.widgets.bottomsheet;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.logging.ve.ClientVisualElement;
import com.google.android.libraries.logging.ve.ViewVisualElements;
import com.google.android.libraries.logging.ve.VisualElements;
import com.google.android.libraries.logging.ve.synthetic.dialogs.DialogVisualElements;
import com.google.android.libraries.logging.ve.synthetic.dialogs.SyntheticDialogs;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior$BottomSheetCallback;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;

import j$.util.Optional;

import javax.inject.Inject;

import com.google.android.libraries.logging.ve.ClientVisualElement$Builder;
import com.google.android.libraries.logging.ve.synthetic.dialogs.DialogVisualElements$InstrumentationCallback;
import com.google.apps.dots.android.modules.style.SystemInsetsUtil$DoOnApplySystemInsetsListenerBuilder;
public abstract class ExpandingMaterialBottomSheetDialogFragment extends Hilt_ExpandingMaterialBottomSheetDialogFragment {
    /**
     * Null until the first onStart inflates it. Because the field keeps its value across restarts,
     * the bar is built and added only once.
     */
    public ViewGroup dismissBottomBar;
    @Inject
    public DialogVisualElements dialogVisualElements;
    @Inject
    public ViewVisualElements viewVisualElements;
    @Inject
    public VisualElements visualElements;
    /**
     * Watches the sheet's position so it can fade the bottom bar and turn a hide into a dismiss.
     */
    private final BottomSheetBehavior$BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior$BottomSheetCallback() {
        // Starts false. It becomes true when the sheet's top reaches its parent's top during a
        // slide, or when the state changes to STATE_EXPANDED.
        boolean isExpanded = false;

        @Override
        public final void onSlide(View view, float slideOffset) {
            boolean atTop = false;
            if (view.getTop() <= 0.0f) {
                atTop = true;
            }
            // Acts only when the sheet moves to or from the top, so the status bar color is not
            // set again on every slide frame.
            if (this.isExpanded != atTop) {
                this.isExpanded = atTop;
                if (!this.isExpanded) {
                    ExpandingMaterialBottomSheetDialogFragment expandingMaterialBottomSheetDialogFragment = ExpandingMaterialBottomSheetDialogFragment.this;
                    // Skipped when there is no dialog or window, so the color change is simply
                    // lost in that case.
                    if (expandingMaterialBottomSheetDialogFragment.getDialog() != null && expandingMaterialBottomSheetDialogFragment.getDialog().getWindow() != null) {
                        expandingMaterialBottomSheetDialogFragment.getDialog().getWindow()
                                .setStatusBarColor(expandingMaterialBottomSheetDialogFragment.getContext().getColor(R.color.google_transparent));
                    }
                }
            }
            // This can still be null if a slide happens before onStart has inflated the bar.
            View bottomBar = ExpandingMaterialBottomSheetDialogFragment.this.dismissBottomBar;
            if (bottomBar != null) {
                // Fade the bottom bar out as the sheet slides from -0.5 to -0.6
                if (slideOffset > -0.5f && bottomBar.getAlpha() < 1.0f) {
                    bottomBar.setAlpha(1.0f);
                } else if (slideOffset < -0.6f && bottomBar.getAlpha() > 0.0f) {
                    bottomBar.setAlpha(0.0f);
                } else if (slideOffset < -0.5f && slideOffset > -0.6f) {
                    // The divisor is the width of the band from 0.5 to 0.6. For example, at an
                    // offset of -0.55: (-0.5 - -0.55) / 0.1 = 0.5, so the alpha is 1 - 0.5 = 0.5.
                    bottomBar.setAlpha(1.0f - (-0.5f - slideOffset) / 0.100000024f);
                }
            }
        }

        @Override
        public final void onStateChanged(View view, int newState) {
            // Hiding the sheet by dragging is treated
            // as a dismiss, and all other states are ignored.
            if (newState != BottomSheetBehavior.STATE_EXPANDED) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    ViewGroup viewGroup = ExpandingMaterialBottomSheetDialogFragment.this.dismissBottomBar;
                    if (viewGroup != null) {
                        // The bar is made GONE before dismiss, the same order the dismiss button's
                        // click listener uses.
                        viewGroup.setVisibility(View.GONE);
                    }
                    ExpandingMaterialBottomSheetDialogFragment.this.dismiss();
                    return;
                }
                return;
            }
            // Only records the state. The status bar color is left alone here; onSlide changes it
            // only when the sheet leaves the top.
            this.isExpanded = true;
        }
    };

    protected abstract int getDismissBottomBarLayoutResId();

    /**
     * onStart compares this value with AndroidUtil.getWindowHeight, so it must use the same units
     * and is also passed to setPeekHeight.
     */
    protected abstract int getPeekHeight();

    /**
     * The id is looked up inside the sheet view. If no view has this id, no bottom padding is
     * added for the bar.
     */
    protected abstract int getScrollingViewGroupResId();

    /** The view group the bottom bar aligns with; none by default. */
    public ViewGroup getBottomViewGroupForAlignment() {
        return null;
    }

    /** The view drawn as the sheet's top corners; none by default. */
    public View getCustomTopCornersView() {
        return null;
    }

    /**
     * Hook for adding fields to the visual element before it is bound to the dialog's view. By
     * default it returns the builder unchanged.
     */
    protected ClientVisualElement$Builder fillVE(ClientVisualElement$Builder builder) {
        return builder;
    }

    /**
     * onReadyForInstrumentation calls get() on this, so a subclass must return a present id by the
     * time the dialog is ready.
     */
    protected Optional getVEId() {
        throw null;
    }

    /**
     * Supplies the dialog that onCreateDialog registers for visual element logging and then
     * returns.
     */
    protected abstract Dialog createDialog$ar$ds();

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog createdDialog = createDialog$ar$ds();
        getVEId().isPresent();
        this.dialogVisualElements.instrument(this, createdDialog, new DialogVisualElements$InstrumentationCallback() {
            @Override
            public final void onReadyForInstrumentation(Dialog dialog, View view) {
                // Binds a visual element created from getVEId and passed through fillVE to the
                // dialog's view.
                ExpandingMaterialBottomSheetDialogFragment.this.viewVisualElements.bind(view, ExpandingMaterialBottomSheetDialogFragment.this.fillVE(ExpandingMaterialBottomSheetDialogFragment.this.visualElements.create((Integer) ExpandingMaterialBottomSheetDialogFragment.this.getVEId().get())));
            }

            @Override
            public final void onReparentToHost(DialogFragment dialog) {
                // Attaches the dialog's logging to the nearest instrumented host fragment.
                SyntheticDialogs.reparentToClosestInstrumentedHost(dialog);
            }
        });
        return createdDialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // getBehavior looks the sheet up in the dialog, so this must run after super.onStart, when
        // the dialog exists.
        BottomSheetBehavior behavior = getBehavior();
        // With fitToContents off, the behavior allows STATE_HALF_EXPANDED, using the half-expanded
        // ratio set below.
        behavior.setFitToContents(false);
        behavior.addBottomSheetCallback(this.bottomSheetCallback);
        float windowHeight = AndroidUtil.getWindowHeight(getContext());
        // Peek height as a fraction of the window, e.g. 800 px in a 2000 px window gives 0.4.
        // setHalfExpandedRatio rejects values outside (0, 1), so a peek at or above the window
        // height opens fully expanded instead.
        float peekHeight = ((float) getPeekHeight()) / windowHeight;
        if (peekHeight < 1.0f) {
            behavior.setHalfExpandedRatio(peekHeight);
            behavior.setPeekHeight(getPeekHeight() + 1);
            behavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
        } else {
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
        // Lets a drag reach STATE_HIDDEN, which the callback treats as a dismiss.
        behavior.setHideable(true);
        if (this.dismissBottomBar == null) {
            // bottomSheetContainer was assigned in super.onStart. The bar is inflated without
            // being attached, then added below with its own layout params.
            ViewGroup inflate = (ViewGroup) LayoutInflater.from(getActivity()).inflate(getDismissBottomBarLayoutResId(), this.bottomSheetContainer, false);
            this.dismissBottomBar = inflate;
            Preconditions.checkNotNull$ar$ds$ca384cd1_6(inflate);
            // This sheet view is used both as the x position to align the bar with and as the
            // place to search for the scrolling view group.
            ViewGroup viewGroup = (ViewGroup) this.bottomSheetContainer.findViewById(R.id.design_bottom_sheet);
            // The bottom inset and the horizontal alignment are applied only on API 30 and above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                ViewGroup bottomBar = this.dismissBottomBar;
                SystemInsetsUtil$DoOnApplySystemInsetsListenerBuilder doOnApplySystemInsetsListenerBuilder = new SystemInsetsUtil$DoOnApplySystemInsetsListenerBuilder(bottomBar, 1);
                doOnApplySystemInsetsListenerBuilder.insetBottom$ar$ds();
                doOnApplySystemInsetsListenerBuilder.apply();
                // Keep the bottom bar horizontally aligned with the sheet
                viewGroup.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                    @Override
                    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        // Moves the bar only when its x differs from the sheet's, so repeated
                        // layouts don't set the same value again.
                        if (viewGroup.getX() != ExpandingMaterialBottomSheetDialogFragment.this.dismissBottomBar.getX()) {
                            ExpandingMaterialBottomSheetDialogFragment.this.dismissBottomBar.setX(viewGroup.getX());
                        }
                    }
                });
            }
            // Pad the scrolling content so it is not hidden behind the bottom bar
            this.dismissBottomBar.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    ViewGroup scrollingViewGroup = (ViewGroup) viewGroup.findViewById(ExpandingMaterialBottomSheetDialogFragment.this.getScrollingViewGroupResId());
                    if (scrollingViewGroup != null) {
                        int paddingLeft = scrollingViewGroup.getPaddingLeft();
                        int paddingTop = scrollingViewGroup.getPaddingTop();
                        int paddingRight = scrollingViewGroup.getPaddingRight();
                        // The distance from top to bottom is the bar's height. Its bottom padding
                        // is subtracted, so a 200 px bar with 48 px of bottom padding gives the
                        // content 152 px of padding.
                        int abs = Math.abs(top - bottom);
                        scrollingViewGroup.setPadding(paddingLeft, paddingTop, paddingRight, abs - ExpandingMaterialBottomSheetDialogFragment.this.dismissBottomBar.getPaddingBottom());
                    }
                }
            });
            // Full width and wrap-content height. The gravity
            // pins the bar to the bottom and centers it once the max width caps it. The bar
            // layout's root must be a ConstraintLayout for the cast below.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            ((ConstraintLayout) this.dismissBottomBar).setMaxWidth(getResources().getDimensionPixelSize(R.dimen.bottom_sheet_bottom_bar_max_width));
            // Replaces the transparent navigation bar color that the base onStart has just set.
            getDialog().getWindow().setNavigationBarColor(getContext().getResources().getColor(R.color.system_nav_bar_color));
            this.bottomSheetContainer.addView(this.dismissBottomBar, layoutParams);
            ((TextView) this.dismissBottomBar.findViewById(R.id.dismiss)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    ExpandingMaterialBottomSheetDialogFragment.this.dismissBottomBar.setVisibility(View.GONE);
                    ExpandingMaterialBottomSheetDialogFragment.this.dismiss();
                }
            });
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // onStart adds the callback on every start, so removing it here keeps a single
        // registration across stop and restart.
        getBehavior().removeBottomSheetCallback(this.bottomSheetCallback);
    }

    @Override
    protected final boolean shouldFitSystemWindows() {
        return true;
    }
}
