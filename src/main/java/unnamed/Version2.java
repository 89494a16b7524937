/*
 * A version built on VersionBase with a copied number array and a strict flag. CURRENT is built
 * from {2, 3, 0}, and NEXT_MINOR is derived from its major and minor numbers when the class loads.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class Version2 extends VersionBase {
    public static final Version2 CURRENT = new Version2(new int[]{2, 3, 0}, false);
    public static final Version2 NEXT_MINOR;
    public final boolean strict;

    static {
        int minor = CURRENT.minor;
        int major = CURRENT.major;
        // 1.9 is followed by 2.0.0, any other version bumps its minor number
        NEXT_MINOR = major == 1 && minor == 9 ? new Version2(new int[]{2, 0, 0}, false) : new Version2(new int[]{major, minor + 1, 0}, false);
        // The result of this construction is discarded.
        new Version2(new int[0], false);
    }

    public Version2(int[] numbers, boolean strict) {
        // The array is null-checked and copied, so later changes to the caller's array do not
        // reach the copy given to VersionBase.
        super(Arrays.copyOf(Objects.requireNonNull(numbers), numbers.length));
        this.strict = strict;
    }
}
