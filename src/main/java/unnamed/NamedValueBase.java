/*
 * Builds toString from the simple class name and '(' followed by either the quoted NamedString
 * name or value().toString(), joined with ')' by UsageEstimator.join.
 */
package unnamed;

public abstract class NamedValueBase extends BaseValue {
    public abstract Object value();

    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder(getClass().getSimpleName()).append('(');
        String q;
        if (this instanceof NamedString) {
            q = "\"" + ((NamedString) this).name + "\"";
        } else {
            q = value().toString();
        }
        return UsageEstimator.join(append, q, ')');
    }
}
