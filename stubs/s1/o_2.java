package s1;

// Stand-in for kotlinx.coroutines.CoroutineDispatcher (minified name s1.o_2): the type a context
// element is tested and cast against. It is kotlinx's dispatcher itself, seen as an a1.g_2.
public abstract class o_2 extends kotlinx.coroutines.CoroutineDispatcher implements a1.g_2 {
}
