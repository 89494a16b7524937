package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Compose foundation's TextContextMenuBuilderScope under its obfuscated name: the menu's items in order. */
public final class ho7 {
   // a separator is null; an item is {key, label, onClick}
   public final List<Object[]> items = new ArrayList<>();

   // separator()
   public void a() {
      this.items.add(null);
   }

   // item(key, label, onClick)
   public void b(Object key, String label, kotlin.jvm.functions.Function0 onClick) {
      this.items.add(new Object[]{key, label, onClick});
   }
}
