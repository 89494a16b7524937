package unnamed;

/** Stand-in for kotlin.reflect's KProperty as SemanticsPropertiesKt's delegated properties hold it (renamed). */
public interface PointerInputHandler extends PropertyRef {
}
