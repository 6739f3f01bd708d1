/*
 * Serializes DownloadUi as a request id (unsigned long), an optional URL string and an optional
 * transcript cause. allocationSize, read and write keep this same three-field order.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeDownloadUi implements FfiConverterRustBuffer<DownloadUi> {
   public static final FfiConverterTypeDownloadUi INSTANCE = new FfiConverterTypeDownloadUi();
   public static final int $stable = 0;

   private FfiConverterTypeDownloadUi() {
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(DownloadUi value) {
      return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
   }

   @Override
   public DownloadUi lift(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.lift(value);
   }

   @Override
   public RustBuffer.ByValue lower(DownloadUi value) {
      return FfiConverterRustBuffer.super.lower(value);
   }

   @Override
   public DownloadUi liftFromRustBuffer(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
   }

   @Override
   public long allocationSize_I7RO_PI(DownloadUi value) {
      // The size is the sum of the three field sizes from their converters, and the optional
      // fields include whatever their converters add for presence.
      return FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getRequestId())
         + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getUrl())
         + FfiConverterOptionalTypeTranscriptCauseUi.INSTANCE.allocationSize_I7RO_PI(value.getCause());
   }

   @Override
   public DownloadUi read(ByteBuffer buf) {
      // The reads run left to right in write's order. The trailing null is not taken from the
      // buffer.
      return new DownloadUi(
         FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
         FfiConverterOptionalString.INSTANCE.read(buf),
         FfiConverterOptionalTypeTranscriptCauseUi.INSTANCE.read(buf),
         null
      );
   }

   @Override
   public void write(DownloadUi value, ByteBuffer buf) {
      // Changing this order without changing read would make the URL bytes be parsed as the cause.
      FfiConverterULong.INSTANCE.write_4PLdz1A(value.getRequestId(), buf);
      FfiConverterOptionalString.INSTANCE.write(value.getUrl(), buf);
      FfiConverterOptionalTypeTranscriptCauseUi.INSTANCE.write(value.getCause(), buf);
   }
}
