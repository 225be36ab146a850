package unnamed;

/**
 * The display type of a collection (CollectionDisplayConfig's primary and secondary types), kept in
 * a parcel by its ordinal. No caller names a value, so none is listed: a config made with a type
 * is made with null until one is.
 */
public enum DisplayType {
}
