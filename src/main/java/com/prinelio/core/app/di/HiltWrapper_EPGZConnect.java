package com.prinelio.core.app.di;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Hilt entry point wrapper that exposes the EPGZConnect bindings to code outside injection.
 */
@EntryPoint
@InstallIn
@OriginatingElement(
    topLevelClass = EPGZConnect.class
)
public interface HiltWrapper_EPGZConnect extends EPGZConnect {
}
