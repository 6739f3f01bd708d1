/*
 * Wraps FfiConverterTypeCaptionListener so that a nullable CaptionListener can cross the Rust
 * buffer boundary. The value is written as one tag byte, 0 for absent and 1 for present, followed
 * by the listener encoding only in the present case. The single INSTANCE is created in the static
 * block. allocationSize_I7RO_PI must count exactly what write emits, and read must consume it in
 * the same order, because a mismatch shifts every following field in the buffer.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FfiConverterOptionalTypeCaptionListener implements FfiConverterRustBuffer<CaptionListener> {
   public static final int $stable = 0;
   @NotNull
   public static final FfiConverterOptionalTypeCaptionListener INSTANCE;

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(CaptionListener captionListener) {
      return FfiConverterRustBuffer.super.lowerIntoRustBuffer(captionListener);
   }

   @Override
   public CaptionListener lift(RustBuffer.ByValue byValue) {
      return FfiConverterRustBuffer.super.lift(byValue);
   }

   @Override
   @NotNull
   public RustBuffer.ByValue lower(@Nullable CaptionListener value) {
      return FfiConverterRustBuffer.super.lower(value);
   }

   private FfiConverterOptionalTypeCaptionListener() {
   }

   @Override
   public long allocationSize_I7RO_PI(@Nullable CaptionListener value) {
      // Only the tag is counted for null, giving 1. Otherwise the caption listener's own size is
      // added; for example, an inner size of 8 gives 9.
      return value == null ? 1L : 1L + FfiConverterTypeCaptionListener.INSTANCE.allocationSize_I7RO_PI(value);
   }

   @Override
   public CaptionListener liftFromRustBuffer(RustBuffer.ByValue byValue) {
      return FfiConverterRustBuffer.super.liftFromRustBuffer(byValue);
   }

   @Override
   @Nullable
   public CaptionListener read(@NotNull ByteBuffer buf) {
      // One byte is consumed as the tag. A 0 yields null, and any other value decodes a
      // CaptionListener from the next byte onward.
      return buf.get() == 0 ? null : FfiConverterTypeCaptionListener.INSTANCE.read(buf);
   }

   @Override
   public void write(@Nullable CaptionListener value, @NotNull ByteBuffer buf) {
      if (value == null) {
         buf.put((byte) 0);
      } else {
         // Writing the tag first matches read, which inspects this byte before it decodes any
         // listener bytes.
         buf.put((byte) 1);
         FfiConverterTypeCaptionListener.INSTANCE.write(value, buf);
      }
   }

   static {
      // Executed once while the class initializes, so INSTANCE is assigned a single time and the
      // private constructor keeps it unique.
      FfiConverterOptionalTypeCaptionListener instance = new FfiConverterOptionalTypeCaptionListener();
      INSTANCE = instance;
   }
}
