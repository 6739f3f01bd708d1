/*
 * Encodes the MessageBodyUi variants as an int tag from 1 to 8 followed by that variant's fields.
 * read switches on the tag to build a variant, and allocationSize_I7RO_PI and write switch on the
 * runtime type. All three must agree on the tag numbers and the field order of each variant.
 * Nested payloads such as locations, emergency kinds and attachments go to their own converters.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

import unnamed.ErrorReporter;

public final class FfiConverterTypeMessageBodyUi implements FfiConverterRustBuffer<MessageBodyUi> {
  public static final FfiConverterTypeMessageBodyUi INSTANCE = new FfiConverterTypeMessageBodyUi();

  private FfiConverterTypeMessageBodyUi() {}

  /**
   * The tag is consumed first, so each case reads only that variant's payload from the current
   * position.
   */
  @Override
  public MessageBodyUi read(ByteBuffer buf) {
    // Variant tags are 1-based; a trailing null fills the Kotlin constructor marker parameter.
    switch (buf.getInt()) {
      // Tag 1 must match the putInt(1) used for Text in write.
      case 1: return new MessageBodyUi.Text(
        FfiConverterString.INSTANCE.read(buf)
        );
      case 2: return new MessageBodyUi.Status(
        FfiConverterString.INSTANCE.read(buf),
        FfiConverterOptionalString.INSTANCE.read(buf)
        );
      case 3: return new MessageBodyUi.Location(
        FfiConverterTypeMessageLocationUi.INSTANCE.read(buf)
        );
      // EmergencyAlert reads four fields in this order: kind, optional id, optional text and
      // optional location. write emits them in the same order.
      case 4: return new MessageBodyUi.EmergencyAlert(
        FfiConverterTypeEmergencyKindUi.INSTANCE.read(buf),
        FfiConverterOptionalString.INSTANCE.read(buf),
        FfiConverterOptionalString.INSTANCE.read(buf),
        FfiConverterOptionalTypeMessageLocationUi.INSTANCE.read(buf)
        );
      case 5: return new MessageBodyUi.File(
        FfiConverterTypeAttachmentUi.INSTANCE.read(buf),
        FfiConverterOptionalString.INSTANCE.read(buf)
        );
      // Only System, Recalled and Unsupported get the trailing null argument. The other variants
      // are built with exactly their payload fields.
      case 6: return new MessageBodyUi.System(
        FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
        null
        );
      case 7: return new MessageBodyUi.Recalled(
        FfiConverterString.INSTANCE.read(buf),
        FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
        null
        );
      case 8: return new MessageBodyUi.Unsupported(
        FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
        null
        );
      // An unknown tag, such as 0 or 9, is reported and yields null, and no payload bytes are
      // consumed.
      default:
        ErrorReporter.reportInvalid("invalid enum value, something is very wrong!!");
        return null;
    }
  }

  @Override
  public long allocationSize_I7RO_PI(MessageBodyUi value) {
    // A null value throws NullPointerException here, since the switch has no null case. Each
    // variant costs 4 bytes for its int tag plus its payload. For example, Text costs 4 plus the
    // String converter's size for its text.
    switch (value) {
      case MessageBodyUi.Text obj: return (
        4L
      + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(obj.getText())
      );
      case MessageBodyUi.Status obj: return (
        4L
      + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(obj.getStatusId())
      + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(obj.getTargetAliasId())
      );
      case MessageBodyUi.Location obj: return (
        4L
      + FfiConverterTypeMessageLocationUi.INSTANCE.allocationSize_I7RO_PI(obj.getLocation())
      );
      // Optional fields add whatever their Optional converters report, so two EmergencyAlert
      // values can differ in size.
      case MessageBodyUi.EmergencyAlert obj: return (
        4L
      + FfiConverterTypeEmergencyKindUi.INSTANCE.allocationSize_I7RO_PI(obj.getKind())
      + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(obj.getEmergencyId())
      + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(obj.getText())
      + FfiConverterOptionalTypeMessageLocationUi.INSTANCE.allocationSize_I7RO_PI(obj.getLocation())
      );
      case MessageBodyUi.File obj: return (
        4L
      + FfiConverterTypeAttachmentUi.INSTANCE.allocationSize_I7RO_PI(obj.getAttachment())
      + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(obj.getCaption())
      );
      case MessageBodyUi.System obj: return (
        4L
      + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(obj.getSystemKind())
      );
      case MessageBodyUi.Recalled obj: return (
        4L
      + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(obj.getByUserId())
      + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(obj.getAtMs())
      );
      case MessageBodyUi.Unsupported obj: return (
        4L
      + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(obj.getKind())
      );
      // This branch is reached only by a value matching none of the eight patterns, and it returns
      // 0 after reporting.
      default:
        ErrorReporter.noBranchMatched();
        return 0L;
    }
  }

  @Override
  public void write(MessageBodyUi value, ByteBuffer buf) {
    // Each branch writes the tag before the payload, the same order in which read consumes them.
    switch (value) {
      case MessageBodyUi.Text obj -> {
          buf.putInt(1);
          FfiConverterString.INSTANCE.write(obj.getText(), buf);
      }
      case MessageBodyUi.Status obj -> {
          buf.putInt(2);
          FfiConverterString.INSTANCE.write(obj.getStatusId(), buf);
          FfiConverterOptionalString.INSTANCE.write(obj.getTargetAliasId(), buf);
      }
      case MessageBodyUi.Location obj -> {
          buf.putInt(3);
          FfiConverterTypeMessageLocationUi.INSTANCE.write(obj.getLocation(), buf);
      }
      case MessageBodyUi.EmergencyAlert obj -> {
          buf.putInt(4);
          FfiConverterTypeEmergencyKindUi.INSTANCE.write(obj.getKind(), buf);
          FfiConverterOptionalString.INSTANCE.write(obj.getEmergencyId(), buf);
          FfiConverterOptionalString.INSTANCE.write(obj.getText(), buf);
          FfiConverterOptionalTypeMessageLocationUi.INSTANCE.write(obj.getLocation(), buf);
      }
      case MessageBodyUi.File obj -> {
          buf.putInt(5);
          FfiConverterTypeAttachmentUi.INSTANCE.write(obj.getAttachment(), buf);
          FfiConverterOptionalString.INSTANCE.write(obj.getCaption(), buf);
      }
      // System writes only its ULong kind, matching the single field read passes to its
      // constructor.
      case MessageBodyUi.System obj -> {
          buf.putInt(6);
          FfiConverterULong.INSTANCE.write_4PLdz1A(obj.getSystemKind(), buf);
      }
      case MessageBodyUi.Recalled obj -> {
          buf.putInt(7);
          FfiConverterString.INSTANCE.write(obj.getByUserId(), buf);
          FfiConverterULong.INSTANCE.write_4PLdz1A(obj.getAtMs(), buf);
      }
      case MessageBodyUi.Unsupported obj -> {
          buf.putInt(8);
          FfiConverterULong.INSTANCE.write_4PLdz1A(obj.getKind(), buf);
      }
      // An unmatched value is reported and nothing is written for it.
      default -> ErrorReporter.noBranchMatched();
    }
  }
}
