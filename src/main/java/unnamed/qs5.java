/*
 * Rewrites a type through its declaration. d wraps the result of h in an ma7, using default COMMON
 * attributes. h replaces a type-parameter declaration with what cache b returns for it and
 * recurses. For a class declaration, h passes the lower and upper bound types to g with the preset
 * attributes c and d. g returns parameterless types unchanged, rewrites the single argument of
 * cs3.y types, fills the remaining class types with one cached argument per declared parameter,
 * and maps am0.M0 types to an error type. The Boolean in each g result is true only for the fill
 * case.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class qs5 extends h68 {
    /**
     * These are the preset attributes for the lower bound. d below differs only in using
     * FLEXIBLE_UPPER_BOUND.
     */
    public static final eh3 c = eh3.a(un0.t0(l68.COMMON, false, null, 5), fh3.FLEXIBLE_LOWER_BOUND, false, null, null, 61);
    public static final eh3 d = eh3.a(un0.t0(l68.COMMON, false, null, 5), fh3.FLEXIBLE_UPPER_BOUND, false, null, null, 61);
    /**
     * Cache that h and g consult for type-parameter declarations.
     */
    public final c93 b = new c93(new qw4(8));

    @Override
    public final d68 d(vt3 type) {
        return new ma7(h(type, new eh3(l68.COMMON, false, false, null, 62)));
    }

    public final w85 g(b17 type, zo4 declaration, eh3 attributes) {
        // A constructor with no parameters returns the type as is, flagged false.
        if (type.e0().getParameters().isEmpty()) {
            return new w85(type, Boolean.FALSE);
        }
        // Takes the first projection, maps its type through h, keeps its a() value, and rebuilds
        // the type with the original d0, e0 and f0.
        if (cs3.y(type)) {
            d68 projection = (d68) type.c0().get(0);
            List arguments = m31.B(new ma7(h(projection.b(), attributes), projection.a()));
            return new w85(jl0.f0(type.d0(), type.e0(), arguments, type.f0()), Boolean.FALSE);
        }
        // Types for which am0.M0 holds skip this branch and become the ERROR_RAW_TYPE error type
        // below, built from the constructor's text.
        if (!am0.M0(type)) {
            sj4 scope = declaration.a0(this);
            x48 typeAttributes = type.d0();
            c58 constructor = declaration.f();
            Iterable parameters = declaration.f().getParameters();
            // One argument is built per parameter of the declaration's constructor, in order, each
            // from cache b. The true flag tells h to build an rs5.
            ArrayList arguments = new ArrayList<>(m31.q(parameters, 10));
            for (w58 parameter : (Iterable<w58>) parameters) {
                c93 cache = this.b;
                arguments.add(qw4.h(parameter, attributes, cache, cache.A0(parameter, attributes)));
            }
            return new w85(jl0.h0(typeAttributes, constructor, arguments, type.f0(), scope, new ms1(declaration, this, type, attributes)), Boolean.TRUE);
        }
        String[] arguments = {type.e0().toString()};
        return new w85(na2.c(la2.ERROR_RAW_TYPE, arguments), Boolean.FALSE);
    }

    // class types are mapped through their flexible lower and upper bounds
    public final vt3 h(vt3 type, eh3 attributes) {
        i11 declaration = type.e0().p();
        // For a type-parameter declaration, h recurses on b.A0's result with the attributes copied
        // through eh3.a, so a chain of parameters recurses once per link.
        if (declaration instanceof w58) {
            return h(this.b.A0((w58) declaration, eh3.a(attributes, null, true, null, null, 59)), attributes);
        }
        if (!(declaration instanceof zo4)) {
            // Other declaration kinds go to l10.p with the message, and h returns null.
            l10.p("Unexpected declaration kind: ", declaration);
            return null;
        }
        i11 upperDeclaration = lo0.C0(type).e0().p();
        if (upperDeclaration instanceof zo4) {
            w85 lowerResult = g(lo0.h0(type), (zo4) declaration, c);
            b17 lower = (b17) lowerResult.e;
            boolean lowerChanged = (Boolean) lowerResult.U;
            w85 upperResult = g(lo0.C0(type), (zo4) upperDeclaration, d);
            b17 upper = (b17) upperResult.e;
            boolean upperChanged = (Boolean) upperResult.U;
            // When neither bound was rebuilt, jl0.K joins them; otherwise the bounds form an rs5.
            if (!lowerChanged && !upperChanged) {
                return jl0.K(lower, upper);
            }
            return new rs5(lower, upper);
        }
        // Reached when the lower declaration is a class but the upper one is not; the exception
        // message quotes both declarations.
        StringBuilder sb = new StringBuilder();
        sb.append("For some reason declaration for upper bound is not a class but \"");
        sb.append(upperDeclaration);
        sb.append("\" while for lower it's \"");
        sb.append(declaration);
        sb.append('\"');
        throw new IllegalStateException(sb.toString());
    }
}
