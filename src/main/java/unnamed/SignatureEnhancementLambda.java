/*
 * Lets one class serve many call sites by switching on opcode: 0 labels a PointerEvent2 with
 * argument, and every other value declares parameters and a return on a FunctionSignatureBuilder.
 * Each declared parameter and return uses the same argument string, and only the qualifiers vary
 * by opcode. Every branch returns Unit.INSTANCE, and p1 must have the type its branch casts to, or
 * a ClassCastException is thrown.
 */
package unnamed;

import kotlin.Unit;

// Applies one predefined signature; the opcode selects which parameters and return qualifiers are declared.
public final class SignatureEnhancementLambda implements SuspendFunction1 {
    public final int opcode;
    /**
     * The one string handed to every parameter, return and label call; no branch changes it.
     */
    public final String argument;

    /**
     * The opcode is final, so one instance applies the same branch on every call.
     */
    public SignatureEnhancementLambda(String argument, int opcode) {
        this.opcode = opcode;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.opcode) {
            // Opcode 0 is the only branch that does not use a FunctionSignatureBuilder.
            case 0: {
                PointerEvent2 pointerEvent = (PointerEvent2) p1;
                PointerEvents.setLabel(pointerEvent, argument);
                return Unit.INSTANCE;
            }
            // One parameter with two PRIMARY qualifiers and no return declared.
            case 1:
                ((FunctionSignatureBuilder) p1).parameter(this.argument, EnhancementQualifiers.PRIMARY, EnhancementQualifiers.PRIMARY);
                return Unit.INSTANCE;
            // Opcodes 2, 3, 6, 7 and 26 all declare the same single parameter with one PRIMARY
            // qualifier.
            case 2:
                ((FunctionSignatureBuilder) p1).parameter(this.argument, EnhancementQualifiers.PRIMARY);
                return Unit.INSTANCE;
            case 3:
                ((FunctionSignatureBuilder) p1).parameter(this.argument, EnhancementQualifiers.PRIMARY);
                return Unit.INSTANCE;
            // Opcodes 4, 5, 8, 9, 10 and 11 share this body: only a return with one PRIMARY
            // qualifier.
            case 4:
                ((FunctionSignatureBuilder) p1).returns(this.argument, EnhancementQualifiers.PRIMARY);
                return Unit.INSTANCE;
            case 5:
                ((FunctionSignatureBuilder) p1).returns(this.argument, EnhancementQualifiers.PRIMARY);
                return Unit.INSTANCE;
            case 6:
                ((FunctionSignatureBuilder) p1).parameter(this.argument, EnhancementQualifiers.PRIMARY);
                return Unit.INSTANCE;
            case 7:
                ((FunctionSignatureBuilder) p1).parameter(this.argument, EnhancementQualifiers.PRIMARY);
                return Unit.INSTANCE;
            case 8:
                ((FunctionSignatureBuilder) p1).returns(this.argument, EnhancementQualifiers.PRIMARY);
                return Unit.INSTANCE;
            case 9:
                ((FunctionSignatureBuilder) p1).returns(this.argument, EnhancementQualifiers.PRIMARY);
                return Unit.INSTANCE;
            case 10:
                ((FunctionSignatureBuilder) p1).returns(this.argument, EnhancementQualifiers.PRIMARY);
                return Unit.INSTANCE;
            case 11:
                ((FunctionSignatureBuilder) p1).returns(this.argument, EnhancementQualifiers.PRIMARY);
                return Unit.INSTANCE;
            // A single parameter with three PRIMARY qualifiers.
            case 12:
                ((FunctionSignatureBuilder) p1).parameter(this.argument, EnhancementQualifiers.PRIMARY, EnhancementQualifiers.PRIMARY, EnhancementQualifiers.PRIMARY);
                return Unit.INSTANCE;
            // Opcodes 13, 14, 17 and 19 share this shape: two PRIMARY parameters and a return
            // tagged RESULT instead of PRIMARY.
            case 13:
                ((FunctionSignatureBuilder) p1).parameter(this.argument, EnhancementQualifiers.PRIMARY);
                ((FunctionSignatureBuilder) p1).parameter(this.argument, EnhancementQualifiers.PRIMARY);
                ((FunctionSignatureBuilder) p1).returns(this.argument, EnhancementQualifiers.RESULT);
                return Unit.INSTANCE;
            case 14:
                ((FunctionSignatureBuilder) p1).parameter(this.argument, EnhancementQualifiers.PRIMARY);
                ((FunctionSignatureBuilder) p1).parameter(this.argument, EnhancementQualifiers.PRIMARY);
                ((FunctionSignatureBuilder) p1).returns(this.argument, EnhancementQualifiers.RESULT);
                return Unit.INSTANCE;
            // Three PRIMARY parameters and a primitive boolean return, which is declared without
            // qualifiers.
            case 15:
                ((FunctionSignatureBuilder) p1).parameter(this.argument, EnhancementQualifiers.PRIMARY);
                ((FunctionSignatureBuilder) p1).parameter(this.argument, EnhancementQualifiers.PRIMARY);
                ((FunctionSignatureBuilder) p1).parameter(this.argument, EnhancementQualifiers.PRIMARY);
                ((FunctionSignatureBuilder) p1).returnsPrimitive(JvmPrimitiveType.BOOLEAN);
                return Unit.INSTANCE;
            // A single parameter with four PRIMARY qualifiers.
            case 16:
                ((FunctionSignatureBuilder) p1).parameter(this.argument, EnhancementQualifiers.PRIMARY, EnhancementQualifiers.PRIMARY, EnhancementQualifiers.PRIMARY, EnhancementQualifiers.PRIMARY);
                return Unit.INSTANCE;
            case 17:
                ((FunctionSignatureBuilder) p1).parameter(this.argument, EnhancementQualifiers.PRIMARY);
                ((FunctionSignatureBuilder) p1).parameter(this.argument, EnhancementQualifiers.PRIMARY);
                ((FunctionSignatureBuilder) p1).returns(this.argument, EnhancementQualifiers.RESULT);
                return Unit.INSTANCE;
            // One parameter with two PRIMARY qualifiers, returning boolean.
            case 18:
                ((FunctionSignatureBuilder) p1).parameter(this.argument, EnhancementQualifiers.PRIMARY, EnhancementQualifiers.PRIMARY);
                ((FunctionSignatureBuilder) p1).returnsPrimitive(JvmPrimitiveType.BOOLEAN);
                return Unit.INSTANCE;
            case 19:
                ((FunctionSignatureBuilder) p1).parameter(this.argument, EnhancementQualifiers.PRIMARY);
                ((FunctionSignatureBuilder) p1).parameter(this.argument, EnhancementQualifiers.PRIMARY);
                ((FunctionSignatureBuilder) p1).returns(this.argument, EnhancementQualifiers.RESULT);
                return Unit.INSTANCE;
            // The return gets PRIMARY then NESTED; opcode 21 passes NESTED alone, and opcode 22
            // puts PRIMARY, NESTED on a parameter instead.
            case 20:
                ((FunctionSignatureBuilder) p1).returns(this.argument, EnhancementQualifiers.PRIMARY, EnhancementQualifiers.NESTED);
                return Unit.INSTANCE;
            case 21:
                ((FunctionSignatureBuilder) p1).returns(this.argument, EnhancementQualifiers.NESTED);
                return Unit.INSTANCE;
            case 22:
                ((FunctionSignatureBuilder) p1).parameter(this.argument, EnhancementQualifiers.PRIMARY, EnhancementQualifiers.NESTED);
                return Unit.INSTANCE;
            // A return tagged RESULT with no parameters declared.
            case 23:
                ((FunctionSignatureBuilder) p1).returns(this.argument, EnhancementQualifiers.RESULT);
                return Unit.INSTANCE;
            // Opcodes 24 and 25 differ only in declaring one or two PRIMARY parameters before the
            // boolean return.
            case 24:
                ((FunctionSignatureBuilder) p1).parameter(this.argument, EnhancementQualifiers.PRIMARY);
                ((FunctionSignatureBuilder) p1).returnsPrimitive(JvmPrimitiveType.BOOLEAN);
                return Unit.INSTANCE;
            case 25:
                ((FunctionSignatureBuilder) p1).parameter(this.argument, EnhancementQualifiers.PRIMARY);
                ((FunctionSignatureBuilder) p1).parameter(this.argument, EnhancementQualifiers.PRIMARY);
                ((FunctionSignatureBuilder) p1).returnsPrimitive(JvmPrimitiveType.BOOLEAN);
                return Unit.INSTANCE;
            case 26:
                ((FunctionSignatureBuilder) p1).parameter(this.argument, EnhancementQualifiers.PRIMARY);
                return Unit.INSTANCE;
            // A return with two PRIMARY qualifiers.
            case 27:
                ((FunctionSignatureBuilder) p1).returns(this.argument, EnhancementQualifiers.PRIMARY, EnhancementQualifiers.PRIMARY);
                return Unit.INSTANCE;
            // Two PRIMARY parameters and no return, unlike opcodes 13, 14, 17 and 19.
            case 28:
                ((FunctionSignatureBuilder) p1).parameter(this.argument, EnhancementQualifiers.PRIMARY);
                ((FunctionSignatureBuilder) p1).parameter(this.argument, EnhancementQualifiers.PRIMARY);
                return Unit.INSTANCE;
            // Opcodes up to 28 have their own cases, so this body runs for any larger or negative
            // opcode: one PRIMARY parameter, then a PRIMARY return.
            default:
                ((FunctionSignatureBuilder) p1).parameter(this.argument, EnhancementQualifiers.PRIMARY);
                ((FunctionSignatureBuilder) p1).returns(this.argument, EnhancementQualifiers.PRIMARY);
                return Unit.INSTANCE;
        }
    }
}
