package com.google.apps.dots.android.modules.garamond;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BoundHelper;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.modules.widgets.bound.NSTextView;

/** A text view whose typeface and all-caps state are taken from the bound data. */
public class GaramondTextView extends NSTextView implements CustomFontAwareView {

  /**
   * Must be set before the view is attached or bound with a font name, as it is used without a
   * null check.
   */
  public GaramondTypefaceStore typefaceStore;

  private final Typeface defaultTypeface;
  private final Data$Key<String> fontNameKey;
  private final Data$Key<Boolean> allCapsKey;
  private String fontName;
  private float defaultLetterSpacing;

  public GaramondTextView(Context context) {
    this(context, null);
  }

  public GaramondTextView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public GaramondTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    this(context, attrs, defStyleAttr, 0);
  }

  public GaramondTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);

    TypedArray typedArray = context.obtainStyledAttributes(attrs, R$styleable.GaramondTextView, defStyleAttr, defStyleRes);
    // Either key may be null when its attribute is absent; updateBoundData then leaves that property
    // untouched.
    fontNameKey = BoundHelper.getDataKey(typedArray, 0);
    allCapsKey = BoundHelper.getDataKey(typedArray, 1);
    typedArray.recycle();

    // cache the default typeface so that it can be applied if the named font isn't available
    this.defaultTypeface = getTypeface();

    // cache the letter spacing used for all-caps text, read from a float resource
    final TypedValue textViewLetterSpacingTypedValue = new TypedValue();
    getResources().getValue(R.dimen.garamond_text_view_letter_spacing, textViewLetterSpacingTypedValue, true);
    // The resource must hold a float value, as it is read with getFloat rather than as a
    // dimension.
    defaultLetterSpacing = textViewLetterSpacingTypedValue.getFloat();
  }

  private void applyTypeface() {
    if (fontName != null) {
      // The view is passed as the listener; onDetachedFromWindow removes it again for the same
      // font name.
      Typeface typeface = typefaceStore.getTypeface(fontName, this);
      if (typeface != null) {
        setTypeface(typeface);
      } else {
        // Apply the default typeface if the given font name typeface isn't available
        setTypeface(defaultTypeface);
      }
    } else {
      // Apply the default typeface if the font name isn't provided
      setTypeface(defaultTypeface);
    }
  }

  @Override
  public final void updateBoundData(Data bundle) {
    super.updateBoundData(bundle);
    if (bundle == null) {
      // A null bundle resets the typeface but keeps fontName, so the next attach applies the old
      // font again.
      setTypeface(defaultTypeface);
    } else {
      if (fontNameKey != null) {
        fontName = bundle.getAsString(fontNameKey, getContext());
        applyTypeface();
      }
      if (allCapsKey != null) {
        boolean allCaps = bundle.getAsBoolean$ar$ds(allCapsKey, getContext());
        setAllCaps(allCaps);

        // Only all-caps text gets the extra letter spacing.
        if (allCaps) {
          setLetterSpacing(defaultLetterSpacing);
        } else {
          // Reset explicitly so a reused view does not keep the all-caps spacing.
          setLetterSpacing(0f);
        }
      }
    }
  }

  @Override
  protected final void onAttachedToWindow() {
    super.onAttachedToWindow();
    applyTypeface();
  }

  @Override
  protected final void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    if (fontName != null) {
      typefaceStore.releaseTypeface(fontName, this);
    }
  }
}
