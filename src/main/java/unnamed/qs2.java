package unnamed;

public final class qs2 extends ro4 implements k38 {
    /**
     * Created once at class load, and returned by u() from every instance.
     */
    public static final wn1 i0 = new wn1(21);
    public final ps2 h0;

    public qs2(ps2 h0) {
        this.h0 = h0;
    }

    // all nodes of this kind share one key
    @Override
    public final Object u() {
        return i0;
    }
}
