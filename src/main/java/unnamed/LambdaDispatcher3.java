/*
 * Four-argument function whose behaviour is picked by kind, with state holding the object each
 * branch works on. Kind 0 resolves a Typeface from family, weight, style and synthesis values
 * through resolver.e. Kind 1 binds stored arguments to an SQLiteQuery and opens an SQLiteCursor.
 * Any other kind either runs the np2 held in state or skips it, depending on flag bits and the gr2
 * argument.
 */
package unnamed;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteQuery;
import android.graphics.Typeface;

import java.util.Objects;

public final class LambdaDispatcher3 implements op2 {
    public final int kind;
    public final Object state;
    public LambdaDispatcher3(int kind, Object state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object a, Object b, Object c, Object d) {
        int kind = this.kind;
        Object state = this.state;
        switch (kind) {
            case 0: {
                un resolver = (un) state;
                rk2 family = (rk2) a;
                ql2 weight = (ql2) b;
                ol2 style = (ol2) c;
                pl2 synthesis = (pl2) d;
                // A y68 result is returned at once as its Typeface; anything else is wrapped in an
                // mb7 linked to the previous resolver.j, becomes the new resolver.j, and its B()
                // value is returned.
                Object result = ((sk2) resolver.e).b(family, weight, style.a, synthesis.a);
                if (!(result instanceof y68)) {
                    mb7 pending = new mb7(result, resolver.j);
                    resolver.j = pending;
                    return pending.B();
                }
                return (Typeface) ((y68) result).e;
            }
            case 1: {
                mh7 factory = (mh7) state;
                SQLiteCursorDriver driver = (SQLiteCursorDriver) b;
                String table = (String) c;
                SQLiteQuery query = (SQLiteQuery) d;
                oh7 program = new dn2(Objects.requireNonNull(query));
                sh7 source = (sh7) factory.e;
                // Slot 0 is never read: binding starts at index 1, and the code in types chooses
                // which parallel array (X, Y, Z or a0) supplies each value; codes other than 1 to
                // 5 are skipped without binding.
                int[] types = source.W;
                int i = 1;
                while (i < types.length) {
                    int type = types[i];
                    if (type != 1) {
                        if (type != 2) {
                            if (type == 3) {
                                String str = source.Z[i];
                                // Strings and byte arrays go through requireNonNull, so a null at
                                // a slot with code 3 or 4 throws NullPointerException.
                                program.j(i, Objects.requireNonNull(str));
                            } else if (type == 4) {
                                byte[] bArr = source.a0[i];
                                program.z(i, Objects.requireNonNull(bArr));
                            } else if (type == 5) {
                                program.h(i);
                            }
                        } else {
                            program.g(source.Y[i], i);
                        }
                    } else {
                        program.c(source.X[i], i);
                    }
                    i++;
                }
                return new SQLiteCursor(driver, table, query);
            }
            default: {
                np2 content = (np2) state;
                zw3 scope = (zw3) a;
                gr2 composer = (gr2) c;
                int changed = (Integer) d;
                // If neither the 2 bit nor the 4 bit of changed is set, 4 or 2 is added depending
                // on composer.g(scope). Example: changed 0 with g true becomes 4; 4 & 0x83 is 0,
                // not 130, so V gets true and content runs with 4 & 0xe = 4.
                if ((changed & 6) == 0) {
                    changed |= composer.g(scope) ? 4 : 2;
                }
                if (composer.V(changed & 1, (changed & 0x83) != 130)) {
                    content.invoke(scope, composer, changed & 0xe);
                } else {
                    composer.Y();
                }
                return p88.a;
            }
        }
    }
}
