/*
 * Builds a PairMessage with two optional int fields and tracks which were set in bitField0, bit 1
 * for first and bit 2 for second. Each setter stores its value and sets its bit. buildPartial
 * copies both values and the set bits into a new message, and build additionally rejects a message
 * that is not initialized. mergeFrom copies only the fields the other message has and appends its
 * unknown fields. parsePartialFrom merges whatever was parsed, even a partly parsed message,
 * before any parse error is rethrown.
 */
package unnamed;

public final class MessageBuilder extends AbstractMessageBuilder<PairMessage, MessageBuilder> implements MessageOrBuilder {
    public int bitField0;
    public int first;
    public int second;

    public MessageBuilder() {
        init();
    }

    public static MessageBuilder newBuilder() {
        return create();
    }

    public static MessageBuilder create() {
        return new MessageBuilder();
    }

    public final void init() {
    }

    @Override
    public MessageBuilder clone() {
        return create().mergeFrom(buildPartial());
    }

    @Override
    public PairMessage build() {
        PairMessage buildPartial = buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw BaseBuilder.newUninitializedException(buildPartial);
    }

    public PairMessage buildPartial() {
        PairMessage message = new PairMessage(this, null);
        int fromBits = this.bitField0;
        int toBits = 1;
        // Both values are always copied, and only the presence bits decide which count as set. For
        // example, a bitField0 of 2 yields bits 2, with first left unset.
        if ((fromBits & 1) != 1) {
            toBits = 0;
        }
        PairMessage.setFirst(message, this.first);
        if ((fromBits & 2) == 2) {
            toBits |= 2;
        }
        PairMessage.setSecond(message, this.second);
        PairMessage.setBitField(message, toBits);
        return message;
    }

    @Override
    public MessageBuilder mergeFrom(PairMessage message) {
        // The default instance carries nothing to merge, so it is skipped.
        if (message == PairMessage.getDefaultInstance()) {
            return this;
        }
        if (message.hasFirst()) {
            setFirst(message.getFirst());
        }
        if (message.hasSecond()) {
            setSecond(message.getSecond());
        }
        setUnknownFields(getUnknownFields().concat(PairMessage.unknownFieldsOf(message)));
        return this;
    }

    @Override
    public MessageBuilder parsePartialFrom(CodedInput input, ExtensionLookup registry) throws InvalidMessageException {
        PairMessage message = null;
        try {
            try {
                message = PairMessage.PARSER.parse(input, registry);
            } catch (InvalidMessageException e) {
                message = (PairMessage) e.getUnfinishedMessage();
                throw e;
            }
        } finally {
            if (message != null) {
                mergeFrom(message);
            }
        }
        return this;
    }

    public MessageBuilder setFirst(int i) {
        this.bitField0 |= 1;
        this.first = i;
        return this;
    }

    public MessageBuilder setSecond(int i) {
        this.bitField0 |= 2;
        this.second = i;
        return this;
    }
}
