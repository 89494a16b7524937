package unnamed;

/** A renamed type the code declares for Composer.Empty and Arrangement.SpaceBetween (UI host); MarkerObject is one. */
public interface MarkerValue {
}
