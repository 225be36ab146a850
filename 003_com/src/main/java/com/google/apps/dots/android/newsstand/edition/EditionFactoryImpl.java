package com.google.apps.dots.android.newsstand.edition;

import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionFactory;
import com.google.apps.dots.proto.DotsClient$EditionProto;

/**
 * The app's edition factory the component binds: the edition a proto describes, as EditionUtil
 * makes it.
 */
public final class EditionFactoryImpl implements EditionFactory {
  @Override
  public final Edition apply(DotsClient$EditionProto proto) {
    return EditionUtil.fromProto(proto);
  }
}
