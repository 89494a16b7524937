/*
 * Abstract holder for the constant DEFAULT_MODE, whose value is 0.
 */
package unnamed;

import java.io.File;

public abstract class FileConstants {

    public static final int DEFAULT_MODE = 0;

    static {
        char separatorChar = File.separatorChar;
    }
}
