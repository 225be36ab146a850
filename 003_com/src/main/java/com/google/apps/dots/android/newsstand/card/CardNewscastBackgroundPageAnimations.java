/*
 * Chooses and configures one text-entrance style for a newscast background page, with every random
 * choice drawn from a generator seeded by the transition text's hash code. create() builds a
 * Config, then picks one manager from a candidate list that depends on the text length, and hands
 * it the config. BasePageAnimationManager.setup styles the page's text view, dividers and
 * gradient, and onStartBackground starts a Ken Burns animation on the image unless there is video.
 * Each subclass then runs its own entrance in onStartForeground and cancels it and fades out in
 * onStopForeground. When an image attachment id is set, palette colors arrive later through a
 * listener and are applied on the page's thread by applyColorExtraction, which subclasses
 * override. setConfig must run before setup or any other callback, because those read config and
 * text.
 */
package com.google.apps.dots.android.newsstand.card;

import static com.google.apps.dots.android.newsstand.animation.AnimationUtil.EASE_IN_INTERPOLATOR;
import static com.google.apps.dots.android.newsstand.util.ObjectUtil.coalesce;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.RectEvaluator;
import android.annotation.TargetApi;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Build.VERSION;
import android.os.Build.VERSION_CODES;
import android.support.v4.graphics.ColorUtils;
import android.support.v4.view.MarginLayoutParamsCompat;
import android.support.v7.graphics.Palette;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup.MarginLayoutParams;
import android.widget.TextView;

import com.google.apps.dots.android.molecule.internal.animation.KenBurnsAnimation;
import com.google.apps.dots.android.molecule.internal.animation.TextFadeInAnimation;
import com.google.apps.dots.android.molecule.internal.animation.WordFadeInAnimation;
import com.google.apps.dots.android.modules.widgets.text.PaddedBackgroundSpan;
import com.google.apps.dots.android.molecule.internal.markup.PaddedLineBackgroundSpan;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.modules.style.NSFont;
import com.google.common.base.Objects;
import com.google.common.base.Strings;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

class CardNewscastBackgroundPageAnimations {
  /**
   * Fallback colors for pages with no image attachment id. One is drawn per Config, and setup also
   * paints both dividers with it.
   */
  private static final int[] COLOR_PALETTE =
      {0xffdb4437, 0xff4285f4, 0xfff4b400, 0xff0f9d58, 0xfffd3f80, 0xffe03398, 0xff673fb2,
          0xfffd8b2d};
  /**
   * Alpha 225 of 255 keeps the default text backgrounds mostly opaque, so the image shows faintly
   * through them.
   */
  private static final int DEFAULT_BG_COLOR_DARK_THEME =
      ColorUtils.setAlphaComponent(Color.BLACK, 225);
  private static final int DEFAULT_BG_COLOR_LIGHT_THEME =
      ColorUtils.setAlphaComponent(Color.WHITE, 225);
  private static final int DEFAULT_TEXT_DARK_THEME =
      NSDepend.getColorResource(R.color.card_white_text_normal);
  private static final int DEFAULT_TEXT_LIGHT_THEME = NSDepend.getColorResource(R.color.card_text);

  /**
   * Edges a clip reveal can grow from. create draws only these two, so
   * ClipRevealWithBackgroundAnimations never reaches its other cases through create.
   */
  private static final int[] ANIMATION_DIRECTIONS =
      new int[] {Gravity.START, Gravity.TOP};

  /**
   * Builds a fully configured manager for one transition text. The text must be non-null, because
   * both hashCode and length are called on it.
   */
  static CardNewscastBackgroundPage.PageAnimationManager create(CharSequence transitionText,
      String imageAttachmentId, boolean hasVideo) {
    Random random = new Random();
    // A fixed seed makes the sequence of draws below repeat for any text with the same hash code,
    // so a given text gets the same style each time.
    random.setSeed(transitionText.hashCode());

    // Builder calls consume random draws in the order written, and the manager pick draws after
    // them. Reordering or adding a draw changes every later choice for the same text. Each
    // nextFloat() > 0.7f check is true about 30% of the time, giving the light theme and START
    // gravity.
    Config config = new Config.Builder()
        .setText(transitionText)
        .setHasVideo(hasVideo)
        .setAnimationDirection(ANIMATION_DIRECTIONS[random.nextInt(ANIMATION_DIRECTIONS.length)])
        .setImageAttachmentId(imageAttachmentId)
        .setFallbackColor(COLOR_PALETTE[random.nextInt(COLOR_PALETTE.length)])
        .setUseLightTheme(random.nextFloat() > 0.7f)
        .setLayoutGravity(random.nextFloat() > 0.7f ? Gravity.START : Gravity.CENTER)
        .createConfig();

    List<BasePageAnimationManager> animationManagerFactories = new ArrayList<>();
    // The length bands here (above 175, above 125, above 60, else) match
    // getDurationMultiplierForText and getTextSizeForLength. For example, 100 characters falls
    // into the third band and picks from line-by-line, word-by-word and scrim clip reveal.
    if (transitionText.length() > 175) {
      /* For long text, pick between completely different background options to reduce
       * sameness.
       */
      animationManagerFactories.add(new CircularRevealAnimations());
      animationManagerFactories.add(new ClipRevealWithBackgroundAnimations());
    } else if (transitionText.length() > 125) {
      animationManagerFactories.add(new CircularRevealAnimations());
      animationManagerFactories.add(new LineByLinePageAnimations());
      animationManagerFactories.add(new WordByWordPageAnimations());
    } else if (transitionText.length() > 60) {
      animationManagerFactories.add(new LineByLinePageAnimations());
      animationManagerFactories.add(new WordByWordPageAnimations());
      animationManagerFactories.add(new ClipRevealWithScrimAnimations());
    } else {
      animationManagerFactories.add(new WordByWordPageAnimations());
      animationManagerFactories.add(new ClipRevealWithScrimAnimations());
    }

    // The last draw, bounded by the list size, so each candidate in the band is equally likely.
    BasePageAnimationManager pageAnimationManager = animationManagerFactories
        .get(random.nextInt(animationManagerFactories.size()));
    pageAnimationManager.setConfig(config);

    return pageAnimationManager;
  }

  /**
   * Returns 1.5 above 175 characters, 1.25 for 126 to 175, 1.0 for 61 to 125, and 0.8 for 1 to 60.
   * Empty or null text also gives 1.0. Callers divide by this value, so longer text gets shorter
   * per-step timings.
   */
  static float getDurationMultiplierForText(CharSequence transitionText) {
    float durationMultiplier = 1.0f;
    if (!TextUtils.isEmpty(transitionText)) {
      if (transitionText.length() > 175) {
        durationMultiplier = 1.5f;
      } else if (transitionText.length() > 125) {
        durationMultiplier = 1.25f;
      } else if (transitionText.length() <= 60) {
        durationMultiplier = 0.8f;
      }
    }
    return durationMultiplier;
  }

  /**
   * Uses coalesce over the dark vibrant and dark muted swatches, and falls back to opaque black
   * when it yields null.
   */
  static int getBestDarkColor(Palette palette) {
    Palette.Swatch dark = coalesce(palette.getDarkVibrantSwatch(), palette.getDarkMutedSwatch());
    return dark == null ? Color.BLACK : dark.getRgb();
  }

  /**
   * Uses coalesce over the vibrant, dark vibrant and light vibrant swatches. The caller's default
   * applies when the result is null.
   */
  static int getBestVibrantColor(Palette palette, int defaultColor) {
    Palette.Swatch vibrant = coalesce(palette.getVibrantSwatch(), palette.getDarkVibrantSwatch(),
        palette.getLightVibrantSwatch());
    return vibrant != null ? vibrant.getRgb() : defaultColor;
  }

  /**
   * Uses coalesce over the light vibrant and light muted swatches, falling back to white when it
   * yields null.
   */
  static int getBestLightColor(Palette palette) {
    Palette.Swatch light = coalesce(palette.getLightVibrantSwatch(), palette.getLightMutedSwatch());
    return light == null ? Color.WHITE : light.getRgb();
  }

  /**
   * Immutable settings shared by one manager. To change a field, copy it through Builder(Config)
   * rather than mutating it.
   */
  static final class Config {
    private final CharSequence text;
    private final String imageAttachmentId;
    private final boolean hasVideo;
    private final boolean useLightTheme;
    private final int fallbackColor;
    private final int animationDirection;
    private final int layoutGravity;

    private Config(CharSequence text, String imageAttachmentId, boolean hasVideo,
        boolean useLightTheme, int fallbackColor, int animationDirection, int layoutGravity) {
      this.text = text;
      this.imageAttachmentId = imageAttachmentId;
      this.hasVideo = hasVideo;
      this.useLightTheme = useLightTheme;
      this.fallbackColor = fallbackColor;
      this.animationDirection = animationDirection;
      this.layoutGravity = layoutGravity;
    }

    /**
     * Fields left unset keep Java defaults: null text and id, false flags and 0 ints. Base setup
     * throws for a layoutGravity of 0.
     */
    static class Builder {
      private CharSequence text;
      private String imageAttachmentId;
      private boolean hasVideo;
      private boolean useLightTheme;
      private int fallbackColor;
      private int animationDirection;
      private int layoutGravity;

      Builder() {}

      /**
       * Copy constructor, so a caller can override one field and keep the rest. The scrim style
       * uses it to force centered layout.
       */
      Builder(Config config) {
        text = config.text;
        imageAttachmentId = config.imageAttachmentId;
        hasVideo = config.hasVideo;
        useLightTheme = config.useLightTheme;
        fallbackColor = config.fallbackColor;
        animationDirection = config.animationDirection;
        layoutGravity = config.layoutGravity;
      }

      Builder setText(CharSequence text) {
        this.text = text;
        return this;
      }

      Builder setImageAttachmentId(String imageAttachmentId) {
        this.imageAttachmentId = imageAttachmentId;
        return this;
      }

      Builder setHasVideo(boolean hasVideo) {
        this.hasVideo = hasVideo;
        return this;
      }

      Builder setUseLightTheme(boolean useLightTheme) {
        this.useLightTheme = useLightTheme;
        return this;
      }

      Builder setFallbackColor(int fallbackColor) {
        this.fallbackColor = fallbackColor;
        return this;
      }

      Builder setAnimationDirection(int animationDirection) {
        this.animationDirection = animationDirection;
        return this;
      }

      Builder setLayoutGravity(int layoutGravity) {
        this.layoutGravity = layoutGravity;
        return this;
      }

      Config createConfig() {
        return new Config(text, imageAttachmentId, hasVideo, useLightTheme, fallbackColor,
            animationDirection, layoutGravity);
      }
    }
  }

  /**
   * Shared styling, color extraction and Ken Burns handling. Subclasses that override a callback
   * call super first, so this base state is in place before their own changes.
   */
  private abstract static class BasePageAnimationManager
      extends CardNewscastBackgroundPage.PageAnimationManager {
    /**
     * Both config and text stay null until setConfig, so every other method depends on it having
     * run.
     */
    protected Config config;
    protected CharSequence text;
    /**
     * Non-null only from onStartBackground, when there is no video, until onStopBackground clears
     * it.
     */
    AnimatorSet kenBurnsAnimation;

    /**
     * Subclasses override this to derive their own fields from the config after calling super.
     */
    public void setConfig(Config config) {
      this.config = config;
      this.text = config.text;
    }

    @Override
    public void setup(CardNewscastBackgroundPage page) {
      // With an image, the page background is left as is and colors are applied later, once
      // extraction finishes. Without one, the drawn fallback color fills the page at once.
      if (!Strings.isNullOrEmpty(config.imageAttachmentId)) {
        setupColorExtraction(page);
      } else {
        page.setBackgroundColor(config.fallbackColor);
      }
      // The base style hides the gradient and dividers; the scrim subclass shows them again after
      // calling super. Divider colors get the fallback now, so they have a color even if
      // extraction never reports.
      page.getTextBackgroundGradient().setVisibility(View.INVISIBLE);
      page.getDividerTop().setVisibility(View.GONE);
      page.getDividerTop().setBackgroundColor(config.fallbackColor);
      page.getDividerBottom().setVisibility(View.GONE);
      page.getDividerBottom().setBackgroundColor(config.fallbackColor);

      TextView textView = page.getTextView();
      textView.setLineSpacing(0, 1.25f);
      textView.setTextColor(config.useLightTheme ? DEFAULT_TEXT_LIGHT_THEME : DEFAULT_TEXT_DARK_THEME);
      if (VERSION.SDK_INT >= VERSION_CODES.LOLLIPOP) {
        textView.setLetterSpacing(0.025f);
      }
      // START layout gets four times the half padding on the left. For a half padding of 8px, that
      // is 32px left and 8px on the other sides.
      int paddingHalf = NSDepend.getDimenPx(R.dimen.card_inner_content_half_padding);
      textView.setPadding(
          config.layoutGravity == Gravity.START ? paddingHalf * 4 : paddingHalf,
          paddingHalf, paddingHalf, paddingHalf);
      textView.setTypeface(NSFont.REGULAR_SANS.getTypeface(textView.getContext()));
      // Clears any background left from an earlier style. Subclasses then set their own text
      // background, or rely on spans for it.
      textView.setBackgroundDrawable(null);
      textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, getTextSizeForLength());
      // Removes any text shadow. Only the scrim style adds one back.
      textView.setShadowLayer(0, 0, 0, 0);
      textView.setGravity(config.layoutGravity);

      // Only CENTER and START are accepted; any other gravity throws. The text view's layout
      // params must be MarginLayoutParams, or the cast fails.
      int padding = NSDepend.getDimenPx(R.dimen.card_inner_content_padding);
      MarginLayoutParams textLayoutParams = (MarginLayoutParams) textView.getLayoutParams();
      switch (config.layoutGravity) {
        case Gravity.CENTER:
          MarginLayoutParamsCompat.setMarginStart(textLayoutParams, padding);
          MarginLayoutParamsCompat.setMarginEnd(textLayoutParams, padding);
          break;
        case Gravity.START:
          MarginLayoutParamsCompat.setMarginStart(textLayoutParams, 0);
          MarginLayoutParamsCompat.setMarginEnd(textLayoutParams, padding * 3);
          break;
        default:
          throw new UnsupportedOperationException();
      }
    }

    /**
     * Colors arrive asynchronously. The callback applies them only if the page is still bound to
     * data whose image id equals the reported attachment id, since the page may have been rebound
     * in the meantime.
     */
    private void setupColorExtraction(CardNewscastBackgroundPage page) {
      NSDepend.attachmentViewCache().addColorExtractionListener(config.imageAttachmentId,
          (attachmentId, palette) -> {
            /* Bail if the data has changed; otherwise apply the colors on the page's thread. */
            if ((page.getData() != null)
                && Objects.equal(attachmentId,
                    page.getData().getAsString(CardNewscastBackgroundPage.DK_IMAGE_ID))) {
              // Posting runs the view updates on the page's own thread, not the thread that
              // delivered the palette.
              page.post(() -> applyColorExtraction(page, palette));
            }
          });
    }

    /**
     * Base behavior keeps the default text color and takes the text background from the image.
     * Light theme uses the light swatch, or white if there is none. Dark theme uses the dark
     * swatch at alpha 225.
     */
    protected void applyColorExtraction(CardNewscastBackgroundPage page, Palette palette) {
      int fallbackTextColor =
          config.useLightTheme ? DEFAULT_TEXT_LIGHT_THEME : DEFAULT_TEXT_DARK_THEME;
      int imageColor = config.useLightTheme ? getBestLightColor(palette)
          : ColorUtils.setAlphaComponent(getBestDarkColor(palette), 225);
      page.getTextView().setTextColor(fallbackTextColor);
      page.getTextView().setBackgroundColor(imageColor);
    }

    /**
     * Text is used as given unless a subclass adds spans.
     */
    @Override
    public CharSequence decorateText(String text) {
      return text;
    }

    /**
     * Scales the image between 1.10 and 1.3 over 10 seconds. Pages with video skip it, so
     * kenBurnsAnimation stays null.
     */
    @Override
    public void onStartBackground(CardNewscastBackgroundPage page) {
      if (!config.hasVideo) {
        KenBurnsAnimation kenBurns = new KenBurnsAnimation();
        kenBurns.setMaxScaleFactor(1.3f);
        kenBurns.setMinScaleFactor(1.10f);
        kenBurns.setScaleFactorOffset(0.01f);
        kenBurns.setDuration(TimeUnit.SECONDS.toMillis(10));
        kenBurnsAnimation = kenBurns.createAnimator(page.getImageView());
        kenBurnsAnimation.start();
      }
    }

    @Override
    public void onStopBackground(CardNewscastBackgroundPage page) {
      if (kenBurnsAnimation != null) {
        kenBurnsAnimation.cancel();
        kenBurnsAnimation = null;
      }
    }

    /**
     * Sizes in sp by length band: 200 characters gives 14, 150 gives 16, 100 gives 20 and 40 gives
     * 24.
     */
    private int getTextSizeForLength() {
      return text.length() > 175 ? 14 : text.length() > 125 ? 16 : text.length() > 60 ? 20 : 24;
    }
  }

  /**
   * Fades the text in word by word, over a padded background span that decorateText places across
   * the whole string.
   */
  private static class WordByWordPageAnimations extends BasePageAnimationManager {
    AnimatorSet textAnimation;
    /**
     * Read at span-creation time, so spans made after color extraction pick up the image-based
     * color.
     */
    private int backgroundColor;

    @Override
    public void setConfig(Config config) {
      super.setConfig(config);
      backgroundColor = config.useLightTheme ? DEFAULT_BG_COLOR_LIGHT_THEME
          : DEFAULT_BG_COLOR_DARK_THEME;
    }

    @Override
    public void setup(CardNewscastBackgroundPage page) {
      super.setup(page);
      // Kept hidden until onStartForeground reveals it.
      page.getTextView().setAlpha(0);
    }

    @Override
    public void onStartBackground(CardNewscastBackgroundPage page) {
      super.onStartBackground(page);
      TextView textView = page.getTextView();
      // Builds the word animation only for Spannable text. Otherwise textAnimation stays null and
      // onStartForeground falls back to a plain 1.5 second fade.
      if (textView.getText() instanceof Spannable) {
        // Timings scale by the inverse multiplier. For 200 characters, 1/1.5 turns 450 and -375
        // into 300 and -250. For 40 characters, 1/0.8 gives 563 and -469.
        float durationMultiplier = 1f / getDurationMultiplierForText(text);
        WordFadeInAnimation textAnim =
            new WordFadeInAnimation(0, Math.round(450 * durationMultiplier),
                Math.round(-375 * durationMultiplier));

        // The animation asks this manager for spans, so they carry the current backgroundColor.
        textAnim.setBackgroundSpanProvider(this::createBackgroundSpan);
        Animator textAnimator = textAnim.createAnimator(textView);
        // The set is built here but only started in onStartForeground, with a 100ms delay.
        textAnimation = new AnimatorSet();
        textAnimation.setStartDelay(100);
        textAnimation.playTogether(textAnimator);
      }
    }

    @Override
    public void onStartForeground(CardNewscastBackgroundPage page) {
      if (textAnimation != null) {
        // Alpha goes to full at once because the word animator controls the reveal itself.
        page.getTextView().setAlpha(1);
        textAnimation.start();
      } else {
        page.getTextView().animate().alpha(1f).setDuration(1500);
      }
    }

    @Override
    protected void applyColorExtraction(CardNewscastBackgroundPage page, Palette palette) {
      backgroundColor = config.useLightTheme ? DEFAULT_BG_COLOR_LIGHT_THEME
          : ColorUtils.setAlphaComponent(getBestDarkColor(palette), 225);
      TextView textView = page.getTextView();
      int vibrantTextColor = config.useLightTheme
          ? getBestVibrantColor(palette, DEFAULT_TEXT_LIGHT_THEME) : DEFAULT_TEXT_DARK_THEME;
      textView.setTextColor(vibrantTextColor);
      if (textView.getText() instanceof Spannable) {
        Spannable spannable = (Spannable) textView.getText();
        PaddedBackgroundSpan[] spans =
          spannable.getSpans(0, spannable.length(), PaddedBackgroundSpan.class);
        for (PaddedBackgroundSpan span : spans) {
          span.setColor(backgroundColor);
        }
      }
    }

    @Override
    public void onStopForeground(CardNewscastBackgroundPage page) {
      // Cancels any running entrance, then fades the view out with the default animate() duration.
      if (textAnimation != null) {
        textAnimation.cancel();
      }
      page.getTextView().animate().alpha(0);
    }

    @Override
    public CharSequence decorateText(String text) {
      // One span covers the entire text. Text longer than 125 characters gets quarter padding;
      // shorter text gets half padding.
      Spannable spannable = new SpannableString(text);
      spannable.setSpan(createBackgroundSpan(), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      return spannable;
    }

    private PaddedBackgroundSpan createBackgroundSpan() {
      return new PaddedBackgroundSpan(
          backgroundColor,
          NSDepend.getDimenPx(text.length() > 125 ? R.dimen.card_inner_content_quarter_padding
              :R.dimen.card_inner_content_half_padding));
    }
  }

  /**
   * Fades the text in line by line, over a per-line padded background that follows the layout
   * gravity.
   */
  private static class LineByLinePageAnimations extends BasePageAnimationManager {
    AnimatorSet textAnimation;
    int backgroundColor;

    @Override
    public void setConfig(Config config) {
      super.setConfig(config);
      backgroundColor = config.useLightTheme ? DEFAULT_BG_COLOR_LIGHT_THEME
          : DEFAULT_BG_COLOR_DARK_THEME;
    }

    @Override
    public void setup(CardNewscastBackgroundPage page) {
      super.setup(page);
      page.getTextView().setAlpha(0);
    }

    @Override
    public void onStartBackground(CardNewscastBackgroundPage page) {
      super.onStartBackground(page);
      TextView textView = page.getTextView();
      // The line animation needs a laid-out text view. Without a layout, textAnimation stays null
      // and the foreground falls back to a 1.5 second fade.
      if (textView.getLayout() != null) {
        float durationMultiplier = 1f / getDurationMultiplierForText(text);
        // Scaled the same way as the word style: for 200 characters, 700 and -350 become 467 and
        // -233.
        Animator textAnim =
            new TextFadeInAnimation(0, Math.round(700 * durationMultiplier),
                Math.round(-350 * durationMultiplier)).createAnimator(textView);

        textAnimation = new AnimatorSet();
        textAnimation.setStartDelay(100);
        textAnimation.playTogether(textAnim);
      }
    }

    @Override
    protected void applyColorExtraction(CardNewscastBackgroundPage page, Palette palette) {
      // Picks the theme's background and text colors the same way as the word style. Only
      // PaddedBackgroundSpan instances on the text are recolored here.
      backgroundColor = config.useLightTheme ? DEFAULT_BG_COLOR_LIGHT_THEME
          : ColorUtils.setAlphaComponent(getBestDarkColor(palette), 225);
      TextView textView = page.getTextView();
      int vibrantTextColor = config.useLightTheme
          ? getBestVibrantColor(palette, DEFAULT_TEXT_LIGHT_THEME) : DEFAULT_TEXT_DARK_THEME;
      textView.setTextColor(vibrantTextColor);
      if (textView.getText() instanceof Spannable) {
        Spannable spannable = (Spannable) textView.getText();
        PaddedBackgroundSpan[] spans =
          spannable.getSpans(0, spannable.length(), PaddedBackgroundSpan.class);
        for (PaddedBackgroundSpan span : spans) {
          span.setColor(backgroundColor);
        }
      }
    }

    @Override
    public void onStartForeground(CardNewscastBackgroundPage page) {
      if (textAnimation != null) {
        page.getTextView().setAlpha(1);
        textAnimation.start();
      } else {
        page.getTextView().animate().alpha(1f).setDuration(1500);
      }
    }

    @Override
    public void onStopForeground(CardNewscastBackgroundPage page) {
      if (textAnimation != null) {
        textAnimation.cancel();
      }
      page.getTextView().animate().alpha(0);
    }

    @Override
    public CharSequence decorateText(String text) {
      Spannable spannable = new SpannableString(text);
      spannable.setSpan(
          new PaddedLineBackgroundSpan(backgroundColor,
              NSDepend.getDimenPx(text.length() > 125 ? R.dimen.card_inner_content_quarter_padding
                  : R.dimen.card_inner_content_half_padding), config.layoutGravity),
          0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      return spannable;
    }
  }

  /**
   * Reveals the text box with a fade, a slide up and, where available, a circular clip, over a
   * theme-colored background.
   */
  @TargetApi(VERSION_CODES.LOLLIPOP)
  /* Actual circular animation requires Lollipop, but the other animations also run pre-Lollipop */
  private static class CircularRevealAnimations extends BasePageAnimationManager {
    AnimatorSet textAnimation;

    @Override
    public void setup(CardNewscastBackgroundPage page) {
      super.setup(page);
      TextView textView = page.getTextView();
      textView.setBackgroundColor(
          config.useLightTheme ? DEFAULT_BG_COLOR_LIGHT_THEME : DEFAULT_BG_COLOR_DARK_THEME);
      // Hidden until the foreground entrance starts.
      textView.setAlpha(0f);
    }

    @Override
    public void onStartBackground(CardNewscastBackgroundPage page) {
      super.onStartBackground(page);
      // Resetting alpha on each background start means a restarted page begins hidden again.
      page.getTextView().setAlpha(0f);
    }

    @Override
    public void onStartForeground(CardNewscastBackgroundPage page) {
      TextView textView = page.getTextView();

      // A new set is built on each foreground start. Text alpha goes from 0.25 to 1, and the view
      // slides up from 80px below.
      textAnimation = new AnimatorSet();
      List<Animator> animatorList = new ArrayList<>(3);
      animatorList.add(ObjectAnimator.ofFloat(textView, View.ALPHA, 0.25f, 1));
      animatorList.add(ObjectAnimator.ofFloat(textView, View.TRANSLATION_Y, 80, 0));

      /* The circular reveal is only added on Lollipop and up; earlier versions fade and slide in */
      if (VERSION.SDK_INT >= VERSION_CODES.LOLLIPOP) {
        // The reveal is centered in the view and grows from radius 0 to the view's width. It uses
        // the current size, so the view should already be laid out.
        Animator textAnim = ViewAnimationUtils.createCircularReveal(textView,
            Math.round(textView.getWidth() / 2f), Math.round(textView.getHeight() / 2f), 0,
            textView.getWidth());
        animatorList.add(textAnim);
      }

      textAnimation.playTogether(animatorList);
      // The set-level delay, interpolator and 2 second duration apply to every child animator, so
      // all of them finish together.
      textAnimation.setStartDelay(100);
      textAnimation.setInterpolator(EASE_IN_INTERPOLATOR);
      textAnimation.setDuration(Math.round(TimeUnit.SECONDS.toMillis(2)));
      textAnimation.start();
    }

    @Override
    public void onStopForeground(CardNewscastBackgroundPage page) {
      if (textAnimation != null) {
        textAnimation.cancel();
      }
      // A 500ms fade out, after any running entrance is cancelled.
      page.getTextView().animate().alpha(0f).setDuration(500);
    }
  }

  /**
   * Grows a clip rectangle from one edge over a theme-colored text background, with a fade.
   */
  private static class ClipRevealWithBackgroundAnimations extends BasePageAnimationManager {
    AnimatorSet textAnimation;
    /**
     * Copied from the config in setConfig and read only by getStartBounds.
     */
    private int clipStartDirection;

    @Override
    public void setConfig(Config config) {
      super.setConfig(config);
      clipStartDirection = config.animationDirection;
    }

    @Override
    public void setup(CardNewscastBackgroundPage page) {
      super.setup(page);
      TextView textView = page.getTextView();
      textView.setBackgroundColor(
          config.useLightTheme ? DEFAULT_BG_COLOR_LIGHT_THEME : DEFAULT_BG_COLOR_DARK_THEME);
      textView.setAlpha(0f);
    }

    @Override
    public void onStartBackground(CardNewscastBackgroundPage page) {
      super.onStartBackground(page);
      page.getTextView().setAlpha(0f);
    }

    @Override
    public void onStartForeground(CardNewscastBackgroundPage page) {
      TextView textView = page.getTextView();
      textAnimation = new AnimatorSet();
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        // clipBounds is animated between the start and end rectangles. The Rect passed to
        // RectEvaluator is reused for each frame's value. Older versions get only the fade.
        textAnimation.playTogether(ObjectAnimator.ofObject(textView, "clipBounds", new RectEvaluator(new Rect()), getStartBounds(textView), getEndBounds(textView)),
            ObjectAnimator.ofFloat(textView, View.ALPHA, 0.25f, 1));
      } else {
        textAnimation.playTogether(ObjectAnimator.ofFloat(textView, View.ALPHA, 0.25f, 1));
      }
      textAnimation.setInterpolator(EASE_IN_INTERPOLATOR);
      // 1500ms applies to every child; the set adds a 100ms start delay.
      textAnimation.setDuration(Math.round(1500));
      textAnimation.setStartDelay(100);
      textAnimation.start();
    }

    /**
     * Starts from the full view rectangle and collapses it to a line on the chosen side. For a
     * 400x200 view, TOP gives (0,0,400,0), START gives (0,0,0,200), and unknown values give the
     * center point (200,100,200,100).
     */
    private Rect getStartBounds(View textView) {
      Rect startRect = new Rect(0, 0, textView.getWidth(), textView.getHeight());
      switch (clipStartDirection) {
        // CENTER_HORIZONTAL collapses the rectangle to a zero-height band at mid-height, and
        // CENTER_VERTICAL collapses it to a zero-width band at mid-width.
        case Gravity.CENTER_HORIZONTAL:
          startRect.top = startRect.bottom / 2;
          startRect.bottom = startRect.top;
          break;
        case Gravity.CENTER_VERTICAL:
          startRect.left = startRect.right / 2;
          startRect.right = startRect.left;
          break;
        case Gravity.TOP:
          startRect.bottom = startRect.top;
          break;
        case Gravity.BOTTOM:
          startRect.top = startRect.bottom;
          break;
        case Gravity.START:
          startRect.right = startRect.left;
          break;
        case Gravity.END:
          startRect.left = startRect.right;
          break;
        default:
          /* Collapse to center. */
          startRect.top = startRect.bottom / 2;
          startRect.bottom = startRect.top;
          startRect.left = startRect.right / 2;
          startRect.right = startRect.left;
      }
      return startRect;
    }

    /**
     * Full view size, so the reveal ends fully unclipped.
     */
    private Rect getEndBounds(View textView) {
      return new Rect(0, 0, textView.getWidth(), textView.getHeight());
    }

    @Override
    public void onStopForeground(CardNewscastBackgroundPage page) {
      if (textAnimation != null) {
        textAnimation.cancel();
      }
      page.getTextView().animate().alpha(0f).setDuration(500);
    }
  }

  /**
   * Centered white text over a gradient scrim, with two dividers that grow outward from zero
   * width.
   */
  private static class ClipRevealWithScrimAnimations extends BasePageAnimationManager {
    AnimatorSet textAnimation;

    @Override
    public void setConfig(Config config) {
      // Forces CENTER gravity into a copy of the config before base setup reads it, whatever
      // create drew.
      super.setConfig(new Config.Builder(config).setLayoutGravity(Gravity.CENTER).createConfig());
    }

    @Override
    public void setup(CardNewscastBackgroundPage page) {
      super.setup(page);
      page.getTextBackgroundGradient().setVisibility(View.VISIBLE);
      page.getDividerTop().setVisibility(View.VISIBLE);
      page.getDividerBottom().setVisibility(View.VISIBLE);
      // Dividers start at zero width so the foreground can scale them to full.
      page.getDividerTop().setScaleX(0f);
      page.getDividerBottom().setScaleX(0f);

      TextView textView = page.getTextView();
      textView.setLineSpacing(0, 1.4f);
      textView.setTextColor(Color.WHITE);
      textView.setTypeface(NSFont.MEDIUM_SANS.getTypeface(textView.getContext()));
      if (VERSION.SDK_INT >= VERSION_CODES.LOLLIPOP) {
        textView.setLetterSpacing(0.075f);
      }
      textView.setAlpha(0f);
      // Shrinks the size base setup just set to 80%. This must follow super.setup, because base
      // setup resets the size each time.
      textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.getTextSize() * 0.8f);
      textView.setShadowLayer(NSDepend.getDimenPx(R.dimen.splash_title_shadow_radius), 0, 0,
          NSDepend.getColorResource(R.color.card_text_shadow_med));
    }

    @Override
    public void onStartBackground(CardNewscastBackgroundPage page) {
      // Resets every animated property, so a restart begins from the hidden state.
      super.onStartBackground(page);
      page.getTextView().setAlpha(0f);
      page.getTextBackgroundGradient().setAlpha(0f);
      page.getDividerTop().setScaleX(0f);
      page.getDividerBottom().setScaleX(0f);
    }

    @Override
    protected void applyColorExtraction(CardNewscastBackgroundPage page, Palette palette) {
      int vibrantTextColor =  getBestLightColor(palette);
      page.getDividerTop().setBackgroundColor(vibrantTextColor);
      page.getDividerBottom().setBackgroundColor(vibrantTextColor);
    }

    @Override
    public void onStartForeground(CardNewscastBackgroundPage page) {
      TextView textView = page.getTextView();
      View textGradient = page.getTextBackgroundGradient();
      View dividerTop = page.getDividerTop();
      View dividerBottom = page.getDividerBottom();

      // Each divider waits an extra 200ms inside the set, so it starts 300ms after start() is
      // called.
      Animator dividerTopAnimator = ObjectAnimator.ofFloat(dividerTop, View.SCALE_X, 0f, 1f);
      dividerTopAnimator.setStartDelay(200);
      Animator dividerBottomAnimator = ObjectAnimator.ofFloat(dividerBottom, View.SCALE_X, 0f, 1f);
      dividerBottomAnimator.setStartDelay(200);
      textAnimation = new AnimatorSet();
      textAnimation.setInterpolator(EASE_IN_INTERPOLATOR);
      textAnimation.setDuration(Math.round(TimeUnit.SECONDS.toMillis(1)));
      textAnimation.setStartDelay(100);
      // The text fades in and rises from 100px below. The gradient fades in and rises from half
      // its own height, using the current height, so the page should already be laid out.
      textAnimation.playTogether(ObjectAnimator.ofFloat(textView, View.ALPHA, 0f, 1f),
          dividerTopAnimator, dividerBottomAnimator,
          ObjectAnimator.ofFloat(textView, View.TRANSLATION_Y, 100, 0f),
          ObjectAnimator.ofFloat(textGradient, View.TRANSLATION_Y,
              textGradient.getHeight() / 2, 0f),
          ObjectAnimator.ofFloat(textGradient, View.ALPHA, 0f, 1f)
      );
      textAnimation.start();
    }

    @Override
    public void onStopForeground(CardNewscastBackgroundPage page) {
      // Cancels the entrance, then fades the text and the gradient out over 500ms. The dividers
      // keep their current scale until the next background start resets them.
      if (textAnimation != null) {
        textAnimation.cancel();
      }
      page.getTextView().animate().alpha(0f).setDuration(500);
      page.getTextBackgroundGradient().animate().alpha(0f).setDuration(500);
    }
  }
}
