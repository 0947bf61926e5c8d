package com.prinelio.core.ui.indoor.pcap;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point that Hilt installs in the fragment component for ZalviNorDialog.
 */
@OriginatingElement(
    topLevelClass = ZalviNorDialog.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface ZalviNorDialog_GeneratedInjector {
}
