package unnamed;

/** Stand-in for Compose's MutableVector under a renamed name: a growable array, size its length. */
public final class ListStack {
   public Object[] content;
   public int size;

   /**
    * Takes the size before the array, the reverse of MutableVector's constructor (content, size).
    */
   public ListStack(int size, Object[] content) {
      this.size = size;
      this.content = content;
   }

   // addAll(index, elements)
   public boolean addAll(java.util.List elements, int index) {
      int count = elements.size();
      if (size + count > content.length) {
         content = java.util.Arrays.copyOf(content, Math.max(size + count, content.length * 2));
      }
      System.arraycopy(content, index, content, index + count, size - index);
      for (int i = 0; i < count; i++) {
         content[index + i] = elements.get(i);
      }
      size += count;
      return count > 0;
   }

   public Object removeAt(int index) {
      Object removed = content[index];
      System.arraycopy(content, index + 1, content, index, size - index - 1);
      content[--size] = null;
      return removed;
   }
}
