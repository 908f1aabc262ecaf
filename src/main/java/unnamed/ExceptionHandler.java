/*
 * Acts as a one-argument Kotlin function: whenever it is invoked with a Throwable, it sends the
 * error value of the stored event to the stored ChannelHub.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ExceptionHandler extends Lambda implements Function1 {
   public final ChannelHub hub;
   public final ChannelHub.ChannelEvent event;

   public ExceptionHandler(ChannelHub hub, ChannelHub.ChannelEvent event) {
      super(1);
      this.hub = hub;
      this.event = event;
   }

   @Override
   public Object invoke(Object o) {
      // Bridge for the generic Function1 call: it casts to Throwable, so a non-Throwable argument
      // fails with ClassCastException, and it returns Unit.
      invoke((Throwable)o);
      return Unit.INSTANCE;
   }

   /**
    * The throwable is ignored; every failure sends the same event.error.
    */
   public final void invoke(Throwable e) {
      this.hub.send(this.event.error);
   }
}
