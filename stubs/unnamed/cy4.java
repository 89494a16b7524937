package unnamed;

/** Stand-in for kotlin-reflect's TypeVariableTypeMarker under its obfuscated name. */
public interface cy4 extends zt3 {
}
