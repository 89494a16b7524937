package unnamed;

/** Stand-in for kotlin metadata's ProtoBuf.Annotation.Argument.Value.Type under a renamed name. */
public enum ValueType {
   BYTE,
   CHAR,
   SHORT,
   INT,
   LONG,
   FLOAT,
   DOUBLE,
   BOOLEAN,
   STRING,
   CLASS,
   ENUM,
   ANNOTATION,
   ARRAY;
}
