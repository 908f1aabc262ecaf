/*
 * Turns the given TiramisuParams and ImageScale into a string key.
 */
package unnamed;

/**
 * 根据给定参数生成字符串 key。
 */
public interface KeyBuilder {
    String buildKey(TiramisuParams tiramisuParams, ImageScale imageScale);
}
