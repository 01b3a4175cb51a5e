/*
 * Defines a protobuf message for a response that holds at most one optional cancel-recommend
 * notice from PbPush, along with the descriptor wiring the protobuf runtime uses for reflection.
 * Bytes enter through the static parseFrom overloads, which all reach PARSER; PARSER runs the
 * stream constructor, which loops over wire tags, merges repeated occurrences of field 1 and keeps
 * unrecognised tags. Output goes through writeTo, whose byte count getSerializedSize computes and
 * caches. The Builder keeps the notice either as a plain message or inside a SingleFieldBuilderV3
 * and copies whichever is active into a new immutable message on buildPartial. The file descriptor
 * is built in a static block placed before the static fields that read it, and Java runs static
 * initializers in textual order.
 */
package com.dc.main.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.InvalidProtocolBufferException;

import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Message;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistry;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class PbRecommend {

    /**
     * Only static members are used, and the private constructor keeps the holder class from being
     * instantiated.
     */
    private PbRecommend() {
    }

    /**
     * Read-only view shared by the message and its Builder, so code can read the notice from
     * either without building first.
     */
    public interface PbGetMyRecommendStatusRespOrBuilder extends MessageOrBuilder {
        boolean hasNotice();

        PbPush.PbCancelRecommendNotice getNotice();

        PbPush.PbCancelRecommendNoticeOrBuilder getNoticeOrBuilder();
    }

    /**
     * Immutable once built: presence of the notice is tracked only by whether notice_ is null, so
     * hasNotice tells an absent notice from a present but empty one.
     */
    public static final class PbGetMyRecommendStatusResp extends GeneratedMessageV3 implements PbGetMyRecommendStatusRespOrBuilder {
        private static final long serialVersionUID = 0L;

        /**
         * Called from Builder.buildPartial; the superclass constructor takes over the builder's
         * unknown fields, and buildPartial then copies the notice in.
         */
        private PbGetMyRecommendStatusResp(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Leaves notice_ null, so an instance made here has no notice; DEFAULT_INSTANCE and the
         * stream constructor both start from this state.
         */
        private PbGetMyRecommendStatusResp() {
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new PbGetMyRecommendStatusResp();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        private PbGetMyRecommendStatusResp(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // A null registry throws NullPointerException here, before any input is read.
            Objects.requireNonNull(extensionRegistry);
            // Tags this type does not know are collected so writeTo can emit them again, which
            // lets a parse and re-serialize keep fields unknown to this type.
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at the end of the input or at the current length limit,
                    // which is what ends the loop in the case below.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 10 is field 1 with the length-delimited wire type: (1 << 3) | 2 =
                        // 10.
                        case 10: {
                            PbPush.PbCancelRecommendNotice.Builder subBuilder = null;
                            // When field 1 occurs more than once, the occurrences are merged
                            // rather than replaced: the earlier value becomes a builder and the
                            // later one is merged on top, so fields set in the later occurrence
                            // win and the rest of the earlier one stay.
                            if (notice_ != null) {
                                subBuilder = notice_.toBuilder();
                            }
                            notice_ = input.readMessage(PbPush.PbCancelRecommendNotice.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(notice_);
                                // buildPartial is used so no initialization check runs in the
                                // middle of a parse.
                                notice_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                        default: {
                            // parseUnknownField returns false on an end-group tag, which also ends
                            // the loop; other unknown tags are stored in unknownFields.
                            if (!parseUnknownField(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled message is attached to the exception so Builder.mergeFrom can
                // still merge what was read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Any other IO error is wrapped so the parser throws one exception type, again
                // carrying the partial message.
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(this);
            } finally {
                // Runs in finally so the unknown fields read so far are frozen into the message
                // even when parsing fails and the partial message escapes through the exception.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Read from the outer class's static table, which takes the first message type of the file
         * descriptor.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return PbRecommend.internal_static_allo_proto_PbGetMyRecommendStatusResp_descriptor;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            // ensureFieldAccessorsInitialized binds the accessor name "Notice" to the
            // hasNotice/getNotice/setNotice methods of both classes by reflection the first time
            // it is called.
            return PbRecommend.internal_static_allo_proto_PbGetMyRecommendStatusResp_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            PbGetMyRecommendStatusResp.class, Builder.class);
        }

        /**
         * Must match the field number read as tag 10 in the stream constructor and written by
         * writeTo and getSerializedSize.
         */
        public static final int NOTICE_FIELD_NUMBER = 1;
        /**
         * Null means absent; there is no separate has-bit.
         */
        private PbPush.PbCancelRecommendNotice notice_;

        public boolean hasNotice() {
            return notice_ != null;
        }

        /**
         * Never returns null: an absent notice reads as the default instance, so only hasNotice
         * tells absent from empty.
         */
        public PbPush.PbCancelRecommendNotice getNotice() {
            return notice_ == null ? PbPush.PbCancelRecommendNotice.getDefaultInstance() : notice_;
        }

        public PbPush.PbCancelRecommendNoticeOrBuilder getNoticeOrBuilder() {
            return getNotice();
        }

        /**
         * Cache for isInitialized: -1 not yet checked, 1 true, 0 false; nothing here sets it to 0,
         * so isInitialized returns true on every call.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // An absent notice writes nothing, while a present but empty notice still writes two
            // bytes: tag 10 and a zero length.
            if (notice_ != null) {
                output.writeMessage(1, getNotice());
            }
            // Unknown fields kept from parsing are written after the known field.
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // memoizedSize starts at -1 in the superclass; caching is sound because the message
            // cannot change after it is built.
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (notice_ != null) {
                // computeMessageSize counts tag, length prefix and body, e.g. a notice whose body
                // is 5 bytes adds 1 + 1 + 5 = 7.
                size += CodedOutputStream.computeMessageSize(1, getNotice());
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            // Objects of any other type are handed to the superclass comparison.
            if (!(obj instanceof PbGetMyRecommendStatusResp)) {
                return super.equals(obj);
            }
            PbGetMyRecommendStatusResp other = (PbGetMyRecommendStatusResp) obj;

            // Presence is compared first, so an absent notice and an empty present one are unequal
            // even though getNotice returns equal defaults for both.
            if (hasNotice() != other.hasNotice()) return false;
            if (hasNotice()) {
                if (!getNotice()
                        .equals(other.getNotice())) return false;
            }
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // 0 marks the hash as not yet computed; the cached value is reused on later calls.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Mixes the descriptor, the field number and the value with distinct primes, so
            // messages equal under equals get equal hashes.
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasNotice()) {
                hash = (37 * hash) + NOTICE_FIELD_NUMBER;
                hash = (53 * hash) + getNotice().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Every parseFrom overload delegates to PARSER; the ByteBuffer, ByteString and byte[]
         * forms throw InvalidProtocolBufferException on bad input.
         */
        public static PbGetMyRecommendStatusResp parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PbGetMyRecommendStatusResp parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PbGetMyRecommendStatusResp parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PbGetMyRecommendStatusResp parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PbGetMyRecommendStatusResp parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PbGetMyRecommendStatusResp parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PbGetMyRecommendStatusResp parseFrom(InputStream input)
                throws IOException {
            // parseWithIOException unwraps a wrapped IOException, so stream read errors surface as
            // IOException rather than as a parse error.
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static PbGetMyRecommendStatusResp parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static PbGetMyRecommendStatusResp parseDelimitedFrom(InputStream input)
                throws IOException {
            // Reads a varint length prefix and then exactly that many bytes, so several messages
            // can sit in one stream; at a clean end of stream it returns null instead of throwing.
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static PbGetMyRecommendStatusResp parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static PbGetMyRecommendStatusResp parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static PbGetMyRecommendStatusResp parseFrom(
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
            // toBuilder on the default instance yields a fresh empty Builder without a merge.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(PbGetMyRecommendStatusResp prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            // The default instance has nothing to copy, so the merge is skipped for it.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            // The parent receives change notifications when this builder is nested inside another
            // builder.
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Mutable counterpart of the message; the notice lives in notice_ or in noticeBuilder_,
         * and getNoticeFieldBuilder nulls notice_ when it creates the field builder, so at most
         * one of them is non-null.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                PbGetMyRecommendStatusRespOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return PbRecommend.internal_static_allo_proto_PbGetMyRecommendStatusResp_descriptor;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return PbRecommend.internal_static_allo_proto_PbGetMyRecommendStatusResp_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                PbGetMyRecommendStatusResp.class, Builder.class);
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
                if (GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                // Both branches null notice_; dropping noticeBuilder_ also means edits made
                // through a nested builder handed out earlier no longer reach this one.
                if (noticeBuilder_ == null) {
                    notice_ = null;
                } else {
                    notice_ = null;
                    noticeBuilder_ = null;
                }
                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return PbRecommend.internal_static_allo_proto_PbGetMyRecommendStatusResp_descriptor;
            }

            @Override
            public PbGetMyRecommendStatusResp getDefaultInstanceForType() {
                return PbGetMyRecommendStatusResp.getDefaultInstance();
            }

            @Override
            public PbGetMyRecommendStatusResp build() {
                // With isInitialized returning true, build gives the same result as buildPartial
                // and does not throw.
                PbGetMyRecommendStatusResp result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public PbGetMyRecommendStatusResp buildPartial() {
                PbGetMyRecommendStatusResp result = new PbGetMyRecommendStatusResp(this);
                // When a nested field builder is active, its current state is built into an
                // immutable notice, so later edits through it do not change the returned message.
                if (noticeBuilder_ == null) {
                    result.notice_ = notice_;
                } else {
                    result.notice_ = noticeBuilder_.build();
                }
                onBuilt();
                return result;
            }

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

            @Override
            public Builder mergeFrom(Message other) {
                // A message of this same type takes the typed merge below; any other Message is
                // merged field by field through descriptors in the superclass.
                if (other instanceof PbGetMyRecommendStatusResp) {
                    return mergeFrom((PbGetMyRecommendStatusResp) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(PbGetMyRecommendStatusResp other) {
                // Identity check against the shared default instance, which has no fields to
                // merge.
                if (other == PbGetMyRecommendStatusResp.getDefaultInstance()) return this;
                if (other.hasNotice()) {
                    // Merges into the current notice instead of replacing it, so fields set in
                    // both end up with the other message's values.
                    mergeNotice(other.getNotice());
                }
                this.mergeUnknownFields(other.unknownFields);
                // onChanged tells a parent builder, if any, that this builder's contents changed.
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                PbGetMyRecommendStatusResp parsedMessage = null;
                try {
                    // If parsing fails, the finally block still merges the partial message before
                    // the exception propagates, so the builder keeps everything read up to the
                    // error.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (PbGetMyRecommendStatusResp) e.getUnfinishedMessage();
                    // unwrapIOException rethrows the underlying IOException when the parse error
                    // was wrapping one.
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private PbPush.PbCancelRecommendNotice notice_;
            private SingleFieldBuilderV3<
                    PbPush.PbCancelRecommendNotice, PbPush.PbCancelRecommendNotice.Builder, PbPush.PbCancelRecommendNoticeOrBuilder> noticeBuilder_;

            public boolean hasNotice() {
                // True if either holder is set, so after getNoticeBuilder the notice counts as
                // present even if nothing was edited.
                return noticeBuilder_ != null || notice_ != null;
            }

            public PbPush.PbCancelRecommendNotice getNotice() {
                if (noticeBuilder_ == null) {
                    return notice_ == null ? PbPush.PbCancelRecommendNotice.getDefaultInstance() : notice_;
                } else {
                    return noticeBuilder_.getMessage();
                }
            }

            public Builder setNotice(PbPush.PbCancelRecommendNotice value) {
                if (noticeBuilder_ == null) {
                    // In the plain-field path a null value throws NullPointerException here,
                    // before any state changes.
                    Objects.requireNonNull(value);
                    notice_ = value;
                    onChanged();
                } else {
                    noticeBuilder_.setMessage(value);
                }

                return this;
            }

            public Builder setNotice(PbPush.PbCancelRecommendNotice.Builder builderForValue) {
                if (noticeBuilder_ == null) {
                    // The value is built at once, so later edits to builderForValue do not reach
                    // this builder.
                    notice_ = builderForValue.build();
                    onChanged();
                } else {
                    noticeBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            /**
             * With no notice yet, value is stored as given; otherwise a copy of the current notice
             * is merged with value, so a set field in value overrides and the other fields stay.
             */
            public Builder mergeNotice(PbPush.PbCancelRecommendNotice value) {
                if (noticeBuilder_ == null) {
                    if (notice_ != null) {
                        notice_ =
                                PbPush.PbCancelRecommendNotice.newBuilder(notice_).mergeFrom(value).buildPartial();
                    } else {
                        notice_ = value;
                    }
                    onChanged();
                } else {
                    noticeBuilder_.mergeFrom(value);
                }

                return this;
            }

            public Builder clearNotice() {
                if (noticeBuilder_ == null) {
                    notice_ = null;
                    onChanged();
                } else {
                    notice_ = null;
                    // Dropping the field builder returns the Builder to plain-field mode.
                    noticeBuilder_ = null;
                }

                return this;
            }

            /**
             * Switches the notice into field-builder mode and returns a nested builder whose edits
             * show up in this builder's getNotice and buildPartial.
             */
            public PbPush.PbCancelRecommendNotice.Builder getNoticeBuilder() {

                onChanged();
                return getNoticeFieldBuilder().getBuilder();
            }

            public PbPush.PbCancelRecommendNoticeOrBuilder getNoticeOrBuilder() {
                if (noticeBuilder_ != null) {
                    return noticeBuilder_.getMessageOrBuilder();
                } else {
                    return notice_ == null ?
                            PbPush.PbCancelRecommendNotice.getDefaultInstance() : notice_;
                }
            }

            private SingleFieldBuilderV3<
                    PbPush.PbCancelRecommendNotice, PbPush.PbCancelRecommendNotice.Builder, PbPush.PbCancelRecommendNoticeOrBuilder>
            getNoticeFieldBuilder() {
                // Created on first use, seeded with the current notice or the default when absent;
                // isClean tells it whether change notices must be sent up.
                if (noticeBuilder_ == null) {
                    noticeBuilder_ = new SingleFieldBuilderV3<
                            PbPush.PbCancelRecommendNotice, PbPush.PbCancelRecommendNotice.Builder, PbPush.PbCancelRecommendNoticeOrBuilder>(
                            getNotice(),
                            getParentForChildren(),
                            isClean());
                    // Cleared so that noticeBuilder_ alone holds the value from now on.
                    notice_ = null;
                }
                return noticeBuilder_;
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

        @Override
        public PbGetMyRecommendStatusResp getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Shared empty message, compared by identity in mergeFrom and toBuilder and returned by
         * getDefaultInstance.
         */
        private static final PbGetMyRecommendStatusResp DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new PbGetMyRecommendStatusResp();
        }

        public static PbGetMyRecommendStatusResp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * One shared parser; parsePartialFrom runs the stream constructor, so every parse path
         * goes through the same tag loop.
         */
        private static final Parser<PbGetMyRecommendStatusResp>
                PARSER = new com.google.protobuf.AbstractParser<PbGetMyRecommendStatusResp>() {
            @Override
            public PbGetMyRecommendStatusResp parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new PbGetMyRecommendStatusResp(input, extensionRegistry);
            }
        };

        public static Parser<PbGetMyRecommendStatusResp> parser() {
            return PARSER;
        }

        @Override
        public Parser<PbGetMyRecommendStatusResp> getParserForType() {
            return PARSER;
        }

    }

    /**
     * Built once in the static block below from the serialized descriptor data, with PbPush's file
     * descriptor passed as a dependency so the type of field 1 can be resolved.
     */
    private static com.google.protobuf.Descriptors.FileDescriptor
            descriptor;

    static {
        String[] descriptorData = {
                ""
        };
        descriptor = Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new com.google.protobuf.Descriptors.FileDescriptor[]{
                                PbPush.getDescriptor(),
                        });
    }

    /**
     * The first message type in the file descriptor; this initializer reads descriptor, which the
     * earlier static block has already set.
     */
    private static final Descriptors.Descriptor
            internal_static_allo_proto_PbGetMyRecommendStatusResp_descriptor =
            getDescriptor().getMessageTypes().get(0);
    /**
     * The name "Notice" is the stem used to find the accessor methods named in
     * internalGetFieldAccessorTable.
     */
    private static final GeneratedMessageV3.FieldAccessorTable
            internal_static_allo_proto_PbGetMyRecommendStatusResp_fieldAccessorTable = new
            GeneratedMessageV3.FieldAccessorTable(
            internal_static_allo_proto_PbGetMyRecommendStatusResp_descriptor,
            new String[]{"Notice",});

    static {
        // Touches PbPush's descriptor so that class is initialized together with this one.
        PbPush.getDescriptor();
    }

    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    /**
     * Forwards to the lite overload, whose body is empty, so no extensions are added to the
     * registry.
     */
    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }
}
