/*
 * Defines two protobuf messages and one enum, all tied to one shared file descriptor: PbBannerItem
 * holds seven scalar fields, PbNavigationBanner holds an int index and a repeated list of
 * PbBannerItem, and PbBannerType maps wire numbers to constants. Each message has an immutable
 * form, filled either by a private constructor that reads tagged fields from a CodedInputStream or
 * by its Builder's buildPartial, which copies the builder's fields into a fresh instance. Static
 * fields resolve each message's descriptor and accessor table from the file descriptor by
 * position, so that descriptor has to exist before they are initialized. Serialization leaves out
 * fields at their default value, and the message classes compute serialized size and hash code
 * once and cache them.
 */
package com.dc.main.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.InvalidProtocolBufferException;

import com.google.protobuf.Internal;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Message;
import com.google.protobuf.ByteString;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.ExtensionRegistry;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Namespace for the descriptor statics and the nested types; the private constructor below means
 * it is never instantiated.
 */
public final class PbBanner {
    private PbBanner() {
    }

    /**
     * The body is empty, so the registry passed in is left unchanged.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    /**
     * ExtensionRegistry is a subclass of ExtensionRegistryLite, so the cast selects the other
     * overload instead of calling this one again without end.
     */
    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    /**
     * Every recognized constant is declared in number order from 0 to 13, so its ordinal equals
     * its wire number; getValueDescriptor and valueOf(EnumValueDescriptor) both rely on that
     * position matching the descriptor's value list.
     */
    public enum PbBannerType
            implements ProtocolMessageEnum {
        /**
         * <code>PbBannerType_none = 0;</code>
         */
        PbBannerType_none(0),
        /**
         * <code>PbBannerType_msg = 1;</code>
         */
        PbBannerType_msg(1),
        /**
         * <code>PbBannerType_room = 2;</code>
         */
        PbBannerType_room(2),
        /**
         * <code>PbBannerType_home = 3;</code>
         */
        PbBannerType_home(3),
        /**
         * <code>PbBannerType_anchor = 4;</code>
         */
        PbBannerType_anchor(4),
        /**
         * <code>PbBannerType_startPage = 5;</code>
         */
        PbBannerType_startPage(5),
        /**
         * <code>PbBannerType_video = 6;</code>
         */
        PbBannerType_video(6),
        /**
         * <code>PbBannerType_window = 7;</code>
         */
        PbBannerType_window(7),
        /**
         * <code>PbBannerType_home_activity = 8;</code>
         */
        PbBannerType_home_activity(8),
        /**
         * <code>PbBannerType_message_list = 9;</code>
         */
        PbBannerType_message_list(9),
        /**
         * <code>PbBannerType_private_chat = 10;</code>
         */
        PbBannerType_private_chat(10),
        /**
         * <code>PbBannerType_news = 11;</code>
         */
        PbBannerType_news(11),
        /**
         * <code>PbBannerType_my = 12;</code>
         */
        PbBannerType_my(12),
        /**
         * <code>PbBannerType_charge = 13;</code>
         */
        PbBannerType_charge(13),
        /**
         * Holds -1 and is declared last so that no real constant's ordinal shifts;
         * valueOf(EnumValueDescriptor) returns it for a descriptor index of -1, while getNumber
         * and getValueDescriptor both throw on it.
         */
        UNRECOGNIZED(-1),
        ;

        /**
         * <code>PbBannerType_none = 0;</code>
         */
        public static final int PbBannerType_none_VALUE = 0;
        /**
         * <code>PbBannerType_msg = 1;</code>
         */
        public static final int PbBannerType_msg_VALUE = 1;
        /**
         * <code>PbBannerType_room = 2;</code>
         */
        public static final int PbBannerType_room_VALUE = 2;
        /**
         * <code>PbBannerType_home = 3;</code>
         */
        public static final int PbBannerType_home_VALUE = 3;
        /**
         * <code>PbBannerType_anchor = 4;</code>
         */
        public static final int PbBannerType_anchor_VALUE = 4;
        /**
         * <code>PbBannerType_startPage = 5;</code>
         */
        public static final int PbBannerType_startPage_VALUE = 5;
        /**
         * <code>PbBannerType_video = 6;</code>
         */
        public static final int PbBannerType_video_VALUE = 6;
        /**
         * <code>PbBannerType_window = 7;</code>
         */
        public static final int PbBannerType_window_VALUE = 7;
        /**
         * <code>PbBannerType_home_activity = 8;</code>
         */
        public static final int PbBannerType_home_activity_VALUE = 8;
        /**
         * <code>PbBannerType_message_list = 9;</code>
         */
        public static final int PbBannerType_message_list_VALUE = 9;
        /**
         * <code>PbBannerType_private_chat = 10;</code>
         */
        public static final int PbBannerType_private_chat_VALUE = 10;
        /**
         * <code>PbBannerType_news = 11;</code>
         */
        public static final int PbBannerType_news_VALUE = 11;
        /**
         * <code>PbBannerType_my = 12;</code>
         */
        public static final int PbBannerType_my_VALUE = 12;
        /**
         * <code>PbBannerType_charge = 13;</code>
         */
        public static final int PbBannerType_charge_VALUE = 13;

        /**
         * Kept only as a forwarder, so it has the same null-on-unknown result as forNumber.
         */
        @Deprecated
        public static PbBannerType valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Plain switch lookup from wire number to constant; any number outside 0..13 gives null
         * rather than UNRECOGNIZED, so a caller that receives 14, for example, must check for null
         * before using the result.
         */
        public static PbBannerType forNumber(int value) {
            switch (value) {
                case 0:
                    return PbBannerType_none;
                case 1:
                    return PbBannerType_msg;
                case 2:
                    return PbBannerType_room;
                case 3:
                    return PbBannerType_home;
                case 4:
                    return PbBannerType_anchor;
                case 5:
                    return PbBannerType_startPage;
                case 6:
                    return PbBannerType_video;
                case 7:
                    return PbBannerType_window;
                case 8:
                    return PbBannerType_home_activity;
                case 9:
                    return PbBannerType_message_list;
                case 10:
                    return PbBannerType_private_chat;
                case 11:
                    return PbBannerType_news;
                case 12:
                    return PbBannerType_my;
                case 13:
                    return PbBannerType_charge;
                default:
                    // Also reached for -1, so forNumber never returns UNRECOGNIZED even though
                    // that constant stores -1.
                    return null;
            }
        }

        /**
         * Exposes the number-to-constant lookup that the protobuf runtime uses when it reads enum
         * values.
         */
        public static Internal.EnumLiteMap<PbBannerType>
        internalGetValueMap() {
            return internalValueMap;
        }

        /**
         * The anonymous map only delegates to forNumber, so it shares the same null result for
         * numbers outside 0..13.
         */
        private static final Internal.EnumLiteMap<
                PbBannerType> internalValueMap =
                new Internal.EnumLiteMap<PbBannerType>() {
                    public PbBannerType findValueByNumber(int number) {
                        return PbBannerType.forNumber(number);
                    }
                };

        /**
         * Picks the descriptor by ordinal, so reordering the constants would silently return
         * another value's descriptor; for PbBannerType_room, ordinal 2 selects entry 2.
         */
        public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            // UNRECOGNIZED has no entry in the descriptor's value list, and its ordinal would
            // otherwise index past the last real value.
            if (this == UNRECOGNIZED) {
                throw new IllegalStateException(
                        "Can't get the descriptor of an unrecognized enum value.");
            }
            return getDescriptor().getValues().get(ordinal());
        }

        public final Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }

        /**
         * The enum is located as entry 0 of the file descriptor's enum types, so its position in
         * that file is what binds it to this class.
         */
        public static final Descriptors.EnumDescriptor
        getDescriptor() {
            return PbBanner.getDescriptor().getEnumTypes().get(0);
        }

        /**
         * values() returns a new array clone on each call, so the array is taken once and reused
         * for index lookups.
         */
        private static final PbBannerType[] VALUES = values();

        /**
         * Checks that the descriptor belongs to this enum by identity, then maps index -1 to
         * UNRECOGNIZED and any other index straight into VALUES; a descriptor with index 3, for
         * example, yields PbBannerType_home.
         */
        public static PbBannerType valueOf(
                Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            if (desc.getIndex() == -1) {
                return UNRECOGNIZED;
            }
            return VALUES[desc.getIndex()];
        }

        /**
         * The wire number given in each constant's declaration; -1 only for UNRECOGNIZED.
         */
        private final int value;

        private PbBannerType(int value) {
            this.value = value;
        }

        /**
         * Throws IllegalArgumentException for UNRECOGNIZED, unlike getValueDescriptor, which
         * throws IllegalStateException for the same constant.
         */
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }
    }

    /**
     * Built once during class initialization from the string data and an empty dependency array;
     * the static fields just below call getDescriptor while they initialize, and Java runs static
     * initializers in textual order, so this field must stay above them.
     */
    private static Descriptors.FileDescriptor
            descriptor = Descriptors.FileDescriptor
            .internalBuildGeneratedFileFrom(
                    new String[]{""},
                    new Descriptors.FileDescriptor[0]);

    /**
     * PbBannerItem is found as message type 0 of the file, so the order of message types in the
     * descriptor decides which class gets which descriptor.
     */
    private static final Descriptors.Descriptor
            internal_static_allo_proto_PbBannerItem_descriptor =
            getDescriptor().getMessageTypes().get(0);
    /**
     * Pairs the item descriptor with the accessor names used for reflective field access; the
     * table is only usable after ensureFieldAccessorsInitialized binds it to the message and
     * builder classes on first use.
     */
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_allo_proto_PbBannerItem_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
            internal_static_allo_proto_PbBannerItem_descriptor,
            new String[]{"", "", "RouterValue", "", "Position", "ContentIndex", "JumpTime",});
    /**
     * PbNavigationBanner is message type 1, the entry after PbBannerItem in the same file
     * descriptor.
     */
    private static final Descriptors.Descriptor
            internal_static_allo_proto_PbNavigationBanner_descriptor =
            getDescriptor().getMessageTypes().get(1);
    /**
     * Accessor table for the navigation message's two fields, completed lazily in the same way as
     * the item table.
     */
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_allo_proto_PbNavigationBanner_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
            internal_static_allo_proto_PbNavigationBanner_descriptor,
            new String[]{"Index", "Items",});

    /**
     * Returns the shared file descriptor that the enum and both message types derive their own
     * descriptors from.
     */
    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    /**
     * Read-only view implemented by both PbBannerItem and its Builder, so code can read fields
     * without caring which one it holds; each string field has a String getter and a UTF-8
     * ByteString getter.
     */
    public interface
    PbBannerItemOrBuilder extends
            MessageOrBuilder {

        /**
         * @return The id.
         */
        long getId();

        /**
         * @return The picUrl.
         */
        String getPicUrl();

        /**
         * @return The bytes for picUrl.
         */
        ByteString
        getPicUrlBytes();

        /**
         * @return The routerValue.
         */
        String getRouterValue();

        /**
         * @return The bytes for routerValue.
         */
        ByteString
        getRouterValueBytes();

        /**
         * @return The svgaUrl.
         */
        String getSvgaUrl();

        /**
         * @return The bytes for svgaUrl.
         */
        ByteString
        getSvgaUrlBytes();

        /**
         * @return The position.
         */
        int getPosition();

        /**
         * @return The contentIndex.
         */
        int getContentIndex();

        /**
         * @return The jumpTime.
         */
        int getJumpTime();
    }

    /**
     * Immutable message with fields numbered 1 to 7; the three string fields are stored as Object
     * holding either a String or a ByteString and are converted lazily, caching whichever form was
     * last asked for.
     */
    public static final class PbBannerItem extends GeneratedMessageV3 implements
            PbBannerItemOrBuilder {
        private static final long
                serialVersionUID = 0L;

        // Use PbBannerItem.newBuilder() to construct.
        private PbBannerItem(
                GeneratedMessageV3.Builder<?> builder) {
            // Fields are not set here; buildPartial assigns each one right after this constructor
            // returns.
            super(builder);
        }

        /**
         * Starts every string at empty and leaves the numeric fields at Java's zero, which are the
         * defaults that writeTo omits and mergeFrom ignores.
         */
        private PbBannerItem() {
            picUrl_ = "";
            routerValue_ = "";
            svgaUrl_ = "";
        }

        /**
         * Lets the protobuf runtime create a fresh, empty instance without reflection on the
         * private constructor.
         */
        @Override
        @SuppressWarnings({"unused"})
        public Object newInstance(
                GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new PbBannerItem();
        }

        /**
         * Returns tags read from input that this type does not handle, so writing the message
         * again re-emits them unchanged.
         */
        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }

        // Reads tagged fields until the end of input or an unhandled tag.
        private PbBannerItem(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Chaining to the no-argument constructor first means any field absent from the input
            // keeps its default.
            this();
            // A null registry fails here with NullPointerException before any byte is read.
            Objects.requireNonNull(extensionRegistry);
            // Collects every tag the switch does not handle; it is built into unknownFields in the
            // finally block.
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 once the input is exhausted, which the first case treats
                    // as the normal end.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // A tag is the field number shifted left by three, OR the wire type: 8 is
                        // field 1 with wire type 0 (varint). If field 1 appears twice, the later
                        // value overwrites the earlier one.
                        case 8: {
                            id_ = input.readInt64();
                            break;
                        }
                        // 18 is field 2 shifted to 16 plus wire type 2, a length-delimited string.
                        case 18: {
                            // Invalid UTF-8 bytes make this throw InvalidProtocolBufferException,
                            // which the catch below tags with the partly filled message.
                            String s = input.readStringRequireUtf8();
                            picUrl_ = s;
                            break;
                        }
                        // 26 is field 3 (24) with wire type 2.
                        case 26: {
                            String s = input.readStringRequireUtf8();
                            routerValue_ = s;
                            break;
                        }
                        // 34 is field 4 (32) with wire type 2.
                        case 34: {
                            String s = input.readStringRequireUtf8();
                            svgaUrl_ = s;
                            break;
                        }
                        // 40 is field 5 (40) with wire type 0; an int32 read as a varint.
                        case 40: {
                            position_ = input.readInt32();
                            break;
                        }
                        // 48 is field 6 (48) with wire type 0.
                        case 48: {
                            contentIndex_ = input.readInt32();
                            break;
                        }
                        // 56 is field 7 (56) with wire type 0.
                        case 56: {
                            jumpTime_ = input.readInt32();
                            break;
                        }
                        default: {
                            // Unrecognized tags, including a known field number with an unexpected
                            // wire type, are stored in the unknown set; a false return, as for an
                            // end-group tag, stops the loop.
                            if (!parseUnknownField(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaching this partly filled instance lets a caller recover the fields read
                // before the error through getUnfinishedMessage, as Builder.mergeFrom does.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Any other I/O failure is wrapped so that the constructor only throws
                // InvalidProtocolBufferException, still carrying the partial message.
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and failure alike, so even an unfinished message has a non-null
                // unknownFields set.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return PbBanner.internal_static_allo_proto_PbBannerItem_descriptor;
        }

        /**
         * Returns the shared accessor table, binding it to this class and its Builder on first
         * call.
         */
        @Override
        public GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return PbBanner.internal_static_allo_proto_PbBannerItem_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            PbBannerItem.class, Builder.class);
        }

        public static final int ID_FIELD_NUMBER = 1;
        private long id_;

        /**
         * @return The id.
         */
        @Override
        public long getId() {
            return id_;
        }

        public static final int PICURL_FIELD_NUMBER = 2;
        /**
         * Holds either a String or a ByteString; volatile so the converted form cached by one
         * thread is seen by others, and since both forms carry the same text, a race only repeats
         * the conversion.
         */
        private volatile Object picUrl_;

        /**
         * @return The picUrl.
         */
        @Override
        public String getPicUrl() {
            // Reads the field once into a local so the type check and the cast see the same object
            // even if another thread swaps the cached form in between.
            Object ref = picUrl_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                // Decodes the bytes as UTF-8 and caches the String, so later calls take the first
                // branch with no decoding.
                String s = bs.toStringUtf8();
                picUrl_ = s;
                return s;
            }
        }

        /**
         * @return The bytes for picUrl.
         */
        @Override
        public ByteString
        getPicUrlBytes() {
            // Reverse of getPicUrl: a String is encoded to UTF-8 once and cached as a ByteString
            // for later byte access.
            Object ref = picUrl_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                picUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int ROUTERVALUE_FIELD_NUMBER = 3;
        /**
         * Same String-or-ByteString storage and caching rule as picUrl_.
         */
        private volatile Object routerValue_;

        /**
         * @return The routerValue.
         */
        @Override
        public String getRouterValue() {
            // Converts and caches in the same way as getPicUrl.
            Object ref = routerValue_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                routerValue_ = s;
                return s;
            }
        }

        /**
         * @return The bytes for routerValue.
         */
        @Override
        public ByteString
        getRouterValueBytes() {
            // Encodes and caches in the same way as getPicUrlBytes.
            Object ref = routerValue_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                routerValue_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int SVGAURL_FIELD_NUMBER = 4;
        /**
         * Same String-or-ByteString storage and caching rule as picUrl_.
         */
        private volatile Object svgaUrl_;

        /**
         * @return The svgaUrl.
         */
        @Override
        public String getSvgaUrl() {
            // Converts and caches in the same way as getPicUrl.
            Object ref = svgaUrl_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                svgaUrl_ = s;
                return s;
            }
        }

        /**
         * @return The bytes for svgaUrl.
         */
        @Override
        public ByteString
        getSvgaUrlBytes() {
            // Encodes and caches in the same way as getPicUrlBytes.
            Object ref = svgaUrl_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                svgaUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int POSITION_FIELD_NUMBER = 5;
        /**
         * Stored as a signed int and written as int32, so a negative value takes ten bytes on the
         * wire.
         */
        private int position_;

        /**
         * @return The position.
         */
        @Override
        public int getPosition() {
            return position_;
        }

        public static final int CONTENTINDEX_FIELD_NUMBER = 6;
        private int contentIndex_;

        /**
         * @return The contentIndex.
         */
        @Override
        public int getContentIndex() {
            return contentIndex_;
        }

        public static final int JUMPTIME_FIELD_NUMBER = 7;
        private int jumpTime_;

        /**
         * @return The jumpTime.
         */
        @Override
        public int getJumpTime() {
            return jumpTime_;
        }

        /**
         * Caches the result of isInitialized: -1 means not yet computed, 1 true and 0 false.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            // No field is checked, so the first call stores 1 and returns true, and every later
            // call returns at the first test.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Writes fields in number order and skips each one that equals its default, so a
            // message with only position set to 3 writes just tag 40 and the varint 3, two bytes
            // in all.
            if (id_ != 0L) {
                output.writeInt64(1, id_);
            }
            // isStringEmpty works on either stored form, so an empty String or an empty ByteString
            // is left out alike.
            if (!GeneratedMessageV3.isStringEmpty(picUrl_)) {
                GeneratedMessageV3.writeString(output, 2, picUrl_);
            }
            if (!GeneratedMessageV3.isStringEmpty(routerValue_)) {
                GeneratedMessageV3.writeString(output, 3, routerValue_);
            }
            if (!GeneratedMessageV3.isStringEmpty(svgaUrl_)) {
                GeneratedMessageV3.writeString(output, 4, svgaUrl_);
            }
            if (position_ != 0) {
                output.writeInt32(5, position_);
            }
            if (contentIndex_ != 0) {
                output.writeInt32(6, contentIndex_);
            }
            if (jumpTime_ != 0) {
                output.writeInt32(7, jumpTime_);
            }
            // Unknown fields go last, after every handled field.
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // -1 means not yet computed; the cached size can be reused because fields never change
            // after construction.
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            // Uses the same skip conditions as writeTo, and the two must stay in step or the size
            // would not match the bytes written; an id of 1, for example, adds 2 (one tag byte
            // plus one varint byte).
            size = 0;
            if (id_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(1, id_);
            }
            if (!GeneratedMessageV3.isStringEmpty(picUrl_)) {
                size += GeneratedMessageV3.computeStringSize(2, picUrl_);
            }
            if (!GeneratedMessageV3.isStringEmpty(routerValue_)) {
                size += GeneratedMessageV3.computeStringSize(3, routerValue_);
            }
            if (!GeneratedMessageV3.isStringEmpty(svgaUrl_)) {
                size += GeneratedMessageV3.computeStringSize(4, svgaUrl_);
            }
            if (position_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(5, position_);
            }
            if (contentIndex_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(6, contentIndex_);
            }
            if (jumpTime_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(7, jumpTime_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            // The same instance is equal to itself with no field comparison.
            if (obj == this) {
                return true;
            }
            // Any other type falls back to the base message comparison.
            if (!(obj instanceof PbBannerItem)) {
                return super.equals(obj);
            }
            PbBannerItem other = (PbBannerItem) obj;

            // Strings are compared through their getters as decoded Strings, so one message
            // caching a ByteString and the other a String still compare equal.
            if (getId() != other.getId()) {
                return false;
            }
            if (!getPicUrl()
                    .equals(other.getPicUrl())) {
                return false;
            }
            if (!getRouterValue()
                    .equals(other.getRouterValue())) {
                return false;
            }
            if (!getSvgaUrl()
                    .equals(other.getSvgaUrl())) {
                return false;
            }
            if (getPosition() != other.getPosition()) {
                return false;
            }
            if (getContentIndex() != other.getContentIndex()) {
                return false;
            }
            if (getJumpTime() != other.getJumpTime()) {
                return false;
            }
            // Unknown fields count too, so two messages with equal known fields but different
            // unknown tags are not equal.
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // 0 means not yet computed, so a hash that happens to come out as 0 is recomputed on
            // every call.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Starts from 779 plus the descriptor's hash, then for each field mixes in the field
            // number times 37 and the value times 53, finally the unknown fields times 29; every
            // field is mixed in even at its default.
            int hash = 779;
            hash = hash + getDescriptor().hashCode();
            hash = (37 * hash) + ID_FIELD_NUMBER;
            // Folds the 64-bit id into an int hash.
            hash = (53 * hash) + Internal.hashLong(
                    getId());
            hash = (37 * hash) + PICURL_FIELD_NUMBER;
            hash = (53 * hash) + getPicUrl().hashCode();
            hash = (37 * hash) + ROUTERVALUE_FIELD_NUMBER;
            hash = (53 * hash) + getRouterValue().hashCode();
            hash = (37 * hash) + SVGAURL_FIELD_NUMBER;
            hash = (53 * hash) + getSvgaUrl().hashCode();
            hash = (37 * hash) + POSITION_FIELD_NUMBER;
            hash = (53 * hash) + getPosition();
            hash = (37 * hash) + CONTENTINDEX_FIELD_NUMBER;
            hash = (53 * hash) + getContentIndex();
            hash = (37 * hash) + JUMPTIME_FIELD_NUMBER;
            hash = (53 * hash) + getJumpTime();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Each parseFrom overload hands its input to PARSER, which runs the stream constructor;
         * the byte, ByteString and ByteBuffer forms throw InvalidProtocolBufferException on
         * malformed data.
         */
        public static PbBannerItem parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PbBannerItem parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PbBannerItem parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PbBannerItem parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PbBannerItem parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PbBannerItem parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * The stream forms go through parseWithIOException, which rethrows an underlying I/O error
         * as IOException rather than keeping it wrapped.
         */
        public static PbBannerItem parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static PbBannerItem parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first and parses only that many bytes, so several messages
         * can be read one after another from a single stream.
         */
        public static PbBannerItem parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static PbBannerItem parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static PbBannerItem parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static PbBannerItem parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            // The default instance's toBuilder takes the shortcut branch and returns an empty
            // Builder.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(PbBannerItem prototype) {
            // Starts empty and merges the prototype, so only the prototype's non-default fields
            // and unknown fields are copied.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            // The default instance has nothing to copy, so merging it is skipped.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        /**
         * A parent-linked builder reports its changes to the parent through onChanged, which
         * nested builders use.
         */
        @Override
        public Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Mutable counterpart of PbBannerItem; each setter stores the value and calls onChanged,
         * and build or buildPartial copies the current state into a new immutable message.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<
                        Builder> implements
                PbBannerItemOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return PbBanner.internal_static_allo_proto_PbBannerItem_descriptor;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return PbBanner.internal_static_allo_proto_PbBannerItem_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                PbBannerItem.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                // super.clear resets the unknown fields; each known field then returns to the
                // default that writeTo omits.
                super.clear();
                id_ = 0L;

                picUrl_ = "";

                routerValue_ = "";

                svgaUrl_ = "";

                position_ = 0;

                contentIndex_ = 0;

                jumpTime_ = 0;

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return PbBanner.internal_static_allo_proto_PbBannerItem_descriptor;
            }

            @Override
            public PbBannerItem getDefaultInstanceForType() {
                return PbBannerItem.getDefaultInstance();
            }

            /**
             * PbBannerItem.isInitialized always returns true, so in practice this returns the
             * result of buildPartial.
             */
            @Override
            public PbBannerItem build() {
                PbBannerItem result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder
                            .newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public PbBannerItem buildPartial() {
                // Copies each field as held, so a string stays in whichever String or ByteString
                // form the builder has without conversion.
                PbBannerItem result = new PbBannerItem(this);
                result.id_ = id_;
                result.picUrl_ = picUrl_;
                result.routerValue_ = routerValue_;
                result.svgaUrl_ = svgaUrl_;
                result.position_ = position_;
                result.contentIndex_ = contentIndex_;
                result.jumpTime_ = jumpTime_;
                // Tells the base builder that a message has been built from its current state,
                // which resets its change tracking for a parent link.
                onBuilt();
                return result;
            }

            /**
             * These overrides only narrow the return type to Builder for chaining; the base class
             * does the reflective work.
             */
            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            /**
             * Takes the typed path when the other message is a PbBannerItem; any other message
             * type goes through the base class's reflective merge.
             */
            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof PbBannerItem) {
                    return mergeFrom((PbBannerItem) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Copies a field only where the other message holds a non-default value, so merging
             * can never reset a field; if this has id 5, merging an id of 0 leaves 5, while an id
             * of 7 replaces it.
             */
            public Builder mergeFrom(PbBannerItem other) {
                // Identity check against the shared default instance: there is nothing to merge,
                // so even onChanged is skipped.
                if (other == PbBannerItem.getDefaultInstance()) {
                    return this;
                }
                if (other.getId() != 0L) {
                    setId(other.getId());
                }
                if (!other.getPicUrl().isEmpty()) {
                    // The other message's raw stored object is copied, keeping whichever String or
                    // ByteString form it holds; the isEmpty test above may already have decoded
                    // and cached the other message's String.
                    picUrl_ = other.picUrl_;
                    onChanged();
                }
                if (!other.getRouterValue().isEmpty()) {
                    routerValue_ = other.routerValue_;
                    onChanged();
                }
                if (!other.getSvgaUrl().isEmpty()) {
                    svgaUrl_ = other.svgaUrl_;
                    onChanged();
                }
                if (other.getPosition() != 0) {
                    setPosition(other.getPosition());
                }
                if (other.getContentIndex() != 0) {
                    setContentIndex(other.getContentIndex());
                }
                if (other.getJumpTime() != 0) {
                    setJumpTime(other.getJumpTime());
                }
                // Unknown fields are merged rather than replaced, so tags from both sources are
                // kept.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a complete message and merges it; on a parse error the partial message from
             * the exception is still merged in the finally block, so fields read before the error
             * stay in this builder before the error is rethrown.
             */
            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                PbBannerItem parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (PbBannerItem) e.getUnfinishedMessage();
                    // Returns the underlying IOException when the parse error wrapped one,
                    // otherwise the parse exception itself.
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private long id_;

            /**
             * @return The id.
             */
            @Override
            public long getId() {
                return id_;
            }

            /**
             * @param value The id to set.
             * @return This builder for chaining.
             */
            public Builder setId(long value) {

                // Any long is accepted; 0 has the same effect as clearId, because writeTo then
                // omits the field.
                id_ = value;
                onChanged();
                return this;
            }

            /**
             * @return This builder for chaining.
             */
            public Builder clearId() {

                id_ = 0L;
                onChanged();
                return this;
            }

            /**
             * Unlike the message's field, this one is not volatile; it holds a String or a
             * ByteString in the same way.
             */
            private Object picUrl_ = "";

            /**
             * @return The picUrl.
             */
            public String getPicUrl() {
                // Same decode-and-cache step as the message getter, with the branches in the
                // opposite order.
                Object ref = picUrl_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    picUrl_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * @return The bytes for picUrl.
             */
            public ByteString
            getPicUrlBytes() {
                // Encodes a String once and caches the ByteString in the builder.
                Object ref = picUrl_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    picUrl_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * @param value The picUrl to set.
             * @return This builder for chaining.
             */
            public Builder setPicUrl(
                    String value) {
                // null throws NullPointerException; an empty string is accepted and has the same
                // effect as clearPicUrl.
                Objects.requireNonNull(value);

                picUrl_ = value;
                onChanged();
                return this;
            }

            /**
             * @return This builder for chaining.
             */
            public Builder clearPicUrl() {

                // Takes the default instance's value, which the no-argument constructor set to an
                // empty string.
                picUrl_ = getDefaultInstance().getPicUrl();
                onChanged();
                return this;
            }

            /**
             * @param value The bytes for picUrl to set.
             * @return This builder for chaining.
             */
            public Builder setPicUrlBytes(
                    ByteString value) {
                // Rejects bytes that are not valid UTF-8 with IllegalArgumentException, so the
                // String getters can always decode what was stored.
                Objects.requireNonNull(value);
                com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

                picUrl_ = value;
                onChanged();
                return this;
            }

            /**
             * Same String-or-ByteString storage as picUrl_ in this builder.
             */
            private Object routerValue_ = "";

            /**
             * @return The routerValue.
             */
            public String getRouterValue() {
                // Decodes and caches in the same way as getPicUrl in this builder.
                Object ref = routerValue_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    routerValue_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * @return The bytes for routerValue.
             */
            public ByteString
            getRouterValueBytes() {
                Object ref = routerValue_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    routerValue_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * @param value The routerValue to set.
             * @return This builder for chaining.
             */
            public Builder setRouterValue(
                    String value) {
                // Same null rule as setPicUrl; an empty string has the same effect as clearing.
                Objects.requireNonNull(value);

                routerValue_ = value;
                onChanged();
                return this;
            }

            /**
             * @return This builder for chaining.
             */
            public Builder clearRouterValue() {

                // Resets to the default instance's empty value.
                routerValue_ = getDefaultInstance().getRouterValue();
                onChanged();
                return this;
            }

            /**
             * @param value The bytes for routerValue to set.
             * @return This builder for chaining.
             */
            public Builder setRouterValueBytes(
                    ByteString value) {
                // Same null check and UTF-8 validation as setPicUrlBytes.
                Objects.requireNonNull(value);
                com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

                routerValue_ = value;
                onChanged();
                return this;
            }

            /**
             * Same String-or-ByteString storage as picUrl_ in this builder.
             */
            private Object svgaUrl_ = "";

            /**
             * @return The svgaUrl.
             */
            public String getSvgaUrl() {
                // Decodes and caches in the same way as getPicUrl in this builder.
                Object ref = svgaUrl_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    svgaUrl_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * @return The bytes for svgaUrl.
             */
            public ByteString
            getSvgaUrlBytes() {
                Object ref = svgaUrl_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    svgaUrl_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * @param value The svgaUrl to set.
             * @return This builder for chaining.
             */
            public Builder setSvgaUrl(
                    String value) {
                // Same null rule as setPicUrl; an empty string has the same effect as clearing.
                Objects.requireNonNull(value);

                svgaUrl_ = value;
                onChanged();
                return this;
            }

            /**
             * @return This builder for chaining.
             */
            public Builder clearSvgaUrl() {

                // Resets to the default instance's empty value.
                svgaUrl_ = getDefaultInstance().getSvgaUrl();
                onChanged();
                return this;
            }

            /**
             * @param value The bytes for svgaUrl to set.
             * @return This builder for chaining.
             */
            public Builder setSvgaUrlBytes(
                    ByteString value) {
                // Same null check and UTF-8 validation as setPicUrlBytes.
                Objects.requireNonNull(value);
                com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

                svgaUrl_ = value;
                onChanged();
                return this;
            }

            private int position_;

            /**
             * @return The position.
             */
            @Override
            public int getPosition() {
                return position_;
            }

            /**
             * @param value The position to set.
             * @return This builder for chaining.
             */
            public Builder setPosition(int value) {

                // Any int is accepted; 0 is left out by writeTo and ignored by mergeFrom like an
                // unset field.
                position_ = value;
                onChanged();
                return this;
            }

            /**
             * @return This builder for chaining.
             */
            public Builder clearPosition() {

                position_ = 0;
                onChanged();
                return this;
            }

            private int contentIndex_;

            /**
             * @return The contentIndex.
             */
            @Override
            public int getContentIndex() {
                return contentIndex_;
            }

            /**
             * @param value The contentIndex to set.
             * @return This builder for chaining.
             */
            public Builder setContentIndex(int value) {

                // Same zero rule as setPosition.
                contentIndex_ = value;
                onChanged();
                return this;
            }

            /**
             * @return This builder for chaining.
             */
            public Builder clearContentIndex() {

                contentIndex_ = 0;
                onChanged();
                return this;
            }

            private int jumpTime_;

            /**
             * @return The jumpTime.
             */
            @Override
            public int getJumpTime() {
                return jumpTime_;
            }

            /**
             * @param value The jumpTime to set.
             * @return This builder for chaining.
             */
            public Builder setJumpTime(int value) {

                // Same zero rule as setPosition.
                jumpTime_ = value;
                onChanged();
                return this;
            }

            /**
             * @return This builder for chaining.
             */
            public Builder clearJumpTime() {

                jumpTime_ = 0;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Overridden only to return this Builder type; the base class stores the set.
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

        }

        /**
         * Shared all-default instance; getDefaultInstance returns it, and toBuilder and mergeFrom
         * compare against it by identity.
         */
        private static final PbBannerItem
                DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new PbBannerItem();
        }

        public static PbBannerItem getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Every parseFrom and Builder.mergeFrom call reaches the private stream constructor
         * through this parser; the base AbstractParser adds the initialization check for its
         * non-partial parse methods.
         */
        private static final Parser<PbBannerItem>
                PARSER = new com.google.protobuf.AbstractParser<PbBannerItem>() {
            @Override
            public PbBannerItem parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new PbBannerItem(input, extensionRegistry);
            }
        };

        /**
         * Also used by PbNavigationBanner to parse each nested item.
         */
        public static Parser<PbBannerItem> parser() {
            return PARSER;
        }

        @Override
        public Parser<PbBannerItem> getParserForType() {
            return PARSER;
        }

        @Override
        public PbBannerItem getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Read-only view shared by PbNavigationBanner and its Builder; the items can be read as a
     * whole list, by index, or as OrBuilder views.
     */
    public interface
    PbNavigationBannerOrBuilder extends
            MessageOrBuilder {

        /**
         * @return The index.
         */
        int getIndex();

        List<PbBannerItem>
        getItemsList();

        PbBannerItem getItems(int index);

        int getItemsCount();

        List<? extends
                PbBannerItemOrBuilder>
        getItemsOrBuilderList();

        PbBannerItemOrBuilder getItemsOrBuilder(
                int index);
    }

    /**
     * Immutable message with an int index as field 1 and a repeated PbBannerItem list as field 2;
     * the list is never null and cannot be modified once the message is built.
     */
    public static final class PbNavigationBanner extends GeneratedMessageV3 implements
            PbNavigationBannerOrBuilder {
        private static final long
                serialVersionUID = 0L;
        // Use PbNavigationBanner.newBuilder() to construct.
        private PbNavigationBanner(
                GeneratedMessageV3.Builder<?> builder) {
            // index_ and items_ are assigned by buildPartial right after this constructor.
            super(builder);
        }

        private PbNavigationBanner() {
            // Starts from the shared empty list, so an instance without items allocates nothing
            // and getters never see null.
            items_ = Collections.emptyList();
        }

        @Override
        @SuppressWarnings({"unused"})
        public Object newInstance(
                GeneratedMessageV3.UnusedPrivateParameter unused) {
            // Lets the runtime create a fresh instance with an empty item list.
            return new PbNavigationBanner();
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            // Tags this type does not handle, kept so they are written again by writeTo.
            return this.unknownFields;
        }

        // Reads tagged fields until the end of input or an unhandled tag.
        private PbNavigationBanner(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Starts from defaults: index 0 and the shared empty list.
            this();
            // A null registry fails here with NullPointerException before any byte is read.
            Objects.requireNonNull(extensionRegistry);
            // Bit 0 records whether items_ has been replaced by a private ArrayList; until then
            // items_ is the shared empty list, which cannot be added to.
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 8 is field 1 with wire type 0; a repeated field 1 keeps only its
                        // last value.
                        case 8: {
                            index_ = input.readInt32();
                            break;
                        }
                        // Tag 18 is field 2 with wire type 2; each occurrence appends one item in
                        // input order, so three such records give a list of three.
                        case 18: {
                            if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                                items_ = new ArrayList<PbBannerItem>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            // readMessage reads the length prefix and parses that many bytes with
                            // PbBannerItem's parser, passing the same registry on.
                            items_.add(
                                    input.readMessage(
                                            PbBannerItem.parser(), extensionRegistry));
                            break;
                        }
                        default: {
                            // Same unknown-tag handling as the item constructor; a false return
                            // ends the loop.
                            if (!parseUnknownField(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message so the items read before the error can be
                // recovered.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Only a list this constructor created is wrapped unmodifiable; done in finally so
                // a partial message is wrapped too, and with no items the shared empty list stays
                // as it is.
                if (((mutable_bitField0_ & 0x00000001) != 0)) {
                    items_ = Collections.unmodifiableList(items_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return PbBanner.internal_static_allo_proto_PbNavigationBanner_descriptor;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Returns the shared accessor table, binding it to this class and its Builder on first
            // call.
            return PbBanner.internal_static_allo_proto_PbNavigationBanner_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            PbNavigationBanner.class, Builder.class);
        }

        public static final int INDEX_FIELD_NUMBER = 1;
        private int index_;

        /**
         * @return The index.
         */
        @Override
        public int getIndex() {
            return index_;
        }

        public static final int ITEMS_FIELD_NUMBER = 2;
        /**
         * Never null; holds either the shared empty list or an unmodifiable list.
         */
        private List<PbBannerItem> items_;

        @Override
        public List<PbBannerItem> getItemsList() {
            // Returns the internal list directly, without copying; it cannot be modified because
            // construction or buildPartial wrapped it.
            return items_;
        }

        @Override
        public List<? extends
                PbBannerItemOrBuilder>
        getItemsOrBuilderList() {
            // The same list seen through the OrBuilder interface.
            return items_;
        }

        @Override
        public int getItemsCount() {
            return items_.size();
        }

        @Override
        public PbBannerItem getItems(int index) {
            // An index outside 0..getItemsCount()-1 throws IndexOutOfBoundsException.
            return items_.get(index);
        }

        @Override
        public PbBannerItemOrBuilder getItemsOrBuilder(
                int index) {
            return items_.get(index);
        }

        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            // Nothing is checked here, not even the items, so the first call stores 1 and returns
            // true.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // index is skipped when 0; each item is then written as its own field 2 record in list
            // order, and an empty list writes nothing.
            if (index_ != 0) {
                output.writeInt32(1, index_);
            }
            for (int i = 0; i < items_.size(); i++) {
                // writeMessage writes the tag, the item's byte length and then the item, using
                // each item's cached serialized size.
                output.writeMessage(2, items_.get(i));
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // -1 means not yet computed; the value is reused because the message never changes.
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            // Mirrors the writeTo conditions; each item costs its tag, its length prefix and its
            // body, so an item of 2 bytes adds 4.
            size = 0;
            if (index_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(1, index_);
            }
            for (int i = 0; i < items_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(2, items_.get(i));
            }
            // Unknown fields add their own size, matching the final step of writeTo.
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            // The same instance is equal without comparing fields.
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof PbNavigationBanner)) {
                return super.equals(obj);
            }
            PbNavigationBanner other = (PbNavigationBanner) obj;

            // Compares index, then the item lists element by element in order through
            // PbBannerItem.equals, then unknown fields.
            if (getIndex()
                    != other.getIndex()) {
                return false;
            }
            if (!getItemsList()
                    .equals(other.getItemsList())) {
                return false;
            }
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // 0 means not yet computed, so a real hash of 0 is recomputed every call.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // index is always mixed in, but the item list only when it is non-empty, so an empty
            // list adds nothing beyond the seed, descriptor, index and unknown fields.
            int hash = 779;
            hash = hash + getDescriptor().hashCode();
            hash = (37 * hash) + INDEX_FIELD_NUMBER;
            hash = (53 * hash) + getIndex();
            if (getItemsCount() > 0) {
                hash = (37 * hash) + ITEMS_FIELD_NUMBER;
                hash = (53 * hash) + getItemsList().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Each parseFrom overload routes to PARSER and therefore to the private stream
         * constructor.
         */
        public static PbNavigationBanner parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PbNavigationBanner parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PbNavigationBanner parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PbNavigationBanner parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PbNavigationBanner parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PbNavigationBanner parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * The stream forms go through parseWithIOException, which rethrows an underlying I/O error
         * as IOException.
         */
        public static PbNavigationBanner parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static PbNavigationBanner parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first, so consecutive messages can be read from one stream.
         */
        public static PbNavigationBanner parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static PbNavigationBanner parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static PbNavigationBanner parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static PbNavigationBanner parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            // The default instance's toBuilder returns an empty Builder without merging.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(PbNavigationBanner prototype) {
            // Starts empty and merges the prototype, appending its items.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            // Merging the default instance would copy nothing, so it is skipped.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            // A builder tied to a parent reports changes upward through onChanged.
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Mutable counterpart of PbNavigationBanner; the item list is kept either as a plain list,
         * with bitField0_ tracking ownership, or, once a nested builder is requested, inside
         * itemsBuilder_, and every list method branches on which of the two is active.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<
                        Builder> implements
                PbNavigationBannerOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return PbBanner.internal_static_allo_proto_PbNavigationBanner_descriptor;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return PbBanner.internal_static_allo_proto_PbNavigationBanner_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                PbNavigationBanner.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    // When the runtime flag is set, the builder goes straight into field-builder
                    // mode instead of starting with the plain list.
                    getItemsFieldBuilder();
                }
            }

            @Override
            public Builder clear() {
                // super.clear resets the unknown fields before index and items return to their
                // defaults.
                super.clear();
                index_ = 0;

                // In list mode the builder returns to the shared empty list and drops the
                // ownership bit; in field-builder mode the field builder empties itself.
                if (itemsBuilder_ == null) {
                    items_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    itemsBuilder_.clear();
                }
                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return PbBanner.internal_static_allo_proto_PbNavigationBanner_descriptor;
            }

            @Override
            public PbNavigationBanner getDefaultInstanceForType() {
                return PbNavigationBanner.getDefaultInstance();
            }

            /**
             * PbNavigationBanner.isInitialized always returns true, so this returns the result of
             * buildPartial.
             */
            @Override
            public PbNavigationBanner build() {
                PbNavigationBanner result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder
                            .newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public PbNavigationBanner buildPartial() {
                // Copies index, then hands the item list to the new message.
                PbNavigationBanner result = new PbNavigationBanner(this);
                result.index_ = index_;
                if (itemsBuilder_ == null) {
                    // Wrapping the owned list and clearing the bit means the built message and
                    // this builder now share a list that neither can change; the next mutation
                    // here copies it first through ensureItemsIsMutable, so the built message is
                    // not affected.
                    if (((bitField0_ & 0x00000001) != 0)) {
                        items_ = Collections.unmodifiableList(items_);
                        bitField0_ = (bitField0_ & ~0x00000001);
                    }
                    result.items_ = items_;
                } else {
                    // In field-builder mode the field builder produces the item list for the
                    // message.
                    result.items_ = itemsBuilder_.build();
                }
                // Tells the base builder that a message has been built from its current state.
                onBuilt();
                return result;
            }

            /**
             * These overrides only narrow the return type to Builder for chaining.
             */
            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            /**
             * Uses the typed merge for a PbNavigationBanner and the base reflective merge for any
             * other message.
             */
            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof PbNavigationBanner) {
                    return mergeFrom((PbNavigationBanner) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * The default instance merges nothing; otherwise a non-zero index replaces this one,
             * and the items are appended rather than replaced, so 2 items here plus 3 from other
             * give 5, with other's items last.
             */
            public Builder mergeFrom(PbNavigationBanner other) {
                if (other == PbNavigationBanner.getDefaultInstance()) {
                    return this;
                }
                if (other.getIndex() != 0) {
                    setIndex(other.getIndex());
                }
                if (itemsBuilder_ == null) {
                    if (!other.items_.isEmpty()) {
                        // With nothing here yet, the other message's unmodifiable list is shared
                        // directly and the bit is cleared, so a later add copies it first.
                        if (items_.isEmpty()) {
                            items_ = other.items_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                        } else {
                            // Otherwise the list is made private before the other's items are
                            // appended.
                            ensureItemsIsMutable();
                            items_.addAll(other.items_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.items_.isEmpty()) {
                        // An empty field builder is discarded and plain-list mode adopts the
                        // other's list in the same way; a field builder is recreated only when the
                        // runtime flag forces it.
                        if (itemsBuilder_.isEmpty()) {
                            itemsBuilder_.dispose();
                            itemsBuilder_ = null;
                            items_ = other.items_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                            itemsBuilder_ =
                                    GeneratedMessageV3.alwaysUseFieldBuilders ? getItemsFieldBuilder() : null;
                        } else {
                            // A non-empty field builder appends the other's items as messages.
                            itemsBuilder_.addAllMessages(other.items_);
                        }
                    }
                }
                // Unknown fields are merged, and onChanged runs even when only they changed.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Same partial-recovery rule as the item builder: items parsed before an error are
             * merged in the finally block before the exception is rethrown.
             */
            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                PbNavigationBanner parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (PbNavigationBanner) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Bit 0x1 set means items_ is an ArrayList this builder owns and may change in place;
             * clear means items_ may be shared and must be copied before any change.
             */
            private int bitField0_;

            private int index_;

            /**
             * @return The index.
             */
            @Override
            public int getIndex() {
                return index_;
            }

            /**
             * @param value The index to set.
             * @return This builder for chaining.
             */
            public Builder setIndex(int value) {

                // Any int is accepted; 0 is left out by writeTo and ignored by mergeFrom.
                index_ = value;
                onChanged();
                return this;
            }

            /**
             * @return This builder for chaining.
             */
            public Builder clearIndex() {

                index_ = 0;
                onChanged();
                return this;
            }

            /**
             * Starts as the shared empty list with the ownership bit clear, so the first change
             * allocates a private copy.
             */
            private List<PbBannerItem> items_ =
                    Collections.emptyList();

            /**
             * Copy on write: the first change copies whatever list is held into a new ArrayList
             * and sets the bit; after mergeFrom adopted another message's 3 items, for example,
             * addItems copies those 3 before appending a fourth.
             */
            private void ensureItemsIsMutable() {
                if (!((bitField0_ & 0x00000001) != 0)) {
                    items_ = new ArrayList<PbBannerItem>(items_);
                    bitField0_ |= 0x00000001;
                }
            }

            /**
             * Null while in plain-list mode; once created, items_ is null and every list method
             * goes through it instead.
             */
            private RepeatedFieldBuilderV3<
                    PbBannerItem, PbBannerItem.Builder, PbBannerItemOrBuilder> itemsBuilder_;

            public List<PbBannerItem> getItemsList() {
                if (itemsBuilder_ == null) {
                    // Wrapped unmodifiable so callers cannot bypass the copy-on-write rule.
                    return Collections.unmodifiableList(items_);
                } else {
                    return itemsBuilder_.getMessageList();
                }
            }

            public int getItemsCount() {
                if (itemsBuilder_ == null) {
                    return items_.size();
                } else {
                    return itemsBuilder_.getCount();
                }
            }

            public PbBannerItem getItems(int index) {
                if (itemsBuilder_ == null) {
                    return items_.get(index);
                } else {
                    return itemsBuilder_.getMessage(index);
                }
            }

            /**
             * In list mode a null item throws NullPointerException and an index outside the list
             * throws IndexOutOfBoundsException; in field-builder mode the field builder applies
             * its own checks.
             */
            public Builder setItems(
                    int index, PbBannerItem value) {
                if (itemsBuilder_ == null) {
                    Objects.requireNonNull(value);
                    ensureItemsIsMutable();
                    items_.set(index, value);
                    onChanged();
                } else {
                    itemsBuilder_.setMessage(index, value);
                }
                return this;
            }

            public Builder setItems(
                    int index, PbBannerItem.Builder builderForValue) {
                if (itemsBuilder_ == null) {
                    ensureItemsIsMutable();
                    // build() takes a snapshot of the given builder, so changing it afterwards
                    // does not alter the stored item.
                    items_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    itemsBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Appends to the end, making the list private first if it is still shared.
             */
            public Builder addItems(PbBannerItem value) {
                if (itemsBuilder_ == null) {
                    Objects.requireNonNull(value);
                    ensureItemsIsMutable();
                    items_.add(value);
                    onChanged();
                } else {
                    itemsBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * Inserts at index and shifts later items up; index may equal the current size to
             * append.
             */
            public Builder addItems(
                    int index, PbBannerItem value) {
                if (itemsBuilder_ == null) {
                    Objects.requireNonNull(value);
                    ensureItemsIsMutable();
                    items_.add(index, value);
                    onChanged();
                } else {
                    itemsBuilder_.addMessage(index, value);
                }
                return this;
            }

            public Builder addItems(
                    PbBannerItem.Builder builderForValue) {
                if (itemsBuilder_ == null) {
                    ensureItemsIsMutable();
                    items_.add(builderForValue.build());
                    onChanged();
                } else {
                    itemsBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addItems(
                    int index, PbBannerItem.Builder builderForValue) {
                if (itemsBuilder_ == null) {
                    ensureItemsIsMutable();
                    items_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    itemsBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * The library helper adds each element and rejects null elements with
             * NullPointerException.
             */
            public Builder addAllItems(
                    Iterable<? extends PbBannerItem> values) {
                if (itemsBuilder_ == null) {
                    ensureItemsIsMutable();
                    com.google.protobuf.AbstractMessageLite.Builder.addAll(
                            values, items_);
                    onChanged();
                } else {
                    itemsBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * Returns to the shared empty list and drops ownership, so no copy is needed until the
             * next change.
             */
            public Builder clearItems() {
                if (itemsBuilder_ == null) {
                    items_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                    onChanged();
                } else {
                    itemsBuilder_.clear();
                }
                return this;
            }

            /**
             * Copies a shared list before removing, so a message built earlier keeps its items.
             */
            public Builder removeItems(int index) {
                if (itemsBuilder_ == null) {
                    ensureItemsIsMutable();
                    items_.remove(index);
                    onChanged();
                } else {
                    itemsBuilder_.remove(index);
                }
                return this;
            }

            /**
             * Calling this switches the builder into field-builder mode for the rest of its life.
             */
            public PbBannerItem.Builder getItemsBuilder(
                    int index) {
                return getItemsFieldBuilder().getBuilder(index);
            }

            /**
             * Returns the stored item in list mode, or a live view of the nested builder in
             * field-builder mode.
             */
            public PbBannerItemOrBuilder getItemsOrBuilder(
                    int index) {
                if (itemsBuilder_ == null) {
                    return items_.get(index);
                } else {
                    return itemsBuilder_.getMessageOrBuilder(index);
                }
            }

            public List<? extends
                    PbBannerItemOrBuilder>
            getItemsOrBuilderList() {
                if (itemsBuilder_ != null) {
                    return itemsBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(items_);
                }
            }

            /**
             * Appends an empty item builder and returns it; later changes made through it appear
             * in the next built message.
             */
            public PbBannerItem.Builder addItemsBuilder() {
                return getItemsFieldBuilder().addBuilder(
                        PbBannerItem.getDefaultInstance());
            }

            public PbBannerItem.Builder addItemsBuilder(
                    int index) {
                return getItemsFieldBuilder().addBuilder(
                        index, PbBannerItem.getDefaultInstance());
            }

            /**
             * Also forces field-builder mode, since the returned builders must stay linked to this
             * list.
             */
            public List<PbBannerItem.Builder>
            getItemsBuilderList() {
                return getItemsFieldBuilder().getBuilderList();
            }

            // Switches the list to builder mode on first use; the plain list is handed over.
            private RepeatedFieldBuilderV3<
                    PbBannerItem, PbBannerItem.Builder, PbBannerItemOrBuilder>
            getItemsFieldBuilder() {
                // Passes the ownership bit so the field builder knows whether it may change the
                // list in place or must copy it, links it through getParentForChildren so nested
                // changes reach this builder, and hands over the current clean state; items_ is
                // then set to null so the plain list is not read again.
                if (itemsBuilder_ == null) {
                    itemsBuilder_ = new RepeatedFieldBuilderV3<
                            PbBannerItem, PbBannerItem.Builder, PbBannerItemOrBuilder>(
                            items_,
                            (bitField0_ & 0x00000001) != 0,
                            getParentForChildren(),
                            isClean());
                    items_ = null;
                }
                return itemsBuilder_;
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

        }

        /**
         * Shared instance with index 0 and the empty list; compared by identity in toBuilder and
         * mergeFrom.
         */
        private static final PbNavigationBanner DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new PbNavigationBanner();
        }

        public static PbNavigationBanner getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Every parse path of this type ends in the private stream constructor through this
         * parser.
         */
        private static final Parser<PbNavigationBanner>
                PARSER = new com.google.protobuf.AbstractParser<PbNavigationBanner>() {
            @Override
            public PbNavigationBanner parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new PbNavigationBanner(input, extensionRegistry);
            }
        };

        /**
         * Public access to the parser for callers that parse PbNavigationBanner directly.
         */
        public static Parser<PbNavigationBanner> parser() {
            return PARSER;
        }

        @Override
        public Parser<PbNavigationBanner> getParserForType() {
            return PARSER;
        }

        @Override
        public PbNavigationBanner getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }
}
