/*
 * Reads configuration through the repository's configDao: variant 0 returns getConfigs(), and
 * every other variant returns getConfig().
 */
package app.providers;

import com.prinelio.core.data.repository.ConfigRepository;

import kotlin.jvm.functions.Function0;

public final class ConfigProvider implements Function0 {
    public final ConfigRepository repository;
    public final int variant;

    public ConfigProvider(ConfigRepository repository, int variant) {
        this.variant = variant;
        this.repository = repository;
    }

    @Override
    public final Object invoke() {
        // The test is != 0, so 1, 2 or -1 all take the single-config path.
        return this.variant != 0 ? this.repository.configDao.getConfig() : this.repository.configDao.getConfigs();
    }
}
