/*
 * Serves as the one shared converter that carries an optional list of ULongValue across the Rust
 * buffer boundary. It writes only the presence tag itself and hands the list body to
 * FfiConverterSequenceULong. allocationSize_I7RO_PI, write and read must agree on this layout, so
 * that a buffer sized by the first is filled exactly by the second and consumed exactly by the
 * third.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ULongValue;

/**
 * Encodes a nullable list of ULongValue as one tag byte, 0 for null and 1 for present, followed only
 * when present by the FfiConverterSequenceULong encoding of the list.
 */
public final class FfiConverterOptionalSequenceULong implements FfiConverterRustBuffer<List<ULongValue>> {
   public static final int $stable = 0;
   @NotNull
   public static final FfiConverterOptionalSequenceULong INSTANCE = new FfiConverterOptionalSequenceULong();

   /**
    * Adds nothing to the FfiConverterRustBuffer default and only re-exposes it on this class.
    */
   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(List<ULongValue> values) {
      return FfiConverterRustBuffer.super.lowerIntoRustBuffer(values);
   }

   @Override
   public List<ULongValue> lift(RustBuffer.ByValue byValue) {
      return FfiConverterRustBuffer.super.lift(byValue);
   }

   @Override
   @NotNull
   public RustBuffer.ByValue lower(@Nullable List<ULongValue> values) {
      return FfiConverterRustBuffer.super.lower(values);
   }

   @Override
   public long allocationSize_I7RO_PI(@Nullable List<ULongValue> values) {
      // A null list needs only the tag byte, so 1. A present list costs its sequence size plus 1;
      // for example, a sequence sized 20 gives 21.
      return values == null ? 1L : FfiConverterSequenceULong.INSTANCE.allocationSize_I7RO_PI(values) + 1L;
   }

   @Override
   public List<ULongValue> liftFromRustBuffer(RustBuffer.ByValue byValue) {
      return FfiConverterRustBuffer.super.liftFromRustBuffer(byValue);
   }

   @Override
   @Nullable
   public List<ULongValue> read(@NotNull ByteBuffer buf) {
      // The tag is consumed before delegating. Any nonzero tag, not only 1, is treated as present.
      return buf.get() == 0 ? null : FfiConverterSequenceULong.INSTANCE.read(buf);
   }

   @Override
   public void write(@Nullable List<ULongValue> values, @NotNull ByteBuffer buf) {
      if (values == null) {
         buf.put((byte) 0);
      } else {
         // The tag must precede the list so that read sees it first.
         buf.put((byte) 1);
         FfiConverterSequenceULong.INSTANCE.write(values, buf);
      }
   }

   private FfiConverterOptionalSequenceULong() {
   }
}
