package com.google.social.graph.autocomplete.client.common;

/** A container a field's metadata lists; no caller reads its members. */
public abstract class ContainerInfo {
  ContainerInfo() {}
}
