/*
 * Supplies a Random through j(), read from the per-instance dm1 holder created with argument 1.
 */
package unnamed;

import java.util.Random;

public final class RandomSource extends s2 {

    public final dm1 randomHolder = new dm1(1);

    public RandomSource() {
        super(0);
    }

    @Override
    public final Random j() {
        return (Random) this.randomHolder.get();
    }
}
