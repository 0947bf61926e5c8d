/*
 * Mutable map view settings holding a version, a data path and a site id, which default to 0, an
 * empty path and -1.
 */
package com.prinelio.map;

import org.jetbrains.annotations.NotNull;

public final class GZMMapViewConfig {
    public String dataPath;
    public int siteId;
    public int version;

    public GZMMapViewConfig() {
        this.version = 0;
        this.dataPath = "";
        this.siteId = -1;
    }

    public GZMMapViewConfig(int version, @NotNull String dataPath, int siteId) {
        this.version = version;
        this.dataPath = dataPath;
        this.siteId = siteId;
    }
}
