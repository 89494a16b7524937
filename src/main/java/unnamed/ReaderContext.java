/*
 * Holds three repositories and a data store, plus a lazily built value, for reading. estimateWidth
 * gives a rough display width for a string.
 */
package unnamed;

import kotlin.Lazy;
import top.meltador.taixu.core.datastore.AppDataStore;

public final class ReaderContext {
    public final RoomStore primarySource;
    public final GroupRepository secondarySource;
    public final ContactRepository reader;
    public final AppDataStore dataStore;
    public final Lazy lazyState;

    public ReaderContext(RoomStore primarySource, GroupRepository secondarySource, ContactRepository reader, AppDataStore dataStore) {
        // These calls reject null arguments before any field is set.
        primarySource.getClass();
        secondarySource.getClass();
        reader.getClass();
        dataStore.getClass();
        this.primarySource = primarySource;
        this.secondarySource = secondarySource;
        this.reader = reader;
        this.dataStore = dataStore;
        this.lazyState = LazyFactory.create(new LazyInitializer(14));
    }

    /**
     * Counts each character above 127 as two units and any other as one, then scales by 0.75 and
     * truncates. For example "ab中" gives 1+1+2=4 and then 3.
     */
    public static int estimateWidth(String s) {
        if (StringUtils2.isBlank(s)) {
            return 0;
        }
        int width = 0;
        for (int i = 0; i < s.length(); i++) {
            width += s.charAt(i) > '\u007f' ? 2 : 1; // ASCII=1 wide, Non-ASCII=2 wide
        }
        int estimated = ((int) (width * 0.75)); // Scaled by 0.75, at least 1
        // A single ASCII character gives 0.75, which truncates to 0 and is raised to 1; only blank
        // strings return 0.
        return estimated < 1 ? 1 : estimated;
    }
}
