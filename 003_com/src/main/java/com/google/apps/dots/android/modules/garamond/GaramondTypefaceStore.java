package com.google.apps.dots.android.modules.garamond;

import android.content.Context;
import android.graphics.Typeface;

import com.google.apps.dots.android.modules.async.AsyncToken;

/**
 Associates typefaces with entities, e.g. cards or views.
 */
public interface GaramondTypefaceStore {
  /**
   * Registers that the given entity needs to use the typeface.
   * @param fontAttachmentId the fontAttachmentId of the typeface
   * @param entity the entity needing the typeface
   */
  public Typeface getTypeface(String fontAttachmentId, CustomFontAwareView entity);

  /**
   * Returns the typeface for the given fontAttachmentId.
   * @param fontAttachmentId the fontAttachmentId of the typeface
   * @param context the context to use
   */
  public Typeface getTypeface(String fontAttachmentId, Context context);

  /**
   * Preloads the typeface.
   * @param fontAttachmentId the fontAttachmentId of the typeface
   * @param context the context to use
   */
  public void preloadTypeface(String fontAttachmentId, Context context, AsyncToken token);

  /**
   * Registers that the given entity no longer needs to use the typeface.
   *
   * @param fontAttachmentId the fontAttachmentId of the typeface
   * @param entity the entity no longer using the typeface
   */
  public void releaseTypeface(String fontAttachmentId, CustomFontAwareView entity);
}
