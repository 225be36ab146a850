// Stand-in for Gson's JsonReader: the member this program calls (the path of the value read last).
package com.google.gson.stream;

public class JsonReader {
  protected String previousPath = "$";

  public String getPreviousPath() {
    return previousPath;
  }
}
