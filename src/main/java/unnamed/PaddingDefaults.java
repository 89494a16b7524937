/*
 * Holds a single static l22 built at class load from 0 and an or5 of 26.
 */
package unnamed;

public abstract class PaddingDefaults {
    public static final l22 defaultArrangement;

    static {
        or5 paddingValues = new or5(26);
        defaultArrangement = new l22(0, paddingValues);
    }
}
