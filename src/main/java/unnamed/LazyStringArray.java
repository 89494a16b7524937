/*
 * Keeps a growable list whose reads convert each stored element to the form requested. get returns
 * a String and writes it back into the slot when the bytes decode as valid UTF-8, while
 * getByteString returns a byte string and writes that back instead. add, set and addByteString
 * insert only Strings or byte strings, so raw byte arrays can enter only through addAll.
 * Structural changes bump modCount, which the AbstractList iterators check.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

// Elements are kept as String, ByteStringLike or raw UTF-8 byte[] and converted on access.
public final class LazyStringArray extends AbstractList implements RandomAccess, LazyStringView {
    /**
     * Wraps an empty instance created here and held by nothing else.
     */
    public static final UnmodifiableStringList EMPTY;
    public final ArrayList list;

    static {
        LazyStringArray emptyList = new LazyStringArray();
        EMPTY = new UnmodifiableStringList(emptyList);
    }

    public LazyStringArray() {
        this.list = new ArrayList<>();
    }

    public LazyStringArray(LazyStringView source) {
        // Presized to the source's size; addAll then adds the source's stored elements in their
        // current forms without converting them.
        this.list = new ArrayList<>(source.size());
        this.addAll(source);
    }

    @Override
    public final boolean addAll(Collection collection) {
        return addAll(this.list.size(), collection);
    }

    @Override
    public final List unmodifiableList() {
        return Collections.unmodifiableList(this.list);
    }

    @Override
    public final void add(int index, Object object) {
        // The cast rejects any non-String with a ClassCastException before the list changes.
        String text = (String) object;
        this.list.add(index, text);
        ++this.modCount;
    }

    @Override
    public final boolean addAll(int index, Collection collection) {
        // A LazyStringView contributes its raw stored elements through unmodifiableList rather
        // than its decoded strings; modCount is bumped even when nothing was added.
        Collection elements = collection instanceof LazyStringView ? ((LazyStringView) collection).unmodifiableList() : collection;
        boolean added = this.list.addAll(index, elements);
        ++this.modCount;
        return added;
    }

    @Override
    public final void clear() {
        this.list.clear();
        ++this.modCount;
    }

    @Override
    public final Object get(int index) {
        ArrayList list = this.list;
        Object element = list.get(index);
        // Reading never changes modCount, even when a slot is rewritten with its String form.
        if (element instanceof String) {
            return (String) element;
        }
        if (element instanceof ByteStringLike) {
            ByteStringLike bytes = (ByteStringLike) element;
            String text = bytes.toStringUtf8();
            // Bytes that are not valid UTF-8 stay stored as they are, so get decodes them again on
            // every call.
            if (bytes.isValidUtf8()) {
                list.set(index, text);
            }
            return text;
        }
        byte[] raw = (byte[]) element;
        byte[] emptyBytes = ByteArrays.EMPTY;
        String text;
        try {
            text = new String(raw, "UTF-8");
        } catch (UnsupportedEncodingException exception) {
            IllegalStateReporter.report("UTF-8 not supported?", exception);
            return null;
        }
        // A result of 0 from partialCheck over the whole array is the condition for caching the
        // decoded String.
        if (Utf8Util.partialCheck(raw, 0, raw.length) == 0) {
            list.set(index, text);
        }
        return text;
    }

    @Override
    public final ByteStringLike getByteString(int index) {
        ArrayList list = this.list;
        Object element = list.get(index);
        ByteStringLike bytes;
        if (element instanceof ByteStringLike) {
            bytes = (ByteStringLike) element;
        } else if (element instanceof String) {
            String text = (String) element;
            try {
                bytes = new ByteStringImpl(text.getBytes("UTF-8"));
            } catch (UnsupportedEncodingException exception) {
                IllegalStateReporter.report("UTF-8 not supported?", exception);
                return null;
            }
        } else {
            byte[] raw = (byte[]) element;
            int length = raw.length;
            // A byte array is copied into a new array before wrapping, so the returned byte string
            // does not share storage with the stored array.
            byte[] copy = new byte[length];
            System.arraycopy(raw, 0, copy, 0, length);
            bytes = new ByteStringImpl(copy);
        }
        // The slot is rewritten only when a new object was built, so later calls on the same index
        // return that same byte string.
        if (bytes != element) {
            list.set(index, bytes);
        }
        return bytes;
    }

    @Override
    public final UnmodifiableStringList toImmutable() {
        return new UnmodifiableStringList(this);
    }

    @Override
    public final void addByteString(ByteStringImpl byteString) {
        this.list.add(byteString);
        ++this.modCount;
    }

    @Override
    public final Object remove(int index) {
        // The removed element comes back decoded to a String, whatever form it was stored in.
        Object removed = this.list.remove(index);
        ++this.modCount;
        if (removed instanceof String) {
            return (String) removed;
        }
        if (removed instanceof ByteStringLike) {
            return ((ByteStringLike) removed).toStringUtf8();
        }
        byte[] raw = (byte[]) removed;
        byte[] emptyBytes = ByteArrays.EMPTY;
        try {
            return new String(raw, "UTF-8");
        } catch (UnsupportedEncodingException exception) {
            IllegalStateReporter.report("UTF-8 not supported?", exception);
            return null;
        }
    }

    @Override
    public final Object set(int index, Object object) {
        String text = (String) object;
        // Replacing an element is not a structural change, so modCount stays the same; the old
        // value comes back decoded as in remove.
        Object previous = this.list.set(index, text);
        if (previous instanceof String) {
            return (String) previous;
        }
        if (previous instanceof ByteStringLike) {
            return ((ByteStringLike) previous).toStringUtf8();
        }
        byte[] raw = (byte[]) previous;
        byte[] emptyBytes = ByteArrays.EMPTY;
        try {
            return new String(raw, "UTF-8");
        } catch (UnsupportedEncodingException exception) {
            IllegalStateReporter.report("UTF-8 not supported?", exception);
            return null;
        }
    }

    @Override
    public final int size() {
        return this.list.size();
    }
}
