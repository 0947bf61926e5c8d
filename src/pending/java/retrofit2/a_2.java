/*
 * Gives Retrofit built-in converters for raw OkHttp bodies: a request converter when the declared
 * type is RequestBody or a subtype, and response converters for ResponseBody, Void and Unit.
 * Returning null for any other type leaves it to later factories.
 */
package retrofit2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Streaming;

import app.network.retrofit.RetrofitConverters;

import retrofit2.Utils;

public final class a_2 extends Converter.Factory {

  @Override
  public final Converter requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
    if (RequestBody.class.isAssignableFrom(Utils.getRawType(type))) {
      return RetrofitConverters.REQUEST_BODY;
    }
    return null;
  }

  @Override
  public final Converter responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
    // The type is matched by identity, so unlike the request side, a subtype of ResponseBody is
    // not handled here.
    if (type == ResponseBody.class) {
      // With @Streaming on the method the streaming converter is chosen; otherwise the buffered
      // one is used.
      return Utils.isAnnotationPresent(annotations, Streaming.class)
              ? RetrofitConverters.STREAMING_RESPONSE_BODY
              : RetrofitConverters.BUFFERED_RESPONSE_BODY;
    } else if (type == Void.class) {
      return RetrofitConverters.VOID_RESPONSE_BODY;
    }
    if (Utils.isUnit(type)) {
      return RetrofitConverters.UNIT_RESPONSE_BODY;
    }
    return null;
  }
}
