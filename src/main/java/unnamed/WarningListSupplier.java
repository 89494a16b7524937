/*
 * Lazily supplies a value for a member: kind 0 builds a list from a WARNING entry with a fixed
 * message about incomplete compiler support, and any other kind returns member.e.X.e().
 */
package unnamed;

import java.util.List;

public final class WarningListSupplier implements xo2 {
    public final int kind;
    public final lk3 member;

    public WarningListSupplier(lk3 member, int kind) {
        this.kind = kind;
        this.member = member;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        lk3 member = this.member;
        switch (kind) {
            case 0:
                List annotations = m31.B(zt.a(member.e.X, "This member is not fully supported by Kotlin compiler, so it may be absent or have different signature in next major version", "", "WARNING"));
                // An empty list maps to the constant k3.W instead of a new eu wrapper around the
                // list.
                return annotations.isEmpty() ? k3.W : new eu(0, annotations);
            default:
                return member.e.X.e();
        }
    }
}
