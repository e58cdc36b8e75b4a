package o1;

import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

// Stand-in for kotlin.ranges.ClosedFloatRange (minified name o1.a_2): the range 0f..end, its
// constant start 0 dropped from the constructor. It hands on to the stdlib's 0f..end.
public final class a_2 implements ClosedFloatingPointRange<Float> {
    public a_2(float endInclusive) {
        this.range = RangesKt.rangeTo(0.0f, endInclusive);
    }

    @Override
    public Float getStart() {
        return range.getStart();
    }

    @Override
    public Float getEndInclusive() {
        return range.getEndInclusive();
    }

    @Override
    public boolean contains(Float value) {
        return range.contains(value);
    }

    @Override
    public boolean isEmpty() {
        return range.isEmpty();
    }

    @Override
    public boolean lessThanOrEquals(Float a, Float b) {
        return range.lessThanOrEquals(a, b);
    }

    private final ClosedFloatingPointRange<Float> range;
}
