package com.google.apps.dots.android.modules.reading.customtabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import host.ProgramTestRunner;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The custom tab's bottom sheet screen. Nothing in the program starts it (no intent builder names it), so the test
 * opens it with no extras, as its code allows.
 */
// Under the program's application, in a sandbox of its own (the application's setup is process-wide).
@RunWith(ProgramTestRunner.class)
public class CustomTabsBottomSheetActivityTest {

  @After
  public void unbind() {
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void theSheetTakesTheLowerHalfAndATouchAboveItClosesIt() {
    Account reader = new Account("reader@example.com", "com.google");
    shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(reader);
    NSInject.get(Preferences.class).global().setCurrentAccount(reader);

    CustomTabsBottomSheetActivity activity =
        Robolectric.buildActivity(CustomTabsBottomSheetActivity.class).setup().get();

    WindowManager.LayoutParams window = activity.getWindow().getAttributes();
    assertEquals(Gravity.BOTTOM, window.gravity);
    assertEquals(activity.getWindowManager().getDefaultDisplay().getHeight() / 2, window.height);
    assertTrue((window.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0);
    // The app bar does not show on the sheet.
    assertEquals(View.GONE, activity.findViewById(R.id.appbar).getVisibility());

    // A press inside the sheet keeps it; a press above it closes the screen.
    activity.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
    assertFalse(activity.isFinishing());
    activity.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, -5, 0));
    assertTrue(activity.isFinishing());
  }
}
