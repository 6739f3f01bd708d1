/*
 * Checks the generated binding converters two ways: against hand-built wire bytes, and by lowering
 * each value into a RustBuffer and lifting it back. The tests also cover the call-status error
 * path, the handle map that carries callback listeners, buffers with leftover bytes and unknown
 * enum tags. roundTrip and bytesOf are the shared helpers for lowering and lifting. The final test
 * finds every RustBuffer converter class on disk and builds a value for each one through sample
 * and instance. Those two share the counter field, so every generated field gets a distinct number
 * within one test instance.
 */
package uniffi.minotia_client_sdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import unnamed.ByteValue;
import unnamed.ConstructorMarker;
import unnamed.UIntValue;
import unnamed.ULongValue;

/**
 * SDK values cross the binding and come back. Each value is lowered into a RustBuffer by its
 * converter and lifted back, as it crosses the native boundary.
 */
public class SdkBindingRoundTripTest {

    /**
     * Lowers the value, checks that the converter's own size estimate equals the written length,
     * then lifts the same buffer back. A converter whose allocationSize and write disagree fails
     * here before the lifted value is ever compared.
     */
    private static <T> T roundTrip(FfiConverterRustBuffer<T> converter, T value) {
        RustBuffer.ByValue buf = converter.lower(value);
        assertEquals("allocation size", converter.allocationSize_I7RO_PI(value), buf.len);
        return converter.lift(buf);
    }

    private static byte[] bytesOf(RustBuffer.ByValue buf) {
        // Only the first len bytes are copied. The copy is taken before the free because, as the
        // leftover-bytes test shows, a freed buffer's data is no longer there.
        byte[] bytes = Arrays.copyOf(buf.data, (int) buf.len);
        RustBuffer.free(buf);
        return bytes;
    }

    @Test
    public void recordBytesMatchTheWireLayout() {
        // CallPartyUi: id (i32 length + UTF-8), kind (i32 ordinal + 1), name (optional string),
        // unitNumber and unitAgency (optional u32 each).
        CallPartyUi party = new CallPartyUi("u1", PartyKindUi.DISPATCH, null, new UIntValue(7), new UIntValue(300), null);
        // Big-endian throughout: i32 length 2 then the UTF-8 bytes, the kind as ordinal plus one
        // in four bytes, a single 0 for the absent name, then flag 1 and the u32 for each unit
        // field. The last one, 300, is written as 0, 0, 1, 44 because 1 * 256 + 44 = 300.
        byte[] expected = {
            0, 0, 0, 2, 'u', '1',
            0, 0, 0, (byte) (PartyKindUi.DISPATCH.ordinal() + 1),
            0,
            1, 0, 0, 0, 7,
            1, 0, 0, 1, 44,
        };
        assertArrayEquals(expected, bytesOf(FfiConverterTypeCallPartyUi.INSTANCE.lower(party)));

        // TalkTargetUi: talkgroupId u64, reason i32, settingTalkgroupId u64, holdEndsAtMs optional u64.
        TalkTargetUi target = new TalkTargetUi(5L, TalkReason.PRIORITY, 7L, new ULongValue(1000L), null);
        // 8 + 4 + 8 + 1 + 8 = 29 bytes. ByteBuffer is big-endian by default, which matches the
        // converter's layout. The lone byte 1 before the last long is the present flag of
        // holdEndsAtMs.
        ByteBuffer wire = ByteBuffer.allocate(8 + 4 + 8 + 1 + 8);
        wire.putLong(5L).putInt(TalkReason.PRIORITY.ordinal() + 1).putLong(7L).put((byte) 1).putLong(1000L);
        assertArrayEquals(wire.array(), bytesOf(FfiConverterTypeTalkTargetUi.INSTANCE.lower(target)));
    }

    @Test
    public void errorLiftedThroughTheErrorHandler() {
        // A status with the error code and a lowered RadioException in error_buf. check must lift
        // it through ErrorHandler and throw that same variant with its reason intact.
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        status.code = UniffiRustCallStatus.UNIFFI_CALL_ERROR;
        status.error_buf = FfiConverterTypeRadioError.INSTANCE.lower(new RadioException.NotAllowed("sat mode is locked"));
        try {
            UniffiRustCallStatus.check(RadioException.ErrorHandler, status);
            fail("no error thrown");
        } catch (RadioException e) {
            assertEquals(RadioException.NotAllowed.class, e.getClass());
            assertEquals("sat mode is locked", ((RadioException.NotAllowed) e).getReason());
        }

        // With the unexpected-error code, error_buf holds a plain lowered string. check must throw
        // IllegalStateException carrying that text and must not route it through ErrorHandler.
        UniffiRustCallStatus panic = new UniffiRustCallStatus();
        panic.code = UniffiRustCallStatus.UNIFFI_CALL_UNEXPECTED_ERROR;
        panic.error_buf = FfiConverterString.INSTANCE.lower("core stopped");
        try {
            UniffiRustCallStatus.check(RadioException.ErrorHandler, panic);
            fail("no failure thrown");
        } catch (RadioException e) {
            fail("unexpected error lifted as RadioException");
        } catch (IllegalStateException e) {
            assertEquals("core stopped", e.getMessage());
        }
    }

    /** Counts the calls it gets; only onFloor and onWipe are used here. */
    private static final class CountingListener implements RadioListener {
        /**
         * Calls are appended in arrival order, so the handle test can compare the whole list,
         * order included.
         */
        final List<Object> events = new ArrayList<>();

        public void onAnnounce(String message) { events.add(message); }
        public void onBurstResult(BurstResultUi burstResultUi) { events.add(burstResultUi); }
        public void onChannelList(ChannelListUi channelListUi, byte[] data) { events.add(channelListUi); }
        public void onClipDeleted(String clipId) { events.add(clipId); }
        public void onClipStatus(ClipUi clipUi) { events.add(clipUi); }
        public void onClipStored(ClipUi clipUi, byte[] data) { events.add(clipUi); }
        public void onDeviceCommand(DeviceCommandUi deviceCommandUi) { events.add(deviceCommandUi); }
        public void onFloor(FloorUi floorUi) { events.add(floorUi); }
        public void onLink(LinkState linkState) { events.add(linkState); }
        public void onLocationWanted(long value) { events.add(value); }
        public void onMissed(List<MissedUi> list) { events.add(list); }
        public void onSatMode(SatModeUi satModeUi, SatReason satReason) { events.add(satModeUi); }
        public void onStoreUpdate(StoreUpdateUi storeUpdateUi) { events.add(storeUpdateUi); }
        public void onTone(RadioTone radioTone) { events.add(radioTone); }
        public void onWipe() { events.add("wipe"); }
    }

    @Test
    public void callbackHandleThroughTheHandleMap() {
        // A Java listener goes out as an odd handle from the handle map and comes back as itself.
        CountingListener listener = new CountingListener();
        // Objects lowered from Java get odd handles. Lifting that handle must give back the very
        // same instance, not a wrapper.
        long handle = FfiConverterTypeRadioListener.INSTANCE.lower(listener);
        assertEquals(1L, handle & 1L);
        assertSame(listener, FfiConverterTypeRadioListener.INSTANCE.lift(handle));

        // A listener held by the native side comes in as an even handle and is called through it.
        CountingListener nativeSide = new CountingListener();
        // insertObject yields an even handle. Lifting an even handle gives a RadioListenerImpl,
        // whose calls must reach the object registered under that handle in the order made.
        long nativeHandle = UniffiLib.insertObject(nativeSide);
        assertEquals(0L, nativeHandle & 1L);
        RadioListener impl = FfiConverterTypeRadioListener.INSTANCE.lift(nativeHandle);
        assertTrue(impl instanceof RadioListenerImpl);
        FloorUi.Queued queued = new FloorUi.Queued((short) 2, null);
        impl.onFloor(queued);
        impl.onWipe();
        assertEquals(List.of(queued, "wipe"), nativeSide.events);
        // Lowering the impl yields a new even handle rather than the one it was lifted from. That
        // is why both the impl and the object lifted from the clone are closed separately below.
        long clone = FfiConverterTypeRadioListener.INSTANCE.lower(impl);
        assertNotEquals(nativeHandle, clone);
        assertEquals(0L, clone & 1L);
        ((RadioListenerImpl) impl).close();
        ((RadioListenerImpl) FfiConverterTypeRadioListener.INSTANCE.lift(clone)).close();
    }

    @Test
    public void bufferWithBytesLeftOverIsRefused() {
        // A buffer one byte longer than the exact encoding is built from it. Lifting must reject
        // the trailing byte with a "junk remaining" message and must still free the buffer, which
        // leaves data null.
        RustBuffer.ByValue exact = FfiConverterTypeLateUi.INSTANCE.lower(new LateUi(1L, 2L, null));
        RustBuffer.ByValue longer = RustBuffer.alloc(exact.len + 1);
        System.arraycopy(exact.data, 0, longer.data, 0, (int) exact.len);
        RustBuffer.free(exact);
        try {
            FfiConverterTypeLateUi.INSTANCE.lift(longer);
            fail("junk accepted");
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage().contains("junk remaining"));
        }
        assertEquals("lifting frees the buffer", null, longer.data);
    }

    @Test
    public void unknownEnumTagIsReported() {
        // Tags are ordinal plus one, so values().length + 1 is one past the highest valid tag.
        // With three constants, for example, the valid tags are 1 to 3 and this writes 4.
        RustBuffer.ByValue buf = RustBuffer.alloc(4);
        ByteBuffer.wrap(buf.data).putInt(ButtonActionUi.values().length + 1);
        try {
            FfiConverterTypeButtonActionUi.INSTANCE.lift(buf);
            fail("unknown tag accepted");
        } catch (RuntimeException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("invalid enum value"));
        }
    }

    // Every converter of the package, with a value whose fields all differ: a read that takes two
    // fields in another order than write puts them gives a different value. An optional's converter
    // also gives back null.

    private long counter;

    /**
     * For a parameterized type, builds a two-item list from its first type argument. Otherwise
     * every call bumps counter, which gives primitives, strings and byte arrays distinct values.
     * Booleans alternate with the count, an enum constant is picked by n modulo the number of
     * constants, and an abstract class is replaced by one of its nested variants picked the same
     * way. depth is passed through so instance can stop runaway nesting.
     */
    private Object sample(Type type, int depth) throws Exception {
        if (type instanceof ParameterizedType) {
            Type item = ((ParameterizedType) type).getActualTypeArguments()[0];
            return new ArrayList<>(List.of(sample(item, depth + 1), sample(item, depth + 1)));
        }
        Class<?> c = (Class<?>) type;
        long n = ++counter;
        if (c == long.class || c == Long.class) return n;
        if (c == int.class || c == Integer.class) return (int) n;
        if (c == short.class || c == Short.class) return (short) n;
        if (c == byte.class || c == Byte.class) return (byte) n;
        if (c == boolean.class || c == Boolean.class) return n % 2 == 0;
        if (c == float.class || c == Float.class) return n + 0.5f;
        if (c == double.class || c == Double.class) return n + 0.25;
        if (c == String.class) return "s" + n;
        if (c == byte[].class) return new byte[] {(byte) n, (byte) (n + 1)};
        if (c == ULongValue.class) return new ULongValue(n);
        if (c == UIntValue.class) return new UIntValue((int) n);
        if (c == ByteValue.class) return new ByteValue((byte) n);
        if (c.isEnum()) return c.getEnumConstants()[(int) (n % c.getEnumConstants().length)];
        if (Modifier.isAbstract(c.getModifiers())) {
            List<Class<?>> variants = variants(c);
            return instance(variants.get((int) (n % variants.size())), depth);
        }
        return instance(c, depth);
    }

    /**
     * Collects the nested classes declared inside base that are also its subtypes. These are the
     * variants instantiated when a value type is abstract.
     */
    private static List<Class<?>> variants(Class<?> base) {
        List<Class<?>> list = new ArrayList<>();
        for (Class<?> nested : base.getDeclaredClasses()) {
            if (base.isAssignableFrom(nested)) {
                list.add(nested);
            }
        }
        return list;
    }

    /**
     * Past depth 6 the value graph is treated as too deep and the test fails. A class with a
     * public static INSTANCE field is used as that singleton. Otherwise the first public
     * constructor is filled with sampled arguments, with null for any ConstructorMarker parameter.
     */
    private Object instance(Class<?> c, int depth) throws Exception {
        if (depth > 6) {
            throw new AssertionError("nesting too deep at " + c);
        }
        try {
            return c.getField("INSTANCE").get(null);
        } catch (NoSuchFieldException e) {
            // not a singleton
        }
        Constructor<?> ctor = c.getConstructors()[0];
        Type[] params = ctor.getGenericParameterTypes();
        Object[] args = new Object[params.length];
        for (int i = 0; i < params.length; i++) {
            args[i] = params[i] == ConstructorMarker.class ? null : sample(params[i], depth + 1);
        }
        return ctor.newInstance(args);
    }

    /**
     * Exceptions are compared through their class name and message, since Exception equality is
     * identity and a lifted copy is a new object.
     */
    private static String describe(Object value) {
        return value instanceof Exception ? value.getClass().getName() + ": " + ((Exception) value).getMessage() : String.valueOf(value);
    }

    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void everyConverterGivesBackWhatItWasGiven() throws Exception {
        // Lists the package's compiled classes by resolving the directory that FfiConverterString
        // was loaded from. The sweep therefore relies on those classes sitting in a directory.
        File dir = new File(new File(FfiConverterString.class.getProtectionDomain().getCodeSource().getLocation().toURI()),
                "uniffi/minotia_client_sdk");
        int checked = 0;
        for (String file : dir.list()) {
            // Names with $ are nested or anonymous classes and are not converters of their own;
            // only top-level FfiConverter classes are loaded.
            if (!file.startsWith("FfiConverter") || !file.endsWith(".class") || file.contains("$")) {
                continue;
            }
            Class<?> c = Class.forName("uniffi.minotia_client_sdk." + file.substring(0, file.length() - 6));
            if (c.isInterface() || !FfiConverterRustBuffer.class.isAssignableFrom(c)) {
                continue;
            }
            FfiConverterRustBuffer converter = (FfiConverterRustBuffer) c.getField("INSTANCE").get(null);
            Type valueType = null;
            // The value type is read from the FfiConverterRustBuffer<T> type argument among the
            // class's directly implemented interfaces.
            for (Type t : c.getGenericInterfaces()) {
                if (t instanceof ParameterizedType && ((ParameterizedType) t).getRawType() == FfiConverterRustBuffer.class) {
                    valueType = ((ParameterizedType) t).getActualTypeArguments()[0];
                }
            }
            List<Object> values = new ArrayList<>();
            Class<?> raw = valueType instanceof Class ? (Class<?>) valueType : null;
            // An abstract, non-enum value type gets one value per variant, so every branch of its
            // encoding runs. An interface value type gets no sample here, so only the null below
            // is tried when its converter is an optional.
            if (raw != null && Modifier.isAbstract(raw.getModifiers()) && !raw.isInterface() && !raw.isEnum()) {
                for (Class<?> variant : variants(raw)) {
                    values.add(instance(variant, 0));
                }
            } else if (raw == null || !raw.isInterface()) {
                values.add(sample(valueType, 0));
            }
            // Optional converters must also carry null both ways.
            if (file.startsWith("FfiConverterOptional")) {
                values.add(null);
            }
            for (Object value : values) {
                Object back = roundTrip(converter, value);
                String what = c.getSimpleName() + " " + describe(value);
                // Arrays are compared by content and exceptions by describe. Everything else uses
                // equals, so a read that swaps two fields produces an unequal value.
                if (value instanceof byte[]) {
                    assertArrayEquals(what, (byte[]) value, (byte[]) back);
                } else if (value instanceof Exception) {
                    assertEquals(what, describe(value), describe(back));
                } else {
                    assertEquals(what, value, back);
                }
                checked++;
            }
        }
        // The floor of 150 makes a sweep that silently finds few converters fail instead of
        // passing vacuously.
        assertTrue("converters checked: " + checked, checked > 150);
    }
}
