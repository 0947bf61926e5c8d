/*
 * Declares no members and carries only Dagger's scope and qualifier metadata annotations, which
 * list no values here.
 */
package com.prinelio.core.data.worker.pcap;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PcapUploadWorker_Factory {
}
