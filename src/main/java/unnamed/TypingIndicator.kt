package unnamed

/** Built by ComponentProvider (case 97); its behaviour comes with the files that call it. */
class TypingIndicator(
    val roomStore: RoomStore,
    val operationHarness: OperationHarness,
    val approvalRepository: ApprovalRepository,
    val jsonCodec: JsonCodec,
    val permissionGate: PermissionGate,
)
