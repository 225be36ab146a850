/*
 * Builds the subtitle text for a GaramondGroup's overflow menu when a bound text view supplies a
 * Context. The text is overflowMenuSubtitle_, a space, then overflowMenuLearnMoreCta_. Only the
 * call to action carries a CustomTabsSpan in the garamond_link_text color.
 */
package com.google.apps.dots.android.newsstand.datasource;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.widget.BoundTextView$ContextDependentCharSequenceProvider;
import com.google.apps.dots.android.modules.navigation.customtabs.CustomTabsSpan;
import com.google.apps.dots.proto.DotsSharedGroup$GaramondGroup;

public final class GaramondSubtitleProvider implements BoundTextView$ContextDependentCharSequenceProvider {
   public final DotsSharedGroup$GaramondGroup group;

   public GaramondSubtitleProvider(DotsSharedGroup$GaramondGroup group2) {
      this.group = group2;
   }

   @Override
   public final CharSequence getCharSequence(Context context) {
      int i = GaramondGroupVisitor.GaramondGroupVisitor$ar$NoOp;
      DotsSharedGroup$GaramondGroup group2 = this.group;
      SpannableStringBuilder sb = new SpannableStringBuilder(group2.overflowMenuSubtitle_);
      // The color is resolved from the given Context's resources each time the text is built, so
      // it follows the current configuration.
      CustomTabsSpan customTabsSpan = new CustomTabsSpan(context.getResources().getColor(R.color.garamond_link_text));
      // The space keeps the subtitle and the call to action apart. The span offsets below rely on
      // the call to action being the last text appended.
      sb.append(" ");
      sb.append(group2.overflowMenuLearnMoreCta_);
      // The start offset counts back from the end, so the span covers only the appended call to
      // action. For example, "ab" + " " + "cd" gives span 3..5.
      sb.setSpan(customTabsSpan, sb.length() - group2.overflowMenuLearnMoreCta_.length(), sb.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
      return sb;
   }
}
