/*
 * Supplies magazine article pages with the base URI for data attachments and with their JSON store
 * content, built from the display template markup followed by the form's post template CSS inside
 * a style tag.
 */
package com.google.apps.dots.android.newsstand.reading;

import android.net.Uri;

import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.provider.DatabaseConstants;
import com.google.apps.dots.proto.DotsShared$DisplayTemplate$Template;
import com.google.apps.dots.proto.DotsShared$Form;
import com.google.common.base.Optional;

import java.util.Locale;

/**
 * The JsonStoreHelper for OfipLegacyWebView magazine articles.
 */
public final class OfipMagazineJsonStoreHelper implements JsonStoreHelper {
  @Override
  public Uri getDataAttachmentBaseUri() {
    // The URI is read from the injected database constants on every call.
    return NSInject.get(DatabaseConstants.class).attachments.exportedContentUri;
  }

  @Override
  public String getJsonDataContent(final DotsShared$DisplayTemplate$Template displayTemplate, final Optional form) {
    // With no form the style tag stays empty, so a template "<p/>" becomes "<p/><style></style>".
    String template = !form.isPresent() ? "" : ((DotsShared$Form) form.get()).postTemplateCss_;
    return String.format(Locale.US, "%s<style>%s</style>", displayTemplate.template_, template);
  }
}
