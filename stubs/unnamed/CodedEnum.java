package unnamed;

/** Stand-in for a library interface of enums with an int code, under a renamed name. */
public interface CodedEnum {
   int getCode();
}
