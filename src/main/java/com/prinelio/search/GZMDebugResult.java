/*
 * Read-only holder for the scoring parts behind one search hit: the matched word and tag, the
 * final rank, a Dice coefficient and three boost factors. print writes all of them to the log in
 * one line.
 */
package com.prinelio.search;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

@Instrumented
public final class GZMDebugResult {
    /**
     * Boost factors default to 1.0 and scores to 0.0, so an unfilled result prints neutral
     * multipliers and a zero rank.
     */
    private float diceCoefficient = 0.0f;
    private float onSiteBoost = 1.0f;
    private float rank = 0.0f;
    private float startsWithBoost = 1.0f;
    private String tag = "";
    private float tagWeight = 1.0f;
    private String word = "";

    public final float getDiceCoefficient() {
        return this.diceCoefficient;
    }

    public final float getOnSiteBoost() {
        return this.onSiteBoost;
    }

    public final float getRank() {
        return this.rank;
    }

    public final float getStartsWithBoost() {
        return this.startsWithBoost;
    }

    public final String getTag() {
        return this.tag;
    }

    public final float getTagWeight() {
        return this.tagWeight;
    }

    public final String getWord() {
        return this.word;
    }

    public void print() {
        Object rankValue = Float.valueOf(this.rank);
        Object diceCoefficientValue = Float.valueOf(this.diceCoefficient);
        // Uses the default-locale String.format, so the decimal separator of each %f follows the
        // device locale.
        LogInstrumentation.i("GZMDebugResult", String.format("word: %s, tag: %s, rank: %f, diceCoefficient: %f, startsWithBoost: %f, tagWeight: %f, onSiteBoost: %f", new Object[]{this.word, this.tag, rankValue, diceCoefficientValue, Float.valueOf(this.startsWithBoost), Float.valueOf(this.tagWeight), Float.valueOf(this.onSiteBoost)}));
    }
}
