package unnamed;

/** Stand-in for kotlin-metadata's JvmProtoBuf.StringTableTypes.Record.Operation (MessageBuilder2 reads it as Severity, a name the build uses otherwise). */
public enum RecordOperation {
   NONE,
   INTERNAL_TO_CLASS_ID,
   DESC_TO_CLASS_ID
}
