/*
 * Lets an optional AppAttestProof travel through the Rust buffer format. A leading byte, 0 or 1,
 * records whether a proof follows, and the proof body is delegated to
 * FfiConverterTypeAppAttestProof. A single INSTANCE, created in the static block, serves all
 * callers. The sizing, writing and reading methods agree on this tag-then-body order, so that the
 * space counted before a write matches the bytes written.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FfiConverterOptionalTypeAppAttestProof implements FfiConverterRustBuffer<AppAttestProof> {
   public static final int $stable = 0;
   @NotNull
   public static final FfiConverterOptionalTypeAppAttestProof INSTANCE;

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(AppAttestProof appAttestProof) {
      return FfiConverterRustBuffer.super.lowerIntoRustBuffer(appAttestProof);
   }

   @Override
   public AppAttestProof lift(RustBuffer.ByValue byValue) {
      return FfiConverterRustBuffer.super.lift(byValue);
   }

   @Override
   @NotNull
   public RustBuffer.ByValue lower(@Nullable AppAttestProof value) {
      return FfiConverterRustBuffer.super.lower(value);
   }

   private FfiConverterOptionalTypeAppAttestProof() {
   }

   @Override
   public long allocationSize_I7RO_PI(@Nullable AppAttestProof value) {
      // The count is 1 for null, or 1 plus the proof converter's size; for example, a proof sized
      // 40 gives 41.
      return value == null ? 1L : 1L + FfiConverterTypeAppAttestProof.INSTANCE.allocationSize_I7RO_PI(value);
   }

   @Override
   public AppAttestProof liftFromRustBuffer(RustBuffer.ByValue byValue) {
      return FfiConverterRustBuffer.super.liftFromRustBuffer(byValue);
   }

   @Override
   @Nullable
   public AppAttestProof read(@NotNull ByteBuffer buf) {
      // Reading consumes one tag byte. A 0 stops there with null, and any other value hands the
      // buffer on to the proof converter.
      return buf.get() == 0 ? null : FfiConverterTypeAppAttestProof.INSTANCE.read(buf);
   }

   @Override
   public void write(@Nullable AppAttestProof value, @NotNull ByteBuffer buf) {
      if (value == null) {
         buf.put((byte) 0);
      } else {
         // Writing this tag ahead of the proof lets read take the non-null branch.
         buf.put((byte) 1);
         FfiConverterTypeAppAttestProof.INSTANCE.write(value, buf);
      }
   }

   static {
      // The only instance is created during class initialization and stored in INSTANCE.
      FfiConverterOptionalTypeAppAttestProof instance = new FfiConverterOptionalTypeAppAttestProof();
      INSTANCE = instance;
   }
}
