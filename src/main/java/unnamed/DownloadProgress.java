/*
 * Holds a download's progress: the bytes received so far and a total that may be null. equals and
 * hashCode both cover the two fields, so instances with the same values compare equal and hash
 * alike.
 */
package unnamed;

public final class DownloadProgress implements DownloadState {
public final long downloadedBytes;

   /**
    * Nullable; equals compares it through ff3.P, and hashCode maps null to 0.
    */
   public final Long totalBytes;

   public DownloadProgress(long downloadedBytes, Long totalBytes) {
      this.downloadedBytes = downloadedBytes;
      this.totalBytes = totalBytes;
   }

   public final Long getTotalBytes() {
      return this.totalBytes;
   }

   @Override
	public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DownloadProgress)) {
         return false;
      } else {
         if (this.downloadedBytes != ((DownloadProgress)other).downloadedBytes) {
            return false;
         } else if (!ff3.P(this.totalBytes, ((DownloadProgress)other).totalBytes)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
	public final int hashCode() {
      // For example, downloadedBytes 1 and totalBytes null give 1 * 31 + 0 = 31.
      int result = Long.hashCode(this.downloadedBytes) * 31;
      int totalHash;
      if (this.totalBytes == null) {
         totalHash = 0;
      } else {
         totalHash = this.totalBytes.hashCode();
      }

      return result + totalHash;
   }

   @Override
	public final String toString() {
      return "Progress(downloadedBytes=" + this.downloadedBytes + ", totalBytes=" + this.totalBytes + ")";
   }
}
