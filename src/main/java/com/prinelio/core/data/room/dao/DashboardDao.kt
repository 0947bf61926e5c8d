/*
 * Converts dashboard cards from remote CM models into Room rows and reads them back as one list.
 * Each card kind has its own table, and child tables hold pages, items, links and actions.
 * insertAllDashboardCards splits the input by runtime type, builds each parent row and, for cards
 * with sub-elements, child rows tagged with the parent's id, then inserts every list.
 * getAllDashboardCards runs one query per card kind and merges the results by their order field.
 * deleteAllDashboardCards empties every table, and the composite methods run under @Transaction,
 * so a failure part-way rolls back what they had already done.
 */
package com.prinelio.core.data.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.prinelio.core.model.db.dashboard.MelreTraCard
import com.prinelio.core.model.db.dashboard.CarouselCard
import com.prinelio.core.model.db.dashboard.CarouselCardWithPages
import com.prinelio.core.model.db.dashboard.CarouselCardPage
import com.prinelio.core.model.db.dashboard.CycleCard
import com.prinelio.core.model.db.dashboard.CycleCardPage
import com.prinelio.core.model.db.dashboard.CycleCardWithPages
import com.prinelio.core.model.db.dashboard.DashboardCard
import com.prinelio.core.model.db.dashboard.EHRCard
import com.prinelio.core.model.db.dashboard.EHRCardLink
import com.prinelio.core.model.db.dashboard.EHRCardWithLinks
import com.prinelio.core.model.db.dashboard.HorizontalScrollingCard
import com.prinelio.core.model.db.dashboard.HorizontalScrollingCardItem
import com.prinelio.core.model.db.dashboard.HorizontalScrollingCardWithItems
import com.prinelio.core.model.db.dashboard.ImageCard
import com.prinelio.core.model.db.dashboard.LinkCard
import com.prinelio.core.model.db.dashboard.LinkListCard
import com.prinelio.core.model.db.dashboard.LinkListCardAction
import com.prinelio.core.model.db.dashboard.LinkListCardWithLinks
import com.prinelio.core.model.db.dashboard.LinkListUnlimitedCard
import com.prinelio.core.model.db.dashboard.LinkListUnlimitedCardWithLinks
import com.prinelio.core.model.db.dashboard.MapAndImageCard
import com.prinelio.core.model.db.dashboard.ModuleCard
import com.prinelio.core.model.db.dashboard.NavLinksCard
import com.prinelio.core.model.db.dashboard.NavLinksCardItem
import com.prinelio.core.model.db.dashboard.NavLinksCardWithItems
import com.prinelio.core.model.db.dashboard.SavedItemsCard
import com.prinelio.core.model.db.dashboard.StackedCard
import com.prinelio.core.model.db.dashboard.StackedCardWithItems
import com.prinelio.core.model.remote.cm.dashboard.CMMelreTraCard
import com.prinelio.core.model.remote.cm.dashboard.CMCarouselCard
import com.prinelio.core.model.remote.cm.dashboard.CMCycleCard
import com.prinelio.core.model.remote.cm.dashboard.CMDashboardCard
import com.prinelio.core.model.remote.cm.dashboard.CMEHRCard
import com.prinelio.core.model.remote.cm.dashboard.CMHorizontalScrollingCard
import com.prinelio.core.model.remote.cm.dashboard.CMImageCard
import com.prinelio.core.model.remote.cm.dashboard.CMLinkCard
import com.prinelio.core.model.remote.cm.dashboard.CMLinkListCard
import com.prinelio.core.model.remote.cm.dashboard.CMLinkListUnlimitedCard
import com.prinelio.core.model.remote.cm.dashboard.CMMapAndImageCard
import com.prinelio.core.model.remote.cm.dashboard.CMModuleCard
import com.prinelio.core.model.remote.cm.dashboard.CMNavLinksCard
import com.prinelio.core.model.remote.cm.dashboard.CMSavedItemsCard
import com.prinelio.core.model.remote.cm.dashboard.CMStackedCard

/**
 * Room generates the bodies of the abstract query, insert and delete methods, while the methods
 * with default bodies run their calls as written inside a transaction.
 */
@Dao
interface DashboardDao {

    /**
     * Removes every stored card in one transaction.
     */
    @Transaction
    suspend fun clearDashboardCards() {
        // The outer transaction makes the twenty deletes one unit, so if any of them fails the
        // earlier deletes roll back.
        deleteAllDashboardCards()
    }

    /**
     * Stores every card of the dashboard in one transaction.
     */
    @Transaction
    suspend fun insertDashboardCards(cards: Array<CMDashboardCard>) {
        // Existing rows are kept, so to replace the dashboard the tables have to be cleared first.
        // Under Room's default ABORT conflict rule, an entity whose primary key is already stored
        // makes the insert throw and the transaction roll back.
        insertAllDashboardCards(cards)
    }

    /**
     * Empties every table this DAO writes, with one unconditional DELETE per table. A new card
     * table needs its delete added here, or its rows would survive clearDashboardCards.
     */
    @Transaction
    suspend fun deleteAllDashboardCards() {
        deleteLinkCards()
        deleteStackedCards()
        deleteCycleCards()
        deleteCarouselCards()
        deleteHorizontalScrollingCards()
        deleteMapAndImageCards()
        deleteCarouselCardPages()
        deleteMelreTraCards()
        deleteImageCards()
        deleteCycleCardPages()
        deleteHorizontalScrollingCardItems()
        deleteNavLinksCardItems()
        deleteModuleCards()
        deleteNavLinksCards()
        deleteEhrCardLinks()
        deleteLinkListCards()
        deleteLinkListUnlimitedCards()
        deleteEhrCards()
        deleteSavedItemsCards()
        deleteLinkListCardActions()
    }

    /**
     * Concatenates the results of fourteen queries and then sorts them. Every query except
     * getLinkCards and getNavLinksCards inner-joins its table with LinkCards on id, so a row comes
     * back only when LinkCards holds a row with the same id.
     */
    @Transaction
    suspend fun getAllDashboardCards(): Array<DashboardCard> {
        val list = arrayListOf<DashboardCard>()
        list.addAll(getLinkCards())
        list.addAll(getLinkListUnlimitedCards())
        list.addAll(getCarouselCards())
        list.addAll(getModuleCards())
        list.addAll(getEhrCards())
        list.addAll(getCycleCards())
        list.addAll(getImageCards())
        list.addAll(getLinkListCards())
        list.addAll(getStackedCards())
        list.addAll(getSavedItemsCards())
        list.addAll(getHorizontalScrollingCards())
        list.addAll(getNavLinksCards())
        list.addAll(getMapAndImageCards())
        list.addAll(getMelreTraCards())
        // sortBy is stable, so cards with equal order keep the concatenation order above. For
        // example, orders 5, 1, 2 come out as 1, 2, 5, and a link card and an image card that both
        // have order 2 come out with the link card first.
        list.sortBy { it.order }
        return list.toTypedArray()
    }

    /**
     * Every entity list is built before the first insert, so an exception thrown while mapping
     * leaves the tables unchanged. filterIsInstance also matches subclasses, so a card whose class
     * extends more than one filtered type yields rows in each matching table. A card of none of
     * these types yields no rows at all.
     */
    @Transaction
    suspend fun insertAllDashboardCards(cards: Array<CMDashboardCard>) {
        val linkCards = cards.filterIsInstance<CMLinkCard>().map { LinkCard(it) }

        // This list collects the actions of link list, unlimited link list and stacked cards. Each
        // row carries the id of the card it came from, which is its only tie to that card.
        val linkListCards = arrayListOf<LinkListCard>()
        val linkListCardActions = arrayListOf<LinkListCardAction>()
        cards.filterIsInstance<CMLinkListCard>().forEach { source ->
            linkListCards.add(LinkListCard(source))
            // A card with an empty actions list adds no rows here but still gets its own
            // LinkListCard row.
            linkListCardActions.addAll(source.actions.map { LinkListCardAction(source.id, it) })
        }

        val linkListUnlimitedCards = arrayListOf<LinkListUnlimitedCard>()
        // Unlimited cards add their actions to the same list as the plain link list cards, keyed
        // by their own id.
        cards.filterIsInstance<CMLinkListUnlimitedCard>().forEach { source ->
            linkListUnlimitedCards.add(LinkListUnlimitedCard(source))
            linkListCardActions.addAll(source.actions.map { LinkListCardAction(source.id, it) })
        }

        val imageCards = cards.filterIsInstance<CMImageCard>().map { ImageCard(it) }
        val melreTraCards = cards.filterIsInstance<CMMelreTraCard>().map { MelreTraCard(it) }
        val mapAndImageCards = cards.filterIsInstance<CMMapAndImageCard>().map { MapAndImageCard(it) }
        val savedItemsCards = cards.filterIsInstance<CMSavedItemsCard>().map { SavedItemsCard(it) }

        val carouselCards = arrayListOf<CarouselCard>()
        val carouselCardPages = arrayListOf<CarouselCardPage>()
        cards.filterIsInstance<CMCarouselCard>().forEach { source ->
            carouselCards.add(CarouselCard(source))
            // Each page row is built with the carousel's id, and the pages are appended in the
            // order of source.pages.
            carouselCardPages.addAll(source.pages.map { CarouselCardPage(source.id, it) })
        }

        val cycleCards = arrayListOf<CycleCard>()
        val cycleCardPages = arrayListOf<CycleCardPage>()
        cards.filterIsInstance<CMCycleCard>().forEach { source ->
            cycleCards.add(CycleCard(source))
            // Cycle pages follow the same pattern as carousel pages but go to their own entity and
            // table.
            cycleCardPages.addAll(source.pages.map { CycleCardPage(source.id, it) })
        }

        val horizontalScrollingCards = arrayListOf<HorizontalScrollingCard>()
        val horizontalScrollingCardItems = arrayListOf<HorizontalScrollingCardItem>()
        cards.filterIsInstance<CMHorizontalScrollingCard>().forEach { source ->
            horizontalScrollingCards.add(HorizontalScrollingCard(source))
            // Item rows for horizontal scrolling cards are built from source.actions.
            horizontalScrollingCardItems.addAll(source.actions.map { HorizontalScrollingCardItem(source.id, it) })
        }

        val navLinksCards = arrayListOf<NavLinksCard>()
        val navLinksCardItems = arrayListOf<NavLinksCardItem>()
        cards.filterIsInstance<CMNavLinksCard>().forEach { source ->
            navLinksCards.add(NavLinksCard(source))
            // Nav link item rows are built from source.links and carry the nav links card's id.
            navLinksCardItems.addAll(source.links.map { NavLinksCardItem(source.id, it) })
        }

        val stackedCards = arrayListOf<StackedCard>()
        cards.filterIsInstance<CMStackedCard>().forEach { source ->
            stackedCards.add(StackedCard(source))
            // Stacked card actions reuse the LinkListCardAction entity, so they go into the same
            // list and table as link list actions and are told apart only by card id.
            linkListCardActions.addAll(source.actions.map { LinkListCardAction(source.id, it) })
        }

        val ehrCards = arrayListOf<EHRCard>()
        val ehrCardLinks = arrayListOf<EHRCardLink>()
        cards.filterIsInstance<CMEHRCard>().forEach { source ->
            ehrCards.add(EHRCard(source))
            // EHR link rows are built from source.links and carry the EHR card's id.
            ehrCardLinks.addAll(source.links.map { EHRCardLink(source.id, it) })
        }

        // Module cards have no child rows; each maps to a single ModuleCard.
        val moduleCards = cards.filterIsInstance<CMModuleCard>().map { ModuleCard(it) }

        // The inserts run in this fixed order inside the transaction. One duplicate key makes an
        // insert throw and rolls back every insert before it, and an empty list inserts nothing.
        insertLinkCards(linkCards)
        insertLinkListCards(linkListCards)
        insertLinkListUnlimitedCards(linkListUnlimitedCards)
        // This single call writes the actions of link list, unlimited and stacked cards together.
        insertLinkListCardActions(linkListCardActions)
        insertImageCards(imageCards)
        insertMelreTraCards(melreTraCards)
        insertMapAndImageCards(mapAndImageCards)
        insertSavedItemsCards(savedItemsCards)
        insertCarouselCards(carouselCards)
        insertCarouselCardPages(carouselCardPages)
        insertCycleCards(cycleCards)
        insertCycleCardPages(cycleCardPages)
        insertHorizontalScrollingCards(horizontalScrollingCards)
        insertHorizontalScrollingCardItems(horizontalScrollingCardItems)
        insertNavLinksCards(navLinksCards)
        insertNavLinksCardItems(navLinksCardItems)
        insertStackedCards(stackedCards)
        insertEhrCards(ehrCards)
        insertEhrCardLinks(ehrCardLinks)
        insertModuleCards(moduleCards)
    }

    /**
     * Writes rows only for cards that are CMLinkCard instances; the other kinds are written by
     * their own insert methods.
     */
    @Insert
    suspend fun insertLinkCards(items: List<LinkCard>)

    // QUERIES
    @Query("SELECT * FROM LinkCards")
    suspend fun getLinkCards(): Array<LinkCard>

    /**
     * Because of the inner join, this returns only link list cards whose id also exists in
     * LinkCards.
     */
    @Query("SELECT LinkCards.*, LinkListCards.* FROM LinkListCards\n" +
            "INNER JOIN LinkCards ON LinkListCards.id = LinkCards.id")
    suspend fun getLinkListCards(): Array<LinkListCardWithLinks>

    /**
     * A row is returned only when its id is present in LinkListUnlimitedCards, LinkCards and
     * LinkListCards. LinkCards takes part in the join, but none of its columns are selected.
     */
    @Query("SELECT LinkListCards.*, LinkListUnlimitedCards.* FROM LinkListUnlimitedCards\n" +
            "INNER JOIN LinkCards on LinkCards.id = LinkListUnlimitedCards.id\n" +
            "INNER JOIN LinkListCards ON LinkListUnlimitedCards.id = LinkListCards.id")
    suspend fun getLinkListUnlimitedCards(): Array<LinkListUnlimitedCardWithLinks>

    @Query("SELECT LinkCards.*, ModuleCards.* FROM ModuleCards\n" +
            "INNER JOIN LinkCards on LinkCards.id = ModuleCards.id")
    /**
     * Module rows combine LinkCards columns with ModuleCards columns for the same id.
     */
    suspend fun getModuleCards(): Array<ModuleCard>

    @Query("SELECT LinkCards.*, CarouselCards.* FROM CarouselCards\n" +
            "INNER JOIN LinkCards on LinkCards.id = CarouselCards.id")
    suspend fun getCarouselCards(): Array<CarouselCardWithPages>

    @Query("SELECT LinkCards.*, EHRCards.* FROM EHRCards\n" +
            "INNER JOIN LinkCards on LinkCards.id = EHRCards.id")
    suspend fun getEhrCards(): Array<EHRCardWithLinks>

    @Query("SELECT LinkCards.*, CycleCards.* FROM CycleCards\n" +
            "INNER JOIN LinkCards on LinkCards.id = CycleCards.id")
    suspend fun getCycleCards(): Array<CycleCardWithPages>

    @Query("SELECT LinkCards.*, ImageCards.* FROM ImageCards\n" +
            "INNER JOIN LinkCards on LinkCards.id = ImageCards.id")
    suspend fun getImageCards(): Array<ImageCard>

    @Query("SELECT LinkCards.*, HorizontalScrollingCards.* FROM HorizontalScrollingCards\n" +
            "INNER JOIN LinkCards on LinkCards.id = HorizontalScrollingCards.id")
    suspend fun getHorizontalScrollingCards(): Array<HorizontalScrollingCardWithItems>

    /**
     * Reads NavLinksCards on its own with no join to LinkCards, so every stored nav links card is
     * returned.
     */
    @Query("SELECT * FROM NavLinksCards")
    suspend fun getNavLinksCards(): Array<NavLinksCardWithItems>

    @Query("SELECT LinkCards.*, MapAndImageCards.* FROM MapAndImageCards\n" +
            "INNER JOIN LinkCards on LinkCards.id = MapAndImageCards.id")
    suspend fun getMapAndImageCards(): Array<MapAndImageCard>

    @Query("SELECT LinkCards.*, MelreTraCards.* FROM MelreTraCards\n" +
            "INNER JOIN LinkCards on LinkCards.id = MelreTraCards.id")
    suspend fun getMelreTraCards(): Array<MelreTraCard>

    @Query("SELECT LinkCards.*, StackedCards.* FROM StackedCards\n" +
            "INNER JOIN LinkCards on LinkCards.id = StackedCards.id")
    suspend fun getStackedCards(): Array<StackedCardWithItems>

    @Query("SELECT LinkCards.*, SavedItemsCards.* FROM SavedItemsCards\n" +
            "INNER JOIN LinkCards on LinkCards.id = SavedItemsCards.id")
    suspend fun getSavedItemsCards(): Array<SavedItemsCard>

    // DELETIONS
    @Query("DELETE FROM LinkCards")
    suspend fun deleteLinkCards()

    @Query("DELETE FROM LinkListCards")
    suspend fun deleteLinkListCards()

    @Query("DELETE FROM LinkListUnlimitedCards")
    suspend fun deleteLinkListUnlimitedCards()

    /**
     * The table name is singular here, LinkListCardAction, unlike the plural names of the other
     * tables. This one table holds actions for link list, unlimited and stacked cards.
     */
    @Query("DELETE FROM LinkListCardAction")
    suspend fun deleteLinkListCardActions()

    @Query("DELETE FROM CarouselCards")
    suspend fun deleteCarouselCards()

    @Query("DELETE FROM EHRCards")
    suspend fun deleteEhrCards()

    /**
     * Removes the pages of every cycle card at once, since this DAO has no per-card delete.
     */
    @Query("DELETE FROM CycleCardPages")
    suspend fun deleteCycleCardPages()

    @Query("DELETE FROM ImageCards")
    suspend fun deleteImageCards()

    @Query("DELETE FROM HorizontalScrollingCards")
    suspend fun deleteHorizontalScrollingCards()

    @Query("DELETE FROM NavLinksCards")
    suspend fun deleteNavLinksCards()

    @Query("DELETE FROM MapAndImageCards")
    suspend fun deleteMapAndImageCards()

    @Query("DELETE FROM MelreTraCards")
    suspend fun deleteMelreTraCards()

    @Query("DELETE FROM StackedCards")
    suspend fun deleteStackedCards()

    @Query("DELETE FROM SavedItemsCards")
    suspend fun deleteSavedItemsCards()

    @Query("DELETE FROM CycleCards")
    suspend fun deleteCycleCards()

    /**
     * Removes the items of every horizontal scrolling card at once.
     */
    @Query("DELETE FROM HorizontalScrollingCardItems")
    suspend fun deleteHorizontalScrollingCardItems()

    @Query("DELETE FROM NavLinksCardItems")
    suspend fun deleteNavLinksCardItems()

    @Query("DELETE FROM EHRCardLinks")
    suspend fun deleteEhrCardLinks()

    @Query("DELETE FROM CarouselCardPages")
    suspend fun deleteCarouselCardPages()

    @Query("DELETE FROM ModuleCards")
    suspend fun deleteModuleCards()


    // INSERTIONS
    @Insert
    suspend fun insertLinkListCards(items: List<LinkListCard>)

    /**
     * Receives the action rows of three card kinds in one list.
     */
    @Insert
    suspend fun insertLinkListCardActions(items: List<LinkListCardAction>)

    @Insert
    suspend fun insertLinkListUnlimitedCards(items: List<LinkListUnlimitedCard>)

    @Insert
    suspend fun insertCarouselCards(items: List<CarouselCard>)

    @Insert
    suspend fun insertEhrCards(items: List<EHRCard>)

    /**
     * Each page row must already carry its cycle card's id, as set in insertAllDashboardCards.
     */
    @Insert
    suspend fun insertCycleCardPages(items: List<CycleCardPage>)

    @Insert
    suspend fun insertImageCards(items: List<ImageCard>)

    @Insert
    suspend fun insertHorizontalScrollingCards(items: List<HorizontalScrollingCard>)

    @Insert
    suspend fun insertNavLinksCards(items: List<NavLinksCard>)

    @Insert
    suspend fun insertMapAndImageCards(items: List<MapAndImageCard>)

    @Insert
    suspend fun insertMelreTraCards(items: List<MelreTraCard>)

    @Insert
    suspend fun insertStackedCards(items: List<StackedCard>)

    @Insert
    suspend fun insertSavedItemsCards(items: List<SavedItemsCard>)

    @Insert
    suspend fun insertCycleCards(items: List<CycleCard>)

    /**
     * The rows come from the actions of horizontal scrolling cards.
     */
    @Insert
    suspend fun insertHorizontalScrollingCardItems(items: List<HorizontalScrollingCardItem>)

    @Insert
    suspend fun insertNavLinksCardItems(items: List<NavLinksCardItem>)

    /**
     * Each link row carries the id of the EHR card it was built from.
     */
    @Insert
    suspend fun insertEhrCardLinks(items: List<EHRCardLink>)

    @Insert
    suspend fun insertCarouselCardPages(items: List<CarouselCardPage>)

    /**
     * This is the last insert in insertAllDashboardCards, so a conflict here rolls back every
     * earlier insert of that call.
     */
    @Insert
    suspend fun insertModuleCards(items: List<ModuleCard>)

}
