/*
 * Wraps a simple type and reports it as never nullable, while the other type operations delegate
 * to the inner type or rewrap it. substitutionResult turns a type substituted in for this one into
 * a non-nullable form, adding a wrapper only where the input was nullable.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.CustomTypeParameter;
import kotlin.reflect.jvm.internal.impl.types.DelegatingSimpleType;
import kotlin.reflect.jvm.internal.impl.types.FlexibleType;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;

public final class DefinitelyNotNullType extends DelegatingSimpleType implements CustomTypeParameter {
    public final SimpleType delegate;

    public DefinitelyNotNullType(SimpleType simpleType) {
        this.delegate = simpleType;
    }

    @Override
    public final boolean isTypeParameter() {
        return true;
    }

    @Override
    public final SimpleType makeNullableAsSpecified(boolean z) {
        // Asking for nullable drops the wrapper and returns the inner type made nullable; asking
        // for non-nullable returns this unchanged.
        return z ? this.delegate.makeNullableAsSpecified(true) : this;
    }

    /**
     * Rewraps the delegate's result, so the non-nullable marking survives a change of attributes.
     */
    public final SimpleType replaceAttributesSimple(TypeAttributes typeAttributes) {
        return new DefinitelyNotNullType(this.delegate.replaceAttributes(typeAttributes));
    }

    @Override
    public final SimpleType getDelegate() {
        return this.delegate;
    }

    @Override
    public final DelegatingSimpleType replaceDelegate(SimpleType simpleType) {
        return new DefinitelyNotNullType(simpleType);
    }

    @Override
    public final boolean isMarkedNullable() {
        return false;
    }

    /**
     * Example: a plain type that is neither nullable nor a type parameter comes back unchanged
     * from the first check. A nullable simple type X? becomes X without the mark, wrapped in a new
     * instance. A non-nullable type parameter is made non-nullable and returned without a wrapper.
     */
    @Override
    public final UnwrappedType substitutionResult(KotlinType kotlinType) {
        UnwrappedType unwrapped = kotlinType.unwrap();
        if (!TypeUtils.isNullableType(unwrapped) && !TypeUtils.isTypeParameterType(unwrapped)) {
            return unwrapped;
        }
        if (unwrapped instanceof SimpleType) {
            SimpleType simpleType = (SimpleType) unwrapped;
            SimpleType notNullType = simpleType.makeNullableAsSpecified(false);
            return !TypeUtils.isNullableType(simpleType) ? notNullType : new DefinitelyNotNullType(notNullType);
        }
        // Only simple and flexible types are handled; any other unwrapped kind goes to
        // ErrorReporter.fail and yields null.
        if (!(unwrapped instanceof FlexibleType)) {
            ErrorReporter.fail();
            return null;
        }
        FlexibleType flexibleType = (FlexibleType) unwrapped;
        // Each flexible bound gets the same rule as a simple type. Both bounds are then rebuilt
        // into a flexible type that keeps the original's enhancement.
        SimpleType lowerBound = flexibleType.getLowerBound();
        SimpleType lowerNotNull = lowerBound.makeNullableAsSpecified(false);
        if (TypeUtils.isNullableType(lowerBound)) {
            lowerNotNull = new DefinitelyNotNullType(lowerNotNull);
        }
        SimpleType upperBound = flexibleType.getUpperBound();
        SimpleType upperNotNull = upperBound.makeNullableAsSpecified(false);
        if (TypeUtils.isNullableType(upperBound)) {
            upperNotNull = new DefinitelyNotNullType(upperNotNull);
        }
        return TypeEnhancement.wrapEnhancement(FlexibleTypes.create(lowerNotNull, upperNotNull), TypeEnhancement.getEnhancement(unwrapped));
    }

    @Override
    public final SimpleType replaceAttributes(TypeAttributes typeAttributes) {
        return replaceAttributesSimple(typeAttributes);
    }
}
