/*
 * Parses a ProtoRecord by building it directly from the coded input and extension registry.
 */
package unnamed;

public final class ProtoParser extends BaseParser<ProtoRecord> {
    @Override
    public ProtoRecord parse(CodedInput input, ExtensionLookup registry) throws InvalidMessageException {
        return new ProtoRecord(input, registry, null);
    }
}
