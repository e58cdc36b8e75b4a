package a1;

import kotlin.coroutines.CoroutineContext;

// Stand-in for kotlin.coroutines.CoroutineContext.Element (minified name a1.g_2): the element a
// context key's cast lambda receives. It adds nothing to the stdlib interface.
public interface g_2 extends CoroutineContext.Element {
}
