/*
 * Runs a newscast carousel background page that shows an image, animated with a Ken Burns
 * animation, or an autoplaying video. fillInData prepares the bound row, and updateBoundData
 * records whether a video is present and sets any solid colour. onScrolled and updateBoundData
 * both call changeState, which plays or pauses based on focus and on-screen fraction. The animator
 * needs the image's size, so a start requested too early waits for the first layout. When a video
 * draws its first frame, its render listener pauses the animation and hides the image; pausing
 * shows the image again.
 */
package com.google.apps.dots.android.modules.card.newscasts;

import android.animation.AnimatorSet;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.android.libraries.bind.widget.BindingFrameLayout;
import com.google.apps.dots.android.modules.animation.AnimatorCompat;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.system.ImpairmentMitigationHelper;
import com.google.apps.dots.android.modules.util.WidgetUtil;
import com.google.apps.dots.android.modules.video.common.AutoplayPlaybackManager;
import com.google.apps.dots.android.modules.video.common.VideoSource;
import com.google.apps.dots.android.modules.video.streaming.BoundVideoView;
import com.google.apps.dots.android.modules.video.streaming.UrlVideoSource;
import com.google.apps.dots.android.modules.widgets.attachment.CacheableAttachmentView;
import com.google.apps.dots.android.molecule.internal.animation.KenBurnsAnimation;
import com.google.apps.dots.android.molecule.widget.PagerRecyclerView$ScrollAwarePagerChild;

import java.util.concurrent.TimeUnit;

public class CardNewscastBackgroundPage extends BindingFrameLayout implements PagerRecyclerView$ScrollAwarePagerChild {
    public static final Data$Key<Integer> DK_BACKGROUND_COLOR = Data.key
    (R.id.CardNewscastBackgroundPage_backgroundColor);
    public static final Data$Key<String> DK_IMAGE_ID = Data.key
    (R.id.CardNewscastBackgroundPage_imageId);
    public static final Data$Key<UrlVideoSource> DK_VIDEO_SOURCE = Data.key
    (R.id.CardNewscastBackgroundPage_videoSource);
    /**
     * 16 seconds becomes 16000 ms, the Ken Burns duration set in onFinishInflate.
     */
    private static final long KEN_BURNS_ANIMATION_TIME_MS = TimeUnit.SECONDS.toMillis(16L);
    public AnimatorSet backgroundAnimation;
    /**
     * The last on-screen fraction from onScrolled, used as the previous value in the next
     * changeState call.
     */
    public float currOnScreenPct;
    public final Runnable hideImageRunnable = new Runnable() {
        @Override
        public final void run() {
            imageView.setVisibility(View.INVISIBLE);
        }
    };
    public CacheableAttachmentView imageView;
    public boolean isParentFocused;
    /**
     * Set when changeState wants to start the animation before the image has a size; the first
     * global layout then starts it.
     */
    public boolean isStartAnimationRequested;
    public KenBurnsAnimation kenBurns;
    /**
     * Whether the bound data carries a video source; canPlayVideo reads it.
     */
    private boolean hasVideo;
    private BoundVideoView videoView;
    private final CardNewscastBackgroundPage$VideoRenderListener videoRenderListener = new
    CardNewscastBackgroundPage$VideoRenderListener(this);

    public CardNewscastBackgroundPage(Context context) {
        super(context);
    }

    /**
     * The layout and image id are always written. A UrlVideoSource is copied by URL and given
     * playback behavior 2, and the colour is then ignored. Otherwise the colour is stored only
     * when there is no image id: for example, (null, no video, 7) stores 7, but ("img", no video,
     * 7) does not.
     */
    public static void fillInData(Data data, String str, VideoSource videoSource, Integer num) {
        data.put(BindAdapter.DK_VIEW_RES_ID, Integer.valueOf(R.layout
        .card_newscast_background_page));
        data.put(DK_IMAGE_ID, str);
        if (!(videoSource instanceof UrlVideoSource)) {
            if (str != null || num == null) {
                return;
            }
            data.put(DK_BACKGROUND_COLOR, num);
            return;
        }
        data.put(DK_VIDEO_SOURCE, new UrlVideoSource(((UrlVideoSource) videoSource).url));
        data.put(AutoplayPlaybackManager.DK_PLAYBACK_BEHAVIOR, Integer.valueOf(2));
    }

    @Override
    public final View view() {
        return this;
    }

    public CardNewscastBackgroundPage(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public CardNewscastBackgroundPage(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override
    protected final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Copies the focus flag from the nearest CardStoryNewscastCarousel ancestor at attach
        // time, so the page must sit inside one.
        isParentFocused = WidgetUtil.findTypedAncestor
        (this, CardStoryNewscastCarousel.class).hasFocusInList;
    }

    @Override
    protected final void onFinishInflate() {
        super.onFinishInflate();
        imageView = (CacheableAttachmentView) findViewById
        (R.id.card_newscast_background_page_image);
        videoView = (BoundVideoView) findViewById(R.id.card_newscast_background_page_video);
        // Configured once per inflate; the animator itself is built later, because changeState
        // builds it only after the image has a measured size.
        kenBurns = new KenBurnsAnimation();
        kenBurns.durationMs = KEN_BURNS_ANIMATION_TIME_MS;
        kenBurns.startDurationMs = 0L;
        kenBurns.startScale = 1.0f;
        imageView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public final void onGlobalLayout() {
                // Removed first so this runs only for the first layout pass. Unless video can
                // play, it builds the animator now that the image is laid out, and starts it only
                // if changeState had already asked.
                imageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (!canPlayVideo()) {
                    backgroundAnimation = kenBurns.createAnimator(imageView);
                    if (isStartAnimationRequested && backgroundAnimation != null) {
                        backgroundAnimation.start();
                    }
                }
            }
        });
    }

    @Override
    public final void onScrolled(float onScreenPct) {
        // changeState compares the old and new fractions, so the stored value is updated only
        // after it runs. For example, with focus, 0.2 then 0.5 starts playback, while 0.5 then 0.6
        // changes nothing.
        changeState(isParentFocused, false, currOnScreenPct, onScreenPct);
        currOnScreenPct = onScreenPct;
    }

    @Override
    public final void updateBoundData(Data data) {
        // Set before changeState below, because canPlayVideo reads it.
        hasVideo = data != null && data.get(DK_VIDEO_SOURCE) != null;
        Integer asInteger;
        if (data == null) {
            asInteger = null;
        } else {
            asInteger = data.getAsInteger(DK_BACKGROUND_COLOR);
        }
        if (imageView != null) {
            // A bound colour fills the image view; without one, the drawable is cleared.
            if (asInteger != null) {
                imageView.setImageDrawable(new ColorDrawable(asInteger.intValue()));
            } else {
                imageView.setImageDrawable(null);
            }
        }
        if (ViewCompat.isAttachedToWindow(this)) {
            // Passing the same fraction twice with the force flag set starts or resumes playback
            // if the focused page is already over 30% visible, which a plain scroll from an old
            // value above 0.3 would skip.
            changeState(isParentFocused, true, currOnScreenPct, currOnScreenPct);
        }
        super.updateBoundData(data);
    }

    // Plays while the focused page is more than 30% on screen; pauses once it drops below.
    public final void changeState(boolean z, boolean z2, float f, float f2) {
        // The arguments are focus, force, previous fraction and new fraction. It pauses when
        // unfocused or when the fraction falls from 0.3 or more to below 0.3. It plays when the
        // new fraction exceeds 0.3 and the old one was at most 0.3 or force is set; otherwise
        // nothing changes. For example, focused, 0.2 to 0.1 does nothing, 0.4 to 0.2 pauses, and
        // 0.3 to 0.3 neither plays nor pauses.
        boolean z3 = true;
        if (z && (!(f >= 0.3f) || !(f2 < 0.3f))) {
            if (!(f2 > 0.3f)) {
                z3 = false;
            }
            if (z3 && (f <= 0.3f || z2)) {
                if (canPlayVideo()) {
                    BoundVideoView boundVideoView = videoView;
                    // The render listener is attached before resuming, so the first rendered frame
                    // pauses the animation and hides the image.
                    boundVideoView.renderListener = videoRenderListener;
                    boundVideoView.resume$ar$ds();
                }
                if (backgroundAnimation != null) {
                    // A started animator that is paused resumes where it stopped; any other
                    // existing animator is started.
                    if (backgroundAnimation.isStarted() && backgroundAnimation.isPaused()) {
                        AnimatorCompat.resume(backgroundAnimation);
                        return;
                    } else {
                        backgroundAnimation.start();
                        return;
                    }
                } else if (imageView.getWidth() > 0 && imageView.getHeight() > 0) {
                    backgroundAnimation = kenBurns.createAnimator(imageView);
                    if (backgroundAnimation != null) {
                        backgroundAnimation.start();
                        return;
                    }
                    return;
                } else {
                    isStartAnimationRequested = true;
                    return;
                }
            }
            return;
        }
        BoundVideoView boundVideoView2 = videoView;
        boundVideoView2.renderListener = null;
        boundVideoView2.pause(1);
        // The deferred start request is dropped so that a later first layout won't start the
        // animation while the page is paused.
        isStartAnimationRequested = false;
        AnimatorCompat.pause(backgroundAnimation);
        // Cancels any pending hide and shows the image again.
        removeCallbacks(hideImageRunnable);
        imageView.setVisibility(View.VISIBLE);
    }

    public final boolean canPlayVideo() {
        // Video plays only when one is bound and the impairment-mitigation helper does not report
        // video autoplay as disabled.
        return hasVideo && !NSInject.get(ImpairmentMitigationHelper.class).isVideoAutoplayDisabled();
    }
}
