package unnamed;

/** Stand-in for kotlin metadata's NameResolver under a renamed name. */
public interface NameResolver {
   // getQualifiedClassName(index)
   String getName(int index);

   // isLocalClassName(index)
   boolean isLocal(int index);

   String getString(int index);
}
