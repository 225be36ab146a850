/*
 * Holds one shared palette constant, created once at class initialization from three neutral tones
 * followed by four neutral-variant tones.
 */
package com.google.android.libraries.material.compose;

import com.google.android.libraries.material.compose.tools.tokens.library.md.first_party.PaletteTokens;

/** Baseline tonal palette built from the neutral palette tokens. */
public final class TonalPaletteKt {
  /**
   * Constructor arguments are positional, so reordering these tokens changes which tone lands in
   * each palette slot.
   */
  public static final TonalPalette BaselineTonalPalette =
      new TonalPalette(
          PaletteTokens.Neutral90,
          PaletteTokens.Neutral40,
          PaletteTokens.Neutral30,
          PaletteTokens.NeutralVariant80,
          PaletteTokens.NeutralVariant60,
          PaletteTokens.NeutralVariant50,
          PaletteTokens.NeutralVariant30);
}
