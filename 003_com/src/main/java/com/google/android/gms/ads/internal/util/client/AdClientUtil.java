/*
 * Helpers for the ads client's views: pixel conversion, checks on rotation, real screen size and
 * the navigation bar, a random numeric id, the calling app's package taken from a stack trace, and
 * a bordered text view drawn in an empty ad slot. Each helper reads only the Context or arguments
 * it is given, so the only shared state is the main-thread handler.
 */
package com.google.android.gms.ads.internal.util.client;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.Surface;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.internal.client.AdSizeParcel;

import java.util.UUID;

/** Screen sizes, ids and placeholder views of the ads client. */
public class AdClientUtil {
    /**
     * Bound to the main looper, so posted work runs on the UI thread whichever thread posts it.
     */
    public static final Handler UI_HANDLER = new Handler(Looper.getMainLooper());

    public static String generate64BitId() {
        // The mask clears the sign bit, so the id is a non-negative decimal; for example, low bits
        // of -1 become 9223372036854775807.
        return Long.toString(UUID.randomUUID().getLeastSignificantBits() & Long.MAX_VALUE);
    }

    public int dipToPixels(DisplayMetrics displayMetrics, int dip) {
        // Scales by the display density and truncates the result; at density 2.0, 3 dip gives 6
        // pixels.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, displayMetrics);
    }

    private static Display display(Context context) {
        return ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
    }

    /** Whether the navigation bar sits at the right, as on a phone turned sideways. */
    public boolean isNavigationBarOnRight(Context context) {
        int rotation = display(context).getRotation();
        return context.getResources().getConfiguration().smallestScreenWidthDp < 600
                && (rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270);
    }

    /** Whether the app's display area is the whole screen. */
    public boolean appDisplayEqualsRealDisplay(Context context) {
        DisplayMetrics app = new DisplayMetrics();
        DisplayMetrics real = new DisplayMetrics();
        display(context).getMetrics(app);
        // getRealMetrics counts the system bars too, so the two sizes differ whenever a bar takes
        // part of the screen.
        display(context).getRealMetrics(real);
        return app.widthPixels == real.widthPixels && app.heightPixels == real.heightPixels;
    }

    public int getNavigationBarWidth(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("navigation_bar_width", "dimen", "android");
        // getIdentifier returns 0 when the resource is missing, and this method returns 0 in that
        // case.
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /** The package of the first caller outside the ads client, or the given package name. */
    public String getRequestPackageName(StackTraceElement[] stack, String packageName) {
        for (StackTraceElement element : stack) {
            String className = element.getClassName();
            // Frames are checked from the top of the stack, and the first class outside the ads,
            // java, android and dalvik packages decides the result.
            if (!className.startsWith("com.google.android.gms.ads.") && !className.startsWith("java.")
                    && !className.startsWith("android.") && !className.startsWith("dalvik.")) {
                int end = className.lastIndexOf('.');
                // The package is the class name up to its last dot, so com.example.app.Main gives
                // com.example.app. A name with no dot falls back to packageName.
                return end > 0 ? className.substring(0, end) : packageName;
            }
        }
        return packageName;
    }

    public boolean isEmulator() {
        return Build.DEVICE.startsWith("generic") || "robolectric".equals(Build.FINGERPRINT);
    }

    private void displayTextView(ViewGroup viewGroup, AdSizeParcel adSize, String text, int textColor, int backgroundColor) {
        // Does nothing if the group already has children, so repeated calls never stack views.
        if (viewGroup.getChildCount() != 0) {
            return;
        }
        Context context = viewGroup.getContext();
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setText(text);
        textView.setTextColor(textColor);
        textView.setBackgroundColor(backgroundColor);
        FrameLayout frame = new FrameLayout(context);
        // The frame shows textColor as a border around the shrunk text view. At density 2 the
        // margin is 6 pixels, so a 320 by 50 slot holds a centered 314 by 44 text view with a 3
        // pixel border on each side.
        frame.setBackgroundColor(textColor);
        int margin = dipToPixels(context.getResources().getDisplayMetrics(), 3);
        frame.addView(textView, new FrameLayout.LayoutParams(adSize.widthPixels - margin, adSize.heightPixels - margin, Gravity.CENTER));
        viewGroup.addView(frame, adSize.widthPixels, adSize.heightPixels);
    }

    /** Shows an error in place of an ad, in red on white. */
    public void displayErrorTextView(ViewGroup viewGroup, AdSizeParcel adSize, String message, String details) {
        // The details go only to the log; the view shows just the message.
        ClientAdLog.w(details);
        displayTextView(viewGroup, adSize, message, Color.RED, Color.WHITE);
    }

    /** Shows a note in place of an ad, in black on white. */
    public void displayInfoTextView(ViewGroup viewGroup, AdSizeParcel adSize, String message) {
        displayTextView(viewGroup, adSize, message, Color.BLACK, Color.WHITE);
    }
}
