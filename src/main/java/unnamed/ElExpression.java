/*
 * Models a `${...}` expression made of child expression parts, with a flag that adds a `?` marker
 * after the opening brace. `toExpression` rebuilds source text by concatenating each child's own
 * `toExpression` in list order, while `toString` gives a quoted debug form built from the
 * children's `toString`. Equality and hashing both take the child list into account.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class ElExpression extends ExpressionPart {
    public final boolean optional;
    public final ArrayList parts;

    public ElExpression(ExpressionContext expressionContext, boolean optional, ArrayList parts) {
        super(14, expressionContext, null, null);
        this.optional = optional;
        this.parts = parts;
    }

    @Override
    public final boolean isCompatibleWith(ExpressionPart expressionPart) {
        return expressionPart instanceof ElExpression;
    }

    @Override
    public final String toExpression() {
        StringBuilder sb = new StringBuilder("${");
        // The `?` marker sits right after `${`. For example, an optional expression with one child
        // rendering `a.b` produces `${?a.b}`.
        sb.append(this.optional ? "?" : "");
        Iterator it = this.parts.iterator();
        StringBuilder sb2 = new StringBuilder();
        while (it.hasNext()) {
            sb2.append(((ExpressionPart) it.next()).toExpression());
        }
        sb.append(sb2.toString());
        sb.append('}');
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        // The superclass check runs first. Only when it passes is the argument cast and its parts
        // list compared element by element with this one.
        if (!super.equals(obj) || !((ElExpression) obj).parts.equals(this.parts)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the list hash with the kind ordinal. With an ordinal of 3, the term added is (3 +
        // 41) * 41 = 1804, so two expressions with equal parts but different kinds hash
        // differently.
        return this.parts.hashCode() + (StringUtils.ordinal(this.kind) + 41) * 41;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        Iterator it = this.parts.iterator();
        while (it.hasNext()) {
            sb.append(((ExpressionPart) it.next()).toString());
        }
        // This debug form never shows the `?` marker, and the whole text is wrapped in single
        // quotes.
        return "'${" + sb.toString() + "}'";
    }
}
