// Stand-in for Guava's InetAddresses: the address formats the program calls.
package com.google.common.net;

import java.net.Inet6Address;
import java.net.InetAddress;

public final class InetAddresses {
  private InetAddresses() {}

  public static String toAddrString(InetAddress ip) {
    String text = ip.getHostAddress();
    int scope = text.indexOf('%');
    return scope >= 0 ? text.substring(0, scope) : text;
  }

  /** The address as a URI host: IPv6 addresses in brackets. */
  public static String toUriString(InetAddress ip) {
    return ip instanceof Inet6Address ? "[" + toAddrString(ip) + "]" : toAddrString(ip);
  }
}
