/*
 * Subclass of kotlinx.serialization Json that hands the given configuration and serializers module
 * straight to the Json constructor.
 */
package serialization;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonConfiguration;
import kotlinx.serialization.modules.SerialModuleImpl;

public final class JsonFormat extends Json {

    public JsonFormat(JsonConfiguration configuration, SerialModuleImpl module) {
        super(configuration, module);
    }
}
