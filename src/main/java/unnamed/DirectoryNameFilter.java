/*
 * Predicate over File objects that returns true only for a directory whose name is contained in
 * the config's c collection. Both mode branches run the identical test, so mode never changes the
 * result. Any other file yields false.
 */
package unnamed;

import java.io.File;

public final class DirectoryNameFilter implements ip2 {

    public final int mode;
    public final UpdateChecker config;

    public DirectoryNameFilter(UpdateChecker updateChecker, int i) {
        this.mode = i;
        this.config = updateChecker;
    }

    @Override
    public final Object invoke(Object value) {
        boolean z = false;
        UpdateChecker config = this.config;
        File file = (File) value;
        switch (this.mode) {
            case 0:
                return file.isDirectory() && config.c.contains(file.getName()) ? true : z;
            default:
                return file.isDirectory() && config.c.contains(file.getName()) ? true : z;
        }
    }
}
