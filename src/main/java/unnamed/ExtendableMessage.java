/*
 * Base for protocol buffer messages that carry extensions alongside their regular fields. All
 * extension values live in one FieldSet, which starts empty or is taken from a builder, and every
 * typed accessor first checks that the extension belongs to this message type. While parsing,
 * unknown tags are offered to the extension set; while writing, ExtensionIterator emits stored
 * extensions in ranges of field numbers so a caller can interleave them with regular fields.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class ExtendableMessage<MessageType extends ExtendableMessage<MessageType>> extends GeneratedMessage implements ExtendableMessageOrBuilder<MessageType> {
    public final FieldSet<FieldDescriptor> extensions;

    @Override
    public boolean parseUnknownField(CodedInputStream input, CodedOutputStream unknownFieldOutput, ExtensionRegistryLite extensionRegistry, int tag) throws IOException {
        // This type's default instance lets parseExtension match the tag to an extension of this
        // message; the boolean result comes straight from it.
        return GeneratedMessage.parseExtension(this.extensions, getDefaultInstanceForType(), input, unknownFieldOutput, extensionRegistry, tag);
    }

    public ExtendableMessage() {
        this.extensions = FieldSet.newFieldSet();
    }

    public ExtendableMessage(ExtendableBuilder<MessageType, ?> builder) {
        // Takes the set the builder accumulated, so the message holds the builder's extension
        // values.
        this.extensions = ExtendableBuilder.getExtensions(builder);
    }

    @Override
    public void makeImmutable() {
        this.extensions.makeImmutable();
    }

    public boolean areExtensionsInitialized() {
        return this.extensions.isInitialized();
    }

    public int getExtensionsSerializedSize() {
        return this.extensions.getSerializedSize();
    }

    public final <Type> boolean hasExtension(GeneratedExtension<MessageType, Type> extension) {
        verifyExtensionContainingType(extension);
        return this.extensions.hasField(extension.descriptor);
    }

    public final <Type> int getExtensionCount(GeneratedExtension<MessageType, List<Type>> extension) {
        verifyExtensionContainingType(extension);
        return this.extensions.getRepeatedCount(extension.descriptor);
    }

    public final <Type> Type getExtension(GeneratedExtension<MessageType, Type> extension) {
        verifyExtensionContainingType(extension);
        FieldDescriptor descriptor = extension.descriptor;
        Object value = this.extensions.getField(descriptor);
        // An absent extension yields the extension's declared default, not null; a present value
        // is converted from its stored form.
        if (value == null) {
            return (Type) extension.defaultValue;
        }
        return (Type) extension.fromFieldSetType(value);
    }

    public final <Type> Type getExtension(GeneratedExtension<MessageType, List<Type>> extension, int i) {
        verifyExtensionContainingType(extension);
        FieldDescriptor descriptor = extension.descriptor;
        // Reads element i of the stored list and converts that single element from its stored
        // form.
        return (Type) extension.fromRepeatedValue(this.extensions.getRepeatedField(descriptor, i));
    }

    public ExtensionIterator newExtensionIterator() {
        // Always built with message-set format off, so every extension is written through
        // FieldSet.writeField.
        return new ExtensionIterator(false);
    }

    public class ExtensionIterator {
        public final Iterator<Map.Entry<FieldDescriptor, Object>> iterator;
        public final boolean messageSetWireFormat;
        public Map.Entry<FieldDescriptor, Object> next;

        public ExtensionIterator(boolean messageSetWireFormat) {
            this.iterator = ExtendableMessage.this.extensions.iterator();
            // Primes next with the first entry; next stays null when there are no extensions,
            // which makes writeUntil do nothing.
            if (this.iterator.hasNext()) {
                this.next = this.iterator.next();
            }
            this.messageSetWireFormat = messageSetWireFormat;
        }

        /**
         * Writes entries in iterator order until one has a field number not below end, which stays
         * in next for the following call; for example with numbers 5, 10 and 20 and end 12, 5 and
         * 10 are written and 20 is held.
         */
        public void writeUntil(int end, CodedOutputStream output) throws IOException {
            while (true) {
                Map.Entry<FieldDescriptor, Object> entry = this.next;
                if (entry != null && entry.getKey().getNumber() < end) {
                    FieldDescriptor descriptor = this.next.getKey();
                    // In message-set format only singular message extensions use the message-set
                    // encoding; repeated or non-message ones use the normal field encoding.
                    if (this.messageSetWireFormat && descriptor.getLiteJavaType() == JavaType.MESSAGE && !descriptor.isRepeated()) {
                        output.writeMessageSetExtension(descriptor.getNumber(), (MessageLite) this.next.getValue());
                    } else {
                        FieldSet.writeField(descriptor, this.next.getValue(), output);
                    }
                    if (this.iterator.hasNext()) {
                        this.next = this.iterator.next();
                    } else {
                        this.next = null;
                    }
                } else {
                    return;
                }
            }
        }
    }

    public final void verifyExtensionContainingType(GeneratedExtension<MessageType, ?> extension) {
        // Default instances are compared by identity, so an extension declared for another message
        // type is rejected even when unchecked casts let the call compile.
        if (extension.getContainingTypeDefaultInstance() != getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
    }
}
