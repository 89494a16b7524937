package unnamed;

/** Stand-in for kotlin metadata's BinaryVersion under a renamed name: the numbers and the major, minor and patch parts (-1 when absent). */
public abstract class VersionBase {
   public final int[] numbers;
   public final int major;
   public final int minor;
   public final int patch;

   public VersionBase(int[] numbers) {
      this.numbers = numbers;
      this.major = numbers.length > 0 ? numbers[0] : -1;
      this.minor = numbers.length > 1 ? numbers[1] : -1;
      this.patch = numbers.length > 2 ? numbers[2] : -1;
   }
}
