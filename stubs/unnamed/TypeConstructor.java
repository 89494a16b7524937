package unnamed;

/** Stand-in for kotlin-reflect's TypeConstructor under a renamed name. */
public interface TypeConstructor {
   // getDeclarationDescriptor()
   ClassifierDescriptor getClassifier();

   java.util.List getParameters();

   // typeConstructor() of the type system context
   ClassifierHolder getTypeConstructor();
}
