package unnamed;

/** Stand-in for Compose's Modifier (companion: INSTANCE, the empty modifier) under a renamed name (UI host); every host modifier (so4) is one. */
public interface ModifierRoot extends UiModifier {
   ModifierRoot INSTANCE = po4.e;
}
