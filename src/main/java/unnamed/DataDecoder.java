/*
 * Declares a decoder that turns a byte array into a Data value and exposes the Data class.
 */
package unnamed;

public interface DataDecoder<Data> {
    Data decode(byte[] source);

    Class<Data> getType();
}
