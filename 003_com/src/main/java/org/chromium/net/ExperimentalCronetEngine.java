// Stand-in for Cronet's ExperimentalCronetEngine: an engine with experimental options.
package org.chromium.net;

import android.content.Context;

public abstract class ExperimentalCronetEngine extends CronetEngine {
    public static class Builder extends CronetEngine.Builder {
        public Builder(Context context) {
            super(context);
        }

        @Override
        public ExperimentalCronetEngine build() {
            // Every build returns a new engine backed by HttpURLConnection and given the builder's
            // context, whatever options the builder was set up with.
            return new UrlConnectionCronetEngine(context);
        }
    }
}
