package unnamed;

import java.util.List;

/** Stand-in for protobuf-lite's LazyStringList under a renamed name: strings kept as text or as bytes. */
public interface LazyStringView extends List {
   List unmodifiableList();

   ByteStringLike getByteString(int index);

   void addByteString(ByteStringImpl byteString);

   LazyStringView toImmutable();
}
