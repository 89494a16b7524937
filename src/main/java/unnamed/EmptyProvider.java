/*
 * A stateless member-scope provider that contains nothing. Every lookup by name returns null or an
 * empty collection, and every name set is empty, so one shared INSTANCE can serve all callers.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public final class EmptyProvider implements MemberScopeProvider {
    public static final EmptyProvider INSTANCE = new EmptyProvider();

    @Override
    public final ClassifierDescriptor findClassifier(Name name) {
        return null;
    }

    @Override
    public final Collection findFunctions(Name name) {
        return EmptyLists.EMPTY;
    }

    @Override
    public final TypeAliasDescriptor findTypeAlias(Name name) {
        return null;
    }

    @Override
    public final Set getClassifierNames() {
        return EmptyFiles.EMPTY;
    }

    @Override
    public final Set getFunctionNames() {
        return EmptyFiles.EMPTY;
    }

    @Override
    public final Set getPropertyNames() {
        return EmptyFiles.EMPTY;
    }
}
