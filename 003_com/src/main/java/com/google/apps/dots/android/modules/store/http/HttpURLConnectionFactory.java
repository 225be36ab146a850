package com.google.apps.dots.android.modules.store.http;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/** Opens the app's http connections (set up with its cookie handling and timeouts). */
public interface HttpURLConnectionFactory {
  HttpURLConnection provideHttpURLConnection(URL url) throws IOException;
}
