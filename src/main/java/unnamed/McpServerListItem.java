/*
 * Renders the server at the given index of servers as a status row. Each call reads the current
 * status map from statusMap, looks up that server's status by id, and builds or reuses two
 * remembered callbacks before passing everything to ServerList.McpServerStatusRow inside a
 * composer group. Both branches run the same steps and differ only in the group key and in the
 * variant number given to StatusLookup and ServerAction.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

import top.meltador.taixu.core.model.McpServerConfig;

public final class McpServerListItem implements Function4Like {
    public final int variant;
    public final ArrayList servers;
    public final CoroutineScopeHolder scope;
    public final FlagState statusMap;
    public final ValueState handler;

    /**
     * Any variant other than 0 takes the default branch of invoke.
     */
    public McpServerListItem(ArrayList arrayList, CoroutineScopeHolder coroutineScopeHolder, FlagState flagState, ValueState valueState, int i) {
        this.variant = i;
        this.servers = arrayList;
        this.scope = coroutineScopeHolder;
        this.statusMap = flagState;
        this.handler = valueState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                BoxScope2 items = (BoxScope2) scopeArg;
                int index = ((Number) indexArg).intValue();
                UiComposer composer = (UiComposer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Bits are added only where the caller left them clear: a changed items scope adds
                // 4, otherwise 2, and a changed index adds 32, otherwise 16.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(items) ? 4 : 2;
                }
                int dirty = changed;
                if ((changed & 48) == 0) {
                    dirty |= composer.changedInt(index) ? 32 : 16;
                }
                // With changedArg 0 and both inputs changed, dirty is 36 and 36 & 147 is 0, so the
                // second argument is true; with changedArg 128 and neither changed, dirty is 146
                // and it is false.
                if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
                    // The index must lie within servers, or ArrayList.get throws
                    // IndexOutOfBoundsException.
                    McpServerConfig server = (McpServerConfig) this.servers.get(index);
                    composer.startReplaceGroup(347595559);
                    Map map = (Map) this.statusMap.getValue();
                    // A server absent from the map, or mapped to null, is shown with
                    // McpStatus.UNKNOWN.
                    McpStatus status = McpStatus.UNKNOWN;
                    McpStatus storedStatus = (McpStatus) map.get(server.id);
                    if (storedStatus != null) {
                        status = storedStatus;
                    }
                    // The single | runs both changedInstance calls on every pass; the lookup is
                    // rebuilt when the scope or the server instance changed, or when nothing was
                    // stored yet.
                    boolean lookupChanged = composer.changedInstance(this.scope) | composer.changedInstance(server);
                    Object lookup = composer.rememberedValue();
                    Object empty = ComposerMarkers.EMPTY;
                    if (lookupChanged || lookup == empty) {
                        lookup = new StatusLookup(this.scope, server, 0);
                        composer.updateRememberedValue(lookup);
                    }
                    Function1Like onLookup = (Function1Like) lookup;
                    boolean serverChanged = composer.changedInstance(server);
                    Object action = composer.rememberedValue();
                    // The action is rebuilt only when the server instance changes or nothing was
                    // stored; a change of handler alone keeps the old action.
                    if (serverChanged || action == empty) {
                        action = new ServerAction(server, this.handler, 0);
                        composer.updateRememberedValue(action);
                    }
                    ServerList.McpServerStatusRow(server, status, onLookup, (ActionCallback) action, composer, 0);
                    // Closes the group opened by startReplaceGroup; the skipped path calls
                    // skipToGroupEnd instead.
                    composer.end(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            default:
                // Same steps as case 0, with its own group key and variant 1 passed to
                // StatusLookup and ServerAction.
                BoxScope2 rowScope = (BoxScope2) scopeArg;
                int rowIndex = ((Number) indexArg).intValue();
                UiComposer rowComposer = (UiComposer) composerArg;
                int rowChanged = ((Number) changedArg).intValue();
                if ((rowChanged & 6) == 0) {
                    rowChanged |= rowComposer.changed(rowScope) ? 4 : 2;
                }
                int rowDirty = rowChanged;
                if ((rowChanged & 48) == 0) {
                    rowDirty |= rowComposer.changedInt(rowIndex) ? 32 : 16;
                }
                if (rowComposer.shouldExecute(rowDirty & 1, (rowDirty & 147) != 146)) {
                    McpServerConfig rowServer = (McpServerConfig) this.servers.get(rowIndex);
                    rowComposer.startReplaceGroup(1354558288);
                    Map rowMap = (Map) this.statusMap.getValue();
                    McpStatus rowStatus = McpStatus.UNKNOWN;
                    McpStatus rowStoredStatus = (McpStatus) rowMap.get(rowServer.id);
                    if (rowStoredStatus != null) {
                        rowStatus = rowStoredStatus;
                    }
                    boolean rowLookupChanged = rowComposer.changedInstance(this.scope) | rowComposer.changedInstance(rowServer);
                    Object rowLookup = rowComposer.rememberedValue();
                    Object rowEmpty = ComposerMarkers.EMPTY;
                    if (rowLookupChanged || rowLookup == rowEmpty) {
                        rowLookup = new StatusLookup(this.scope, rowServer, 1);
                        rowComposer.updateRememberedValue(rowLookup);
                    }
                    Function1Like rowOnLookup = (Function1Like) rowLookup;
                    boolean rowServerChanged = rowComposer.changedInstance(rowServer);
                    Object rowAction = rowComposer.rememberedValue();
                    if (rowServerChanged || rowAction == rowEmpty) {
                        rowAction = new ServerAction(rowServer, this.handler, 1);
                        rowComposer.updateRememberedValue(rowAction);
                    }
                    ServerList.McpServerStatusRow(rowServer, rowStatus, rowOnLookup, (ActionCallback) rowAction, rowComposer, 0);
                    rowComposer.end(false);
                } else {
                    rowComposer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
        }
    }
}
