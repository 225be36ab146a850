/*
 * Video card layout that hands autoplay control to its image_container child. It can dim itself
 * with a foreground color drawable whose fade animators run between transparent and an overlay
 * color. On each size change it shows or hides the card info view, and it tags an optional
 * read-article button for analytics. The constructor reads the dimming flag and prepares the
 * ForegroundProvider. onFinishInflate then looks up the child views, so play, pause, isPlaying and
 * getPausePlayReason need inflation to have finished.
 */
package com.google.apps.dots.android.modules.card.videobrowsing;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil;
import com.google.apps.dots.android.modules.card.article.CardArticleItem$ArticleCardForAnalytics;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.video.common.AutoplayView;
import com.google.apps.dots.android.modules.video.streaming.VideoPlaybackPolicy;
import com.google.apps.dots.android.modules.video.streaming.VideoPlayer;
import com.google.apps.dots.android.modules.widgets.bound.viewgroup.ForegroundProvider;
import com.google.apps.dots.android.modules.widgets.bound.viewgroup.NSBindingLinearLayout;
import com.google.apps.dots.proto.DotsConstants$ActionType;

public class CardVideoBrowsingItem extends NSBindingLinearLayout implements AutoplayView, CardArticleItem$ArticleCardForAnalytics {
    /**
     * Created only when enableDimming is true; otherwise both fade animators stay null.
     */
    public ObjectAnimator overlayFadeInAnimator;
    public boolean overlayOn = true;
    public ObjectAnimator overlayFadeOutAnimator;
    private View cardInfoView;
    public final boolean enableDimming;
    /**
     * Set in onFinishInflate from R.id.image_container; every playback call and state query is
     * forwarded to it.
     */
    private AutoplayView videoView;

    public CardVideoBrowsingItem(Context context) {
        this(context, null);
    }

    @Override
    public final int getPausePlayReason() {
        return this.videoView.getPausePlayReason();
    }

    @Override
    public final boolean isPlaying() {
        return this.videoView.isPlaying();
    }

    @Override
    protected final void onFinishInflate() {
        super.onFinishInflate();
        this.videoView = (AutoplayView) findViewById(R.id.image_container);
        this.cardInfoView = findViewById(R.id.card_info);
        if (this.enableDimming) {
            int color = ContextCompat.getColor(getContext(), R.color.overlay_shim_color);
            ColorDrawable colorDrawable = new ColorDrawable(color);
            // Fades the drawable's color from 0 (fully transparent) to the overlay color over 200
            // ms, with ArgbEvaluator blending each channel.
            this.overlayFadeInAnimator = ObjectAnimator.ofObject(colorDrawable, "color", new ArgbEvaluator(), (Object) 0, (Object) Integer.valueOf(color)).setDuration(200L);
            // Same 200 ms fade in reverse, from the overlay color back to transparent.
            this.overlayFadeOutAnimator = ObjectAnimator.ofObject(colorDrawable, "color", new ArgbEvaluator(), (Object) Integer.valueOf(color), (Object) 0).setDuration(200L);
            // Both animators drive this one drawable, so whichever ran last decides how dim the
            // foreground looks.
            this.foregroundProvider.setForeground(this, colorDrawable);
        }
        View findViewById = findViewById(R.id.read_article);
        // The read_article view may be absent from the layout, and tagging is skipped when it is.
        if (findViewById != null) {
            A2TaggingUtil a2TaggingUtil = NSInject.get(A2TaggingUtil.class);
            NSInject.get(A2Elements.class);
            a2TaggingUtil.updateCardA2Tag(findViewById, A2Elements.button(DotsConstants$ActionType.NAVIGATE_ACTION));
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Checked on every size change, so the card info's visibility follows whatever
        // shouldUseLandscapeCards reports for the current context.
        if (VideoBrowsingUtil.shouldUseLandscapeCards(getContext())) {
            this.cardInfoView.setVisibility(View.GONE);
        } else {
            this.cardInfoView.setVisibility(View.VISIBLE);
        }
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public final void pause(VideoPlayer videoPlayer, int i) {
        // The caller's reason i is ignored, and the child is always paused with reason 2.
        this.videoView.pause(videoPlayer, 2);
    }

    @Override
    public final void play(VideoPlayer videoPlayer, int i, VideoPlaybackPolicy videoPlaybackPolicy) {
        // As with pause, the reason passed to the child is always 2, while the player and policy
        // go through unchanged.
        this.videoView.play(videoPlayer, 2, videoPlaybackPolicy);
    }

    public CardVideoBrowsingItem(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public CardVideoBrowsingItem(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.CardVideoBrowsingItem);
        // Reads index 0 of the CardVideoBrowsingItem styleable, and dimming defaults to on when
        // the attribute is absent.
        this.enableDimming = obtainStyledAttributes.getBoolean(0, true);
        obtainStyledAttributes.recycle();
        // The provider must exist before onFinishInflate, which installs the dimming drawable
        // through it.
        this.foregroundProvider = new ForegroundProvider();
        this.foregroundProvider.initialize(this, context, attributeSet);
    }
}
