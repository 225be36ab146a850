package com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.base;

/** The colours of a promotion's UI taken from the device. */
public abstract class ContextColorExtractor$PaletteColors {
}
