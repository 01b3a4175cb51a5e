/*
 * Defines a set of numbered click-event codes and a one-field message that carries one of them as
 * a raw int, with parsing, serialization, equality and a mutable Builder. Bytes enter through
 * PARSER, which runs the private stream constructor; it stores field 1 in event_ and keeps every
 * other field in the unknown-field set. Writing goes the other way: writeTo emits event_ only when
 * it is nonzero, then the unknown fields. The message and its Builder share the static descriptor
 * and field accessor table held by the outer class, so that static setup must finish before any
 * reflective access.
 */
package com.dc.main.proto;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class PbReport {
    /**
     * Message descriptor shared by the message's and Builder's getDescriptor and reflective
     * accessors; assigned once in the static block below.
     */
    private static final Descriptors.Descriptor internal_static_allo_proto_PbClickEventReprotReq_descriptor;
    /**
     * Reflective accessor table shared by the message and Builder; its method lookups are bound
     * lazily by ensureFieldAccessorsInitialized on first use.
     */
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_allo_proto_PbClickEventReprotReq_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{""}, new Descriptors.FileDescriptor[0]);

    static {
        // Static initializers run in textual order, so descriptor on the line above is already
        // assigned when getDescriptor is called here.
        internal_static_allo_proto_PbClickEventReprotReq_descriptor = getDescriptor().getMessageTypes().get(0);
        // "Event" is the camel-case field name the table uses to find the matching get/set methods
        // on the message and Builder classes.
        internal_static_allo_proto_PbClickEventReprotReq_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_allo_proto_PbClickEventReprotReq_descriptor, new String[]{"Event",});
    }

    private PbReport() {
    }

    /**
     * Registers nothing, because the file declares no extensions.
     */
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    /**
     * The cast routes the full registry to the Lite overload, so both overloads behave the same.
     */
    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        registerAllExtensions((ExtensionRegistryLite) extensionRegistry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Click-event codes 0 to 8; UNRECOGNIZED (-1) stands for any wire number outside that set and
     * has no number of its own.
     */
    public enum PbClickEvent implements ProtocolMessageEnum {
        PbClickEvent_none(0),
        PbClickEvent_navigation_friend(1),
        PbClickEvent_navigation_moment(2),
        PbClickEvent_navigation_msg(3),
        PbClickEvent_navigation_my(4),
        PbClickEvent_moment_push(5),
        PbClickEvent_user_extend_update(6),
        PbClickEvent_wakeup(7),
        PbClickEvent_setting(8),
        UNRECOGNIZED(-1);

        public static final int PbClickEvent_moment_push_VALUE = 5;
        public static final int PbClickEvent_navigation_friend_VALUE = 1;
        public static final int PbClickEvent_navigation_moment_VALUE = 2;
        public static final int PbClickEvent_navigation_msg_VALUE = 3;
        public static final int PbClickEvent_navigation_my_VALUE = 4;
        public static final int PbClickEvent_none_VALUE = 0;
        public static final int PbClickEvent_setting_VALUE = 8;
        public static final int PbClickEvent_user_extend_update_VALUE = 6;
        public static final int PbClickEvent_wakeup_VALUE = 7;
        /**
         * Cached once because values() returns a fresh array copy on each call;
         * valueOf(EnumValueDescriptor) indexes into this array.
         */
        private static final PbClickEvent[] VALUES = values();
        /**
         * Adapter that lets protobuf runtime code map wire numbers to constants; it simply
         * delegates to forNumber.
         */
        private static final Internal.EnumLiteMap<PbClickEvent> internalValueMap = new Internal.EnumLiteMap<PbClickEvent>() {
            public PbClickEvent findValueByNumber(int number) {
                return PbClickEvent.forNumber(number);
            }
        };
        private final int value;

        private PbClickEvent(int value) {
            this.value = value;
        }

        /**
         * Maps a wire number to its constant and returns null for anything else, including -1 and
         * 9; it never returns UNRECOGNIZED, so callers must handle null themselves.
         */
        public static PbClickEvent forNumber(int value) {
            if (value == 0) {
                return PbClickEvent_none;
            }
            if (value == 1) {
                return PbClickEvent_navigation_friend;
            }
            if (value == 2) {
                return PbClickEvent_navigation_moment;
            }
            if (value == 3) {
                return PbClickEvent_navigation_msg;
            }
            if (value == 4) {
                return PbClickEvent_navigation_my;
            }
            if (value == 5) {
                return PbClickEvent_moment_push;
            }
            if (value == 6) {
                return PbClickEvent_user_extend_update;
            }
            if (value == 7) {
                return PbClickEvent_wakeup;
            }
            if (value != 8) {
                return null;
            }
            return PbClickEvent_setting;
        }

        public static Internal.EnumLiteMap<PbClickEvent> internalGetValueMap() {
            return internalValueMap;
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
            return PbReport.getDescriptor().getEnumTypes().get(0);
        }

        /**
         * A descriptor index of -1 yields UNRECOGNIZED; any other index is used directly as a
         * position in VALUES, which relies on descriptor value order matching declaration order.
         */
        public static PbClickEvent valueOf(Descriptors.EnumValueDescriptor enumValueDescriptor) {
            if (enumValueDescriptor.getType() == getDescriptor()) {
                return enumValueDescriptor.getIndex() == -1 ? UNRECOGNIZED : VALUES[enumValueDescriptor.getIndex()];
            }
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        }

        @Deprecated
        public static PbClickEvent valueOf(int value) {
            return forNumber(value);
        }

        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        /**
         * Throws for UNRECOGNIZED, so any path that calls getNumber on it, such as
         * Builder.setEvent, fails instead of storing -1.
         */
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        /**
         * Uses ordinal() as the descriptor index, the same ordering assumption valueOf makes in
         * reverse.
         */
        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            if (this != UNRECOGNIZED) {
                return getDescriptor().getValues().get(ordinal());
            }
            throw new IllegalStateException("Can't get the descriptor of an unrecognized enum value.");
        }
    }

    /**
     * Immutable message with a single enum field; values built through Builder or parsed from
     * bytes land in event_ and unknownFields.
     */
    public static final class PbClickEventReprotReq extends GeneratedMessageV3 implements PbClickEventReprotReqOrBuilder {
        public static final int EVENT_FIELD_NUMBER = 1;
        /**
         * Shared empty message with event_ 0; toBuilder and mergeFrom test against it by identity
         * to skip work.
         */
        private static final PbClickEventReprotReq DEFAULT_INSTANCE = new PbClickEventReprotReq();
        /**
         * AbstractParser's parseFrom variants call parsePartialFrom here and then check
         * isInitialized, which is always true for this message.
         */
        private static final Parser<PbClickEventReprotReq> PARSER = new AbstractParser<PbClickEventReprotReq>() {
            public PbClickEventReprotReq parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new PbClickEventReprotReq(codedInputStream, extensionRegistryLite);
            }
        };
        private static final long serialVersionUID = 0;
        /**
         * Raw wire number, not the enum, so numbers with no constant (for example 12) survive
         * parsing and re-serialization unchanged.
         */
        private int event_;
        /**
         * Cache for isInitialized: -1 means not yet computed, 1 means true.
         */
        private byte memoizedIsInitialized;

        private PbClickEventReprotReq(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private PbClickEventReprotReq() {
            this.memoizedIsInitialized = -1;
            this.event_ = 0;
        }

        /**
         * Reads tags until end of input (tag 0) or until parseUnknownField returns false, for
         * example at an end-group tag; anything other than tag 8 is kept as an unknown field.
         */
        private PbClickEventReprotReq(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistryLite);
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag != 0) {
                            // Tag 8: field 1 (event) as a varint
                            if (readTag == 8) {
                                // readEnum returns the raw int without checking it; if field 1
                                // appears twice, the later value overwrites the earlier one.
                                this.event_ = codedInputStream.readEnum();
                                continue;
                            }
                            if (parseUnknownField(codedInputStream, unknownFieldsBuilder, extensionRegistryLite, readTag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches this partly filled message to the exception so
                        // Builder.mergeFrom can keep what was read before the failure.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    // Runs on every failure path too, so the unfinished message attached to the
                    // exception still has its unknown fields set.
                    this.unknownFields = unknownFieldsBuilder.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            // Normal end: freezes the collected unknown fields into the message.
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return PbReport.internal_static_allo_proto_PbClickEventReprotReq_descriptor;
        }

        /**
         * Each parseFrom overload delegates to PARSER; the stream-based ones further down go
         * through parseWithIOException so that a plain IOException is rethrown as is, not wrapped.
         */
        public static PbClickEventReprotReq parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer);
        }

        public static PbClickEventReprotReq parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
        }

        public static PbClickEventReprotReq parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static PbClickEventReprotReq parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static PbClickEventReprotReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PbClickEventReprotReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistryLite);
        }

        public static PbClickEventReprotReq parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        public static PbClickEventReprotReq parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static PbClickEventReprotReq parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
        }

        public static PbClickEventReprotReq parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
        }

        /**
         * Delimited forms first read a varint length prefix, then parse exactly that many bytes,
         * so several messages can share one stream.
         */
        public static PbClickEventReprotReq parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static PbClickEventReprotReq parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static Parser<PbClickEventReprotReq> parser() {
            return PARSER;
        }

        public static PbClickEventReprotReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * toBuilder on the default instance takes the short path and returns an empty Builder.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(PbClickEventReprotReq pbClickEventReprotReq) {
            // Starts empty, then copies a nonzero event and the unknown fields from the given
            // message.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(pbClickEventReprotReq);
        }

        public PbClickEventReprotReq getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public Parser<PbClickEventReprotReq> getParserForType() {
            return PARSER;
        }

        /**
         * Compares the raw event_ ints, so two messages holding the same unrecognized number are
         * equal; unknown fields must also match.
         */
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof PbClickEventReprotReq)) {
                // Objects of another type fall back to the superclass comparison instead of
                // returning false.
                return super.equals(obj);
            }
            PbClickEventReprotReq pbClickEventReprotReq = (PbClickEventReprotReq) obj;
            return this.event_ == pbClickEventReprotReq.event_ && this.unknownFields.equals(pbClickEventReprotReq.unknownFields);
        }

        public int hashCode() {
            // 0 doubles as "not computed", so a hash that happens to come out as 0 is recomputed
            // on each call.
            int memoizedHash = this.memoizedHashCode;
            if (memoizedHash != 0) {
                return memoizedHash;
            }
            // Mixes the descriptor hash, field number 1, the raw event_ and the unknown fields,
            // using fixed prime multipliers.
            int hashCode = ((((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + this.event_) * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hashCode;
            return hashCode;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * With no required fields the check always passes; the cache is only ever set to 1 here.
         */
        public final boolean isInitialized() {
            byte initialized = this.memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            }
            if (initialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public int getEventValue() {
            return this.event_;
        }

        /**
         * Unknown numbers map to UNRECOGNIZED; for example, event_ 12 gives UNRECOGNIZED here
         * while getEventValue still returns 12.
         */
        public PbClickEvent getEvent() {
            PbClickEvent event = PbClickEvent.valueOf(this.event_);
            return event == null ? PbClickEvent.UNRECOGNIZED : event;
        }

        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
            return new PbClickEventReprotReq();
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return PbReport.internal_static_allo_proto_PbClickEventReprotReq_fieldAccessorTable.ensureFieldAccessorsInitialized(PbClickEventReprotReq.class, Builder.class);
        }

        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            // Zero is the default and is never written; event_ 3 is written as tag byte 0x08 then
            // varint 0x03. Unknown fields follow, so they survive a round trip.
            if (this.event_ != PbClickEvent.PbClickEvent_none.getNumber()) {
                codedOutputStream.writeEnum(1, this.event_);
            }
            this.unknownFields.writeTo(codedOutputStream);
        }

        /**
         * memoizedSize of -1 means not yet computed; the result is then cached, which is valid
         * because the message is immutable.
         */
        public int getSerializedSize() {
            int memoizedSerializedSize = this.memoizedSize;
            if (memoizedSerializedSize != -1) {
                return memoizedSerializedSize;
            }
            int size = 0;
            if (this.event_ != PbClickEvent.PbClickEvent_none.getNumber()) {
                // For event_ 3 this is 2 bytes (one tag byte, one value byte); a negative number
                // is encoded as a 10-byte varint, giving 11.
                size = 0 + CodedOutputStream.computeEnumSize(1, this.event_);
            }
            int serializedSize = size + this.unknownFields.getSerializedSize();
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        public Builder toBuilder() {
            // Copying from the default instance would add nothing, so it returns a fresh Builder
            // directly.
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        /**
         * Mutable counterpart holding the same raw int; buildPartial copies it into a new message,
         * so later Builder changes do not touch messages already built.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements PbClickEventReprotReqOrBuilder {
            private int event_ = 0;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return PbReport.internal_static_allo_proto_PbClickEventReprotReq_descriptor;
            }

            private void maybeForceBuilderInitialization() {
                boolean unused = GeneratedMessageV3.alwaysUseFieldBuilders;
            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return PbReport.internal_static_allo_proto_PbClickEventReprotReq_fieldAccessorTable.ensureFieldAccessorsInitialized(PbClickEventReprotReq.class, Builder.class);
            }

            /**
             * Resets event_ to 0, the value that writeTo omits, and clears the builder's unknown
             * fields through super.
             */
            public Builder clear() {
                super.clear();
                this.event_ = 0;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return PbReport.internal_static_allo_proto_PbClickEventReprotReq_descriptor;
            }

            public PbClickEventReprotReq getDefaultInstanceForType() {
                return PbClickEventReprotReq.getDefaultInstance();
            }

            /**
             * Since isInitialized is always true, this never throws from the code shown and
             * behaves like buildPartial.
             */
            public PbClickEventReprotReq build() {
                PbClickEventReprotReq buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
            }

            public PbClickEventReprotReq buildPartial() {
                // The builder constructor takes the unknown fields from this Builder via super;
                // event_ is copied explicitly on the next line.
                PbClickEventReprotReq pbClickEventReprotReq = new PbClickEventReprotReq(this);
                pbClickEventReprotReq.event_ = this.event_;
                // Notifies the base class that a message was built from this Builder, which it
                // uses to track later changes.
                onBuilt();
                return pbClickEventReprotReq;
            }

            public Builder clone() {
                return super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return super.setField(fieldDescriptor, obj);
            }

            public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return super.clearField(fieldDescriptor);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                return super.clearOneof(oneofDescriptor);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int index, Object obj) {
                return super.setRepeatedField(fieldDescriptor, index, obj);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return super.addRepeatedField(fieldDescriptor, obj);
            }

            /**
             * A message of the same type takes the typed merge; any other Message is merged
             * reflectively by the superclass.
             */
            public Builder mergeFrom(Message message) {
                if (message instanceof PbClickEventReprotReq) {
                    return mergeFrom((PbClickEventReprotReq) message);
                }
                super.mergeFrom(message);
                return this;
            }

            /**
             * The default instance is skipped by identity; otherwise a zero event is not copied,
             * so a Builder holding 4 merged with a message holding 0 keeps 4.
             */
            public Builder mergeFrom(PbClickEventReprotReq pbClickEventReprotReq) {
                if (pbClickEventReprotReq == PbClickEventReprotReq.getDefaultInstance()) {
                    return this;
                }
                if (pbClickEventReprotReq.event_ != 0) {
                    setEventValue(pbClickEventReprotReq.getEventValue());
                }
                // Unknown fields are merged rather than replaced, so repeated merges accumulate
                // them.
                mergeUnknownFields(pbClickEventReprotReq.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a complete message first and merges it only on success; on failure any
             * partial message is merged before rethrowing, leaving the Builder with the fields
             * read so far.
             */
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                PbClickEventReprotReq unfinishedMessage = null;
                PbClickEventReprotReq parsedMessage;
                try {
                    try {
                        parsedMessage = (PbClickEventReprotReq) PbClickEventReprotReq.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                    } catch (InvalidProtocolBufferException e) {
                        unfinishedMessage = (PbClickEventReprotReq) e.getUnfinishedMessage();
                        // unwrapIOException hands back the underlying IOException when the parse
                        // error wrapped one, so callers see the original I/O failure.
                        throw e.unwrapIOException();
                    }
                } catch (Throwable th) {
                    // Keep whatever was read before the failure
                    if (unfinishedMessage != null) {
                        mergeFrom(unfinishedMessage);
                    }
                    throw th;
                }
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
                return this;
            }

            public final Builder setUnknownFields(final UnknownFieldSet unknownFieldSet) {
                return super.setUnknownFields(unknownFieldSet);
            }

            public final Builder mergeUnknownFields(final UnknownFieldSet unknownFieldSet) {
                return super.mergeUnknownFields(unknownFieldSet);
            }

            public int getEventValue() {
                return this.event_;
            }

            /**
             * Accepts any int without validation, so a number with no constant can be stored and
             * is serialized as is.
             */
            public Builder setEventValue(int value) {
                this.event_ = value;
                onChanged();
                return this;
            }

            public PbClickEvent getEvent() {
                PbClickEvent event = PbClickEvent.valueOf(this.event_);
                return event == null ? PbClickEvent.UNRECOGNIZED : event;
            }

            /**
             * Rejects null, and UNRECOGNIZED throws from getNumber, so only the numbered constants
             * can be set this way.
             */
            public Builder setEvent(PbClickEvent pbClickEvent) {
                Objects.requireNonNull(pbClickEvent);
                this.event_ = pbClickEvent.getNumber();
                onChanged();
                return this;
            }

            /**
             * Zero means "unset": the field is then omitted by writeTo and not copied by the typed
             * mergeFrom.
             */
            public Builder clearEvent() {
                this.event_ = 0;
                onChanged();
                return this;
            }
        }
    }

    /**
     * Read-only view implemented by both the message and its Builder, so callers can read the
     * event from either.
     */
    public interface PbClickEventReprotReqOrBuilder extends MessageOrBuilder {
        PbClickEvent getEvent();

        int getEventValue();
    }
}
