package unnamed;

import java.util.Set;

import dagger.internal.SetBuilder;

/** Stand-in for dagger.internal.SetBuilder under a renamed name. */
public final class SetCollector {
   private final SetBuilder<Object> builder;

   public SetCollector(int size) {
      this.builder = SetBuilder.newSetBuilder(size);
   }

   public void add(Object value) {
      this.builder.add(value);
   }

   public Set build() {
      return this.builder.build();
   }
}
