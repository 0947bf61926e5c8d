/*
 * Captures a ViewSizeResolver, a ViewTreeObserver and a pre-draw listener, and when invoked with
 * one argument passes the observer and listener to the resolver's g method. The same three objects
 * are used on every invoke.
 */
package size.listener;

import android.view.ViewTreeObserver;

import coil.size.ViewSizeResolver;
import coil.size.ViewSizeResolver$size$3$preDrawListener$1;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PreDrawListenerRemover
    implements Function1 {


      public final ViewSizeResolver sizeResolver;
      public final ViewTreeObserver viewTreeObserver;
      public final ViewSizeResolver$size$3$preDrawListener$1 preDrawListener;

   public PreDrawListenerRemover(ViewSizeResolver viewSizeResolver,
       ViewTreeObserver viewTreeObserver,
       ViewSizeResolver$size$3$preDrawListener$1 preDrawListener) {

     this.sizeResolver = viewSizeResolver;
     this.viewTreeObserver = viewTreeObserver;
     this.preDrawListener = preDrawListener;
   }

    @Override
    public final Object invoke(Object cause) {
      // Relies on the observer and listener captured at construction; nothing is looked up again
      // when invoked.
      this.sizeResolver.g(this.viewTreeObserver, this.preDrawListener);
      return Unit.INSTANCE;
    }
  }
