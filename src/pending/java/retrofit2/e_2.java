/*
 * Call adapter factory for methods returning Call. It takes the response type from Call's type
 * argument and wraps it in a CallWrapper with the callback executor, or with null when
 * @SkipCallbackExecutor is present.
 */
package retrofit2;

import app.network.call.CallWrapper;

import app.executors.MainExecutor;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Utils;

public final class e_2 extends CallAdapter.Factory {
  public final MainExecutor callbackExecutor;

  public e_2(MainExecutor executor) {
    this.callbackExecutor = executor;
  }

  @Override public CallAdapter get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
    Class<?> rawType = Utils.getRawType(returnType);
    if (rawType != Call.class) {
      // Null tells Retrofit this factory does not handle the type, so the next factory is asked.
      return null;
    }
    if (!(returnType instanceof ParameterizedType)) {
      throw new IllegalArgumentException(
          "Call return type must be parameterized as Call<Foo> or Call<? extends Foo>");
    }
    // For Call<? extends Foo> the upper bound yields Foo.
    final Type responseType = Utils.getParameterUpperBound(0, (ParameterizedType) returnType);

    final MainExecutor executor =
        !Utils.isAnnotationPresent(annotations, SkipCallbackExecutor.class) ? this.callbackExecutor : null;

    return new CallWrapper(27, responseType, executor);
  }
}
