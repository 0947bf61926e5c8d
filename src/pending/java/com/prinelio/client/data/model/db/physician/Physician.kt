/*
 * Room entity keyed by the server's physician id that holds the profile, composes a display name
 * from its optional parts, and passes that name to createPhysicianBUO for a Branch object.
 */
package com.prinelio.client.data.model.db.physician

import android.content.Context

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.prinelio.client.data.model.cm.physician.CMPhysician

import io.branch.indexing.BranchUniversalObject

@Entity
data class Physician (
    @PrimaryKey val id: Int,
    val title: String?,
    val firstName: String,
    val lastName: String,
    val suffix: String?,
    val credentials: String?,
    val imageUrl: String?,
    val description: String?,
    val languages: List<String>,
    val specialties: List<String>?,
    val rating: Float?,
    val ratingCount: Int?
) {
    /**
     * Null or empty title, suffix and credentials are dropped along with their spacing or comma;
     * e.g. title Dr, first Ann, last Lee, suffix Jr, credentials MD gives "Dr Ann Lee Jr, MD", and
     * only the names give "Ann Lee".
     */
    val name: String
        get() {
            val titleStr = if (title.isNullOrEmpty()) {
                ""
            } else {
                "$title "
            }
            val suffixStr = if (suffix.isNullOrEmpty()) {
                ""
            } else {
                " $suffix"
            }
            val credentialsStr = if (credentials.isNullOrEmpty()) {
                ""
            } else {
                ", $credentials"
            }
            return "$titleStr$firstName $lastName$suffixStr$credentialsStr"
        }

    /**
     * The path is built from the id, and name is computed at call time, so the object reflects
     * whichever name parts are set.
     */
    fun getBranchObject(context: Context): BranchUniversalObject {
        return context.createPhysicianBUO("doctors/$id", name, description, imageUrl)
    }

    /**
     * CMPhysician's nameTitle and nameSuffix become title and suffix; the other fields keep their
     * names.
     */
    constructor(cmPhysician: CMPhysician): this(
        cmPhysician.id,
        cmPhysician.nameTitle,
        cmPhysician.firstName,
        cmPhysician.lastName,
        cmPhysician.nameSuffix,
        cmPhysician.credentials,
        cmPhysician.imageUrl,
        cmPhysician.description,
        cmPhysician.languages,
        cmPhysician.specialties,
        cmPhysician.rating,
        cmPhysician.ratingCount
    )
}
