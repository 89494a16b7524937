package unnamed;

/** Stand-in for kotlin-reflect's AnnotationsContainerWithConstants (a annotations by member signature) under its obfuscated name; never reached (see kt). */
public abstract class du {
   public java.util.Map a;
}
