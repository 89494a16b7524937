/*
 * Carries a message naming the expected and then the actual hash, with no cause.
 */
package unnamed;

public final class Sha256MismatchException extends AppException {
    public Sha256MismatchException(String str, String str2) {
        super("SHA-256 校验失败：expected=" + str + " actual=" + str2, null);
    }
}
