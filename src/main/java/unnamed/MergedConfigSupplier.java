/*
 * Lazily supplies the key set of one half of a Ktor MergedApplicationConfig, with kind choosing
 * the half.
 */
package unnamed;

import io.ktor.server.config.MergedApplicationConfig;

public final class MergedConfigSupplier implements xo2 {
    public final int kind;
    public final MergedApplicationConfig config;

    public MergedConfigSupplier(MergedApplicationConfig config, int kind) {
        this.kind = kind;
        this.config = config;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        MergedApplicationConfig config = this.config;
        // Only kind 0 reads the first config; any other value, not just 1, reads the second
        // config's keys.
        switch (kind) {
            case 0:
                return config.getFirst().keys();
            default:
                return config.getSecond().keys();
        }
    }
}
