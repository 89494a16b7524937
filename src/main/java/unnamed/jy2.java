/*
 * Wraps one ArrayList that serves two purposes. As a general list, it is filled by a(), and by
 * c(), which spreads arrays, collections, iterables or iterators into it. As a flat name/value
 * list, it is handled by b() and d(), which pass it to oy4.m and oy4.n (the latter returns okhttp
 * Headers), and by e(), which removes pairs by name. e() expects each name at an even index, with
 * its value directly after it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import okhttp3.Headers;

public final class jy2 {
public final ArrayList a;

   public jy2(jr3 source) {
      this.a = new ArrayList<>(1);
   }

   public jy2(int capacity) {
      this.a = new ArrayList<>(capacity);
   }

   public jy2() {
      // Starts with room for 20 elements.
      this.a = new ArrayList<>(20);
   }

   public void a(Object name) {
      this.a.add(name);
   }

   public void b(String name, String value) {
      oy4.m(this, name, value);
   }

   public void c(Object list) {
      // Null is ignored, and an empty array is skipped before capacity is grown.
      if (list != null) {
         if (list instanceof Object[]) {
            Object[] array = (Object[])list;
            if (array.length > 0) {
               this.a.ensureCapacity(this.a.size() + array.length);
               Collections.addAll(this.a, array);
            }
         } else if (list instanceof Collection) {
            this.a.addAll((Collection)list);
         } else if (list instanceof Iterable) {
            for(Object element : (Iterable)list) {
               this.a.add(element);
            }
         } else {
            // Any other type throws UnsupportedOperationException; an Iterator is drained and left
            // exhausted.
            if (!(list instanceof Iterator)) {
               throw new UnsupportedOperationException("Don't know how to spread " + String.valueOf(list.getClass()));
            }

            Iterator iterator = (Iterator)list;

            while(iterator.hasNext()) {
               this.a.add(iterator.next());
            }
         }
      }

   }

   public Headers d() {
      return oy4.n(this);
   }

   // Removes every name/value pair whose name matches, ignoring case.
   public void e(String name) {
      name.getClass();
      int index = 0;

      while(index < this.a.size()) {
         if (name.equalsIgnoreCase((String)this.a.get(index))) {
            this.a.remove(index);
            this.a.remove(index);
            // Steps back two so the += 2 below returns to the same index, where the next pair has
            // slid in. For example, [A, 1, a, 2] with e("a") removes both pairs.
            index -= 2;
         }

         index += 2;
      }

   }
}
