package unnamed;

/** Stand-in for an R8 lambda type under its obfuscated name: what a menu's position is reported to (its anchor's bounds, then the menu's). */
public interface m1 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
