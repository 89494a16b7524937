/*
 * Loads tool manifests and reads or writes installed-tool rows. loadTools prefers a readable local
 * file and falls back to the bundled asset registry/tools.json when that file is missing or fails
 * to parse. It then merges in custom tools, which replace catalog entries with the same id and are
 * appended at the end. findTool, findManifest and load search that merged list linearly and
 * rebuild it on every call. The row operations run their database work on the store's dispatcher
 * through Builders.runInContext.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.text.Charsets;
import top.meltador.taixu.core.model.ToolManifest;

public final class ToolRegistry2 {
    public final ContactSyncDao store;
    public final ContactSyncer source;

    public ToolRegistry2(final ContactSyncDao store, final ContactSyncer source) {
        // getClass rejects a null store or source with a NullPointerException at construction.
        store.getClass();
        source.getClass();
        this.store = store;
        this.source = source;
    }

    public final Object runTask(final String key, final String value, final Continuation2 continuation) {
        final CoroutineContextHolder2 dispatcher = this.store.dispatcher;
        // Returns whatever runInContext gives back, which may be the suspension marker rather than
        // the row.
        return Builders.runInContext(continuation, new ScopedDaoQuery(key, value, 11), dispatcher, true, false);
    }

    public final ToolManifest findTool(final String toolId) {
        toolId.getClass();
        final ArrayList loadTools = this.loadTools();
        ToolManifest tool = null;
        // The first manifest whose id matches wins. Because custom tools have already replaced
        // same-id catalog entries, a custom id resolves to the custom manifest; no match gives
        // null.
        search : {
            final Iterator iterator = loadTools.iterator();
            while (iterator.hasNext()) {
                final Object next = iterator.next();
                if (ObjectUtils.areEqual(((ToolManifest)next).getId(), toolId)) {
                    tool = (ToolManifest)next;
                    break search;
                }
            }
            tool = null;
        }
        return tool;
    }

    /** findTool under the name the tool center's view model uses. */
    public final ToolManifest findManifest(final String toolId) {
        return this.findTool(toolId);
    }

    /** The manifest a tool's page shows; a tool the catalog no longer holds has a manifest of its id alone. */
    public final ToolManifest load(final String toolId) {
        final ToolManifest tool = this.findTool(toolId);
        return tool != null ? tool : ToolManifest.ofId(toolId);
    }

    public final ArrayList loadTools() {
        try {
            final ContactSyncer source = this.source;
            File file = source.localFile();
            // A directory or a missing path counts as no local copy.
            final boolean isFile = file.isFile();
            List list = null;
            Object result = null;
            if (!isFile) {
                file = null;
            }
            if (file != null) {
                Object parsed;
                try {
                    parsed = source.parse(FileUtils.readText(file, Charsets.UTF_8));
                } catch (Throwable e) {
                    parsed = new FailureWrapper(e);
                }
                // A parse failure is caught as a FailureWrapper and dropped, so result stays null
                // and the bundled asset is used instead.
                if (!(parsed instanceof FailureWrapper)) {
                    result = parsed;
                }
                list = (List) result;
                result = list;
            }
            // Fall back to the bundled registry when there is no readable local copy
            if (result == null) {
                final InputStream stream = source.context.getAssets().open("registry/tools.json");
                stream.getClass();
                final Charset charset = Charsets.UTF_8;
                final InputStreamReader reader = new InputStreamReader(stream, charset);
                final BufferedReader bufferedReader = new BufferedReader(reader, 8192);
                String json;
                try {
                    // If reading fails, the reader is closed with the failure attached and the
                    // failure is rethrown; on success it is closed below.
                    json = ReaderUtils.readAll(bufferedReader);
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        Arrangements.closeFinally(bufferedReader, e);
                    }
                }
                bufferedReader.close();
                list = source.parse(json);
                result = list;
            }
            final List customTools = source.customTools();
            final ArrayList merged = new ArrayList<>();
            final Iterator iterator = list.iterator();
            // Custom tools replace built-in ones that share their id
            candidates:
            while (iterator.hasNext()) {
                final Object next = iterator.next();
                final ToolManifest manifest = (ToolManifest) next;
                // For example, a catalog of ids [a, b, c] and custom tools [b, d] merge to [a, c,
                // b, d].
                if (!customTools.isEmpty()) {
                    final Iterator customIterator = customTools.iterator();
                    while (customIterator.hasNext()) {
                        if (ObjectUtils.areEqual(((ToolManifest) customIterator.next()).getId(), manifest.getId())) {
                            continue candidates;
                        }
                    }
                }
                merged.add(next);
            }
            return ListUtils.plus(merged, customTools);
        } catch (Throwable undeclared) {
            // Rethrows any failure unchanged, including checked exceptions from opening or parsing
            // the asset, without declaring them.
            throw sneakyThrow(undeclared);
        }
    }

    public final Object updateTool(final String key, final String value, final String extra, final Continuation2 continuation) {
        final CoroutineContextHolder2 dispatcher = this.store.dispatcher;
        // Only the suspension marker is passed through; any other result is replaced with Unit.
        final Object result = Builders.runInContext(continuation, new ScopeQuery(extra, 7, key, value), dispatcher, false, true);
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (result == suspended) {
            return result;
        }
        final Object unit = Unit.INSTANCE;
        return unit;
    }

    public final Object replaceTool(final String key, final String value, final String extra, final String target, final Continuation2 continuation) {
        final CoroutineContextHolder2 dispatcher = this.store.dispatcher;
        // Like updateTool, but the query also carries the target; any result other than suspension
        // becomes Unit.
        final Object result = Builders.runInContext(continuation, new ScopeQuery(extra, target, key, value, 14), dispatcher, false, true);
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (result == suspended) {
            return result;
        }
        final Object unit = Unit.INSTANCE;
        return unit;
    }

    /** The tool's row in the distro, or null; the name the install flow uses for runTask. */
    public final InstalledPackage find(final String distroId, final String toolId) {
        // Calls runTask without a continuation and casts its result to the row.
        return (InstalledPackage) this.runTask(distroId, toolId, null);
    }

    /** Sets the state of the tool's row; the name the install flow uses for updateTool. */
    public final void updateStatus(final String distroId, final String toolId, final String state) {
        // The value runInContext returns is discarded.
        this.updateTool(distroId, toolId, state, null);
    }

    /** Writes the tool's row (replacing the distro's row of that id). */
    public final void insertTool(final InstalledPackage row) {
        // The insert runs through TableInsertAdapter on the connection that runInContext supplies,
        // without a continuation, and the returned value is discarded.
        Builders.runInContext(null, connection -> {
            new TableInsertAdapter(24).O((Database) connection, row);
            return Unit.INSTANCE;
        }, this.store.dispatcher, false, true);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased generic cast lets a checked Throwable be thrown with no throws clause, and
        // the return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
