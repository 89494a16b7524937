/*
 * Draws one indexed list item, with kind choosing the body. Kind 0 reads an AgentPlugin from items
 * and shows PluginItem with a PluginLambda bound to the coroutine scope. Kind 1 reads an int from
 * items and uses it to pick a PluginInfo out of the state list. Any other kind draws a
 * WorkflowNode card whose colors and pulse follow that node's entry in a WorkflowRuntimeState. All
 * three branches derive the same dirty flags and call composer.Y() instead of drawing when
 * composer.V returns false.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

import top.meltador.taixu.core.model.AgentPlugin;
import top.meltador.taixu.core.model.workflow.NodeRunStatus;
import top.meltador.taixu.core.model.workflow.WorkflowNode;
import top.meltador.taixu.core.model.workflow.WorkflowNodeRunState;
import top.meltador.taixu.core.model.workflow.WorkflowRuntimeState;

public final class NodeListItem implements Function4Like {
    public final int kind;
    public final List items;
    /**
     * Holds a CoroutineScopeHolder for kind 0, a List of PluginInfo for kind 1 and a
     * WorkflowRuntimeState for any other kind; invoke casts it without checking, so kind and state
     * must be passed together.
     */
    public final Object state;

    public NodeListItem(List list, Object val, int kind) {
        super();
        this.kind = kind;
        this.items = list;
        this.state = val;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        int kind = this.kind;

        EmptyModifier baseModifier = EmptyModifier.INSTANCE;
        Unit finalResult = p88.a;
        Object state = this.state;
        List items = this.items;
        switch (kind) {
            case 0: {
                zw3 composableBox = (zw3) p1;
                int index = ((Number) p2).intValue();
                gr2 composer = (gr2) p3;
                int flags = ((Number) p4).intValue();
                CoroutineScopeHolder coroutineScope = (CoroutineScopeHolder) state;

                // When bits 2 and 4 of flags are both clear, dirty gains 4 if composer.g accepts
                // the box and 2 otherwise; flags that already carry either bit pass through
                // unchanged.
                int dirty;
                if ((flags & 6) == 0) {
                    dirty = flags | (composer.g(composableBox) ? 4 : 2);
                } else {
                    dirty = flags;
                }

                // Bits 16 and 32 are filled the same way from composer.e(index), only when neither
                // is already set.
                if ((flags & 0x30) == 0) {
                    dirty |= composer.e(index) ? 32 : 16;
                }

                // The second argument is false only when dirty & 0x93 equals 146, meaning bits 2,
                // 16 and 128 are set and bit 1 is clear. For flags 0 with g true and e false,
                // dirty is 20, and 20 & 0x93 is 16, so the argument is true.
                if (composer.V(dirty & 1, (dirty & 0x93) != 146)) {
                    AgentPlugin plugin = (AgentPlugin) items.get(index);
                    composer.e0(-46028652);
                    // The non-short-circuit | makes both composer.i calls run every time, even
                    // when the first one already reports a change.
                    boolean changed = composer.i(coroutineScope) | composer.i(plugin);

                    Object localObj = composer.Q();

                    // A new PluginLambda is built and handed to n0 only when scope or plugin
                    // changed or Q returned ComposerDefaults.EMPTY; otherwise the object Q
                    // returned is passed on to PluginItem.
                    if (changed || localObj == ComposerDefaults.EMPTY) {
                        localObj = new PluginLambda(4, coroutineScope, plugin);
                        composer.n0(localObj);
                    }

                    PluginItemKt.PluginItem(plugin, (ip2) localObj, composer, 0);
                    composer.r(false);
                } else {
                    composer.Y();
                }

                return finalResult;
            }
            case 1: {
                zw3 composableBox = (zw3) p1;
                int index = ((Number) p2).intValue();
                gr2 composer = (gr2) p3;
                int flags = ((Number) p4).intValue();

                int dirty;
                if ((flags & 6) == 0) {
                    dirty = flags | (composer.g(composableBox) ? 4 : 2);
                } else {
                    dirty = flags;
                }

                if ((flags & 0x30) == 0) {
                    dirty |= composer.e(index) ? 32 : 16;
                }

                if (composer.V(dirty & 1, (dirty & 0x93) != 146)) {
                    // Here items holds Integer positions into the state list, so the stored value,
                    // not index itself, selects the PluginInfo; for example, items [2, 0] shows
                    // state entry 2 first.
                    int pluginIndex = ((Number) items.get(index)).intValue();
                    composer.e0(908404692);
                    List pluginList = (List) state;
                    PluginInfo plugin = (PluginInfo) pluginList.get(pluginIndex);

                    PluginRowContent content = new PluginRowContent(pluginIndex, plugin);

                    long backgroundColor = 0L;
                    long contentColor = 0L;

                    ft2.r(g27.e(baseModifier, 1.0F), backgroundColor, contentColor, null, null,
                            Builders.composableLambda(125706443, content, composer), composer, 196614, 30);
                    composer.r(false);
                } else {
                    composer.Y();
                }

                return finalResult;
            }
            default: {
                zw3 composableBox = (zw3) p1;
                int index = ((Number) p2).intValue();
                gr2 composer = (gr2) p3;
                int flags = ((Number) p4).intValue();

                int dirty;
                if ((flags & 6) == 0) {
                    dirty = (composer.g(composableBox) ? 4 : 2) | flags;
                } else {
                    dirty = flags;
                }

                if ((flags & 0x30) == 0) {
                    dirty |= composer.e(index) ? 32 : 16;
                }

                if (composer.V(dirty & 1, (dirty & 0x93) != 146)) {
                    WorkflowNode node = (WorkflowNode) items.get(index);
                    composer.e0(524761860);

                    WorkflowRuntimeState runtimeState = (WorkflowRuntimeState) state;
                    // The lookup is by node.id; a node with no entry, or an entry with a null
                    // status, is shown as IDLE.
                    WorkflowNodeRunState nodeRun = (WorkflowNodeRunState) runtimeState.nodeStates.get(node.id);

                    NodeRunStatus status;
                    if (nodeRun != null && nodeRun.status != null) {
                        status = nodeRun.status;
                    } else {
                        status = NodeRunStatus.IDLE;
                    }

                    // RUNNING and STREAMING both count as executing, and WAITING_APPROVAL counts
                    // as waiting; every other status, including IDLE, gets the idle styling below.
                    boolean isExecuting = status == NodeRunStatus.RUNNING || status == NodeRunStatus.STREAMING;
                    boolean isWaiting = status == NodeRunStatus.WAITING_APPROVAL;
                    long statusColor = NodeStatusStyles.statusColor(status, composer);

                    float pulseAlpha;
                    // Executing nodes get an alpha animated between 0.4 and 1.0 by an endlessly
                    // reversing tween of 850, with a transition label built from node.id. Waiting
                    // nodes use a fixed 0.85 and all others 0.55. Each arm calls composer.e0 with
                    // its own key and then composer.r(false).
                    if (isExecuting) {
                        composer.e0(525030815);
                        String animLabel = "pulse_" + node.id;
                        pulseAlpha = ((Number) StateKt.animateFloat(
                                StateKt.rememberInfiniteTransition(animLabel, composer, 0),
                                0.4F,
                                1.0F,
                                ViewModelScopes.infiniteRepeatable(ViewModelScopes.tween(850, 2, o32.a), oy5.Reverse, 4),
                                "pulseAlpha",
                                composer,
                                29112,
                                0).value.getValue()).floatValue();
                        composer.r(false);
                    } else if (isWaiting) {
                        composer.e0(525598642);
                        composer.r(false);
                        pulseAlpha = 0.85f;
                    } else {
                        composer.e0(525641298);
                        composer.r(false);
                        pulseAlpha = 0.55f;
                    }

                    long backgroundColor;
                    // Executing nodes pass 0.15 times pulseAlpha with the accent color to s31.b,
                    // which gives 0.06 at the pulse low of 0.4 and 0.15 at 1.0. Waiting nodes pass
                    // 0.2 with the muted color, and all others use the idle color unchanged.
                    if (isExecuting) {
                        composer.e0(525733740);
                        long accentColor = ((AppDimens) composer.k(AppSpacing.LocalDimens)).accentColor;

                        backgroundColor = s31.b(0.15f * pulseAlpha, accentColor);
                        composer.r(false);
                    } else if (isWaiting) {
                        composer.e0(525860344);
                        long mutedColor = ((AppDimens) composer.k(AppSpacing.LocalDimens)).mutedColor;

                        backgroundColor = s31.b(0.2f, mutedColor);
                        composer.r(false);
                    } else {
                        composer.e0(525959978);
                        long idleColor = ((AppDimens) composer.k(AppSpacing.LocalDimens)).idleColor;

                        backgroundColor = idleColor;
                        composer.r(false);
                    }

                    Object modifier = g27.e(baseModifier, 1.0F);

                    // pulseAlpha goes to s31.b with statusColor: 0.55 for idle nodes, 0.85 for
                    // waiting ones and the animated value while executing.
                    long finalStatusColor = s31.b(pulseAlpha, statusColor);
                    r75 corners = new r75(14.0f, 14.0f, 14.0f, 14.0f);

                    boolean autoDismissNow = isExecuting;
                    float animatedAlpha = pulseAlpha;

                    long capturedStatusColor = statusColor;
                    WorkflowNode finalNode = node;

                    boolean isWaitingLocal = isWaiting;
                    NodeRunStatus finalStatus = status;
                    WorkflowNodeRunState finalNodeRun = nodeRun;

                    // NodeStatusContent receives the unscaled statusColor rather than
                    // finalStatusColor, together with the executing flag, the waiting flag and the
                    // current pulseAlpha.
                    NodeStatusContent statusContent = new NodeStatusContent(
                        finalNodeRun,
                        finalStatus,
                        capturedStatusColor,
                        autoDismissNow,
                        animatedAlpha,
                        finalNode,
                        isWaitingLocal
                    );

                    ft2.r(g27.e(baseModifier, 1.0F), backgroundColor, finalStatusColor, null, corners,
                            Builders.composableLambda(-996753997, statusContent, composer), composer, 221190, 8);
                    composer.r(false);
                } else {
                    composer.Y();
                }

                return finalResult;
            }
        }
    }
}
