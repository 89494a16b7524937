package unnamed;

/** Stand-in for kotlin-reflect's ConstructorDescriptor under a renamed name: a constructor a visitor meets. */
public interface ClassDescriptor {
}
