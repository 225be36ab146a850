// Stand-in for Flogger's LogSite: the class, method, line and file of a log statement.
package com.google.common.flogger;

public abstract class LogSite {
  /**
   * INVALID stands for a statement with no known site. Its line is 0 and its file name is null, so
   * any code that prints the file must allow for null.
   */
  public static final LogSite INVALID = new LogSite() {
    @Override public String getClassName() { return "<unknown class>"; }
    @Override public String getMethodName() { return "<unknown method>"; }
    @Override public int getLineNumber() { return 0; }
    @Override public String getFileName() { return null; }
  };

  public abstract String getClassName();

  public abstract String getMethodName();

  public abstract int getLineNumber();

  public abstract String getFileName();

  /** A site named by the statement itself; the line number's low 16 bits hold the line. */
  public static LogSite injectedLogSite(String internalClassName, String methodName, int encodedLineNumber, String sourceFileName) {
    // Internal names use slashes, so "com/example/Foo" becomes "com.example.Foo".
    String className = internalClassName.replace('/', '.');
    int line = encodedLineNumber & 0xFFFF;
    return new LogSite() {
      @Override public String getClassName() { return className; }
      @Override public String getMethodName() { return methodName; }
      @Override public int getLineNumber() { return line; }
      @Override public String getFileName() { return sourceFileName; }

      @Override
      public boolean equals(Object obj) {
        if (!(obj instanceof LogSite)) {
          return false;
        }
        LogSite other = (LogSite) obj;
        // Two sites are equal when class, method and decoded line match; the file name takes no
        // part. A null method name here makes equals throw.
        return className.equals(other.getClassName()) && methodName.equals(other.getMethodName())
            && line == other.getLineNumber();
      }

      @Override
      public int hashCode() {
        return (className.hashCode() * 31 + methodName.hashCode()) * 31 + line;
      }
    };
  }

  @Override
  public String toString() {
    // For example, it gives com.example.Foo.run:66, without the file name.
    return getClassName() + "." + getMethodName() + ":" + getLineNumber();
  }
}
