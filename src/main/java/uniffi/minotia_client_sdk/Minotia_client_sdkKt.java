/*
 * Static entry points that each wrap one native function in the same steps. Each converts the int
 * argument via UIntValue and FfiConverterUInt, calls with a fresh status object, passes the status
 * to check, then lifts the returned buffer through an optional converter whose empty case comes
 * back as null.
 */
package uniffi.minotia_client_sdk;

import unnamed.UIntValue;

/**
 * The binding's top-level functions: channel-number arithmetic by 3GPP band tables.
 */
public abstract class Minotia_client_sdkKt {

    /**
     * Private constructor on an abstract class: the type is never instantiated and only its static
     * methods are used.
     */
    private Minotia_client_sdkKt() {
    }

    /**
     * The LTE band and frequencies of an EARFCN, or null when no listed band has it.
     */
    public static LteChannelUi lteChannel(int earfcn) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue result = UniffiLib.uniffi_minotia_client_sdk_fn_func_lte_channel(FfiConverterUInt.INSTANCE.lower(new UIntValue(earfcn)), status);
        // Checked before the buffer is lifted, so lift runs only once check has returned.
        UniffiRustCallStatus.check(status);
        return FfiConverterOptionalTypeLteChannelUi.INSTANCE.lift(result);
    }

    /**
     * The NR band of an NR-ARFCN, or null when no listed band has it.
     */
    public static NrChannelUi nrChannel(int arfcn) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        // Same call pattern as lteChannel, with a different native function and result converter.
        RustBuffer.ByValue result = UniffiLib.uniffi_minotia_client_sdk_fn_func_nr_channel(FfiConverterUInt.INSTANCE.lower(new UIntValue(arfcn)), status);
        UniffiRustCallStatus.check(status);
        return FfiConverterOptionalTypeNrChannelUi.INSTANCE.lift(result);
    }

    /**
     * The frequency in MHz of an NR-ARFCN on the global raster, or null beyond 3279165.
     */
    public static Double nrArfcnMhz(int arfcn) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        // Returns a boxed Double, so callers must handle null before unboxing.
        RustBuffer.ByValue result = UniffiLib.uniffi_minotia_client_sdk_fn_func_nr_arfcn_mhz(FfiConverterUInt.INSTANCE.lower(new UIntValue(arfcn)), status);
        UniffiRustCallStatus.check(status);
        return FfiConverterOptionalDouble.INSTANCE.lift(result);
    }
}
