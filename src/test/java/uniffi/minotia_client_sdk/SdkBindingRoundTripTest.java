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
import unnamed.CellId;
import unnamed.ConstructorMarker;
import unnamed.UIntValue;

/**
 * Job: SDK values cross the binding and come back. Each value is lowered into a RustBuffer by its
 * converter and lifted back, as it crosses the native boundary.
 */
public class SdkBindingRoundTripTest {

    private static <T> T roundTrip(FfiConverterRustBuffer<T> converter, T value) {
        RustBuffer.ByValue buf = converter.lower(value);
        assertEquals("allocation size", converter.allocationSize_I7RO_PI(value), buf.len);
        return converter.lift(buf);
    }

    private static byte[] bytesOf(RustBuffer.ByValue buf) {
        byte[] bytes = Arrays.copyOf(buf.data, (int) buf.len);
        RustBuffer.free(buf);
        return bytes;
    }

    @Test
    public void recordWithUnsignedAndOptionalFields() {
        ChannelUi channel = new ChannelUi(0xFFFF_FFFF_FFFF_FFF0L, "Ops 1", null, true, new CellId(-2L), new UIntValue(-1),
                null, "1: Ops 1", new UIntValue(3), "pic", null);
        ChannelUi back = roundTrip(FfiConverterTypeChannelUi.INSTANCE, channel);
        assertEquals(channel, back);
        assertEquals(0xFFFF_FFFF_FFFF_FFF0L, back.getTalkgroupId_s_VKNKU());
        assertEquals(new UIntValue(-1), back.getTgNumber_0hXNFcg());
        assertEquals(null, back.getShortCode());
        assertTrue(back.toString().startsWith("ChannelUi(talkgroupId=18446744073709551600, name=Ops 1, shortCode=null"));

        AccessoryStatus accessory = new AccessoryStatus(AccessoryKind.WIRED_RSM, "Wired RSM", new ByteValue((byte) 200), true, null);
        assertEquals(accessory, roundTrip(FfiConverterTypeAccessoryStatus.INSTANCE, accessory));
        assertEquals(200, roundTrip(FfiConverterTypeAccessoryStatus.INSTANCE, accessory).getBatteryPct_7PGSa80().value & 0xff);
    }

    @Test
    public void recordBytesMatchTheWireLayout() {
        // CallPartyUi: id (i32 length + UTF-8), kind (i32 ordinal + 1), name (optional string),
        // unitNumber and unitAgency (optional u32 each).
        CallPartyUi party = new CallPartyUi("u1", PartyKindUi.DISPATCH, null, new UIntValue(7), new UIntValue(300), null);
        byte[] expected = {
            0, 0, 0, 2, 'u', '1',
            0, 0, 0, (byte) (PartyKindUi.DISPATCH.ordinal() + 1),
            0,
            1, 0, 0, 0, 7,
            1, 0, 0, 1, 44,
        };
        assertArrayEquals(expected, bytesOf(FfiConverterTypeCallPartyUi.INSTANCE.lower(party)));

        // TalkTargetUi: talkgroupId u64, reason i32, settingTalkgroupId u64, holdEndsAtMs optional u64.
        TalkTargetUi target = new TalkTargetUi(5L, TalkReason.PRIORITY, 7L, new CellId(1000L), null);
        ByteBuffer wire = ByteBuffer.allocate(8 + 4 + 8 + 1 + 8);
        wire.putLong(5L).putInt(TalkReason.PRIORITY.ordinal() + 1).putLong(7L).put((byte) 1).putLong(1000L);
        assertArrayEquals(wire.array(), bytesOf(FfiConverterTypeTalkTargetUi.INSTANCE.lower(target)));
    }

    @Test
    public void enumConstantsComeBack() {
        for (ButtonActionUi action : ButtonActionUi.values()) {
            assertSame(action, roundTrip(FfiConverterTypeButtonActionUi.INSTANCE, action));
        }
        for (AccessoryKind kind : AccessoryKind.values()) {
            assertSame(kind, roundTrip(FfiConverterTypeAccessoryKind.INSTANCE, kind));
        }
        for (OwnDeviceKindUi kind : OwnDeviceKindUi.values()) {
            assertSame(kind, roundTrip(FfiConverterTypeOwnDeviceKindUi.INSTANCE, kind));
        }
    }

    @Test
    public void sealedClassPayloadVariantAndSingleton() {
        assertSame(FloorUi.Idle.INSTANCE, roundTrip(FfiConverterTypeFloorUi.INSTANCE, FloorUi.Idle.INSTANCE));
        FloorUi listening = new FloorUi.Listening(11L, true, 22L, 33L, new LateUi(44L, 55L, null), "Unit 7",
                new ReceivingUi(2, 1, false, null), new UIntValue(7), null, "ab12", null);
        FloorUi back = roundTrip(FfiConverterTypeFloorUi.INSTANCE, listening);
        assertEquals(listening, back);
        assertEquals(22L, ((FloorUi.Listening) back).getTalkgroupId_s_VKNKU());
        assertNotEquals(listening, new FloorUi.Listening(11L, true, 33L, 22L, new LateUi(44L, 55L, null), "Unit 7",
                new ReceivingUi(2, 1, false, null), new UIntValue(7), null, "ab12", null));

        ClipUi clip = new ClipUi("tx1", 5L, 6L, 7L, false, true, new ClipStatusUi.NotSent(new ClipFailureUi.Refused(new CellId(9L), null)), null);
        assertEquals(clip, roundTrip(FfiConverterTypeClipUi.INSTANCE, clip));
        assertEquals("NotSent", roundTrip(FfiConverterTypeClipUi.INSTANCE, clip).getStatus().getClass().getSimpleName());
    }

    @Test
    public void sequenceComesBackInOrder() {
        ContactUi first = new ContactUi("c1", PartyKindUi.USER, "Ann", null, null, true, false, false, Boolean.TRUE, null, null);
        ContactUi second = new ContactUi("c2", PartyKindUi.UNIT, null, new UIntValue(12), new UIntValue(4), false, true, true, null, "p", null);
        ContactsUi contacts = new ContactsUi(List.of(first, second), List.of(), List.of(second), true);
        assertEquals(contacts, roundTrip(FfiConverterTypeContactsUi.INSTANCE, contacts));

        List<CellId> ids = List.of(new CellId(1L), new CellId(-1L), new CellId(3L));
        assertEquals(ids, roundTrip(FfiConverterOptionalSequenceULong.INSTANCE, ids));
        assertEquals(null, roundTrip(FfiConverterOptionalSequenceULong.INSTANCE, null));
    }

    @Test
    public void nestedOptionalRecord() {
        EmergencyFixUi fix = new EmergencyFixUi(1700000000000L, 52.1, -1.5, 8, null, 1.25f, 270.0f, null);
        EmergencyPositionUi withFix = new EmergencyPositionUi("e1", "d1", fix, false);
        EmergencyPositionUi withoutFix = new EmergencyPositionUi("e1", "d1", null, true);
        assertEquals(withFix, roundTrip(FfiConverterTypeEmergencyPositionUi.INSTANCE, withFix));
        assertEquals(withoutFix, roundTrip(FfiConverterTypeEmergencyPositionUi.INSTANCE, withoutFix));
        assertNotEquals(withFix, withoutFix);
    }

    @Test
    public void errorLiftedThroughTheErrorHandler() {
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
        public void onLocationWanted_VKZWuLQ(long value) { events.add(value); }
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
        long handle = FfiConverterTypeRadioListener.INSTANCE.lower(listener);
        assertEquals(1L, handle & 1L);
        assertSame(listener, FfiConverterTypeRadioListener.INSTANCE.lift(handle));

        // A listener held by the native side comes in as an even handle and is called through it.
        CountingListener nativeSide = new CountingListener();
        long nativeHandle = UniffiLib.insertObject(nativeSide);
        assertEquals(0L, nativeHandle & 1L);
        RadioListener impl = FfiConverterTypeRadioListener.INSTANCE.lift(nativeHandle);
        assertTrue(impl instanceof RadioListenerImpl);
        FloorUi.Queued queued = new FloorUi.Queued((short) 2, null);
        impl.onFloor(queued);
        impl.onWipe();
        assertEquals(List.of(queued, "wipe"), nativeSide.events);
        long clone = FfiConverterTypeRadioListener.INSTANCE.lower(impl);
        assertNotEquals(nativeHandle, clone);
        assertEquals(0L, clone & 1L);
        ((RadioListenerImpl) impl).close();
        ((RadioListenerImpl) FfiConverterTypeRadioListener.INSTANCE.lift(clone)).close();
    }

    @Test
    public void bufferWithBytesLeftOverIsRefused() {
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
    // fields in another order than write puts them gives a different value.

    private long counter;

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
        if (c == CellId.class) return new CellId(n);
        if (c == UIntValue.class) return new UIntValue((int) n);
        if (c == ByteValue.class) return new ByteValue((byte) n);
        if (c.isEnum()) return c.getEnumConstants()[(int) (n % c.getEnumConstants().length)];
        if (Modifier.isAbstract(c.getModifiers())) {
            List<Class<?>> variants = variants(c);
            return instance(variants.get((int) (n % variants.size())), depth);
        }
        return instance(c, depth);
    }

    private static List<Class<?>> variants(Class<?> base) {
        List<Class<?>> list = new ArrayList<>();
        for (Class<?> nested : base.getDeclaredClasses()) {
            if (base.isAssignableFrom(nested)) {
                list.add(nested);
            }
        }
        return list;
    }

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

    private static String describe(Object value) {
        return value instanceof Exception ? value.getClass().getName() + ": " + ((Exception) value).getMessage() : String.valueOf(value);
    }

    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void everyConverterGivesBackWhatItWasGiven() throws Exception {
        File dir = new File(new File(FfiConverterString.class.getProtectionDomain().getCodeSource().getLocation().toURI()),
                "uniffi/minotia_client_sdk");
        int checked = 0;
        for (String file : dir.list()) {
            if (!file.startsWith("FfiConverter") || !file.endsWith(".class") || file.contains("$")) {
                continue;
            }
            Class<?> c = Class.forName("uniffi.minotia_client_sdk." + file.substring(0, file.length() - 6));
            if (c.isInterface() || !FfiConverterRustBuffer.class.isAssignableFrom(c)) {
                continue;
            }
            FfiConverterRustBuffer converter = (FfiConverterRustBuffer) c.getField("INSTANCE").get(null);
            Type valueType = null;
            for (Type t : c.getGenericInterfaces()) {
                if (t instanceof ParameterizedType && ((ParameterizedType) t).getRawType() == FfiConverterRustBuffer.class) {
                    valueType = ((ParameterizedType) t).getActualTypeArguments()[0];
                }
            }
            List<Object> values = new ArrayList<>();
            Class<?> raw = valueType instanceof Class ? (Class<?>) valueType : null;
            if (raw != null && Modifier.isAbstract(raw.getModifiers()) && !raw.isInterface() && !raw.isEnum()) {
                for (Class<?> variant : variants(raw)) {
                    values.add(instance(variant, 0));
                }
            } else if (raw == null || !raw.isInterface()) {
                values.add(sample(valueType, 0));
            }
            for (Object value : values) {
                Object back = roundTrip(converter, value);
                String what = c.getSimpleName() + " " + describe(value);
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
        assertTrue("converters checked: " + checked, checked > 150);
    }
}
