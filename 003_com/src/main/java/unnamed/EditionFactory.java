package unnamed;

import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.proto.DotsClient$EditionProto;

/** Creates the edition an edition proto describes (looked up through Services). */
public interface EditionFactory {
  Edition createEdition(DotsClient$EditionProto proto);
}
