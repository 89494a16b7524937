package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;

import androidx.collection.ScatterMap;

/**
 * Stand-in for androidx.collection's Entries (kind 0) and Keys (kind 1), which R8 merged under one
 * renamed name: hands on to the map's own views (ScatterMap.asMap()).
 */
public final class ReadOnlyCollectionView extends AbstractSet {
   private final Set view;

   public ReadOnlyCollectionView(ScatterMap map, int kind) {
      this.view = kind == 0 ? map.asMap().entrySet() : map.asMap().keySet();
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
