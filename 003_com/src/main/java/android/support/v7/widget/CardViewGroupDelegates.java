/*
 * Picks one CardViewGroupDelegate for the running platform in a static initializer and hands it
 * out through getPlatformImpl. When a view has no background yet and a styled overlay drawable
 * exists, initialize builds a CardViewBackgroundDrawable from the CardViewGroup styled attributes:
 * a transparent rounded card sits in the bottom layer and the overlay in the top layer. Lollipop
 * and above draw the shadow through view elevation and outline clipping. Older releases paint the
 * shadow into the drawable and inset it. Later background color or resource calls replace only the
 * overlay layer when the card drawable is present.
 */
package android.support.v7.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.newsstand.card.viewgroup.BindingCardViewGroup;
import com.google.apps.dots.android.newsstand.card.viewgroup.CardViewGroup;
import com.google.apps.dots.android.modules.util.logd.Logd;

/**
 * Provides the correctly styled platform-layer CardView objects to
 * {@link CardViewGroup}, and performs
 * layer-appropriate initialization.
 */
public class CardViewGroupDelegates {
  private static final Logd LOGD = Logd.get(CardViewGroupDelegates.class);

  /**
   * Assigned once in the static block below, so every CardViewGroup shares the same delegate
   * instance.
   */
  private static CardViewGroupDelegate IMPL;

  /**
   * This CardViewGroupDelegate handles 5.0 and above.
   */
  @TargetApi(21)
  private static class CardViewGroupL extends AbstractCardViewGroupDelegate {
    @Override
    public void initialize(CardViewGroup view, Context context, AttributeSet attrs, int defStyle) {
      // The TypedArray stays open until getResizeType has read it, and is recycled at the end of
      // this method.
      TypedArray a = getStyledAttrs(context, attrs, defStyle);
      Drawable overlayDrawable = getOverlayDrawable(a);

      // Skipped when the view already has a background or no overlay is styled, but the resize
      // type below is still applied in both cases.
      if (view.getBackground() == null
          && overlayDrawable != null) {
        float radius = getRadius(a);
        RoundRectDrawable roundedRect = new RoundRectDrawable(Color.TRANSPARENT, radius);

        CardViewBackgroundDrawable drawable = CardViewBackgroundDrawable.from(
            roundedRect,
            overlayDrawable);
        // setLayerInset is an API 21 call, so only this delegate insets the layers; both layers
        // get the same inset on all four sides.
        drawable.setInset(getInset(a));
        view.setBackgroundDrawable(drawable);
        View viewAsView = (View) view;
        // Clips the view's content to its outline, which by default comes from the background
        // drawable.
        viewAsView.setClipToOutline(true);
        // The elevation comes from a fixed dimension resource, not from the view's styled
        // attributes.
        float elevation = context.getResources().
            getDimension(R.dimen.cardview_default_elevation);
        viewAsView.setElevation(elevation);
      }
      setResizeType(view, getResizeType(a));
      a.recycle();
    }

    @Override
    public void initStatic() {
    }
  }

  /**
   * This CardViewGroupDelegate handles almost all Pre-5.0 implementations down to Eclair.
   */
  @TargetApi(5)
  private static class CardViewGroupEclairMr1 extends AbstractCardViewGroupDelegate {
    private static final CardViewEclairMr1 mCardViewEclairMr1 = new CardViewEclairMr1();

    @Override
    public void initialize(CardViewGroup view, Context context, AttributeSet attrs, int defStyle) {
      TypedArray a = getStyledAttrs(context, attrs, defStyle);
      Drawable overlayDrawable = getOverlayDrawable(a);

      if (view.getBackground() == null
          && overlayDrawable != null) {
        float elevation = context.getResources()
            .getDimension(R.dimen.cardview_default_elevation);
        a.getDimension(R.styleable.CardView_cardMaxElevation, 0);
        float radius = getRadius(a);

        // Pre-Lollipop views have no elevation property, so this drawable paints the shadow
        // itself, sized from the same default elevation.
        RoundRectDrawableWithShadow cardBackground = new RoundRectDrawableWithShadow(
            context.getResources(), Color.TRANSPARENT, radius, elevation, elevation);
        int inset = getInset(a);
        // Shrinks the inset to leave room for the painted shadow, with more vertical room: inset
        // 24px and elevation 4f give hInset 20 and vInset (int)(24 - 6) = 18. If elevation exceeds
        // inset, the values can go negative, and the cast truncates toward zero.
        int hInset = (int)(inset - elevation);
        int vInset = (int)(inset - elevation * 1.5);

        Drawable cardBackgroundWrapper = new InsetDrawable(cardBackground, hInset, vInset,
            hInset, vInset);

        // The inset wrapper becomes layer 0, while the unwrapped card is kept as the drawable's
        // card field; the overlay is layer 1.
        CardViewBackgroundDrawable drawable = CardViewBackgroundDrawable.from(
            cardBackground,
            cardBackgroundWrapper,
            overlayDrawable);

        view.setBackgroundDrawable(drawable);
      }
      setResizeType(view, getResizeType(a));
      a.recycle();
    }

    @Override
    public void initStatic() {
      // The Jelly Bean subclass overrides this without a super call, so only one platform
      // initStatic runs.
      mCardViewEclairMr1.initStatic();
    }
  }

  /**
   * This CardViewGroupDelegate handles JB implementations and above that are sub 5.0.
   */
  @TargetApi(17)
  private static class CardViewGroupJellyBeanMr1 extends CardViewGroupEclairMr1 {
    /**
     * This is the only difference from the Eclair delegate, since initialize is inherited
     * unchanged.
     */
    private static final CardViewJellybeanMr1 mCardViewJellybeanMr1 =
        new CardViewJellybeanMr1();

    @Override
    public void initStatic() {
      mCardViewJellybeanMr1.initStatic();
    }
  }

  /**
   * CardViewGroups store their data in destructured form, accessed by the subclasses. As such
   * this provides a common interface to access these styled attributes.
   */
  private abstract static class AbstractCardViewGroupDelegate implements CardViewGroupDelegate {
    /*
     * Only -1, 0 and 1 are accepted as resize types.
     */
    public void setResizeType(CardViewGroup cardView, int resizeType) {
      if (cardView instanceof BindingCardViewGroup) {
        // The value is only validated for BindingCardViewGroup views; any other view ignores it.
        // The value -1 is what getResizeType returns when the attribute is absent.
        if (resizeType != -1 && resizeType != 1
            && resizeType != 0) {
          throw new IllegalArgumentException("Invalid resize type specified");
        }
        ((BindingCardViewGroup) cardView).setResizeType(resizeType);
      }
    }

    protected TypedArray getStyledAttrs(Context context, AttributeSet attrs, int defStyle) {
      // R.style.CardViewGroup_Padded supplies values that neither attrs nor defStyle provide.
      return context.obtainStyledAttributes(attrs, R.styleable.CardViewGroup, defStyle,
          R.style.CardViewGroup_Padded);
    }

    protected Drawable getOverlayDrawable(TypedArray a) {
      return a.getDrawable(R.styleable.CardViewGroup_cardViewBackgroundDrawable);
    }

    protected float getRadius(TypedArray a) {
      return a.getDimension(R.styleable.CardViewGroup_cardViewCornerRadius, 0);
    }

    protected int getInset(TypedArray a) {
      return a.getDimensionPixelSize(R.styleable.CardViewGroup_cardViewInset, 0);
    }

    protected int getResizeType(TypedArray a) {
      return a.getInt(R.styleable.CardViewGroup_resizeType, -1);
    }

    @Override
    public void setBackgroundColor(CardViewGroup view, int color) {
      // Precondition: initialize must have installed a CardViewBackgroundDrawable, otherwise this
      // cast throws.
      CardViewBackgroundDrawable cardBackground
          = (CardViewBackgroundDrawable) view.getBackground();
      cardBackground.setOverlayColor(color);
    }

    public void setBackgroundDrawable(CardViewGroup view, Drawable background) {
      /**
       * If this is a card, only set the overlay. Otherwise, create a new layer with
       * the new drawable.
       */
      if (view.getBackground() instanceof CardViewBackgroundDrawable) {
        CardViewBackgroundDrawable cardBackground = (CardViewBackgroundDrawable) view.getBackground();
        // Replaces only the layer with id 1, so the card and shadow layers stay in place.
        cardBackground.setOverlay(background);
      } else {
        LOGD.w("Setting background drawable without card style");
        // Stacks the new drawable over the existing background instead of replacing it; with no
        // background, the drawable becomes the background directly.
        view.setBackgroundDrawable((view.getBackground() != null)
            ? new LayerDrawable(new Drawable[] { view.getBackground(), background })
            : background);
      }
    }

    @Override
    public void setCardElevation(CardViewGroup view, float elevation) {
      // Also matches the "L" preview codename used in the static block. Older releases ignore the
      // call because their shadow is painted into the drawable.
      if ("L".equals(Build.VERSION.CODENAME) || Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        ((View) view).setElevation(elevation);
      }
    }

    @Override
    public void setBackgroundResource(CardViewGroup view, Resources res, int resid) {
      // A resid of zero or less is treated as no resource, and the current background is left
      // unchanged.
      if(resid > 0) {
        Drawable background = res.getDrawable(resid);

        setBackgroundDrawable(view, background);
      }
    }
  }

  static {
    if ("L".equals(android.os.Build.VERSION.CODENAME)
        || android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
      IMPL = new CardViewGroupL();
    } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
      IMPL = new CardViewGroupJellyBeanMr1();
    } else {
      IMPL = new CardViewGroupEclairMr1();
    }
    // Runs once, when this class is first loaded.
    IMPL.initStatic();
  }

  public static CardViewGroupDelegate getPlatformImpl() {
    return IMPL;
  }
}
