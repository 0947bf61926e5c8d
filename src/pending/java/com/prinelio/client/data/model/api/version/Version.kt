/*
 * Pairs a version pattern with a message and tests an app version string against that pattern.
 * Patterns are dot-separated, and a wildcard limits the check to the leading parts.
 */
package com.prinelio.client.data.model.api.version

data class Version(
        val version: String,
        val message: String) {

    /**
     * Segments are compared as strings, so "2.03" differs from "2.3". For example, "2.*" accepts
     * "2.7.1", and "2.3.*" accepts "2.3.9" but not "2.4.0".
     */
    fun doesMatch(appVersion: String): Boolean {
        var versionValid = true
        val versionStringBuffer = appVersion.split(".")
        val indentVersions = version.split(".")

        // A "*" in the minor or patch position matches any value from there on
        if (indentVersions.size > 1 && indentVersions[1] == "*") {
            if (versionStringBuffer[0] != indentVersions[0]) {
                versionValid = false
            }
        } else if (indentVersions.size > 2 && indentVersions[2] == "*") {
            if (versionStringBuffer[0] != indentVersions[0]
                    || versionStringBuffer[1] != indentVersions[1]) {
                versionValid = false
            }
        } else {
            // Without a wildcard, exact matching needs at least three pattern parts, so "2.3"
            // never matches; parts past the third are ignored.
            if (indentVersions.size < 3
                    || versionStringBuffer[0] != indentVersions[0]
                    || versionStringBuffer[1] != indentVersions[1]
                    || versionStringBuffer[2] != indentVersions[2]) {
                versionValid = false
            }
        }
        return versionValid
    }
}
