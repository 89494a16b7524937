/*
 * Exposes an owner's annotations as resolved annotation values, caching each resolution in a
 * memoized function created from the resolver context's storage. findAnnotation and iterator both
 * route raw annotations through that function. They then fall back on, or add, results from
 * AnnotationMapper, which maps names against the owner and the parent context.
 */
package unnamed;

import java.util.Iterator;

public final class AnnotationSequence implements AnnotationsContainer {
    public final ResolverContext parent;
    public final AnnotationOwner source;
    public final boolean strict;
    /**
     * Memoized resolver built in the constructor from a ResolverLambdas holding this instance;
     * findAnnotation and iterator both call it on raw annotations.
     */
    public final MemoizedFunction resolved;

    public AnnotationSequence(ResolverContext resolverContext, AnnotationOwner annotationOwner, boolean z) {
        this.parent = resolverContext;
        this.source = annotationOwner;
        this.strict = z;
        this.resolved = ((ResolverComponents) resolverContext.components).storage.createMemoizedFunction(new ResolverLambdas(16, this));
    }

    @Override
    public final boolean hasAnnotation(FqName fqName) {
        return AnnotationLookups.containsAnnotation(this, fqName);
    }

    @Override
    public final TypeContext findAnnotation(FqName fqName) {
        AnnotationOwner owner = this.source;
        JavaAnnotation annotation = owner.lookupAnnotation(fqName);
        // A name the owner lacks and an annotation that resolves to null both fall through to the
        // mapper below.
        TypeContext typeContext = annotation != null ? (TypeContext) this.resolved.invoke(annotation) : null;
        if (typeContext != null) {
            return typeContext;
        }
        MapperInstance mapper = AnnotationMapper.INSTANCE;
        return AnnotationMapper.mapOrResolve(fqName, owner, this.parent);
    }

    @Override
    public final boolean isEmpty() {
        // Looks only at the owner's raw annotation list, not at mapped additions such as the
        // deprecation value that iterator appends.
        return this.source.getAnnotations().isEmpty();
    }

    @Override
    public final Iterator iterator() {
        AnnotationOwner owner = this.source;
        // Resolves each raw annotation lazily through the memoized function; the mapped
        // deprecation value is chained after these, and the combined sequence is filtered by
        // SwitchFunction(9).
        TransformingSequence mapped = Sequences.map(ListUtils.asSequence((Iterable) owner.getAnnotations()), this.resolved);
        MapperInstance mapper = AnnotationMapper.INSTANCE;
        MappedAnnotation deprecated = AnnotationMapper.mapOrResolve(KnownNames.DEPRECATED, owner, this.parent);
        return new FilteringIterator(new FilteringSequence(Sequences.flatten(ArraySequences.asSequence(new ItemSequence[]{mapped, new SequenceLambdas(5, deprecated)})), false, new SwitchFunction(9)));
    }
}
