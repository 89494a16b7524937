package unnamed;

/** Stand-in for Compose ui's Placeable.PlacementScope under its obfuscated name: [OffsetPlaceable] under another name. */
public abstract class ld5 extends OffsetPlaceable {
}
