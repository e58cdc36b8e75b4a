package S0;

// Stand-in for kotlin.NoWhenBranchMatchedException (minified name S0.c_2): thrown when an
// exhaustive `when` over an enum meets no branch. It is the stdlib exception itself.
public final class c_2 extends kotlin.NoWhenBranchMatchedException {
    public c_2() {
        super();
    }
}
