// Stand-in for the design support library's BottomSheetDialog: a full-window dialog whose content
// sits in a bottom sheet (a BottomSheetBehavior child of a CoordinatorLayout, with the id
// design_bottom_sheet when the program's resources declare it). A touch outside the sheet, or
// hiding it, cancels the dialog when it is cancelable.
package android.support.design.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

public class BottomSheetDialog extends AppCompatDialog {
  private CoordinatorLayout container;
  private FrameLayout sheet;
  private BottomSheetBehavior<FrameLayout> behavior;
  private boolean cancelable = true;
  private boolean canceledOnTouchOutside = true;

  public BottomSheetDialog(Context context) {
    this(context, 0);
  }

  public BottomSheetDialog(Context context, int theme) {
    // A theme of 0 goes to AppCompatDialog unchanged in this stub, whereas the library first looks
    // up the bottomSheetDialogTheme attribute and falls back to its own bottom sheet dialog theme.
    super(context, theme);
    supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
  }

  private void ensureContainer() {
    if (container != null) {
      return;
    }
    Context context = getContext();
    container = new CoordinatorLayout(context);
    View touchOutside = new View(context);
    touchOutside.setOnClickListener(
        v -> {
          if (cancelable && canceledOnTouchOutside && isShowing()) {
            cancel();
          }
        });
    container.addView(
        touchOutside,
        new CoordinatorLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    sheet = new FrameLayout(context);
    int id = context.getResources().getIdentifier("design_bottom_sheet", "id", context.getPackageName());
    sheet.setId(id != 0 ? id : View.generateViewId());
    // Touches on the sheet stay on the sheet.
    sheet.setClickable(true);
    CoordinatorLayout.LayoutParams params =
        new CoordinatorLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
    // The newer package's behavior, so that both packages' BottomSheetBehavior.from find it.
    behavior = new android.support.design.bottomsheet.BottomSheetBehavior<>();
    behavior.setHideable(cancelable);
    behavior.addBottomSheetCallback(
        new BottomSheetBehavior.BottomSheetCallback() {
          @Override
          public void onStateChanged(View bottomSheet, int newState) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
              cancel();
            }
          }

          @Override
          public void onSlide(View bottomSheet, float slideOffset) {}
        });
    params.setBehavior(behavior);
    container.addView(sheet, params);
  }

  @Override
  public void setContentView(int layoutResId) {
    ensureContainer();
    sheet.removeAllViews();
    LayoutInflater.from(getContext()).inflate(layoutResId, sheet, true);
    super.setContentView(container);
  }

  @Override
  public void setContentView(View view) {
    ensureContainer();
    sheet.removeAllViews();
    sheet.addView(view);
    super.setContentView(container);
  }

  @Override
  public void setContentView(View view, ViewGroup.LayoutParams params) {
    ensureContainer();
    sheet.removeAllViews();
    sheet.addView(view, params);
    super.setContentView(container);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Window window = getWindow();
    if (window != null) {
      window.setBackgroundDrawable(new ColorDrawable(0));
      window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
  }

  @Override
  protected void onStart() {
    super.onStart();
    if (behavior != null && behavior.getState() == BottomSheetBehavior.STATE_HIDDEN) {
      behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }
  }

  @Override
  public void setCancelable(boolean cancelable) {
    super.setCancelable(cancelable);
    this.cancelable = cancelable;
    if (behavior != null) {
      behavior.setHideable(cancelable);
    }
  }

  @Override
  public void setCanceledOnTouchOutside(boolean cancel) {
    super.setCanceledOnTouchOutside(cancel);
    if (cancel && !cancelable) {
      cancelable = true;
    }
    canceledOnTouchOutside = cancel;
  }

  public BottomSheetBehavior<FrameLayout> getBehavior() {
    ensureContainer();
    return behavior;
  }
}
