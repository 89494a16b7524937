package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.NavigableSet;
import java.util.TreeMap;

/** The migrations a database may run, by start and end version. */
public final class MigrationContainer {
   private final TreeMap<Integer, TreeMap<Integer, Migration>> migrations = new TreeMap<>();

   /** kind is the tag of the R8-merged class ComponentProvider creates this as; it changes nothing. */
   public MigrationContainer(int kind) {
   }

   /** A later migration with the same start and end replaces the earlier one. */
   public final void addMigration(Migration migration) {
      this.migrations.computeIfAbsent(migration.startVersion, start -> new TreeMap<>()).put(migration.endVersion, migration);
   }

   /**
    * The migrations that lead from start to end, each step taking the migration that goes
    * furthest without passing end; null when there is no such path.
    */
   public final List<Migration> findMigrationPath(int start, int end) {
      List<Migration> path = new ArrayList<>();
      boolean up = end > start;
      int version = start;
      while (up ? version < end : version > end) {
         TreeMap<Integer, Migration> targets = this.migrations.get(version);
         if (targets == null) {
            return null;
         }
         NavigableSet<Integer> candidates = up ? targets.descendingKeySet() : targets.navigableKeySet();
         Integer next = null;
         for (Integer target : candidates) {
            if (up ? target > version && target <= end : target < version && target >= end) {
               next = target;
               break;
            }
         }
         if (next == null) {
            return null;
         }
         path.add(targets.get(next));
         version = next;
      }
      return path;
   }

   /** Whether a migration from start to end was added. */
   public final boolean contains(int start, int end) {
      TreeMap<Integer, Migration> targets = this.migrations.get(start);
      return targets != null && targets.containsKey(end);
   }
}
