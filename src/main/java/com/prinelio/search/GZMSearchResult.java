/*
 * Immutable pairing of a matched item's id with its search rank; the constructor takes rank first,
 * then id.
 */
package com.prinelio.search;

public final class GZMSearchResult {
    private final int id;
    private final float rank;

    public GZMSearchResult(float rank, int id) {
        this.id = id;
        this.rank = rank;
    }

    public final int getId() {
        return this.id;
    }

    public final float getRank() {
        return this.rank;
    }
}
