package unnamed;

/** Stand-in for kotlin metadata's BinaryVersion of a class under a renamed name (see DeserializerComponents). */
public class MetadataVersion extends VersionBase {
   public MetadataVersion(int[] numbers) {
      super(numbers);
   }
}
