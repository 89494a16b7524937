package unnamed;

import java.util.Collection;
import java.util.Set;

/** Stand-in for kotlin-reflect's member scope interface under a renamed name (EmptyProvider is its empty scope). */
public interface MemberScopeProvider {
   ClassifierDescriptor findClassifier(Name name);

   Collection findFunctions(Name name);

   TypeAliasDescriptor findTypeAlias(Name name);

   Set getClassifierNames();

   Set getFunctionNames();

   Set getPropertyNames();
}
