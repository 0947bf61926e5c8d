/*
 * Folds a list into a running hash through ComposableLambdaCache.accumulateHash with the constant
 * 31.
 */
package util.hash;

import app.compose.ComposableLambdaCache;

import java.util.List;

public abstract class ListHashing {
    public static int combineHash(int hash, List list) {
        return ComposableLambdaCache.accumulateHash(list, hash, 31);
    }
}
