/*
 * Handles a completion cause by shutting down two byte channels together: kind 0 cancels both with
 * the cause, and any other kind closes both with it. A null cause leaves both channels untouched,
 * and the result is always Unit.
 */
package app.ui.handlers;

import io.ktor.utils.io.ByteChannel;
import io.ktor.utils.io.ByteWriteChannelOperationsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChannelCloseHandler implements Function1 {
   public final int kind;
   public final ByteChannel channel;
   public final ByteChannel otherChannel;

   public ChannelCloseHandler(ByteChannel channel, ByteChannel otherChannel, int kind) {
      this.kind = kind;
      this.channel = channel;
      this.otherChannel = otherChannel;
   }

   @Override
   public final Object invoke(Object value) {
      // A non-null cause is propagated to both channels.
      switch(this.kind) {
      case 0:
         value = (Throwable)value;
         if (value == null) {
            value = Unit.INSTANCE;
         } else {
            // The first channel is cancelled before the second, and both receive the same
            // Throwable instance.
            this.channel.cancel((Throwable)value);
            this.otherChannel.cancel((Throwable)value);
            value = Unit.INSTANCE;
         }

         return value;
      default:
         value = (Throwable)value;
         if (value == null) {
            value = Unit.INSTANCE;
         } else {
            // Handlers built with a non-zero kind close the channels with the cause rather than
            // cancel them.
            ByteWriteChannelOperationsKt.close(this.channel, (Throwable)value);
            ByteWriteChannelOperationsKt.close(this.otherChannel, (Throwable)value);
            value = Unit.INSTANCE;
         }

         return value;
      }
   }
}
