/*
 * Default hooks: one e_2 call adapter factory wrapping the given executor and no extra converter
 * factories; b_2 overrides both.
 */
package retrofit2;

import java.util.Collections;
import java.util.List;

import app.executors.MainExecutor;

public class c_2 {
  public List<CallAdapter.Factory> a(MainExecutor callbackExecutor) {
    return Collections.singletonList(new e_2(callbackExecutor));
  }

  public List<? extends Converter.Factory> b() {
    return Collections.emptyList();
  }
}
