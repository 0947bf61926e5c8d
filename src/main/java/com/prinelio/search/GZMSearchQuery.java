/*
 * Mutable set of parameters for one search: the phrase, a query type, a sort order, category,
 * site, building, floor and curated-list filters, result bounds, a threshold modifier and a boost
 * bitmask. The constructors form a ladder in which each longer one sets more fields, and every
 * field a constructor leaves out keeps its initializer.
 */
package com.prinelio.search;

import java.util.HashSet;

public final class GZMSearchQuery {
    public static final int DEFAULT_THRESHOLD_MODIFIER = 1;
    public static final int MAX_RESULTS = 100;
    public static final int MIN_PLACES_RESULTS = 50;
    public static final int MIN_TYPEAHEAD_RESULTS = 5;
    /**
     * -1 marks "not set" and is the default for siteFilter, siteId, buildingId, floorId and
     * curatedListFilter.
     */
    public static final int NONE = -1;
    public static final int QUERYTYPE_NONE = 0;
    public static final int QUERYTYPE_PLACES = 1;
    public static final int QUERYTYPE_TYPEAHEAD = 2;
    /**
     * Boost constants are single bits that are OR-ed together; the default boosts value 3 is
     * STARTS_WITH | TAG_WEIGHT, which leaves ON_SITE off.
     */
    public static final int SEARCH_BOOST_NONE = 0;
    public static final int SEARCH_BOOST_ON_SITE = 4;
    public static final int SEARCH_BOOST_STARTS_WITH = 1;
    public static final int SEARCH_BOOST_TAG_WEIGHT = 2;
    public static final int SORTTYPE_ALPHA_NUMERIC = 3;
    public static final int SORTTYPE_DISTANCE = 2;
    public static final int SORTTYPE_NONE = 0;
    public static final int SORTTYPE_RANK = 1;
    public HashSet<Integer> categoryFilters;
    public int boosts = 3;
    public int buildingId = -1;
    public int curatedListFilter = -1;
    public int floorId = -1;
    /**
     * No constructor sets key, so it stays empty unless a caller assigns it.
     */
    public String key = "";
    public int maxResults = 100;
    /**
     * Has no initializer; the shorter constructors derive it from type, while the longer ones take
     * it as given.
     */
    public int minResults;
    public String phrase;
    public int siteFilter = -1;
    public int siteId = -1;
    public int sort = 1;
    public int type = 1;
    public float thresholdModifier = 1.0f;

    public GZMSearchQuery(String phrase, int type, int sort, HashSet<Integer> categoryFilters, int siteFilter, int siteId, int buildingId, int floorId) {
        this.phrase = phrase;
        this.type = type;
        this.sort = sort;
        // The set is stored as passed, not copied, so a null argument stays null.
        this.categoryFilters = categoryFilters;
        this.siteFilter = siteFilter;
        this.siteId = siteId;
        this.buildingId = buildingId;
        this.floorId = floorId;
        // Type 1 (places) requires at least 50 results; any other type, including 0 or typeahead
        // 2, gets 5.
        this.minResults = type == 1 ? 50 : 5;
    }

    /**
     * Phrase-only form: a places query sorted by rank, with an empty category set and every filter
     * left at -1.
     */
    public GZMSearchQuery(String phrase) {
        this.phrase = phrase;
        this.type = 1;
        this.sort = 1;
        this.categoryFilters = new HashSet<>();
        this.minResults = 50;
    }

    public GZMSearchQuery(String phrase, int type, int sort, HashSet<Integer> categoryFilters, int siteFilter, int siteId, int buildingId, int floorId, float thresholdModifier) {
        this.phrase = phrase;
        this.type = type;
        this.sort = sort;
        this.categoryFilters = categoryFilters;
        this.siteFilter = siteFilter;
        this.siteId = siteId;
        this.buildingId = buildingId;
        this.floorId = floorId;
        this.thresholdModifier = thresholdModifier;
        this.minResults = type == 1 ? 50 : 5;
    }

    public GZMSearchQuery(String phrase, int type, int sort, HashSet<Integer> categoryFilters, int siteFilter, int siteId, int buildingId, int floorId, float thresholdModifier, int minResults, int maxResults) {
        this.phrase = phrase;
        this.type = type;
        this.sort = sort;
        this.categoryFilters = categoryFilters;
        this.siteFilter = siteFilter;
        this.siteId = siteId;
        this.buildingId = buildingId;
        this.floorId = floorId;
        this.thresholdModifier = thresholdModifier;
        // From this constructor on, both result bounds come straight from the caller instead of
        // being derived from type.
        this.minResults = minResults;
        this.maxResults = maxResults;
    }

    public GZMSearchQuery(String phrase, int type, int sort, HashSet<Integer> categoryFilters, int siteFilter, int siteId, int buildingId, int floorId, float thresholdModifier, int minResults, int maxResults, int boosts) {
        this.phrase = phrase;
        this.type = type;
        this.sort = sort;
        this.categoryFilters = categoryFilters;
        this.siteFilter = siteFilter;
        this.siteId = siteId;
        this.buildingId = buildingId;
        this.floorId = floorId;
        this.thresholdModifier = thresholdModifier;
        this.minResults = minResults;
        this.maxResults = maxResults;
        this.boosts = boosts;
    }

    /**
     * Fullest form, and the only constructor that can set curatedListFilter.
     */
    public GZMSearchQuery(String phrase, int type, int sort, HashSet<Integer> categoryFilters, int siteFilter, int siteId, int buildingId, int floorId, float thresholdModifier, int minResults, int maxResults, int boosts, int curatedListFilter) {
        this.phrase = phrase;
        this.type = type;
        this.sort = sort;
        this.categoryFilters = categoryFilters;
        this.siteFilter = siteFilter;
        this.siteId = siteId;
        this.buildingId = buildingId;
        this.floorId = floorId;
        this.thresholdModifier = thresholdModifier;
        this.minResults = minResults;
        this.maxResults = maxResults;
        this.curatedListFilter = curatedListFilter;
        this.boosts = boosts;
    }
}
