package unnamed;

/** Stand-in for kotlin-reflect's ClassDataFinder under its obfuscated name. */
public interface l01 {
   // findClassData(classId)
   k01 K(t01 classId);
}
