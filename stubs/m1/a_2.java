package m1;

// Stand-in for kotlin.random.AbstractPlatformRandom (minified name m1.a_2): the type of the
// platform generator behind Random.Default (m1.d_2.e). It draws as m1.d_2 does.
public final class a_2 extends d_2 {
}
