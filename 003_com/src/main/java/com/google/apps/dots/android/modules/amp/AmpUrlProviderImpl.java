package com.google.apps.dots.android.modules.amp;

import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.system.ImpairmentMitigationHelper;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;

/**
 * Determines the proper URL to use for AMP sources.
 *
 * <p>It switches to the "AMP Lite" Url if AMP Lite is enabled and the source has one, otherwise
 * falls back to the regular AMP Url. Web pages that aren't AMP get an empty string.
 */
public final class AmpUrlProviderImpl implements AmpUrlProvider {

  @Override
  public String getAmpUrl(DotsShared$PostSummary ps) {
    // The lite URL is used only when its presence bit is set. Otherwise ampUrl_ is returned even
    // when AMP Lite is enabled.
    if (NSInject.get(ImpairmentMitigationHelper.class).isAmpLiteEnabled()
        && (ps.bitField1_ & 268435456) != 0) {
      return ps.ampLiteUrl_;
    } else {
      return ps.ampUrl_;
    }
  }

  @Override
  public String getAmpUrl(DotsShared$WebPageSummary wps) {
    // Non-AMP pages get an empty string, never null. AMP pages fall back to webPageUrl_.
    if (wps.isAmp_) {
      if (NSInject.get(ImpairmentMitigationHelper.class).isAmpLiteEnabled()
          && (wps.bitField0_ & 0x00100000) != 0) {
        return wps.ampLiteUrl_;
      } else {
        return wps.webPageUrl_;
      }
    } else {
      return "";
    }
  }
}
