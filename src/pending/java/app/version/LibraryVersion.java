/*
 * Immutable pair of a library name and a version string with value equality: two instances are
 * equal, and hash alike, when both fields are equal.
 */
package app.version;

import app.util.CollectionCapacity;

public final class LibraryVersion {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        this.libraryName = libraryName;
        // A null version is rejected here, so version is never null once construction succeeds.
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LibraryVersion) {
            LibraryVersion libraryVersion = (LibraryVersion) obj;
            String otherName = libraryVersion.libraryName;
            String ownName = this.libraryName;
            if (ownName.equals(otherName)) {
                if (this.version.equals(libraryVersion.version)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        // Mixes both field hashes with the constant 1000003; int overflow wraps as Java defines,
        // and equal objects give equal hashes because both inputs also decide equality.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    public final String toString() {
        return CollectionCapacity.r(new StringBuilder("LibraryVersion{libraryName=").append(this.libraryName).append(", version="), this.version, "}");
    }
}
