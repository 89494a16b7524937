package unnamed;

/** Stand-in for kotlin.jvm.functions.Function0 under a renamed name (ViewActionTask's callbacks). */
public interface Task extends xo2 {
}
