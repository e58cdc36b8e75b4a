/*
 * These tests exercise small parcel and collection helpers on their own, without a Host.
 * ParcelStream writes each field as a header ahead of a value put straight on the Parcel. Reading
 * back, hasField moves forward to a field id, and child streams nest fields inside one parent
 * field. IntentResult is round-tripped with and without an Intent, and ParcelCreator kind 0 yields
 * ParcelImpl. The rest check SemanticsStringLambda's element and entry formatting, ScoreComparator
 * kind 1 and SelectorFunction kinds 4 and 5.
 */
package app.parcel;

import android.content.Intent;
import android.os.Parcel;

import androidx.versionedparcelable.ParcelImpl;

import app.game.ScoreComparator;
import app.game.SelectorFunction;
import app.game.SemanticsStringLambda;


import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import kotlinx.coroutines.CoroutineDispatcher;

/** The parcel helpers and the first commit's other library leftovers, as their code says. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ParcelTest {
    @Test
    public void parcelStreamReadsBackLengthPrefixedFieldsAndANestedChild() {
        Parcel parcel = Parcel.obtain();
        ParcelStream out = new ParcelStream(parcel);
        // writeField starts a field header; the value itself is written straight to the parcel
        // afterwards.
        out.writeField(1);
        parcel.writeInt(42);
        out.writeField(2);
        parcel.writeString("skipped");
        out.writeField(3);
        parcel.writeLong(7L);
        out.writeField(4);
        // The child's fields are written inside field 4 and are not closed before field 5 starts.
        ParcelStream nested = out.createChild();
        nested.writeField(1);
        parcel.writeInt(9);
        nested.writeField(2);
        parcel.writeString("inner");
        out.writeField(5);
        parcel.writeString("last");

        // Rewinding to position 0 to peek at the first header value.
        parcel.setDataPosition(0);
        // Field 1's length counts its two header ints and its int.
        assertEquals(12, parcel.readInt());
        parcel.setDataPosition(0);
        ParcelStream in = new ParcelStream(parcel);
        assertTrue(in.hasField(1));
        assertEquals(42, parcel.readInt());
        // Asking for field 3 steps over field 2's string by its length.
        assertTrue(in.hasField(3));
        assertEquals(7L, parcel.readLong());
        // Field 2 is already behind the read position, so it is not found: fields are found only
        // moving forward.
        assertFalse(in.hasField(2));
        assertTrue(in.hasField(4));
        // The child reads field 4's nested fields; afterwards the parent carries on to field 5.
        ParcelStream child = in.createChild();
        assertTrue(child.hasField(1));
        assertEquals(9, parcel.readInt());
        assertTrue(child.hasField(2));
        assertEquals("inner", parcel.readString());
        assertTrue(in.hasField(5));
        assertEquals("last", parcel.readString());
        parcel.recycle();
    }

    @Test
    public void intentResultComesBackThroughParcelCreatorWithAndWithoutAnIntent() {
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(new IntentResult(new Intent("app.DONE").putExtra("n", 5), 7), 0);
        // This one is written without writeParcelable's header, so it is read straight through
        // CREATOR at 760.
        new IntentResult(null, -1).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        IntentResult withIntent = parcel.readParcelable(IntentResult.class.getClassLoader());
        assertEquals(7, withIntent.resultCode);
        assertEquals("app.DONE", withIntent.data.getAction());
        assertEquals(5, withIntent.data.getIntExtra("n", 0));
        IntentResult without = (IntentResult) IntentResult.CREATOR.createFromParcel(parcel);
        assertEquals(-1, without.resultCode);
        assertNull(without.data);
        // Both results are read to the end of the written data.
        assertEquals(parcel.dataSize(), parcel.dataPosition());

        // Kind 0 is versionedparcelable's ParcelImpl, here one carrying no object.
        parcel.setDataPosition(0);
        // A null string at the start is what ParcelCreator kind 0 reads here, yielding an empty
        // ParcelImpl.
        parcel.writeString(null);
        parcel.setDataPosition(0);
        assertTrue(new ParcelCreator(0).createFromParcel(parcel) instanceof ParcelImpl);
        assertTrue(new ParcelCreator(0).newArray(2) instanceof ParcelImpl[]);
        assertTrue(IntentResult.CREATOR.newArray(2) instanceof IntentResult[]);
        parcel.recycle();
    }

    @Test
    public void semanticsStringLambdaFormatsElementsAndEntriesGuardingAgainstItsOwner() {
        kotlin.collections.AbstractCollection<Object> collection = new kotlin.collections.AbstractCollection<Object>() {
            @Override
            public int getSize() {
                return 0;
            }

            @Override
            public Iterator<Object> iterator() {
                return Collections.emptyIterator();
            }
        };
        // Kind 2 formats elements, printing its own collection as "(this Collection)" rather than
        // its contents, and null as "null".
        SemanticsStringLambda element = new SemanticsStringLambda(2, collection);
        assertEquals("(this Collection)", element.invoke(collection));
        assertEquals("5", element.invoke(5));
        assertEquals("null", element.invoke(null));

        kotlin.collections.AbstractMap<Object, Object> map = new kotlin.collections.AbstractMap<Object, Object>() {
            @Override
            public Set<Map.Entry<Object, Object>> getEntries() {
                return Collections.emptySet();
            }
        };
        // Kind 3 formats an entry as key=value, applying the same self guard on either side.
        SemanticsStringLambda entry = new SemanticsStringLambda(3, map);
        assertEquals("(this Map)=1", entry.invoke(new SimpleEntry<Object, Object>(map, 1)));
        assertEquals("k=(this Map)", entry.invoke(new SimpleEntry<Object, Object>("k", map)));
        assertEquals("k=null", entry.invoke(new SimpleEntry<Object, Object>("k", null)));
    }

    @Test
    public void scoreComparatorKindOneOrdersByB() {
        List<n0.b_2> list = new ArrayList<>(Arrays.asList(new n0.b_2(3), new n0.b_2(-1), new n0.b_2(2)));
        // Kind 1 sorts ascending by b: 3, −1, 2 becomes −1, 2, 3.
        list.sort(new ScoreComparator(1));
        assertEquals(Arrays.asList(-1, 2, 3), Arrays.asList(list.get(0).b, list.get(1).b, list.get(2).b));
    }

    @Test
    public void selectorFunctionKindFourTestsNullAndKindFiveKeepsOnlyDispatchers() {
        // Kind 4 answers true for null and false for "x".
        assertEquals(true, new SelectorFunction(4).invoke(null));
        assertEquals(false, new SelectorFunction(4).invoke("x"));

        CoroutineDispatcher dispatcher = new CoroutineDispatcher() {
            @Override
            public void dispatch(CoroutineContext context, Runnable block) {
                block.run();
            }
        };
        // Other shares the dispatcher's key but is not a CoroutineDispatcher. Kind 5 returns its
        // argument only when it is a dispatcher, and null for Other and for null.
        class Other extends AbstractCoroutineContextElement {
            Other() {
                super(dispatcher.getKey());
            }
        }
        SelectorFunction kind5 = new SelectorFunction(5);
        assertSame(dispatcher, kind5.invoke(dispatcher));
        assertNull(kind5.invoke(new Other()));
        assertNull(kind5.invoke(null));
    }
}
