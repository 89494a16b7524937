/*
 * Forwards iteration, size and membership checks to asMap().values().
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

import androidx.collection.ScatterMap;

/** Stand-in for androidx.collection's Values under a renamed name: hands on to ScatterMap.asMap().values(). */
public final class ReadOnlyValuesView extends AbstractCollection {
   private final Collection view;

   public ReadOnlyValuesView(ScatterMap map) {
      this.view = map.asMap().values();
   }

   @Override
   public Iterator iterator() {
      return this.view.iterator();
   }

   @Override
   public int size() {
      return this.view.size();
   }

   @Override
   public boolean contains(Object element) {
      return this.view.contains(element);
   }
}
