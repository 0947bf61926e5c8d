/*
 * Holds one physician as a Room entity keyed by id, created either directly or from a remote
 * CMPhysician record through the secondary constructor. The conversion copies most fields one to
 * one and renames the name parts. It also drops blank insurance entries and keeps only badge
 * labels. A display name is derived from the stored name parts for use inside the module.
 * Equality, hashing and text output span all twenty stored properties.
 */
package com.prinelio.core.model.db.physician

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.prinelio.core.model.remote.cm.physician.CMPhysician

@Entity
data class Physician(
    @PrimaryKey
    val id: Int,
    val npi: String?,
    val title: String?,
    val defaultName: String?,
    val firstName: String,
    val middleName: String?,
    val lastName: String,
    val suffix: String?,
    val credentials: String?,
    val imageUrl: String?,
    val description: String?,
    val gender: String?,
    val languages: List<String>,
    val specialties: List<String>?,
    val insuranceAccepted: List<String>?,
    val badges: List<String>,
    val virtualCare: Boolean?,
    val acceptingNewPatients: Boolean?,
    val rating: Float?,
    val ratingCount: Int?,
) {
    /**
     * Maps a remote record to this entity, with the remote nameTitle, nameDisplay and nameSuffix
     * feeding title, defaultName and suffix.
     */
    constructor(cmPhysician: CMPhysician) : this(
        id = cmPhysician.id,
        npi = cmPhysician.npi,
        title = cmPhysician.nameTitle,
        defaultName = cmPhysician.nameDisplay,
        firstName = cmPhysician.firstName,
        middleName = cmPhysician.middleName,
        lastName = cmPhysician.lastName,
        suffix = cmPhysician.nameSuffix,
        credentials = cmPhysician.credentials,
        imageUrl = cmPhysician.imageUrl,
        description = cmPhysician.description,
        gender = cmPhysician.gender,
        languages = cmPhysician.languages,
        specialties = cmPhysician.specialties,
        insuranceAccepted = cmPhysician.insuranceAccepted?.filter { it.isNotBlank() },
        badges = cmPhysician.badges.map { it.label },
        virtualCare = cmPhysician.virtualCare,
        acceptingNewPatients = cmPhysician.acceptingNewPatients,
        rating = cmPhysician.rating,
        ratingCount = cmPhysician.ratingCount,
    )

    /**
     * Joins the name parts, adding each optional part with its own separator only when that part
     * is non-null and non-empty.
     */
    private val fullName: String
        get() {
            val titlePrefix = if (!title.isNullOrEmpty()) "$title " else ""
            val middleName = if (!middleName.isNullOrEmpty()) "$middleName " else ""
            val suffix = if (!suffix.isNullOrEmpty()) " $suffix" else ""
            val credentials = if (!credentials.isNullOrEmpty()) ", $credentials" else ""
            // For title Dr., first Ann, no middle name, last Lee, suffix Jr. and credentials MD
            // this yields "Dr. Ann Lee Jr., MD", and with middle name Q it reads "Dr. Ann Q Lee
            // Jr., MD".
            return "$titlePrefix$firstName $middleName$lastName$suffix$credentials"
        }

    /**
     * Returns defaultName whenever it is non-null and builds fullName from the parts only when it
     * is null.
     */
    internal val displayName: String
        get() = defaultName ?: fullName

    /**
     * Compares every stored property in turn. The derived fullName and displayName are computed
     * from these properties and are not compared separately.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Physician) return false

        if (id != other.id) return false
        if (npi != other.npi) return false
        if (title != other.title) return false
        if (defaultName != other.defaultName) return false
        if (firstName != other.firstName) return false
        if (middleName != other.middleName) return false
        if (lastName != other.lastName) return false
        if (suffix != other.suffix) return false
        if (credentials != other.credentials) return false
        if (imageUrl != other.imageUrl) return false
        if (description != other.description) return false
        if (gender != other.gender) return false
        if (languages != other.languages) return false
        if (specialties != other.specialties) return false
        if (insuranceAccepted != other.insuranceAccepted) return false
        if (badges != other.badges) return false
        if (virtualCare != other.virtualCare) return false
        if (acceptingNewPatients != other.acceptingNewPatients) return false
        if (rating != other.rating) return false
        if (ratingCount != other.ratingCount) return false

        return true
    }

    override fun hashCode(): Int {
        // Seeds the hash with id and folds in each property in declaration order with multiplier
        // 31. A null field adds 0, so objects that are equal under equals always hash alike.
        var result = id
        result = 31 * result + (npi?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (defaultName?.hashCode() ?: 0)
        result = 31 * result + firstName.hashCode()
        result = 31 * result + (middleName?.hashCode() ?: 0)
        result = 31 * result + lastName.hashCode()
        result = 31 * result + (suffix?.hashCode() ?: 0)
        result = 31 * result + (credentials?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (gender?.hashCode() ?: 0)
        result = 31 * result + languages.hashCode()
        result = 31 * result + (specialties?.hashCode() ?: 0)
        result = 31 * result + (insuranceAccepted?.hashCode() ?: 0)
        result = 31 * result + badges.hashCode()
        result = 31 * result + (virtualCare?.hashCode() ?: 0)
        result = 31 * result + (acceptingNewPatients?.hashCode() ?: 0)
        result = 31 * result + (rating?.hashCode() ?: 0)
        result = 31 * result + (ratingCount?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Lists every stored property in declaration order and leaves out the derived names.
        return buildString {
            append("Physician(")
            append("id=$id, ")
            append("npi=$npi, ")
            append("title=$title, ")
            append("defaultName=$defaultName, ")
            append("firstName=$firstName, ")
            append("middleName=$middleName, ")
            append("lastName=$lastName, ")
            append("suffix=$suffix, ")
            append("credentials=$credentials, ")
            append("imageUrl=$imageUrl, ")
            append("description=$description, ")
            append("gender=$gender, ")
            append("languages=$languages, ")
            append("specialties=$specialties, ")
            append("insuranceAccepted=$insuranceAccepted, ")
            append("badges=$badges, ")
            append("virtualCare=$virtualCare, ")
            append("acceptingNewPatients=$acceptingNewPatients, ")
            append("rating=$rating, ")
            append("ratingCount=$ratingCount")
            append(")")
        }
    }
}
