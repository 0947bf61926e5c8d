package retrofit2;

import app.network.call.CallWrapper;

import app.executors.MainExecutor;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import app.network.retrofit.J_2;

/**
 * Adapts methods declared to return Call, delivering callbacks on the given executor.
 */
public final class e_2 extends CallAdapter.Factory {
  public final MainExecutor a;

  public e_2(MainExecutor executor) {
    this.a = executor;
  }

  @Override public CallAdapter a(Type returnType, Annotation[] annotations) {
    Class<?> rawType = J_2.f(returnType);
    if (rawType != Call.class) {
      return null;
    }
    if (!(returnType instanceof ParameterizedType)) {
      throw new IllegalArgumentException(
          "Call return type must be parameterized as Call<Foo> or Call<? extends Foo>");
    }
    // The first type argument, so Call<Foo> yields Foo as the response type.
    final Type responseType = J_2.e(0, (ParameterizedType) returnType);

    // SkipCallbackExecutor leaves the executor null, so callbacks are not posted through it.
    final MainExecutor executor =
        !J_2.j(annotations, SkipCallbackExecutor.class) ? this.a : null;

    return new CallWrapper(27, responseType, executor);
  }
}
