package com.google.apps.dots.android.modules.model;

import com.google.apps.dots.proto.DotsClient$EditionProto;

/** Makes the Edition a proto describes; set on Edition.editionFactory before fromProto is used. */
public interface EditionFactory {

  Edition apply(DotsClient$EditionProto proto);
}
