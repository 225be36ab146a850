// Stand-in for media3's DefaultHttpDataSource: media bytes over HTTP with a user agent.
package androidx.media3.datasource;

public final class DefaultHttpDataSource implements DataSource {
  final String userAgent;

  DefaultHttpDataSource(String userAgent) {
    this.userAgent = userAgent;
  }

  /** Makes HTTP data sources; the user agent is set directly by the program. */
  public static final class Factory implements DataSource.Factory {
    public String userAgent;

    public Factory() {}

    public Factory setUserAgent(String userAgent) {
      this.userAgent = userAgent;
      return this;
    }

    @Override
    public DefaultHttpDataSource createDataSource() {
      return new DefaultHttpDataSource(userAgent);
    }
  }
}
