/*
 * Fills a 256-entry short array with small signed coefficients taken from digest output, and can
 * then shrink them by multiples of 3329. sampleEta2 and sampleEta3 each feed part of the seed and
 * a nonce to the given digest, draw a fixed-size block and overwrite all 256 entries. reduceMod
 * then works in place on that same array. Every variant value runs the same steps.
 */
package unnamed;

public final class CbdSampler {
    public final int variant;
    public final short[] coefficients;

    public CbdSampler(int variant) {
        this.variant = variant;
        switch (variant) {
            case 1:
                this.coefficients = new short[256];
                break;
            default:
                this.coefficients = new short[256];
                break;
        }
    }

    /**
     * 128 digest bytes give 32 four-byte words, and each word yields 8 coefficients, so 32 × 8 =
     * 256 entries are written.
     */
    public final void sampleEta2(XofDigest digest, byte[] seed, byte nonce) {
        int variant = this.variant;
        short[] coeffs = this.coefficients;
        switch (variant) {
            case 0:
                byte[] buffer = new byte[128];
                digest.update(seed, 32, 32);
                digest.updateByte(nonce);
                digest.output(buffer, 0, 128);
                for (int word = 0; word < 32; word++) {
                    int bits = BigEndian.readInt(word * 4, buffer);
                    // Combines the word with a copy of itself shifted by one bit under the same
                    // mask; the loop below reads the result as 2-bit fields.
                    int pairSums = (bits & 1431655765) + ((bits >>> 1) & 1431655765);
                    for (int slot = 0; slot < 8; slot++) {
                        int shift = slot * 4;
                        // Each 4-bit slot gives one coefficient: its low 2-bit field minus its
                        // high 2-bit field. For example, slot 1 uses bits 4–5 minus bits 6–7.
                        int sample = ((pairSums >>> shift) & 3) - ((pairSums >>> (shift + 2)) & 3);
                        coeffs[(word * 8) + slot] = (short) sample;
                    }
                }
                return;
            default:
                byte[] buffer2 = new byte[128];
                digest.update(seed, 32, 32);
                digest.updateByte(nonce);
                digest.output(buffer2, 0, 128);
                for (int word = 0; word < 32; word++) {
                    int bits = BigEndian.readInt(word * 4, buffer2);
                    int pairSums = (bits & 1431655765) + ((bits >>> 1) & 1431655765);
                    for (int slot = 0; slot < 8; slot++) {
                        int shift = slot * 4;
                        int sample = ((pairSums >>> shift) & 3) - ((pairSums >>> (shift + 2)) & 3);
                        coeffs[(word * 8) + slot] = (short) sample;
                    }
                }
                return;
        }
    }

    /**
     * 192 bytes give 64 three-byte groups of 4 coefficients each, again 64 × 4 = 256 entries.
     */
    public final void sampleEta3(XofDigest digest, byte[] seed, byte nonce) {
        int variant = this.variant;
        short[] coeffs = this.coefficients;
        switch (variant) {
            case 0:
                byte[] buffer = new byte[192];
                digest.update(seed, 32, 32);
                digest.updateByte(nonce);
                digest.output(buffer, 0, 192);
                for (int group = 0; group < 64; group++) {
                    int bits = BigEndian.readInt24(group * 3, buffer);
                    // Adds the group to copies of itself shifted by one and by two bits under one
                    // mask, giving sums that are read below as 3-bit fields within the 24 bits.
                    int tripleSums = (bits & 2396745) + ((bits >>> 1) & 2396745) + ((bits >>> 2) & 2396745);
                    for (int slot = 0; slot < 4; slot++) {
                        int shift = slot * 6;
                        // Each 6-bit slot gives its low 3-bit field minus its high 3-bit field.
                        // For example, slot 3 uses bits 18–20 minus bits 21–23.
                        int sample = ((tripleSums >>> shift) & 7) - ((tripleSums >>> (shift + 3)) & 7);
                        coeffs[(group * 4) + slot] = (short) sample;
                    }
                }
                return;
            default:
                byte[] buffer2 = new byte[192];
                digest.update(seed, 32, 32);
                digest.updateByte(nonce);
                digest.output(buffer2, 0, 192);
                for (int group = 0; group < 64; group++) {
                    int bits = BigEndian.readInt24(group * 3, buffer2);
                    int tripleSums = (bits & 2396745) + ((bits >>> 1) & 2396745) + ((bits >>> 2) & 2396745);
                    for (int slot = 0; slot < 4; slot++) {
                        int shift = slot * 6;
                        int sample = ((tripleSums >>> shift) & 7) - ((tripleSums >>> (shift + 3)) & 7);
                        coeffs[(group * 4) + slot] = (short) sample;
                    }
                }
                return;
        }
    }

    public final void reduceMod() {
        int variant = this.variant;
        short[] coeffs = this.coefficients;
        int index = 0;
        switch (variant) {
            case 0:
                while (index < 256) {
                    short coefficient = coeffs[index];
                    // Estimates the quotient by 3329 with a multiply and a 26-bit shift. The
                    // product fits in an int because 32767 × 20159 is about 660 million. For 5000,
                    // 100795000 >> 26 is 1.
                    int quotient = (short) ((coefficient * 20159) >> 26);
                    // Only whole multiples of 3329 are subtracted, so the result stays congruent
                    // to the input. Continuing the example, 5000 − 3329 gives 1671, and a
                    // coefficient of 3329 gives quotient 1 and becomes 0.
                    coeffs[index] = (short) (coefficient - ((short) (quotient * 3329)));
                    index++;
                }
                return;
            default:
                while (index < 256) {
                    short coefficient = coeffs[index];
                    int quotient = (short) ((coefficient * 20159) >> 26);
                    coeffs[index] = (short) (coefficient - ((short) (quotient * 3329)));
                    index++;
                }
                return;
        }
    }
}
