package retrofit2;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.executors.MainExecutor;

/**
 * Variant of c_2 that adds CompletableFutureCallAdapterFactory ahead of the executor-based adapter and an Optional converter.
 */
public final class b_2 extends c_2 {

  @Override public List<CallAdapter.Factory> a(MainExecutor callbackExecutor) {
    // Order matters: CompletableFutureCallAdapterFactory is asked before e_2.
    return Arrays.asList(
            new CompletableFutureCallAdapterFactory(),
            new e_2(callbackExecutor)
    );
  }

  @Override public List<? extends Converter.Factory> b() {
    return Collections.singletonList(new OptionalConverterFactory());
  }
}
