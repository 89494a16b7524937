package unnamed;

/** Stand-in for Compose UI's SemanticsModifierKt under its obfuscated name (UI host): the host keeps no semantics tree. */
public final class ij6 {
   private ij6() {
   }

   // Modifier.semantics(mergeDescendants, properties): the host lays out Views without semantics, so the modifier stays as it is
   public static so4 a(Object modifier, boolean mergeDescendants, ip2 properties) {
      return (so4) modifier;
   }
}
