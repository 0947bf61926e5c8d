package persistence

/** One metadata entry of a stored event: its key and value. */
class StoreMetadata(@JvmField val key: String?, @JvmField val value: String?)
