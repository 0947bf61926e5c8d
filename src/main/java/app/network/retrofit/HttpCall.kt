package app.network.retrofit

/** A Retrofit call of any response type, as the callback dispatchers hand it on. */
typealias HttpCall = retrofit2.Call<Any?>
