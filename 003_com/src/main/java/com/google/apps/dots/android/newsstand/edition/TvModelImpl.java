/*
 * Supplies a final implementation of TvModel that declares no fields or methods of its own.
 */
package com.google.apps.dots.android.newsstand.edition;

import com.google.apps.dots.android.modules.tv.model.TvModel;

public final class TvModelImpl implements TvModel {}
