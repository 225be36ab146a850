package com.google.android.libraries.onegoogle.account.disc;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.google.android.apps.magazines.R;

/**
 * An account's avatar image, with an optional ring drawn around it and an optional badge in its
 * bottom end corner. The ring and the badge are drawn only once decorations are allowed. The badge
 * can sit in a border ring of the background colour that separates it from the avatar.
 */
public class AvatarView extends ImageView {
  /** The badge's diameter as a part of the view's: two fifths, as AccountParticleDisc sizes it. */
  private static final float BADGE_SIZE_FRACTION = 2 / 5.0F;

  private final Paint badgeBorderPaint = new Paint();
  private final int borderRingThickness;
  private boolean enableBadgeAndBorderRing;
  private boolean enableBadgeBorderRingAndSpacing = true;
  private boolean isLightTheme = true;
  private boolean allowDecorations;
  private int sizeHint;
  private Drawable ringDrawable;
  private Drawable badgeDrawable;
  private float badgeScale;

  /** The badge's centre and radius, and the radius of the border ring around it. */
  private float badgeCenterX;
  private float badgeCenterY;
  private float badgeRadius;
  private float badgeBorderRadius;

  public AvatarView(Context context) {
    super(context);
    badgeBorderPaint.setAntiAlias(true);
    badgeBorderPaint.setStyle(Paint.Style.FILL);
    borderRingThickness = getResources().getDimensionPixelSize(R.dimen.og_border_ring_thickness);
    updateBadgeBorderColor();
  }

  /** Whether the badge sits in a border ring of the background colour. */
  public void setEnableBadgeAndBorderRing(boolean enableBadgeAndBorderRing) {
    this.enableBadgeAndBorderRing = enableBadgeAndBorderRing;
    invalidate();
  }

  public boolean getEnableBadgeAndBorderRing() {
    return enableBadgeAndBorderRing;
  }

  /** Whether the badge's border ring also leaves a ring's width of space around the badge. */
  public boolean getEnableBadgeBorderRingAndSpacing() {
    return enableBadgeBorderRingAndSpacing;
  }

  public void setEnableBadgeBorderRingAndSpacing(boolean enableBadgeBorderRingAndSpacing) {
    this.enableBadgeBorderRingAndSpacing = enableBadgeBorderRingAndSpacing;
    updateAvatarBadgeConsiderateBorderPath();
  }

  /** The badge's border ring takes the light or the dark theme's background colour. */
  public void setIsLightTheme(boolean isLightTheme) {
    this.isLightTheme = isLightTheme;
    updateBadgeBorderColor();
    invalidate();
  }

  /** Shows no image until an account's avatar is loaded into the view. */
  public void setPlaceholder() {
    setImageDrawable(null);
  }

  /** Lets the view draw its ring and badge. */
  public void setAllowDecorations() {
    allowDecorations = true;
    invalidate();
  }

  /** The size the view is laid out at, used for the badge before the view has its own size. */
  public void setSizeHint(int sizeHint) {
    this.sizeHint = sizeHint;
    updateAvatarBadgeConsiderateBorderPath();
  }

  /** The ring drawn around the avatar; null for none. */
  public void setRingDrawable(Drawable ringDrawable) {
    this.ringDrawable = ringDrawable;
    invalidate();
  }

  public Drawable getRingDrawable() {
    return ringDrawable;
  }

  /** The badge's size as a part of its full size: 0 hides it, 1 shows it at full size. */
  public void setBadgeScale(float badgeScale) {
    this.badgeScale = badgeScale;
    updateAvatarBadgeConsiderateBorderPath();
  }

  public float getBadgeScale() {
    return badgeScale;
  }

  /** The badge drawn in the corner; null for none. */
  public void setBadgeDrawable(Drawable badgeDrawable) {
    this.badgeDrawable = badgeDrawable;
    invalidate();
  }

  public Drawable getBadgeDrawable() {
    return badgeDrawable;
  }

  /**
   * Works out where the badge and its border ring go from the view's size (the size hint before
   * layout), the badge's scale and whether the border ring leaves space around the badge.
   */
  public void updateAvatarBadgeConsiderateBorderPath() {
    int width = getWidth() > 0 ? getWidth() : sizeHint;
    int height = getHeight() > 0 ? getHeight() : sizeHint;
    float size = Math.min(width, height);
    float fullBadgeRadius = size * BADGE_SIZE_FRACTION / 2;
    badgeRadius = fullBadgeRadius * badgeScale;
    badgeBorderRadius =
        badgeRadius
            + (enableBadgeBorderRingAndSpacing ? 2 * borderRingThickness : borderRingThickness);
    boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
    badgeCenterX = rtl ? fullBadgeRadius : width - fullBadgeRadius;
    badgeCenterY = height - fullBadgeRadius;
    invalidate();
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    updateAvatarBadgeConsiderateBorderPath();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (!allowDecorations) {
      return;
    }
    if (ringDrawable != null) {
      ringDrawable.setBounds(0, 0, getWidth(), getHeight());
      ringDrawable.draw(canvas);
    }
    if (badgeDrawable != null && badgeRadius > 0) {
      if (enableBadgeAndBorderRing) {
        canvas.drawCircle(badgeCenterX, badgeCenterY, badgeBorderRadius, badgeBorderPaint);
      }
      badgeDrawable.setBounds(
          Math.round(badgeCenterX - badgeRadius),
          Math.round(badgeCenterY - badgeRadius),
          Math.round(badgeCenterX + badgeRadius),
          Math.round(badgeCenterY + badgeRadius));
      badgeDrawable.draw(canvas);
    }
  }

  private void updateBadgeBorderColor() {
    // The light and dark defaults of OneGoogleColorResolver's on-primary colour, the background the
    // account menu draws on.
    badgeBorderPaint.setColor(isLightTheme ? 0xFFFFFFFF : 0xFF202124);
  }
}
