package unnamed;

/**
 * Suspend lambda of arity 3 that reports whether a value is a HarnessMarker, paired with the given
 * text.
 */
public final class TypeCheckContinuation extends ei7 implements np2 {

    public String text;
    public final int mode;
    public HarnessValue value;

    public TypeCheckContinuation(int arity, ff1 continuation, int mode) {
        this.mode = mode;
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object value, Object text, Object continuation) {
        int mode = this.mode;
        p88 unit = p88.a;
        HarnessValue harnessValue = (HarnessValue) value;
        String string = (String) text;
        ff1 completion = (ff1) continuation;
        switch (mode) {
            case 0: {
                TypeCheckContinuation lambda = new TypeCheckContinuation(3, completion, 0);
                lambda.value = harnessValue;
                lambda.text = string;
                return lambda.invokeSuspend(unit);
            }
            default: {
                TypeCheckContinuation lambda = new TypeCheckContinuation(3, completion, 1);
                lambda.value = harnessValue;
                lambda.text = string;
                return lambda.invokeSuspend(unit);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Both modes return the same pair: whether value is a HarnessMarker, and the text. ft2.u0
        // runs on the resume argument first.
        switch (this.mode) {
            case 0: {
                HarnessValue current = this.value;
                String string = this.text;
                ft2.u0(object);
                return new w85(Boolean.valueOf(current instanceof HarnessMarker), string);
            }
            default: {
                HarnessValue current = this.value;
                String str = this.text;
                ft2.u0(object);
                return new w85(Boolean.valueOf(current instanceof HarnessMarker), str);
            }
        }
    }
}
