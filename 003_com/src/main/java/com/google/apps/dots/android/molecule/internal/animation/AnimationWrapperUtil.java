/*
 * Turns a storyboard message into an AnimationWrapper for a given view, and defines the four
 * wrapper kinds it can return. createAnimator reads which animation the storyboard carries and
 * passes its settings to a Ken Burns, tilt-pan, text fade-in or key-frame wrapper, returning null
 * when nothing fits. Most wrappers copy only the fields whose presence bits are set and keep
 * defaults otherwise. Each builds its animator only when AnimationWrapper.getAnimator first asks
 * for it. The text fade-in wrapper needs the text view already laid out, and it rewrites the
 * text's spans so the text fades in line by line.
 */
package com.google.apps.dots.android.molecule.internal.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.text.Layout;
import android.text.Spannable;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import com.google.apps.dots.android.modules.animation.tilt.TiltPanAnimation;
import com.google.apps.dots.android.molecule.internal.animation.keyframes.KeyFrameAnimation;
import com.google.apps.dots.android.molecule.internal.markup.AlphaSpan;
import com.google.apps.dots.android.molecule.internal.markup.LineBackgroundAlphaAnimatableSpan;
import com.google.apps.dots.android.molecule.internal.markup.TextColorSpan;
import com.google.apps.dots.android.molecule.internal.view.ArticleTextContentView;
import com.google.apps.dots.proto.DotsImmersiveRenderingContent$AnimationGroup;
import com.google.apps.dots.proto.DotsImmersiveRenderingContent$KenBurnsAnimation;
import com.google.apps.dots.proto.DotsImmersiveRenderingContent$KenBurnsAnimation$PanDirection;
import com.google.apps.dots.proto.DotsImmersiveRenderingContent$Storyboard;
import com.google.apps.dots.proto.DotsImmersiveRenderingContent$TextFadeIn;
import com.google.apps.dots.proto.DotsImmersiveRenderingContent$TextFadeIn$Granularity;
import com.google.apps.dots.proto.DotsImmersiveRenderingContent$TiltPan;

import java.util.ArrayList;
import java.util.List;

public final class AnimationWrapperUtil {
  /**
   * Chooses the wrapper by animationCase_: 3 gives Ken Burns, 4 tilt-pan, 5 text fade-in and 2 key
   * frames; any other case, or a null storyboard, yields null, so callers must handle a missing
   * animation.
   */
  public static AnimationWrapper createAnimator(
      DotsImmersiveRenderingContent$Storyboard storyboard, View v) {
    if (storyboard != null) {
      switch (storyboard.animationCase_) {
        case 3:
          return new KenBurnsAnimationWrapper(v, (DotsImmersiveRenderingContent$KenBurnsAnimation)
              storyboard.animation_);
        case 4:
          return new TiltPanAnimationWrapper(v, ((DotsImmersiveRenderingContent$TiltPan)
              storyboard.animation_).rangeDegrees_);
        case 5:
          // Text fade-in works only on an ArticleTextContentView and only for granularity value 2;
          // other views or granularities get null rather than an exception.
          if (v instanceof ArticleTextContentView) {
            DotsImmersiveRenderingContent$TextFadeIn textFadeIn =
                (DotsImmersiveRenderingContent$TextFadeIn) storyboard.animation_;
            switch (DotsImmersiveRenderingContent$TextFadeIn$Granularity.forNumber$ar$edu$987e2730_0(
                textFadeIn.granularity_)) {
              case 2:
                return new TextFadeInAnimationWrapper((ArticleTextContentView) v, textFadeIn);
              default:
                return null;  // Unsupported granularity.
            }
          }
          return null;  // Animation type does not support this view.
        case 2:
          return new KeyFrameAnimationWrapper(v, (DotsImmersiveRenderingContent$AnimationGroup)
              storyboard.animation_);
        default:
          return null;  // Unsupported animation type.
      }
    }
    return null;  // No storyboard.
  }

  /**
   * Fades an article's text in line by line by pairing a 0-to-1 animator with alpha spans on each
   * laid-out line.
   */
  static final class TextFadeInAnimationWrapper extends
      AnimationWrapper<ArticleTextContentView> {
    private final LineFadeInAnimation lineFadeInAnimation;

    public TextFadeInAnimationWrapper(ArticleTextContentView view,
        DotsImmersiveRenderingContent$TextFadeIn textFadeIn) {
      super(view);
      // Bit 2 gates the delay, 0x10 the total transition time, and 4 and 8 the per-line timing;
      // when 0x10 is set the per-line values are ignored and the total is split across lines
      // later.
      int bitField0 = textFadeIn.bitField0_;
      int delay = (bitField0 & 2) != 0 ? textFadeIn.delay_ : 0;
      if ((bitField0 & 0x10) != 0) {
        lineFadeInAnimation = new LineFadeInAnimation(delay, textFadeIn.transitionTime_);
      } else {
        // Missing per-line settings fall back to 500 ms of fading and 100 ms of pause.
        int timePerElement = (bitField0 & 4) != 0 ?
            textFadeIn.timePerElement_ : 500;
        int pauseBetweenElements = (bitField0 & 8) != 0 ?
            textFadeIn.pauseBetweenElements_ : 100;
        lineFadeInAnimation = new LineFadeInAnimation(delay, timePerElement, pauseBetweenElements);
      }
    }

    @Override
    protected Animator createAnimator() {
      TextView textView = view.getTextView();
      // Line positions come from the layout, so this must run after the text view is laid out;
      // getAnimator caches the result, so the spans are added only once per wrapper.
      if (textView == null || textView.getLayout() == null) {
        throw new IllegalArgumentException("Text view not layout yet");
      }
      Layout layout = textView.getLayout();
      int lineCount = layout.getLineCount();
      // Empty text yields a null animator, which getAnimator does not cache.
      if (lineCount == 0) {
        return null;
      }
      List<Animator> animators = new ArrayList<>();
      Spannable text = (Spannable) textView.getText();
      int timePerElement = lineFadeInAnimation.timePerElement;
      int pauseBetweenElement = lineFadeInAnimation.pauseBetweenElement;
      int transitionTime = lineFadeInAnimation.transitionTime;
      if (transitionTime > 0) {
        // Spread the total time over the lines; each line fades for five pauses.
        pauseBetweenElement = (int) (transitionTime / 6.0f / lineCount);
        timePerElement = (int) (pauseBetweenElement * 5.0f);
      }
      for (int i = 0; i < lineCount; i++) {
        final int line = i;
        ValueAnimator lineAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        lineAnimator.setDuration(timePerElement);
        // Line i waits for i full fade-plus-pause slots, so the lines fade in one after another
        // rather than together.
        if (i > 0) {
          lineAnimator.setStartDelay((timePerElement + pauseBetweenElement) * i);
        }
        LineBackgroundAlphaAnimatableSpan[] backgroundSpans = text.getSpans(
            layout.getLineStart(i), layout.getLineEnd(i), LineBackgroundAlphaAnimatableSpan.class);
        // Background spans on this line start hidden and are then driven by the same animator
        // value.
        for (LineBackgroundAlphaAnimatableSpan span : backgroundSpans) {
          span.setAlphaForLine(i, 0.0f);
        }
        TextColorSpan[] colorSpans = text.getSpans(
            layout.getLineStart(i), layout.getLineEnd(i), TextColorSpan.class);
        List<AlphaSpan> alphaSpans = new ArrayList<>();
        for (TextColorSpan span : colorSpans) {
          // Each colored span on the line gets an AlphaSpan seeded with that color's own alpha and
          // starting fully hidden; the new span covers only the overlap of the colored span and
          // this line.
          AlphaSpan alphaSpan = new AlphaSpan(Color.alpha(span.getColor()));
          alphaSpan.alpha = 0.0f;
          alphaSpans.add(alphaSpan);
          text.setSpan(alphaSpan, Math.max(layout.getLineStart(i), text.getSpanStart(span)),
              Math.min(layout.getLineEnd(i), text.getSpanEnd(span)), 17);
        }
        if (colorSpans.length == 0) {
          // No colored spans on this line; fade the whole line using the default text color.
          AlphaSpan alphaSpan = new AlphaSpan(Color.alpha(textView.getCurrentTextColor()));
          alphaSpan.alpha = 0.0f;
          text.setSpan(alphaSpan, layout.getLineStart(i), layout.getLineEnd(i), Spanned.SPAN_MARK_MARK);
          alphaSpans.add(alphaSpan);
        }
        // Each frame writes the shared value into this line's alpha and background spans, then
        // invalidates so the text redraws; line is a final copy of i for the lambda.
        lineAnimator.addUpdateListener(animation -> {
          float value = (Float) animation.getAnimatedValue();
          for (AlphaSpan alphaSpan : alphaSpans) {
            alphaSpan.alpha = value;
          }
          for (LineBackgroundAlphaAnimatableSpan span : backgroundSpans) {
            span.setAlphaForLine(line, value);
          }
          textView.invalidate();
        });
        animators.add(lineAnimator);
      }
      // Makes the text view itself opaque almost at once, since reset leaves it at alpha 0 and the
      // spans now do the hiding.
      animators.add(ObjectAnimator.ofFloat(textView, "alpha", 1.0f).setDuration(5L));
      AnimatorSet set = new AnimatorSet();
      // The set's start delay, taken from the storyboard delay, pushes back every line at once,
      // while playTogether keeps each line's own start delay.
      set.setStartDelay(lineFadeInAnimation.startDelay);
      set.playTogether(animators);
      return set;
    }

    @Override
    public void reset(ArticleTextContentView view) {
      // Hides the whole text view until the fade set's alpha animator shows it again.
      this.view.getTextView().setAlpha(0.0f);
    }
  }

  /**
   * Delegates to a KeyFrameAnimation built from the group; reset applies the group's initial state
   * to the view.
   */
  static final class KeyFrameAnimationWrapper extends AnimationWrapper<View> {
    private final KeyFrameAnimation keyFrameAnimation;

    public KeyFrameAnimationWrapper(View view, DotsImmersiveRenderingContent$AnimationGroup group) {
      super(view);
      keyFrameAnimation = new KeyFrameAnimation(view, group);
    }

    @Override
    protected Animator createAnimator() {
      return keyFrameAnimation.createAnimatorHelper(keyFrameAnimation.animationGroup);
    }

    @Override
    public void reset(View view) {
      keyFrameAnimation.applyInitialState(keyFrameAnimation.animationGroup);
    }
  }

  static final class TiltPanAnimationWrapper extends AnimationWrapper<View> {
    private final float rangeDegrees;

    public TiltPanAnimationWrapper(View view, float rangeDegrees) {
      super(view);
      this.rangeDegrees = rangeDegrees;
    }

    @Override
    protected Animator createAnimator() {
      return new TiltPanAnimation(view, rangeDegrees);
    }
  }

  /**
   * Copies Ken Burns settings into a KenBurnsAnimation, each gated by its presence bit: 1 start
   * duration, 2 duration, 4 pan direction, 8 loops, 0x10 start scale, 0x20 end scale. Unset fields
   * keep that object's defaults.
   */
  static final class KenBurnsAnimationWrapper extends AnimationWrapper<View> {
    private final KenBurnsAnimation animation = new KenBurnsAnimation();

    public KenBurnsAnimationWrapper(View view, DotsImmersiveRenderingContent$KenBurnsAnimation
        kenBurnsAnimation) {
      super(view);
      if ((kenBurnsAnimation.bitField0_ & 1) != 0) {
        animation.startDurationMs = kenBurnsAnimation.startDuration_;
      }
      if ((kenBurnsAnimation.bitField0_ & 2) != 0) {
        animation.durationMs = kenBurnsAnimation.duration_;
      }
      if ((kenBurnsAnimation.bitField0_ & 4) != 0) {
        int protoPanDirection =
            DotsImmersiveRenderingContent$KenBurnsAnimation$PanDirection.forNumber$ar$edu$47ab5801_0(
                kenBurnsAnimation.panDirection_);
        // A zero result from forNumber is replaced with 1, so the stored direction is never 0.
        animation.panDirection$ar$edu = (protoPanDirection == 0) ? 1 : protoPanDirection;
      }
      if ((kenBurnsAnimation.bitField0_ & 8) != 0) {
        animation.numLoops = kenBurnsAnimation.numLoops_;
      }
      if ((kenBurnsAnimation.bitField0_ & 0x10) != 0) {
        animation.setStartScale(kenBurnsAnimation.startScale_);
      }
      if ((kenBurnsAnimation.bitField0_ & 0x20) != 0) {
        animation.endScale = kenBurnsAnimation.endScale_;
      }
    }

    @Override
    protected Animator createAnimator() {
      return animation.createAnimator(view);
    }
  }
}
