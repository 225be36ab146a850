/*
 * Builds the HTML data content for non-OFIP articles by appending the form's post-template CSS,
 * inside a style element, to the display template text. It also points data attachments at the
 * exported content URI.
 */
package com.google.apps.dots.android.newsstand.reading;

import android.net.Uri;

import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.provider.DatabaseConstants;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.proto.DotsShared$DisplayTemplate$Template;
import com.google.apps.dots.proto.DotsShared$Form;
import com.google.common.base.Optional;

import java.util.Locale;

/** The {@link JsonStoreHelper} for regular (non-OFIP) content. */
public final class RegularJsonStoreHelper implements JsonStoreHelper {

  @Override
  public String getJsonDataContent(DotsShared$DisplayTemplate$Template template, Optional formOptional) {
    Preconditions.checkNotNull$ar$ds$ca384cd1_8(template);
    // With no form the CSS is the empty string, so the output still ends in an empty style
    // element.
    String css = !formOptional.isPresent() ? "" : ((DotsShared$Form) formOptional.get()).postTemplateCss_;
    // For example, a template "<p>x</p>" with form CSS "p{}" yields "<p>x</p><style>p{}</style>".
    return String.format(Locale.US, "%s<style>%s</style>",
        template.template_,
        css);
  }

  @Override
  public Uri getDataAttachmentBaseUri() {
    // Read from the injected DatabaseConstants on every call.
    return NSInject.get(DatabaseConstants.class).attachments.exportedContentUri;
  }
}
