package customtabs;

import android.support.customtabs.IPostMessageService;

/**
 * Binder stub with no overrides of its own.
 */
public final class PostMessageServiceStub extends IPostMessageService.Stub {}
