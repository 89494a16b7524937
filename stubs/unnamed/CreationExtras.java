package unnamed;

import java.util.LinkedHashMap;

/** Stand-in for androidx.lifecycle's CreationExtras under its name (the copy reads its map as a field, which the served class keeps internal): extras by key. */
public class CreationExtras {
   public final LinkedHashMap extras = new LinkedHashMap();
}
