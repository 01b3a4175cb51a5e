package com.dc.main.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.InvalidProtocolBufferException;

import f9.a3_2;
import f9.b1_2;
import f9.c0_2;
import f9.n4_2;
import f9.o5_2;
import f9.s3_2;
import f9.u1_2;
import f9.u2_2;
import f9.x_2;
import f9.z0_2;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class PbRecommend {

    private PbRecommend() {
    }

    public interface PbGetMyRecommendStatusRespOrBuilder extends a3_2 {
        boolean hasNotice();

        PbPush.PbCancelRecommendNotice getNotice();

        PbPush.PbCancelRecommendNoticeOrBuilder getNoticeOrBuilder();
    }

    public static final class PbGetMyRecommendStatusResp extends u1_2 implements PbGetMyRecommendStatusRespOrBuilder {
        private static final long serialVersionUID = 0L;

        private PbGetMyRecommendStatusResp(u1_2.b_2<?> builder) {
            super(builder);
        }

        private PbGetMyRecommendStatusResp() {
        }

        @Override
        public Object newInstance(u1_2.i unused) {
            return new PbGetMyRecommendStatusResp();
        }

        @Override
        public final o5_2 getUnknownFields() {
            return unknownFields;
        }

        private PbGetMyRecommendStatusResp(
                c0_2 input,
                b1_2 extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            o5_2.b_2 unknownFields =
                    o5_2.q1();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.Z();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            PbPush.PbCancelRecommendNotice.Builder subBuilder = null;
                            if (notice_ != null) {
                                subBuilder = notice_.toBuilder();
                            }
                            notice_ = input.I(PbPush.PbCancelRecommendNotice.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(notice_);
                                notice_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                        default: {
                            if (!parseUnknownField(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return PbRecommend.internal_static_allo_proto_PbGetMyRecommendStatusResp_descriptor;
        }

        @Override
        public u1_2.h
        internalGetFieldAccessorTable() {
            return PbRecommend.internal_static_allo_proto_PbGetMyRecommendStatusResp_fieldAccessorTable
                    .d(
                            PbGetMyRecommendStatusResp.class, Builder.class);
        }

        public static final int NOTICE_FIELD_NUMBER = 1;
        private PbPush.PbCancelRecommendNotice notice_;

        public boolean hasNotice() {
            return notice_ != null;
        }

        public PbPush.PbCancelRecommendNotice getNotice() {
            return notice_ == null ? PbPush.PbCancelRecommendNotice.getDefaultInstance() : notice_;
        }

        public PbPush.PbCancelRecommendNoticeOrBuilder getNoticeOrBuilder() {
            return getNotice();
        }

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
            if (notice_ != null) {
                output.writeMessage(1, getNotice());
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (notice_ != null) {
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
            if (!(obj instanceof PbGetMyRecommendStatusResp)) {
                return super.equals(obj);
            }
            PbGetMyRecommendStatusResp other = (PbGetMyRecommendStatusResp) obj;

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
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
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

        public static PbGetMyRecommendStatusResp parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PbGetMyRecommendStatusResp parseFrom(
                ByteBuffer data,
                b1_2 extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PbGetMyRecommendStatusResp parseFrom(x_2 data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PbGetMyRecommendStatusResp parseFrom(
                x_2 data,
                b1_2 extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PbGetMyRecommendStatusResp parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PbGetMyRecommendStatusResp parseFrom(
                byte[] data,
                b1_2 extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PbGetMyRecommendStatusResp parseFrom(InputStream input)
                throws IOException {
            return u1_2
                    .parseWithIOException(PARSER, input);
        }

        public static PbGetMyRecommendStatusResp parseFrom(
                InputStream input,
                b1_2 extensionRegistry)
                throws IOException {
            return u1_2
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static PbGetMyRecommendStatusResp parseDelimitedFrom(InputStream input)
                throws IOException {
            return u1_2
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static PbGetMyRecommendStatusResp parseDelimitedFrom(
                InputStream input,
                b1_2 extensionRegistry)
                throws IOException {
            return u1_2
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static PbGetMyRecommendStatusResp parseFrom(
                c0_2 input)
                throws IOException {
            return u1_2
                    .parseWithIOException(PARSER, input);
        }

        public static PbGetMyRecommendStatusResp parseFrom(
                c0_2 input,
                b1_2 extensionRegistry)
                throws IOException {
            return u1_2
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(PbGetMyRecommendStatusResp prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType(
                u1_2.c_2 parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static final class Builder extends
                u1_2.b_2<Builder> implements
                PbGetMyRecommendStatusRespOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return PbRecommend.internal_static_allo_proto_PbGetMyRecommendStatusResp_descriptor;
            }

            @Override
            public u1_2.h
            internalGetFieldAccessorTable() {
                return PbRecommend.internal_static_allo_proto_PbGetMyRecommendStatusResp_fieldAccessorTable
                        .d(
                                PbGetMyRecommendStatusResp.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    u1_2.c_2 parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (u1_2
                        .alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                super.clear();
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
                PbGetMyRecommendStatusResp result = buildPartial();
                if (!result.isInitialized()) {
                    throw f9.a_2.a_3.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public PbGetMyRecommendStatusResp buildPartial() {
                PbGetMyRecommendStatusResp result = new PbGetMyRecommendStatusResp(this);
                if (noticeBuilder_ == null) {
                    result.notice_ = notice_;
                } else {
                    result.notice_ = noticeBuilder_.b();
                }
                onBuilt();
                return result;
            }

            @Override
            public u2_2.a_2 clone() {
                return clone_2();
            }

            @Override
            public Builder clone_2() {
                return super.clone_2();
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
            public Builder mergeFrom(u2_2 other) {
                if (other instanceof PbGetMyRecommendStatusResp) {
                    return mergeFrom((PbGetMyRecommendStatusResp) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(PbGetMyRecommendStatusResp other) {
                if (other == PbGetMyRecommendStatusResp.getDefaultInstance()) return this;
                if (other.hasNotice()) {
                    mergeNotice(other.getNotice());
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(
                    c0_2 input,
                    b1_2 extensionRegistry)
                    throws IOException {
                PbGetMyRecommendStatusResp parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (PbGetMyRecommendStatusResp) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private PbPush.PbCancelRecommendNotice notice_;
            private n4_2<
                    PbPush.PbCancelRecommendNotice, PbPush.PbCancelRecommendNotice.Builder, PbPush.PbCancelRecommendNoticeOrBuilder> noticeBuilder_;

            public boolean hasNotice() {
                return noticeBuilder_ != null || notice_ != null;
            }

            public PbPush.PbCancelRecommendNotice getNotice() {
                if (noticeBuilder_ == null) {
                    return notice_ == null ? PbPush.PbCancelRecommendNotice.getDefaultInstance() : notice_;
                } else {
                    return noticeBuilder_.f();
                }
            }

            public Builder setNotice(PbPush.PbCancelRecommendNotice value) {
                if (noticeBuilder_ == null) {
                    Objects.requireNonNull(value);
                    notice_ = value;
                    onChanged();
                } else {
                    noticeBuilder_.j(value);
                }

                return this;
            }

            public Builder setNotice(PbPush.PbCancelRecommendNotice.Builder builderForValue) {
                if (noticeBuilder_ == null) {
                    notice_ = builderForValue.build();
                    onChanged();
                } else {
                    noticeBuilder_.j(builderForValue.build());
                }

                return this;
            }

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
                    noticeBuilder_.h(value);
                }

                return this;
            }

            public Builder clearNotice() {
                if (noticeBuilder_ == null) {
                    notice_ = null;
                    onChanged();
                } else {
                    notice_ = null;
                    noticeBuilder_ = null;
                }

                return this;
            }

            public PbPush.PbCancelRecommendNotice.Builder getNoticeBuilder() {

                onChanged();
                return getNoticeFieldBuilder().e();
            }

            public PbPush.PbCancelRecommendNoticeOrBuilder getNoticeOrBuilder() {
                if (noticeBuilder_ != null) {
                    return noticeBuilder_.g();
                } else {
                    return notice_ == null ?
                            PbPush.PbCancelRecommendNotice.getDefaultInstance() : notice_;
                }
            }

            private n4_2<
                    PbPush.PbCancelRecommendNotice, PbPush.PbCancelRecommendNotice.Builder, PbPush.PbCancelRecommendNoticeOrBuilder>
            getNoticeFieldBuilder() {
                if (noticeBuilder_ == null) {
                    noticeBuilder_ = new n4_2<
                            PbPush.PbCancelRecommendNotice, PbPush.PbCancelRecommendNotice.Builder, PbPush.PbCancelRecommendNoticeOrBuilder>(
                            getNotice(),
                            getParentForChildren(),
                            isClean());
                    notice_ = null;
                }
                return noticeBuilder_;
            }

            @Override
            public final Builder setUnknownFields(
                    final o5_2 unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                    final o5_2 unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

        }

        @Override
        public PbGetMyRecommendStatusResp getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        private static final PbGetMyRecommendStatusResp DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new PbGetMyRecommendStatusResp();
        }

        public static PbGetMyRecommendStatusResp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static final s3_2<PbGetMyRecommendStatusResp>
                PARSER = new f9.c_2<PbGetMyRecommendStatusResp>() {
            @Override
            public PbGetMyRecommendStatusResp parsePartialFrom(
                    c0_2 input,
                    b1_2 extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new PbGetMyRecommendStatusResp(input, extensionRegistry);
            }
        };

        public static s3_2<PbGetMyRecommendStatusResp> parser() {
            return PARSER;
        }

        @Override
        public s3_2<PbGetMyRecommendStatusResp> getParserForType() {
            return PARSER;
        }

    }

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

    private static final Descriptors.Descriptor
            internal_static_allo_proto_PbGetMyRecommendStatusResp_descriptor =
            getDescriptor().getMessageTypes().get(0);
    private static final u1_2.h
            internal_static_allo_proto_PbGetMyRecommendStatusResp_fieldAccessorTable = new
            u1_2.h(
            internal_static_allo_proto_PbGetMyRecommendStatusResp_descriptor,
            new String[]{"Notice",});

    static {
        PbPush.getDescriptor();
    }

    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(
            z0_2 registry) {
        registerAllExtensions(
                (b1_2) registry);
    }

    public static void registerAllExtensions(
            b1_2 registry) {
    }
}
