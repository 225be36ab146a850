/*
 * Supplies the JSON store with two things: the attachment base URI, and page content built from a
 * display template plus optional form CSS. The URI is read from the injected DatabaseConstants on
 * every call rather than cached.
 */
package com.google.apps.dots.android.newsstand.reading;

import android.net.Uri;

import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.provider.DatabaseConstants;
import com.google.common.base.Preconditions;
import com.google.common.base.Optional;

import java.util.Locale;
import com.google.apps.dots.proto.DotsShared$DisplayTemplate$Template;
import com.google.apps.dots.proto.DotsShared$Form;

/**
 * News {@link JsonStoreHelper} implementation; attachment URIs come from {@link DatabaseConstants}.
 */
public final class NewsJsonStoreHelper implements JsonStoreHelper {

  @Override
  public Uri getDataAttachmentBaseUri() {
    return NSInject.get(DatabaseConstants.class).attachments.exportedContentUri;
  }

  @Override
  public String getJsonDataContent(DotsShared$DisplayTemplate$Template template,
      Optional form) {
    Preconditions.checkNotNull(template);
    // An absent form yields an empty string, so the output still ends in an empty style element; a
    // present Optional must hold a DotsShared$Form or the cast fails.
    String postTemplateCss = !form.isPresent() ? "" : ((DotsShared$Form) form.get()).getPostTemplateCss();
    // For example, template "<div/>" with CSS "p{}" gives "<div/><style>p{}</style>".
    return String.format(Locale.US, "%s<style>%s</style>",
        template.getTemplate(), postTemplateCss);
  }
}
