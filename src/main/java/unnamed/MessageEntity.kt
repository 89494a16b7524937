package unnamed

/** A row of harness_entries, as the compactor names it. */
typealias MessageEntity = MessageRecord

val MessageRecord.body: String get() = payloadJson
val MessageRecord.type: String get() = entryType
