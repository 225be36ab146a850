/*
 * Card view around a Google map that turns map panning on only while a second finger is down.
 * One-finger drags leave map scrolling off, and ancestors stay free to intercept. It watches
 * touches in onInterceptTouchEvent without consuming them, and fades in instructions on the first
 * touch-down. The map field must be set before touches arrive, and onFinishInflate must have found
 * the instructions view.
 */
package com.google.apps.dots.android.modules.pandemic;

import android.content.Context;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.Codecs;
import com.google.android.apps.magazines.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.RuntimeRemoteException;

public class MapScrollController extends CardView {
    public View instructions;
    public GoogleMap map;
    private boolean shouldShowInstructions = true;

    public MapScrollController(Context context) {
        super(context);
    }

    public final void allowMapScroll(boolean allow) {
        // Passing allow makes ancestors stop intercepting while the map pans, and lets them
        // intercept again once panning is turned off.
        requestDisallowInterceptTouchEvent(allow);
        UiSettings uiSettings = this.map.getUiSettings();
        try {
            // Sets the map's scroll gestures through the UI settings delegate (transaction 4).
            BaseProxy delegate = uiSettings.delegate$ar$class_merging$12177d04_0;
            Parcel obtainAndWriteInterfaceToken = delegate.obtainAndWriteInterfaceToken();
            int noOp = Codecs.Codecs$ar$NoOp;
            obtainAndWriteInterfaceToken.writeInt(allow ? 1 : 0);
            delegate.transactAndReadExceptionReturnVoid(4, obtainAndWriteInterfaceToken);
        } catch (Exception e) {
            throw new RuntimeRemoteException(e);
        }
    }

    protected final void onFinishInflate() {
        super.onFinishInflate();
        this.instructions = findViewById(R.id.instructions);
    }

    public final boolean onInterceptTouchEvent(MotionEvent event) {
        if (this.map != null) {
            // Masking with 0xFF strips the pointer index: 0 is ACTION_DOWN, 5 is
            // ACTION_POINTER_DOWN, 3 is ACTION_CANCEL and 6 is ACTION_POINTER_UP.
            switch (event.getAction() & 0xFF) {
                case 0:
                    showInstructions(this.shouldShowInstructions);
                    break;
                // A second finger landing hides the instructions at once and hands panning to the
                // map.
                case 5:
                    showInstructions(false);
                    allowMapScroll(true);
                    break;
                case 3:
                case 6:
                    allowMapScroll(false);
                    break;
                default:
                    break;
            }
            return super.onInterceptTouchEvent(event);
        }
        return super.onInterceptTouchEvent(event);
    }

    public final void showInstructions(boolean show) {
        if (show) {
            // Fades in over 600 ms, then the end action fades it back out, so the hint flashes
            // once.
            this.instructions.animate().alpha(1.0F).setDuration(600L)
                    .withEndAction(new HideInstructionsRunnable(this)).start();
        } else if (this.instructions.getAlpha() > 0.0F) {
            this.instructions.animate().cancel();
            this.instructions.animate().alpha(0.0F).setDuration(400L).start();
        }
        // Cleared on every call, so only the first touch-down shows the hint. Later downs call
        // showInstructions(false), which fades out only if the view is still visible.
        this.shouldShowInstructions = false;
    }

    public MapScrollController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapScrollController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
