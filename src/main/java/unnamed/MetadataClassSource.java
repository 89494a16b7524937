/*
 * Describes a Kotlin class as a source built from the class and its metadata. The constructor
 * derives an internal class name from the class id and, only for multifile class parts, a facade
 * name from the header. getClassId rebuilds a package-and-class id from that internal name, and f
 * and toString format it for messages.
 */
package unnamed;

public final class MetadataClassSource implements ut1 {
    public final qk3 className;
    public final qk3 facadeName;
    public final fx5 kotlinClass;

    public MetadataClassSource(fx5 kotlinClass, xo5 metadata, hl3 strings, boolean strict, tt1 context) {
        kotlinClass.getClass();
        metadata.getClass();
        strings.getClass();
        t01 classId = vv5.a(kotlinClass.a);
        qk3 name = new qk3(qk3.e(classId));
        j23 header = kotlinClass.b;
        String facade = (String) header.h;
        // The header's facade string is kept only when the header kind is MULTIFILE_CLASS_PART;
        // for any other kind it becomes null.
        if (((es3) header.c) != es3.MULTIFILE_CLASS_PART) {
            facade = null;
        }
        this.className = name;
        // An empty facade string is treated like a missing one, so facadeName is null in both
        // cases.
        this.facadeName = (facade == null || facade.length() <= 0) ? null : qk3.c(facade);
        this.kotlinClass = kotlinClass;
        xr2 extension = cm3.k;
        extension.getClass();
        Number number = (Integer) q25.t(metadata, extension);
        if (number != null) {
            strings.getString(number.intValue());
        }
    }

    public final t01 getClassId() {
        qk3 name = this.className;
        String path = name.a;
        // Everything before the last slash is the package, with slashes turned into dots: "a/b/C"
        // gives package "a.b". A name without any slash falls back to the em2.c value.
        int lastIndexOf = path.lastIndexOf("/");
        em2 packageName;
        if (lastIndexOf == -1) {
            packageName = em2.c;
            if (packageName == null) {
                qk3.a(9);
                throw null;
            }
        } else {
            packageName = new em2(path.substring(0, lastIndexOf).replace('/', '.'));
        }
        String internalName = name.d();
        internalName.getClass();
        return new t01(packageName, it4.e(oe7.c1('/', internalName, internalName)));
    }

    @Override
    public final String f() {
        // The message wraps the class id's name in quotes, as in Class 'a.b.C'.
        return s5.m(new StringBuilder("Class '"), getClassId().a().a.a, '\'');
    }

    @Override
    public final String toString() {
        return MetadataClassSource.class.getSimpleName() + ": " + this.className;
    }
}
