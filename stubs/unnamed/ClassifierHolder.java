package unnamed;

/** Stand-in for kotlin-reflect's TypeConstructorMarker under a renamed name. */
public interface ClassifierHolder {
}
