/*
 * Collects static helpers of unrelated kinds: reflection and type-descriptor queries, byte-array
 * and UTF-8 encoders, an HTTP status-line parser, a decoder from serialized annotation values to
 * constant objects, fixed install paths, and Compose screens for choosing an APK, dialogs, an SSH
 * server panel and a workflow run dialog. readAnnotation and readAnnotationValue call each other
 * to decode nested annotations and arrays. countedSurfaceBox fills in defaults and then hands off
 * to surfaceBox, and sshServerScreen opens passwordDialog. Each Compose function opens a restart
 * group, derives dirty bits from parameter changes, draws or skips, then registers a restart
 * block.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebView;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.net.ProtocolException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import sun.misc.Unsafe;

import kotlin.Pair;
import kotlin.jvm.internal.ClassReference;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import okhttp3.Protocol;
import okhttp3.internal.http.StatusLine;

import top.meltador.taixu.core.model.workflow.NodeExecutionOutput;
import top.meltador.taixu.core.model.workflow.NodeRunStatus;
import top.meltador.taixu.core.model.workflow.WorkflowDefinition;
import top.meltador.taixu.core.model.workflow.WorkflowNode;
import top.meltador.taixu.core.model.workflow.WorkflowNodeRunState;
import top.meltador.taixu.core.model.workflow.WorkflowNodeType;
import top.meltador.taixu.core.model.workflow.WorkflowRuntimeState;

/**
 * Declared abstract and holding only static members, so callers use it as a namespace rather than
 * as an instance.
 */
public abstract class AppUtilities {
    public static final int ZERO = 0;

    /**
     * Searches in two passes, so an entry matching both name and backing Java method beats one
     * matching only by method. The first pass needs equal names and equal methods; the second
     * accepts a different name as long as the method is the same. Entries that are not
     * LifecycleScope are ignored, getJavaMethod is recomputed for each candidate, and null comes
     * back when neither pass matches. Every element is cast to HookEntry, so the collection must
     * hold only such entries.
     */
    public static final LifecycleScope findMatchingHook(Collection collection, Method method) {
        for (HookEntry entry : (Collection<HookEntry>) collection) {
            if (entry instanceof LifecycleScope) {
                LifecycleScope function = (LifecycleScope) entry;
                if (ObjectUtils.areEqual(function.getName(), method.getName())
                        && ObjectUtils.areEqual(getJavaMethod(function), method)) {
                    return function;
                }
            }
        }
        // Reached only when no entry matched on both name and method; here an entry whose name
        // differs but which resolves to the same Java method is accepted.
        for (HookEntry entry : (Collection<HookEntry>) collection) {
            if (entry instanceof LifecycleScope) {
                LifecycleScope function = (LifecycleScope) entry;
                if (!ObjectUtils.areEqual(function.getName(), method.getName())
                        && ObjectUtils.areEqual(getJavaMethod(function), method)) {
                    return function;
                }
            }
        }
        return null;
    }

    /**
     * Walks the bytes of value from position firstByte up to but not including lastByte, with
     * position 0 the most significant byte. For each byte it writes a two-byte entry from
     * BitTables.table, high byte first, starting at out[offset]. Example: firstByte 6 and lastByte
     * 8 give shift 1 then 0, so the two low bytes are handled and four bytes land at
     * offset..offset+3. When lastByte is not above firstByte, stop exceeds shift and nothing is
     * written. out must have room for 2 * (lastByte - firstByte) bytes from offset.
     */
    public static final void packLongIntoBytes(long value, byte[] out, int offset, int firstByte, int lastByte) {
        int shift = 7 - firstByte;
        int stop = 8 - lastByte;
        if (stop <= shift) {
            while (true) {
                // shift << 3 turns the byte position into a bit count, and the 0xff mask leaves
                // one unsigned byte (0..255) to index the table.
                int current = (int) (value >> (shift << 3) & 0xffL);
                int chars = BitTables.table[current];
                int next = offset + 1;
                out[offset] = (byte) (chars >> 8);
                // offset advances by two per input byte because each table entry yields two output
                // bytes.
                offset += 2;
                out[next] = (byte) chars;
                // The loop stops after handling shift == stop, and stop is 8 - lastByte, so in
                // byte positions the range ends just before lastByte.
                if (shift == stop) {
                    return;
                }
                shift--;
            }
        }
    }

    public static final ClassifierHolder getTypeConstructor(Descriptor descriptor) {
        return descriptor.getConstructor().getTypeConstructor();
    }

    /**
     * Resolves the name at index and prefixes it with a dot when the resolver marks that index as
     * local. Non-local names come back exactly as resolved.
     */
    public static final String getQualifiedName(NameResolver nameResolver, int index) {
        String name = nameResolver.getName(index);
        if (nameResolver.isLocal(index)) {
            return ".".concat(name);
        }
        return name;
    }

    /**
     * When EnvFlags.useBundledConscrypt is set, the class org.conscrypt.Conscrypt is loaded by
     * name and no exemption work is done. Otherwise the platform copy under
     * com.android.org.conscrypt is used, and its type signature is first registered with
     * HiddenApiAccess. Any failure on that path is printed and rethrown as ClassNotFoundException
     * carrying the cause, so callers handle one checked exception type.
     */
    public static final Class loadConscrypt(LoaderContext loaderContext) throws ClassNotFoundException {
        if (EnvFlags.useBundledConscrypt) {
            return Class.forName("org.conscrypt.Conscrypt");
        }
        try {
            String[] signatures = {"Lcom/android/org/conscrypt/Conscrypt;"};
            Unsafe unsafe = HiddenApiAccess.unsafe;
            // ExemptionRegistry.prefixes is a shared static set. Each call adds this signature,
            // which a HashSet keeps only once, and then passes the whole accumulated set.
            // setExemptions therefore receives every prefix registered so far, not only this one.
            HashSet prefixes = ExemptionRegistry.prefixes;
            prefixes.addAll(Arrays.asList(signatures));
            String[] exemptions = new String[prefixes.size()];
            prefixes.toArray(exemptions);
            HiddenApiAccess.setExemptions(exemptions);
            // The lookup comes after setExemptions, so the exemption list already includes this
            // signature when the class is resolved.
            return Class.forName("com.android.org.conscrypt.Conscrypt");
        } catch (Exception e) {
            e.printStackTrace();
            throw new ClassNotFoundException("Cannot load Conscrypt class via HiddenApiBypass.", e);
        }
    }

    /**
     * Has the shape of a default-argument bridge: bit 0 of mask set means the scope was omitted,
     * so SearchScope.ALL replaces searchScope, and other bits are ignored. Example: mask 1 gives
     * ALL and mask 0 keeps the given scope. The name filter is always NameFilters.ACCEPT_ALL.
     */
    public static Collection collectWithDefaultScope(Aggregator aggregator, SearchScope searchScope, int mask) {
        SearchScope scope = (mask & 1) != 0 ? SearchScope.ALL : searchScope;
        return aggregator.collect(scope, NameFilters.ACCEPT_ALL);
    }

    /**
     * Its only effect is to run SingletonHolder's static initialization, if it has not run yet, by
     * reading INSTANCE.
     */
    public static void touchSingleton() {
        SingletonHolder singletonHolder = SingletonHolder.INSTANCE;
    }

    /**
     * Returns the Java field behind a property reference, or null when ReflectUtil.fieldOf yields
     * no field reference.
     */
    public static final Field getJavaField(PropertyRef propertyRef) {
        FieldRef fieldRef = ReflectUtil.fieldOf(propertyRef);
        if (fieldRef != null) {
            return fieldRef.getField();
        }
        return null;
    }

    /**
     * Resolves the Java method behind a function reference through its method reference, that
     * reference's caller, and the caller's member. Null comes back when the reference or its
     * caller is missing, or when the member is not a Method, such as a constructor or a field.
     */
    public static final Method getJavaMethod(LifecycleScope lifecycleScope) {
        MethodRef methodRef = ReflectUtil.methodOf(lifecycleScope);
        MemberCaller memberCaller;
        Member member;
        if (methodRef != null && (memberCaller = methodRef.getCaller()) != null) {
            member = memberCaller.getMember();
        } else {
            member = null;
        }
        if (member instanceof Method) {
            return (Method) member;
        }
        return null;
    }

    /**
     * Delegates to Android's TextUtils, which returns the layout direction constant (left-to-right
     * or right-to-left) for the locale.
     */
    public static int getLayoutDirection(Locale locale) {
        return TextUtils.getLayoutDirectionFromLocale(locale);
    }

    public static final Descriptor getFirstClassUpperBound(TypeParameter typeParameter) {
        Object found = null;
        for (Object bound : typeParameter.getUpperBounds()) {
            ClassifierDescriptor classifier = ((Descriptor) bound).getConstructor().getClassifier();
            if (classifier instanceof ClassDeclaration) {
                ClassDeclaration declaration = (ClassDeclaration) classifier;
                if (declaration.getKind() != DeclarationKind.INTERFACE
                        && declaration.getKind() != DeclarationKind.ANNOTATION_CLASS) {
                    found = bound;
                    break;
                }
            }
        }
        Descriptor descriptor = (Descriptor) found;
        if (descriptor == null) {
            List upperBounds = typeParameter.getUpperBounds();
            return (Descriptor) ListUtils.first(upperBounds);
        }
        return descriptor;
    }

    /**
     * Builds the name, then "(", then one string per parameter type, then ")", then the return
     * type's string. The join separator is empty, so parameter strings sit side by side, and a
     * method with no parameters gets just "()".
     */
    public static final String getMethodSignature(Method method) {
        String name = method.getName();
        Class[] parameterTypes = method.getParameterTypes();
        String parameters = ArrayUtils.joinToString(parameterTypes, "", "(", ")", DescriptorFunctions.CLASS_DESCRIPTOR, 24);
        Class returnType = method.getReturnType();
        return name + parameters + PrimitiveNames.descriptorOf(returnType);
    }

    /**
     * Chooses between two direction lookups on the layout. For non-empty text, if the character
     * before or after offset lies on the same line as offset, the paragraph direction at offset is
     * returned. Otherwise the bidi run direction is used, which covers empty text and an offset
     * whose neighbours are both on other lines. Example: text "ab" on one line with offset 0 has
     * no previous character, but offset 1 shares the line, so the paragraph direction is taken.
     */
    public static final TextRange selectSpanAt(TextLayout textLayout, int offset) {
        TextState input = textLayout.input;
        SpanSource paragraphs = textLayout.multiParagraph;
        if (input.text.value.length() != 0) {
            int line = paragraphs.getLineForOffset(offset);
            // The offset != 0 and offset != length checks keep both neighbour lookups within
            // 0..length.
            if (offset != 0 && line == paragraphs.getLineForOffset(offset - 1)
                    || offset != input.text.value.length() && line == paragraphs.getLineForOffset(offset + 1)) {
                return textLayout.getParagraphDirection(offset);
            }
        }
        return textLayout.getBidiRunDirection(offset);
    }

    /**
     * True when some upper bound of typeParameter leads back, through its type arguments, to the
     * type constructor of the parameter's owner, as decided by isRecursivelyBoundTo with the same
     * skip set. A non-null typeConstructor also requires that bound's own constructor to equal it,
     * while null accepts any such bound. A parameter with no upper bounds gives false.
     */
    public static final boolean hasRecursiveUpperBound(TypeParameter typeParameter, TypeConstructor typeConstructor, Set set) {
        List upperBounds = typeParameter.getUpperBounds();
        if (!upperBounds.isEmpty()) {
            for (Descriptor bound : (List<Descriptor>) upperBounds) {
                if (isRecursivelyBoundTo(bound, typeParameter.getOwner().getConstructor(), set)
                        && (typeConstructor == null || ObjectUtils.areEqual(bound.getConstructor(), typeConstructor))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Combines, with the multiply-by-31 scheme, four parts: the serial name's hash,
     * Arrays.hashCode of typeNames, a rolling hash of every element's serial name, and a rolling
     * hash of every element's kind, all in element index order. Descriptors with the same name and
     * type arguments but different element names or kinds therefore usually hash differently. A
     * null name or kind contributes 0 to its rolling hash.
     */
    public static final int computeStructuralHash(SerialDescriptor typeName, SerialDescriptor[] typeNames) {
        int result = typeName.getSerialName().hashCode() * 31 + Arrays.hashCode(typeNames);
        int remaining = typeName.getElementsCount();
        int namesHash = 1;
        // remaining counts down from the element count, so count - remaining visits indices 0, 1,
        // and so on in order; for two elements it reads index 0 and then index 1. getElementsCount
        // is read again on each step, so the count must not change during the call.
        while (remaining > 0) {
            int count = typeName.getElementsCount();
            int left = remaining - 1;
            SerialDescriptor element = typeName.getElementDescriptor(count - remaining);
            String name = element.getSerialName();
            namesHash = namesHash * 31 + (name != null ? name.hashCode() : 0);
            remaining = left;
        }
        int remainingKinds = typeName.getElementsCount();
        int kindsHash = 1;
        while (remainingKinds > 0) {
            int count = typeName.getElementsCount();
            int left = remainingKinds - 1;
            SerialKind kind = typeName.getElementDescriptor(count - remainingKinds).getKind();
            kindsHash = kindsHash * 31 + (kind != null ? kind.hashCode() : 0);
            remainingKinds = left;
        }
        // The final fold is (result * 31 + namesHash) * 31 + kindsHash, and int overflow simply
        // wraps, as is usual for hash codes.
        return (result * 31 + namesHash) * 31 + kindsHash;
    }

    /**
     * True when index fits in bitCount bits, meaning 0 <= index < 2^bitCount. Example: bitCount 3
     * accepts 0 through 7 and rejects 8. A negative index goes to Preconditions.illegalState, and
     * false is returned only if that call returns.
     */
    public static boolean isBitIndexValid(long index, int bitCount) {
        if (index >= 0L) {
            return index < 1L << bitCount;
        }
        Preconditions.illegalState("index must not be negative");
        return false;
    }

    public static final boolean isSubtypeOf(Descriptor descriptor, Descriptor descriptor2) {
        return TypeChecker.DEFAULT.isSubtypeOf(descriptor, descriptor2);
    }

    /**
     * Hands descriptor to TypeUtils.withNullability with the flag true and returns the resulting
     * simple type.
     */
    public static final SimpleType toSimpleType(Descriptor descriptor) {
        return TypeUtils.withNullability(descriptor, true);
    }

    /**
     * Maps severityKind's slot in the switch table to a level. Slots 2, 3 and 4 give 2, 3 and 4,
     * while slot 1, a null kind (slot -1) and any other slot give 1. Example: a kind in slot 3
     * fails the tests for 1 and 2, sets level 3, matches 3 and returns 3.
     */
    public static final int toSeverityLevel(SeverityKind severityKind) {
        int mapped;
        if (severityKind == null) {
            mapped = -1;
        } else {
            mapped = SwitchMaps.$SwitchMap$unnamed$SeverityKind[severityKind.ordinal()];
        }
        if (mapped != 1) {
            int level = 2;
            if (mapped != 2) {
                level = 3;
                if (mapped != 3) {
                    level = 4;
                    if (mapped != 4) {
                        return 1;
                    }
                }
            }
            return level;
        }
        return 1;
    }

    /**
     * Serializes params.rank polynomials into one array, 320 bytes each: the first 256
     * coefficients of each are packed as 10-bit values, four values to five bytes, low bits first.
     * The output is sized params.publicKeySize - 32, which must be at least rank * 320, or the
     * arraycopy throws IndexOutOfBoundsException.
     */
    public static byte[] unpackBitsToBytes(PolyVector polyVector, PolyParams params) {
        byte[] out = new byte[params.publicKeySize - 32];
        for (int i = 0; i < params.rank; i++) {
            Poly poly = polyVector.polys[i];
            byte[] packed = new byte[320];
            // Group j turns coefficients 4j..4j+3 into bytes 5j..5j+4. The bytes hold c0 bits 0-7;
            // c0 bits 8-9 with c1 bits 0-5; c1 bits 6-9 with c2 bits 0-3; c2 bits 4-9 with c3 bits
            // 0-1; and c3 bits 2-9. Example: c0 = 0x3FF with the others 0 gives FF 03 00 00 00.
            // Each value is taken as 10 bits wide, since higher bits would overlap the next
            // value's bits in the shared byte.
            for (int j = 0; j < 64; j++) {
                int target = j * 5;
                int[] coefficients = (int[]) poly.coeffs;
                int source = j * 4;
                int c0 = coefficients[source];
                packed[target] = (byte) c0;
                int c1 = coefficients[source + 1];
                packed[target + 1] = (byte) (c0 >> 8 | c1 << 2);
                int c2 = coefficients[source + 2];
                packed[target + 2] = (byte) (c1 >> 6 | c2 << 4);
                int c3 = coefficients[source + 3];
                packed[target + 3] = (byte) (c3 << 6 | c2 >> 4);
                packed[target + 4] = (byte) (c3 >> 2);
            }
            // Polynomial i lands at i * 320, so the blocks follow each other in index order with
            // no gaps.
            System.arraycopy(packed, 0, out, i * 320, 320);
        }
        return out;
    }

    /**
     * Accepts three forms: "HTTP/1.x " with x equal to 0 or 1, "ICY " and "SOURCETABLE ". Each
     * form fixes where the three-digit code starts (9, 4 or 12) and the protocol: HTTP/1.0 for x =
     * 0 and for ICY, HTTP/1.1 for x = 1 and for SOURCETABLE. Any other prefix, a non-numeric code,
     * or a non-space after the code throws ProtocolException quoting the whole line. Example:
     * "HTTP/1.1 404 Not Found" gives HTTP_1_1, 404 and "Not Found", while "ICY 200" gives
     * HTTP_1_0, 200 and an empty message.
     */
    public static StatusLine parseStatusLine(String line) throws ProtocolException {
        boolean http = StringPredicates.startsWith(line, "HTTP/1.", false);
        Protocol protocol = Protocol.HTTP_1_0;
        Protocol http11 = Protocol.HTTP_1_1;
        int codeStart;
        if (http) {
            codeStart = 9;
            // The first nine characters must be "HTTP/1.", the minor digit and a space. A shorter
            // line, or one like "HTTP/1.1x200", fails here before the digit is read.
            if (line.length() < 9 || line.charAt(8) != ' ') {
                throw new ProtocolException("Unexpected status line: ".concat(line));
            }
            // Subtracting 48, the code of '0', turns the minor-version character into its digit;
            // any digit other than 0 or 1 is rejected.
            int minor = line.charAt(7) - 48;
            if (minor != 0) {
                if (minor != 1) {
                    throw new ProtocolException("Unexpected status line: ".concat(line));
                }
                protocol = http11;
            }
        } else if (StringPredicates.startsWith(line, "ICY ", false)) {
            codeStart = 4;
        } else {
            if (!StringPredicates.startsWith(line, "SOURCETABLE ", false)) {
                throw new ProtocolException("Unexpected status line: ".concat(line));
            }
            codeStart = 12;
            protocol = http11;
        }
        // codeEnd is exclusive, so the code is exactly three characters, such as indices 9, 10 and
        // 11 for HTTP lines.
        int codeEnd = codeStart + 3;
        if (line.length() < codeEnd) {
            throw new ProtocolException("Unexpected status line: ".concat(line));
        }
        // The three characters are parsed in base 10, and null means they did not form a number.
        Integer code = StringPredicates.toIntOrNull(10, line.substring(codeStart, codeEnd));
        if (code == null) {
            throw new ProtocolException("Unexpected status line: ".concat(line));
        }
        int codeValue = code;
        String message;
        // A line that ends right after the code is valid and gets an empty message; if more text
        // follows, it must begin with a space.
        if (line.length() > codeEnd) {
            if (line.charAt(codeEnd) != ' ') {
                throw new ProtocolException("Unexpected status line: ".concat(line));
            }
            // The message starts one past the separating space, at codeStart + 4, so "HTTP/1.0 200
            // OK" yields "OK".
            message = line.substring(codeStart + 4);
        } else {
            message = "";
        }
        return new StatusLine(protocol, codeValue, message);
    }

    /**
     * Decodes a serialized annotation into its class name and a map from argument name to
     * constant. Arguments whose value readAnnotationValue returns as null are dropped, not stored
     * as null, so the map can have fewer entries than the serialized argument list.
     */
    public static final AnnotationItemData readAnnotation(ProtoAnnotation protoAnnotation, NameResolver nameResolver) {
        String className = getQualifiedName(nameResolver, protoAnnotation.id);
        Iterable arguments = protoAnnotation.arguments;
        ArrayList pairs = new ArrayList<>();
        for (ProtoArgument argument : (Iterable<ProtoArgument>) arguments) {
            ProtoValue value = argument.value;
            ConstantValue constant = readAnnotationValue(value, nameResolver);
            Pair pair;
            if (constant != null) {
                // The argument name is resolved only for values that decoded, since dropped
                // arguments never need it.
                String name = nameResolver.getString(argument.nameId);
                pair = new Pair(name, constant);
            } else {
                pair = null;
            }
            if (pair != null) {
                pairs.add(pair);
            }
        }
        Map map = MapUtils.toMap(pairs);
        return new AnnotationItemData(className, map);
    }

    /**
     * Turns a serialized annotation value into a constant object chosen by the value's type slot
     * in ProtoTypeMaps. With the IS_UNSIGNED flag, slots 1-4 produce the unsigned byte, short, int
     * and long wrappers from the stored intValue, and any other slot is reported as unexpected.
     * Without the flag, slots 1-13 produce the signed integer, char, float, double, boolean,
     * string, class, enum, annotation and array constants, and a null type yields null.
     * Annotations and arrays recurse through readAnnotation and this method.
     */
    public static final ConstantValue readAnnotationValue(ProtoValue protoValue, NameResolver nameResolver) {
        boolean unsigned = ProtoFlags.IS_UNSIGNED.get(protoValue.flags);
        ValueType type = protoValue.type;
        boolean nonZero = true;
        int mapped = -1;
        if (unsigned) {
            if (type != null) {
                mapped = ProtoTypeMaps.$SwitchMap$unnamed$ValueType[type.ordinal()];
            }
            if (mapped != 1) {
                if (mapped != 2) {
                    if (mapped != 3) {
                        if (mapped == 4) {
                            long value = protoValue.intValue;
                            return new UnsignedLongValue(value);
                        }
                        // An unsigned flag on a slot outside 1-4 is reported, and null is returned
                        // if the reporter returns.
                        IllegalStateReporter.unexpectedValue("Cannot read value of unsigned type: ", protoValue.type);
                        return null;
                    }
                    int value = (int) protoValue.intValue;
                    return new UnsignedIntValue(value);
                }
                // The (short) (int) casts keep the low 16 bits of the stored long; for example
                // 0x12345 becomes 0x2345. The byte and char branches narrow the same way to 8 and
                // 16 bits.
                short value = (short) (int) protoValue.intValue;
                return new UnsignedShortValue(value);
            }
            byte value = (byte) (int) protoValue.intValue;
            return new UnsignedByteValue(value);
        }
        // mapped is still -1 here when type is null, and case -1 turns that into a null result.
        switch (type != null ? ProtoTypeMaps.$SwitchMap$unnamed$ValueType[type.ordinal()] : mapped) {
            case -1:
                return null;
            case 1:
                {
                    byte value = (byte) (int) protoValue.intValue;
                    return new ByteValue(value);
                }
            case 2:
                {
                    short value = (short) (int) protoValue.intValue;
                    return new ShortValue(value);
                }
            case 3:
                {
                    int value = (int) protoValue.intValue;
                    return new IntValue(value);
                }
            case 4:
                {
                    long value = protoValue.intValue;
                    return new LongValue(value);
                }
            case 5:
                {
                    char value = (char) (int) protoValue.intValue;
                    return new CharValue(value);
                }
            case 6:
                {
                    float value = protoValue.floatValue;
                    return new FloatValue(value);
                }
            case 7:
                {
                    double value = protoValue.doubleValue;
                    return new DoubleValue(value);
                }
            case 8:
                {
                    // nonZero is never changed from true, so any non-zero intValue reads as true
                    // and only 0 reads as false.
                    boolean value = protoValue.intValue == 0L ? false : nonZero;
                    return new BooleanValue(value);
                }
            case 9:
                {
                    // Strings are stored as indices into the resolver's string table, so only the
                    // index is carried in the value.
                    String value = nameResolver.getString(protoValue.stringValue);
                    return new StringValue(value);
                }
            case 10:
                {
                    String className = getQualifiedName(nameResolver, protoValue.classId);
                    int dimensions = protoValue.arrayDimensionCount;
                    // A dimension count of 0 means a plain class literal, and a positive count
                    // wraps the same class name in an array-class value with that many dimensions.
                    if (dimensions == 0) {
                        return new ClassValue(className);
                    }
                    return new ArrayClassValue(className, dimensions);
                }
            case 11:
                {
                    String className = getQualifiedName(nameResolver, protoValue.classId);
                    // An enum entry is the owning class name plus the entry name, each resolved
                    // separately.
                    String entryName = nameResolver.getString(protoValue.enumValueId);
                    return new EnumValue(className, entryName);
                }
            case 12:
                {
                    ProtoAnnotation annotation = protoValue.annotation;
                    AnnotationItemData data = readAnnotation(annotation, nameResolver);
                    return new AnnotationValue(data);
                }
            case 13:
                {
                    Iterable elements = protoValue.arrayElements;
                    ArrayList list = new ArrayList<>();
                    // Elements that decode to null are dropped, so the array constant can be
                    // shorter than the serialized list.
                    for (ProtoValue element : (Iterable<ProtoValue>) elements) {
                        ConstantValue constant = readAnnotationValue(element, nameResolver);
                        if (constant != null) {
                            list.add(constant);
                        }
                    }
                    return new ArrayValue(list);
                }
            // Reached only for a slot outside -1 and 1-13; ErrorReporter.noWhenBranchMatched
            // reports it, and null is returned if that call returns.
            default:
                ErrorReporter.noWhenBranchMatched();
                return null;
        }
    }

    /**
     * Returns descriptor unchanged when it carries no annotations and none are being added, which
     * avoids a rebuild. Otherwise the unwrapped type gets its attribute set replaced by
     * mergeAnnotations' result, which removes any earlier annotation item and adds one for
     * annotations when that is non-empty.
     */
    public static final Descriptor withAnnotations(Descriptor descriptor, Annotations annotations) {
        if (descriptor.getAnnotations().isEmpty() && annotations.isEmpty()) {
            return descriptor;
        }
        return descriptor.unwrap().replaceAttributes(mergeAnnotations(descriptor.getAttributes(), annotations));
    }

    /**
     * Swaps the annotation item in an attribute set for one built from annotations. If the set
     * already holds this exact Annotations object, compared by reference, it is returned
     * unchanged. Otherwise any existing annotation item is filtered out, and a new set is built
     * only when an entry was really removed. Then, if annotations is non-empty and the item's id
     * slot is free, a new AnnotationItem is added. With empty annotations the result is the set
     * minus its old item.
     */
    public static final AnnotationSet mergeAnnotations(AnnotationSet annotationSet, Annotations annotations) {
        if (AnnotationsAttributeAccess.annotationsOf(annotationSet) == annotations) {
            return annotationSet;
        }
        AnnotationItem existing = (AnnotationItem) AnnotationsAttributeAccess.DELEGATE.getValue(annotationSet,
                AnnotationsAttributeAccess.PROPERTIES[0]);
        if (existing != null) {
            AnnotationSet filtered;
            if (!annotationSet.isEmpty()) {
                Iterable entries = annotationSet.entries;
                ArrayList list = new ArrayList<>();
                for (Object entry : entries) {
                    if (!ObjectUtils.areEqual((AnnotationItem) entry, existing)) {
                        list.add(entry);
                    }
                }
                // Comparing sizes shows whether filtering removed anything; if nothing was
                // removed, the original set is kept instead of allocating an equal copy.
                if (list.size() != annotationSet.entries.getSize()) {
                    filtered = TaggedValue.create(list);
                } else {
                    filtered = annotationSet;
                }
            } else {
                filtered = annotationSet;
            }
            if (filtered != null) {
                annotationSet = filtered;
            }
        }
        if (annotations.iterator().hasNext() || !annotations.isEmpty()) {
            AnnotationItem added = new AnnotationItem(annotations);
            TaggedValue factory = AnnotationSet.FACTORY;
            ClassReference reference = ReflectionFactory.INSTANCE.getOrCreateKotlinClass(AnnotationItem.class);
            String qualifiedName = reference.getQualifiedName();
            // The id comes from the factory keyed by AnnotationItem's qualified class name, which
            // is the slot an existing item occupies. A set that still holds such an item is
            // therefore returned without adding a second one.
            int id = factory.getId(qualifiedName);
            if (annotationSet.entries.get(id) == null) {
                // An empty set becomes a fresh AnnotationSet holding only the new item; otherwise
                // the item is appended to the existing entries and a new set is created from that
                // list.
                if (annotationSet.isEmpty()) {
                    return new AnnotationSet(Builders.listOf(added));
                }
                return TaggedValue.create(ListUtils.plus(ListUtils.toList(annotationSet), added));
            }
        }
        return annotationSet;
    }

    /**
     * Rewrites a type so that each bound whose constructor has a classifier and declared
     * parameters gets one TypeProjection per parameter as its arguments, replacing the old ones. A
     * flexible type has its lower and upper bounds rewritten separately and then recombined, and a
     * plain bound type is rewritten alone. Any other unwrapped kind is reported as an unmatched
     * branch. The result then inherits enhancement from the original unwrapped type. Example: a
     * constructor with parameters P and Q ends up with arguments [projection(P), projection(Q)].
     */
    public static final SimpleType expandFlexibleBounds(Descriptor descriptor) {
        SimpleType unwrapped = descriptor.unwrap();
        SimpleType result;
        if (unwrapped instanceof FlexibleType) {
            FlexibleType flexibleType = (FlexibleType) unwrapped;
            BoundType lower = flexibleType.lowerBound;
            if (!lower.getConstructor().getParameters().isEmpty() && lower.getConstructor().getClassifier() != null) {
                Iterable parameters = lower.getConstructor().getParameters();
                // collectionSizeOrDefault presizes the list from the parameter count, falling back
                // to 10 when the size cannot be read.
                ArrayList projections = new ArrayList<>(Builders.collectionSizeOrDefault(parameters, 10));
                for (TypeParameter parameter : (Iterable<TypeParameter>) parameters) {
                    projections.add(new TypeProjection(parameter));
                }
                lower = SharedOps.replaceArguments(lower, projections, null, 2);
            }
            BoundType upper = flexibleType.upperBound;
            if (!upper.getConstructor().getParameters().isEmpty() && upper.getConstructor().getClassifier() != null) {
                Iterable parameters = upper.getConstructor().getParameters();
                ArrayList projections = new ArrayList<>(Builders.collectionSizeOrDefault(parameters, 10));
                for (TypeParameter parameter : (Iterable<TypeParameter>) parameters) {
                    projections.add(new TypeProjection(parameter));
                }
                upper = SharedOps.replaceArguments(upper, projections, null, 2);
            }
            // The two rewritten bounds are recombined into a new flexible type, so each bound
            // keeps its own constructor.
            result = JavaTypes.flexibleType(lower, upper);
        } else {
            if (!(unwrapped instanceof BoundType)) {
                ErrorReporter.noWhenBranchMatched();
                return null;
            }
            BoundType boundType = (BoundType) unwrapped;
            result = boundType;
            // A bound without parameters or without a classifier is kept as is, and only the
            // enhancement step below applies.
            if (!result.getConstructor().getParameters().isEmpty() && result.getConstructor().getClassifier() != null) {
                Iterable parameters = result.getConstructor().getParameters();
                ArrayList projections = new ArrayList<>(Builders.collectionSizeOrDefault(parameters, 10));
                for (TypeParameter parameter : (Iterable<TypeParameter>) parameters) {
                    projections.add(new TypeProjection(parameter));
                }
                result = SharedOps.replaceArguments(boundType, projections, null, 2);
            }
        }
        return SimpleTypes.inheritEnhancement(result, unwrapped);
    }

    /**
     * Draws an APK picker made of three parts. First comes a header row with icon, title and an
     * optional refresh button, then one clickable card per APK or an empty-state card, then a text
     * field for typing a path. A card counts as selected when selectedPath equals its sourcePath,
     * its file's absolute path or its package name, and clicking it calls onSelect with that APK.
     * The path field appears when the list is empty or after the remembered manualEntry flag,
     * which starts false, is switched on by the button under the list.
     */
    public static final void apkSelector(int changed, Callback onRefresh, ValueCallback onSelect, UiComposer composer,
            String selectedPath, List apks) {
        composer.startRestartGroup(-383974668);
        // Each parameter sets one bit of its own pair, the higher one when the value changed since
        // the last composition: 4 or 2 for selectedPath, 32 or 16 for apks, 256 or 128 for
        // onSelect, and 2048 or 1024 for onRefresh.
        int dirty = changed | (composer.changed(selectedPath) ? 4 : 2) | (composer.changed(apks) ? 32 : 16)
                | (composer.changedInstance(onSelect) ? 256 : 128) | (composer.changedInstance(onRefresh) ? 2048 : 1024);
        // The body is skipped only when bit 0 is clear and the masked bits equal 1170, which is 2
        // + 16 + 128 + 1024, meaning every parameter reported unchanged. A single change, such as
        // apks setting 32 instead of 16, makes the value differ, and the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // Remembered slots are read in call order, so the number and order of rememberedValue
            // calls must match on every composition. EMPTY marks a slot that has not been filled
            // yet.
            Object remembered = composer.rememberedValue();
            MarkerValue empty = ComposeStateKeys.EMPTY;
            if (remembered == empty) {
                remembered = StateKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            StateHolder manualEntry = (StateHolder) remembered;
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(
                    new SpacedArrangement(8.0F, true, new Preconditions(0)), AppLabel.START_ALIGNMENT, composer, 6);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap columnLocals = composer.currentLocalMap();
            ModifierRoot modifier = ModifierRoot.INSTANCE;
            UiModifier columnModifier = ModifierMaterializer.materialize(composer, modifier);
            // Every layout node follows the same order: start a reusable node, create it when
            // inserting or reuse the existing one, then set the measure policy, locals, key hash,
            // init and modifier. Each node opened this way is closed later with end(true).
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = AppLabel.SET_MEASURE_POLICY;
            ComposeHelpers.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalMap = AppLabel.SET_LOCAL_MAP;
            ComposeHelpers.set(setLocalMap, composer, columnLocals);
            Integer keyHash = columnKeyHash;
            NodeSetter setKeyHash = AppLabel.SET_KEY_HASH;
            ComposeHelpers.set(setKeyHash, composer, keyHash);
            NodeInit nodeInit = AppLabel.NODE_INIT;
            ComposeHelpers.init(composer, nodeInit);
            NodeSetter setModifier = AppLabel.SET_MODIFIER;
            ComposeHelpers.set(setModifier, composer, columnModifier);
            UiModifier headerModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            MarkerValue spaceBetween = Arrangements.SPACE_BETWEEN;
            VerticalAlignment centerVertically = AppLabel.CENTER_VERTICALLY;
            RowMeasurePolicy headerPolicy = RowPolicies.rowPolicy(spaceBetween, centerVertically, composer, 54);
            int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap headerLocals = composer.currentLocalMap();
            UiModifier headerMaterialized = ModifierMaterializer.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(setMeasurePolicy, composer, headerPolicy);
            ComposeHelpers.set(setLocalMap, composer, headerLocals);
            Layouts.updateKeyHash(headerKeyHash, composer, setKeyHash, composer, nodeInit);
            ComposeHelpers.set(setModifier, composer, headerMaterialized);
            RowMeasurePolicy titlePolicy = RowPolicies.rowPolicy(Arrangements.START, centerVertically, composer, 48);
            int titleKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap titleLocals = composer.currentLocalMap();
            UiModifier titleModifier = ModifierMaterializer.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(setMeasurePolicy, composer, titlePolicy);
            ComposeHelpers.set(setLocalMap, composer, titleLocals);
            Layouts.updateKeyHash(titleKeyHash, composer, setKeyHash, composer, nodeInit);
            ComposeHelpers.set(setModifier, composer, titleModifier);
            UiModifier iconModifier = SizeModifiers.size(modifier, 18.0F);
            LocalKey localColors = AppSpacing.LOCAL_COLORS;
            long primary = ((AppDimens) composer.consume(localColors)).primary;
            IconDrawer.icon(IconGlyph.Android, iconModifier, primary, composer, 54, 0);
            Spacers.spacer(composer, SizeModifiers.width(modifier, 6.0F));
            TextStyleSpec titleStyle = ((TypeScale) composer.consume(TypographyKey.LOCAL_TYPE_SCALE)).titleSmall;
            AppText.text("\u9009\u62e9\u5b89\u88c5 APK", null, 0L, 0L, FontWeights.BOLD, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, titleStyle, composer, 1572870, 0, 131006);
            // Closes the title row; the end(true) after the refresh branch then closes the header
            // row.
            composer.end(true);
            // Both branches open a replace group with its own key and close it, so the slot table
            // keeps the same shape whether or not a refresh action is given.
            if (onRefresh != null) {
                composer.startReplaceGroup(691802984);
                Padding padding = new Padding(8.0F, 2.0F, 8.0F, 2.0F);
                // dirty >> 9 & 0xe moves onRefresh's pair (2048 or 1024) down to 4 or 2, the first
                // parameter position in the button's own flags.
                Buttons.textButton(dirty >> 9 & 0xe | 0x30c00000, 382, null, onRefresh, StaticContent.REFRESH_LABEL, composer,
                        null, padding, null, false);
                composer.end(false);
            } else {
                composer.startReplaceGroup(692202760);
                composer.end(false);
            }
            composer.end(true);
            if (!apks.isEmpty()) {
                composer.startReplaceGroup(1864868580);
                composer.startReplaceGroup(-909674006);
                Iterator iterator = apks.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    int nextIndex = index + 1;
                    // index is an int counter, so a negative value means it wrapped around, and
                    // Builders.throwIndexOverflow reports it.
                    if (index < 0) {
                        Builders.throwIndexOverflow();
                        throw null;
                    }
                    ApkInfo apk = (ApkInfo) item;
                    boolean selected;
                    // An APK is matched by any of three identifiers, so a path typed by hand, a
                    // file path or a package name can each mark its card.
                    if (!selectedPath.equals(apk.sourcePath) && !selectedPath.equals(apk.file.getAbsolutePath())
                            && !selectedPath.equals(apk.packageName)) {
                        selected = false;
                    } else {
                        selected = true;
                    }
                    CornerShape shape = Shapes.rounded(10.0F);
                    long background;
                    if (selected) {
                        composer.startReplaceGroup(-873116860);
                        background = ColorUtils.withAlpha(0.35F, AppLabel.colorScheme(composer).accent);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-873002284);
                        background = AppLabel.colorScheme(composer).surface;
                        composer.end(false);
                    }
                    // A selected card is set apart by a translucent accent background, a
                    // primary-coloured border and a wider 1.5 border instead of 1.0.
                    float borderWidth = selected ? 1.5F : 1.0F;
                    long borderColor;
                    if (selected) {
                        composer.startReplaceGroup(-872751463);
                        borderColor = AppLabel.colorScheme(composer).primary;
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-872657006);
                        borderColor = AppLabel.colorScheme(composer).outline;
                        composer.end(false);
                    }
                    BorderStrokeSpec border = Borders.stroke(borderWidth, borderColor);
                    UiModifier cardModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                    // The click callback is rebuilt when onSelect changed, which shows as its pair
                    // equal to 256, or when this APK is a different instance. Otherwise the
                    // remembered ActionDispatcher is reused.
                    boolean clickChanged = (dirty & 0x380) == 256 | composer.changedInstance(apk);
                    Object onClick = composer.rememberedValue();
                    if (clickChanged || onClick == empty) {
                        onClick = new ActionDispatcher(26, onSelect, apk);
                        composer.updateRememberedValue(onClick);
                    }
                    Cards.clickableCard((Callback) onClick, cardModifier, false, shape, background, 0L, 0.0F, 0.0F, border, null,
                            Builders.rememberComposableLambda(-1141647333, new ApkCardContent(apk, selected, index), composer),
                            composer, 48, 740);
                    index = nextIndex;
                }
                composer.end(false);
                // The toggle callback captures only the manualEntry holder, which never changes,
                // so it is built once and then reused.
                Object toggle = composer.rememberedValue();
                if (toggle == empty) {
                    toggle = new ProgressTick(18, manualEntry);
                    composer.updateRememberedValue(toggle);
                }
                Callback onToggle = (Callback) toggle;
                Padding noPadding = new Padding(0.0F, 0.0F, 0.0F, 0.0F);
                Buttons.textButton(817889286, 382, null, onToggle,
                        Builders.rememberComposableLambda(-465057050, new ExpandLabel(20, manualEntry), composer), composer,
                        null, noPadding, null, false);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1869443343);
                CornerShape shape = Shapes.rounded(10.0F);
                long surface = ((AppDimens) composer.consume(localColors)).surface;
                BorderStrokeSpec border = Borders.stroke(1.0F, ((AppDimens) composer.consume(localColors)).outline);
                Cards.card(SizeModifiers.fillMaxWidth(modifier, 1.0F), shape, surface, 0L, 0.0F, 0.0F, border,
                        StaticContent.EMPTY_HINT, composer, 12582918, 56);
                composer.end(false);
            }
            // The path field is shown when there are no APKs or when manual entry is on; in the
            // other case an empty group keeps the slot layout fixed.
            if (!apks.isEmpty() && !(Boolean) manualEntry.getValue()) {
                composer.startReplaceGroup(1870856292);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1870598434);
                // dirty & 0xe passes selectedPath's pair through, and dirty >> 3 & 0x70 moves
                // onSelect's pair from 256 or 128 to 32 or 16, matching the field's value and
                // change-callback positions.
                StateKt.outlinedTextField(selectedPath, onSelect, SizeModifiers.fillMaxWidth(modifier, 1.0F), false, false, null,
                        StaticContent.PATH_LABEL, null, null, null, null, false, null, null, null, true, 0, 0, null, null,
                        composer, dirty & 0xe | 0x180180 | dirty >> 3 & 0x70, 12582912, 8257464);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null restart scope gets a block that calls this function again with the same
        // arguments, so a later recomposition can redraw this group on its own.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ApkSelectorRestarter(selectedPath, apks, onSelect, onRefresh, changed, 24);
        }
    }

    /**
     * Returns modifier unchanged when elevation is zero or negative, that is, when Dps.compare is
     * not above 0. A positive elevation appends a ShadowElement with clipping on and
     * ShadowDefaults.COLOR for both colour arguments. Example: elevation 0 returns the same
     * modifier, while elevation 4 adds a clipped shadow in shape.
     */
    public static UiModifier withShadow(UiModifier modifier, float elevation, CornerShape shape) {
        boolean clip = Dps.compare(elevation, 0.0F) > 0;
        long color = ShadowDefaults.COLOR;
        if (Dps.compare(elevation, 0.0F) <= 0 && !clip) {
            return modifier;
        }
        return modifier.then(new ShadowElement(elevation, shape, clip, color, color));
    }

    /**
     * Shows a dialog holding two saveable text states, the password and its confirmation, each
     * seeded by its own remembered StateInitializer. Their equality, matches, is recomputed on
     * every composition and passed to both the confirm button and the field content, so both
     * follow the typing. The dismiss button is built from passwordSet, onRemove and onDismiss, and
     * the title from passwordSet.
     */
    public static final void passwordDialog(boolean passwordSet, Callback onDismiss, ValueCallback onConfirm, Callback onRemove,
            UiComposer composer, int changed) {
        composer.startRestartGroup(573079322);
        int dirty = changed | (composer.changed(passwordSet) ? 4 : 2) | (composer.changedInstance(onDismiss) ? 32 : 16)
                | (composer.changedInstance(onConfirm) ? 256 : 128) | (composer.changedInstance(onRemove) ? 2048 : 1024);
        // The body is skipped only when bit 0 is clear and all four parameters are unchanged: 2 +
        // 16 + 128 + 1024 = 1170.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Object[] noInputs = new Object[0];
            Object remembered = composer.rememberedValue();
            MarkerValue empty = ComposeStateKeys.EMPTY;
            if (remembered == empty) {
                remembered = new StateInitializer(28);
                composer.updateRememberedValue(remembered);
            }
            StateHolder password = (StateHolder) SaveableState.rememberSaveable(noInputs, (Callback) remembered, composer, 48);
            Object[] noInputs1 = new Object[0];
            Object remembered1 = composer.rememberedValue();
            if (remembered1 == empty) {
                remembered1 = new StateInitializer(29);
                composer.updateRememberedValue(remembered1);
            }
            StateHolder confirmation = (StateHolder) SaveableState.rememberSaveable(noInputs1, (Callback) remembered1, composer, 48);
            boolean matches = ObjectUtils.areEqual((String) password.getValue(), (String) confirmation.getValue());
            // dirty >> 3 & 0xe moves onDismiss's pair from 32 or 16 down to 4 or 2, the dialog's
            // first parameter position.
            Dialogs.alertDialog(onDismiss,
                    Builders.rememberComposableLambda(-1105276044, new ConfirmButtonContent(onConfirm, password, matches, 4), composer),
                    null,
                    Builders.rememberComposableLambda(1784499574, new DismissButtonContent(passwordSet, onRemove, onDismiss, 2), composer),
                    Builders.rememberComposableLambda(1081903735, new DialogTitle(passwordSet, 19), composer),
                    Builders.rememberComposableLambda(379307896, new PasswordFieldsContent(password, matches, confirmation, 2), composer),
                    composer, dirty >> 3 & 0xe | 0x36c30, 68);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LoopContent(passwordSet, onDismiss, onConfirm, onRemove, changed, 1);
        }
    }

    /**
     * Writes the low length bytes of value in big-endian order, filling the array from the last
     * byte backward. Positions beyond eight bytes get zero because the unsigned shift empties
     * value. Example: value 0x0102 with length 4 gives 00 00 01 02, and with length 1 gives 02.
     */
    public static byte[] longToBytes(long value, int length) {
        byte[] bytes = new byte[length];
        for (int i = length - 1; i >= 0; i--) {
            bytes[i] = (byte) (int) value;
            value >>>= 8;
        }
        return bytes;
    }

    /**
     * Wraps surfaceBox with a header that renders count, after filling in defaults for omitted
     * arguments. In defaults, bit 2 means modifier was omitted, bit 8 means contentColor was
     * omitted, and 0x20 means action was omitted. When defaults are computed, the header argument
     * is replaced by a remembered lambda built from count. On a recomposition with valid defaults,
     * the header passed in is kept.
     */
    public static final void countedSurfaceBox(int count, UiModifier modifier, long containerColor, long contentColor,
            TripleCallback header, PairCallback action, ComposableLambda body, UiComposer composer, int changed, int defaults) {
        composer.startRestartGroup(563434725);
        int dirty = (composer.changed(count) ? 4 : 2) | changed;
        int modifierDefault = defaults & 2;
        int withModifier;
        if (modifierDefault != 0) {
            // An omitted modifier has both bits of its pair set (0x30), so it is not compared
            // against the previous value.
            withModifier = dirty | 0x30;
        } else {
            withModifier = dirty | (composer.changed(modifier) ? 32 : 16);
        }
        // containerColor is compared only when the caller left its pair blank in changed.
        // contentColor is compared only when it was not omitted; otherwise its pair gets 1024.
        int withColors = ((changed & 0x180) == 0 ? withModifier | (composer.changed(containerColor) ? 256 : 128) : withModifier)
                | ((defaults & 8) == 0 && composer.changed(contentColor) ? 2048 : 1024);
        // 0x6000 sets both bits of header's pair (8192 and 16384), so header is never compared;
        // 0x36000 does the same for header and action when action is omitted.
        int flags = withColors | 0x6000;
        int actionDefault = defaults & 0x20;
        PairCallback actionValue;
        if (actionDefault != 0) {
            flags = 0x36000 | withColors;
            actionValue = action;
        } else if ((0x30000 & changed) == 0) {
            actionValue = action;
            flags |= composer.changedInstance(action) ? 131072 : 65536;
        } else {
            actionValue = action;
        }
        UiModifier modifierValue;
        TripleCallback headerValue;
        // The body is skipped only when bit 0 is clear and the masked flags equal 599186. That
        // number is 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288, the lower bit of each of the
        // seven parameter pairs.
        if (composer.shouldExecute(flags & 1, (0x92493 & flags) != 599186)) {
            composer.startDefaults();
            // When bit 0 of changed is set and defaults are still valid, the earlier defaults
            // stand, and the header passed in is used as given.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    // Clearing 0x1c00 drops contentColor's recorded flags, since its value here
                    // comes from the theme and not from the caller.
                    flags &= ~0x1c00;
                }
                headerValue = header;
            } else {
                // Otherwise defaults are filled in: modifier becomes ModifierRoot.INSTANCE,
                // contentColor becomes the CONTAINER colour, and action becomes
                // DefaultMapping.INSTANCE when it was omitted.
                if (modifierDefault != 0) {
                    modifier = ModifierRoot.INSTANCE;
                }
                if ((defaults & 8) != 0) {
                    contentColor = AppSpacing.colorFor(ColorTokens.CONTAINER, composer);
                    flags &= ~0x1c00;
                }
                ComposableLambda countHeader = Builders.rememberComposableLambda(959948692, new CountContent(count), composer);
                actionValue = actionDefault != 0 ? DefaultMapping.INSTANCE : actionValue;
                headerValue = countHeader;
            }
            modifierValue = modifier;
            composer.endDefaults();
            // flags >> 3 removes count's three bits so the remaining pairs line up with
            // surfaceBox's parameters, modifier first; & 0x7fffe clears the bit shifted into
            // position 0.
            surfaceBox(modifierValue, containerColor, contentColor, headerValue, actionValue, body, composer,
                    flags >> 3 & 0x7fffe);
        } else {
            composer.skipToGroupEnd();
            modifierValue = modifier;
            headerValue = header;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps the resolved modifier, header and action, so a restart
            // redraws with the same values.
            scope.block = new WrapLambda(count, modifierValue, containerColor, contentColor, headerValue, actionValue, body,
                    changed, defaults);
        }
    }

    /**
     * Empty annotations map to the shared AnnotationSet.EMPTY, and any others become a set holding
     * a single AnnotationItem that wraps them.
     */
    public static final AnnotationSet annotationsToAttributes(Annotations annotations) {
        if (annotations.isEmpty()) {
            return AnnotationSet.EMPTY;
        }
        List list = Builders.listOf(new AnnotationItem(annotations));
        return TaggedValue.create(list);
    }

    /**
     * Draws label in the small title style with medium weight, in the theme's primary colour, with
     * padding values 4, 0, 0 and 4. The body is skipped only when bit 0 is clear and label's pair
     * reports unchanged, that is, when (changed & 3) == 2.
     */
    public static final void sectionLabel(String label, UiComposer composer, int changed) {
        composer.startRestartGroup(-1725907465);
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            TextStyleSpec style = TextStyleSpec.copy(((TypeScale) composer.consume(TypographyKey.LOCAL_TYPE_SCALE)).titleSmall,
                    0L, 0L, FontWeights.MEDIUM, null, 0L, 0L, null, null, 16777211);
            long color = ((AppDimens) composer.consume(AppSpacing.LOCAL_COLORS)).primary;
            SharedOps.labelText(label, ObjectUtils.padding(ModifierRoot.INSTANCE, 4.0F, 0.0F, 0.0F, 4.0F, 6), color, 0L, null,
                    null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 54, 0, 65528);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TextSlot(label, changed, 2);
        }
    }

    /**
     * Formats the serial name followed by one entry per element index from 0 up to the element
     * count, joined with ", " inside parentheses. Each entry comes from TypeArgs(1, typeName), and
     * a descriptor with zero elements gives just the name followed by "()".
     */
    public static final String describeDescriptor(SerialDescriptor typeName) {
        return ListUtils.joinToString(MathUtil.until(0, typeName.getElementsCount()), ", ", typeName.getSerialName() + "(", ")",
                new TypeArgs(1, typeName), 24);
    }

    /**
     * Shows alert in a dialog whose first lambda slot is a DismissWrapper around onDismiss and
     * whose two content slots are AlertSlot views of the same alert with selectors 0 and 1. The
     * body is skipped only when bit 0 is clear and both parameters are unchanged: 2 + 16 = 18.
     */
    public static final void messageDialog(AlertData alert, Callback onDismiss, UiComposer composer, int changed) {
        composer.startRestartGroup(793906585);
        int dirty = changed | (composer.changedInstance(alert) ? 4 : 2) | (composer.changedInstance(onDismiss) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            StaticContent.alertDialog(onDismiss,
                    Builders.rememberComposableLambda(2074827345, new DismissWrapper(onDismiss, 18, (byte) 0), composer), null,
                    null, Builders.rememberComposableLambda(-1642501171, new AlertSlot(alert, 0), composer),
                    Builders.rememberComposableLambda(-1498091476, new AlertSlot(alert, 1), composer), null, 0L, 0L, 0L, 0L,
                    null, composer, dirty >> 3 & 0xe | 0x1b0030, 16284);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DialogRestarter(changed, 2, alert, onDismiss);
        }
    }

    /**
     * Equal to toolPath("hello-tool") followed by "/bin/hello", though it is built by direct
     * concatenation rather than through toolPath.
     */
    public static String helloToolBinary() {
        return "/opt/taixu/tools/".concat("hello-tool").concat("/bin/hello");
    }

    /**
     * Builds the SSH server screen from a view model's streams. It collects seven streams as state
     * and keeps saveable port and user inputs. Two effects run, keyed on the configured address
     * with the port and with the username. The screen can show a message dialog and a password
     * dialog. The top bar's title follows the server state, and its actions are disabled while the
     * model is busy, installing or starting.
     */
    public static final void sshServerScreen(Callback onBack, ViewModelHolder viewModel, UiComposer composer, int changed) {
        composer.startRestartGroup(-68252665);
        // viewModel's pair is fixed at 0x10, its lower bit, so it never counts as changed;
        // skipping therefore depends only on onBack, with (dirty & 0x13) == 18.
        int dirty = changed | (composer.changedInstance(onBack) ? 4 : 2) | 0x10;
        boolean notBusy = false;
        ViewModelHolder restartViewModel;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            composer.startDefaults();
            ViewModelHolder model;
            // On a recomposition with valid defaults the model passed in is reused. Otherwise the
            // model is obtained from the current ViewModelStoreOwner through a remembered factory
            // and the owner's extras, and a missing owner raises illegalState.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                model = viewModel;
            } else {
                StoreOwner owner = ViewModelOwners.current(composer);
                if (owner == null) {
                    Preconditions.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = MathUtil.rememberFactory(MathUtil.factoryOf(owner), composer);
                ExtrasBundle extras = MathUtil.extrasOf(owner);
                model = (ViewModelHolder) ComposeHelpers.viewModel(
                        ReflectionFactory.INSTANCE.getOrCreateKotlinClass(ViewModelHolder.class), owner, factory, extras, composer);
            }
            composer.endDefaults();
            // Every stream is collected as state, so an emission from any of them recomposes this
            // screen.
            StateHolder config = ObjectUtils.collectAsState(model.config, composer);
            StateHolder status = ObjectUtils.collectAsState(model.status, composer);
            ReadableState busy = ObjectUtils.collectAsState(model.busy, composer);
            ReadableState message = ObjectUtils.collectAsState(model.message, composer);
            StateHolder permission = ObjectUtils.collectAsState(model.permission, composer);
            StateHolder logState = ObjectUtils.collectAsState(model.logState, composer);
            StateHolder extraState = ObjectUtils.collectAsState(model.extraState, composer);
            Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
            Object[] noInputs = new Object[0];
            // The initializer for the saveable port field is rebuilt whenever config changes, so
            // it always reads the current config.
            boolean configChanged = composer.changed(config);
            Object remembered = composer.rememberedValue();
            MarkerValue empty = ComposeStateKeys.EMPTY;
            if (configChanged || remembered == empty) {
                remembered = new ConfigFieldInit(config, 8);
                composer.updateRememberedValue(remembered);
            }
            StateHolder portInput = (StateHolder) SaveableState.rememberSaveable(noInputs, (Callback) remembered, composer, 0);
            Object[] noInputs1 = new Object[0];
            boolean configChanged1 = composer.changed(config);
            Object remembered1 = composer.rememberedValue();
            if (configChanged1 || remembered1 == empty) {
                remembered1 = new ConfigFieldInit(config, 9);
                composer.updateRememberedValue(remembered1);
            }
            StateHolder userInput = (StateHolder) SaveableState.rememberSaveable(noInputs1, (Callback) remembered1, composer, 0);
            Object[] noInputs2 = new Object[0];
            Object remembered2 = composer.rememberedValue();
            if (remembered2 == empty) {
                remembered2 = new StateInitializer(27);
                composer.updateRememberedValue(remembered2);
            }
            StateHolder showPasswordDialog = (StateHolder) SaveableState.rememberSaveable(noInputs2, (Callback) remembered2,
                    composer, 48);
            String address = ((AgentPanel) config.getValue()).address;
            Integer port = ((AgentPanel) config.getValue()).port;
            boolean portChanged = composer.changed(portInput) | composer.changed(config);
            Object remembered3 = composer.rememberedValue();
            if (portChanged || remembered3 == empty) {
                remembered3 = new ScopeContent(config, portInput, null, 4);
                composer.updateRememberedValue(remembered3);
            }
            // Keyed by the configured address and port, so this effect restarts when either
            // changes. Its block is built from config and portInput and is rebuilt when either of
            // those changes.
            Effects.launchedEffect(address, port, (PairCallback) remembered3, composer);
            String address1 = ((AgentPanel) config.getValue()).address;
            String username = ((AgentPanel) config.getValue()).username;
            boolean userChanged = composer.changed(userInput) | composer.changed(config);
            Object remembered4 = composer.rememberedValue();
            if (userChanged || remembered4 == empty) {
                remembered4 = new ScopeContent(config, userInput, null, 5);
                composer.updateRememberedValue(remembered4);
            }
            // Same pattern as the port effect, keyed by address and username, with userInput as
            // the field.
            Effects.launchedEffect(address1, username, (PairCallback) remembered4, composer);
            // A non-null message opens an alert; the null branch keeps an empty group with the
            // neighbouring key so the slot layout stays stable.
            String text = (String) message.getValue();
            if (text == null) {
                composer.startReplaceGroup(-1794401177);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1794401176);
                boolean modelChanged = composer.changedInstance(model);
                Object consume = composer.rememberedValue();
                // The dismiss callback is a ConsumerRef bound to the model's consumeMessage and is
                // rebuilt only when the model instance changes.
                if (modelChanged || consume == empty) {
                    ConsumerRef reference = new ConsumerRef(0, model, ViewModelHolder.class, "consumeMessage",
                            "consumeMessage()V", 0, 27);
                    composer.updateRememberedValue(reference);
                    consume = reference;
                }
                Dialogs.alertDialog((Callback) (LifecycleScope) consume,
                        Builders.rememberComposableLambda(1608541551, new SlotContent(13, model), composer), null, null,
                        Builders.rememberComposableLambda(-649318964, new PermissionSlot(permission, 12), composer),
                        Builders.rememberComposableLambda(1461372395, new TextSlot(text, 3), composer), composer, 221232, 76);
                composer.end(false);
            }
            // The password dialog is driven by the saveable showPasswordDialog flag. Its dismiss,
            // confirm and remove callbacks each capture that flag, and confirm and remove also
            // capture the model.
            if ((Boolean) showPasswordDialog.getValue()) {
                composer.startReplaceGroup(-1794032214);
                boolean passwordSet = ((AgentPanel) config.getValue()).passwordSet;
                boolean dialogChanged = composer.changed(showPasswordDialog);
                Object dismiss = composer.rememberedValue();
                if (dialogChanged || dismiss == empty) {
                    dismiss = new DismissAction(23, showPasswordDialog);
                    composer.updateRememberedValue(dismiss);
                }
                Callback onDismiss = (Callback) dismiss;
                boolean confirmChanged = composer.changed(showPasswordDialog) | composer.changedInstance(model);
                Object confirm = composer.rememberedValue();
                if (confirmChanged || confirm == empty) {
                    confirm = new DispatchContent(28, model, showPasswordDialog);
                    composer.updateRememberedValue(confirm);
                }
                ValueCallback onConfirm = (ValueCallback) confirm;
                boolean removeChanged = composer.changed(showPasswordDialog) | composer.changedInstance(model);
                Object remove = composer.rememberedValue();
                if (removeChanged || remove == empty) {
                    remove = new SuspendContent(model, showPasswordDialog, 2);
                    composer.updateRememberedValue(remove);
                }
                passwordDialog(passwordSet, onDismiss, onConfirm, (Callback) remove, composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1793616101);
                composer.end(false);
            }
            AgentState state = (AgentState) status.getValue();
            String title;
            // Each of the five state classes maps to a fixed title string.
            if (state instanceof StatePaused) {
                title = "\u5df2\u505c\u6b62";
            } else if (state instanceof StateInstalling) {
                title = "\u6b63\u5728\u5b89\u88c5 OpenSSH";
            } else if (state instanceof StateStarting) {
                title = "\u6b63\u5728\u542f\u52a8";
            } else if (state instanceof StateRunning) {
                title = "\u8fd0\u884c\u4e2d";
            } else {
                // A status outside the five handled classes goes to
                // ErrorReporter.noWhenBranchMatched, and the function returns early.
                if (!(state instanceof StateFailed)) {
                    ErrorReporter.noWhenBranchMatched();
                    return;
                }
                title = "\u542f\u52a8\u5931\u8d25";
            }
            // notBusy is never changed from false, so actionsDisabled is true while the model is
            // busy, installing or starting, and false otherwise.
            boolean actionsDisabled = ((Boolean) busy.getValue()).booleanValue()
                    || (AgentState) status.getValue() instanceof StateInstalling
                    || (AgentState) status.getValue() instanceof StateStarting ? true : notBusy;
            long barColor = ((AppDimens) composer.consume(AppSpacing.LOCAL_COLORS)).barContainer;
            // restartViewModel records the resolved model, so the restart block reuses it instead
            // of looking the model up again.
            restartViewModel = model;
            Dialogs.topAppBar(null, Builders.rememberComposableLambda(1369360331, new TitleBarContent(onBack, title, 2), composer),
                    null, null, null, 0, barColor, 0L, null,
                    Builders.rememberComposableLambda(-1862494762, new ActionsContent(actionsDisabled, status, config, model,
                            showPasswordDialog, context, extraState, portInput, userInput, logState), composer),
                    composer, 805306416, 445);
        } else {
            composer.skipToGroupEnd();
            // On skip, the viewModel passed in is what the restart block keeps.
            restartViewModel = viewModel;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DialogRestarter(changed, 3, onBack, restartViewModel);
        }
    }

    /**
     * Appends name directly to the fixed data directory. No separator is added or checked, so name
     * should be a relative path without a leading slash.
     */
    public static String dataPath(String name) {
        return "/opt/taixu/data/".concat(name);
    }

    /**
     * Draws a card whose content lambda combines body, action and header, under a semantics
     * modifier built from SemanticsBlock(1). The container and content colours are passed straight
     * to the card.
     */
    public static final void surfaceBox(UiModifier modifier, long containerColor, long contentColor, TripleCallback header,
            PairCallback action, ComposableLambda body, UiComposer composer, int changed) {
        composer.startRestartGroup(1955286154);
        int dirty;
        // Each parameter is compared only when the caller left its pair blank in changed; a pair
        // the caller already set is passed through unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(containerColor) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(contentColor) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(header) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(action) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(body) ? 131072 : 65536;
        }
        // The body is skipped only when bit 0 is clear and all six parameters are unchanged: 2 +
        // 16 + 128 + 1024 + 8192 + 65536 = 74898.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            UiModifier semantics = SemanticsModifiers.semantics(modifier, false, new SemanticsBlock(1));
            ComposableLambda content = Builders.rememberComposableLambda(830280655, new SurfaceContent(body, action, header),
                    composer);
            // dirty << 3 moves each pair up one parameter position. containerColor's 32 or 16
            // lands at 256 or 128, and contentColor's 256 or 128 lands at 2048 or 1024, which are
            // their positions among the card's parameters.
            int shifted = dirty << 3;
            Cards.card(semantics, null, containerColor, contentColor, 0.0F, 0.0F, null, content, composer,
                    shifted & 0x380 | 0xc00000 | shifted & 0x1c00, 114);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SurfaceRestarter(modifier, containerColor, contentColor, header, action, body, changed);
        }
    }

    /**
     * Appends name directly to the fixed tools directory with no separator check. getToolPath
     * delegates here, and helloToolBinary builds on the same prefix.
     */
    public static String toolPath(String name) {
        return "/opt/taixu/tools/".concat(name);
    }

    /** CodexCliProvider's name for toolPath. */
    public static String getToolPath(String name) {
        return toolPath(name);
    }

    /**
     * Shows how long a workflow run has taken, as minutes and remaining seconds. The end time is
     * finishedAt, or a remembered clock value when the run has not finished. The start time is
     * startedAt, with the same fallback.
     */
    public static final void elapsedTimeText(WorkflowRuntimeState state, UiComposer composer, int changed) {
        Long finishedAt = state.finishedAt;
        String runId = state.runId;
        composer.startRestartGroup(-274126525);
        int dirty = changed | (composer.changedInstance(state) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // now is re-seeded with the wall clock whenever runId changes, so a new run starts
            // from the current time.
            boolean runChanged = composer.changed(runId);
            Object remembered = composer.rememberedValue();
            MarkerValue empty = ComposeStateKeys.EMPTY;
            if (runChanged || remembered == empty) {
                remembered = StateKt.mutableStateOf(System.currentTimeMillis());
                composer.updateRememberedValue(remembered);
            }
            ReadableState now = (StateHolder) remembered;
            // The TickContent block is rebuilt when the state instance or the now holder changes.
            // It is launched under the keys runId and finishedAt, so the effect restarts for a new
            // run or when the finish time appears.
            boolean tickChanged = composer.changedInstance(state) | composer.changed(now);
            Object remembered1 = composer.rememberedValue();
            if (tickChanged || remembered1 == empty) {
                remembered1 = new TickContent(state, now, null, 1);
                composer.updateRememberedValue(remembered1);
            }
            Effects.launchedEffect(runId, finishedAt, (PairCallback) remembered1, composer);
            // Without finishedAt, the current value of now is the end; without startedAt, it is
            // also the start.
            long end = finishedAt != null ? finishedAt.longValue() : ((Number) now.getValue()).longValue();
            Long startedAt = state.startedAt;
            long elapsed = end - (startedAt != null ? startedAt.longValue() : ((Number) now.getValue()).longValue());
            // A negative difference is clamped to 0. Example: startedAt 1000 and finishedAt 126500
            // give 125500 ms, so 125 seconds, shown as 2 minutes and 125 % 60 = 5 seconds.
            long seconds = (elapsed < 0L ? 0L : elapsed) / 1000L;
            long minutes = seconds / 60L;
            AppText.text(Layouts.appendWithSuffix(seconds % 60L, " \u79d2",
                    DurationFormat.prefixed(minutes, "\u8fd0\u884c\u8017\u65f6 ", " \u5206 ")), null, 0L, 0L, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null,
                    ((TypeScale) composer.consume(TypographyKey.LOCAL_TYPE_SCALE)).bodySmall, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RuntimeRestarter(state, changed, 2);
        }
    }

    /**
     * Always throws IllegalArgumentException with a message naming the expected text, the index
     * and the character actually found there. index must lie inside source, or charAt throws
     * StringIndexOutOfBoundsException first.
     */
    public static final void throwUnexpectedChar(int index, String source, String expected) {
        throw new IllegalArgumentException(StringBuilders.expectation(index, "Expected ", expected, " at index ", ", but was '")
                .append(source.charAt(index)).append('\'').toString());
    }

    /**
     * Shows one workflow node's run details. A progress bar appears while the node is running or
     * streaming. The output section gives a duration and exit-code summary, stdout, and any
     * artifact paths. An error block is collapsed by default. A null state shows none of these,
     * because every part reads through state or its output.
     */
    public static final void nodeRunDetails(WorkflowNodeRunState state, UiComposer composer, int changed) {
        composer.startRestartGroup(-1449524690);
        int dirty = changed | (composer.changedInstance(state) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Object remembered = composer.rememberedValue();
            MarkerValue empty = ComposeStateKeys.EMPTY;
            if (remembered == empty) {
                remembered = StateKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            StateHolder expanded = (StateHolder) remembered;
            NodeExecutionOutput output;
            if (state != null) {
                output = state.output;
            } else {
                output = null;
            }
            // The status is checked against the set {RUNNING, STREAMING}; a null state passes a
            // null status, which is not in the set, so no bar is drawn.
            if (ListUtils.contains((Iterable) ArrayUtils.toSet(new NodeRunStatus[]{NodeRunStatus.RUNNING, NodeRunStatus.STREAMING}),
                    state != null ? state.status : null)) {
                composer.startReplaceGroup(-1188629548);
                ProgressBars.linear(SizeModifiers.fillMaxWidth(ModifierRoot.INSTANCE, 1.0F), 0L, 0L, 0, 0.0F, composer, 6, 30);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1188568044);
                composer.end(false);
            }
            if (output == null) {
                composer.startReplaceGroup(-1188540765);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1188540764);
                // durationMs / 1000.0 is floating-point division, so 1500 ms appears as 1.5.
                String summary = "\u8017\u65f6 " + output.durationMs / 1000.0 + " \u79d2 \u00b7 \u9000\u51fa\u7801 "
                        + output.exitCode;
                LocalKey localTypeScale = TypographyKey.LOCAL_TYPE_SCALE;
                AppText.text(summary, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((TypeScale) composer.consume(localTypeScale)).bodySmall, composer, 0, 0, 131070);
                String stdout = output.stdout;
                // A null stdout keeps an empty group with a neighbouring key, so the artifact
                // section's slots stay in place.
                if (stdout == null) {
                    composer.startReplaceGroup(759528905);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(759528906);
                    CodeBlocks.block(null, Builders.rememberComposableLambda(1116990941, new TextSlot(stdout, 22), composer),
                            composer, 48);
                    composer.end(false);
                }
                // The artifact heading and list appear only when artifactPaths is non-empty.
                if (!output.artifactPaths.isEmpty()) {
                    composer.startReplaceGroup(759662857);
                    AppText.text("\u4ea7\u7269\u8def\u5f84", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, ((TypeScale) composer.consume(localTypeScale)).titleSmall, composer, 6, 0, 131070);
                    CodeBlocks.block(null, Builders.rememberComposableLambda(316895934, new ArtifactContent(1, output), composer),
                            composer, 48);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(759844486);
                    composer.end(false);
                }
                composer.end(false);
            }
            // Prefer the non-blank stderr of the output, else the state's error text.
            String details;
            // A blank stderr counts as missing. If state is also null, details ends up as the
            // empty string, which hides the toggle and block below.
            resolve: {
                if (output != null) {
                    details = output.stderr;
                    if (details != null) {
                        if (StringUtils2.isBlank(details)) {
                            details = null;
                        }
                        if (details != null) {
                            break resolve;
                        }
                    }
                }
                if (state != null) {
                    details = state.error;
                } else {
                    details = null;
                }
                if (details == null) {
                    details = "";
                }
            }
            // expanded starts false and the remembered toggle flips it, so details stay hidden
            // until the user asks for them.
            if (!StringUtils2.isBlank(details)) {
                composer.startReplaceGroup(-1187962583);
                Object toggle = composer.rememberedValue();
                if (toggle == empty) {
                    toggle = new ProgressTick(19, expanded);
                    composer.updateRememberedValue(toggle);
                }
                Dialogs.textButton((Callback) toggle, null, false, null, null, null, null,
                        Builders.rememberComposableLambda(-2126763158, new ExpandLabel(21, expanded), composer), composer,
                        12582918, 126);
                if ((Boolean) expanded.getValue()) {
                    composer.startReplaceGroup(-1423790361);
                    CodeBlocks.block(null, Builders.rememberComposableLambda(-2126642914, new TextSlot(details, 23), composer),
                            composer, 48);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1187619692);
                    composer.end(false);
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1187613740);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new NodeRunRestarter(state, changed);
        }
    }

    /**
     * Finds nodes that can scroll vertically and reports each through semanticsAction with its
     * depth, bounds and coordinator. Hidden nodes and zero-area nodes are skipped together with
     * their subtrees. A scrollable node is reported and then searched recursively, and any other
     * visible node contributes its children to the stack. depth counts scrollable ancestors: from
     * the public overload, the outermost scrollable node reports 1 and one nested inside it
     * reports 2.
     */
    public static final void collectScrollableNodes(LayoutNodeLike layoutNode, int depth, SemanticsAction semanticsAction) {
        // The stack starts with room for 16 nodes, and addAll extends it as needed.
        ListStack stack = new ListStack(0, new LayoutNodeLike[16]);
        List children = layoutNode.getChildren(false, false);
        while (true) {
            // Children are pushed at the end and popped from the end, so the traversal is
            // depth-first and visits later children first.
            stack.addAll(children, stack.size);
            while (true) {
                int size = stack.size;
                if (size == 0) {
                    return;
                }
                size--;
                LayoutNodeLike node = (LayoutNodeLike) stack.removeAt(size);
                boolean hidden = SemanticsUtils.isHidden(node);
                SemanticsConfig config = node.config;
                EntryMap entries = config.entries;
                // A node that is hidden, or whose config has the HIDDEN key, is dropped before its
                // children are read, so its whole subtree is skipped.
                if (hidden || entries.containsKey(SemanticsProps.HIDDEN)) {
                    continue;
                }
                ModifierEvent coordinator = node.findCoordinator();
                // A semantics node without a coordinator is logged and reported as unreachable,
                // and the search stops.
                if (coordinator == null) {
                    Logs.error("Expected semantics node to have a coordinator.");
                    ErrorReporter.unreachable();
                    return;
                }
                Bounds bounds = SaveableState.toRect(ComposeHelpers.boundsOf(coordinator, true));
                // Only nodes with positive width and height go further; zero-area nodes are
                // dropped along with their subtrees.
                if (bounds.left < bounds.right && bounds.top < bounds.bottom) {
                    SemanticsKey scrollKey = SemanticsKeys.SCROLL_BY;
                    PairCallback scrollBy = (PairCallback) config.entries.get(scrollKey);
                    ScrollAxisRange range = (ScrollAxisRange) entries.get(SemanticsProps.VERTICAL_SCROLL);
                    // A node counts as scrollable when it has a SCROLL_BY action and a vertical
                    // range whose maxValue is above 0. A range with maxValue 0 has nothing to
                    // scroll, so such a node is treated like any other container.
                    if (scrollBy != null && range != null && ((Number) range.maxValue.invoke()).floatValue() > 0.0F) {
                        int childDepth = 1 + depth;
                        semanticsAction.invoke(new SemanticsNodeInfo(node, childDepth, bounds, coordinator));
                        // The recursive call handles this node's subtree with the increased depth,
                        // so its children are not pushed here.
                        collectScrollableNodes(node, childDepth, semanticsAction);
                        continue;
                    }
                    // A visible, non-scrollable node contributes its children, and the outer loop
                    // pushes them before popping again.
                    children = node.getChildren(false, false);
                    break;
                }
            }
        }
    }

    /**
     * Shows the dialog for starting a workflow run. From the definition it derives the required
     * variables, the optional ones and whether a model is needed, and it holds an editable map of
     * values. It also keeps a selected model and a selected variant. Run is enabled only when
     * every required value is non-blank and, if a model is needed, the chosen model exists. Each
     * derived value is remembered and recomputed when the definition or its inputs change.
     */
    public static final void workflowRunDialog(WorkflowDefinition definition, Map variables, List models, List apks,
            Callback onPickApk, Callback onDismiss, ValueCallback onRun, UiComposer composer, int changed) {
        Map defaults = definition.variables;
        List nodes = definition.nodes;
        String workflowId = definition.id;
        composer.startRestartGroup(-1393953308);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(definition) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // With bit 0x40 set in changed, variables is compared by changedInstance, otherwise by
            // changed. models and apks follow the same rule with bits 0x200 and 0x1000.
            dirty |= ((changed & 0x40) == 0 ? composer.changed(variables) : composer.changedInstance(variables)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composer.changed(models) : composer.changedInstance(models)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ((changed & 0x1000) == 0 ? composer.changed(apks) : composer.changedInstance(apks)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onPickApk) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onRun) ? 1048576 : 524288;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x92493) != 599186)) {
            boolean definitionChanged = composer.changed(definition);
            Object remembered = composer.rememberedValue();
            String variant = "";
            MarkerValue empty = ComposeStateKeys.EMPTY;
            // Required variables come from the requiredVariables config of TRIGGER nodes. Each
            // value is split on commas and trimmed, empty names are dropped and duplicates are
            // removed. Example: triggers with "APK_PATH, TARGET" and "TARGET,," yield APK_PATH and
            // TARGET once each.
            if (definitionChanged || remembered == empty) {
                ArrayList triggers = new ArrayList<>();
                for (Object node : nodes) {
                    if (((WorkflowNode) node).type == WorkflowNodeType.TRIGGER) {
                        triggers.add(node);
                    }
                }
                ArrayList names = new ArrayList<>();
                for (WorkflowNode node : (ArrayList<WorkflowNode>) triggers) {
                    String required = (String) node.config.get("requiredVariables");
                    if (required == null) {
                        // A trigger without the key contributes an empty string, which yields no
                        // names after the empty filter.
                        required = "";
                    }
                    CollectionAdds.addAll(names, StringUtils2.split(required, new char[]{','}, 0, 6));
                }
                ArrayList trimmed = new ArrayList<>(Builders.collectionSizeOrDefault(names, 10));
                for (String name : (ArrayList<String>) names) {
                    StringBuilders.addTrimmed(name, trimmed);
                }
                ArrayList nonEmpty = new ArrayList<>();
                for (Object name : trimmed) {
                    if (((String) name).length() > 0) {
                        nonEmpty.add(name);
                    }
                }
                remembered = ListUtils.toList(ListUtils.toSet(nonEmpty));
                composer.updateRememberedValue(remembered);
            }
            List requiredVariables = (List) remembered;
            boolean definitionChanged1 = composer.changed(definition);
            Object remembered1 = composer.rememberedValue();
            // Optional variables are the definition's default keys that are neither required nor
            // start with "WORKFLOW_MODEL". The model keys are handled by the model picker instead.
            if (definitionChanged1 || remembered1 == empty) {
                Iterable keys = (Iterable) defaults.keySet();
                ArrayList optional = new ArrayList<>();
                for (Object key : keys) {
                    String name = (String) key;
                    if (!requiredVariables.contains(name) && !StringPredicates.startsWith(name, "WORKFLOW_MODEL", false)) {
                        optional.add(key);
                    }
                }
                remembered1 = ListUtils.toOrderedList(optional);
                composer.updateRememberedValue(remembered1);
            }
            List optionalVariables = (List) remembered1;
            boolean definitionChanged2 = composer.changed(definition);
            Object remembered2 = composer.rememberedValue();
            if (definitionChanged2 || remembered2 == empty) {
                boolean usesModel;
                scan: {
                    // needsModel is true when any node is AGENT_INFERENCE or SUBAGENT_DELEGATE, or
                    // is a HOST_ACTION whose config action is "gui_pilot"; other host actions do
                    // not count.
                    if (nodes == null || !nodes.isEmpty()) {
                        for (WorkflowNode node : (List<WorkflowNode>) nodes) {
                            WorkflowNodeType type = node.type;
                            if (type != WorkflowNodeType.AGENT_INFERENCE && type != WorkflowNodeType.SUBAGENT_DELEGATE
                                    && (type != WorkflowNodeType.HOST_ACTION
                                            || !ObjectUtils.areEqual(node.config.get("action"), "gui_pilot"))) {
                                continue;
                            }
                            usesModel = true;
                            break scan;
                        }
                    }
                    usesModel = false;
                }
                remembered2 = usesModel;
                composer.updateRememberedValue(remembered2);
            }
            boolean needsModel = (Boolean) remembered2;
            // The values map is rebuilt when workflowId changes or when variables changed, either
            // through its dirty pair equal to 32 or, with the 0x40 bit set, through a fresh
            // changed check.
            boolean valuesChanged = composer.changed(workflowId)
                    | ((dirty & 0x70) == 32 || (dirty & 0x40) != 0 && composer.changed(variables));
            Object remembered3 = composer.rememberedValue();
            if (valuesChanged || remembered3 == empty) {
                ExplicitSizeMap fresh = new ExplicitSizeMap();
                remembered3 = fresh;
                // A fresh map is filled from the definition's defaults combined with the passed
                // variables, so edits in the dialog go to this copy.
                fresh.putAll(MapUtils.plus(defaults, variables));
                composer.updateRememberedValue(remembered3);
            }
            ExplicitSizeMap values = (ExplicitSizeMap) remembered3;
            // APK handling turns on only when APK_PATH is among the required variables.
            boolean needsApk = requiredVariables.contains("APK_PATH");
            boolean apkStateChanged = composer.changed(needsApk) | composer.changed(values);
            // ApkPathEffect is rebuilt when apks changed, when needsApk changed, or when the
            // values map changed. It is launched under workflowId and apks, so it restarts for
            // another workflow or a new APK list.
            boolean apkEffectChanged = ((dirty & 0x1c00) == 2048 || (dirty & 0x1000) != 0 && composer.changedInstance(apks))
                    | apkStateChanged;
            Object remembered4 = composer.rememberedValue();
            if (apkEffectChanged || remembered4 == empty) {
                remembered4 = new ApkPathEffect(needsApk, values, apks, null);
                composer.updateRememberedValue(remembered4);
            }
            Effects.launchedEffect(workflowId, apks, (PairCallback) remembered4, composer);
            Iterator modelIterator = models.iterator();
            Object defaultCandidate;
            // Finds the first model flagged isDefault, or leaves null when none is.
            do {
                if (!modelIterator.hasNext()) {
                    defaultCandidate = null;
                    break;
                }
                defaultCandidate = modelIterator.next();
            } while (!((AgentConfig) defaultCandidate).isDefault);
            AgentConfig defaultModel = (AgentConfig) defaultCandidate;
            boolean modelsChanged = composer.changed(workflowId)
                    | ((dirty & 0x380) == 256 || (dirty & 0x200) != 0 && composer.changed(models));
            Object remembered5 = composer.rememberedValue();
            if (modelsChanged || remembered5 == empty) {
                // The selected model comes from the saved WORKFLOW_MODEL_ID when that id is among
                // the models. Otherwise it is the default model's id, then the first model's id,
                // and finally "" when the list is empty. Example: a saved id that no longer
                // exists, with models [a, b] and b the default, selects b.
                String modelId = (String) values.get("WORKFLOW_MODEL_ID");
                resolved: {
                    if (modelId != null) {
                        known: {
                            unknown: {
                                if (!models.isEmpty()) {
                                    Iterator iterator = models.iterator();
                                    do {
                                        if (!iterator.hasNext()) {
                                            break unknown;
                                        }
                                    } while (!ObjectUtils.areEqual(((AgentConfig) iterator.next()).id, modelId));
                                    break known;
                                }
                            }
                            modelId = null;
                        }
                        if (modelId != null) {
                            break resolved;
                        }
                    }
                    if (defaultModel != null) {
                        modelId = defaultModel.id;
                    } else {
                        AgentConfig first = (AgentConfig) ListUtils.firstOrNull(models);
                        if (first != null) {
                            modelId = first.id;
                        } else {
                            modelId = null;
                        }
                        if (modelId == null) {
                            modelId = "";
                        }
                    }
                }
                remembered5 = StateKt.mutableStateOf(modelId);
                composer.updateRememberedValue(remembered5);
            }
            StateHolder selectedModel = (StateHolder) remembered5;
            // The model whose id matches the selection, or null when none does, as with the ""
            // fallback.
            Iterator selectedIterator = models.iterator();
            Object selectedCandidate;
            do {
                if (!selectedIterator.hasNext()) {
                    selectedCandidate = null;
                    break;
                }
                selectedCandidate = selectedIterator.next();
            } while (!ObjectUtils.areEqual(((AgentConfig) selectedCandidate).id, (String) selectedModel.getValue()));
            AgentConfig selected = (AgentConfig) selectedCandidate;
            // Variants come from the selected model's comma-separated variants string, trimmed,
            // with empty entries dropped and duplicates removed. The list is recomputed when that
            // string changes.
            boolean variantsChanged = composer.changed(selected != null ? selected.variants : null);
            Object remembered6 = composer.rememberedValue();
            if (variantsChanged || remembered6 == empty) {
                String variantList;
                if (selected != null) {
                    variantList = selected.variants;
                } else {
                    variantList = null;
                }
                String source = variantList == null ? "" : variantList;
                Iterable parts = StringUtils2.split(source, new char[]{','}, 0, 6);
                ArrayList trimmed = new ArrayList<>(Builders.collectionSizeOrDefault(parts, 10));
                for (String part : (Iterable<String>) parts) {
                    StringBuilders.addTrimmed(part, trimmed);
                }
                ArrayList nonEmpty = new ArrayList<>();
                for (Object part : trimmed) {
                    if (((String) part).length() > 0) {
                        nonEmpty.add(part);
                    }
                }
                remembered6 = ListUtils.toList(ListUtils.toSet(nonEmpty));
                composer.updateRememberedValue(remembered6);
            }
            List variants = (List) remembered6;
            boolean variantStateChanged = composer.changed((String) selectedModel.getValue()) | composer.changed(variants);
            Object remembered7 = composer.rememberedValue();
            if (variantStateChanged || remembered7 == empty) {
                // The saved WORKFLOW_MODEL_VARIANT is kept only if it is in the current variant
                // list. Otherwise the first variant is used, and with no variants the choice is
                // "".
                String savedVariant = (String) values.get("WORKFLOW_MODEL_VARIANT");
                pick: {
                    if (savedVariant != null) {
                        if (!variants.contains(savedVariant)) {
                            savedVariant = null;
                        }
                        if (savedVariant != null) {
                            variant = savedVariant;
                            break pick;
                        }
                    }
                    String firstVariant = (String) ListUtils.firstOrNull(variants);
                    if (firstVariant != null) {
                        variant = firstVariant;
                    }
                }
                remembered7 = StateKt.mutableStateOf(variant);
                composer.updateRememberedValue(remembered7);
            }
            StateHolder selectedVariant = (StateHolder) remembered7;
            // Runnable only when every required variable is filled and, if needed, a known model is selected.
            boolean canRun;
            // Example: with required [APK_PATH] and a value of "  ", the blank check fails and
            // canRun is false. With needsModel true and a selected id missing from models, the
            // search runs out and canRun is also false.
            check: {
                missing: {
                    if (!requiredVariables.isEmpty()) {
                        Iterator iterator = requiredVariables.iterator();
                        while (iterator.hasNext()) {
                            CharSequence value = (CharSequence) values.get((String) iterator.next());
                            if (value == null || StringUtils2.isBlank(value)) {
                                break missing;
                            }
                        }
                    }
                    if (needsModel) {
                        if (StringUtils2.isBlank((String) selectedModel.getValue()) || models.isEmpty()) {
                            break missing;
                        }
                        Iterator iterator = models.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                break missing;
                            }
                        } while (!ObjectUtils.areEqual(((AgentConfig) iterator.next()).id, (String) selectedModel.getValue()));
                    }
                    canRun = true;
                    break check;
                }
                canRun = false;
            }
            // dirty >> 15 & 0xe moves onDismiss's pair from 131072 or 65536 down to 4 or 2, the
            // dialog's first parameter position.
            Dialogs.alertDialog(onDismiss,
                    Builders.rememberComposableLambda(396450890, new ModelPickerContent(values, needsModel, selectedModel,
                            selectedVariant, variants, onRun, canRun), composer),
                    null,
                    Builders.rememberComposableLambda(1002225672, new DismissWrapper(onDismiss, 29, (byte) 0), composer),
                    Builders.rememberComposableLambda(1305113063, new ValidationContent(definition, 0), composer),
                    Builders.rememberComposableLambda(1608000454, new SaveContent(definition, needsModel, models, variants,
                            needsApk, values, apks, onPickApk, requiredVariables, optionalVariables, selectedModel,
                            selectedVariant), composer),
                    composer, dirty >> 15 & 0xe | 0x36c30, 68);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps all inputs as given, so a restart recomputes every derived
            // value from them.
            scope.block = new EditorContent(definition, variables, models, apks, onPickApk, onDismiss, onRun, changed);
        }
    }

    /**
     * Starts the search at depth 0, so the outermost scrollable nodes report depth 1.
     */
    public static void collectScrollableNodes(LayoutNodeLike layoutNode, SemanticsAction semanticsAction) {
        collectScrollableNodes(layoutNode, 0, semanticsAction);
    }

    public static final StringBuilder appendCodePoint(StringBuilder builder, int codePoint) {
        return builder.appendCodePoint(codePoint);
    }

    /**
     * Encodes string[index, endIndex) as UTF-8 into the sink's buffer. Characters below 0x80 take
     * one byte and are copied in runs, characters below 0x800 take two bytes, a valid surrogate
     * pair takes four, and other characters take three. An unpaired surrogate becomes '?'. Each
     * branch reserves its byte count in the tail segment, writes at tail.limit, then advances
     * tail.limit and buffer.size. Checks.checkOffsetAndCount validates the range against the
     * string length first.
     */
    public static final void writeUtf8(ByteSink sink, String string, int index, int endIndex) {
        Checks.checkOffsetAndCount(string.length(), index, endIndex);
        BufferState buffer = sink.getBuffer();
        while (index < endIndex) {
            char c = string.charAt(index);
            if (c < '\u0080') {
                // Fast path: copy a run of ASCII characters into the tail segment.
                SegmentBlock tail = buffer.writableSegment(1);
                byte[] data = tail.data;
                // runStart is -index, so index + runStart is the position within the run, and
                // runStart + index after the loop is the number of characters copied.
                int runStart = -index;
                // The run stops at endIndex or when the tail segment is full, whichever comes
                // first; a non-ASCII character ends it early.
                int runLimit = Math.min(endIndex, tail.writableSize() + index);
                int next = index + 1;
                data[tail.limit + (index + runStart)] = (byte) c;
                while (true) {
                    index = next;
                    if (index >= runLimit) {
                        break;
                    }
                    char ascii = string.charAt(index);
                    if (ascii >= '\u0080') {
                        break;
                    }
                    next = index + 1;
                    data[tail.limit + (index + runStart)] = (byte) ascii;
                }
                // Example: "abc" into a segment with ample space copies three characters, so
                // written is 3 and both limit and size advance by 3.
                int written = runStart + index;
                if (written == 1) {
                    tail.limit += written;
                    buffer.size += (long) written;
                    continue;
                }
                if (written >= 0 && written <= tail.writableSize()) {
                    if (written != 0) {
                        tail.limit += written;
                        buffer.size += (long) written;
                        continue;
                    }
                    // With nothing written, a tail segment that is still empty is handed back to
                    // the buffer's pool.
                    if (SegmentRecycling.isEmpty(tail)) {
                        buffer.recycleTail();
                    }
                    continue;
                }
                Failures.invalidCount(MessageBuilders.describe(written, "Invalid number of bytes written: ", ". Should be in 0.."),
                        tail.writableSize());
                return;
            }
            long size;
            long added;
            // Two-byte form: for example 'é' (U+00E9) gives 0xE9 >> 6 | 0xC0 = C3, then 0xE9 &
            // 0x3F | 0x80 = A9.
            if (c < '\u0800') {
                SegmentBlock tail = buffer.writableSegment(2);
                byte[] data = tail.data;
                int limit = tail.limit;
                data[limit] = (byte) (c >> 6 | 0xc0);
                data[limit + 1] = (byte) (c & 0x3f | 0x80);
                tail.limit = limit + 2;
                size = buffer.size;
                added = 2L;
            } else {
                // Any surrogate unit enters this branch. It is encoded as a pair only when it is a
                // high surrogate (D800 to DBFF) followed by a low surrogate (DC00 to DFFF). A
                // missing next character reads as '\0', which fails the low-surrogate test.
                if (c >= '\ud800' && c <= '\udfff') {
                    int nextIndex = index + 1;
                    char low;
                    if (nextIndex < endIndex) {
                        low = string.charAt(nextIndex);
                    } else {
                        low = '\0';
                    }
                    if (c <= '\udbff' && '\udc00' <= low && low < '\ue000') {
                        // The pair yields a code point from U+10000 upward: D83D with DE00 gives
                        // (0x3D << 10 | 0x200) + 0x10000 = 0x1F600, written as F0 9F 98 80.
                        int codePoint = ((c & 0x3ff) << 10 | low & 0x3ff) + 65536;
                        SegmentBlock tail = buffer.writableSegment(4);
                        byte[] data = tail.data;
                        int limit = tail.limit;
                        data[limit] = (byte) (codePoint >> 18 | 0xf0);
                        data[limit + 1] = (byte) (codePoint >> 12 & 0x3f | 0x80);
                        data[limit + 2] = (byte) (codePoint >> 6 & 0x3f | 0x80);
                        data[limit + 3] = (byte) (codePoint & 0x3f | 0x80);
                        tail.limit = limit + 4;
                        buffer.size += 4L;
                        index += 2;
                        continue;
                    }
                    // Unpaired surrogate: write '?'.
                    buffer.writeByte((byte) 63);
                    // Only the high unit is consumed, so the next character is examined on its own
                    // on the next pass.
                    index = nextIndex;
                    continue;
                }
                // Three-byte form: for example '€' (U+20AC) gives E2 82 AC.
                SegmentBlock tail = buffer.writableSegment(3);
                byte[] data = tail.data;
                int limit = tail.limit;
                data[limit] = (byte) (c >> 12 | 0xe0);
                data[limit + 1] = (byte) (0x3f & c >> 6 | 0x80);
                data[limit + 2] = (byte) (c & 0x3f | 0x80);
                tail.limit = limit + 3;
                size = buffer.size;
                added = 3L;
            }
            buffer.size = size + added;
            index++;
        }
        // Full segments are handed on to the sink only once, after the whole range is encoded.
        sink.emitCompleteSegments();
    }

    /**
     * Reads the first length bytes as a big-endian unsigned number. Example: {0x01, 0x02} with
     * length 2 gives 0x0102 = 258. With length over 8, the earliest bytes are shifted out of the
     * 64-bit result. A null array is reported through nullArgument, and 0 is returned if that call
     * returns.
     */
    public static long bytesToLong(int length, byte[] bytes) {
        long value = 0L;
        if (bytes != null) {
            for (int i = 0; i < length; i++) {
                // The & 0xff keeps sign extension out, so a byte 0x80 adds 128 rather than -128.
                value = value << 8 | bytes[i] & 0xff;
            }
            return value;
        }
        IllegalStateReporter.nullArgument("in == null");
        return 0L;
    }

    /**
     * Returns a new array with the same contents; a null array is reported through nullArgument,
     * and null is returned if that call returns.
     */
    public static byte[] cloneBytes(byte[] bytes) {
        if (bytes != null) {
            byte[] copy = new byte[bytes.length];
            System.arraycopy(bytes, 0, copy, 0, bytes.length);
            return copy;
        }
        IllegalStateReporter.nullArgument("in == null");
        return null;
    }

    /**
     * Checks every row for null before allocating, so a bad row leaves no partial copy. Each row
     * is then copied into a new array, so the result shares no row with the input.
     */
    public static byte[][] deepCopyBytes(byte[][] bytes) {
        for (int i = 0; i < bytes.length; i++) {
            if (bytes[i] == null) {
                IllegalStateReporter.nullArgument("in has null pointers");
                return null;
            }
        }
        byte[][] copy = new byte[bytes.length][];
        for (int i = 0; i < bytes.length; i++) {
            byte[] target = copy[i] = new byte[bytes[i].length];
            byte[] source = bytes[i];
            System.arraycopy(source, 0, target, 0, source.length);
        }
        return copy;
    }

    /**
     * Returns a remembered boolean state that starts false. A BusCollector built from eventBus2
     * and that state is remembered once and launched as an effect keyed on eventBus2, so the
     * effect restarts only when a different bus is passed.
     */
    public static final StateHolder rememberBooleanState(EventBus2 eventBus2, UiComposer composer) {
        Object remembered = composer.rememberedValue();
        MarkerValue empty = ComposeStateKeys.EMPTY;
        if (remembered == empty) {
            remembered = StateKt.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(remembered);
        }
        StateHolder state = (StateHolder) remembered;
        Object collector = composer.rememberedValue();
        if (collector == empty) {
            collector = new BusCollector(eventBus2, state, null, 1);
            composer.updateRememberedValue(collector);
        }
        Effects.launchedEffect((PairCallback) collector, composer, eventBus2);
        return state;
    }

    public static String binPath(String name) {
        return "/opt/taixu/bin/".concat(name);
    }

    /**
     * Decodes byteCount bytes from the buffer's front as UTF-8 and consumes them. Zero returns ""
     * without touching the head. When the head segment holds enough bytes, they are decoded in
     * place and then skipped. Otherwise they are first read out into a new array and decoded from
     * there. A non-zero count with no head segment goes to illegalState.
     */
    public static final String readUtf8String(BufferState buffer, long byteCount) {
        if (byteCount == 0L) {
            return "";
        }
        SegmentBlock head = buffer.head;
        if (head != null) {
            if (head.readableSize() >= byteCount) {
                byte[] data = head.data;
                int pos = head.pos;
                // Math.min with head.limit keeps the decoded range inside the segment's written
                // bytes.
                String result = Utf8Codec.decode(data, pos, Math.min(head.limit, (int) byteCount + pos));
                buffer.skip(byteCount);
                return result;
            }
            byte[] bytes = BufferReads.readByteArray(buffer, (int) byteCount);
            return Utf8Codec.decode(bytes, 0, bytes.length);
        }
        Preconditions.illegalState("Unreacheable");
        return null;
    }

    /**
     * True when descriptor's constructor is typeConstructor, or when some type argument, followed
     * recursively, reaches it. Star projections are skipped, as are arguments whose declared
     * parameter is in set, which is how callers stop at parameters already handled. A type with no
     * arguments, or whose arguments all fail, returns false.
     */
    public static final boolean isRecursivelyBoundTo(Descriptor descriptor, TypeConstructor typeConstructor, Set set) {
        if (!ObjectUtils.areEqual(descriptor.getConstructor(), typeConstructor)) {
            ClassifierDescriptor classifier = descriptor.getConstructor().getClassifier();
            ClassifierDescriptorRef classifierRef;
            if (classifier instanceof ClassifierDescriptorRef) {
                classifierRef = (ClassifierDescriptorRef) classifier;
            } else {
                classifierRef = null;
            }
            List parameters;
            if (classifierRef != null) {
                parameters = classifierRef.getDeclaredTypeParameters();
            } else {
                parameters = null;
            }
            IndexedIterable arguments = ListUtils.withIndex(descriptor.getArguments());
            if (!((Object) arguments instanceof Collection) || !((Collection) (Object) arguments).isEmpty()) {
                Iterator iterator = arguments.iterator();
                boolean found;
                do {
                    IteratorWrapper wrapper = (IteratorWrapper) iterator;
                    if (!((Iterator) wrapper.delegate).hasNext()) {
                        return false;
                    }
                    IndexedItem item = (IndexedItem) wrapper.next();
                    int index = item.index;
                    ArgumentValue argument = (ArgumentValue) item.value;
                    TypeParameter parameter;
                    if (parameters != null) {
                        // Arguments are matched to declared parameters by position, and a missing
                        // parameter gives null, which means the set check cannot skip that
                        // argument.
                        parameter = (TypeParameter) ListUtils.getOrNull(parameters, index);
                    } else {
                        parameter = null;
                    }
                    if (parameter != null && set != null && set.contains(parameter) || argument.isStarProjection()) {
                        found = false;
                    } else {
                        Descriptor type = argument.getType();
                        found = isRecursivelyBoundTo(type, typeConstructor, set);
                    }
                } while (!found);
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Copies all of source into destination starting at offset. Checks run in order: null source,
     * negative offset, then source.length + offset beyond destination.length. Each failure reports
     * through its helper and returns without copying. Example: destination length 8 and source
     * length 3 fit exactly at offset 5, while offset 6 is rejected.
     */
    public static void copyBytesInto(int offset, byte[] destination, byte[] source) {
        if (source != null) {
            if (offset >= 0) {
                if (source.length + offset <= destination.length) {
                    for (int i = 0; i < source.length; i++) {
                        destination[offset + i] = source[i];
                    }
                    return;
                }
                Preconditions.illegalArgument("src length + offset must not be greater than size of destination");
                return;
            }
            Preconditions.illegalArgument("offset hast to be >= 0");
            return;
        }
        IllegalStateReporter.nullArgument("src == null");
    }

    /**
     * Drops use-site variance that merely repeats the parameter's declared variance. If
     * typeParameter's variance equals variance, the projection is INVARIANT; otherwise variance is
     * kept. Example: a parameter declared with variance OUT and a requested OUT give INVARIANT,
     * while a requested IN stays IN. A null typeParameter keeps the requested variance unless that
     * is null too.
     */
    public static final TypeProjection createTypeProjection(Descriptor descriptor, Variance variance, TypeParameter typeParameter) {
        return new TypeProjection(descriptor,
                (typeParameter != null ? typeParameter.getVariance() : null) == variance ? Variance.INVARIANT : variance);
    }

    /**
     * Maps switch-table slots 1 to 6 to internal, private, private-to-this, protected, public and
     * local. A null kind or any other slot falls back to PRIVATE_LEVEL.
     */
    public static final PrimitiveType getPrimitiveType(PrimitiveKind primitiveKind) {
        switch (primitiveKind == null ? -1 : SwitchMaps.$SwitchMap$unnamed$PrimitiveKind[primitiveKind.ordinal()]) {
            case 1:
                return PrimitiveTypes.INTERNAL_LEVEL;
            case 2:
                return PrimitiveTypes.PRIVATE_LEVEL;
            case 3:
                return PrimitiveTypes.PRIVATE_TO_THIS_LEVEL;
            case 4:
                return PrimitiveTypes.PROTECTED_LEVEL;
            case 5:
                return PrimitiveTypes.PUBLIC_LEVEL;
            case 6:
                return PrimitiveTypes.LOCAL_LEVEL;
            default:
                return PrimitiveTypes.PRIVATE_LEVEL;
        }
    }

    /**
     * Reads one object through a ClassCheckingStream built from type. The read must consume every
     * byte and yield an instance of type. Leftover bytes or an object of another class are
     * reported through invalidStream, and null is returned if that call returns.
     */
    public static Object deserialize(byte[] bytes, Class type) throws IOException, ClassNotFoundException {
        ByteArrayInputStream input = new ByteArrayInputStream(bytes);
        ObjectInputStream stream = new ClassCheckingStream(type, input);
        Object object = stream.readObject();
        String error;
        if (stream.available() == 0) {
            if (type.isInstance(object)) {
                return object;
            }
            error = "unexpected class found in ObjectInputStream";
        } else {
            error = "unexpected data found at end of ObjectInputStream";
        }
        Preconditions.invalidStream(error);
        return null;
    }

    /**
     * Renders bytes as text with C-style escapes. Quote, apostrophe and backslash get a backslash
     * prefix; codes 7 to 13 use their letter escapes; printable ASCII 32 to 126 is copied; and any
     * other byte becomes a backslash plus three octal digits. Example: 0 becomes \000 and 0xFF
     * becomes \377.
     */
    public static String escapeBytesAsString(ByteSequence bytes) {
        StringBuilder builder = new StringBuilder(bytes.size());
        for (int i = 0; i < bytes.size(); i++) {
            byte b = bytes.byteAt(i);
            if (b != 34) {
                if (b != 39) {
                    if (b != 92) {
                        switch (b) {
                            case 7:
                                builder.append("\\a");
                                break;
                            case 8:
                                builder.append("\\b");
                                break;
                            case 9:
                                builder.append("\\t");
                                break;
                            case 10:
                                builder.append("\\n");
                                break;
                            case 11:
                                builder.append("\\v");
                                break;
                            case 12:
                                builder.append("\\f");
                                break;
                            case 13:
                                builder.append("\\r");
                                break;
                            default:
                                if (b >= 32 && b <= 126) {
                                    builder.append((char) b);
                                    break;
                                }
                                builder.append('\\');
                                // b is signed, but >>> 6 & 3, >>> 3 & 7 and & 7 keep only the low
                                // eight bits, so a negative byte prints as its unsigned octal
                                // value.
                                builder.append((char) ((b >>> 6 & 3) + 48));
                                builder.append((char) ((b >>> 3 & 7) + 48));
                                builder.append((char) ((b & 7) + 48));
                                break;
                        }
                    } else {
                        builder.append("\\\\");
                    }
                } else {
                    builder.append("\\'");
                }
            } else {
                builder.append("\\\"");
            }
        }
        return builder.toString();
    }

    /**
     * Returns a new array with source[offset .. offset + length). Checks run in order: null
     * source, negative offset, negative length, then offset + length beyond source.length, each
     * reporting through its helper. Example: source length 5 allows offset 3 with length 2 but
     * rejects length 3. A length of 0 gives an empty array.
     */
    public static byte[] copyOfRange(byte[] source, int offset, int length) {
        if (source != null) {
            if (offset >= 0) {
                if (length >= 0) {
                    if (offset + length <= source.length) {
                        byte[] copy = new byte[length];
                        for (int i = 0; i < length; i++) {
                            copy[i] = source[offset + i];
                        }
                        return copy;
                    }
                    Preconditions.illegalArgument("offset + length must not be greater then size of source array");
                    return null;
                }
                Preconditions.illegalArgument("length hast to be >= 0");
                return null;
            }
            Preconditions.illegalArgument("offset hast to be >= 0");
            return null;
        }
        IllegalStateReporter.nullArgument("src == null");
        return null;
    }

    /**
     * Gathers into set the type parameters that descriptor reaches through its type arguments,
     * stopping at boundType's constructor. A type parameter other than boundType's constructor is
     * added; one matching it is expanded through its upper bounds. A class type recurses into each
     * argument, skipping arguments whose declared parameter is in excluded, star projections,
     * classifiers already in set, and arguments whose constructor is boundType's.
     */
    public static final void collectReachableClasses(Descriptor descriptor, BoundType boundType, LinkedHashSet set, Set excluded) {
        ClassifierDescriptor classifier = descriptor.getConstructor().getClassifier();
        if (classifier instanceof TypeParameter) {
            if (!ObjectUtils.areEqual(descriptor.getConstructor(), boundType.getConstructor())) {
                set.add(classifier);
                return;
            }
            for (Descriptor upperBound : (List<Descriptor>) ((TypeParameter) classifier).getUpperBounds()) {
                collectReachableClasses(upperBound, boundType, set, excluded);
            }
        } else {
            ClassifierDescriptor classifier2 = descriptor.getConstructor().getClassifier();
            ClassifierDescriptorRef classifierRef;
            if (classifier2 instanceof ClassifierDescriptorRef) {
                classifierRef = (ClassifierDescriptorRef) classifier2;
            } else {
                classifierRef = null;
            }
            List parameters;
            if (classifierRef != null) {
                parameters = classifierRef.getDeclaredTypeParameters();
            } else {
                parameters = null;
            }
            Iterator iterator = descriptor.getArguments().iterator();
            int index = 0;
            while (iterator.hasNext()) {
                int nextIndex = index + 1;
                ArgumentValue argument = (ArgumentValue) iterator.next();
                TypeParameter parameter;
                if (parameters != null) {
                    parameter = (TypeParameter) ListUtils.getOrNull(parameters, index);
                } else {
                    parameter = null;
                }
                // The already-in-set test skips classifiers met before, so a type parameter
                // reached along several paths is expanded only once.
                if ((parameter == null || excluded == null || !excluded.contains(parameter)) && !argument.isStarProjection()
                        && !ListUtils.contains(set, argument.getType().getConstructor().getClassifier())
                        && !ObjectUtils.areEqual(argument.getType().getConstructor(), boundType.getConstructor())) {
                    Descriptor type = argument.getType();
                    collectReachableClasses(type, boundType, set, excluded);
                }
                index = nextIndex;
            }
        }
    }

    /**
     * Loads the glue class from WebView's own class loader without running its static initializer,
     * which is what the false argument does. It then invokes the class's static no-argument
     * createWebViewProviderFactory and casts the result to InvocationHandler. In reflection, a
     * null parameter-type array and a null argument array both count as empty.
     */
    public static InvocationHandler getWebViewFactoryHandler() throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        return (InvocationHandler) Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false,
                WebView.getWebViewClassLoader()).getDeclaredMethod("createWebViewProviderFactory", null)
                .invoke(null, null);
    }

    /** A settings list row: its title and summary, opened by a tap. */
    public static final void EntryRow(RowEntry entry, xo2 onClick, gr2 composer, int changed) {
        ft2.D(entry.title, onClick, entry.summary, null, null, composer, 0, 24);
    }

    /** The app owner's header row: its content is not in the first commit (AppOwner's screens are other areas'). */
    public static final void HeaderRow(xo2 onClick, AppOwner owner, gr2 composer, int changed) {
        throw new UnsupportedOperationException("the app owner's header row is not in the first commit");
    }
}
