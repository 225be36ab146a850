/*
 * Records, for one contact-method key, which server and device result indices carry it and the
 * highest affinity seen on each side. populateMetadata fills these records, and
 * constructMixedResult reads them.
 */
package com.google.android.libraries.social.populous.suggestions.mixer;

import java.util.HashSet;
import java.util.Set;

/** Metadata about a contact method field. */
final class FieldMetadata {
  final String fieldKey;
  double highestServerAffinity;
  double highestDeviceAffinity;
  final Set serverContactIndices;
  final Set deviceContactIndices;

  public FieldMetadata(String fieldKey) {
    this.fieldKey = fieldKey;
    this.serverContactIndices = new HashSet();
    this.deviceContactIndices = new HashSet();
  }
}
