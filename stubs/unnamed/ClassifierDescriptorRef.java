package unnamed;

/** Stand-in for kotlin-reflect's ClassifierDescriptorWithTypeParameters under a renamed name. */
public interface ClassifierDescriptorRef extends ClassifierDescriptor {
   java.util.List getDeclaredTypeParameters();
}
