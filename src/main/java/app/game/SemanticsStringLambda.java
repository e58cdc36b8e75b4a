/*
 * Serves four one-argument callbacks through one class, chosen by an id. Id 0 passes a captured
 * String with an l0.h_2 receiver to l0.q_2.c. Id 1 sets values on an R.H_2 receiver from a
 * ParticleField's ticker. Id 2 turns a collection element into text, and any other id formats a
 * map entry as key=value. The single captured object is cast per branch.
 */
package app.game;

import kotlin.Unit;
import kotlin.collections.AbstractCollection;
import kotlin.collections.AbstractMap;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;


public final class SemanticsStringLambda implements Function1 {
    public final int $r8$classId;
    public final Object f$0;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object it) {
        switch (this.$r8$classId) {
            case 0:
                l0.h_2 semantics = (l0.h_2) it;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                l0.q_2.c(semantics, (String) this.f$0);
                return Unit.INSTANCE;
            case 1:
                R.H_2 graphicsLayer = (R.H_2) it;
                Intrinsics.checkNotNullParameter(graphicsLayer, "$this$graphicsLayer");
                ParticleField particleField = (ParticleField) this.f$0;
                z.V_2 stateHolder = particleField.ticker;
                // The ticker expression is evaluated afresh for each setter on every call, so the
                // values follow the ticker rather than a snapshot taken when the lambda was made.
                graphicsLayer.b(I.p_2.s(stateHolder.e, stateHolder).c);
                z.V_2 stateHolder2 = particleField.ticker;
                // With a read value v, the second setter gets 1.3 - 0.3v, so it falls as v rises.
                // For example, v = 0 gives 1.3 and v = 1 gives 1.0.
                graphicsLayer.d(1.3f - (I.p_2.s(stateHolder2.e, stateHolder2).c * 0.3f));
                graphicsLayer.f(graphicsLayer.e);
                return Unit.INSTANCE;
            case 2:
                // Identity, not equals, detects the collection itself, so a self-containing
                // collection prints "(this Collection)" instead of recursing. Other elements use
                // String.valueOf, which prints null as "null".
                return it == ((AbstractCollection) this.f$0) ? "(this Collection)" : String.valueOf(it);
            default:
                Map.Entry it2 = (Map.Entry) it;
                Intrinsics.checkNotNullParameter(it2, "it");
                AbstractMap map = (AbstractMap) this.f$0;
                StringBuilder sb = new StringBuilder();
                Object key = it2.getKey();
                String str;
                // Key and value are each compared by identity against the map. A map holding
                // itself as a value prints, for example, "a=(this Map)" rather than recursing.
                if (key == map) {
                    str = "(this Map)";
                } else {
                    str = String.valueOf(key);
                }
                sb.append(str);
                sb.append('=');
                Object value = it2.getValue();
                sb.append(value == map ? "(this Map)" : String.valueOf(value));
                return sb.toString();
        }
    }

    /**
     * The id comes first and the captured object second. The object must be a String, a
     * ParticleField, an AbstractCollection or an AbstractMap to match ids 0, 1, 2 and any other
     * id.
     */
    public SemanticsStringLambda(int i, Object obj) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }
}
