/*
 * A u1 subtype that writes and names itself as "null", returns null from k and 5 from c. Its w
 * method wraps the given source in a new sb1.
 */
package unnamed;

import java.io.Serializable;

public final class sb1 extends u1 implements Serializable {

    public sb1(r07 source) {
        super(source);
    }

    @Override
    public final u1 w(r07 source) {
        return new sb1(source);
    }

    @Override
    public final void y(StringBuilder builder, int level, boolean topLevel, fh7 options) {
        builder.append("null");
    }

    @Override
    public final Object k() {
        return null;
    }

    @Override
    public final int c() {
        return 5;
    }

    @Override
    public final String F() {
        return "null";
    }
}
