/*
 * Holds process-wide constants and two mutable static strings that other code reads directly
 * through the class name. Each int CODE_ constant equals the number in its own name, so it can be
 * compared by value. The byte arrays are kept as raw data, and nothing here decodes them. Because
 * every member is static and the class is final, no instance is needed. Any code in the process
 * that writes adUnitId or dayKey changes them for every later reader.
 */
package app.example;

/**
 * Final, with only static members, so it works purely as a namespace for shared values.
 */
public final class AppConstants {

    /**
     * Each CODE_ value equals its own numeric suffix, and all are distinct. As compile-time
     * constants they are inlined into the code that uses them, so a changed value takes effect
     * there only after that code is recompiled.
     */
    public static final int CODE_1 = 1;
    public static final int CODE_2 = 2;
    public static final int CODE_3 = 3;
    public static final int CODE_4 = 4;
    public static final int CODE_5 = 5;
    public static final int CODE_6 = 6;
    public static final int CODE_7 = 7;
    public static final int CODE_8 = 8;
    public static final int CODE_9 = 9;
    public static final int CODE_11 = 11;
    public static final int CODE_12 = 12;
    public static final int CODE_13 = 13;
    public static final int CODE_14 = 14;

    /**
     * Compile-time String constants. Appending a package id such as PACKAGE_NAME_EARN to
     * PLAY_STORE_URL_PREFIX gives the store details address for that id.
     */
    public static final String PACKAGE_NAME_EARN = "com.earning.app.earn";
    public static final String PLAY_STORE_URL_PREFIX = "https://play.google.com/store/apps/details?id=";
    public static final int CODE_15 = 15;
    public static final int CODE_16 = 16;
    public static final int CODE_17 = 17;
    public static final int CODE_18 = 18;
    public static final int CODE_20 = 20;
    public static final int CODE_21 = 21;
    public static final int CODE_22 = 22;
    public static final int CODE_23 = 23;
    public static final int CODE_24 = 24;
    public static final int CODE_25 = 25;
    public static final int CODE_26 = 26;
    public static final int CODE_27 = 27;
    public static final int CODE_28 = 28;
    public static final int CODE_29 = 29;
    /**
     * It is declared after CODE_29, but field order has no effect on its value, which is still 19.
     */
    public static final int CODE_19 = 19;

    /**
     * final fixes only the array reference: the elements of each ENCODED_DATA_ array can still be
     * overwritten by any code. Because the arrays are shared, not copied, every reader sees that
     * change.
     */
    public static final byte[] ENCODED_DATA_1 = {74, 121, 89, 76, 81, 89, 89, 83, 48, 112, 65, 53, 88,
            65, 85, 112, 68, 98, 106, 98, 66, 55, 117, 75, 84, 104, 49, 121, 85,
            110, 106, 72, 68, 76, 75, 107, 69, 65, 75, 85, 80, 89, 119, 61, 10
    };

    public static final byte[] ENCODED_DATA_2 = {74, 121, 89, 76, 81, 89, 89, 83, 48, 112, 65, 53, 88,
            65, 85, 112, 68, 98, 106, 98, 66, 55, 117, 75, 84, 104, 49, 121, 85,
            110, 106, 72, 100, 68, 87, 66, 119, 75, 56, 112, 49, 86, 73, 111,
            110, 71, 69, 66, 85, 87, 117, 86, 114, 65, 61, 61, 10
    };

    public static final byte[] ENCODED_DATA_3 = {74, 121, 89, 76, 81, 89, 89, 83, 48, 112, 65, 53, 88,
            65, 85, 112, 68, 98, 106, 98, 66, 55, 117, 75, 84, 104, 49, 121, 85,
            110, 106, 72, 55, 97, 122, 102, 98, 114, 68, 47, 54, 113, 114, 50,
            53, 49, 70, 87, 76, 109, 66, 56, 54, 81, 61, 61, 10
    };

    public static final byte[] ENCODED_DATA_4 = {74, 121, 89, 76, 81, 89, 89, 83, 48, 112, 65, 53, 88,
            65, 85, 112, 68, 98, 106, 98, 66, 55, 117, 75, 84, 104, 49, 121, 85,
            110, 106, 72, 77, 69, 121, 83, 74, 105, 109, 88, 109, 100, 89, 108,
            111, 84, 72, 52, 43, 97, 107, 43, 83, 119, 61, 61, 10
    };

    public static final byte[] ENCODED_DATA_5 = {74, 121, 89, 76, 81, 89, 89, 83, 48, 112, 65, 53, 88,
            65, 85, 112, 68, 98, 106, 98, 66, 55, 117, 75, 84, 104, 49, 121, 85,
            110, 106, 72, 75, 56, 115, 72, 111, 55, 89, 87, 108, 71, 73, 68,
            105, 51, 101, 98, 80, 52, 89, 66, 109, 65, 61, 61, 10
    };

    public static final byte[] ENCODED_DATA_6 = {74, 121, 89, 76, 81, 89, 89, 83, 48, 112, 65, 53, 88,
            65, 85, 112, 68, 98, 106, 98, 66, 55, 117, 75, 84, 104, 49, 121, 85,
            110, 106, 72, 47, 98, 88, 68, 52, 97, 118, 86, 80, 115, 75, 71, 81,
            107, 71, 100, 56, 89, 113, 89, 82, 81, 61, 61, 10
    };

    public static final byte[] ENCODED_DATA_7 = {74, 121, 89, 76, 81, 89, 89, 83, 48, 112, 65, 53, 88,
            65, 85, 112, 68, 98, 106, 98, 66, 55, 117, 75, 84, 104, 49, 121, 85,
            110, 106, 72, 106, 121, 50, 43, 82, 52, 54, 77, 117, 100, 105, 118,
            72, 98, 72, 122, 88, 66, 105, 73, 122, 81, 61, 61, 10
    };

    public static final byte[] ENCODED_DATA_8 = {74, 121, 89, 76, 81, 89, 89, 83, 48, 112, 65, 53, 88,
            65, 85, 112, 68, 98, 106, 98, 66, 55, 117, 75, 84, 104, 49, 121, 85,
            110, 106, 72, 105, 77, 113, 56, 66, 57, 51, 102, 51, 102, 116, 53,
            74, 51, 71, 118, 71, 107, 69, 79, 56, 65, 61, 61, 10
    };

    public static final byte[] ENCODED_DATA_9 = {74, 121, 89, 76, 81, 89, 89, 83, 48, 112, 65, 53, 88,
            65, 85, 112, 68, 98, 106, 98, 66, 55, 117, 75, 84, 104, 49, 121, 85,
            110, 106, 72, 121, 109, 79, 84, 104, 78, 69, 51, 82, 72, 119, 61, 10
    };

    public static final byte[] ENCODED_DATA_10 = {74, 121, 89, 76, 81, 89, 89, 83, 48, 112, 65, 53, 88,
            65, 85, 112, 68, 98, 106, 98, 66, 55, 117, 75, 84, 104, 49, 121, 85,
            110, 106, 72, 53, 54, 55, 120, 72, 49, 48, 87, 79, 79, 103, 111,
            110, 71, 69, 66, 85, 87, 117, 86, 114, 65, 61, 61, 10
    };

    public static final byte[] ENCODED_DATA_11 = {98, 88, 78, 47, 90, 71, 79, 85, 115, 53, 74, 101, 100,
            80, 88, 98, 77, 121, 78, 97, 74, 69, 108, 110, 106, 81, 112, 69,
            67, 70, 81, 82, 53, 81, 73, 78, 105, 106, 121, 86, 80, 75, 53, 67,
            82, 100, 81, 55, 68, 73, 98, 76, 109, 89, 108, 116, 116, 76, 53,
            83, 104, 116, 84, 54, 99, 97, 70, 68, 78, 117, 51, 117, 99, 71,
            74, 79, 10, 100, 88, 55, 112, 84, 53, 86, 116, 51, 47, 67, 77, 69,
            47, 111, 102, 109, 109, 113, 78, 68, 77, 116, 81, 69, 87, 67, 105,
            115, 82, 65, 61, 10
    };

    public static final byte[] ENCODED_DATA_12 = {74, 121, 89, 76, 81, 89, 89, 83, 48, 112, 65, 53, 88,
            65, 85, 112, 68, 98, 106, 98, 66, 55, 117, 75, 84, 104, 49, 121, 85,
            110, 106, 72, 115, 71, 83, 106, 47, 112, 71, 113, 88, 117, 76, 70,
            47, 81, 88, 68, 89, 54, 105, 102, 103, 65, 61, 61, 10
    };

    /**
     * Mutable global state that starts empty. It is not final, so whichever code assigns it last
     * wins, and readers see the empty string until then. No synchronization is applied, so an
     * update made on one thread is not guaranteed to be visible on another.
     */
    public static String adUnitId = "";
    /**
     * Follows the same rules as adUnitId: a shared, unsynchronized static that reads as empty
     * until something assigns it.
     */
    public static String dayKey = "";

}
