package unnamed;

import com.google.android.apps.magazines.R;

/** Styled attributes of Material components (the radio button: index 0 its button tint, 1 its theme-colour flag). */
public final class StyleableArrays {
  private StyleableArrays() {}

  public static final int[] MATERIAL_RADIO_BUTTON = R.styleable.MaterialRadioButton;
}
