package com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.base;

import com.google.identity.growth.proto.Promotion$GeneralPromptUi;
import com.google.identity.growth.proto.Promotion$StylingScheme;
import com.google.identity.growth.proto.Promotion$StylingScheme$Theme;

import java.util.List;

/** Picks the styling scheme of a theme from a promotion's schemes. */
public final class ThemeUtil {
  private ThemeUtil() {
  }

  /**
   * A prompt without styling schemes is shown with its own colours, as the UNSPECIFIED theme. A
   * prompt with schemes needs one for the theme.
   */
  public static Promotion$StylingScheme$Theme validateTheme(Promotion$StylingScheme$Theme theme, Promotion$GeneralPromptUi generalPromptUi) throws ThemeUtil$ThemeNotFoundException {
    return validateTheme(theme, (List) generalPromptUi.stylingScheme_);
  }

  /** As above, for the styling schemes of any promotion UI. */
  public static Promotion$StylingScheme$Theme validateTheme(Promotion$StylingScheme$Theme theme, List stylingSchemes) throws ThemeUtil$ThemeNotFoundException {
    if (stylingSchemes.isEmpty()) {
      return Promotion$StylingScheme$Theme.UNSPECIFIED;
    }
    findStyleOrThrow(theme, stylingSchemes);
    return theme;
  }

  public static Promotion$StylingScheme findStyleOrThrow(Promotion$StylingScheme$Theme theme, List stylingSchemes) throws ThemeUtil$ThemeNotFoundException {
    for (Object scheme : stylingSchemes) {
      Promotion$StylingScheme stylingScheme = (Promotion$StylingScheme) scheme;
      if (Promotion$StylingScheme$Theme.forNumber(stylingScheme.theme_) == theme) {
        return stylingScheme;
      }
    }
    throw new ThemeUtil$ThemeNotFoundException();
  }
}
