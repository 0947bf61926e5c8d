/*
 * A FlowCollector that writes each emitted value into a Compose produce-state scope, so the state
 * holds the latest emission. Every case, including the default, calls setValue the same way, so
 * caseIndex does not change behavior. emit returns Unit at once without suspending.
 */
package flow;

import androidx.compose.runtime.ProduceStateScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ProduceStateCollector implements FlowCollector {
    public final int caseIndex;
    public final ProduceStateScope scope;

    public ProduceStateCollector(ProduceStateScope produceStateScope, int caseIndex) {
        this.caseIndex = caseIndex;
        this.scope = produceStateScope;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.caseIndex) {
            case 0:
                this.scope.setValue(obj);
                return Unit.INSTANCE;
            case 1:
                this.scope.setValue(obj);
                return Unit.INSTANCE;
            case 2:
                this.scope.setValue(obj);
                return Unit.INSTANCE;
            default:
                this.scope.setValue(obj);
                return Unit.INSTANCE;
        }
    }
}
