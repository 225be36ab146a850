package com.google.apps.dots.android.modules.style;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.apps.magazines.R;

import j$.time.Duration;

public final class ChromeControllerUtils {
    private static final Duration TOOLBAR_TRANSITION_DURATION = Duration.ofMillis(150);

    /**
     * Every step re-reads the current decor view flags before changing them, so bits set by an
     * earlier step are kept.
     */
    public static void updateStatusAndNavBar(boolean isDarkTheme, Window window, boolean animateNavigationBar, Context context) {
        View decorView = window.getDecorView();
        int systemUiVisibility = decorView.getSystemUiVisibility();
        // Dark status bar icons only for the light theme.
        decorView.setSystemUiVisibility(isDarkTheme ? systemUiVisibility & ~0x2000 : systemUiVisibility | 0x2000);
        if (animateNavigationBar) {
            ObjectAnimator.ofArgb(window, "navigationBarColor", context.getColor(R.color.gm3_system_bar_color))
                    .setDuration(TOOLBAR_TRANSITION_DURATION.toMillis()).start();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Dark navigation bar icons only for the light theme.
            View navDecorView = window.getDecorView();
            int navSystemUiVisibility = navDecorView.getSystemUiVisibility();
            // 0x10 is View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, which exists only from API 26.
            // That is why this step has a version check.
            navDecorView.setSystemUiVisibility(isDarkTheme ? navSystemUiVisibility & ~0x10 : navSystemUiVisibility | 0x10);
        }
        // Stable layout that extends behind the navigation bar.
        View layoutDecorView = window.getDecorView();
        // 0x300 is LAYOUT_STABLE (0x100) plus LAYOUT_HIDE_NAVIGATION (0x200), ORed in so the
        // earlier bits are kept.
        layoutDecorView.setSystemUiVisibility(layoutDecorView.getSystemUiVisibility() | 0x300);
    }

    /**
     * Makes the activity's navigation bar translucent (content shows behind it) or opaque, as the
     * audio controls above it hide or show. Does nothing without an activity.
     */
    public static void updateNavBarTranslucency(Activity activity, boolean translucent) {
        if (activity == null) {
            return;
        }
        if (translucent) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
    }

    /**
     * Sets the status bar to the given colour resource, with dark icons unless the theme is dark,
     * animating the colour over the given milliseconds (0 sets it at once).
     */
    public static void updateStatusBar(boolean isDarkTheme, Window window, Context context, int animationDurationMs, int statusBarColorResId) {
        View decorView = window.getDecorView();
        int systemUiVisibility = decorView.getSystemUiVisibility();
        // Dark status bar icons only for the light theme.
        decorView.setSystemUiVisibility(isDarkTheme ? systemUiVisibility & ~0x2000 : systemUiVisibility | 0x2000);
        ObjectAnimator.ofArgb(window, "statusBarColor", context.getColor(statusBarColorResId))
                .setDuration(animationDurationMs).start();
    }

    /** The height of the system navigation bar in pixels, 0 when the system names none. */
    public static int getNavBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
