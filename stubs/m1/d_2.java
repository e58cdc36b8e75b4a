package m1;

import kotlin.random.Random;

// Stand-in for kotlin.random.Random (minified name m1.d_2): d is the Random.Default companion and
// e the platform generator behind it; both draw from the stdlib's Random.Default.
public abstract class d_2 {
    public static final d_2 d = new d_2() {
    };
    public static final a_2 e = new a_2();

    // nextBoolean
    public boolean a() {
        return Random.Default.nextBoolean();
    }

    // nextFloat, in 0 until 1
    public float b() {
        return Random.Default.nextFloat();
    }

    // nextInt(until), in 0 until until
    public int c(int until) {
        return Random.Default.nextInt(until);
    }
}
