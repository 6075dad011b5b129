/*
 * Evaluates one fixed, branch-free boolean network over the slice fields of the CipherState given
 * to the constructor, using only XOR, AND, OR and AND-NOT on whole integer fields, so each bit
 * position is computed independently of its neighbours. permute rewrites that object in place and
 * never touches its byte arrays. Fields double as scratch: many are overwritten several times, and
 * later statements read values written a few steps earlier, so the result holds only for exactly
 * this order. Some fields, slice46 among them, are read near the start and rewritten near the end,
 * so a second call sees the first call's results.
 */
package app.example;

/**
 * Holds no values of its own: every input and result lives in the CipherState passed to the
 * constructor, so two objects built on one CipherState work on the same fields and their calls
 * interleave through them.
 */
final class
StatePermutation2
    implements BlockTransform
{
    /**
     * Reference to the caller's state object; permute reads and writes its slice fields directly,
     * and nothing here copies or resets them, so each call starts from whatever earlier code left
     * there.
     */
    private CipherState state;

    
    /**
     * Keeps the given reference as it is; a null argument is accepted here and only fails, with a
     * NullPointerException, at the first field access inside permute.
     */
    StatePermutation2 (CipherState state)
    {
        this.state = state;
    }
    
    
    // Runs one fixed step of the bitsliced boolean network over the shared state; the buffers are not read or written here.
    @Override
    public final void
    permute (byte[] input, byte[] output)
    {
        // The incoming slice151 and slice58 are read here before both fields are rewritten as
        // scratch a few statements down, so these three steps must come first. The value left in
        // slice114, slice11 | (slice151 ^ slice58 ^ slice114), stays untouched until it is XORed
        // with slice67 much later.
        state.slice58 = state.slice151 ^ state.slice58;
        state.slice114 = state.slice58 ^ state.slice114;
        state.slice114 = state.slice11 | state.slice114;
        // slice139 becomes slice71 ^ (slice35 | slice139) and is folded into slice76 and then
        // slice46; the new slice46 is one of four selectors, with slice0, slice54 and slice30,
        // that the following block combines. slice71 must be read here, since it is overwritten
        // shortly after with slice46 ^ slice0.
        state.slice139 = state.slice35 | state.slice139;
        state.slice139 = state.slice71 ^ state.slice139;
        state.slice76 = state.slice139 ^ state.slice76;
        state.slice46 = state.slice76 ^ state.slice46;
        // slice76 = slice0 & slice46 and slice71 = slice46 ^ slice0 give the AND and XOR of the
        // same pair; with slice54 they yield slice139 = (slice0 & slice46) ^ slice54 and slice58 =
        // slice46 ^ slice0 ^ slice54, the terms reused through the rest of this block.
        state.slice76 = state.slice0 & state.slice46;
        state.slice139 = state.slice76 ^ state.slice54;
        state.slice71 = state.slice46 ^ state.slice0;
        state.slice58 = state.slice71 ^ state.slice54;
        // Bits of slice71 survive only where slice30 is 0: with slice71 = 0b1100 and slice30 =
        // 0b1010 the AND-NOT gives 0b0100, which the next step XORs with slice58 to form slice151.
        state.slice151 = state.slice71 & ~state.slice30;
        state.slice151 = state.slice58 ^ state.slice151;
        // These two steps leave slice65 = slice30 & ~(slice54 & slice71): a bit is set only where
        // slice30 is 1 and slice54 and slice71 are not both 1. slice65 then waits until the
        // recomputed slice139 is XORed into it.
        state.slice65 = state.slice54 & state.slice71;
        state.slice65 = state.slice30 & ~state.slice65;
        // slice59 briefly holds slice46 | slice0, which is folded into the incoming slice66 and
        // from there into the incoming slice127; slice59 is then reused for slice0 & ~slice46, so
        // these reads must come first.
        state.slice59 = state.slice46 | state.slice0;
        state.slice66 = state.slice59 ^ state.slice66;
        state.slice127 = state.slice66 ^ state.slice127;
        state.slice99 = state.slice46 ^ state.slice99;
        state.slice66 = state.slice30 & ~state.slice99;
        state.slice59 = state.slice0 & ~state.slice46;
        // slice155 takes in slice59 by XOR and slice129 becomes slice58 ^ (slice155 & slice30);
        // slice155 keeps this value until it is XORed into slice163 and slice126 below, and only
        // then is reused.
        state.slice155 = state.slice59 ^ state.slice155;
        state.slice129 = state.slice155 & state.slice30;
        state.slice129 = state.slice58 ^ state.slice129;
        // With slice59 = slice0 & ~slice46, slice0 & ~slice59 reduces to slice0 & slice46, since a
        // & ~(a & ~b) = a & b. For slice0 = 0b1100 and slice46 = 0b1010: slice59 = 0b0100 and
        // slice92 = 0b1000.
        state.slice92 = state.slice0 & ~state.slice59;
        state.slice126 = state.slice54 & ~state.slice92;
        state.slice126 = state.slice76 ^ state.slice126;
        // slice106's incoming value is mixed with slice92 and passed on into slice100 before
        // slice106 is recomputed from scratch in the next steps, so that incoming value must be
        // consumed here.
        state.slice106 = state.slice92 ^ state.slice106;
        state.slice100 = state.slice106 ^ state.slice100;
        // (slice54 & ~slice59) ^ slice59 equals slice54 | slice59, because the two terms never
        // share a set bit; the result is then masked by slice30 and XORed with slice58. Example:
        // slice54 = 0b0011 and slice59 = 0b0101 give 0b0010 ^ 0b0101 = 0b0111.
        state.slice106 = state.slice54 & ~state.slice59;
        state.slice106 = state.slice59 ^ state.slice106;
        state.slice106 = state.slice106 & state.slice30;
        state.slice106 = state.slice58 ^ state.slice106;
        // slice76 is reused as scratch several times in a row; each value is consumed, the first
        // into slice66, before being overwritten, ending as slice126 ^ (slice30 & ~(slice46 ^
        // (slice54 & ~slice59))).
        state.slice76 = state.slice54 & state.slice59;
        state.slice66 = state.slice76 ^ state.slice66;
        state.slice76 = state.slice54 & ~state.slice59;
        state.slice76 = state.slice46 ^ state.slice76;
        state.slice76 = state.slice30 & ~state.slice76;
        state.slice76 = state.slice126 ^ state.slice76;
        // slice126 = slice46 & ~slice0, so slice126 | slice0 equals slice46 | slice0. slice80
        // reads slice139 before slice139 is overwritten just after, so it still sees (slice0 &
        // slice46) ^ slice54.
        state.slice126 = state.slice46 & ~state.slice0;
        state.slice80 = state.slice126 | state.slice0;
        state.slice80 = state.slice54 & state.slice80;
        state.slice80 = state.slice71 ^ state.slice80;
        state.slice80 = state.slice30 & state.slice80;
        state.slice80 = state.slice139 ^ state.slice80;
        // slice139 and slice71 are recomputed from the newest slice126 and slice30; the old
        // slice139 has already been consumed by slice80, and slice65 gets its second term here.
        state.slice139 = state.slice54 & state.slice126;
        state.slice139 = state.slice46 ^ state.slice139;
        state.slice65 = state.slice139 ^ state.slice65;
        state.slice71 = state.slice30 & ~state.slice139;
        state.slice71 = state.slice58 ^ state.slice71;
        // slice58 = slice54 & slice126 & slice30 is held until slice155 is XORed into it below;
        // the same product slice54 & slice126 is recomputed in the slice99 and slice126 steps that
        // follow.
        state.slice58 = state.slice54 & state.slice126;
        state.slice58 = state.slice58 & state.slice30;
        // The incoming slice163 is mixed with slice126 and then read twice: masked off by slice30
        // for slice86 and ORed with slice30 for the new slice163, so both reads see the same
        // intermediate value.
        state.slice163 = state.slice126 ^ state.slice163;
        state.slice86 = state.slice163 & ~state.slice30;
        state.slice86 = state.slice99 ^ state.slice86;
        state.slice163 = state.slice30 | state.slice163;
        state.slice163 = state.slice155 ^ state.slice163;
        // slice99, slice139 and slice126 are built the same way: a term from slice54 and slice126,
        // combined with slice30, then XORed with an earlier value. slice126 must be rewritten
        // last, since the two earlier computations still read its old value.
        state.slice99 = state.slice54 & state.slice126;
        state.slice99 = state.slice59 ^ state.slice99;
        state.slice99 = state.slice30 | state.slice99;
        state.slice99 = state.slice139 ^ state.slice99;
        state.slice139 = state.slice54 & ~state.slice126;
        // (slice54 & ~slice126) ^ slice126 reduces to slice54 | slice126, so the new slice139 is
        // slice46 ^ (slice30 & (slice54 | slice126)).
        state.slice139 = state.slice126 ^ state.slice139;
        state.slice139 = state.slice30 & state.slice139;
        state.slice139 = state.slice46 ^ state.slice139;
        state.slice126 = state.slice54 & state.slice126;
        state.slice126 = state.slice0 ^ state.slice126;
        state.slice126 = state.slice30 | state.slice126;
        state.slice126 = state.slice155 ^ state.slice126;
        // slice155 = slice92 ^ (slice54 & slice46) closes the first block by folding into slice58;
        // slice155 is then reused for slice19 & slice35, which drives the next chain.
        state.slice155 = state.slice54 & state.slice46;
        state.slice155 = state.slice92 ^ state.slice155;
        state.slice58 = state.slice155 ^ state.slice58;
        // slice164 becomes slice93 ^ (slice57 & ((slice19 & slice35) ^ slice164)) and is folded
        // into slice133, after which slice164 is rebuilt from slice155 again.
        state.slice155 = state.slice19 & state.slice35;
        state.slice164 = state.slice155 ^ state.slice164;
        state.slice164 = state.slice57 & state.slice164;
        state.slice164 = state.slice93 ^ state.slice164;
        state.slice133 = state.slice164 ^ state.slice133;
        // Nested gating: slice155 & ~slice27 is XORed with slice107, kept only where slice57 is 0,
        // XORed with slice112, ORed with slice3 and XORed with slice150. The result passes through
        // slice160 into slice38.
        state.slice164 = state.slice155 & ~state.slice27;
        state.slice164 = state.slice107 ^ state.slice164;
        state.slice164 = state.slice57 & ~state.slice164;
        state.slice164 = state.slice112 ^ state.slice164;
        state.slice164 = state.slice3 | state.slice164;
        state.slice164 = state.slice150 ^ state.slice164;
        state.slice160 = state.slice164 ^ state.slice160;
        // slice38 is the selector for much of what follows: many fields are combined as slice38 &
        // x, x & ~slice38 or x | slice38, and slice38 is not modified again in this method.
        state.slice38 = state.slice160 ^ state.slice38;
        // slice100 = (slice99 ^ (slice38 & ~slice100)) & slice62; it is left alone until slice139
        // is XORed into it, and that sum then feeds slice9.
        state.slice100 = state.slice38 & ~state.slice100;
        state.slice100 = state.slice99 ^ state.slice100;
        state.slice100 = state.slice100 & state.slice62;
        // slice66 = slice65 ^ (slice38 & ~slice66) consumes slice65, which is then free and
        // rebuilt from slice1, slice118 and slice14.
        state.slice66 = state.slice38 & ~state.slice66;
        state.slice66 = state.slice65 ^ state.slice66;
        // slice1 is read for slice65 and slice99 before it is overwritten with slice77 ^ (slice145
        // & ~slice38); reordering would change both results. slice99 combines the old and new
        // slice1 values and is then cleared wherever slice6 is set.
        state.slice65 = state.slice1 | state.slice38;
        state.slice65 = state.slice118 ^ state.slice65;
        state.slice65 = state.slice14 | state.slice65;
        state.slice99 = state.slice38 & state.slice60;
        state.slice99 = state.slice1 ^ state.slice99;
        state.slice99 = state.slice14 | state.slice99;
        state.slice1 = state.slice145 & ~state.slice38;
        state.slice1 = state.slice77 ^ state.slice1;
        state.slice99 = state.slice1 ^ state.slice99;
        state.slice99 = state.slice99 & ~state.slice6;
        // slice102, slice94, slice116, slice67, slice119, slice132, slice78, slice56 and slice110
        // each start from their own incoming value gated by slice38, with | or & ~, so their
        // contents on entry still matter here.
        state.slice102 = state.slice102 | state.slice38;
        state.slice102 = state.slice48 ^ state.slice102;
        state.slice102 = state.slice14 | state.slice102;
        state.slice76 = state.slice38 & state.slice76;
        state.slice76 = state.slice163 ^ state.slice76;
        state.slice94 = state.slice94 & ~state.slice38;
        state.slice94 = state.slice77 ^ state.slice94;
        state.slice74 = state.slice94 ^ state.slice74;
        state.slice116 = state.slice116 & ~state.slice38;
        state.slice116 = state.slice30 ^ state.slice116;
        state.slice116 = state.slice116 & ~state.slice14;
        state.slice67 = state.slice67 & ~state.slice38;
        state.slice67 = state.slice14 | state.slice67;
        // slice127 = slice66 ^ (slice62 & ~(slice58 ^ (slice38 & ~slice127))) is folded into
        // slice61, one of the values the network updates in place.
        state.slice127 = state.slice38 & ~state.slice127;
        state.slice127 = state.slice58 ^ state.slice127;
        state.slice127 = state.slice62 & ~state.slice127;
        state.slice127 = state.slice66 ^ state.slice127;
        state.slice61 = state.slice127 ^ state.slice61;
        // slice81 flips each bit where slice38 is set and is folded into slice144, which becomes
        // the last XOR term of slice65 a few steps later.
        state.slice81 = state.slice81 ^ state.slice38;
        state.slice144 = state.slice81 ^ state.slice144;
        // slice139 = slice71 ^ (slice38 & ~slice139) is combined with slice100 and from there into
        // slice9.
        state.slice139 = state.slice38 & ~state.slice139;
        state.slice139 = state.slice71 ^ state.slice139;
        state.slice100 = state.slice139 ^ state.slice100;
        state.slice9 = state.slice100 ^ state.slice9;
        // slice65 is rebuilt: (slice119 ^ slice65) is cleared where slice6 is set, XORed with
        // slice144, then folded into slice96.
        state.slice119 = state.slice119 & ~state.slice38;
        state.slice119 = state.slice118 ^ state.slice119;
        state.slice65 = state.slice119 ^ state.slice65;
        state.slice65 = state.slice65 & ~state.slice6;
        state.slice65 = state.slice144 ^ state.slice65;
        state.slice96 = state.slice65 ^ state.slice96;
        state.slice65 = state.slice134 | state.slice96;
        // slice129 = slice62 & ~(slice106 ^ (slice38 & slice129)): bits survive only where slice62
        // is 1 and the inner value is 0. slice126 and slice11 are then XORed in; slice11 is read
        // here and overwritten much later with slice122 ^ slice44.
        state.slice129 = state.slice38 & state.slice129;
        state.slice129 = state.slice106 ^ state.slice129;
        state.slice129 = state.slice62 & ~state.slice129;
        state.slice68 = state.slice38 & state.slice68;
        state.slice68 = state.slice14 | state.slice68;
        // slice86 = slice76 ^ (slice62 & (slice80 ^ (slice38 & ~slice86))) is folded into
        // slice121; slice80 here still holds its value from the first block.
        state.slice86 = state.slice38 & ~state.slice86;
        state.slice86 = state.slice80 ^ state.slice86;
        state.slice86 = state.slice62 & state.slice86;
        state.slice86 = state.slice76 ^ state.slice86;
        state.slice121 = state.slice86 ^ state.slice121;
        state.slice126 = state.slice38 & ~state.slice126;
        state.slice126 = state.slice151 ^ state.slice126;
        state.slice129 = state.slice126 ^ state.slice129;
        state.slice129 = state.slice129 ^ state.slice11;
        // slice29 receives slice74 ^ (slice6 | ((slice30 ^ (slice132 & ~slice38)) ^ slice116));
        // after that, slice74 and slice116 are free and are reused.
        state.slice132 = state.slice132 & ~state.slice38;
        state.slice132 = state.slice30 ^ state.slice132;
        state.slice116 = state.slice132 ^ state.slice116;
        state.slice116 = state.slice6 | state.slice116;
        state.slice116 = state.slice74 ^ state.slice116;
        state.slice29 = state.slice116 ^ state.slice29;
        // (slice61 | slice29) ^ slice29 reduces to slice61 & ~slice29: slice61 = 0b1100 and
        // slice29 = 0b1010 give 0b1110 ^ 0b1010 = 0b0100. slice132, slice126 and slice151 all get
        // the same slice29 & ~slice61, and each copy is later changed in its own way.
        state.slice116 = state.slice61 | state.slice29;
        state.slice74 = state.slice61 | state.slice29;
        state.slice74 = state.slice29 ^ state.slice74;
        state.slice132 = state.slice29 & ~state.slice61;
        state.slice126 = state.slice29 & ~state.slice61;
        state.slice151 = state.slice29 & ~state.slice61;
        // slice102 takes in slice145 ^ (slice78 | slice38); slice56 | slice38 is XORed into
        // slice68, ORed with slice6 and XORed with slice102 to reach slice55. slice145 is read
        // here before it is reused further down.
        state.slice78 = state.slice78 | state.slice38;
        state.slice78 = state.slice145 ^ state.slice78;
        state.slice102 = state.slice78 ^ state.slice102;
        state.slice56 = state.slice56 | state.slice38;
        state.slice68 = state.slice56 ^ state.slice68;
        state.slice68 = state.slice6 | state.slice68;
        state.slice68 = state.slice102 ^ state.slice68;
        state.slice55 = state.slice68 ^ state.slice55;
        // slice68 = slice55 & ~slice39 is kept until slice90 is XORed into it in the
        // slice31/slice39 network below.
        state.slice68 = state.slice55 & ~state.slice39;
        // slice51 collects slice48 ^ (slice110 | slice38) through slice67 and slice99; slice99 is
        // then reused for slice121 & ~slice51.
        state.slice110 = state.slice110 | state.slice38;
        state.slice110 = state.slice48 ^ state.slice110;
        state.slice67 = state.slice110 ^ state.slice67;
        state.slice99 = state.slice67 ^ state.slice99;
        state.slice51 = state.slice99 ^ state.slice51;
        state.slice99 = state.slice121 & ~state.slice51;
        // slice155 & ~slice27 is computed twice: the first copy goes into slice67 and is masked by
        // slice57, and only then is slice155 overwritten with slice97 ^ (slice155 & ~slice27).
        // Rewriting slice155 first would change the slice67 copy.
        state.slice67 = state.slice155 & ~state.slice27;
        state.slice67 = state.slice57 & state.slice67;
        state.slice155 = state.slice155 & ~state.slice27;
        state.slice155 = state.slice97 ^ state.slice155;
        state.slice67 = state.slice155 ^ state.slice67;
        state.slice67 = state.slice3 | state.slice67;
        state.slice67 = state.slice162 ^ state.slice67;
        // slice24 is formed from slice114, still holding the value built at the very start, and
        // slice67; it then drives the next block with slice2, slice135, slice149, slice32, slice16
        // and slice40.
        state.slice114 = state.slice67 ^ state.slice114;
        state.slice24 = state.slice114 ^ state.slice24;
        // slice67 = slice2 | slice24, so slice67 & ~slice2, stored in slice110, reduces to slice24
        // & ~slice2; slice162 and slice97 receive the same slice67 & ~slice149, and each is later
        // modified differently.
        state.slice114 = state.slice135 | state.slice24;
        state.slice67 = state.slice2 | state.slice24;
        state.slice162 = state.slice67 & ~state.slice149;
        state.slice155 = state.slice135 | state.slice67;
        state.slice97 = state.slice67 & ~state.slice149;
        state.slice110 = state.slice67 & ~state.slice2;
        state.slice48 = state.slice149 | state.slice67;
        // slice102 = slice24 ^ slice2 is the shared term here. slice149 | slice102 is formed
        // twice: XORed with slice24 for the first slice56, then with slice102 for the second,
        // which equals slice149 & ~slice102.
        state.slice102 = state.slice24 ^ state.slice2;
        state.slice56 = state.slice149 | state.slice102;
        state.slice56 = state.slice24 ^ state.slice56;
        state.slice78 = state.slice102 & ~state.slice135;
        state.slice113 = state.slice102 ^ state.slice113;
        state.slice113 = state.slice113 & ~state.slice135;
        state.slice113 = state.slice56 ^ state.slice113;
        state.slice56 = state.slice149 | state.slice102;
        state.slice56 = state.slice102 ^ state.slice56;
        // slice155 = ((slice56 ^ slice155) | slice32) ^ slice113, cleared where slice40 is set; it
        // waits until slice102 is XORed into it further down.
        state.slice155 = state.slice56 ^ state.slice155;
        state.slice155 = state.slice32 | state.slice155;
        state.slice155 = state.slice113 ^ state.slice155;
        state.slice155 = state.slice155 & ~state.slice40;
        state.slice113 = state.slice102 ^ state.slice149;
        // slice80 and slice76 both end up as slice16 & ~(slice32 | slice24); slice80 is consumed
        // into slice154 at once, while slice76 is kept for later.
        state.slice56 = state.slice16 & state.slice24;
        state.slice145 = state.slice24 ^ state.slice32;
        state.slice86 = state.slice145 ^ state.slice16;
        state.slice76 = state.slice32 | state.slice24;
        state.slice80 = state.slice16 & ~state.slice76;
        state.slice154 = state.slice80 ^ state.slice154;
        state.slice154 = state.slice8 & ~state.slice154;
        state.slice76 = state.slice16 & ~state.slice76;
        // slice80 = slice24 & ~slice2 seeds slice106, slice97, slice144 and a new slice80, three
        // of them through slice80 & ~slice149; slice80 is overwritten last, after every other
        // read.
        state.slice80 = state.slice24 & ~state.slice2;
        state.slice106 = state.slice80 & ~state.slice149;
        state.slice106 = state.slice110 ^ state.slice106;
        state.slice106 = state.slice135 | state.slice106;
        state.slice97 = state.slice80 ^ state.slice97;
        state.slice97 = state.slice97 & ~state.slice135;
        state.slice144 = state.slice80 & ~state.slice149;
        state.slice144 = state.slice24 ^ state.slice144;
        state.slice106 = state.slice144 ^ state.slice106;
        state.slice80 = state.slice80 & ~state.slice149;
        state.slice80 = state.slice102 ^ state.slice80;
        // slice101 = slice40 | (slice106 ^ ((slice80 ^ slice101) & ~slice32)); the OR with slice40
        // forces every bit where slice40 is 1.
        state.slice101 = state.slice80 ^ state.slice101;
        state.slice101 = state.slice101 & ~state.slice32;
        state.slice101 = state.slice106 ^ state.slice101;
        state.slice101 = state.slice101 | state.slice40;
        // slice106 = slice24 & slice2, so slice2 & ~slice106 reduces to slice2 & ~slice24: slice24
        // = 0b1100 and slice2 = 0b1010 give slice106 = 0b1000 and slice80 = 0b0010.
        state.slice106 = state.slice24 & state.slice2;
        state.slice80 = state.slice2 & ~state.slice106;
        state.slice102 = state.slice149 | state.slice80;
        state.slice102 = state.slice110 ^ state.slice102;
        state.slice102 = state.slice102 & ~state.slice135;
        // slice110 holds slice149 | slice80 just long enough to feed slice114, which is then
        // cleared where slice32 is set; slice110 is then rebuilt as slice113 ^ (slice135 | that
        // same value).
        state.slice110 = state.slice149 | state.slice80;
        state.slice114 = state.slice110 ^ state.slice114;
        state.slice114 = state.slice114 & ~state.slice32;
        state.slice110 = state.slice135 | state.slice110;
        state.slice110 = state.slice113 ^ state.slice110;
        state.slice48 = state.slice80 ^ state.slice48;
        state.slice78 = state.slice48 ^ state.slice78;
        state.slice78 = state.slice78 & ~state.slice32;
        state.slice48 = state.slice48 & ~state.slice135;
        state.slice48 = state.slice24 ^ state.slice48;
        state.slice78 = state.slice48 ^ state.slice78;
        state.slice78 = state.slice40 | state.slice78;
        // (slice106 & ~slice149) ^ slice106 reduces to slice106 & slice149 before slice135 masks
        // it off; slice162 is then adjusted with slice106 and slice135.
        state.slice48 = state.slice106 & ~state.slice149;
        state.slice48 = state.slice106 ^ state.slice48;
        state.slice48 = state.slice48 & ~state.slice135;
        state.slice162 = state.slice106 ^ state.slice162;
        state.slice162 = state.slice162 ^ state.slice135;
        state.slice80 = state.slice149 | state.slice106;
        state.slice80 = state.slice67 ^ state.slice80;
        state.slice97 = state.slice80 ^ state.slice97;
        // slice106 is rewritten only after slice48, slice162 and slice80 have read the value
        // slice24 & slice2; the final slice48 and slice78 are then combined into slice19.
        state.slice106 = state.slice106 & ~state.slice149;
        state.slice106 = state.slice24 ^ state.slice106;
        state.slice48 = state.slice106 ^ state.slice48;
        state.slice48 = state.slice48 & ~state.slice32;
        state.slice48 = state.slice162 ^ state.slice48;
        state.slice78 = state.slice48 ^ state.slice78;
        state.slice19 = state.slice78 ^ state.slice19;
        // slice78 = slice2 & ~slice24 is folded into slice104 and through slice125 and slice101
        // into slice89; slice78 keeps this value until it is masked by slice135 below.
        state.slice78 = state.slice2 & ~state.slice24;
        state.slice104 = state.slice78 ^ state.slice104;
        state.slice125 = state.slice104 ^ state.slice125;
        state.slice125 = state.slice32 | state.slice125;
        state.slice125 = state.slice97 ^ state.slice125;
        state.slice101 = state.slice125 ^ state.slice101;
        state.slice89 = state.slice101 ^ state.slice89;
        // slice101, slice97, slice106, slice80 and slice67 all start as slice89 | slice96, and
        // slice125 and slice162 as slice96 & ~slice89. slice67 then becomes (slice89 | slice96) ^
        // slice96, which is slice89 & ~slice96.
        state.slice101 = state.slice89 | state.slice96;
        state.slice125 = state.slice96 & ~state.slice89;
        state.slice97 = state.slice89 | state.slice96;
        // slice48 = slice9 | (slice125 ^ (slice134 & slice97)); the OR with slice9 sets every bit
        // where slice9 is 1.
        state.slice48 = state.slice134 & state.slice97;
        state.slice48 = state.slice125 ^ state.slice48;
        state.slice48 = state.slice9 | state.slice48;
        state.slice97 = state.slice97 & ~state.slice9;
        state.slice162 = state.slice96 & ~state.slice89;
        state.slice106 = state.slice89 | state.slice96;
        state.slice80 = state.slice89 | state.slice96;
        state.slice67 = state.slice89 | state.slice96;
        state.slice67 = state.slice96 ^ state.slice67;
        // slice37 gathers slice104 ^ slice102 ^ slice32 through slice155, whose earlier chain
        // already included the slice40 mask.
        state.slice102 = state.slice104 ^ state.slice102;
        state.slice102 = state.slice102 ^ state.slice32;
        state.slice155 = state.slice102 ^ state.slice155;
        state.slice37 = state.slice155 ^ state.slice37;
        // Network over slice37, slice29 and slice61: slice155 = slice37 ^ slice29 and slice104 =
        // slice37 ^ slice29 ^ slice61 are the shared terms for the steps below.
        state.slice155 = state.slice37 ^ state.slice29;
        state.slice126 = state.slice155 ^ state.slice126;
        state.slice102 = state.slice155 & ~state.slice61;
        state.slice102 = state.slice37 ^ state.slice102;
        state.slice104 = state.slice155 ^ state.slice61;
        state.slice113 = state.slice37 & state.slice29;
        state.slice116 = state.slice113 ^ state.slice116;
        // slice113 = slice29 & ~slice37 makes slice144 = slice29 & ~slice113 equal slice29 &
        // slice37, and with slice139 = slice37 & ~slice29 the pair (slice61 | slice139) ^ slice139
        // reduces to slice61 & ~slice139.
        state.slice113 = state.slice29 & ~state.slice37;
        state.slice144 = state.slice29 & ~state.slice113;
        state.slice119 = state.slice113 & ~state.slice61;
        state.slice119 = state.slice29 ^ state.slice119;
        state.slice118 = state.slice113 ^ state.slice61;
        state.slice100 = state.slice113 & ~state.slice61;
        state.slice100 = state.slice37 ^ state.slice100;
        state.slice139 = state.slice37 & ~state.slice29;
        state.slice132 = state.slice139 ^ state.slice132;
        state.slice71 = state.slice61 | state.slice139;
        state.slice71 = state.slice139 ^ state.slice71;
        state.slice81 = state.slice61 | state.slice139;
        state.slice127 = state.slice139 & ~state.slice61;
        // slice139 and slice58 both become slice29 | slice37 here, so slice66 = slice58 ^
        // (slice139 & ~slice61) reduces to (slice29 | slice37) & slice61.
        state.slice139 = state.slice29 | state.slice139;
        state.slice66 = state.slice139 & ~state.slice61;
        state.slice139 = state.slice139 & ~state.slice61;
        state.slice139 = state.slice144 ^ state.slice139;
        state.slice58 = state.slice29 | state.slice37;
        state.slice66 = state.slice58 ^ state.slice66;
        state.slice94 = state.slice61 | state.slice58;
        state.slice94 = state.slice155 ^ state.slice94;
        // slice78 (slice2 & ~slice24) is masked by slice135 and read twice, in slice114 and in the
        // rebuilt slice78 = slice110 ^ (slice32 | slice78); their XOR becomes slice15.
        state.slice78 = state.slice78 & ~state.slice135;
        state.slice114 = state.slice78 ^ state.slice114;
        state.slice114 = state.slice40 | state.slice114;
        state.slice78 = state.slice32 | state.slice78;
        state.slice78 = state.slice110 ^ state.slice78;
        state.slice114 = state.slice78 ^ state.slice114;
        state.slice15 = state.slice114 ^ state.slice15;
        // slice114 = slice24 & slice32 is XORed into slice56, which still holds slice16 & slice24,
        // and is then narrowed by slice16.
        state.slice114 = state.slice24 & state.slice32;
        state.slice56 = state.slice114 ^ state.slice56;
        state.slice114 = state.slice16 & state.slice114;
        // slice78 = slice32 & ~slice24 makes slice56 = slice32 & ~slice78 equal slice32 & slice24:
        // slice32 = 0b1100 and slice24 = 0b1010 give slice78 = 0b0100 and slice56 = 0b1000.
        state.slice78 = state.slice32 & ~state.slice24;
        state.slice110 = state.slice78 | state.slice0;
        state.slice110 = state.slice56 ^ state.slice110;
        state.slice110 = state.slice8 & ~state.slice110;
        state.slice56 = state.slice32 & ~state.slice78;
        state.slice77 = state.slice56 & ~state.slice0;
        state.slice163 = state.slice16 & ~state.slice56;
        state.slice163 = state.slice24 ^ state.slice163;
        state.slice56 = state.slice0 | state.slice56;
        state.slice56 = state.slice24 ^ state.slice56;
        state.slice56 = state.slice8 & ~state.slice56;
        // slice103 reads the slice163 built from slice16 & ~slice56 before slice163 is replaced
        // with slice16 & slice78, the value already stored in slice1; slice1 is kept for the
        // slice160 chain further down.
        state.slice1 = state.slice16 & state.slice78;
        state.slice103 = state.slice78 ^ state.slice103;
        state.slice103 = state.slice103 | state.slice0;
        state.slice103 = state.slice163 ^ state.slice103;
        state.slice163 = state.slice16 & state.slice78;
        state.slice114 = state.slice78 ^ state.slice114;
        // slice160 = slice24 & ~slice32 seeds slice164 and, once ORed with slice32, the later
        // slice76 and slice78 steps.
        state.slice160 = state.slice24 & ~state.slice32;
        state.slice164 = state.slice16 & state.slice160;
        state.slice164 = state.slice78 ^ state.slice164;
        // slice78 and slice164 both start from slice164 | slice0 but XOR different terms, slice69
        // and slice114; slice164 is rewritten last so both read the same starting value.
        state.slice78 = state.slice164 | state.slice0;
        state.slice78 = state.slice69 ^ state.slice78;
        state.slice164 = state.slice164 | state.slice0;
        state.slice164 = state.slice114 ^ state.slice164;
        state.slice110 = state.slice164 ^ state.slice110;
        state.slice110 = state.slice110 & ~state.slice62;
        state.slice163 = state.slice160 ^ state.slice163;
        state.slice76 = state.slice160 ^ state.slice76;
        state.slice164 = state.slice0 | state.slice76;
        state.slice164 = state.slice86 ^ state.slice164;
        state.slice56 = state.slice164 ^ state.slice56;
        state.slice77 = state.slice76 ^ state.slice77;
        state.slice77 = state.slice8 & ~state.slice77;
        state.slice77 = state.slice103 ^ state.slice77;
        // slice76 = slice62 | (slice73 ^ (slice8 & slice76)), XORed with slice77, goes into
        // slice41; slice73 and slice69 are read here before both are reused in the slice31
        // network.
        state.slice76 = state.slice8 & state.slice76;
        state.slice76 = state.slice73 ^ state.slice76;
        state.slice76 = state.slice62 | state.slice76;
        state.slice76 = state.slice77 ^ state.slice76;
        state.slice41 = state.slice76 ^ state.slice41;
        state.slice160 = state.slice32 | state.slice160;
        // The final slice76 is built by alternating AND-NOT and XOR steps with slice0, slice8 and
        // slice62, taking in slice163, slice78 and slice56, before it reaches slice31.
        state.slice76 = state.slice160 & ~state.slice0;
        state.slice76 = state.slice163 ^ state.slice76;
        state.slice76 = state.slice8 & ~state.slice76;
        state.slice76 = state.slice78 ^ state.slice76;
        state.slice76 = state.slice62 & ~state.slice76;
        state.slice76 = state.slice56 ^ state.slice76;
        state.slice31 = state.slice76 ^ state.slice31;
        // Network over slice31, slice39, slice55 and slice61. slice55 & ~slice31 is written to
        // slice77, slice73, slice92, slice156 and slice83, and each copy is then combined with a
        // different term.
        state.slice76 = state.slice55 & state.slice31;
        state.slice78 = state.slice31 ^ state.slice39;
        state.slice76 = state.slice78 ^ state.slice76;
        state.slice163 = state.slice55 & ~state.slice78;
        state.slice163 = state.slice31 ^ state.slice163;
        state.slice77 = state.slice55 & ~state.slice31;
        state.slice73 = state.slice55 & ~state.slice31;
        state.slice103 = state.slice31 & ~state.slice61;
        // slice103 = slice31 & ~slice61, so slice164 = slice31 & ~slice103 is slice31 & slice61,
        // the same value slice114 takes next.
        state.slice164 = state.slice31 & ~state.slice103;
        state.slice114 = state.slice61 & state.slice31;
        state.slice69 = state.slice31 & ~state.slice39;
        state.slice150 = state.slice55 & state.slice69;
        state.slice112 = state.slice55 & state.slice69;
        // With slice69 = slice31 & ~slice39, slice69 | slice39 equals slice31 | slice39; slice93
        // uses it before slice107 is narrowed by slice55.
        state.slice107 = state.slice69 | state.slice39;
        state.slice93 = state.slice55 & state.slice107;
        state.slice93 = state.slice69 ^ state.slice93;
        state.slice107 = state.slice55 & state.slice107;
        state.slice92 = state.slice39 & state.slice31;
        state.slice150 = state.slice92 ^ state.slice150;
        state.slice59 = state.slice55 & state.slice92;
        state.slice73 = state.slice92 ^ state.slice73;
        state.slice92 = state.slice55 & ~state.slice31;
        state.slice92 = state.slice78 ^ state.slice92;
        state.slice72 = state.slice61 & ~state.slice31;
        state.slice28 = state.slice31 | state.slice72;
        // slice146 = slice39 & ~slice31 makes slice90 = slice39 & ~slice146 equal slice39 &
        // slice31; slice146 is read by slice82 and slice117 before being replaced with slice39 ^
        // (slice55 & slice146).
        state.slice146 = state.slice39 & ~state.slice31;
        state.slice82 = state.slice55 & state.slice146;
        state.slice82 = state.slice78 ^ state.slice82;
        state.slice117 = state.slice55 & state.slice146;
        state.slice90 = state.slice39 & ~state.slice146;
        state.slice68 = state.slice90 ^ state.slice68;
        state.slice148 = state.slice55 & ~state.slice90;
        state.slice148 = state.slice39 ^ state.slice148;
        state.slice59 = state.slice90 ^ state.slice59;
        state.slice146 = state.slice55 & state.slice146;
        state.slice146 = state.slice39 ^ state.slice146;
        state.slice109 = state.slice61 ^ state.slice31;
        state.slice156 = state.slice55 & ~state.slice31;
        // (slice55 & ~slice31) ^ slice31 equals slice55 | slice31, since the two terms never
        // overlap: slice55 = 0b0011 and slice31 = 0b0101 give 0b0010 ^ 0b0101 = 0b0111.
        state.slice156 = state.slice31 ^ state.slice156;
        // slice83 = slice31 | slice39 is read by slice77, slice165, slice117 and slice112 before
        // being reset to slice39 ^ (slice55 & ~slice31).
        state.slice83 = state.slice31 | state.slice39;
        state.slice77 = state.slice83 ^ state.slice77;
        state.slice165 = state.slice55 & ~state.slice83;
        state.slice165 = state.slice78 ^ state.slice165;
        state.slice117 = state.slice83 ^ state.slice117;
        state.slice112 = state.slice83 ^ state.slice112;
        state.slice83 = state.slice55 & ~state.slice31;
        state.slice83 = state.slice39 ^ state.slice83;
        // slice78 = slice86 ^ (slice0 & slice16 & slice160) feeds slice138 and, with slice110,
        // slice84.
        state.slice78 = state.slice16 & state.slice160;
        state.slice78 = state.slice0 & state.slice78;
        state.slice78 = state.slice86 ^ state.slice78;
        state.slice138 = state.slice78 ^ state.slice138;
        state.slice110 = state.slice138 ^ state.slice110;
        state.slice84 = state.slice110 ^ state.slice84;
        // slice154 takes in slice1 ^ ((slice145 ^ (slice16 & slice160)) | slice0), is ORed with
        // slice62, then XORed with slice56 and slice27; slice27 still holds its incoming value
        // here and is rewritten later.
        state.slice160 = state.slice16 & state.slice160;
        state.slice160 = state.slice145 ^ state.slice160;
        state.slice160 = state.slice160 | state.slice0;
        state.slice160 = state.slice1 ^ state.slice160;
        state.slice154 = state.slice160 ^ state.slice154;
        state.slice154 = state.slice62 | state.slice154;
        state.slice154 = state.slice56 ^ state.slice154;
        state.slice154 = state.slice154 ^ state.slice27;
        // slice20 takes slice75 ^ (slice43 & ~(slice136 ^ (slice85 & ~slice35))); slice85,
        // slice136, slice43 and slice75 are then free and reused in the network over slice20,
        // slice4, slice36, slice12 and slice122.
        state.slice85 = state.slice85 & ~state.slice35;
        state.slice85 = state.slice136 ^ state.slice85;
        state.slice85 = state.slice43 & ~state.slice85;
        state.slice85 = state.slice75 ^ state.slice85;
        state.slice20 = state.slice85 ^ state.slice20;
        // slice85 = slice20 & slice4, so slice4 & ~slice85 is slice4 & ~slice20, (slice36 &
        // slice85) ^ slice85 is slice85 & ~slice36, and (slice36 & ~slice85) ^ slice85 is slice36
        // | slice85. Example: slice20 = 0b1100 and slice4 = 0b1010 give slice85 = 0b1000 and
        // slice75 = 0b0010.
        state.slice85 = state.slice20 & state.slice4;
        state.slice75 = state.slice4 & ~state.slice85;
        state.slice43 = state.slice36 & state.slice85;
        state.slice43 = state.slice85 ^ state.slice43;
        state.slice136 = state.slice36 & ~state.slice85;
        state.slice136 = state.slice85 ^ state.slice136;
        state.slice136 = state.slice12 & state.slice136;
        state.slice56 = state.slice36 & ~state.slice85;
        state.slice56 = state.slice75 ^ state.slice56;
        state.slice56 = state.slice12 & ~state.slice56;
        state.slice75 = state.slice36 & ~state.slice85;
        state.slice160 = state.slice36 & state.slice85;
        // slice85 is overwritten only after slice160, slice75, slice56 and slice136 have read
        // slice20 & slice4; slice1 = slice20 ^ slice4 takes over as the shared term.
        state.slice85 = state.slice36 & ~state.slice85;
        state.slice1 = state.slice20 ^ state.slice4;
        state.slice145 = state.slice12 & ~state.slice1;
        state.slice145 = state.slice43 ^ state.slice145;
        state.slice145 = state.slice122 | state.slice145;
        state.slice160 = state.slice1 ^ state.slice160;
        state.slice136 = state.slice160 ^ state.slice136;
        state.slice160 = state.slice12 & ~state.slice1;
        state.slice43 = state.slice36 & state.slice1;
        state.slice43 = state.slice4 ^ state.slice43;
        state.slice56 = state.slice43 ^ state.slice56;
        state.slice43 = state.slice36 & state.slice1;
        state.slice43 = state.slice20 ^ state.slice43;
        state.slice110 = state.slice12 & ~state.slice43;
        state.slice110 = state.slice20 ^ state.slice110;
        state.slice110 = state.slice110 & ~state.slice122;
        state.slice138 = state.slice12 & ~state.slice43;
        state.slice138 = state.slice75 ^ state.slice138;
        state.slice138 = state.slice122 | state.slice138;
        state.slice138 = state.slice136 ^ state.slice138;
        state.slice136 = state.slice20 | state.slice4;
        state.slice75 = state.slice36 & state.slice136;
        state.slice75 = state.slice4 ^ state.slice75;
        state.slice75 = state.slice12 | state.slice75;
        state.slice75 = state.slice43 ^ state.slice75;
        state.slice145 = state.slice75 ^ state.slice145;
        // slice75 and slice145 both derive from the same slice145: the AND with slice124 must be
        // taken before slice145 is replaced by its OR with slice124.
        state.slice75 = state.slice124 & state.slice145;
        state.slice145 = state.slice145 | state.slice124;
        state.slice43 = state.slice36 & ~state.slice136;
        state.slice43 = state.slice1 ^ state.slice43;
        state.slice160 = state.slice43 ^ state.slice160;
        state.slice160 = state.slice160 & ~state.slice122;
        state.slice160 = state.slice56 ^ state.slice160;
        // slice63 takes slice138 ^ (slice160 & ~slice124); slice160 itself is left unmasked for
        // the slice53 step further down.
        state.slice56 = state.slice160 & ~state.slice124;
        state.slice56 = state.slice138 ^ state.slice56;
        state.slice63 = state.slice56 ^ state.slice63;
        // slice63 gates this network together with slice89: most results are a term selected by
        // slice63, XORed with another, then ORed with or cleared by slice89. slice77 and slice156
        // are each read once more before being rewritten.
        state.slice56 = state.slice63 & ~state.slice92;
        state.slice56 = state.slice163 ^ state.slice56;
        state.slice56 = state.slice89 | state.slice56;
        state.slice90 = state.slice63 & ~state.slice90;
        state.slice90 = state.slice107 ^ state.slice90;
        state.slice93 = state.slice93 | state.slice63;
        state.slice93 = state.slice148 ^ state.slice93;
        state.slice107 = state.slice63 & state.slice112;
        state.slice107 = state.slice68 ^ state.slice107;
        state.slice83 = state.slice63 & state.slice83;
        state.slice83 = state.slice165 ^ state.slice83;
        state.slice83 = state.slice89 | state.slice83;
        state.slice163 = state.slice39 & ~state.slice63;
        state.slice163 = state.slice150 ^ state.slice163;
        state.slice43 = state.slice63 & ~state.slice112;
        state.slice43 = state.slice92 ^ state.slice43;
        state.slice43 = state.slice43 & ~state.slice89;
        state.slice43 = state.slice107 ^ state.slice43;
        state.slice107 = state.slice63 & state.slice150;
        state.slice107 = state.slice150 ^ state.slice107;
        state.slice107 = state.slice89 | state.slice107;
        state.slice107 = state.slice90 ^ state.slice107;
        state.slice117 = state.slice63 & ~state.slice117;
        state.slice117 = state.slice31 ^ state.slice117;
        state.slice117 = state.slice117 & ~state.slice89;
        state.slice117 = state.slice93 ^ state.slice117;
        state.slice73 = state.slice63 & state.slice73;
        state.slice73 = state.slice148 ^ state.slice73;
        state.slice73 = state.slice73 & ~state.slice89;
        state.slice148 = state.slice77 | state.slice63;
        state.slice148 = state.slice112 ^ state.slice148;
        state.slice148 = state.slice148 & ~state.slice89;
        state.slice148 = state.slice163 ^ state.slice148;
        state.slice77 = state.slice63 & ~state.slice77;
        state.slice77 = state.slice156 ^ state.slice77;
        state.slice73 = state.slice77 ^ state.slice73;
        state.slice76 = state.slice63 & ~state.slice76;
        state.slice76 = state.slice69 ^ state.slice76;
        state.slice56 = state.slice76 ^ state.slice56;
        state.slice156 = state.slice63 & state.slice156;
        state.slice156 = state.slice165 ^ state.slice156;
        state.slice83 = state.slice156 ^ state.slice83;
        state.slice146 = state.slice146 & ~state.slice63;
        state.slice146 = state.slice68 ^ state.slice146;
        state.slice146 = state.slice89 | state.slice146;
        state.slice59 = state.slice63 & ~state.slice59;
        state.slice59 = state.slice82 ^ state.slice59;
        state.slice146 = state.slice59 ^ state.slice146;
        // slice53 takes slice138 ^ (slice124 & ~slice160), the complement gating of the term that
        // went into slice63 above.
        state.slice160 = state.slice124 & ~state.slice160;
        state.slice160 = state.slice138 ^ state.slice160;
        state.slice53 = state.slice160 ^ state.slice53;
        // slice85 (slice36 & ~slice85 from above) is combined with slice136 (slice20 | slice4)
        // into slice91; slice110 is then threaded through slice145 into slice49 and, with slice35,
        // into a new slice75.
        state.slice85 = state.slice136 ^ state.slice85;
        state.slice91 = state.slice85 ^ state.slice91;
        state.slice110 = state.slice91 ^ state.slice110;
        state.slice145 = state.slice110 ^ state.slice145;
        state.slice49 = state.slice145 ^ state.slice49;
        state.slice75 = state.slice110 ^ state.slice75;
        state.slice75 = state.slice75 ^ state.slice35;
        // slice19 & slice75 is computed twice: once XORed with slice75, giving slice75 & ~slice19
        // in slice110, and once kept in slice145.
        state.slice110 = state.slice19 & state.slice75;
        state.slice110 = state.slice75 ^ state.slice110;
        state.slice145 = state.slice19 & state.slice75;
        state.slice91 = state.slice19 & ~state.slice75;
        // (slice27 | slice35) ^ slice35 reduces to slice27 & ~slice35: slice27 = 0b0110 and
        // slice35 = 0b0011 give 0b0111 ^ 0b0011 = 0b0100.
        state.slice27 = state.slice27 | state.slice35;
        state.slice27 = state.slice35 ^ state.slice27;
        // slice130 goes through AND-NOT gates on slice3 and slice11 with XORs of slice159 and
        // slice133 before folding into slice42; slice133 still holds the value it got from the
        // slice164 chain near the top.
        state.slice130 = state.slice27 ^ state.slice130;
        state.slice130 = state.slice130 & ~state.slice3;
        state.slice130 = state.slice159 ^ state.slice130;
        state.slice130 = state.slice130 & ~state.slice11;
        state.slice130 = state.slice133 ^ state.slice130;
        state.slice42 = state.slice130 ^ state.slice42;
        // slice42 gates many incoming fields in the following steps, among them slice17, slice137,
        // slice95, slice141, slice123, slice25, slice70, slice87, slice18, slice140, slice158 and
        // slice120, each ANDed, AND-NOTed or ORed with it.
        state.slice17 = state.slice17 & ~state.slice42;
        state.slice17 = state.slice124 & ~state.slice17;
        // slice123's incoming value is read here and again by the OR with slice42 that rewrites
        // it; slice25 is likewise read in slice42 & ~slice25 well before its own rewrite.
        state.slice130 = state.slice42 & state.slice123;
        state.slice130 = state.slice79 ^ state.slice130;
        state.slice17 = state.slice130 ^ state.slice17;
        state.slice137 = state.slice42 & state.slice137;
        state.slice137 = state.slice111 ^ state.slice137;
        state.slice137 = state.slice124 & state.slice137;
        state.slice130 = state.slice42 & ~state.slice25;
        state.slice130 = state.slice64 ^ state.slice130;
        state.slice130 = state.slice124 & ~state.slice130;
        state.slice64 = state.slice42 & ~state.slice50;
        state.slice64 = state.slice128 ^ state.slice64;
        state.slice95 = state.slice42 & ~state.slice95;
        state.slice95 = state.slice142 ^ state.slice95;
        state.slice141 = state.slice42 & ~state.slice141;
        state.slice141 = state.slice147 ^ state.slice141;
        state.slice141 = state.slice124 & ~state.slice141;
        state.slice123 = state.slice123 | state.slice42;
        state.slice123 = state.slice50 ^ state.slice123;
        // slice57 takes in slice17 ^ ((slice123 ^ slice130) & ~slice34): the slice34 mask is
        // applied before slice17 is added.
        state.slice130 = state.slice123 ^ state.slice130;
        state.slice130 = state.slice130 & ~state.slice34;
        state.slice130 = state.slice17 ^ state.slice130;
        state.slice57 = state.slice130 ^ state.slice57;
        // Network over slice19, slice57 and slice75. (slice19 & slice147) ^ slice147 is slice147 &
        // ~slice19, (slice57 | slice75) & ~slice75 is slice57 & ~slice75, (slice19 & ~slice79) ^
        // slice79 is slice19 | slice79, and (slice19 & slice85) ^ slice85 is slice85 & ~slice19.
        state.slice130 = state.slice19 & state.slice57;
        state.slice17 = state.slice57 & ~state.slice75;
        state.slice123 = state.slice17 ^ state.slice19;
        state.slice17 = state.slice19 & state.slice17;
        state.slice147 = state.slice75 & ~state.slice57;
        state.slice91 = state.slice147 ^ state.slice91;
        state.slice142 = state.slice19 & state.slice147;
        state.slice142 = state.slice147 ^ state.slice142;
        state.slice145 = state.slice57 ^ state.slice145;
        state.slice79 = state.slice57 | state.slice75;
        state.slice133 = state.slice79 & ~state.slice75;
        state.slice159 = state.slice19 & ~state.slice133;
        state.slice35 = state.slice19 & ~state.slice79;
        state.slice35 = state.slice79 ^ state.slice35;
        state.slice85 = state.slice57 & state.slice75;
        state.slice136 = state.slice19 & ~state.slice85;
        state.slice160 = state.slice19 & state.slice85;
        state.slice160 = state.slice85 ^ state.slice160;
        // With slice85 = slice57 & slice75, slice75 & ~slice85 reduces to slice75 & ~slice57.
        // slice19 & ~slice138 is built three times, into slice59, slice82 and slice138, because
        // each copy is combined with a different term.
        state.slice138 = state.slice75 & ~state.slice85;
        state.slice136 = state.slice138 ^ state.slice136;
        state.slice59 = state.slice19 & ~state.slice138;
        state.slice59 = state.slice147 ^ state.slice59;
        state.slice82 = state.slice19 & ~state.slice138;
        state.slice82 = state.slice79 ^ state.slice82;
        state.slice138 = state.slice19 & ~state.slice138;
        state.slice138 = state.slice154 & ~state.slice138;
        state.slice68 = state.slice19 & state.slice85;
        state.slice68 = state.slice79 ^ state.slice68;
        state.slice156 = state.slice57 ^ state.slice75;
        state.slice165 = state.slice19 & state.slice57;
        state.slice165 = state.slice147 ^ state.slice165;
        // slice7 is formed from slice141 and slice137: slice25 | slice42 and slice42 | slice87
        // bring in slice143 and slice128, slice137 is cleared where slice34 is set, and the result
        // XORs into slice7.
        state.slice25 = state.slice25 | state.slice42;
        state.slice25 = state.slice143 ^ state.slice25;
        state.slice141 = state.slice25 ^ state.slice141;
        state.slice70 = state.slice70 & ~state.slice42;
        state.slice70 = state.slice124 & ~state.slice70;
        state.slice70 = state.slice95 ^ state.slice70;
        state.slice87 = state.slice42 | state.slice87;
        state.slice87 = state.slice128 ^ state.slice87;
        state.slice137 = state.slice87 ^ state.slice137;
        state.slice137 = state.slice137 & ~state.slice34;
        state.slice137 = state.slice141 ^ state.slice137;
        state.slice7 = state.slice137 ^ state.slice7;
        // slice7 now gates fields from the slice37/slice29/slice61 block (slice58, slice100,
        // slice127, slice116, slice144, slice102, slice94, slice71, slice126, slice118, slice119,
        // slice104), which are then masked by slice53 or slice45 and collected into slice2,
        // slice16, slice22 and slice4.
        state.slice137 = state.slice61 & ~state.slice7;
        state.slice137 = state.slice114 ^ state.slice137;
        state.slice137 = state.slice137 & ~state.slice15;
        state.slice141 = state.slice28 & ~state.slice7;
        state.slice141 = state.slice15 | state.slice141;
        state.slice58 = state.slice58 | state.slice7;
        state.slice58 = state.slice74 ^ state.slice58;
        state.slice58 = state.slice53 & state.slice58;
        state.slice100 = state.slice100 & ~state.slice7;
        state.slice100 = state.slice81 ^ state.slice100;
        // (slice7 & ~slice28) ^ slice28 equals slice7 | slice28, which is then ORed with slice15.
        state.slice81 = state.slice7 & ~state.slice28;
        state.slice81 = state.slice28 ^ state.slice81;
        state.slice81 = state.slice15 | state.slice81;
        state.slice127 = state.slice127 & ~state.slice7;
        state.slice127 = state.slice37 ^ state.slice127;
        state.slice127 = state.slice127 & state.slice53;
        state.slice116 = state.slice116 | state.slice7;
        state.slice116 = state.slice37 ^ state.slice116;
        state.slice116 = state.slice53 & ~state.slice116;
        state.slice116 = state.slice100 ^ state.slice116;
        state.slice116 = state.slice45 & state.slice116;
        // slice100's earlier value has already been folded into slice116 above; it now restarts
        // from slice118 & ~slice7 masked by slice53 and is later joined with slice94 and slice74
        // into slice2.
        state.slice100 = state.slice118 & ~state.slice7;
        state.slice100 = state.slice100 & state.slice53;
        state.slice144 = state.slice7 | state.slice144;
        state.slice144 = state.slice139 ^ state.slice144;
        state.slice139 = state.slice7 & ~state.slice31;
        state.slice139 = state.slice15 | state.slice139;
        state.slice102 = state.slice7 & state.slice102;
        state.slice102 = state.slice37 ^ state.slice102;
        state.slice102 = state.slice53 & ~state.slice102;
        // slice74 starts from the same slice118 & ~slice7 as slice100 but takes in slice66,
        // slice53 and slice144; slice144 must already hold its slice7-gated value, and it is
        // reused right after for slice103 & ~slice7.
        state.slice74 = state.slice118 & ~state.slice7;
        state.slice74 = state.slice66 ^ state.slice74;
        state.slice74 = state.slice53 & ~state.slice74;
        state.slice74 = state.slice144 ^ state.slice74;
        state.slice151 = state.slice7 & state.slice151;
        state.slice151 = state.slice151 & state.slice53;
        state.slice144 = state.slice103 & ~state.slice7;
        state.slice144 = state.slice144 & ~state.slice15;
        state.slice94 = state.slice94 & ~state.slice7;
        state.slice100 = state.slice94 ^ state.slice100;
        state.slice100 = state.slice45 & ~state.slice100;
        state.slice100 = state.slice74 ^ state.slice100;
        state.slice2 = state.slice100 ^ state.slice2;
        state.slice71 = state.slice71 | state.slice7;
        state.slice71 = state.slice155 ^ state.slice71;
        state.slice58 = state.slice71 ^ state.slice58;
        state.slice116 = state.slice58 ^ state.slice116;
        state.slice16 = state.slice116 ^ state.slice16;
        // slice126 becomes slice37 ^ (slice7 & ~slice126) and, added to slice151 and masked by
        // slice45, reaches slice22 together with slice102 and slice119.
        state.slice126 = state.slice7 & ~state.slice126;
        state.slice126 = state.slice37 ^ state.slice126;
        state.slice151 = state.slice126 ^ state.slice151;
        state.slice151 = state.slice45 & state.slice151;
        state.slice118 = state.slice7 | state.slice118;
        state.slice118 = state.slice113 ^ state.slice118;
        state.slice118 = state.slice53 & ~state.slice118;
        state.slice118 = state.slice132 ^ state.slice118;
        state.slice118 = state.slice45 & ~state.slice118;
        state.slice119 = state.slice7 & state.slice119;
        state.slice119 = state.slice104 ^ state.slice119;
        state.slice102 = state.slice119 ^ state.slice102;
        state.slice151 = state.slice102 ^ state.slice151;
        state.slice22 = state.slice151 ^ state.slice22;
        // slice104, which holds slice37 ^ slice29 ^ slice61, picks up slice7 here; this four-way
        // XOR is combined with slice127 and slice118 into slice4.
        state.slice104 = state.slice104 ^ state.slice7;
        state.slice127 = state.slice104 ^ state.slice127;
        state.slice118 = state.slice127 ^ state.slice118;
        state.slice4 = state.slice118 ^ state.slice4;
        // slice18, slice140 and slice158 are gated by slice42 and combined with slice50, slice131,
        // slice143, slice124 and slice34 into slice47; slice64 there still holds slice128 ^
        // (slice42 & ~slice50).
        state.slice18 = state.slice42 & state.slice18;
        state.slice18 = state.slice50 ^ state.slice18;
        state.slice18 = state.slice124 & state.slice18;
        state.slice18 = state.slice64 ^ state.slice18;
        state.slice140 = state.slice42 & ~state.slice140;
        state.slice140 = state.slice131 ^ state.slice140;
        state.slice140 = state.slice124 & state.slice140;
        state.slice158 = state.slice42 & ~state.slice158;
        state.slice158 = state.slice143 ^ state.slice158;
        state.slice140 = state.slice158 ^ state.slice140;
        state.slice140 = state.slice140 | state.slice34;
        state.slice140 = state.slice18 ^ state.slice140;
        state.slice47 = state.slice140 ^ state.slice47;
        // slice47 selects among values left by the slice63 network: it gates slice56, slice83,
        // slice73 and slice148, which end in slice56 (XORed with slice60), slice8, slice124 and
        // slice10. slice124 is rewritten here, after all its reads as a selector above.
        state.slice56 = state.slice47 & state.slice56;
        state.slice56 = state.slice43 ^ state.slice56;
        state.slice56 = state.slice56 ^ state.slice60;
        state.slice83 = state.slice47 & ~state.slice83;
        state.slice83 = state.slice107 ^ state.slice83;
        state.slice8 = state.slice83 ^ state.slice8;
        state.slice73 = state.slice47 & state.slice73;
        state.slice73 = state.slice117 ^ state.slice73;
        state.slice124 = state.slice73 ^ state.slice124;
        state.slice148 = state.slice47 & ~state.slice148;
        state.slice148 = state.slice146 ^ state.slice148;
        state.slice10 = state.slice148 ^ state.slice10;
        // slice21 = slice70 ^ (slice34 | (slice111 ^ (slice42 & slice120))); slice84 & ~slice21 is
        // taken next, and slice70 is reused as slice29 | (slice21 & ~slice84).
        state.slice120 = state.slice42 & state.slice120;
        state.slice120 = state.slice111 ^ state.slice120;
        state.slice120 = state.slice34 | state.slice120;
        state.slice120 = state.slice70 ^ state.slice120;
        state.slice21 = state.slice120 ^ state.slice21;
        state.slice120 = state.slice84 & ~state.slice21;
        state.slice70 = state.slice84 & state.slice21;
        state.slice70 = state.slice21 ^ state.slice70;
        state.slice70 = state.slice29 | state.slice70;
        // slice13 takes in slice27 (slice27 & ~slice35 from above); (slice13 & ~slice3) ^ slice13
        // then reduces to slice13 & slice3, which is ORed with slice11 and XORed with slice108
        // into slice44. slice11 and slice108 are read here before being overwritten just below.
        state.slice13 = state.slice27 ^ state.slice13;
        state.slice27 = state.slice13 & ~state.slice3;
        state.slice27 = state.slice13 ^ state.slice27;
        state.slice27 = state.slice11 | state.slice27;
        state.slice27 = state.slice108 ^ state.slice27;
        state.slice44 = state.slice27 ^ state.slice44;
        // Network over slice44, slice122, slice6, slice60, slice52 and slice36 ending in slice5.
        // With slice11 = slice122 ^ slice44, (slice6 | slice11) ^ slice11 reduces to slice6 &
        // ~slice11.
        state.slice27 = state.slice44 & ~state.slice6;
        state.slice108 = state.slice122 | state.slice44;
        state.slice11 = state.slice122 ^ state.slice44;
        state.slice13 = state.slice6 | state.slice11;
        state.slice13 = state.slice11 ^ state.slice13;
        state.slice13 = state.slice13 & ~state.slice60;
        state.slice13 = state.slice52 & ~state.slice13;
        state.slice111 = state.slice6 | state.slice11;
        state.slice148 = state.slice44 & ~state.slice122;
        state.slice146 = state.slice148 & ~state.slice6;
        state.slice146 = state.slice108 ^ state.slice146;
        state.slice146 = state.slice60 & ~state.slice146;
        state.slice146 = state.slice27 ^ state.slice146;
        state.slice146 = state.slice52 & ~state.slice146;
        state.slice27 = state.slice148 & ~state.slice6;
        // (slice148 & ~slice6) ^ slice148 reduces to slice148 & slice6: slice148 = 0b1100 and
        // slice6 = 0b1010 give 0b0100 ^ 0b1100 = 0b1000. The same form recurs with slice73 a few
        // steps later.
        state.slice27 = state.slice148 ^ state.slice27;
        state.slice27 = state.slice27 & state.slice60;
        state.slice73 = state.slice122 & ~state.slice44;
        state.slice117 = state.slice73 ^ state.slice6;
        // slice6 | slice73 is formed five times in this section, each copy combined with a
        // different partner (slice122, slice148, slice60 then slice6, slice108, and slice11), so
        // no single field holds it throughout.
        state.slice83 = state.slice6 | state.slice73;
        state.slice83 = state.slice122 ^ state.slice83;
        state.slice157 = state.slice83 ^ state.slice157;
        state.slice157 = state.slice52 & ~state.slice157;
        state.slice83 = state.slice6 | state.slice73;
        state.slice83 = state.slice148 ^ state.slice83;
        state.slice148 = state.slice44 | state.slice73;
        state.slice107 = state.slice148 & ~state.slice6;
        state.slice107 = state.slice44 ^ state.slice107;
        state.slice107 = state.slice60 & ~state.slice107;
        state.slice107 = state.slice117 ^ state.slice107;
        state.slice146 = state.slice107 ^ state.slice146;
        state.slice111 = state.slice148 ^ state.slice111;
        state.slice148 = state.slice60 | state.slice111;
        state.slice148 = state.slice117 ^ state.slice148;
        state.slice13 = state.slice148 ^ state.slice13;
        state.slice148 = state.slice73 & ~state.slice6;
        state.slice148 = state.slice73 ^ state.slice148;
        state.slice98 = state.slice148 ^ state.slice98;
        state.slice98 = state.slice52 & state.slice98;
        state.slice98 = state.slice27 ^ state.slice98;
        state.slice98 = state.slice36 | state.slice98;
        state.slice27 = state.slice6 | state.slice73;
        state.slice27 = state.slice60 | state.slice27;
        state.slice27 = state.slice6 ^ state.slice27;
        state.slice27 = state.slice52 & state.slice27;
        state.slice148 = state.slice6 | state.slice73;
        state.slice148 = state.slice108 ^ state.slice148;
        state.slice161 = state.slice148 ^ state.slice161;
        state.slice157 = state.slice161 ^ state.slice157;
        state.slice157 = state.slice157 & ~state.slice36;
        state.slice157 = state.slice13 ^ state.slice157;
        state.slice5 = state.slice157 ^ state.slice5;
        // slice5 and slice21 now drive a long network with slice84, slice51, slice121, slice154,
        // slice29, slice37, slice75 and slice33; its results are folded into slice20, slice132
        // (with slice6), slice108 (with slice52), slice62, slice34, slice149, slice135 and
        // slice46.
        state.slice157 = state.slice5 ^ state.slice21;
        state.slice13 = state.slice84 & ~state.slice157;
        state.slice13 = state.slice29 | state.slice13;
        state.slice161 = state.slice84 & state.slice157;
        state.slice108 = state.slice84 & ~state.slice157;
        state.slice117 = state.slice84 & ~state.slice5;
        state.slice107 = state.slice5 ^ state.slice121;
        state.slice107 = state.slice154 | state.slice107;
        state.slice43 = state.slice51 ^ state.slice5;
        state.slice140 = state.slice43 & ~state.slice154;
        state.slice18 = state.slice43 ^ state.slice121;
        state.slice158 = state.slice5 & ~state.slice21;
        state.slice158 = state.slice84 & state.slice158;
        state.slice143 = state.slice51 & state.slice5;
        state.slice131 = state.slice121 & state.slice143;
        state.slice131 = state.slice143 ^ state.slice131;
        state.slice131 = state.slice154 | state.slice131;
        // slice143 = slice51 & slice5, so slice64 = slice5 & ~slice143 reduces to slice5 &
        // ~slice51.
        state.slice64 = state.slice5 & ~state.slice143;
        state.slice118 = state.slice121 & ~state.slice64;
        state.slice118 = state.slice43 ^ state.slice118;
        state.slice127 = state.slice64 ^ state.slice121;
        // slice104 and the new slice127 both derive from slice64 ^ slice121: the AND-NOT by
        // slice154 is taken before slice127 is replaced by its XOR with slice154.
        state.slice104 = state.slice154 & ~state.slice127;
        state.slice127 = state.slice127 ^ state.slice154;
        state.slice151 = state.slice143 ^ state.slice121;
        state.slice102 = state.slice121 & state.slice143;
        state.slice102 = state.slice102 & ~state.slice154;
        state.slice119 = state.slice121 & ~state.slice143;
        state.slice132 = state.slice121 & ~state.slice5;
        state.slice132 = state.slice43 ^ state.slice132;
        state.slice132 = state.slice132 & state.slice154;
        // slice43 = slice5 & slice21 is the base of slice113, slice117, slice108 and slice161
        // before it is narrowed to slice43 & ~slice29.
        state.slice43 = state.slice5 & state.slice21;
        state.slice113 = state.slice84 & ~state.slice43;
        state.slice113 = state.slice43 ^ state.slice113;
        state.slice117 = state.slice43 ^ state.slice117;
        state.slice117 = state.slice117 & ~state.slice29;
        state.slice108 = state.slice43 ^ state.slice108;
        state.slice108 = state.slice29 | state.slice108;
        state.slice161 = state.slice43 ^ state.slice161;
        state.slice126 = state.slice29 & ~state.slice161;
        state.slice126 = state.slice113 ^ state.slice126;
        state.slice126 = state.slice126 & ~state.slice37;
        state.slice161 = state.slice29 & state.slice161;
        state.slice43 = state.slice43 & ~state.slice29;
        state.slice116 = state.slice84 & state.slice5;
        state.slice116 = state.slice157 ^ state.slice116;
        state.slice117 = state.slice116 ^ state.slice117;
        state.slice126 = state.slice117 ^ state.slice126;
        // slice117 holds slice5 & ~slice51 while slice116, slice18, slice140 and slice119 read it,
        // and only then is rebuilt from slice121 & slice5.
        state.slice117 = state.slice5 & ~state.slice51;
        state.slice116 = state.slice117 & state.slice154;
        state.slice116 = state.slice18 ^ state.slice116;
        state.slice18 = state.slice121 & state.slice117;
        state.slice140 = state.slice117 ^ state.slice140;
        state.slice140 = state.slice140 & state.slice75;
        state.slice119 = state.slice117 ^ state.slice119;
        state.slice119 = state.slice119 & state.slice154;
        state.slice117 = state.slice121 & state.slice5;
        state.slice117 = state.slice64 ^ state.slice117;
        state.slice157 = state.slice121 & state.slice5;
        state.slice157 = state.slice143 ^ state.slice157;
        state.slice132 = state.slice157 ^ state.slice132;
        state.slice132 = state.slice75 & ~state.slice132;
        // slice157 = slice5 | slice21, so slice157 & ~slice21 is slice5 & ~slice21; the AND with
        // slice84 comes last, after slice158 and slice58 have read the unmasked value.
        state.slice157 = state.slice5 | state.slice21;
        state.slice158 = state.slice157 ^ state.slice158;
        state.slice13 = state.slice158 ^ state.slice13;
        state.slice158 = state.slice157 & ~state.slice21;
        state.slice158 = state.slice84 & ~state.slice158;
        state.slice58 = state.slice29 | state.slice157;
        state.slice58 = state.slice113 ^ state.slice58;
        state.slice58 = state.slice58 & ~state.slice37;
        state.slice157 = state.slice84 & state.slice157;
        state.slice161 = state.slice157 ^ state.slice161;
        state.slice161 = state.slice161 | state.slice37;
        state.slice43 = state.slice157 ^ state.slice43;
        state.slice43 = state.slice43 & ~state.slice37;
        state.slice43 = state.slice13 ^ state.slice43;
        // slice13 keeps bits of slice43 where slice121 is 0, and the new slice43 keeps bits of
        // slice121 where the old slice43 is 0, so slice13 must be taken before slice43 is
        // overwritten.
        state.slice13 = state.slice43 & ~state.slice121;
        state.slice43 = state.slice121 & ~state.slice43;
        // slice157 = slice51 | slice5 makes slice113 = slice157 & ~slice5 equal slice51 & ~slice5;
        // both are read several times below before being rewritten.
        state.slice157 = state.slice51 | state.slice5;
        state.slice113 = state.slice157 & ~state.slice5;
        state.slice99 = state.slice113 ^ state.slice99;
        state.slice99 = state.slice154 & ~state.slice99;
        state.slice99 = state.slice117 ^ state.slice99;
        state.slice99 = state.slice75 & ~state.slice99;
        state.slice117 = state.slice121 & ~state.slice113;
        state.slice117 = state.slice143 ^ state.slice117;
        state.slice117 = state.slice154 & ~state.slice117;
        state.slice71 = state.slice154 & ~state.slice113;
        state.slice155 = state.slice75 & ~state.slice113;
        state.slice155 = state.slice127 ^ state.slice155;
        state.slice18 = state.slice157 ^ state.slice18;
        state.slice71 = state.slice18 ^ state.slice71;
        state.slice18 = state.slice121 & state.slice157;
        state.slice18 = state.slice113 ^ state.slice18;
        state.slice117 = state.slice18 ^ state.slice117;
        state.slice99 = state.slice117 ^ state.slice99;
        state.slice117 = state.slice121 & state.slice157;
        state.slice117 = state.slice5 ^ state.slice117;
        state.slice119 = state.slice117 ^ state.slice119;
        state.slice140 = state.slice119 ^ state.slice140;
        // slice140 is gated by slice33 and XORed with slice155 into slice20; the new slice20 and
        // slice4 then yield slice20 & ~slice4 (in slice140 and slice113), slice4 & ~slice20 (in
        // slice119 and slice127), slice4 | slice20 and slice4 ^ slice20.
        state.slice140 = state.slice33 & ~state.slice140;
        state.slice140 = state.slice155 ^ state.slice140;
        state.slice20 = state.slice140 ^ state.slice20;
        state.slice140 = state.slice4 & state.slice20;
        state.slice140 = state.slice20 & ~state.slice140;
        state.slice155 = state.slice4 | state.slice20;
        state.slice119 = state.slice155 & ~state.slice20;
        state.slice18 = state.slice4 ^ state.slice20;
        state.slice113 = state.slice20 & ~state.slice4;
        state.slice127 = state.slice4 & ~state.slice20;
        // slice132, after the slice33 gate and the XOR with slice99 and slice6, is split against
        // slice56: slice99 keeps its bits where slice56 is 0 and slice107 where slice56 is 1.
        state.slice107 = state.slice117 ^ state.slice107;
        state.slice132 = state.slice107 ^ state.slice132;
        state.slice132 = state.slice33 & ~state.slice132;
        state.slice132 = state.slice99 ^ state.slice132;
        state.slice132 = state.slice132 ^ state.slice6;
        state.slice99 = state.slice132 & ~state.slice56;
        state.slice107 = state.slice132 & state.slice56;
        state.slice157 = state.slice121 & state.slice157;
        state.slice157 = state.slice51 ^ state.slice157;
        state.slice102 = state.slice157 ^ state.slice102;
        state.slice102 = state.slice75 & ~state.slice102;
        state.slice102 = state.slice116 ^ state.slice102;
        state.slice116 = state.slice51 & ~state.slice5;
        state.slice116 = state.slice121 & state.slice116;
        state.slice116 = state.slice5 ^ state.slice116;
        state.slice116 = state.slice154 & state.slice116;
        state.slice116 = state.slice118 ^ state.slice116;
        state.slice116 = state.slice75 & state.slice116;
        state.slice116 = state.slice71 ^ state.slice116;
        // slice71 = slice21 & ~slice5 feeds two chains: through slice120 and slice108 into slice58
        // and slice108 ^ slice52, and through slice158, slice70, slice161 and slice43 into
        // slice34.
        state.slice71 = state.slice21 & ~state.slice5;
        state.slice120 = state.slice71 ^ state.slice120;
        state.slice108 = state.slice120 ^ state.slice108;
        state.slice58 = state.slice108 ^ state.slice58;
        // slice58 is read twice with slice121, once ORed for slice108 and once ANDed for slice62,
        // each result then XORed with slice126.
        state.slice108 = state.slice58 | state.slice121;
        state.slice108 = state.slice126 ^ state.slice108;
        state.slice108 = state.slice108 ^ state.slice52;
        state.slice120 = state.slice56 & ~state.slice108;
        state.slice58 = state.slice121 & state.slice58;
        state.slice58 = state.slice126 ^ state.slice58;
        state.slice62 = state.slice58 ^ state.slice62;
        state.slice158 = state.slice71 ^ state.slice158;
        state.slice70 = state.slice158 ^ state.slice70;
        state.slice161 = state.slice70 ^ state.slice161;
        state.slice43 = state.slice161 ^ state.slice43;
        state.slice34 = state.slice43 ^ state.slice34;
        // slice43, slice158 and slice71 all take slice10 & ~slice34, and only slice43 is further
        // ANDed with slice2; slice70 takes the complementary slice10 & slice34.
        state.slice43 = state.slice10 & ~state.slice34;
        state.slice43 = state.slice43 & state.slice2;
        state.slice70 = state.slice10 & state.slice34;
        state.slice158 = state.slice10 & ~state.slice34;
        state.slice71 = state.slice10 & ~state.slice34;
        // slice13 goes into slice149 before being reused for a longer chain gated by slice154,
        // slice75 and slice33 that reaches slice135; slice13 then ends as slice149 | slice135.
        state.slice13 = state.slice161 ^ state.slice13;
        state.slice149 = state.slice13 ^ state.slice149;
        state.slice13 = state.slice121 & ~state.slice5;
        state.slice13 = state.slice143 ^ state.slice13;
        state.slice13 = state.slice154 & ~state.slice13;
        state.slice13 = state.slice151 ^ state.slice13;
        state.slice13 = state.slice75 & ~state.slice13;
        state.slice13 = state.slice131 ^ state.slice13;
        state.slice13 = state.slice33 & state.slice13;
        state.slice13 = state.slice102 ^ state.slice13;
        state.slice135 = state.slice13 ^ state.slice135;
        state.slice13 = state.slice149 | state.slice135;
        // slice102 = slice64 ^ (slice121 & ~slice5) is combined with slice104, gated by slice75
        // and slice33 and XORed into slice46, the field the first block read as a selector.
        state.slice102 = state.slice121 & ~state.slice5;
        state.slice102 = state.slice64 ^ state.slice102;
        state.slice104 = state.slice102 ^ state.slice104;
        state.slice104 = state.slice75 & ~state.slice104;
        state.slice104 = state.slice157 ^ state.slice104;
        state.slice104 = state.slice33 & ~state.slice104;
        state.slice104 = state.slice116 ^ state.slice104;
        state.slice46 = state.slice104 ^ state.slice46;
        // slice148 must be read for slice52 & slice148 before slice73, slice11 and the final
        // slice148 are rebuilt; with slice36 and slice146 it reaches slice115.
        state.slice148 = state.slice52 & state.slice148;
        state.slice73 = state.slice6 | state.slice73;
        state.slice73 = state.slice11 ^ state.slice73;
        state.slice11 = state.slice60 & state.slice73;
        state.slice11 = state.slice111 ^ state.slice11;
        state.slice148 = state.slice11 ^ state.slice148;
        state.slice148 = state.slice148 | state.slice36;
        state.slice148 = state.slice146 ^ state.slice148;
        state.slice115 = state.slice148 ^ state.slice115;
        // Network over slice115, slice96, slice89, slice134 and slice9, gated at the end by
        // slice63. slice148 = slice115 & ~slice96 makes slice11 = slice115 & ~slice148 equal
        // slice115 & slice96: slice115 = 0b1100 and slice96 = 0b1010 give 0b0100 and 0b1000.
        state.slice148 = state.slice115 & ~state.slice96;
        state.slice146 = state.slice89 | state.slice148;
        state.slice11 = state.slice115 & ~state.slice148;
        state.slice111 = state.slice89 | state.slice11;
        state.slice104 = state.slice89 | state.slice11;
        state.slice104 = state.slice148 ^ state.slice104;
        state.slice116 = state.slice134 & ~state.slice104;
        // slice101, still slice89 | slice96 from above, is XORed with slice148 before slice148 is
        // replaced by slice101 & slice134.
        state.slice101 = state.slice148 ^ state.slice101;
        state.slice148 = state.slice101 & state.slice134;
        state.slice157 = state.slice115 & ~state.slice89;
        state.slice157 = state.slice96 ^ state.slice157;
        state.slice102 = state.slice96 ^ state.slice115;
        state.slice80 = state.slice102 ^ state.slice80;
        state.slice64 = state.slice80 & ~state.slice134;
        state.slice64 = state.slice125 ^ state.slice64;
        state.slice64 = state.slice64 & ~state.slice9;
        state.slice102 = state.slice89 | state.slice102;
        state.slice116 = state.slice102 ^ state.slice116;
        state.slice125 = state.slice115 | state.slice96;
        // slice131 = slice96 & ~slice115 seeds slice151, slice143, slice106, slice111 and slice67
        // before being widened to slice115 | slice131, which equals slice115 | slice96.
        state.slice131 = state.slice96 & ~state.slice115;
        state.slice151 = state.slice131 & state.slice134;
        state.slice151 = state.slice96 ^ state.slice151;
        state.slice151 = state.slice151 & ~state.slice9;
        state.slice143 = state.slice131 & ~state.slice89;
        state.slice143 = state.slice134 & ~state.slice143;
        state.slice143 = state.slice80 ^ state.slice143;
        state.slice48 = state.slice143 ^ state.slice48;
        state.slice106 = state.slice131 ^ state.slice106;
        state.slice106 = state.slice134 & ~state.slice106;
        state.slice106 = state.slice67 ^ state.slice106;
        state.slice106 = state.slice106 & ~state.slice9;
        state.slice111 = state.slice131 ^ state.slice111;
        // slice89 | slice131 is formed twice: once XORed with slice125 and ANDed with slice134 on
        // its way to slice64, once cleared by slice134 for slice67, since each copy ends in a
        // different field.
        state.slice67 = state.slice89 | state.slice131;
        state.slice67 = state.slice125 ^ state.slice67;
        state.slice67 = state.slice67 & state.slice134;
        state.slice67 = state.slice104 ^ state.slice67;
        state.slice64 = state.slice67 ^ state.slice64;
        state.slice64 = state.slice64 & ~state.slice63;
        state.slice67 = state.slice89 | state.slice131;
        state.slice67 = state.slice134 & ~state.slice67;
        state.slice67 = state.slice111 ^ state.slice67;
        state.slice131 = state.slice115 | state.slice131;
        // slice162 becomes slice63 & (slice67 ^ ((slice101 ^ ((slice131 ^ slice162) & ~slice134))
        // & ~slice9)); with slice64 cleared where slice63 is set above, slice63 splits these two
        // results between complementary bit positions.
        state.slice162 = state.slice131 ^ state.slice162;
        state.slice162 = state.slice162 & ~state.slice134;
        state.slice162 = state.slice101 ^ state.slice162;
        state.slice162 = state.slice162 & ~state.slice9;
        state.slice162 = state.slice67 ^ state.slice162;
        state.slice162 = state.slice63 & state.slice162;
    }
}
