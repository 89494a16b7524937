package unnamed;

/** Stand-in for OkHttp's CertificatePinner under a renamed name; DEFAULT pins nothing. */
public final class CertificatePins {
   public static final CertificatePins DEFAULT = new CertificatePins(okhttp3.CertificatePinner.DEFAULT);

   public final okhttp3.CertificatePinner pinner;

   private CertificatePins(okhttp3.CertificatePinner pinner) {
      this.pinner = pinner;
   }
}
