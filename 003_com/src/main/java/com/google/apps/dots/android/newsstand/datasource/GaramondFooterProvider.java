/*
 * Builds the footer line for a GaramondGroup card when a bound text view asks for it with a
 * Context. The line is an uppercased branding label and a timestamp, joined by an interpunct with
 * a space on each side. Only the branding gets a text appearance span. The Context supplies both
 * the uppercasing locale and the style, so the result follows the view's current configuration.
 */
package com.google.apps.dots.android.newsstand.datasource;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;

import androidx.core.os.ConfigurationCompat;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.widget.BoundTextView$ContextDependentCharSequenceProvider;
import com.google.apps.dots.android.modules.card.article.CardArticleItem;
import com.google.apps.dots.android.modules.util.StringUtil;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.proto.DotsSharedGroup$GaramondGroup;

public final class GaramondFooterProvider implements BoundTextView$ContextDependentCharSequenceProvider {
   public final DotsSharedGroup$GaramondGroup group;

   public GaramondFooterProvider(DotsSharedGroup$GaramondGroup group2) {
      this.group = group2;
   }

   @Override
   public final CharSequence getCharSequence(Context context) {
      int i = GaramondGroupVisitor.GaramondGroupVisitor$ar$NoOp;
      String interpunct = " " + NSDepend.getStringResource(R.string.interpunct) + " ";
      DotsSharedGroup$GaramondGroup group2 = this.group;
      // Uppercases with the first locale of the resource configuration, so the casing follows the
      // app's configured language rather than the JVM default locale.
      String branding = group2.footerBranding_.toUpperCase(ConfigurationCompat.getLocales(context.getResources().getConfiguration()).get(0));
      // When bit 16 of bitField0_ is set, timestampString_ is shown as it is. Otherwise
      // timestampMs_ is converted into a relative past time.
      String timestamp = (group2.bitField0_ & 16) != 0 ? group2.timestampString_ : CardArticleItem.convertToRelativePastTime(group2.timestampMs_);
      // Branding comes first in the joined text, so the span from 0 to the wrapped branding length
      // covers it.
      SpannableStringBuilder sb = new SpannableStringBuilder(StringUtil.join(interpunct, CardArticleItem.unicodeWrap(branding), CardArticleItem.unicodeWrap(timestamp)));
      // Style only the branding part of the line.
      sb.setSpan(new TextAppearanceSpan(context, R.style.CardArticleItemText_Time_Compact_Garamond_ProductName_WithLetterSpacing), 0, CardArticleItem.unicodeWrap(branding).length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
      return sb;
   }
}
