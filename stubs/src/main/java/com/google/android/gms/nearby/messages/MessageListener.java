// Stand-in for Play services' Nearby MessageListener: told when a message is found or lost.
package com.google.android.gms.nearby.messages;

public abstract class MessageListener {
  public void onFound(Message message) {}

  public void onLost(Message message) {}
}
