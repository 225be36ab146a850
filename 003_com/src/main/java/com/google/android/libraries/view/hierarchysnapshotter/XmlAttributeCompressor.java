package com.google.android.libraries.view.hierarchysnapshotter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/** Compresses XML attribute names. */
public final class XmlAttributeCompressor {

  /** Maps attributes to their compressed names. */
  public final Map compressedNameMap = new HashMap<String, String>();

  /** A list of the original uncompressed attribute names in order. */
  public final ArrayList attributeNames = new ArrayList<String>();

  /**
   * Share one instance across serialize calls so each full name keeps a single compressed name.
   */
  public XmlAttributeCompressor() {}
}
