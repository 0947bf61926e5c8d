/*
 * Turns a one-argument callback into a no-argument function: the DataChannelMetadata is captured
 * when the object is built and handed to the callback on each invoke, which then returns Unit.
 */
package debug.widgets;

import com.prinelio.core.model.remote.api.discovery.DataChannelMetadata;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DataChannelCallback implements Function0 {
    /**
     * Picks the switch branch in invoke; every value other than 0 lands in the default branch.
     */
    public final int variant;
    public final Function1 callback;
    public final DataChannelMetadata metadata;

    public DataChannelCallback(Function1 callback, DataChannelMetadata metadata, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.metadata = metadata;
    }

    @Override
    public final Object invoke() {
        // Every variant forwards the metadata to the callback
        switch (variant) {
            case 0:
                {
                    callback.invoke(metadata);
                    return Unit.INSTANCE;
                }
            default:
                {
                    callback.invoke(metadata);
                    return Unit.INSTANCE;
                }
        }
    }
}
