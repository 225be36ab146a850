/*
 * A clickable text span that passes each click to the listener given at construction and draws its
 * text with no underline; a null view or paint throws a NullPointerException.
 */
package com.google.apps.dots.android.modules.calcium;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public final class CalciumBulletBodyTextViewKt$makeClickableUrlSpans$clickable$1
  extends ClickableSpan {
  final View.OnClickListener clickListener;
  
  public CalciumBulletBodyTextViewKt$makeClickableUrlSpans$clickable$1(View.OnClickListener paramOnClickListener)
  {
    this.clickListener = paramOnClickListener;
  }
  
  public final void onClick(View paramView)
  {
    if (paramView != null)
    {
      this.clickListener.onClick(paramView);
      return;
    }
    throw null;
  }
  
  public final void updateDrawState(TextPaint paramTextPaint)
  {
    if (paramTextPaint != null)
    {
      super.updateDrawState(paramTextPaint);
      // Runs after the base link styling, so the underline that styling turns on is switched back
      // off.
      paramTextPaint.setUnderlineText(false);
      return;
    }
    throw null;
  }
}
