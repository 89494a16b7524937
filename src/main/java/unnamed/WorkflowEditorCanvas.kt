@file:JvmName("WorkflowEditorKt")

package unnamed

import top.meltador.taixu.core.model.workflow.WorkflowRuntimeState

/**
 * The workflow editor's canvas: the open workflow's nodes and edges, dragged, connected and edited
 * through its callbacks. The canvas (WorkflowCanvasLambda and the files beside it) is not in the build.
 */
fun WorkflowEditor(
    detail: WorkflowDetail, runtime: WorkflowRuntimeState?, onClose: Function0<*>, onCancel: Function0<*>, onSelectNode: Function1<Any?, *>,
    onMoveNode: Function3<Any?, Any?, Any?, *>, onBeginConnection: Function1<Any?, *>, onCancelConnection: Function0<*>,
    onConnectTo: Function1<Any?, *>, onAddNode: Function1<Any?, *>, onUpdateNode: Function1<Any?, *>,
    onUpdateMetadata: Function3<Any?, Any?, Any?, *>, onRemoveSelectedNode: Function0<*>, onRemoveNode: Function1<Any?, *>,
    onConnectNodes: Function4<Any?, Any?, Any?, Any?, *>, onDisconnectNodes: Function2<Any?, Any?, *>, onDisconnectAll: Function1<Any?, *>,
    onUpdateEdge: Function1<Any?, *>, onRemoveEdge: Function1<Any?, *>, onUndo: Function0<*>, onRedo: Function0<*>, onSave: Function0<*>,
    onAutoLayout: Function0<*>, modifier: so4?, composer: gr2, changed: Int,
): Unit = error("the workflow editor canvas is not in the build")
