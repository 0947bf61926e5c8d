package retrofit2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Streaming;

import app.network.retrofit.RetrofitConverters;

import app.network.retrofit.J_2;

/**
 * Built-in converters for raw OkHttp bodies, Void and Unit; returning null lets later factories
 * handle other types.
 */
public final class a_2 extends Converter.Factory {

  @Override
  public final Converter a(Type type) {
    if (RequestBody.class.isAssignableFrom(J_2.f(type))) {
      return RetrofitConverters.REQUEST_BODY;
    }
    return null;
  }

  @Override
  public final Converter b(Type type, Annotation[] annotations, Retrofit retrofit) {
    // Compared by identity, so subclasses of ResponseBody fall through to the other checks.
    if (type == ResponseBody.class) {
      // A Streaming annotation selects the streaming converter so the body is not read fully into
      // memory.
      return J_2.j(annotations, Streaming.class)
              ? RetrofitConverters.STREAMING_RESPONSE_BODY
              : RetrofitConverters.BUFFERED_RESPONSE_BODY;
    } else if (type == Void.class) {
      return RetrofitConverters.VOID_RESPONSE_BODY;
    }
    if (J_2.k(type)) {
      return RetrofitConverters.UNIT_RESPONSE_BODY;
    }
    return null;
  }
}
