package unnamed;

/** Stand-in for an R8-merged library base class under a renamed name (kotlin-reflect's JVM signature markers extend it); its signature text is asString in the library. */
public abstract class ClassDescriptionBase {
   // Only the signatures that have a constructor descriptor give one.
   public String describeConstructors() {
      throw new UnsupportedOperationException(toString());
   }
}
