/*
 * Encodes each SignInStepUi variant as a four-byte int tag followed by that variant's fields, and
 * decodes it the same way. The tags are fixed by hand: ChooseEnrollment 1, ChooseProfile 2,
 * PhoneLimit 3, SwitchRefused 4. read, write and allocationSize_I7RO_PI must agree on both the tag
 * and the field order of every variant. Field encoding is handed to the sequence, optional-uint,
 * boolean and string converters.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

import unnamed.ErrorReporter;

public final class FfiConverterTypeSignInStepUi implements FfiConverterRustBuffer<SignInStepUi> {
    public static final int $stable = 0;
    public static final FfiConverterTypeSignInStepUi INSTANCE = new FfiConverterTypeSignInStepUi();

    private FfiConverterTypeSignInStepUi() {
    }

    @Override // uniffi.minotia_client_sdk.FfiConverter
    public RustBuffer.ByValue lowerIntoRustBuffer(SignInStepUi signInStepUi) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(signInStepUi);
    }

    @Override // uniffi.minotia_client_sdk.FfiConverter
    public SignInStepUi lift(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.super.lift(byValue);
    }

    @Override // uniffi.minotia_client_sdk.FfiConverter
    public RustBuffer.ByValue lower(SignInStepUi signInStepUi) {
        return FfiConverterRustBuffer.super.lower(signInStepUi);
    }

    @Override // uniffi.minotia_client_sdk.FfiConverter
    public long allocationSize_I7RO_PI(SignInStepUi value) {
        // Each branch adds 4 for the tag to the sizes of the same fields that write emits for that
        // variant.
        if (value instanceof SignInStepUi.ChooseProfile) {
            return 4 + FfiConverterSequenceTypeProfileUi.INSTANCE.allocationSize_I7RO_PI(((SignInStepUi.ChooseProfile) value).getProfiles());
        }
        if (value instanceof SignInStepUi.PhoneLimit) {
            SignInStepUi.PhoneLimit phoneLimit = (SignInStepUi.PhoneLimit) value;
            return 4 + FfiConverterSequenceTypePhoneUi.INSTANCE.allocationSize_I7RO_PI(phoneLimit.getPhones()) + FfiConverterOptionalUInt.INSTANCE.allocationSize_I7RO_PI(phoneLimit.getPhoneLimit());
        }
        // Example: a SwitchRefused costs 4 plus whatever FfiConverterString reports for its
        // membership id.
        if (value instanceof SignInStepUi.SwitchRefused) {
            return 4 + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((SignInStepUi.SwitchRefused) value).getMembershipId());
        }
        // A value that is none of the four handled variants goes to reportUnexpectedVariant, and 0
        // is returned as the size afterwards.
        if (!(value instanceof SignInStepUi.ChooseEnrollment)) {
            ErrorReporter.reportUnexpectedVariant();
            return 0L;
        }
        SignInStepUi.ChooseEnrollment chooseEnrollment = (SignInStepUi.ChooseEnrollment) value;
        return 4 + FfiConverterSequenceTypePhoneUi.INSTANCE.allocationSize_I7RO_PI(chooseEnrollment.getPhones()) + FfiConverterOptionalUInt.INSTANCE.allocationSize_I7RO_PI(chooseEnrollment.getPhoneLimit()) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(chooseEnrollment.getAtLimit());
    }

    @Override // uniffi.minotia_client_sdk.FfiConverter
    public SignInStepUi liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(byValue);
    }

    @Override // uniffi.minotia_client_sdk.FfiConverter
    public SignInStepUi read(ByteBuffer buf) {
        // The tag is read first; the variant's fields follow it in the buffer in the order write
        // put them.
        int i = buf.getInt();
        if (i == 1) {
            // Phones, then the optional limit, then the at-limit flag, matching the write order
            // for tag 1.
            return new SignInStepUi.ChooseEnrollment(FfiConverterSequenceTypePhoneUi.INSTANCE.read(buf), FfiConverterOptionalUInt.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf).booleanValue(), null);
        }
        if (i == 2) {
            return new SignInStepUi.ChooseProfile(FfiConverterSequenceTypeProfileUi.INSTANCE.read(buf));
        }
        if (i == 3) {
            return new SignInStepUi.PhoneLimit(FfiConverterSequenceTypePhoneUi.INSTANCE.read(buf), FfiConverterOptionalUInt.INSTANCE.read(buf), null);
        }
        // Tags 1 to 3 have already returned, so only 4 remains valid. A tag of 0, 5 or a negative
        // number is reported before any field is read.
        if (i != 4) {
            ErrorReporter.reportError("invalid enum value, something is very wrong!!");
            return null;
        }
        return new SignInStepUi.SwitchRefused(FfiConverterString.INSTANCE.read(buf));
    }

    @Override // uniffi.minotia_client_sdk.FfiConverter
    public void write(SignInStepUi value, ByteBuffer buf) {
        if (value instanceof SignInStepUi.ChooseProfile) {
            // Tag 2 here must match the branch in read that builds ChooseProfile.
            buf.putInt(2);
            FfiConverterSequenceTypeProfileUi.INSTANCE.write(((SignInStepUi.ChooseProfile) value).getProfiles(), buf);
            return;
        }
        if (value instanceof SignInStepUi.PhoneLimit) {
            buf.putInt(3);
            SignInStepUi.PhoneLimit phoneLimit = (SignInStepUi.PhoneLimit) value;
            FfiConverterSequenceTypePhoneUi.INSTANCE.write(phoneLimit.getPhones(), buf);
            FfiConverterOptionalUInt.INSTANCE.write(phoneLimit.getPhoneLimit(), buf);
            return;
        }
        // This branch and the ChooseEnrollment branch need no explicit return, because nothing
        // follows the if-else chain.
        if (value instanceof SignInStepUi.SwitchRefused) {
            buf.putInt(4);
            FfiConverterString.INSTANCE.write(((SignInStepUi.SwitchRefused) value).getMembershipId(), buf);
        } else if (value instanceof SignInStepUi.ChooseEnrollment) {
            buf.putInt(1);
            SignInStepUi.ChooseEnrollment chooseEnrollment = (SignInStepUi.ChooseEnrollment) value;
            FfiConverterSequenceTypePhoneUi.INSTANCE.write(chooseEnrollment.getPhones(), buf);
            FfiConverterOptionalUInt.INSTANCE.write(chooseEnrollment.getPhoneLimit(), buf);
            FfiConverterBoolean.INSTANCE.write(chooseEnrollment.getAtLimit(), buf);
        } else {
            // An unhandled subtype writes nothing, not even a tag.
            ErrorReporter.reportUnexpectedVariant();
        }
    }
}
