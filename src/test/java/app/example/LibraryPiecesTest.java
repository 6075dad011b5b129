/*
 * Robolectric tests for several app pieces. Each parcelable is written, read back through its
 * creator and compared through describe strings. The tests also check that reading skips unknown
 * fields and rejects a field that claims more bytes than its object holds. Other tests cover how
 * ad sizes match, compare and convert to pixels, that the listener forwarder relays every event to
 * the adapter's listener in order, that the cache client's tasks complete, and that a state
 * permutation changes its output word.
 */
package app.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.common.data.DataHolder;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {
    /**
     * Shared by several entries below, so the batch also carries a record equal to a standalone
     * one.
     */
    private static final ByteRecord RECORD = new ByteRecord("apk", new byte[] {1, 2, 3}, 7);
    /**
     * Covers null label and payload, an empty payload with a negative version, and a named holder
     * both with and without a DataHolder.
     */
    private static final Parcelable[] PARCELABLES = {
            RECORD,
            new ByteRecord(null, null, 0),
            new BatchPayload(1234567890123L, new ByteRecord[] {RECORD, new ByteRecord("b", new byte[0], -1)}),
            new TokenParcel("token"),
            new NameParcel("name"),
            new NamedDataHolder("text", new DataHolder(4)),
            new NamedDataHolder("alone"),
    };

    private static Parcelable.Creator<?> creatorOf(Parcelable parcelable) {
        if (parcelable instanceof ByteRecord) {
            return ByteRecord.CREATOR;
        } else if (parcelable instanceof BatchPayload) {
            return BatchPayload.CREATOR;
        } else if (parcelable instanceof TokenParcel) {
            return TokenParcel.CREATOR;
        } else if (parcelable instanceof NameParcel) {
            return NameParcel.CREATOR;
        }
        return NamedDataHolder.CREATOR;
    }

    /**
     * Turns each type into a string of its fields, so an original and its read-back copy can be
     * compared without relying on equals.
     */
    private static String describe(Object value) {
        if (value instanceof ByteRecord) {
            ByteRecord record = (ByteRecord) value;
            return record.label + Arrays.toString(record.payload) + record.version;
        } else if (value instanceof BatchPayload) {
            BatchPayload batch = (BatchPayload) value;
            List<String> records = new ArrayList<>();
            for (ByteRecord record : batch.records) {
                records.add(describe(record));
            }
            return batch.timestamp + records.toString();
        } else if (value instanceof TokenParcel) {
            return "token " + ((TokenParcel) value).getToken();
        } else if (value instanceof NameParcel) {
            return "name " + ((NameParcel) value).getName();
        }
        NamedDataHolder named = (NamedDataHolder) value;
        return named.getText() + (named.getHolder() == null ? " no holder" : " " + named.getHolder().getStatusCode());
    }

    /**
     * The -5 and -6 ints frame the object. Moving to position 4 skips the first int, and the -6
     * after the object lets a test prove the creator read exactly its own bytes.
     */
    private static Parcel written(Parcelable parcelable) {
        Parcel parcel = Parcel.obtain();
        parcel.writeInt(-5);
        parcelable.writeToParcel(parcel, 0);
        parcel.writeInt(-6);
        parcel.setDataPosition(4);
        return parcel;
    }

    /** The parcelable's own fields framed again after an unknown string field, then an overrunning field if asked. */
    private static Parcel reframed(Parcelable parcelable, boolean overrun) {
        Parcel source = written(parcelable);
        // The header is read here only to find the object's end; the position after it marks where
        // the object's own fields start.
        int end = ParcelReader.readObjectEnd(source);
        int start = source.dataPosition();
        Parcel parcel = Parcel.obtain();
        int beginning = ParcelWriter.beginObject(parcel);
        ParcelWriter.writeString(parcel, 99, "unknown", false);
        parcel.appendFrom(source, start, end - start);
        if (overrun) {
            // The header packs 8 into its upper 16 bits and id 98 into its lower bits. Only one
            // 4-byte int follows before the object is closed, so the field as declared would run
            // past the object's end.
            parcel.writeInt(8 << 16 | 98);
            parcel.writeInt(0);
        }
        ParcelWriter.finishObject(parcel, beginning);
        // Leaves bytes after the object, so an overrun still lands inside the parcel's data and
        // can only be caught against the object's own end.
        parcel.writeInt(0);
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void eachParcelableIsReadBackByItsCreatorUpToItsEnd() {
        for (Parcelable parcelable : PARCELABLES) {
            Parcel parcel = written(parcelable);
            assertEquals(describe(parcelable), describe(creatorOf(parcelable).createFromParcel(parcel)));
            assertEquals(-6, parcel.readInt());
        }
    }

    @Test
    public void creatorsSkipUnknownFieldsAndRefuseAFieldRunningPastTheEnd() {
        for (Parcelable parcelable : PARCELABLES) {
            Parcelable.Creator<?> creator = creatorOf(parcelable);
            assertEquals(describe(parcelable), describe(creator.createFromParcel(reframed(parcelable, false))));
            Parcel bad = reframed(parcelable, true);
            assertThrows(describe(parcelable), BadParcelableException.class, () -> creator.createFromParcel(bad));
        }
    }

    @Test
    public void findBestFitTakesTheCloseSizeNearestInAreaAndTheFirstOnATie() {
        AdSize banner = AdSize.BANNER;
        AdSize fit = banner.findBestFit(new AdSize(160, 100), new AdSize(400, 60), new AdSize(300, 50),
                new AdSize(320, 48), AdSize.LEADERBOARD);
        // Against BANNER (320x50): 160x100 is too narrow and LEADERBOARD is not close. Among the
        // close sizes, areas differ from 16000 by 8000 (400x60), 1000 (300x50) and 640 (320x48),
        // so 320x48 wins.
        assertEquals(new AdSize(320, 48), fit);
        // 320x45 and 288x50 both have area 14400, so they tie, and whichever is passed first is
        // returned.
        assertEquals(new AdSize(320, 45), banner.findBestFit(new AdSize(320, 45), new AdSize(288, 50)));
        assertEquals(new AdSize(288, 50), banner.findBestFit(new AdSize(288, 50), new AdSize(320, 45)));
        assertNull(banner.findBestFit(AdSize.LEADERBOARD, AdSize.WIDE_SKYSCRAPER));
        assertNull(banner.findBestFit((AdSize[]) null));
    }

    @Test
    public void isCloseToAcceptsEightyToOneHundredTwentyFivePercentOfEachSide() {
        AdSize banner = AdSize.BANNER;
        // BANNER accepts widths from 256 to 400 (80% and 125% of 320) and heights from 40 to 62.5,
        // so 62 passes and 63 fails.
        assertTrue(banner.isCloseTo(256, 40));
        assertTrue(banner.isCloseTo(400, 62));
        assertFalse(banner.isCloseTo(255, 50));
        assertFalse(banner.isCloseTo(401, 50));
        assertFalse(banner.isCloseTo(320, 39));
        assertFalse(banner.isCloseTo(320, 63));
        assertTrue(AdSize.WIDE_SKYSCRAPER.isCloseTo(160, 750));
        // For WIDE_SKYSCRAPER, 750 is the largest accepted height, so 751 fails.
        assertFalse(AdSize.WIDE_SKYSCRAPER.isCloseTo(160, 751));
    }

    @Test
    public void sizesAreEqualByWidthAndHeight() {
        assertEquals(AdSize.BANNER, new AdSize(320, 50));
        assertEquals(AdSize.BANNER.hashCode(), new AdSize(320, 50).hashCode());
        assertEquals(AdSize.FLUID, new AdSize(AdSize.FULL_WIDTH, AdSize.AUTO_HEIGHT));
        assertNotEquals(AdSize.BANNER, new AdSize(50, 320));
        assertNotEquals(AdSize.BANNER, "320x50");
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void pixelSizesFollowTheDisplayDensityAndFullWidthTakesTheDisplay() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(640, AdSize.BANNER.getWidthInPixels(context));
        assertEquals(100, AdSize.BANNER.getHeightInPixels(context));
        assertEquals(720, AdSize.FLUID.getWidthInPixels(context));
    }

    @Test
    public void listenerForwarderHandsEachEventToTheAdaptersListener() {
        final List<String> calls = new ArrayList<>();
        final List<AbstractAdViewAdapter> from = new ArrayList<>();
        final AdEvent event = new AdEvent();
        AbstractAdViewAdapter.Listener listener = new AbstractAdViewAdapter.Listener() {
            private void add(AbstractAdViewAdapter adapter, String call) {
                from.add(adapter);
                calls.add(call);
            }

            @Override
            public void onAdEvent(AbstractAdViewAdapter adapter, AdEvent adEvent) {
                add(adapter, adEvent == event ? "event" : "other event");
            }

            @Override
            public void onAdFailedToLoad(AbstractAdViewAdapter adapter, int errorCode) {
                add(adapter, "failed " + errorCode);
            }

            @Override
            public void onAdOpened(AbstractAdViewAdapter adapter) {
                add(adapter, "opened");
            }

            @Override
            public void onAdClosed(AbstractAdViewAdapter adapter) {
                add(adapter, "closed");
            }

            @Override
            public void onAdLeftApplication(AbstractAdViewAdapter adapter) {
                add(adapter, "left");
            }

            @Override
            public void onAdClicked(AbstractAdViewAdapter adapter) {
                add(adapter, "clicked");
            }

            @Override
            public void onAdImpression(AbstractAdViewAdapter adapter) {
                add(adapter, "impression");
            }
        };
        AbstractAdViewAdapter adapter = new AbstractAdViewAdapter(listener) {
        };
        // Each call must reach the adapter's listener once, in order, with that same adapter and
        // the same event object passed through.
        ListenerForwarder forwarder = new ListenerForwarder(adapter);
        forwarder.onAdEvent(event);
        forwarder.onAdFailedToLoad(3);
        forwarder.onAdOpened();
        forwarder.onAdClosed();
        forwarder.onAdLeftApplication();
        forwarder.onAdClicked();
        forwarder.onAdImpression();
        assertEquals(Arrays.asList("event", "failed 3", "opened", "closed", "left", "clicked", "impression"), calls);
        assertEquals(Collections.nCopies(7, adapter), from);
    }

    @Test
    public void cacheClientOperationsCompleteTheirTasks() {
        CacheClient client = new CacheClient(RuntimeEnvironment.getApplication());
        assertTrue(client.clearCache().isComplete());
        assertTrue(client.flushCache().isComplete());
    }

    @Test
    public void statePermutationWritesItsLastChainIntoItsOutputWord() throws Exception {
        CipherState state = new CipherState();
        Random random = new Random(7);
        // Every declared field is filled with a long from seed 7, so the run can be repeated;
        // setLong would throw if the class had a field of another type.
        for (Field word : CipherState.class.getDeclaredFields()) {
            word.setLong(state, random.nextLong());
        }
        long before = state.s104;
        new StatePermutation(state).permute(null, null);
        assertNotEquals(before, state.s104);
    }
}
