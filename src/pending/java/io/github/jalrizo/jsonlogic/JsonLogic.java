/*
 * Evaluates rule strings written as JSON against a data map. The constructor registers a fixed set
 * of operator expressions in list a. b parses each rule with Gson into a node tree once and caches
 * it in map b by its exact source text. It then hands the node and data to an evaluator built
 * lazily from list a. Registering another expression through method a discards that evaluator, so
 * the next b call rebuilds it with the longer list.
 */
package io.github.jalrizo.jsonlogic;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import io.github.jalrizo.jsonlogic.ast.JsonLogicNode;
import io.github.jalrizo.jsonlogic.ast.JsonLogicParseException;
import io.github.jalrizo.jsonlogic.ast.JsonLogicParser;
import io.github.jalrizo.jsonlogic.evaluator.JsonLogicEvaluationException;
import io.github.jalrizo.jsonlogic.evaluator.JsonLogicEvaluator;
import io.github.jalrizo.jsonlogic.evaluator.JsonLogicExpression;
import io.github.jalrizo.jsonlogic.evaluator.expressions.AllExpression;
import io.github.jalrizo.jsonlogic.evaluator.expressions.ArrayHasExpression;
import io.github.jalrizo.jsonlogic.evaluator.expressions.ConcatenateExpression;
import io.github.jalrizo.jsonlogic.evaluator.expressions.EqualityExpression;
import io.github.jalrizo.jsonlogic.evaluator.expressions.FilterExpression;
import io.github.jalrizo.jsonlogic.evaluator.expressions.IfExpression;
import io.github.jalrizo.jsonlogic.evaluator.expressions.InExpression;
import io.github.jalrizo.jsonlogic.evaluator.expressions.InequalityExpression;
import io.github.jalrizo.jsonlogic.evaluator.expressions.LogExpression;
import io.github.jalrizo.jsonlogic.evaluator.expressions.LogicExpression;
import io.github.jalrizo.jsonlogic.evaluator.expressions.MapExpression;
import io.github.jalrizo.jsonlogic.evaluator.expressions.MathExpression;
import io.github.jalrizo.jsonlogic.evaluator.expressions.MergeExpression;
import io.github.jalrizo.jsonlogic.evaluator.expressions.MissingExpression;
import io.github.jalrizo.jsonlogic.evaluator.expressions.NotExpression;
import io.github.jalrizo.jsonlogic.evaluator.expressions.NumericComparisonExpression;
import io.github.jalrizo.jsonlogic.evaluator.expressions.ReduceExpression;
import io.github.jalrizo.jsonlogic.evaluator.expressions.StrictEqualityExpression;
import io.github.jalrizo.jsonlogic.evaluator.expressions.StrictInequalityExpression;
import io.github.jalrizo.jsonlogic.evaluator.expressions.SubstringExpression;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class JsonLogic {
    // parsed expressions keyed by their JSON source
    public final ConcurrentHashMap b = new ConcurrentHashMap();
    /**
     * Null means no evaluator matches the current list; b builds one from a before evaluating.
     */
    public JsonLogicEvaluator c;
    /**
     * Registered expressions in registration order, handed to JsonLogicEvaluator's constructor
     * whenever c is rebuilt.
     */
    public final ArrayList a;

    /**
     * Registers 34 built-in expressions; each call to a also nulls c, which is still null at that
     * point.
     */
    public JsonLogic() {
        ArrayList expressions = new ArrayList();
        this.a = expressions;
        a(MathExpression.d);
        a(MathExpression.e);
        a(MathExpression.f);
        a(MathExpression.g);
        a(MathExpression.h);
        a(MathExpression.i);
        a(MathExpression.j);
        a(NumericComparisonExpression.b);
        a(NumericComparisonExpression.c);
        a(NumericComparisonExpression.d);
        a(NumericComparisonExpression.e);
        a(IfExpression.b);
        a(IfExpression.c);
        a(EqualityExpression.a);
        a(InequalityExpression.a);
        a(StrictEqualityExpression.a);
        a(StrictInequalityExpression.a);
        a(NotExpression.b);
        a(NotExpression.c);
        a(LogicExpression.b);
        a(LogicExpression.c);
        a(LogExpression.b);
        a(MapExpression.a);
        a(FilterExpression.a);
        a(ReduceExpression.a);
        a(AllExpression.a);
        a(ArrayHasExpression.b);
        a(ArrayHasExpression.c);
        a(MergeExpression.a);
        a(InExpression.a);
        a(ConcatenateExpression.a);
        a(SubstringExpression.a);
        a(MissingExpression.b);
        a(MissingExpression.c);
    }

    /**
     * Truthiness test: null is false and a Boolean is its own value. NaN is false, infinities are
     * true, and other numbers are true unless zero. Strings, collections and arrays are true only
     * when non-empty, and any other object is true. For example, -3 is true while "" and an empty
     * int[] are false.
     */
    public static boolean c(Object arg) {
        if (arg == null) {
            return false;
        }
        if (arg instanceof Boolean) {
            return ((Boolean) arg).booleanValue();
        }
        if (arg instanceof Number) {
            Number number = (Number) arg;
            if (!(number instanceof Double) || !((Double) number).isNaN()) {
                if (!(number instanceof Float) || !((Float) number).isNaN()) {
                    if (number instanceof Double) {
                        if (((Double) number).isInfinite()) {
                            return true;
                        }
                    }
                    if (number instanceof Float) {
                        if (((Float) number).isInfinite()) {
                            return true;
                        }
                    }
                    // doubleValue covers Integer, Long and other Number types alike; -0.0 compares
                    // equal to 0.0, so it is false.
                    if (number.doubleValue() != 0.0) {
                        return true;
                    }
                }
            }
            return false;
        }
        // The empty check is on length only, so " " is true.
        if (arg instanceof String) {
            return !((String) arg).isEmpty();
        }
        if (arg instanceof Collection) {
            return !((Collection) arg).isEmpty();
        }
        if (arg.getClass().isArray()) {
            return Array.getLength(arg) > 0;
        }
        return true;
    }

    public final void a(JsonLogicExpression expression) {
        this.a.add(expression);
        // Clearing c makes b rebuild the evaluator with the extended list; rules already parsed
        // and cached stay in place.
        this.c = null;
    }

    public final Object b(String logic, Map data) throws JsonLogicParseException, JsonLogicEvaluationException {
        JsonLogicNode node;
        ConcurrentHashMap cache = this.b;
        // A rule is parsed only the first time its exact text is seen; a rule differing only in
        // whitespace gets its own cache entry.
        if (!cache.containsKey(logic)) {
            try {
                JsonElement jsonElement = JsonParser.parseString(logic);
                node = JsonLogicParser.a(jsonElement);
            } catch (JsonSyntaxException e) {
                // Malformed JSON becomes JsonLogicParseException and nothing is cached, so a retry
                // parses again.
                throw new JsonLogicParseException(e);
            }
            cache.put(logic, node);
        }
        if (this.c == null) {
            this.c = new JsonLogicEvaluator(this.a);
        }
        JsonLogicEvaluator evaluator = this.c;
        // The node is read back from the cache because the local node is never assigned when the
        // rule was already cached.
        Object cached = cache.get(logic);
        return evaluator.a((JsonLogicNode) cached, data);
    }
}
