/*
 * Abstract builder base holding unknown fields, which start as pm2.a; setUnknownFields replaces
 * them and returns this builder cast to BuilderType, so calls can be chained.
 */
package unnamed;

public abstract class AbstractMessageBuilder<MessageType extends fn2, BuilderType extends AbstractMessageBuilder<?, ?>> extends hm2<BuilderType> {
    public pm2 unknownFields = pm2.a;

    public final pm2 getUnknownFields() {
        return this.unknownFields;
    }

    public abstract BuilderType mergeFrom(MessageType messageType);

    public final BuilderType setUnknownFields(pm2 unknownFields) {
        this.unknownFields = unknownFields;
        return (BuilderType) this;
    }
}
