// Stand-in for the desugar library's InputStreamRetargetInterface: the InputStream method the
// desugared program retargets (transferTo).
package j$.io;

import java.io.IOException;
import java.io.OutputStream;

public interface InputStreamRetargetInterface {
  long transferTo(OutputStream out) throws IOException;
}
