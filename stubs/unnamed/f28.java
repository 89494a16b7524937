package unnamed;

import android.content.ContextWrapper;

/** Stand-in for androidx.window's WindowMetricsCalculator under its obfuscated name. */
public interface f28 {
   // computeCurrentWindowMetrics(context), with the density from densitySource
   ri8 g(ContextWrapper context, nq1 densitySource);
}
