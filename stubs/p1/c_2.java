package p1;

// Stand-in for kotlin.reflect.KProperty (minified name p1.c_2): only the element type of a
// delegated-properties array that is read and never used, so it has no members.
public interface c_2 {
}
