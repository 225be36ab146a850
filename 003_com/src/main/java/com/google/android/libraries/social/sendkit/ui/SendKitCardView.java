/*
 * Full-screen frame that holds the picker's main card and moves it vertically. Touches go through
 * VerticalTouchSwipeController, whose hook reads and writes the main card's translation, and
 * computeScroll advances flings step by step; a fling far enough down hides the card. setUiShown
 * slides the card in from below or out again, and after the slide-out calls the dismiss listener
 * to end the host. The hosting fragment must set mainCard, mainCardHeight, sendKitFragment and
 * config before the view is attached or touched, since these methods read them directly.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.Scroller;

import com.google.android.libraries.social.sendkit.proto.Data$Config;

public final class SendKitCardView extends FrameLayout {
    /**
     * Shared by the slide-in and slide-out animations here and by the hosting fragment's maximize
     * animation.
     */
    public static final DecelerateInterpolator DECELERATE_INTERPOLATOR;
    public Data$Config config;
    public SendKitActivityFragmentDismissListener dismissListener;
    /**
     * Default display metrics read at construction; heightPixels also serves as the off-screen
     * start position for the slide-in.
     */
    public DisplayMetrics display;
    public ViewGroup mainCard;
    /**
     * Card height in pixels, computed by the hosting fragment; used for the upward swipe limit and
     * the resting position.
     */
    public int mainCardHeight;
    public SendKitFragment sendKitFragment;
    /**
     * Last state applied by setUiShown, so repeated calls with the same value do nothing.
     */
    private boolean shown;
    public VerticalTouchSwipeController touchSwipeController;
    /**
     * Display height minus the status bar height, e.g. 2400 - 63 = 2337 px; the reference for the
     * hide threshold, the top limit and the resting position.
     */
    public int viewHeight;

    static {
        DECELERATE_INTERPOLATOR = new DecelerateInterpolator();
    }

    /**
     * Each constructor measures the default display, derives viewHeight and creates the swipe
     * controller with a hook bound to this view.
     */
    public SendKitCardView(Context context) {
        super(context);
        Resources resources;
        int statusBarHeight;
        resources = this.getResources();
        this.display = new DisplayMetrics();
        ((WindowManager)this.getContext().getSystemService("window")).getDefaultDisplay()
                .getMetrics(this.display);
        // getIdentifier returns 0 when the platform has no such dimension, in which case nothing
        // is subtracted for the status bar.
        statusBarHeight = resources.getIdentifier("status_bar_height", "dimen", "android");
        if(statusBarHeight > 0) {
            statusBarHeight = resources.getDimensionPixelSize(statusBarHeight);
        }
        else {
            statusBarHeight = 0;
        }
        this.viewHeight = this.display.heightPixels - statusBarHeight;
        this.touchSwipeController = new VerticalTouchSwipeController(this,
                new VerticalTouchSwipeController.ViewHook() {
                    // Touch handling is switched off while the picker is maximized, and stays on
                    // while no fragment is set yet.
                    public final boolean dontIntercept() {
                        SendKitFragment fragment = SendKitCardView.this.sendKitFragment;
                        return fragment != null && fragment.isMaximized;
                    }

                    public final int getMinVerticalY() {
                        return SendKitCardView.this.getMainContainerMinY();
                    }

                    public final int getVerticalY() {
                        // Reads the main card's offset through the overridden getTranslationY, not
                        // the frame's own.
                        return ((int)SendKitCardView.this.getTranslationY());
                    }

                    public final void onActionDown() {
                    }

                    public final void onActionUp() {
                    }

                    public final void onComputeScroll(int newY) {
                        // While the picker is maximized, fling positions are ignored.
                        if (!SendKitCardView.this.sendKitFragment.isMaximized) {
                            double viewHeight = ((double) SendKitCardView.this.viewHeight);
                            Double.isNaN(viewHeight);
                            // Past three quarters of viewHeight the card is hidden: with
                            // viewHeight 2000, any Y above 1500 stops the fling and starts the
                            // slide-out.
                            if (((double) newY) > viewHeight * 0.75) {
                                SendKitCardView.this.touchSwipeController.forceScrollerFinished();
                                SendKitCardView.this.setUiShown(false);
                            } else {
                                // Above the top limit the fling is stopped and the card pinned
                                // there; viewHeight 2000 and card height 1200 give a limit of 800.
                                if (newY < SendKitCardView.this.getMainContainerMinY()) {
                                    SendKitCardView.this.touchSwipeController.forceScrollerFinished();
                                    SendKitCardView.this.setContainerTranslationY(SendKitCardView.this.getMainContainerMinY());
                                } else {
                                    SendKitCardView.this.setContainerTranslationY(newY);
                                }
                            }
                        }
                    }

                    public final void updateVerticalY(int newY) {
                        // Drag positions are applied as given, without the hide and limit checks
                        // used for fling steps.
                        SendKitCardView.this.setContainerTranslationY(newY);
                    }
                });
    }

    /**
     * Same setup as the single-argument constructor.
     */
    public SendKitCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Resources resources;
        int statusBarHeight;
        resources = this.getResources();
        this.display = new DisplayMetrics();
        ((WindowManager)this.getContext().getSystemService("window")).getDefaultDisplay()
                .getMetrics(this.display);
        statusBarHeight = resources.getIdentifier("status_bar_height", "dimen", "android");
        if(statusBarHeight > 0) {
            statusBarHeight = resources.getDimensionPixelSize(statusBarHeight);
        }
        else {
            statusBarHeight = 0;
        }
        this.viewHeight = this.display.heightPixels - statusBarHeight;
        this.touchSwipeController = new VerticalTouchSwipeController(this,
                new VerticalTouchSwipeController.ViewHook() {
                    public final boolean dontIntercept() {
                        SendKitFragment fragment = SendKitCardView.this.sendKitFragment;
                        return fragment != null && fragment.isMaximized;
                    }

                    public final int getMinVerticalY() {
                        return SendKitCardView.this.getMainContainerMinY();
                    }

                    public final int getVerticalY() {
                        return ((int)SendKitCardView.this.getTranslationY());
                    }

                    public final void onActionDown() {
                    }

                    public final void onActionUp() {
                    }

                    public final void onComputeScroll(int newY) {
                        if (!SendKitCardView.this.sendKitFragment.isMaximized) {
                            double viewHeight = ((double) SendKitCardView.this.viewHeight);
                            Double.isNaN(viewHeight);
                            if (((double) newY) > viewHeight * 0.75) {
                                SendKitCardView.this.touchSwipeController.forceScrollerFinished();
                                SendKitCardView.this.setUiShown(false);
                            } else {
                                if (newY < SendKitCardView.this.getMainContainerMinY()) {
                                    SendKitCardView.this.touchSwipeController.forceScrollerFinished();
                                    SendKitCardView.this.setContainerTranslationY(SendKitCardView.this.getMainContainerMinY());
                                } else {
                                    SendKitCardView.this.setContainerTranslationY(newY);
                                }
                            }
                        }
                    }

                    public final void updateVerticalY(int newY) {
                        SendKitCardView.this.setContainerTranslationY(newY);
                    }
                });
    }

    /**
     * Same setup as the single-argument constructor.
     */
    public SendKitCardView(Context context, AttributeSet attrs, int style) {
        super(context, attrs, style);
        Resources resources;
        int statusBarHeight;
        resources = this.getResources();
        this.display = new DisplayMetrics();
        ((WindowManager)this.getContext().getSystemService("window")).getDefaultDisplay()
                .getMetrics(this.display);
        statusBarHeight = resources.getIdentifier("status_bar_height", "dimen", "android");
        if(statusBarHeight > 0) {
            statusBarHeight = resources.getDimensionPixelSize(statusBarHeight);
        }
        else {
            statusBarHeight = 0;
        }
        this.viewHeight = this.display.heightPixels - statusBarHeight;
        this.touchSwipeController = new VerticalTouchSwipeController(this,
                new VerticalTouchSwipeController.ViewHook() {
                    public final boolean dontIntercept() {
                        SendKitFragment fragment = SendKitCardView.this.sendKitFragment;
                        return fragment != null && fragment.isMaximized;
                    }

                    public final int getMinVerticalY() {
                        return SendKitCardView.this.getMainContainerMinY();
                    }

                    public final int getVerticalY() {
                        return ((int)SendKitCardView.this.getTranslationY());
                    }

                    public final void onActionDown() {
                    }

                    public final void onActionUp() {
                    }

                    public final void onComputeScroll(int newY) {
                        if (!SendKitCardView.this.sendKitFragment.isMaximized) {
                            double viewHeight = ((double) SendKitCardView.this.viewHeight);
                            Double.isNaN(viewHeight);
                            if (((double) newY) > viewHeight * 0.75) {
                                SendKitCardView.this.touchSwipeController.forceScrollerFinished();
                                SendKitCardView.this.setUiShown(false);
                            } else {
                                if (newY < SendKitCardView.this.getMainContainerMinY()) {
                                    SendKitCardView.this.touchSwipeController.forceScrollerFinished();
                                    SendKitCardView.this.setContainerTranslationY(SendKitCardView.this.getMainContainerMinY());
                                } else {
                                    SendKitCardView.this.setContainerTranslationY(newY);
                                }
                            }
                        }
                    }

                    public final void updateVerticalY(int newY) {
                        SendKitCardView.this.setContainerTranslationY(newY);
                    }
                });
    }

    /**
     * Advances an active fling by one step and passes its current Y to the hook, but only after
     * the controller was initialized on attach and while the picker is not maximized. Invalidating
     * on every call requests another draw, which calls this method again for the next step.
     */
    public final void computeScroll() {
        super.computeScroll();
        VerticalTouchSwipeController controller = this.touchSwipeController;
        int currY;
        if(controller.initialized && !controller.hook.dontIntercept()) {
            {
                Scroller scroller = controller.scroller;
                if (scroller != null) {
                    boolean computeScrollOffset;
                    if (!scroller.computeScrollOffset()) {
                        computeScrollOffset = false;
                    } else {
                        computeScrollOffset = true;
                    }

                    if (computeScrollOffset) {
                        VerticalTouchSwipeController.ViewHook hook = controller.hook;
                        Scroller currentScroller = controller.scroller;
                        if (currentScroller != null) {
                            currY = currentScroller.getCurrY();
                        } else {
                            currY = 0;
                        }

                        hook.onComputeScroll(currY);
                    }
                }
            }
        }

        this.invalidate();
    }

    public final boolean dispatchTouchEvent(MotionEvent event) {
        // The controller sees every event before normal dispatch to the children; returning true
        // reports every event as handled.
        this.touchSwipeController.dispatchTouchEvent(event);
        super.dispatchTouchEvent(event);
        return true;
    }

    /**
     * Reports the main card's offset instead of this frame's, so the swipe hook works in the
     * card's coordinates.
     */
    public final float getTranslationY() {
        return this.mainCard.getTranslationY();
    }

    /**
     * Initializes the controller, which computeScroll waits for. A picker that is already
     * maximized has its scroller stopped and is marked shown, so a later setUiShown(true) does
     * nothing. sendKitFragment must be set by now.
     */
    protected final void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.touchSwipeController.initialize();
        if(this.sendKitFragment.isMaximized) {
            this.touchSwipeController.forceScrollerFinished();
            this.shown = true;
        }
    }

    /**
     * The controller decides whether a gesture is taken away from the children.
     */
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        return this.touchSwipeController.onInterceptTouchEvent(event);
    }

    public final boolean onTouchEvent(MotionEvent event) {
        // Falls back to the frame's own handling when the controller does not consume the event.
        return this.touchSwipeController.onTouchEvent(event) || super.onTouchEvent(event);
    }

    public final void setContainerTranslationY(int y) {
        this.mainCard.setTranslationY(((float)y));
    }

    /**
     * Acts only when the requested state differs from the last one; the stored flag is updated
     * even when neither hide branch applies.
     */
    public final void setUiShown(boolean shown) {
        if(shown != this.shown) {
            if(shown) {
                int y = this.viewHeight;
                int cardHeight = this.mainCardHeight;
                double height = ((double)y);
                Double.isNaN(height);
                // Resting Y puts the card's bottom at viewHeight but never lets its top rise above
                // a quarter of viewHeight: viewHeight 2000 and card 1200 give max(500, 800) = 800,
                // while card 1700 gives max(500, 300) = 500.
                y = Math.max(((int)(height * 0.25)), y - cardHeight);
                // Starts below the screen so the 200 ms animation slides the card up into place.
                this.setContainerTranslationY(this.display.heightPixels);
                this.setVisibility(View.VISIBLE);
                this.mainCard.setVisibility(View.VISIBLE);
                this.mainCard.animate()
                        .translationY(((float) y))
                        .setListener(new AnimationEndListener(() -> {
                            SendKitActivityFragmentDismissListener o = dismissListener;
                        }))
                        .setInterpolator(SendKitCardView.DECELERATE_INTERPOLATOR)
                        .setDuration(200)
                        .start();
            }
            else if(!this.sendKitFragment.isMaximized) {
                // Slides the card off the bottom over 100 ms and dismisses only when the animation
                // ends, so the host finishes after the card is gone.
                this.mainCard.animate().translationY(this.viewHeight)
                        .setListener(new AnimationEndListener(() -> {
                            SendKitActivityFragmentDismissListener o = dismissListener;
                            if(o != null) {
                                o.onDismissed();
                            }
                        }))
                        .setInterpolator(SendKitCardView.DECELERATE_INTERPOLATOR)
                        .setDuration(100)
                        .start();
            }
            else if(this.config.maximized_) {
                // A maximized picker has no slide-out; it dismisses at once when the config itself
                // is maximized, and otherwise only the stored flag changes.
                this.dismissListener.onDismissed();
            }

            this.shown = shown;
        }
    }

    /**
     * Smallest offset the card may reach; with viewHeight 2000 and card height 1200 the card
     * cannot move above 800.
     */
    public final int getMainContainerMinY() {
        return this.viewHeight - this.mainCardHeight;
    }
}
