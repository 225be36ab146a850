package com.google.android.libraries.view.hierarchysnapshotter;

import android.view.View;

/** Adds attributes of a view to the node that a hierarchy snapshot writes for it. */
public interface AttributeGenerator {
  void generateAttributesFromView(XmlAttributeAdder attributeAdder, View view);
}
