package unnamed;

/** Stand-in for Compose's Modifier (companion: INSTANCE, the empty modifier) under a renamed name (UI host); every host modifier (so4) is one. */
public interface ModifierRoot extends UiModifier, Modifier {
   ModifierRoot INSTANCE = po4.e;

   // the empty modifier under the name ComposeLambda2 reads
   ModifierRoot EMPTY = po4.e;
}
