package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/** The article drawer's bottom sheet behavior from API 29 on (as the base behavior). */
public class DrawerBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {
}
