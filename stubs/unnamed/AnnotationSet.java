package unnamed;

/** Stand-in for kotlin-reflect's TypeAttributes under a renamed name: its attributes by the id FACTORY gives their class's name. */
public class AnnotationSet implements Iterable {
   public static final TaggedValue FACTORY = new TaggedValue(28);
   public static final AnnotationSet EMPTY = new AnnotationSet(java.util.Collections.emptyList());

   public final Entries entries = new Entries();

   public AnnotationSet(java.util.List attributes) {
      for (Object attribute : attributes) {
         entries.set(FACTORY.getId(attribute.getClass().getName()), attribute);
      }
   }

   public boolean isEmpty() {
      return entries.getSize() == 0;
   }

   @Override
   public java.util.Iterator iterator() {
      return entries.iterator();
   }

   /** The attributes in an array by id; ids with none hold null. */
   public static final class Entries implements Iterable {
      private final java.util.ArrayList values = new java.util.ArrayList();

      void set(int id, Object value) {
         while (values.size() <= id) {
            values.add(null);
         }
         values.set(id, value);
      }

      public Object get(int id) {
         return id < values.size() ? values.get(id) : null;
      }

      public int getSize() {
         int size = 0;
         for (Object value : values) {
            if (value != null) {
               size++;
            }
         }
         return size;
      }

      @Override
      public java.util.Iterator iterator() {
         java.util.ArrayList present = new java.util.ArrayList();
         for (Object value : values) {
            if (value != null) {
               present.add(value);
            }
         }
         return present.iterator();
      }
   }
}
