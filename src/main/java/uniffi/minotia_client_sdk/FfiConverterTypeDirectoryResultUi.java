/*
 * Serializes DirectoryResultUi as four consecutive fields: the query id as an unsigned long, the
 * sequence of ContactUi entries, the more flag as a boolean, and an optional held string.
 * allocationSize, read and write list them in the same order, since the bytes carry no field
 * markers.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeDirectoryResultUi implements FfiConverterRustBuffer<DirectoryResultUi> {
   public static final FfiConverterTypeDirectoryResultUi INSTANCE = new FfiConverterTypeDirectoryResultUi();
   public static final int $stable = 0;

   private FfiConverterTypeDirectoryResultUi() {
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(DirectoryResultUi value) {
      return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
   }

   @Override
   public DirectoryResultUi lift(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.lift(value);
   }

   @Override
   public RustBuffer.ByValue lower(DirectoryResultUi value) {
      return FfiConverterRustBuffer.super.lower(value);
   }

   @Override
   public DirectoryResultUi liftFromRustBuffer(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
   }

   @Override
   public long allocationSize_I7RO_PI(DirectoryResultUi value) {
      // The size is the sum of the four field sizes, each taken from that field's own converter.
      return FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getQueryId())
         + FfiConverterSequenceTypeContactUi.INSTANCE.allocationSize_I7RO_PI(value.getEntries())
         + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getMore())
         + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getHeld());
   }

   @Override
   public DirectoryResultUi read(ByteBuffer buf) {
      // Arguments are evaluated left to right, so the reads consume the fields in the order write
      // produces them. The final null is not read from the buffer.
      return new DirectoryResultUi(
         FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
         FfiConverterSequenceTypeContactUi.INSTANCE.read(buf),
         FfiConverterBoolean.INSTANCE.read(buf),
         FfiConverterOptionalString.INSTANCE.read(buf),
         null
      );
   }

   @Override
   public void write(DirectoryResultUi value, ByteBuffer buf) {
      // The field order here must stay aligned with read, or entries and later fields would be
      // decoded from the wrong bytes.
      FfiConverterULong.INSTANCE.write_4PLdz1A(value.getQueryId(), buf);
      FfiConverterSequenceTypeContactUi.INSTANCE.write(value.getEntries(), buf);
      FfiConverterBoolean.INSTANCE.write(value.getMore(), buf);
      FfiConverterOptionalString.INSTANCE.write(value.getHeld(), buf);
   }
}
