package unnamed;

/** Stand-in for kotlin-reflect's TypeConstructorSubstitution under a renamed name: approximate is its get(key). */
public abstract class TypeSubstitution {
   public abstract ArgumentValue approximate(TypeConstructor key);
}
