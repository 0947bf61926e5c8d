/*
 * Room data access for physicians and the tables hung off them: config, practice locations,
 * actions, media and languages. Remote physician data is written in one transaction that splits
 * each physician into its own row plus child rows keyed by the physician id. Reads look physicians
 * up by id, npi or rating order, and also fetch one row from a child table, such as a primary
 * phone or url action. Clearing removes all six tables together when it goes through the
 * transactional entry point.
 */
package com.prinelio.core.data.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.prinelio.core.model.db.physician.Physician
import com.prinelio.core.model.db.physician.PhysicianAction
import com.prinelio.core.model.db.physician.PhysicianLanguage
import com.prinelio.core.model.db.physician.PhysicianMedia
import com.prinelio.core.model.db.physician.PhysicianWithAppointmentAction
import com.prinelio.core.model.db.physician.PhysicianWithLocations
import com.prinelio.core.model.db.physician.PhysiciansConfig
import com.prinelio.core.model.db.physician.PracticeLocation
import com.prinelio.core.model.remote.cm.physician.CMPhysicianData

@Dao
interface PhysicianDao {

    @Query("DELETE FROM physicians_config")
    suspend fun clearConfig()

    @Query("DELETE FROM physicians")
    suspend fun clearPhysicians()

    @Query("DELETE FROM physician_media")
    suspend fun clearMedia()

    @Query("DELETE FROM physician_locations")
    suspend fun clearLocations()

    @Query("DELETE FROM physician_languages")
    suspend fun clearLanguages()

    @Query("DELETE FROM physician_actions")
    suspend fun clearActions()

    /**
     * Wrapping clearAll here makes all six deletes commit or roll back together. Calling clearAll
     * directly runs them without a transaction of its own.
     */
    @Transaction
    suspend fun deleteAll() {
        clearAll()
    }

    suspend fun clearAll() {
        clearConfig()
        clearActions()
        clearLocations()
        clearPhysicians()
        clearMedia()
        clearLanguages()
    }

    @Query("SELECT * FROM physicians")
    suspend fun getAllPhysicians(): List<Physician>

    @Query("SELECT * FROM physicians WHERE id = :id")
    suspend fun getPhysicianDetails(id: Int): Physician?

    @Query("SELECT * FROM physicians WHERE id IN (:ids)")
    suspend fun getPhysiciansIn(ids: List<Int>): List<Physician>

    @Query("SELECT * FROM physicians WHERE npi = :npi")
    suspend fun getByNpi(npi: String): Physician?

    @Query("SELECT id FROM physicians WHERE npi = :npi")
    suspend fun getPhysicianIdByNpi(npi: String): Int?

    @Transaction
    @Query("SELECT * FROM Physicians WHERE id IN (:ids)")
    suspend fun findPhysiciansWithLocations(ids: List<Int>): Array<PhysicianWithLocations>

    @Transaction
    @Query("SELECT * FROM Physicians WHERE id = :id")
    suspend fun findPhysicianWithLocations(id: Int): PhysicianWithLocations?

    /** The physician with its practice locations, actions and media; null for an unknown id. */
    @Transaction
    @Query("SELECT * FROM Physicians WHERE id = :id")
    suspend fun getFullPhysicianDetail(id: Int): com.prinelio.core.model.db.physician.FullPhysicianDetail?

    /**
     * Best rated first; physicians without a rating come last, in id order.
     */
    @Query("SELECT id FROM Physicians ORDER BY rating IS NULL, rating DESC, id")
    suspend fun findRankedIds(): List<Int>

    /**
     * Returns null only when no physician has this id. A physician with no action of type 'url'
     * still comes back, with a null action link.
     */
    suspend fun getPhysicianWithAppointmentAction(id: Int): PhysicianWithAppointmentAction? {
        val physician = getPhysicianDetails(id) ?: return null
        val action = getPrimaryAction(id)
        return PhysicianWithAppointmentAction(physician, action?.actionLink)
    }

    @Insert
    suspend fun insertConfig(config: PhysiciansConfig)

    @Transaction
    suspend fun insertPhysicianData(data: CMPhysicianData) {
        val config = PhysiciansConfig(data)

        val physicians = ArrayList<Physician>()
        // Physician rows are built in a first pass, and their child rows in a second pass over the
        // same list.
        data.physicians.forEach { physicians += Physician(it) }

        val sites = ArrayList<PhysicianAction>()
        val practiceLocations = ArrayList<PracticeLocation>()
        val contacts = ArrayList<PhysicianMedia>()
        data.physicians.forEach { physician ->
            sites += physician.actions.map { PhysicianAction(physician.id, it) }
            practiceLocations += physician.locations.map { PracticeLocation(physician.id, it) }
            // Only the first media entry of each physician is kept. A physician with no media gets
            // no media row.
            contacts += physician.media.take(1).map { PhysicianMedia(physician.id, it) }
        }

        // Config, actions, media and locations use Room's default abort strategy, so any row whose
        // key already exists throws and rolls back the whole transaction. Only physicians and
        // languages replace existing rows.
        insertConfig(config)
        insertAll(physicians)
        insertLocations(practiceLocations)
        insertActions(sites)
        insertMedia(contacts)

        // Languages come from a separate list in the data, not from each physician, and are stored
        // by code and label.
        val languages = data.languages.map { PhysicianLanguage(it.code, it.label) }
        insertLanguages(languages)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(item: List<Physician>)

    @Insert
    suspend fun insertActions(sites: List<PhysicianAction>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertLanguages(languages: List<PhysicianLanguage>)

    @Insert
    suspend fun insertMedia(media: List<PhysicianMedia>)

    @Insert
    suspend fun insertLocations(locations: List<PracticeLocation>)

    @Query("SELECT * FROM physicians_config LIMIT 1")
    suspend fun getPhysiciansConfig(): PhysiciansConfig

    /**
     * There is no ORDER BY or LIMIT, so with several locations for one physician the result is
     * whichever row the query yields first.
     */
    @Query("SELECT * FROM physician_locations WHERE parentId = :id")
    suspend fun getPrimaryLocation(id: Int): PracticeLocation?

    @Query("SELECT * FROM physician_languages ORDER BY label")
    suspend fun getLanguages(): Array<PhysicianLanguage>

    @Query("SELECT COUNT(*) FROM PhysicianLanguages")
    suspend fun countLanguages(): Int

    /**
     * Takes at most one media row with method 1 for this physician. It returns null when none
     * matches.
     */
    @Query("SELECT * FROM physician_media WHERE parentId = :id AND method = 1 LIMIT 1")
    suspend fun getPrimaryPhone(id: Int): PhysicianMedia?

    @Query("SELECT * FROM physician_actions WHERE parentId = :id AND type = 'url' LIMIT 1")
    suspend fun getPrimaryAction(id: Int): PhysicianAction?
}
