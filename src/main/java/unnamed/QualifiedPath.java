/*
 * Represents a class as a package path, a dotted simple name and an absolute flag, and derives
 * text forms from them. The qualified name joins package and simple name with a dot, while the
 * internal path turns package dots into slashes and runs a simple name that contains a slash
 * through a backquote helper. Nesting is followed by adding a child name or by stepping to the
 * parent of the simple name. Equality and hashing cover all three fields.
 */
package unnamed;

public final class QualifiedPath {
    public final DottedPath packageName;
    public final DottedPath simpleName;
    public final boolean absolute;

    /**
     * An empty name, or one without '/', is returned as is; otherwise it goes through
     * FileUtils.surround with backquotes.
     */
    public static final String escapeName(DottedPath name) {
        String asString = name.path.text;
        return (asString.length() == 0 || !StringUtils2.contains(asString, '/')) ? asString : FileUtils.surround('`', "`", asString);
    }

    public QualifiedPath(DottedPath packageName, DottedPath simpleName, boolean absolute) {
        this.packageName = packageName;
        this.simpleName = simpleName;
        this.absolute = absolute;
        simpleName.path.isRoot();
    }

    /**
     * A root package yields the simple name unchanged; otherwise package a.b and simple name C.D
     * give a.b.C.D.
     */
    public final DottedPath qualifiedName() {
        if (!packageName.path.isRoot()) {
            DottedPath child = simpleName;
            return new DottedPath(packageName.path.text + "." + child.path.text);
        }
        return simpleName;
    }

    /**
     * Package dots become slashes, so package a.b with simple name C gives a/b/C; a root package
     * yields only the escaped simple name.
     */
    public final String toInternalPath() {
        if (!packageName.path.isRoot()) {
            return StringNumberParser.replace(packageName.path.text, '.', '/') + "/" + escapeName(simpleName);
        }
        return escapeName(simpleName);
    }

    public final QualifiedPath child(Identifier name) {
        return new QualifiedPath(packageName, simpleName.child(name), absolute);
    }

    /**
     * Returns null when the parent of the simple name is root, which is the case for a top-level
     * class; the package and the absolute flag carry over.
     */
    public final QualifiedPath outerClass() {
        DottedPath parent = simpleName.parent();
        if (!parent.path.isRoot()) {
            return new QualifiedPath(packageName, parent, absolute);
        }
        return null;
    }

    public final Identifier shortName() {
        return simpleName.path.shortName();
    }

    public final boolean isNested() {
        return !simpleName.parent().path.isRoot();
    }

    /**
     * Builds a non-absolute path whose simple name is made from a single identifier.
     */
    public QualifiedPath(DottedPath packageName, Identifier calleeName) {
        this(packageName, DurationUtils.pathOf(calleeName), false);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QualifiedPath)) {
            return false;
        }
        QualifiedPath qualifiedPath = (QualifiedPath) other;
        if (ObjectUtils.areEqual(this.packageName, qualifiedPath.packageName) && ObjectUtils.areEqual(this.simpleName, qualifiedPath.simpleName) && this.absolute == qualifiedPath.absolute) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines package, simple name and flag with multiplier 31, matching the fields that
        // equals compares.
        return Boolean.hashCode(this.absolute) + ((this.simpleName.hashCode() + (this.packageName.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        // A root package adds a leading slash, so a top-level class C prints as /C, while a class
        // in a package prints without one.
        String internalPath = toInternalPath();
        if (this.packageName.path.isRoot()) {
            return "/".concat(internalPath);
        }
        return internalPath;
    }
}
