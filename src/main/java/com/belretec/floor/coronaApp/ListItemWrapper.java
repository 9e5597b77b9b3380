/*
 * Defines a protobuf-lite message with a byte payload, a UTF-8 label, an enum status, a timestamp
 * and a repeated list of nested entries, where each entry holds its own payload and timestamp.
 * Callers fill a message through a Builder, whose setters first call copyOnWrite and then change
 * its private instance. writeTo emits fields 1 to 5 in order, and getSerializedSize counts exactly
 * the same fields and caches the result. Parsing and merging reach the fields through
 * dynamicMethod, which the protobuf runtime calls with an operation code. A frozen
 * DEFAULT_INSTANCE per type, built in the static initializer, seeds every Builder and the lazily
 * created parser.
 */
package com.belretec.floor.coronaApp;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

import java.io.IOException;

public final class ListItemWrapper extends
        GeneratedMessageLite<ListItemWrapper, ListItemWrapper.Builder> implements
        MessageLiteOrBuilder {
    /**
     * Shared empty message, frozen in the static initializer; newBuilder starts from it, and
     * GET_PARSER builds the parser from it.
     */
    private static final ListItemWrapper DEFAULT_INSTANCE;
    /**
     * Volatile so the double-checked locking in GET_PARSER never hands out a parser that another
     * thread has only half published.
     */
    private static volatile Parser<ListItemWrapper> PARSER;
    /**
     * Null means the timestamp was never set: getTimestamp substitutes the default Timestamp,
     * while writeTo and getSerializedSize skip field 4.
     */
    private Timestamp timestamp_;
    /**
     * Holds the enum's wire number rather than a constant, so readEnum can store a number that has
     * no matching constant.
     */
    private int status_;
    /**
     * Starts as the runtime's shared empty list, which cannot be modified, so every add must first
     * replace it with a mutable copy.
     */
    private Internal.ProtobufList<ReportEntry> entries_;
    private int bitField0_;
    private ByteString payload_;
    private String label_;

    /**
     * Private: instances come only from the static initializer, NEW_MUTABLE_INSTANCE and builders,
     * and each starts with empty payload, label and entries and a null timestamp.
     */
    private ListItemWrapper() {
        this.payload_ = ByteString.EMPTY;
        this.label_ = "";
        this.entries_ = GeneratedMessageLite.emptyProtobufList();
    }

    /**
     * The builder wraps the shared default and copies it on the first setter call, so the default
     * itself is never changed.
     */
    public static ListItemWrapper.Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    private void setTimestamp(Timestamp value) {
        // Calling getClass on null throws NullPointerException, so a null argument is rejected
        // before the field is touched; the same guard appears in the other setters.
        value.getClass();
        this.timestamp_ = value;

    }

    private void setPayload(ByteString value) {
        value.getClass();
        this.payload_ = value;

    }

    private void setLabel(String value) {
        value.getClass();
        this.label_ = value;

    }

    private void setStatus(Messages$Status value) {
        value.getClass();
        // Only the wire number is kept; getSerializedSize and writeTo later compare it with
        // HEALTHY's number.
        this.status_ = value.getNumber();
    }

    /**
     * The initial empty list and any list frozen by MAKE_IMMUTABLE report not modifiable;
     * mutableCopy swaps in a growable copy so appends never touch a shared list.
     */
    private void ensureEntriesIsMutable() {
        if (!this.entries_.isModifiable()) {
            this.entries_ = GeneratedMessageLite.mutableCopy(this.entries_);
        }

    }

    private void addAllEntries(Iterable<? extends ReportEntry> values) {
        this.ensureEntriesIsMutable();
        // Appends the values after any existing entries, keeping their iteration order.
        AbstractMessageLite.addAll(values, this.entries_);
    }

    /**
     * Single dispatch point for the runtime's operations; the cases reached by break fall through
     * to the final return of DEFAULT_INSTANCE.
     */
    protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ListItemWrapper();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Freezes the entries list as the message becomes immutable, so a later add
                // through ensureEntriesIsMutable works on a copy.
                this.entries_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                GeneratedMessageLite.Visitor visitor =
                        (GeneratedMessageLite.Visitor) arg0;
                ListItemWrapper other = (ListItemWrapper) arg1;
                // Presence of the payload is judged by comparing against the ByteString.EMPTY
                // instance; the visitor then decides which side's value to keep.
                boolean hasPayload = this.payload_ != ByteString.EMPTY;
                this.payload_ = visitor.visitByteString(hasPayload,
                        this.payload_,
                        other.payload_ != ByteString.EMPTY,
                        other.payload_);
                // Presence of the label is judged by emptiness: an empty string counts as unset on
                // either side.
                this.label_ = visitor.visitString(!this.label_.isEmpty(),
                        this.label_,
                        !other.label_.isEmpty(),
                        other.label_);
                // Status 0 counts as unset for the visitor's choice between this and other.
                boolean hasStatus = this.status_ != 0;
                this.status_ = visitor.visitInt(hasStatus,
                        this.status_,
                        other.status_ != 0,
                        other.status_);
                // The visitor combines the two timestamps, either of which may be null.
                this.timestamp_ = (Timestamp) visitor.visitMessage(this.timestamp_,
                        other.timestamp_);
                this.entries_ = visitor.visitList(this.entries_,
                        other.entries_);
                // The bit field is ORed only when the visitor is the merge visitor; other visitors
                // leave it unchanged.
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= other.bitField0_;
                }

                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input =
                        (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                boolean done = false;

                // Reads one tag per pass until tag 0, which marks end of input, or until skipField
                // returns false.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // A tag is the field number shifted left by three, ORed with the wire
                            // type; 10 is field 1 with wire type 2, length-delimited.
                            case 10:
                                this.payload_ = input.readBytes();
                                break;
                            case 18:
                                // Tag 18 is field 2, length-delimited; invalid UTF-8 makes
                                // readStringRequireUtf8 throw InvalidProtocolBufferException,
                                // which the catch below wraps.
                                this.label_ = input.readStringRequireUtf8();
                                break;
                            // Tag 24 is field 3 with wire type 0, a varint; a later occurrence
                            // overwrites an earlier one.
                            case 24:
                                this.status_ = input.readEnum();
                                break;
                            // Tag 34 is field 4. If a timestamp was already read, the new one is
                            // merged onto a builder of the old one, so fields set in the later
                            // occurrence win and the rest carry over.
                            case 34:
                                Timestamp.Builder builder;
                                if (this.timestamp_ != null) {
                                    builder = (Timestamp.Builder) this.timestamp_.toBuilder();
                                } else {
                                    builder = null;
                                }

                                this.timestamp_ = (Timestamp) input.readMessage(Timestamp.parser(),
                                        extensionRegistry);
                                if (builder != null) {
                                    builder.mergeFrom(this.timestamp_);
                                    this.timestamp_ = (Timestamp) builder.buildPartial();
                                }
                                break;
                            // Tag 42 is field 5; each occurrence appends one entry, after the list
                            // has been made mutable.
                            case 42:
                                if (!this.entries_.isModifiable()) {
                                    this.entries_ = GeneratedMessageLite.mutableCopy(this.entries_);
                                }

                                this.entries_.add((ReportEntry) input.readMessage(ReportEntry.parser(),
                                        extensionRegistry));
                                break;
                            // Any other tag is skipped and its data dropped; skipField returns
                            // false on an end-group tag, which stops the loop.
                            default:
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so parse errors are
                        // wrapped in RuntimeException with the partly filled message attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O failures are first turned into InvalidProtocolBufferException,
                        // so both failure paths carry the same exception type and unfinished
                        // message.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage())
                                .setUnfinishedMessage(this));
                    }
                }
                break;
            }
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking: the unsynchronized null test avoids taking the class
                // lock once the parser exists.
                if (PARSER == null) {
                    synchronized (ListItemWrapper.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }

        // Reached after MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE.
        return DEFAULT_INSTANCE;
    }

    /**
     * A cached value of -1 means not yet computed. For example, a 3-byte payload alone gives 1 tag
     * byte plus 1 length byte plus 3 data bytes, so 5.
     */
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if (!this.payload_.isEmpty()) {
                size += CodedOutputStream.computeBytesSize(1, this.payload_);
            }

            if (!this.label_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, this.getLabel());
            }

            // A status equal to HEALTHY's number is left out here and also in writeTo, so the
            // counted size matches the bytes actually written.
            if (this.status_ != Messages$Status.HEALTHY.getNumber()) {
                size += CodedOutputStream.computeEnumSize(3, this.status_);
            }

            if (this.timestamp_ != null) {
                size += CodedOutputStream.computeMessageSize(4, this.getTimestamp());
            }

            // Each entry adds its tag, its length prefix and its own getSerializedSize.
            for(int i = 0; i < this.entries_.size(); ++i) {
                size += CodedOutputStream.computeMessageSize(5, this.entries_.get(i));
            }

            // The cached size is reused on later calls, so it stays correct only while the
            // message's fields do not change.
            this.memoizedSerializedSize = size;
            return size;
        }
    }

    /**
     * Never returns null, so callers can read fields without checking for presence.
     */
    public Timestamp getTimestamp() {
        return this.timestamp_ == null ? Timestamp.getDefaultInstance() : this.timestamp_;
    }

    public String getLabel() {
        return this.label_;
    }

    /**
     * Writes fields in ascending number order and skips the same empty or default values that
     * getSerializedSize leaves out.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!this.payload_.isEmpty()) {
            output.writeBytes(1, this.payload_);
        }

        if (!this.label_.isEmpty()) {
            output.writeString(2, this.getLabel());
        }

        if (this.status_ != Messages$Status.HEALTHY.getNumber()) {
            output.writeEnum(3, this.status_);
        }

        if (this.timestamp_ != null) {
            output.writeMessage(4, this.getTimestamp());
        }

        for(int i = 0; i < this.entries_.size(); ++i) {
            output.writeMessage(5, this.entries_.get(i));
        }

    }

    static {
        // The default instance is frozen once here, so every builder that starts from it copies
        // before writing.
        DEFAULT_INSTANCE = new ListItemWrapper();
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Every setter calls copyOnWrite before delegating to the instance's private setter, so a
     * message already built, or the shared default, is never changed in place.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<ListItemWrapper, Builder> implements
            MessageLiteOrBuilder {

        /**
         * Appends entries to any already present and does not replace them.
         */
        public Builder addAllEntries(Iterable<? extends ReportEntry> values) {
            this.copyOnWrite();
            ((ListItemWrapper)this.instance).addAllEntries(values);
            return this;
        }

        public Builder setTimestamp(Timestamp value) {
            this.copyOnWrite();
            ((ListItemWrapper)this.instance).setTimestamp(value);
            return this;
        }

        public Builder setPayload(ByteString value) {
            this.copyOnWrite();
            ((ListItemWrapper)this.instance).setPayload(value);
            return this;
        }

        public Builder setLabel(String value) {
            this.copyOnWrite();
            ((ListItemWrapper)this.instance).setLabel(value);
            return this;
        }

        public Builder setStatus(Messages$Status value) {
            this.copyOnWrite();
            ((ListItemWrapper)this.instance).setStatus(value);
            return this;
        }

        /**
         * Private: builders are obtained only from newBuilder or the runtime's NEW_BUILDER case.
         */
        private Builder() {
            super(ListItemWrapper.DEFAULT_INSTANCE);
        }
    }

    /**
     * Nested message holding a payload as field 1 and a timestamp as field 2. It follows the outer
     * type's pattern: a frozen default instance, a lazily built parser, copy-on-write builder
     * setters, and a size calculation that matches writeTo field for field.
     */
    public static final class ReportEntry extends
            GeneratedMessageLite<ListItemWrapper.ReportEntry, ListItemWrapper.ReportEntry.Builder> implements
            MessageLiteOrBuilder {
        private static final ListItemWrapper.ReportEntry DEFAULT_INSTANCE;
        private static volatile Parser<ListItemWrapper.ReportEntry> PARSER;
        private Timestamp timestamp_;
        private ByteString payload_;

        private ReportEntry() {
            // The timestamp stays null until set or parsed, so writeTo and getSerializedSize leave
            // out field 2.
            this.payload_ = ByteString.EMPTY;
        }

        public static ListItemWrapper.ReportEntry.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        private void setTimestamp(Timestamp value) {
            value.getClass();
            this.timestamp_ = value;

        }

        private void setPayload(ByteString value) {
            value.getClass();
            this.payload_ = value;

        }

        /**
         * The outer message's MERGE_FROM_STREAM uses this parser to read each length-delimited
         * entry under tag 42.
         */
        public static Parser<ListItemWrapper.ReportEntry> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public Timestamp getTimestamp() {
            return this.timestamp_ == null ? Timestamp.getDefaultInstance() : this.timestamp_;
        }

        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ListItemWrapper.ReportEntry();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new ListItemWrapper.ReportEntry.Builder();
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor =
                            (GeneratedMessageLite.Visitor) arg0;
                    ListItemWrapper.ReportEntry other =
                            (ListItemWrapper.ReportEntry) arg1;
                    // Payload presence is again judged against the ByteString.EMPTY instance
                    // before the visitor chooses a value.
                    boolean hasPayload = this.payload_ != ByteString.EMPTY;
                    this.payload_ = visitor.visitByteString(hasPayload,
                            this.payload_,
                            other.payload_ != ByteString.EMPTY,
                            other.payload_);
                    this.timestamp_ = (Timestamp) visitor.visitMessage(this.timestamp_,
                            other.timestamp_);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) ;

                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input =
                            (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry =
                            (ExtensionRegistryLite) arg1;
                    boolean done = false;

                    // Stops at tag 0 or when skipField reports an end-group tag.
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Tag 10 is field 1, length-delimited; a repeated occurrence
                                // replaces the earlier bytes.
                                case 10:
                                    this.payload_ = input.readBytes();
                                    break;
                                // Tag 18 is field 2 here, not a string: a repeated timestamp is
                                // merged onto the previous one as in the outer message.
                                case 18:
                                    Timestamp.Builder builder;
                                    if (this.timestamp_ != null) {
                                        builder = (Timestamp.Builder) this.timestamp_.toBuilder();
                                    } else {
                                        builder = null;
                                    }

                                    this.timestamp_ = (Timestamp) input.readMessage(Timestamp.parser(), extensionRegistry);
                                    if (builder != null) {
                                        builder.mergeFrom(this.timestamp_);
                                        this.timestamp_ = (Timestamp) builder.buildPartial();
                                    }
                                    break;
                                // Unknown fields are skipped and not kept.
                                default:
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Errors are wrapped unchecked with the partial entry attached,
                            // matching the outer parser's handling.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage())
                                    .setUnfinishedMessage(this));
                        }
                    }
                    break;
                }
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // Locks on the nested class, so this parser's creation is independent of the
                    // outer one.
                    if (PARSER == null) {
                        synchronized (ListItemWrapper.ReportEntry.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }

            return DEFAULT_INSTANCE;
        }

        /**
         * For example, an empty payload with a set default timestamp gives 1 tag byte plus 1
         * length byte plus 0 content bytes, so 2.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (!this.payload_.isEmpty()) {
                    size += CodedOutputStream.computeBytesSize(1, this.payload_);
                }

                if (this.timestamp_ != null) {
                    size += CodedOutputStream.computeMessageSize(2, this.getTimestamp());
                }

                this.memoizedSerializedSize = size;
                return size;
            }
        }

        /**
         * Must skip exactly the fields getSerializedSize skipped, because the outer message writes
         * that size as this entry's length prefix.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!this.payload_.isEmpty()) {
                output.writeBytes(1, this.payload_);
            }

            if (this.timestamp_ != null) {
                output.writeMessage(2, this.getTimestamp());
            }

        }

        static {
            // Created and frozen once, when the nested class is first loaded.
            DEFAULT_INSTANCE = new ListItemWrapper.ReportEntry();
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Copies the wrapped entry before each change, as the outer Builder does.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<ListItemWrapper.ReportEntry, Builder> implements
                MessageLiteOrBuilder {

            public Builder setTimestamp(Timestamp value) {
                this.copyOnWrite();
                ((ListItemWrapper.ReportEntry)this.instance).setTimestamp(value);
                return this;
            }

            public Builder setPayload(ByteString value) {
                this.copyOnWrite();
                ((ListItemWrapper.ReportEntry)this.instance).setPayload(value);
                return this;
            }

            private Builder() {
                super(ListItemWrapper.ReportEntry.DEFAULT_INSTANCE);
            }
        }
    }
}
