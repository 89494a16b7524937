/*
 * Lets a builder collect extension entries from other messages into its own ExtensionFieldSet,
 * which starts as the DEFAULT set and is cloned before the first merge.
 */
package unnamed;

import java.util.Map;

public abstract class ScopeMergeBase extends AbstractBuilder implements MessageBuilderLite {
    public ExtensionFieldSet map = ExtensionFieldSet.DEFAULT;
    public boolean ownsMap;

    public final void mergeEntries(ExtendableMessage message) {
        // Copy on first write so the shared default set is never modified
        if (!this.ownsMap) {
            this.map = this.map.clone();
            this.ownsMap = true;
        }
        ExtensionFieldSet target = this.map;
        ExtensionFieldSet source = message.extensions;
        // Array-backed entries are merged first and overflow entries second, each through
        // mergeEntry on the owned copy.
        for (int i = 0; i < source.entries.arrayEntries.size(); i++) {
            target.mergeEntry((Map.Entry) source.entries.arrayEntries.get(i));
        }
        for (Map.Entry entry : (Iterable<Map.Entry>) source.entries.overflowEntries()) {
            target.mergeEntry(entry);
        }
    }
}
