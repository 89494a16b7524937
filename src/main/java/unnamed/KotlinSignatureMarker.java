/*
 * Singleton marker whose equality depends only on its type, with a fixed hash code and the printed
 * name "KotlinSignature".
 */
package unnamed;

public final class KotlinSignatureMarker extends ClassDescriptionBase {
    public static final KotlinSignatureMarker INSTANCE = new KotlinSignatureMarker();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any KotlinSignatureMarker equals any other, which matches hashCode returning the same
        // constant for all instances.
        if (!(obj instanceof KotlinSignatureMarker)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -773436692;
    }

    @Override
    public final String toString() {
        return "KotlinSignature";
    }
}
