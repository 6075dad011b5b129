/*
 * Runs a fixed, straight-line boolean network over the numbered fields of a shared CipherState,
 * using only AND, AND-NOT, OR and XOR. Because every operation is bitwise, each bit position of
 * the state words is computed independently of the others, so each bit lane is its own evaluation
 * of the same network. Fields play two roles. Some act as persistent values that are updated by
 * XORing a freshly built expression into them. Others serve as scratch registers, overwritten many
 * times. The order of assignments alone decides which value every read sees, and results are left
 * in the state for the next caller.
 */
package app.example;

/**
 * Keeps no data of its own apart from the state reference. Two transforms built on the same
 * CipherState object therefore read and write the same words.
 */
final class BitsliceTransform implements BlockTransform {

  /**
   * Assigned only in the constructor and never replaced by permute. The values one call leaves in
   * the fields are the starting values of the next call on the same object.
   */
  private CipherState state;

  /**
   * There is no null check. A null state is stored as given, and the first field access in
   * permute then throws NullPointerException.
   */
  BitsliceTransform(CipherState state) {
    this.state = state;
  }

  // Evaluates one stage of the bitsliced boolean network in place on the shared
  // state words; the byte arrays are not read or written here.
  @Override
  public final void permute(byte[] input, byte[] output) {
    // Combines slice67 and slice51 four ways before either is touched. slice129, slice109, slice86
    // and slice100 then stay unchanged until the block that follows the slice59 update reads them.
    // For a bit with slice51=1 and slice67=0, the results are slice129=0, slice109=1 and
    // slice100=1.
    this.state.slice129 = this.state.slice67 & this.state.slice51;
    this.state.slice109 = this.state.slice51 & ~this.state.slice67;
    // slice51 & ~(slice51 & ~slice67) reduces to slice51 & slice67. Trace: slice51=1, slice67=1
    // gives slice109=0 and slice86=1; slice51=1, slice67=0 gives slice109=1 and slice86=0.
    this.state.slice86 = this.state.slice51 & ~this.state.slice109;
    this.state.slice100 = this.state.slice67 | this.state.slice51;
    // XORs slice119 with slice32 in place. The next step and the slice105 update read this new
    // value. slice119 is later reused as scratch, so the sum survives only until then.
    this.state.slice119 = this.state.slice119 ^ this.state.slice32;
    this.state.slice111 = this.state.slice119 ^ this.state.slice111;
    // Builds slice93 as ((slice111 ^ slice93) & ~slice24) ^ slice83, then XORs it into slice69.
    // Where slice24 is 1, the first term is blocked, so slice69 flips only by slice83.
    this.state.slice93 = this.state.slice111 ^ this.state.slice93;
    this.state.slice93 = this.state.slice93 & ~this.state.slice24;
    this.state.slice93 = this.state.slice83 ^ this.state.slice93;
    this.state.slice69 = this.state.slice93 ^ this.state.slice69;
    this.state.slice105 = this.state.slice119 ^ this.state.slice105;
    // A chain of XORs in which each step reads the value just written. slice47 ends up XORed with
    // old slice92 ^ slice153 ^ slice105 ^ slice119, where slice119 already includes slice32.
    this.state.slice153 = this.state.slice105 ^ this.state.slice153;
    this.state.slice92 = this.state.slice153 ^ this.state.slice92;
    this.state.slice47 = this.state.slice92 ^ this.state.slice47;
    // slice92 is overwritten with slice47 & ~slice71 only after slice47 has absorbed its old
    // value. Swapping the two steps would fold the masked value into slice47 instead.
    this.state.slice92 = this.state.slice47 & ~this.state.slice71;
    // The pattern x = slice31 & ~x; x = y ^ x selects per bit. Where slice31 is 0 the result is y;
    // where it is 1 the result is y ^ ~x. Example: slice31=1, old slice96=0, slice110=1 gives 1 &
    // 1 = 1, then 1 ^ 1 = 0. slice110 must be read here, before the next step overwrites it.
    this.state.slice96 = this.state.slice31 & ~this.state.slice96;
    this.state.slice96 = this.state.slice110 ^ this.state.slice96;
    // slice110 becomes slice55 & (slice99 ^ (slice156 & ~slice31)). It reads slice99 before that
    // word is rebuilt. Wherever slice55 is 0, the result is 0 whatever the other words hold.
    this.state.slice110 = this.state.slice156 & ~this.state.slice31;
    this.state.slice110 = this.state.slice99 ^ this.state.slice110;
    this.state.slice110 = this.state.slice55 & this.state.slice110;
    // Applies the same selector pattern to slice146 with slice151. slice99 is then rebuilt as
    // slice55 & (slice95 ^ (slice31 & slice99)), which keeps old slice99 only where slice31 is 1.
    this.state.slice146 = this.state.slice31 & ~this.state.slice146;
    this.state.slice146 = this.state.slice151 ^ this.state.slice146;
    this.state.slice99 = this.state.slice31 & this.state.slice99;
    this.state.slice99 = this.state.slice95 ^ this.state.slice99;
    this.state.slice99 = this.state.slice55 & this.state.slice99;
    // slice147 = slice101 ^ (slice31 & slice147) is added into slice99, and then the OR and AND
    // with slice77 are taken. The OR into slice147 must come first because the AND overwrites
    // slice99. Example: slice77=1, slice99=0 gives slice147=1 and slice99=0.
    this.state.slice147 = this.state.slice31 & this.state.slice147;
    this.state.slice147 = this.state.slice101 ^ this.state.slice147;
    this.state.slice99 = this.state.slice147 ^ this.state.slice99;
    this.state.slice147 = this.state.slice77 | this.state.slice99;
    this.state.slice99 = this.state.slice77 & this.state.slice99;
    // slice158 is built twice in a row. First it is slice157 ^ (slice31 & ~slice158), folded into
    // slice110. Then it is reused for slice96 ^ (slice55 & ~(slice145 ^ (slice31 & ~slice154))).
    // The first result survives only inside slice110.
    this.state.slice158 = this.state.slice31 & ~this.state.slice158;
    this.state.slice158 = this.state.slice157 ^ this.state.slice158;
    this.state.slice110 = this.state.slice158 ^ this.state.slice110;
    this.state.slice158 = this.state.slice31 & ~this.state.slice154;
    this.state.slice158 = this.state.slice145 ^ this.state.slice158;
    this.state.slice158 = this.state.slice55 & ~this.state.slice158;
    this.state.slice158 = this.state.slice96 ^ this.state.slice158;
    // slice70 is XORed with slice110 ^ (slice158 & ~slice77). Much of what follows, up to the
    // slice23 update, is built from this new slice70 together with slice24, slice62, slice46 and
    // slice78.
    this.state.slice96 = this.state.slice158 & ~this.state.slice77;
    this.state.slice96 = this.state.slice110 ^ this.state.slice96;
    this.state.slice70 = this.state.slice96 ^ this.state.slice70;
    // slice106 picks up slice70 ^ slice24. slice96 then becomes the OR of the two and, a little
    // later, slice70 & ~slice24. Each assignment replaces the last, so each read of slice96 gets
    // whichever form is current.
    this.state.slice96 = this.state.slice70 ^ this.state.slice24;
    this.state.slice106 = this.state.slice96 ^ this.state.slice106;
    this.state.slice96 = this.state.slice70 | this.state.slice24;
    // Computes slice145 = slice88 ^ (slice46 & ~(slice62 & ~slice96)). Worked bit: slice62=1 and
    // slice96=0 make the inner term 1, so slice46 is masked out and slice145 equals slice88.
    this.state.slice145 = this.state.slice62 & ~this.state.slice96;
    this.state.slice145 = this.state.slice46 & ~this.state.slice145;
    this.state.slice145 = this.state.slice88 ^ this.state.slice145;
    this.state.slice157 = this.state.slice70 ^ this.state.slice62;
    // slice101 holds slice24 & ~slice70. slice95 becomes slice78 & slice101 & ~slice46, and
    // slice90 absorbs slice101 by XOR.
    this.state.slice101 = this.state.slice24 & ~this.state.slice70;
    this.state.slice95 = this.state.slice101 & ~this.state.slice46;
    this.state.slice95 = this.state.slice78 & this.state.slice95;
    this.state.slice90 = this.state.slice101 ^ this.state.slice90;
    // Splits slice101 by slice62 into slice151 and slice153. slice137 then becomes slice145 ^
    // (slice78 & ~(slice153 ^ slice137)).
    this.state.slice151 = this.state.slice62 & this.state.slice101;
    this.state.slice153 = this.state.slice62 & ~this.state.slice101;
    this.state.slice137 = this.state.slice153 ^ this.state.slice137;
    this.state.slice137 = this.state.slice78 & ~this.state.slice137;
    this.state.slice137 = this.state.slice145 ^ this.state.slice137;
    this.state.slice145 = this.state.slice62 & this.state.slice101;
    this.state.slice101 = this.state.slice62 & this.state.slice101;
    // slice153 is reassigned to slice70 & slice24 and folded into slice145, which is then masked
    // by ~slice46. Meanwhile slice105 builds slice88 ^ (slice46 | (slice96 ^ (slice62 &
    // slice153))), with slice96 still holding slice70 | slice24.
    this.state.slice153 = this.state.slice70 & this.state.slice24;
    this.state.slice145 = this.state.slice153 ^ this.state.slice145;
    this.state.slice145 = this.state.slice145 & ~this.state.slice46;
    this.state.slice105 = this.state.slice62 & this.state.slice153;
    this.state.slice105 = this.state.slice96 ^ this.state.slice105;
    this.state.slice105 = this.state.slice46 | this.state.slice105;
    this.state.slice105 = this.state.slice88 ^ this.state.slice105;
    // Computes slice153 = slice78 & ~(slice152 ^ (slice46 | (slice70 ^ (slice62 & slice153)))).
    // When slice46 is 1 the OR is forced to 1, and the bit reduces to slice78 & slice152.
    this.state.slice153 = this.state.slice62 & this.state.slice153;
    this.state.slice153 = this.state.slice70 ^ this.state.slice153;
    this.state.slice153 = this.state.slice46 | this.state.slice153;
    this.state.slice153 = this.state.slice152 ^ this.state.slice153;
    this.state.slice153 = this.state.slice78 & ~this.state.slice153;
    // slice126 absorbs slice70. slice152 and slice88 both start as slice126 & ~slice46; slice152
    // is then ANDed with slice78, while slice88 is rebuilt further on.
    this.state.slice126 = this.state.slice70 ^ this.state.slice126;
    this.state.slice152 = this.state.slice126 & ~this.state.slice46;
    this.state.slice152 = this.state.slice78 & this.state.slice152;
    this.state.slice88 = this.state.slice126 & ~this.state.slice46;
    // From here on, slice96 means slice70 & ~slice24. slice119, which held the XOR with slice32,
    // is reused as slice24 | slice96, and that equals slice24 | slice70.
    this.state.slice96 = this.state.slice70 & ~this.state.slice24;
    this.state.slice119 = this.state.slice24 | this.state.slice96;
    this.state.slice151 = this.state.slice119 ^ this.state.slice151;
    // slice88 becomes slice105 ^ (slice78 & (slice151 ^ slice88)). Here slice151 has just absorbed
    // slice119, and slice88 still holds slice126 & ~slice46.
    this.state.slice88 = this.state.slice151 ^ this.state.slice88;
    this.state.slice88 = this.state.slice78 & this.state.slice88;
    this.state.slice88 = this.state.slice105 ^ this.state.slice88;
    // slice105 is reused for slice157 ^ (slice119 & ~slice46), where slice157 holds slice70 ^
    // slice62. The result is then folded into slice153.
    this.state.slice105 = this.state.slice119 & ~this.state.slice46;
    this.state.slice105 = this.state.slice157 ^ this.state.slice105;
    this.state.slice153 = this.state.slice105 ^ this.state.slice153;
    // Computes slice97 = slice54 & ~(slice90 ^ (slice78 & ~(slice119 ^ slice97))). Wherever
    // slice54 is 0 the bit is 0, so slice54 gates the whole term.
    this.state.slice97 = this.state.slice119 ^ this.state.slice97;
    this.state.slice97 = this.state.slice78 & ~this.state.slice97;
    this.state.slice97 = this.state.slice90 ^ this.state.slice97;
    this.state.slice97 = this.state.slice54 & ~this.state.slice97;
    // slice119 becomes slice157 ^ (slice46 & slice62 & slice119). slice95 then becomes slice137 ^
    // (slice54 & (slice119 ^ slice95)), and that result is XORed into slice23.
    this.state.slice119 = this.state.slice62 & this.state.slice119;
    this.state.slice119 = this.state.slice46 & this.state.slice119;
    this.state.slice119 = this.state.slice157 ^ this.state.slice119;
    this.state.slice95 = this.state.slice119 ^ this.state.slice95;
    this.state.slice95 = this.state.slice54 & this.state.slice95;
    this.state.slice95 = this.state.slice137 ^ this.state.slice95;
    this.state.slice23 = this.state.slice95 ^ this.state.slice23;
    // Takes the combinations of the new slice23 with slice69 and slice47 straight away. For
    // slice69=1, slice23=0 the results are slice95=1, slice137=1, slice119=1, slice157=1,
    // slice90=0 and slice105=0. These words are kept until the block after the slice61 update
    // reads them.
    this.state.slice95 = this.state.slice69 & ~this.state.slice23;
    this.state.slice137 = this.state.slice23 | this.state.slice69;
    this.state.slice119 = this.state.slice137 & ~this.state.slice23;
    this.state.slice157 = this.state.slice69 ^ this.state.slice23;
    this.state.slice90 = this.state.slice69 & this.state.slice23;
    this.state.slice105 = this.state.slice23 & ~this.state.slice90;
    this.state.slice151 = this.state.slice47 & ~this.state.slice23;
    this.state.slice93 = this.state.slice23 | this.state.slice47;
    this.state.slice83 = this.state.slice47 & ~this.state.slice23;
    // slice111 = slice62 & ~slice96 (that is, slice62 & slice70 & ~slice24) is added into
    // slice145. slice35 then gains slice153 ^ (slice54 & ~(slice145 ^ slice112)).
    this.state.slice111 = this.state.slice62 & ~this.state.slice96;
    this.state.slice145 = this.state.slice111 ^ this.state.slice145;
    this.state.slice112 = this.state.slice145 ^ this.state.slice112;
    this.state.slice112 = this.state.slice54 & ~this.state.slice112;
    this.state.slice112 = this.state.slice153 ^ this.state.slice112;
    this.state.slice35 = this.state.slice112 ^ this.state.slice35;
    // slice101 becomes slice126 ^ (slice46 & (slice96 ^ slice101)). The chain through slice152
    // then XORs slice88 ^ (slice54 & ~(slice101 ^ slice152)) into slice21.
    this.state.slice101 = this.state.slice96 ^ this.state.slice101;
    this.state.slice101 = this.state.slice46 & this.state.slice101;
    this.state.slice101 = this.state.slice126 ^ this.state.slice101;
    this.state.slice152 = this.state.slice101 ^ this.state.slice152;
    this.state.slice152 = this.state.slice54 & ~this.state.slice152;
    this.state.slice152 = this.state.slice88 ^ this.state.slice152;
    this.state.slice21 = this.state.slice152 ^ this.state.slice21;
    // slice152 and slice88 both get slice21 & ~slice53, and slice101 gets slice21 & slice53,
    // splitting each bit of the new slice21 by slice53. For example, slice21=1 and slice53=1 give
    // 0, 0 and 1.
    this.state.slice152 = this.state.slice21 & ~this.state.slice53;
    this.state.slice88 = this.state.slice21 & ~this.state.slice53;
    this.state.slice101 = this.state.slice21 & this.state.slice53;
    // Builds slice126 = slice106 ^ (slice78 & ~(slice46 & slice96 & ~slice62)), since slice96 ^
    // (slice62 & slice96) is slice96 & ~slice62. That result plus slice97 is XORed into slice41.
    this.state.slice126 = this.state.slice62 & this.state.slice96;
    this.state.slice126 = this.state.slice96 ^ this.state.slice126;
    this.state.slice126 = this.state.slice46 & this.state.slice126;
    this.state.slice126 = this.state.slice78 & ~this.state.slice126;
    this.state.slice126 = this.state.slice106 ^ this.state.slice126;
    this.state.slice97 = this.state.slice126 ^ this.state.slice97;
    this.state.slice41 = this.state.slice97 ^ this.state.slice41;
    // slice80 gains slice110 ^ (slice77 & ~slice158). slice77 still has its entry value here. The
    // new slice80 drives the long run of combinations with slice56, slice72, slice48 and slice18
    // that follows.
    this.state.slice158 = this.state.slice77 & ~this.state.slice158;
    this.state.slice158 = this.state.slice110 ^ this.state.slice158;
    this.state.slice80 = this.state.slice158 ^ this.state.slice80;
    // slice158 takes slice56 & slice80 and keeps it until slice144 reads it.
    this.state.slice158 = this.state.slice56 & this.state.slice80;
    this.state.slice110 = this.state.slice72 & ~this.state.slice80;
    this.state.slice97 = this.state.slice56 & this.state.slice110;
    this.state.slice97 = this.state.slice97 & ~this.state.slice48;
    // In-place updates. slice155 keeps only the bits clear in slice80, slice140 keeps only the
    // bits set in it, and each is then XORed with slice98. slice98 is overwritten with slice72 ^
    // slice80 only after both have read it.
    this.state.slice155 = this.state.slice155 & ~this.state.slice80;
    this.state.slice155 = this.state.slice98 ^ this.state.slice155;
    this.state.slice140 = this.state.slice140 & this.state.slice80;
    this.state.slice140 = this.state.slice98 ^ this.state.slice140;
    this.state.slice98 = this.state.slice72 ^ this.state.slice80;
    // slice123 absorbs slice72 ^ slice80, and slice126 becomes slice48 & ~slice123. slice106,
    // slice96 and slice112 each start as slice56 & slice98. slice112 goes on to become slice18 &
    // ~(slice116 ^ ((slice110 ^ slice112) & slice48)).
    this.state.slice123 = this.state.slice98 ^ this.state.slice123;
    this.state.slice126 = this.state.slice48 & ~this.state.slice123;
    this.state.slice106 = this.state.slice56 & this.state.slice98;
    this.state.slice96 = this.state.slice56 & this.state.slice98;
    this.state.slice112 = this.state.slice56 & this.state.slice98;
    this.state.slice112 = this.state.slice110 ^ this.state.slice112;
    this.state.slice112 = this.state.slice112 & this.state.slice48;
    this.state.slice112 = this.state.slice116 ^ this.state.slice112;
    this.state.slice112 = this.state.slice18 & ~this.state.slice112;
    // slice98 is rebuilt from itself through slice56 and slice72 and then folded into slice126.
    // Its old value slice72 ^ slice80 is no longer available after this.
    this.state.slice98 = this.state.slice56 & ~this.state.slice98;
    this.state.slice98 = this.state.slice72 ^ this.state.slice98;
    this.state.slice126 = this.state.slice98 ^ this.state.slice126;
    // slice116 = slice80 ^ (slice56 & ~slice80), which is slice80 | slice56. Trace: slice80=0,
    // slice56=1 gives 0 ^ 1 = 1; slice80=1 gives 1 ^ 0 = 1.
    this.state.slice116 = this.state.slice56 & ~this.state.slice80;
    this.state.slice116 = this.state.slice80 ^ this.state.slice116;
    // The selector pattern again, now with slice80. Where slice80 is 0, slice102 becomes slice103.
    // slice113 ends as slice140 ^ (slice18 & (slice107 ^ (slice80 & ~slice113))) and is XORed into
    // slice49.
    this.state.slice102 = this.state.slice80 & ~this.state.slice102;
    this.state.slice102 = this.state.slice103 ^ this.state.slice102;
    this.state.slice113 = this.state.slice80 & ~this.state.slice113;
    this.state.slice113 = this.state.slice107 ^ this.state.slice113;
    this.state.slice113 = this.state.slice18 & this.state.slice113;
    this.state.slice113 = this.state.slice140 ^ this.state.slice113;
    this.state.slice49 = this.state.slice113 ^ this.state.slice49;
    // Builds slice128 = slice155 ^ (slice18 & (slice107 ^ (slice128 & ~slice80))) and XORs it into
    // slice45. slice128 and slice155 are then reused for slice45 | slice105 and slice45 | slice53,
    // where slice105 holds slice23 & ~slice90.
    this.state.slice128 = this.state.slice128 & ~this.state.slice80;
    this.state.slice128 = this.state.slice107 ^ this.state.slice128;
    this.state.slice128 = this.state.slice18 & this.state.slice128;
    this.state.slice128 = this.state.slice155 ^ this.state.slice128;
    this.state.slice45 = this.state.slice128 ^ this.state.slice45;
    this.state.slice128 = this.state.slice45 | this.state.slice105;
    this.state.slice155 = this.state.slice45 | this.state.slice53;
    // slice107 becomes slice80 | slice72 and is read many times below. slice121 absorbs it and
    // feeds slice104 and slice97. slice97 becomes slice18 & (slice121 ^ slice97), where slice97
    // held slice56 & slice110 & ~slice48.
    this.state.slice107 = this.state.slice80 | this.state.slice72;
    this.state.slice121 = this.state.slice107 ^ this.state.slice121;
    this.state.slice104 = this.state.slice121 ^ this.state.slice104;
    this.state.slice97 = this.state.slice121 ^ this.state.slice97;
    this.state.slice97 = this.state.slice18 & this.state.slice97;
    // slice121 is reused for slice110 ^ (slice56 & slice107), and slice113 is reused for that
    // value ANDed with slice48.
    this.state.slice121 = this.state.slice56 & this.state.slice107;
    this.state.slice121 = this.state.slice110 ^ this.state.slice121;
    this.state.slice113 = this.state.slice121 & this.state.slice48;
    // slice106 passes through five nested steps gated by slice48 and slice18. Its bits where
    // slice64 is set are cleared before slice123 is added and the sum is XORed into slice77.
    // slice64 still holds its entry value at this point.
    this.state.slice106 = this.state.slice107 ^ this.state.slice106;
    this.state.slice106 = this.state.slice48 & ~this.state.slice106;
    this.state.slice106 = this.state.slice98 ^ this.state.slice106;
    this.state.slice106 = this.state.slice18 & ~this.state.slice106;
    this.state.slice106 = this.state.slice126 ^ this.state.slice106;
    this.state.slice106 = this.state.slice106 & ~this.state.slice64;
    // slice126 = slice107 & ~slice80 is (slice80 | slice72) & ~slice80, that is slice72 &
    // ~slice80. Trace: slice72=1, slice80=0 gives 1; any bit with slice80=1 gives 0.
    this.state.slice126 = this.state.slice107 & ~this.state.slice80;
    this.state.slice140 = this.state.slice56 & ~this.state.slice126;
    this.state.slice140 = this.state.slice48 & ~this.state.slice140;
    // Builds slice103 = slice18 & ~(slice121 ^ ((slice110 ^ (slice56 & ~slice126)) & ~slice48)).
    // It is kept for the chain that ends in slice29.
    this.state.slice103 = this.state.slice56 & ~this.state.slice126;
    this.state.slice103 = this.state.slice110 ^ this.state.slice103;
    this.state.slice103 = this.state.slice103 & ~this.state.slice48;
    this.state.slice103 = this.state.slice121 ^ this.state.slice103;
    this.state.slice103 = this.state.slice18 & ~this.state.slice103;
    // slice89 becomes slice123 ^ (slice48 | (slice126 ^ slice89)). It uses slice123 as old
    // slice123 ^ slice72 ^ slice80, before slice123 is reassigned.
    this.state.slice89 = this.state.slice126 ^ this.state.slice89;
    this.state.slice89 = this.state.slice48 | this.state.slice89;
    this.state.slice89 = this.state.slice123 ^ this.state.slice89;
    // slice121 and slice123 both get slice56 & slice80 & ~slice72. slice123 then runs through
    // slice126, slice48, slice98 and slice18 and ends as slice89 ^ (slice18 & ...).
    this.state.slice123 = this.state.slice80 & ~this.state.slice72;
    this.state.slice121 = this.state.slice56 & this.state.slice123;
    this.state.slice123 = this.state.slice56 & this.state.slice123;
    this.state.slice123 = this.state.slice126 ^ this.state.slice123;
    this.state.slice123 = this.state.slice48 & ~this.state.slice123;
    this.state.slice123 = this.state.slice98 ^ this.state.slice123;
    this.state.slice123 = this.state.slice18 & this.state.slice123;
    this.state.slice123 = this.state.slice89 ^ this.state.slice123;
    this.state.slice106 = this.state.slice123 ^ this.state.slice106;
    // slice77 changes here. Earlier reads saw its entry value; later reads, in the block after
    // slice61, see this one.
    this.state.slice77 = this.state.slice106 ^ this.state.slice77;
    // Computes slice148 = slice31 ^ slice102 ^ (slice18 & ~(slice127 ^ (slice80 & ~slice148))).
    // slice31 still holds its entry value here, because it is first overwritten further down.
    this.state.slice148 = this.state.slice80 & ~this.state.slice148;
    this.state.slice148 = this.state.slice127 ^ this.state.slice148;
    this.state.slice148 = this.state.slice18 & ~this.state.slice148;
    this.state.slice148 = this.state.slice102 ^ this.state.slice148;
    this.state.slice148 = this.state.slice148 ^ this.state.slice31;
    // slice87 becomes slice134 ^ (slice18 & ~(slice84 ^ (slice87 & slice80))), with slice134 =
    // slice132 ^ (slice80 & ~slice134). The sum is folded into slice59. slice84 is read before it
    // is reassigned to slice56 & slice80.
    this.state.slice87 = this.state.slice87 & this.state.slice80;
    this.state.slice87 = this.state.slice84 ^ this.state.slice87;
    this.state.slice87 = this.state.slice18 & ~this.state.slice87;
    this.state.slice84 = this.state.slice56 & this.state.slice80;
    this.state.slice134 = this.state.slice80 & ~this.state.slice134;
    this.state.slice134 = this.state.slice132 ^ this.state.slice134;
    this.state.slice87 = this.state.slice134 ^ this.state.slice87;
    this.state.slice59 = this.state.slice87 ^ this.state.slice59;
    // With slice59 updated, the words prepared from slice67 and slice51 at the start are combined
    // with it. slice100 becomes slice150 ^ (slice59 | slice67 | slice51), and slice132 becomes
    // slice150 ^ (slice59 | (slice51 & ~slice67)). When slice59=1, both reduce to ~slice150.
    this.state.slice87 = this.state.slice59 | this.state.slice94;
    this.state.slice87 = this.state.slice67 ^ this.state.slice87;
    this.state.slice100 = this.state.slice59 | this.state.slice100;
    this.state.slice100 = this.state.slice150 ^ this.state.slice100;
    // Builds slice134 = slice129 ^ (slice51 & ~slice59) and slice102 = slice86 ^ (slice150 &
    // ~slice59). Both use slice129 and slice86 from the start of the method, before either is
    // rewritten.
    this.state.slice134 = this.state.slice51 & ~this.state.slice59;
    this.state.slice134 = this.state.slice129 ^ this.state.slice134;
    this.state.slice132 = this.state.slice59 | this.state.slice109;
    this.state.slice132 = this.state.slice150 ^ this.state.slice132;
    this.state.slice102 = this.state.slice150 & ~this.state.slice59;
    this.state.slice102 = this.state.slice86 ^ this.state.slice102;
    // slice86 = slice67 ^ (slice59 | slice67) reduces to slice59 & ~slice67. Trace: slice59=1,
    // slice67=0 gives 0 ^ 1 = 1; slice67=1 gives 1 ^ 1 = 0.
    this.state.slice86 = this.state.slice59 | this.state.slice67;
    this.state.slice86 = this.state.slice67 ^ this.state.slice86;
    this.state.slice127 = this.state.slice94 & ~this.state.slice59;
    this.state.slice106 = this.state.slice150 ^ this.state.slice59;
    // slice123 takes slice129 ^ (slice67 & ~slice59) first. Only then is slice129 reused for
    // slice109 & ~slice59, with slice109 still equal to the start value slice51 & ~slice67.
    this.state.slice123 = this.state.slice67 & ~this.state.slice59;
    this.state.slice123 = this.state.slice129 ^ this.state.slice123;
    this.state.slice129 = this.state.slice109 & ~this.state.slice59;
    this.state.slice89 = this.state.slice51 & ~this.state.slice59;
    this.state.slice98 = this.state.slice59 | this.state.slice150;
    // slice126 = slice67 ^ (slice67 & ~slice59) reduces to slice67 & slice59. slice150 is read for
    // slice98 and slice94 before it is itself rewritten to slice67 ^ (slice51 & ~slice59).
    this.state.slice126 = this.state.slice67 & ~this.state.slice59;
    this.state.slice126 = this.state.slice67 ^ this.state.slice126;
    this.state.slice94 = this.state.slice94 & ~this.state.slice59;
    this.state.slice94 = this.state.slice150 ^ this.state.slice94;
    this.state.slice150 = this.state.slice51 & ~this.state.slice59;
    this.state.slice150 = this.state.slice67 ^ this.state.slice150;
    this.state.slice110 = this.state.slice67 & ~this.state.slice59;
    this.state.slice153 = this.state.slice59 | this.state.slice51;
    // slice145 = slice72 & slice80, and slice111 = slice80 & ~slice145, which is slice80 &
    // ~slice72. Trace: slice80=1, slice72=1 gives slice145=1 and slice111=0.
    this.state.slice145 = this.state.slice72 & this.state.slice80;
    this.state.slice111 = this.state.slice80 & ~this.state.slice145;
    // Builds slice144 = slice18 & (slice158 ^ (slice48 & ~(slice111 ^ slice144))), with slice158
    // still equal to slice56 & slice80. The word is finished further down, once slice113 and
    // slice140 are added.
    this.state.slice144 = this.state.slice111 ^ this.state.slice144;
    this.state.slice144 = this.state.slice48 & ~this.state.slice144;
    this.state.slice144 = this.state.slice158 ^ this.state.slice144;
    this.state.slice144 = this.state.slice18 & this.state.slice144;
    // slice140 becomes slice18 & ~(slice140 ^ slice111 ^ slice121). Here slice140 held slice48 &
    // ~(slice56 & ~slice126), and slice121 held slice56 & slice80 & ~slice72.
    this.state.slice121 = this.state.slice111 ^ this.state.slice121;
    this.state.slice140 = this.state.slice121 ^ this.state.slice140;
    this.state.slice140 = this.state.slice18 & ~this.state.slice140;
    // slice121 becomes slice64 | (slice104 ^ (slice18 & (slice96 ^ (slice145 & slice48)))). Where
    // the entry value of slice64 is 1, the word is forced to 1 before being combined into slice79.
    this.state.slice121 = this.state.slice145 & this.state.slice48;
    this.state.slice121 = this.state.slice96 ^ this.state.slice121;
    this.state.slice121 = this.state.slice18 & this.state.slice121;
    this.state.slice121 = this.state.slice104 ^ this.state.slice121;
    this.state.slice121 = this.state.slice64 | this.state.slice121;
    // slice84 becomes slice104 ^ (slice48 | (slice145 ^ slice84)), with slice104 = slice145 ^
    // slice56 computed in between. slice84 is read in its old form, slice56 & slice80, before it
    // is replaced.
    this.state.slice84 = this.state.slice145 ^ this.state.slice84;
    this.state.slice84 = this.state.slice48 | this.state.slice84;
    this.state.slice104 = this.state.slice145 ^ this.state.slice56;
    this.state.slice84 = this.state.slice104 ^ this.state.slice84;
    // slice112 becomes slice64 | (slice84 ^ slice112). After slice104 absorbs slice48, slice97
    // becomes slice104 ^ slice97. The OR with slice64 happens before slice103 is added and the sum
    // goes into slice29.
    this.state.slice112 = this.state.slice84 ^ this.state.slice112;
    this.state.slice112 = this.state.slice64 | this.state.slice112;
    this.state.slice104 = this.state.slice104 ^ this.state.slice48;
    this.state.slice97 = this.state.slice104 ^ this.state.slice97;
    this.state.slice121 = this.state.slice97 ^ this.state.slice121;
    this.state.slice79 = this.state.slice121 ^ this.state.slice79;
    // slice121 = slice145 & ~slice48 is taken before slice145 is narrowed to slice107 ^ (slice56 &
    // slice145). Both then feed slice103 and, through slice112, slice29.
    this.state.slice121 = this.state.slice145 & ~this.state.slice48;
    this.state.slice145 = this.state.slice56 & this.state.slice145;
    this.state.slice145 = this.state.slice107 ^ this.state.slice145;
    this.state.slice121 = this.state.slice145 ^ this.state.slice121;
    this.state.slice103 = this.state.slice121 ^ this.state.slice103;
    this.state.slice112 = this.state.slice103 ^ this.state.slice112;
    this.state.slice29 = this.state.slice112 ^ this.state.slice29;
    // slice144 ends as slice140 ^ ((slice113 ^ slice144) & ~slice64), with slice113 = slice116 ^
    // (slice48 & ~slice80). The result is XORed into slice27.
    this.state.slice113 = this.state.slice145 ^ this.state.slice113;
    this.state.slice140 = this.state.slice113 ^ this.state.slice140;
    this.state.slice113 = this.state.slice48 & ~this.state.slice80;
    this.state.slice113 = this.state.slice116 ^ this.state.slice113;
    this.state.slice144 = this.state.slice113 ^ this.state.slice144;
    this.state.slice144 = this.state.slice144 & ~this.state.slice64;
    this.state.slice144 = this.state.slice140 ^ this.state.slice144;
    this.state.slice27 = this.state.slice144 ^ this.state.slice27;
    // slice144 and slice113 both hold slice35 | slice27 here, and slice140 holds slice27 &
    // ~slice35. slice144 and slice113 are later extended separately.
    this.state.slice144 = this.state.slice35 | this.state.slice27;
    this.state.slice140 = this.state.slice27 & ~this.state.slice35;
    this.state.slice113 = this.state.slice35 | this.state.slice27;
    // Builds slice156 = slice146 ^ (slice55 & ~(slice154 ^ (slice31 & slice156))), reading slice31
    // while it still has its entry value. slice99 adds slice156, and slice52 is XORed with the
    // result.
    this.state.slice156 = this.state.slice31 & this.state.slice156;
    this.state.slice156 = this.state.slice154 ^ this.state.slice156;
    this.state.slice156 = this.state.slice55 & ~this.state.slice156;
    this.state.slice156 = this.state.slice146 ^ this.state.slice156;
    this.state.slice99 = this.state.slice156 ^ this.state.slice99;
    this.state.slice52 = this.state.slice99 ^ this.state.slice52;
    // slice99 becomes slice52 ^ slice28. The combinations with slice74, slice20 and slice44 that
    // follow are taken from it before it is turned into slice99 ^ slice74.
    this.state.slice99 = this.state.slice52 ^ this.state.slice28;
    this.state.slice146 = this.state.slice74 & this.state.slice99;
    this.state.slice154 = this.state.slice99 | this.state.slice20;
    // slice31 is overwritten here for the first time, as scratch holding (slice99 | slice74) &
    // ~slice20, so every read of its entry value must come earlier. Trace: slice99=0, slice74=1,
    // slice20=0 gives 1, then 0 ^ 1 = 1, then 1 & 1 = 1.
    this.state.slice31 = this.state.slice74 & ~this.state.slice99;
    this.state.slice31 = this.state.slice99 ^ this.state.slice31;
    this.state.slice31 = this.state.slice31 & ~this.state.slice20;
    // slice116 becomes slice44 & (slice28 ^ (slice74 & slice99)), so it is 0 wherever slice44 is
    // 0.
    this.state.slice116 = this.state.slice74 & this.state.slice99;
    this.state.slice116 = this.state.slice28 ^ this.state.slice116;
    this.state.slice116 = this.state.slice116 & this.state.slice44;
    this.state.slice99 = this.state.slice99 ^ this.state.slice74;
    // slice145 = slice28 & ~slice52. From it, slice112 becomes slice20 | (slice28 ^ (slice74 &
    // slice145)), slice103 becomes slice74 & slice145 & ~slice20, and slice146 becomes (slice145 ^
    // slice146) & ~slice20, where slice146 held slice74 & slice99.
    this.state.slice145 = this.state.slice28 & ~this.state.slice52;
    this.state.slice112 = this.state.slice74 & this.state.slice145;
    this.state.slice112 = this.state.slice28 ^ this.state.slice112;
    this.state.slice112 = this.state.slice20 | this.state.slice112;
    this.state.slice103 = this.state.slice74 & this.state.slice145;
    this.state.slice103 = this.state.slice103 & ~this.state.slice20;
    this.state.slice146 = this.state.slice145 ^ this.state.slice146;
    this.state.slice146 = this.state.slice146 & ~this.state.slice20;
    // slice145 flips to slice52 & ~slice28. slice107 becomes slice44 & ~(slice121 & ~slice20),
    // because slice121 ^ (slice20 & slice121) clears slice121 wherever slice20 is set.
    this.state.slice145 = this.state.slice52 & ~this.state.slice28;
    this.state.slice121 = this.state.slice74 & this.state.slice145;
    this.state.slice107 = this.state.slice20 & this.state.slice121;
    this.state.slice107 = this.state.slice121 ^ this.state.slice107;
    this.state.slice107 = this.state.slice44 & ~this.state.slice107;
    this.state.slice103 = this.state.slice121 ^ this.state.slice103;
    this.state.slice103 = this.state.slice103 & this.state.slice44;
    // slice97 and slice145 both take slice74 & slice145, that is slice74 & slice52 & ~slice28.
    // slice97 is then extended by slice111, while slice145 stays as it is until slice134 is added
    // to it.
    this.state.slice97 = this.state.slice74 & this.state.slice145;
    this.state.slice145 = this.state.slice74 & this.state.slice145;
    this.state.slice104 = this.state.slice74 & ~this.state.slice52;
    // slice84 = slice52 | slice28. slice96 first holds slice74 & slice84, which is added into
    // slice112. It then holds slice74 & ~slice84, which feeds slice111 = slice99 ^ (slice20 |
    // slice96) and, through slice125, the slice43 update.
    this.state.slice84 = this.state.slice52 | this.state.slice28;
    this.state.slice96 = this.state.slice74 & this.state.slice84;
    this.state.slice112 = this.state.slice96 ^ this.state.slice112;
    this.state.slice96 = this.state.slice74 & ~this.state.slice84;
    this.state.slice111 = this.state.slice20 | this.state.slice96;
    this.state.slice111 = this.state.slice99 ^ this.state.slice111;
    this.state.slice103 = this.state.slice111 ^ this.state.slice103;
    // slice111 = slice84 & ~slice28 reduces to slice52 & ~slice28. Trace: slice52=1, slice28=0
    // gives 1; slice28=1 gives 0.
    this.state.slice111 = this.state.slice84 & ~this.state.slice28;
    this.state.slice97 = this.state.slice111 ^ this.state.slice97;
    this.state.slice146 = this.state.slice97 ^ this.state.slice146;
    this.state.slice146 = this.state.slice44 & ~this.state.slice146;
    this.state.slice146 = this.state.slice112 ^ this.state.slice146;
    this.state.slice104 = this.state.slice111 ^ this.state.slice104;
    this.state.slice104 = this.state.slice20 & ~this.state.slice104;
    // slice39 gains slice160 ^ (slice52 & slice162). The steps that follow split the new slice39
    // against slice47 and slice23, feeding slice151, slice93 and several scratch words.
    this.state.slice162 = this.state.slice52 & this.state.slice162;
    this.state.slice162 = this.state.slice160 ^ this.state.slice162;
    this.state.slice39 = this.state.slice162 ^ this.state.slice39;
    this.state.slice162 = this.state.slice39 & ~this.state.slice47;
    this.state.slice160 = this.state.slice162 & ~this.state.slice23;
    this.state.slice162 = this.state.slice162 ^ this.state.slice23;
    // slice97 = slice39 & ~(slice47 & slice39), which is slice39 & ~slice47, and it goes into
    // slice151. slice158 = slice112 ^ (slice112 & ~slice23) is slice112 & slice23, that is slice47
    // & slice39 & slice23.
    this.state.slice112 = this.state.slice47 & this.state.slice39;
    this.state.slice97 = this.state.slice39 & ~this.state.slice112;
    this.state.slice151 = this.state.slice97 ^ this.state.slice151;
    this.state.slice97 = this.state.slice112 ^ this.state.slice23;
    this.state.slice158 = this.state.slice112 & ~this.state.slice23;
    this.state.slice158 = this.state.slice112 ^ this.state.slice158;
    this.state.slice112 = this.state.slice23 | this.state.slice39;
    this.state.slice112 = this.state.slice47 ^ this.state.slice112;
    // slice160 ends as (slice47 & ~slice39) ^ (slice39 & ~slice47 & ~slice23). slice136 = slice39
    // ^ (slice39 & ~slice23) is slice39 & slice23. Trace: slice39=1, slice47=0, slice23=0 gives
    // slice162=1, slice160=1 and slice136=0.
    this.state.slice136 = this.state.slice47 & ~this.state.slice39;
    this.state.slice160 = this.state.slice136 ^ this.state.slice160;
    this.state.slice136 = this.state.slice39 & ~this.state.slice23;
    this.state.slice136 = this.state.slice39 ^ this.state.slice136;
    // slice125 holds slice47 ^ slice39 only briefly. slice133 and slice149 are taken from it
    // before it is reused.
    this.state.slice125 = this.state.slice47 ^ this.state.slice39;
    this.state.slice133 = this.state.slice125 & ~this.state.slice23;
    this.state.slice131 = this.state.slice39 | this.state.slice47;
    this.state.slice93 = this.state.slice131 ^ this.state.slice93;
    this.state.slice135 = this.state.slice131 & ~this.state.slice23;
    this.state.slice135 = this.state.slice39 ^ this.state.slice135;
    this.state.slice133 = this.state.slice131 ^ this.state.slice133;
    this.state.slice131 = this.state.slice23 | this.state.slice39;
    this.state.slice149 = this.state.slice23 | this.state.slice39;
    this.state.slice149 = this.state.slice125 ^ this.state.slice149;
    // slice125 = slice52 ^ (slice74 & ~slice52), which is slice52 | slice74. slice130 = slice125 ^
    // (slice20 & slice125) is slice125 & ~slice20.
    this.state.slice125 = this.state.slice74 & ~this.state.slice52;
    this.state.slice125 = this.state.slice52 ^ this.state.slice125;
    this.state.slice104 = this.state.slice125 ^ this.state.slice104;
    this.state.slice130 = this.state.slice20 & this.state.slice125;
    this.state.slice130 = this.state.slice125 ^ this.state.slice130;
    // slice125 runs through slice20, slice96, slice44, slice104 and slice36 and ends as slice146 ^
    // (slice36 & ...). The result is XORed into slice43. slice36 still has its entry value here.
    this.state.slice125 = this.state.slice125 | this.state.slice20;
    this.state.slice125 = this.state.slice96 ^ this.state.slice125;
    this.state.slice125 = this.state.slice44 & ~this.state.slice125;
    this.state.slice125 = this.state.slice104 ^ this.state.slice125;
    this.state.slice125 = this.state.slice36 & this.state.slice125;
    this.state.slice125 = this.state.slice146 ^ this.state.slice125;
    this.state.slice43 = this.state.slice125 ^ this.state.slice43;
    // slice113 becomes slice43 | slice35 | slice27, using the new slice43.
    this.state.slice113 = this.state.slice43 | this.state.slice113;
    // slice25 gains slice143 ^ (slice52 & ~slice85). slice85 and slice143 are then reused for
    // combinations of slice25 with slice47, slice71 and slice79. slice143 = slice85 ^ (slice85 &
    // ~slice71) equals slice85 & slice71.
    this.state.slice85 = this.state.slice52 & ~this.state.slice85;
    this.state.slice85 = this.state.slice143 ^ this.state.slice85;
    this.state.slice25 = this.state.slice85 ^ this.state.slice25;
    this.state.slice85 = this.state.slice47 & this.state.slice25;
    this.state.slice143 = this.state.slice85 & ~this.state.slice71;
    this.state.slice143 = this.state.slice85 ^ this.state.slice143;
    this.state.slice85 = this.state.slice79 & this.state.slice25;
    // slice125 and slice146 both get slice71 | slice25. slice125 then has slice47 & ~slice25
    // added, while slice146 is kept until slice86 is added to it.
    this.state.slice125 = this.state.slice71 | this.state.slice25;
    this.state.slice146 = this.state.slice71 | this.state.slice25;
    this.state.slice104 = this.state.slice47 & ~this.state.slice25;
    this.state.slice125 = this.state.slice104 ^ this.state.slice125;
    this.state.slice104 = this.state.slice47 & this.state.slice25;
    this.state.slice96 = this.state.slice25 & ~this.state.slice71;
    // slice159 = slice74 & ~slice52 starts two chains. One is slice118 = slice36 & ~(slice130 ^
    // (slice44 & (slice52 ^ (slice20 & ~slice159)))). The other, longer chain ends by XORing
    // slice103 ^ (slice36 & ...) into slice57.
    this.state.slice159 = this.state.slice74 & ~this.state.slice52;
    this.state.slice118 = this.state.slice20 & ~this.state.slice159;
    this.state.slice118 = this.state.slice52 ^ this.state.slice118;
    this.state.slice118 = this.state.slice44 & this.state.slice118;
    this.state.slice118 = this.state.slice130 ^ this.state.slice118;
    this.state.slice118 = this.state.slice36 & ~this.state.slice118;
    this.state.slice159 = this.state.slice159 & ~this.state.slice20;
    this.state.slice159 = this.state.slice121 ^ this.state.slice159;
    this.state.slice159 = this.state.slice44 & ~this.state.slice159;
    this.state.slice159 = this.state.slice31 ^ this.state.slice159;
    this.state.slice159 = this.state.slice36 & this.state.slice159;
    this.state.slice159 = this.state.slice103 ^ this.state.slice159;
    this.state.slice57 = this.state.slice159 ^ this.state.slice57;
    // slice159 and slice103 are reused for slice73 ^ slice57 and for its bits outside slice81.
    // slice103 is extended later, once slice19 is known.
    this.state.slice159 = this.state.slice73 ^ this.state.slice57;
    this.state.slice103 = this.state.slice159 & ~this.state.slice81;
    // Combinations of the new slice57 with slice25, slice79 and slice41 are stored in slice31,
    // slice117, slice120, slice124, slice85 and the scratch words slice161 to slice175. None of
    // the scratch words is written again before slice33 is updated, after which they are consumed.
    this.state.slice31 = this.state.slice79 & this.state.slice57;
    this.state.slice121 = this.state.slice25 ^ this.state.slice57;
    this.state.slice130 = this.state.slice121 ^ this.state.slice79;
    this.state.slice117 = this.state.slice79 & ~this.state.slice121;
    this.state.slice117 = this.state.slice25 ^ this.state.slice117;
    // slice138 = slice57 | slice73 and slice163 = slice81 | slice57 stay unchanged until the
    // slice19 block near the end reads them.
    this.state.slice138 = this.state.slice57 | this.state.slice73;
    this.state.slice163 = this.state.slice81 | this.state.slice57;
    // slice161 = slice57 & ~slice25. slice31 becomes slice161 ^ (slice79 & slice57), and slice161
    // itself is read again after slice33 is set.
    this.state.slice161 = this.state.slice57 & ~this.state.slice25;
    this.state.slice31 = this.state.slice161 ^ this.state.slice31;
    this.state.slice120 = this.state.slice79 & this.state.slice161;
    this.state.slice120 = this.state.slice57 ^ this.state.slice120;
    this.state.slice124 = this.state.slice79 & ~this.state.slice161;
    this.state.slice124 = this.state.slice25 ^ this.state.slice124;
    this.state.slice124 = this.state.slice41 & this.state.slice124;
    // slice164 = slice57 & ~(slice57 & ~slice25) is slice57 & slice25. It is read once for
    // slice121, then replaced by slice41 & slice57 & ~slice79.
    this.state.slice164 = this.state.slice57 & ~this.state.slice161;
    this.state.slice165 = this.state.slice25 & this.state.slice57;
    this.state.slice165 = this.state.slice79 & this.state.slice165;
    this.state.slice166 = this.state.slice25 & ~this.state.slice57;
    this.state.slice167 = this.state.slice79 & ~this.state.slice166;
    this.state.slice167 = this.state.slice121 ^ this.state.slice167;
    this.state.slice168 = this.state.slice79 & ~this.state.slice166;
    this.state.slice169 = this.state.slice57 | this.state.slice166;
    this.state.slice170 = this.state.slice79 & this.state.slice169;
    this.state.slice169 = this.state.slice79 & this.state.slice169;
    this.state.slice169 = this.state.slice161 ^ this.state.slice169;
    this.state.slice169 = this.state.slice41 & this.state.slice169;
    this.state.slice171 = this.state.slice79 & this.state.slice166;
    this.state.slice171 = this.state.slice41 & ~this.state.slice171;
    this.state.slice172 = this.state.slice79 & this.state.slice166;
    this.state.slice172 = this.state.slice166 ^ this.state.slice172;
    this.state.slice172 = this.state.slice41 & ~this.state.slice172;
    // slice173 = slice166 ^ (slice79 & ~slice166) is slice166 | slice79, and slice172 is slice41 &
    // ~(slice166 & ~slice79). Trace: slice166=0, slice79=1 gives slice173=1 and slice172 equal to
    // slice41.
    this.state.slice173 = this.state.slice79 & ~this.state.slice166;
    this.state.slice173 = this.state.slice166 ^ this.state.slice173;
    this.state.slice174 = this.state.slice79 & this.state.slice166;
    this.state.slice174 = this.state.slice121 ^ this.state.slice174;
    this.state.slice121 = this.state.slice79 & this.state.slice166;
    this.state.slice121 = this.state.slice164 ^ this.state.slice121;
    this.state.slice164 = this.state.slice79 & this.state.slice57;
    this.state.slice164 = this.state.slice57 ^ this.state.slice164;
    this.state.slice164 = this.state.slice41 & this.state.slice164;
    this.state.slice175 = this.state.slice25 | this.state.slice57;
    this.state.slice168 = this.state.slice175 ^ this.state.slice168;
    this.state.slice175 = this.state.slice79 & ~this.state.slice175;
    this.state.slice175 = this.state.slice57 ^ this.state.slice175;
    // slice75 gains slice114 ^ (slice91 & slice52). The new slice75, split by slice53 and slice45
    // and gated by slice21, fills the words that produce slice54, slice18 and slice32.
    this.state.slice91 = this.state.slice91 & this.state.slice52;
    this.state.slice91 = this.state.slice114 ^ this.state.slice91;
    this.state.slice75 = this.state.slice91 ^ this.state.slice75;
    // slice98 becomes slice94 ^ (slice75 | slice98). Here slice98 was slice59 | slice150 and
    // slice94 came from the slice59 block. slice98 is finished further on, in the slice123 chain.
    this.state.slice98 = this.state.slice75 | this.state.slice98;
    this.state.slice98 = this.state.slice94 ^ this.state.slice98;
    // slice114 = slice91 ^ (slice91 & ~slice45) is slice91 & slice45, that is slice75 & ~slice53 &
    // slice45. slice91 is then rebuilt as slice21 & ~(slice75 ^ (slice45 | slice91)).
    this.state.slice91 = this.state.slice75 & ~this.state.slice53;
    this.state.slice114 = this.state.slice91 & ~this.state.slice45;
    this.state.slice114 = this.state.slice91 ^ this.state.slice114;
    this.state.slice176 = this.state.slice114 | this.state.slice21;
    this.state.slice91 = this.state.slice45 | this.state.slice91;
    this.state.slice91 = this.state.slice75 ^ this.state.slice91;
    this.state.slice91 = this.state.slice21 & ~this.state.slice91;
    // slice110 becomes slice86 ^ (slice21 & (slice87 ^ (slice75 & ~slice110))), where slice86 is
    // itself slice94 ^ (slice75 & ~slice86). slice110 is read in the form the slice59 block gave
    // it, slice67 & ~slice59.
    this.state.slice110 = this.state.slice75 & ~this.state.slice110;
    this.state.slice110 = this.state.slice87 ^ this.state.slice110;
    this.state.slice110 = this.state.slice21 & this.state.slice110;
    this.state.slice86 = this.state.slice75 & ~this.state.slice86;
    this.state.slice86 = this.state.slice94 ^ this.state.slice86;
    this.state.slice110 = this.state.slice86 ^ this.state.slice110;
    // slice87 becomes slice132 ^ (slice75 & ~slice67) ^ slice21. Unlike most results here, slice21
    // enters by XOR rather than as a mask.
    this.state.slice87 = this.state.slice75 & ~this.state.slice67;
    this.state.slice87 = this.state.slice132 ^ this.state.slice87;
    this.state.slice87 = this.state.slice87 ^ this.state.slice21;
    // slice177 splits slice153 by slice75. slice153 is read for slice177 before being narrowed to
    // slice127 ^ (slice75 & slice153).
    this.state.slice177 = this.state.slice153 & ~this.state.slice75;
    this.state.slice177 = this.state.slice106 ^ this.state.slice177;
    this.state.slice153 = this.state.slice75 & this.state.slice153;
    this.state.slice153 = this.state.slice127 ^ this.state.slice153;
    // slice134 becomes slice177 ^ (slice21 | (slice109 ^ (slice134 & slice75))). Where slice21 is
    // 1 the OR is 1, and slice134 reduces to ~slice177.
    this.state.slice134 = this.state.slice134 & this.state.slice75;
    this.state.slice134 = this.state.slice109 ^ this.state.slice134;
    this.state.slice134 = this.state.slice21 | this.state.slice134;
    this.state.slice134 = this.state.slice177 ^ this.state.slice134;
    this.state.slice106 = this.state.slice75 & this.state.slice106;
    this.state.slice106 = this.state.slice129 ^ this.state.slice106;
    this.state.slice106 = this.state.slice106 & ~this.state.slice21;
    this.state.slice129 = this.state.slice75 | this.state.slice21;
    this.state.slice129 = this.state.slice114 ^ this.state.slice129;
    // slice150 becomes slice43 | (slice153 ^ (slice21 | (slice150 & slice75))), and slice110 ^
    // slice150 is XORed into slice54. slice54 was read earlier with its entry value and is read
    // again below with this new one.
    this.state.slice150 = this.state.slice150 & this.state.slice75;
    this.state.slice150 = this.state.slice21 | this.state.slice150;
    this.state.slice150 = this.state.slice153 ^ this.state.slice150;
    this.state.slice150 = this.state.slice43 | this.state.slice150;
    this.state.slice150 = this.state.slice110 ^ this.state.slice150;
    this.state.slice54 = this.state.slice150 ^ this.state.slice54;
    // slice150 now holds slice53 & slice75. slice110, slice153, slice177 and slice114 each start
    // as slice150 & ~slice45 and are then extended separately.
    this.state.slice150 = this.state.slice53 & this.state.slice75;
    this.state.slice110 = this.state.slice150 & ~this.state.slice45;
    this.state.slice153 = this.state.slice150 & ~this.state.slice45;
    this.state.slice177 = this.state.slice150 & ~this.state.slice45;
    this.state.slice177 = this.state.slice177 & ~this.state.slice21;
    this.state.slice177 = this.state.slice114 ^ this.state.slice177;
    this.state.slice114 = this.state.slice150 & ~this.state.slice45;
    // slice109 = slice75 ^ slice53. slice178 and slice179 are derived from it, and slice91 absorbs
    // slice179 = slice109 ^ slice45.
    this.state.slice109 = this.state.slice75 ^ this.state.slice53;
    this.state.slice110 = this.state.slice109 ^ this.state.slice110;
    this.state.slice110 = this.state.slice21 & this.state.slice110;
    this.state.slice178 = this.state.slice109 & ~this.state.slice45;
    this.state.slice179 = this.state.slice109 ^ this.state.slice45;
    this.state.slice91 = this.state.slice179 ^ this.state.slice91;
    // slice126 is read in its slice59-block form, slice67 & slice59, before being rebuilt. It ends
    // as ~slice43 & (slice179 ^ (slice21 | (slice100 ^ (slice126 & slice75)))). That value, plus
    // slice102, is later XORed into slice18.
    this.state.slice179 = this.state.slice126 & this.state.slice75;
    this.state.slice179 = this.state.slice127 ^ this.state.slice179;
    this.state.slice126 = this.state.slice126 & this.state.slice75;
    this.state.slice126 = this.state.slice100 ^ this.state.slice126;
    this.state.slice126 = this.state.slice126 | this.state.slice21;
    this.state.slice126 = this.state.slice179 ^ this.state.slice126;
    this.state.slice126 = this.state.slice126 & ~this.state.slice43;
    // slice179 = slice53 & ~slice75, and slice100 = slice53 & ~slice179 reduces to slice53 &
    // slice75. Trace: slice53=1, slice75=0 gives slice179=1 and slice100=0.
    this.state.slice179 = this.state.slice53 & ~this.state.slice75;
    this.state.slice100 = this.state.slice53 & ~this.state.slice179;
    this.state.slice155 = this.state.slice100 ^ this.state.slice155;
    // slice153 = slice100 ^ (slice53 & slice75 & ~slice45) reduces to slice53 & slice75 & slice45.
    // slice127 takes slice21 & ~slice153, and slice152 absorbs slice153, before slice153 is
    // reused.
    this.state.slice153 = this.state.slice100 ^ this.state.slice153;
    this.state.slice127 = this.state.slice21 & ~this.state.slice153;
    this.state.slice152 = this.state.slice153 ^ this.state.slice152;
    // slice153 is rebuilt twice from slice45 | slice100. First it becomes slice109 ^ that value,
    // which is added into slice110. Then it becomes slice155 ^ (slice21 & ~(slice53 ^ that
    // value)).
    this.state.slice153 = this.state.slice45 | this.state.slice100;
    this.state.slice153 = this.state.slice109 ^ this.state.slice153;
    this.state.slice110 = this.state.slice153 ^ this.state.slice110;
    this.state.slice153 = this.state.slice45 | this.state.slice100;
    this.state.slice153 = this.state.slice53 ^ this.state.slice153;
    this.state.slice153 = this.state.slice21 & ~this.state.slice153;
    this.state.slice153 = this.state.slice155 ^ this.state.slice153;
    // slice100 = slice150 ^ (slice45 | slice100). Since slice150 and slice100 both equal slice53 &
    // slice75 here, this is slice45 & ~(slice53 & slice75). Trace: all three set gives 1 ^ 1 = 0.
    // The result is added into slice101.
    this.state.slice100 = this.state.slice45 | this.state.slice100;
    this.state.slice100 = this.state.slice150 ^ this.state.slice100;
    this.state.slice101 = this.state.slice100 ^ this.state.slice101;
    // slice150 becomes slice53 ^ (slice179 & ~slice45). slice155 = slice53 ^ (slice21 | slice150)
    // is read from it before slice150 is narrowed to slice21 & slice150.
    this.state.slice150 = this.state.slice179 & ~this.state.slice45;
    this.state.slice150 = this.state.slice53 ^ this.state.slice150;
    this.state.slice155 = this.state.slice21 | this.state.slice150;
    this.state.slice155 = this.state.slice53 ^ this.state.slice155;
    this.state.slice150 = this.state.slice21 & this.state.slice150;
    // slice180 first holds slice179 ^ slice45, which goes into slice88, and then slice109 ^
    // (slice45 | slice179). slice109 = slice29 | (slice21 & slice180) reads the updated slice29.
    this.state.slice180 = this.state.slice179 ^ this.state.slice45;
    this.state.slice88 = this.state.slice180 ^ this.state.slice88;
    this.state.slice180 = this.state.slice45 | this.state.slice179;
    this.state.slice180 = this.state.slice109 ^ this.state.slice180;
    this.state.slice109 = this.state.slice21 & this.state.slice180;
    this.state.slice109 = this.state.slice29 | this.state.slice109;
    this.state.slice150 = this.state.slice180 ^ this.state.slice150;
    // slice102 becomes slice86 ^ ((slice132 ^ (slice75 | slice102)) & ~slice21), and it is added
    // to slice126 before the XOR into slice18.
    this.state.slice102 = this.state.slice75 | this.state.slice102;
    this.state.slice102 = this.state.slice132 ^ this.state.slice102;
    this.state.slice102 = this.state.slice102 & ~this.state.slice21;
    this.state.slice102 = this.state.slice86 ^ this.state.slice102;
    this.state.slice126 = this.state.slice102 ^ this.state.slice126;
    // slice18 changes here. Its earlier reads, in the slice80 block, saw the entry value.
    this.state.slice18 = this.state.slice126 ^ this.state.slice18;
    // slice126 becomes slice179 ^ (slice45 | slice75). slice179 = slice75 | slice53 then feeds
    // slice114, slice127, slice176 and slice178 before becoming slice126 ^ (slice21 & ~slice179).
    this.state.slice126 = this.state.slice45 | this.state.slice75;
    this.state.slice126 = this.state.slice179 ^ this.state.slice126;
    this.state.slice179 = this.state.slice75 | this.state.slice53;
    this.state.slice114 = this.state.slice179 ^ this.state.slice114;
    this.state.slice127 = this.state.slice114 ^ this.state.slice127;
    this.state.slice176 = this.state.slice179 ^ this.state.slice176;
    this.state.slice178 = this.state.slice179 ^ this.state.slice178;
    this.state.slice178 = this.state.slice21 & ~this.state.slice178;
    this.state.slice178 = this.state.slice100 ^ this.state.slice178;
    this.state.slice179 = this.state.slice21 & ~this.state.slice179;
    this.state.slice179 = this.state.slice126 ^ this.state.slice179;
    // slice89 & slice75 plus slice106 (derived from slice129 and masked by ~slice21) is ORed with
    // slice43 and added to slice87, and the total is XORed into slice32. The read of slice32 at
    // the start of the method saw its entry value.
    this.state.slice89 = this.state.slice89 & this.state.slice75;
    this.state.slice106 = this.state.slice89 ^ this.state.slice106;
    this.state.slice106 = this.state.slice43 | this.state.slice106;
    this.state.slice106 = this.state.slice87 ^ this.state.slice106;
    this.state.slice32 = this.state.slice106 ^ this.state.slice32;
    // Builds slice123 = slice36 ^ slice134 ^ (~slice43 & (slice98 ^ (~slice21 & (slice94 ^
    // (slice123 & ~slice75))))), with slice36 still at its entry value.
    this.state.slice123 = this.state.slice123 & ~this.state.slice75;
    this.state.slice123 = this.state.slice94 ^ this.state.slice123;
    this.state.slice123 = this.state.slice123 & ~this.state.slice21;
    this.state.slice123 = this.state.slice98 ^ this.state.slice123;
    this.state.slice123 = this.state.slice123 & ~this.state.slice43;
    this.state.slice123 = this.state.slice134 ^ this.state.slice123;
    this.state.slice123 = this.state.slice123 ^ this.state.slice36;
    // slice134 = slice28 & slice52, and slice98 = slice28 & ~slice134, which is slice28 &
    // ~slice52. slice98 is then nested under slice74, slice111, slice20 and slice44.
    this.state.slice134 = this.state.slice28 & this.state.slice52;
    this.state.slice98 = this.state.slice28 & ~this.state.slice134;
    this.state.slice98 = this.state.slice74 & ~this.state.slice98;
    this.state.slice98 = this.state.slice111 ^ this.state.slice98;
    this.state.slice98 = this.state.slice20 & ~this.state.slice98;
    this.state.slice98 = this.state.slice44 & ~this.state.slice98;
    // slice145 becomes slice52 ^ (slice20 | (slice134 ^ slice145)) and is added to slice116.
    // slice116 = slice36 & ~slice116 is the last read of the entry value of slice36.
    this.state.slice145 = this.state.slice134 ^ this.state.slice145;
    this.state.slice145 = this.state.slice20 | this.state.slice145;
    this.state.slice145 = this.state.slice52 ^ this.state.slice145;
    this.state.slice116 = this.state.slice145 ^ this.state.slice116;
    this.state.slice116 = this.state.slice36 & ~this.state.slice116;
    // slice36 is overwritten here as scratch holding slice99 ^ (slice20 & ~(slice74 & ~slice134)),
    // with slice99 now slice52 ^ slice28 ^ slice74.
    this.state.slice36 = this.state.slice74 & ~this.state.slice134;
    this.state.slice36 = this.state.slice20 & ~this.state.slice36;
    this.state.slice36 = this.state.slice99 ^ this.state.slice36;
    // slice63 gains slice118 ^ slice98 ^ slice36. The new slice63 is then split against slice25,
    // slice47 and slice71.
    this.state.slice98 = this.state.slice36 ^ this.state.slice98;
    this.state.slice118 = this.state.slice98 ^ this.state.slice118;
    this.state.slice63 = this.state.slice118 ^ this.state.slice63;
    // slice118 = slice25 & ~slice63. slice98, slice99, slice87 and slice36 start from it combined
    // with slice47, and slice36 is also masked by ~slice71.
    this.state.slice118 = this.state.slice25 & ~this.state.slice63;
    this.state.slice98 = this.state.slice47 & this.state.slice118;
    this.state.slice36 = this.state.slice47 & ~this.state.slice118;
    this.state.slice36 = this.state.slice36 & ~this.state.slice71;
    this.state.slice99 = this.state.slice47 & this.state.slice118;
    this.state.slice92 = this.state.slice99 ^ this.state.slice92;
    // slice145 = slice25 & ~slice118 reduces to slice25 & slice63. Trace: slice25=1, slice63=1
    // gives slice118=0 and slice145=1. slice94 = slice145 ^ (slice71 | slice145) is slice71 &
    // ~slice145.
    this.state.slice145 = this.state.slice25 & ~this.state.slice118;
    this.state.slice111 = this.state.slice47 & ~this.state.slice145;
    this.state.slice96 = this.state.slice145 ^ this.state.slice96;
    this.state.slice94 = this.state.slice71 | this.state.slice145;
    this.state.slice94 = this.state.slice145 ^ this.state.slice94;
    this.state.slice106 = this.state.slice145 & ~this.state.slice71;
    this.state.slice145 = this.state.slice47 & ~this.state.slice145;
    this.state.slice87 = this.state.slice47 & ~this.state.slice118;
    this.state.slice104 = this.state.slice118 ^ this.state.slice104;
    this.state.slice89 = this.state.slice104 & ~this.state.slice71;
    // slice126 = slice63 ^ slice25. slice145 passes through slice126 into slice106 and is then
    // reused as slice47 & ~slice126.
    this.state.slice126 = this.state.slice63 ^ this.state.slice25;
    this.state.slice145 = this.state.slice126 ^ this.state.slice145;
    this.state.slice106 = this.state.slice145 ^ this.state.slice106;
    this.state.slice145 = this.state.slice47 & ~this.state.slice126;
    // slice100 becomes slice126 ^ (slice47 & slice63) ^ slice71; slice71 enters here by XOR, not
    // as a mask.
    this.state.slice100 = this.state.slice47 & this.state.slice63;
    this.state.slice100 = this.state.slice126 ^ this.state.slice100;
    this.state.slice100 = this.state.slice100 ^ this.state.slice71;
    // slice114 = slice63 & slice25 is read for slice102 and slice111 before being narrowed to
    // slice47 & slice114.
    this.state.slice114 = this.state.slice63 & this.state.slice25;
    this.state.slice102 = this.state.slice47 & this.state.slice114;
    this.state.slice111 = this.state.slice114 ^ this.state.slice111;
    this.state.slice111 = this.state.slice111 & ~this.state.slice71;
    this.state.slice111 = this.state.slice99 ^ this.state.slice111;
    this.state.slice114 = this.state.slice47 & this.state.slice114;
    // slice99 = slice25 | slice63. slice102 becomes slice104 ^ (slice71 & ~(slice99 ^ slice102)),
    // where slice104 holds slice118 ^ (slice47 & slice25).
    this.state.slice99 = this.state.slice25 | this.state.slice63;
    this.state.slice98 = this.state.slice99 ^ this.state.slice98;
    this.state.slice102 = this.state.slice99 ^ this.state.slice102;
    this.state.slice102 = this.state.slice71 & ~this.state.slice102;
    this.state.slice102 = this.state.slice104 ^ this.state.slice102;
    this.state.slice104 = this.state.slice47 & ~this.state.slice99;
    // slice86 = slice63 & ~slice25. slice132 is built twice from slice47 & slice86: first added to
    // slice126 and into slice36, then added to slice99 and masked by slice71.
    this.state.slice86 = this.state.slice63 & ~this.state.slice25;
    this.state.slice132 = this.state.slice47 & this.state.slice86;
    this.state.slice132 = this.state.slice126 ^ this.state.slice132;
    this.state.slice36 = this.state.slice132 ^ this.state.slice36;
    this.state.slice132 = this.state.slice47 & this.state.slice86;
    this.state.slice132 = this.state.slice99 ^ this.state.slice132;
    this.state.slice132 = this.state.slice71 & ~this.state.slice132;
    // slice99 = slice25 | slice86 reduces to slice25 | slice63, and it is added into slice145,
    // slice104 and slice87.
    this.state.slice99 = this.state.slice25 | this.state.slice86;
    this.state.slice145 = this.state.slice99 ^ this.state.slice145;
    this.state.slice89 = this.state.slice145 ^ this.state.slice89;
    this.state.slice104 = this.state.slice99 ^ this.state.slice104;
    this.state.slice145 = this.state.slice104 & ~this.state.slice71;
    this.state.slice145 = this.state.slice98 ^ this.state.slice145;
    this.state.slice132 = this.state.slice104 ^ this.state.slice132;
    this.state.slice87 = this.state.slice99 ^ this.state.slice87;
    this.state.slice87 = this.state.slice87 & ~this.state.slice71;
    this.state.slice87 = this.state.slice114 ^ this.state.slice87;
    // slice86 becomes slice118 ^ (slice47 & ~slice86), and slice146 (slice71 | slice25 until now)
    // absorbs it.
    this.state.slice86 = this.state.slice47 & ~this.state.slice86;
    this.state.slice86 = this.state.slice118 ^ this.state.slice86;
    this.state.slice146 = this.state.slice86 ^ this.state.slice146;
    // slice134 becomes slice84 ^ (slice74 & ~slice134), with slice84 equal to slice52 | slice28.
    // The chain through slice154, slice107 and slice116 is XORed into slice61.
    this.state.slice134 = this.state.slice74 & ~this.state.slice134;
    this.state.slice134 = this.state.slice84 ^ this.state.slice134;
    this.state.slice154 = this.state.slice134 ^ this.state.slice154;
    this.state.slice107 = this.state.slice154 ^ this.state.slice107;
    this.state.slice116 = this.state.slice107 ^ this.state.slice116;
    this.state.slice61 = this.state.slice116 ^ this.state.slice61;
    // The new slice61 is combined with words prepared right after the slice23 update (slice95,
    // slice137, slice157, slice90, slice119, slice105) and with slice23, slice69, slice45 and
    // slice53. Trace: slice61=1, slice95=1 gives slice116 = slice45 | 1 = 1.
    this.state.slice116 = this.state.slice61 & this.state.slice95;
    this.state.slice116 = this.state.slice45 | this.state.slice116;
    this.state.slice107 = this.state.slice61 & this.state.slice95;
    this.state.slice107 = this.state.slice105 ^ this.state.slice107;
    this.state.slice154 = this.state.slice61 & ~this.state.slice137;
    this.state.slice154 = this.state.slice154 & ~this.state.slice45;
    this.state.slice134 = this.state.slice61 & this.state.slice23;
    this.state.slice134 = this.state.slice69 ^ this.state.slice134;
    this.state.slice134 = this.state.slice134 & ~this.state.slice45;
    this.state.slice84 = this.state.slice61 & ~this.state.slice90;
    this.state.slice84 = this.state.slice23 ^ this.state.slice84;
    this.state.slice118 = this.state.slice61 & this.state.slice157;
    this.state.slice118 = this.state.slice118 & ~this.state.slice45;
    this.state.slice118 = this.state.slice107 ^ this.state.slice118;
    this.state.slice118 = this.state.slice118 | this.state.slice53;
    this.state.slice107 = this.state.slice61 & this.state.slice157;
    this.state.slice107 = this.state.slice105 ^ this.state.slice107;
    this.state.slice107 = this.state.slice45 & ~this.state.slice107;
    this.state.slice90 = this.state.slice61 & ~this.state.slice90;
    this.state.slice90 = this.state.slice95 ^ this.state.slice90;
    this.state.slice114 = this.state.slice61 & ~this.state.slice157;
    this.state.slice119 = this.state.slice61 & ~this.state.slice119;
    this.state.slice119 = this.state.slice23 ^ this.state.slice119;
    this.state.slice119 = this.state.slice45 | this.state.slice119;
    this.state.slice119 = this.state.slice69 ^ this.state.slice119;
    this.state.slice119 = this.state.slice119 & ~this.state.slice53;
    this.state.slice99 = this.state.slice61 & this.state.slice23;
    this.state.slice99 = this.state.slice137 ^ this.state.slice99;
    this.state.slice104 = this.state.slice45 & ~this.state.slice99;
    this.state.slice99 = this.state.slice45 & this.state.slice99;
    // slice105 absorbs slice61 in place. slice99, slice98 and slice126 are read after that, so
    // they see slice105 ^ slice61.
    this.state.slice105 = this.state.slice105 ^ this.state.slice61;
    this.state.slice99 = this.state.slice105 ^ this.state.slice99;
    this.state.slice98 = this.state.slice105 & ~this.state.slice45;
    this.state.slice126 = this.state.slice45 | this.state.slice105;
    this.state.slice126 = this.state.slice84 ^ this.state.slice126;
    // slice84 = slice61 & slice137 is read for slice180 before being rebuilt as (slice69 ^
    // (slice84 & ~slice45)) & ~slice53.
    this.state.slice84 = this.state.slice61 & this.state.slice137;
    this.state.slice180 = this.state.slice84 & ~this.state.slice45;
    this.state.slice180 = this.state.slice114 ^ this.state.slice180;
    // The OR uses the slice77 set after the slice80 block, not its entry value.
    this.state.slice180 = this.state.slice77 | this.state.slice180;
    this.state.slice84 = this.state.slice84 & ~this.state.slice45;
    this.state.slice84 = this.state.slice69 ^ this.state.slice84;
    this.state.slice84 = this.state.slice84 & ~this.state.slice53;
    // slice137 becomes slice95 ^ (slice61 & slice137) and feeds slice95, slice116 and slice107.
    // slice38 then gains slice180 ^ slice118 ^ slice116 ^ slice137, each as it stands just before
    // that XOR.
    this.state.slice137 = this.state.slice61 & this.state.slice137;
    this.state.slice137 = this.state.slice95 ^ this.state.slice137;
    this.state.slice95 = this.state.slice137 & ~this.state.slice45;
    this.state.slice95 = this.state.slice105 ^ this.state.slice95;
    this.state.slice84 = this.state.slice95 ^ this.state.slice84;
    this.state.slice116 = this.state.slice137 ^ this.state.slice116;
    this.state.slice118 = this.state.slice116 ^ this.state.slice118;
    this.state.slice180 = this.state.slice118 ^ this.state.slice180;
    this.state.slice38 = this.state.slice180 ^ this.state.slice38;
    // slice180, slice118 and slice116 are reused at once to split slice54 by the new slice38.
    this.state.slice180 = this.state.slice54 & ~this.state.slice38;
    this.state.slice118 = this.state.slice54 & this.state.slice38;
    this.state.slice116 = this.state.slice54 & ~this.state.slice38;
    // slice107 becomes slice99 ^ (slice53 | (slice137 ^ slice107)) and is later added into
    // slice24.
    this.state.slice107 = this.state.slice137 ^ this.state.slice107;
    this.state.slice107 = this.state.slice53 | this.state.slice107;
    this.state.slice107 = this.state.slice99 ^ this.state.slice107;
    // slice119 becomes (slice23 ^ (slice61 & slice69)) ^ slice128 ^ slice119, where slice128 was
    // slice45 | slice105. slice128 is then reused for slice157 ^ slice61.
    this.state.slice99 = this.state.slice61 & this.state.slice69;
    this.state.slice99 = this.state.slice23 ^ this.state.slice99;
    this.state.slice128 = this.state.slice99 ^ this.state.slice128;
    this.state.slice119 = this.state.slice128 ^ this.state.slice119;
    // slice104 ends as slice74 ^ slice84 ^ (slice77 | (slice154 ^ ((slice128 ^ slice104) &
    // ~slice53))), with slice74 entering by XOR.
    this.state.slice128 = this.state.slice157 ^ this.state.slice61;
    this.state.slice104 = this.state.slice128 ^ this.state.slice104;
    this.state.slice104 = this.state.slice104 & ~this.state.slice53;
    this.state.slice104 = this.state.slice154 ^ this.state.slice104;
    this.state.slice104 = this.state.slice104 | this.state.slice77;
    this.state.slice104 = this.state.slice84 ^ this.state.slice104;
    this.state.slice104 = this.state.slice104 ^ this.state.slice74;
    // slice24 gains slice107 ^ (~slice77 & (slice126 ^ (slice53 | (slice128 ^ slice134)))). All
    // earlier reads of slice24, from the slice93 step on, saw its entry value.
    this.state.slice134 = this.state.slice128 ^ this.state.slice134;
    this.state.slice134 = this.state.slice134 | this.state.slice53;
    this.state.slice134 = this.state.slice126 ^ this.state.slice134;
    this.state.slice134 = this.state.slice134 & ~this.state.slice77;
    this.state.slice134 = this.state.slice107 ^ this.state.slice134;
    this.state.slice24 = this.state.slice134 ^ this.state.slice24;
    // slice98 = slice119 ^ (slice77 | (slice90 ^ (slice53 | (slice98 ^ slice157 ^ (slice61 &
    // ~slice23))))) is XORed into slice64. The entry value of slice64 was used as a mask and as an
    // OR term in the slice80 block.
    this.state.slice134 = this.state.slice61 & ~this.state.slice23;
    this.state.slice134 = this.state.slice157 ^ this.state.slice134;
    this.state.slice98 = this.state.slice134 ^ this.state.slice98;
    this.state.slice98 = this.state.slice98 | this.state.slice53;
    this.state.slice98 = this.state.slice90 ^ this.state.slice98;
    this.state.slice98 = this.state.slice98 | this.state.slice77;
    this.state.slice98 = this.state.slice119 ^ this.state.slice98;
    this.state.slice64 = this.state.slice98 ^ this.state.slice64;
    // slice65 gains slice141 ^ (slice52 & ~slice139), and it is read as a mask near the end of the
    // method.
    this.state.slice139 = this.state.slice52 & ~this.state.slice139;
    this.state.slice139 = this.state.slice141 ^ this.state.slice139;
    this.state.slice65 = this.state.slice139 ^ this.state.slice65;
    // slice147 = slice156 ^ slice147 uses slice156 from the slice52 step, and slice66 absorbs it.
    // slice147 is then reused for slice58 ^ slice66 and combined with slice50, slice20, slice42
    // and slice74.
    this.state.slice147 = this.state.slice156 ^ this.state.slice147;
    this.state.slice66 = this.state.slice147 ^ this.state.slice66;
    this.state.slice147 = this.state.slice58 ^ this.state.slice66;
    // slice156 becomes slice108 ^ (slice20 & slice50 & slice147). slice139 keeps slice50 &
    // slice147 until the slice19 update, and slice82 absorbs slice147 ^ slice50.
    this.state.slice156 = this.state.slice50 & this.state.slice147;
    this.state.slice156 = this.state.slice20 & this.state.slice156;
    this.state.slice156 = this.state.slice108 ^ this.state.slice156;
    this.state.slice139 = this.state.slice50 & this.state.slice147;
    this.state.slice141 = this.state.slice147 ^ this.state.slice50;
    this.state.slice82 = this.state.slice141 ^ this.state.slice82;
    // slice141 becomes ~slice74 & (slice66 ^ (~slice42 & (slice115 ^ (slice20 & ~slice141)))),
    // where slice141 was slice147 ^ slice50. The ~slice42 mask reads the entry value of slice42.
    this.state.slice141 = this.state.slice20 & ~this.state.slice141;
    this.state.slice141 = this.state.slice115 ^ this.state.slice141;
    this.state.slice141 = this.state.slice141 & ~this.state.slice42;
    this.state.slice141 = this.state.slice66 ^ this.state.slice141;
    this.state.slice141 = this.state.slice141 & ~this.state.slice74;
    this.state.slice142 = this.state.slice66 ^ this.state.slice142;
    this.state.slice98 = this.state.slice20 & ~this.state.slice142;
    this.state.slice98 = this.state.slice108 ^ this.state.slice98;
    this.state.slice98 = this.state.slice98 & ~this.state.slice42;
    this.state.slice142 = this.state.slice20 & this.state.slice142;
    this.state.slice108 = this.state.slice50 & ~this.state.slice66;
    // slice119 = slice58 | slice66 is read for slice90 and slice108 before becoming ~slice20 &
    // (slice147 ^ (slice50 & ~slice119)).
    this.state.slice119 = this.state.slice58 | this.state.slice66;
    this.state.slice90 = this.state.slice50 & ~this.state.slice119;
    this.state.slice90 = this.state.slice66 ^ this.state.slice90;
    this.state.slice108 = this.state.slice119 ^ this.state.slice108;
    this.state.slice108 = this.state.slice20 & ~this.state.slice108;
    this.state.slice119 = this.state.slice50 & ~this.state.slice119;
    this.state.slice119 = this.state.slice147 ^ this.state.slice119;
    this.state.slice119 = this.state.slice119 & ~this.state.slice20;
    // slice134 = slice66 & ~slice58, and slice157 = slice66 & ~slice134, which equals slice66 &
    // slice58. Trace: slice66=1, slice58=0 gives slice134=1 and slice157=0.
    this.state.slice134 = this.state.slice66 & ~this.state.slice58;
    this.state.slice157 = this.state.slice66 & ~this.state.slice134;
    this.state.slice107 = this.state.slice50 & ~this.state.slice134;
    this.state.slice107 = this.state.slice58 ^ this.state.slice107;
    this.state.slice107 = this.state.slice20 & ~this.state.slice107;
    this.state.slice107 = this.state.slice90 ^ this.state.slice107;
    this.state.slice107 = this.state.slice107 & ~this.state.slice42;
    // slice90 = slice134 ^ (slice50 & slice134) is slice134 & ~slice50. It feeds slice142 =
    // slice42 | (slice90 ^ slice142).
    this.state.slice90 = this.state.slice50 & this.state.slice134;
    this.state.slice90 = this.state.slice134 ^ this.state.slice90;
    this.state.slice142 = this.state.slice90 ^ this.state.slice142;
    this.state.slice142 = this.state.slice42 | this.state.slice142;
    // slice122 absorbs slice134 first. Then slice108 becomes ~slice74 & (slice156 ^ (~slice42 &
    // (slice122 ^ slice108))).
    this.state.slice122 = this.state.slice134 ^ this.state.slice122;
    this.state.slice108 = this.state.slice122 ^ this.state.slice108;
    this.state.slice108 = this.state.slice108 & ~this.state.slice42;
    this.state.slice108 = this.state.slice156 ^ this.state.slice108;
    this.state.slice108 = this.state.slice108 & ~this.state.slice74;
    // slice134 becomes slice147 ^ (slice50 & ~slice134). slice147 = slice42 & ~(slice115 ^
    // (slice20 & ~slice134)) reads slice115 before slice115 becomes slice58 & ~slice66.
    this.state.slice134 = this.state.slice50 & ~this.state.slice134;
    this.state.slice134 = this.state.slice147 ^ this.state.slice134;
    this.state.slice147 = this.state.slice20 & ~this.state.slice134;
    this.state.slice147 = this.state.slice115 ^ this.state.slice147;
    this.state.slice147 = this.state.slice42 & ~this.state.slice147;
    this.state.slice134 = this.state.slice20 & this.state.slice134;
    // slice156 = ~slice42 & (slice115 ^ (slice20 & slice115)) is ~slice42 & slice115 & ~slice20.
    // slice122 = slice66 | slice115 is kept for slice176 and slice139.
    this.state.slice115 = this.state.slice58 & ~this.state.slice66;
    this.state.slice156 = this.state.slice20 & this.state.slice115;
    this.state.slice156 = this.state.slice115 ^ this.state.slice156;
    this.state.slice156 = this.state.slice156 & ~this.state.slice42;
    this.state.slice122 = this.state.slice66 | this.state.slice115;
    // slice90 = slice82 ^ (slice42 | (~slice20 & (slice115 ^ (slice50 & slice122)))) is combined
    // with slice108 and XORed into slice37.
    this.state.slice90 = this.state.slice50 & this.state.slice122;
    this.state.slice90 = this.state.slice115 ^ this.state.slice90;
    this.state.slice90 = this.state.slice90 & ~this.state.slice20;
    this.state.slice90 = this.state.slice42 | this.state.slice90;
    this.state.slice90 = this.state.slice82 ^ this.state.slice90;
    this.state.slice108 = this.state.slice90 ^ this.state.slice108;
    this.state.slice37 = this.state.slice108 ^ this.state.slice37;
    // With slice37 set, slice153, slice155, slice110, slice101, slice152, slice179 and slice129
    // are each masked or ORed by it, mostly then gated by slice29. The results go into slice62,
    // slice42, slice60 and slice56.
    this.state.slice153 = this.state.slice153 & ~this.state.slice37;
    this.state.slice153 = this.state.slice91 ^ this.state.slice153;
    this.state.slice109 = this.state.slice153 ^ this.state.slice109;
    // slice62 changes here. The slice70 block read its entry value; the slice46 block below reads
    // this one.
    this.state.slice62 = this.state.slice109 ^ this.state.slice62;
    this.state.slice155 = this.state.slice37 | this.state.slice155;
    this.state.slice155 = this.state.slice150 ^ this.state.slice155;
    this.state.slice110 = this.state.slice110 & ~this.state.slice37;
    this.state.slice110 = this.state.slice127 ^ this.state.slice110;
    this.state.slice101 = this.state.slice37 | this.state.slice101;
    this.state.slice101 = this.state.slice88 ^ this.state.slice101;
    this.state.slice152 = this.state.slice152 & ~this.state.slice37;
    this.state.slice152 = this.state.slice178 ^ this.state.slice152;
    // slice152 = slice155 ^ (slice29 | (slice178 ^ (slice152 & ~slice37))). Where slice29 is 1 the
    // OR is 1, so slice42 is flipped by ~slice155.
    this.state.slice152 = this.state.slice29 | this.state.slice152;
    this.state.slice152 = this.state.slice155 ^ this.state.slice152;
    this.state.slice42 = this.state.slice152 ^ this.state.slice42;
    this.state.slice179 = this.state.slice37 | this.state.slice179;
    this.state.slice179 = this.state.slice176 ^ this.state.slice179;
    this.state.slice179 = this.state.slice179 & ~this.state.slice29;
    this.state.slice179 = this.state.slice101 ^ this.state.slice179;
    this.state.slice60 = this.state.slice179 ^ this.state.slice60;
    this.state.slice129 = this.state.slice37 | this.state.slice129;
    this.state.slice129 = this.state.slice177 ^ this.state.slice129;
    this.state.slice129 = this.state.slice129 & ~this.state.slice29;
    this.state.slice129 = this.state.slice110 ^ this.state.slice129;
    this.state.slice56 = this.state.slice129 ^ this.state.slice56;
    // slice129, slice110 and slice177 all start as slice24 & slice56, and slice177 = slice56 ^
    // (slice24 & slice56) is slice56 & ~slice24. slice101 = slice56 ^ slice24 ^ slice32 uses the
    // updated slice32 and slice24.
    this.state.slice129 = this.state.slice24 & this.state.slice56;
    this.state.slice110 = this.state.slice24 & this.state.slice56;
    this.state.slice177 = this.state.slice24 & this.state.slice56;
    this.state.slice177 = this.state.slice56 ^ this.state.slice177;
    this.state.slice179 = this.state.slice32 | this.state.slice56;
    this.state.slice101 = this.state.slice56 ^ this.state.slice24;
    this.state.slice101 = this.state.slice101 ^ this.state.slice32;
    // slice176 = slice58 ^ (slice50 & slice122) is added into slice119 and slice134, and through
    // slice107 and slice147 into slice141. slice141 is XORed into slice33.
    this.state.slice176 = this.state.slice50 & this.state.slice122;
    this.state.slice176 = this.state.slice58 ^ this.state.slice176;
    this.state.slice119 = this.state.slice176 ^ this.state.slice119;
    this.state.slice142 = this.state.slice119 ^ this.state.slice142;
    this.state.slice134 = this.state.slice176 ^ this.state.slice134;
    this.state.slice107 = this.state.slice134 ^ this.state.slice107;
    this.state.slice147 = this.state.slice134 ^ this.state.slice147;
    this.state.slice141 = this.state.slice147 ^ this.state.slice141;
    this.state.slice33 = this.state.slice141 ^ this.state.slice33;
    // slice33 takes its final value for this call, and the words prepared after the slice57 update
    // are combined with it. slice31 becomes slice41 & ~(slice161 ^ (slice33 & slice31)).
    this.state.slice31 = this.state.slice33 & this.state.slice31;
    this.state.slice31 = this.state.slice161 ^ this.state.slice31;
    this.state.slice31 = this.state.slice41 & ~this.state.slice31;
    // slice120 = slice173 ^ (slice120 | slice33) is computed first. slice161 then becomes slice49
    // & (slice120 ^ (slice41 & ~(slice173 ^ (slice57 | slice33)))), using the slice49 set after
    // slice80.
    this.state.slice120 = this.state.slice120 | this.state.slice33;
    this.state.slice120 = this.state.slice173 ^ this.state.slice120;
    this.state.slice161 = this.state.slice57 | this.state.slice33;
    this.state.slice161 = this.state.slice173 ^ this.state.slice161;
    this.state.slice161 = this.state.slice41 & ~this.state.slice161;
    this.state.slice161 = this.state.slice120 ^ this.state.slice161;
    this.state.slice161 = this.state.slice49 & this.state.slice161;
    // slice164 becomes slice49 & (slice164 ^ slice170 ^ (slice33 & ~slice121)).
    this.state.slice120 = this.state.slice33 & ~this.state.slice121;
    this.state.slice120 = this.state.slice170 ^ this.state.slice120;
    this.state.slice164 = this.state.slice120 ^ this.state.slice164;
    this.state.slice164 = this.state.slice49 & this.state.slice164;
    // slice85 becomes slice130 ^ (slice33 & ~slice85) ^ (slice41 & (slice79 ^ (slice33 &
    // slice85))). Both terms read slice85 before it is overwritten.
    this.state.slice120 = this.state.slice33 & ~this.state.slice85;
    this.state.slice120 = this.state.slice130 ^ this.state.slice120;
    this.state.slice85 = this.state.slice33 & this.state.slice85;
    this.state.slice85 = this.state.slice79 ^ this.state.slice85;
    this.state.slice85 = this.state.slice41 & this.state.slice85;
    this.state.slice85 = this.state.slice120 ^ this.state.slice85;
    // slice46 gains slice164 ^ slice171 ^ slice167 ^ (slice33 & slice121). The slice70 block read
    // the entry value of slice46.
    this.state.slice121 = this.state.slice33 & this.state.slice121;
    this.state.slice121 = this.state.slice167 ^ this.state.slice121;
    this.state.slice171 = this.state.slice121 ^ this.state.slice171;
    this.state.slice164 = this.state.slice171 ^ this.state.slice164;
    this.state.slice46 = this.state.slice164 ^ this.state.slice46;
    // The new slice46 is split against slice38, slice54 and slice62. Trace: slice46=1, slice38=0,
    // slice54=1 gives slice164=1, slice171=0, slice167=0 and slice170=1.
    this.state.slice164 = this.state.slice46 | this.state.slice38;
    this.state.slice171 = this.state.slice54 & ~this.state.slice164;
    this.state.slice121 = this.state.slice54 & ~this.state.slice164;
    this.state.slice121 = this.state.slice38 ^ this.state.slice121;
    this.state.slice167 = this.state.slice54 & ~this.state.slice46;
    this.state.slice120 = this.state.slice54 & ~this.state.slice46;
    this.state.slice130 = this.state.slice46 & ~this.state.slice62;
    this.state.slice170 = this.state.slice54 & this.state.slice46;
    this.state.slice141 = this.state.slice46 & this.state.slice38;
    this.state.slice180 = this.state.slice141 ^ this.state.slice180;
    // slice141 = slice46 ^ (slice54 & ~slice46) is slice46 | slice54, and slice147 = slice141 &
    // ~slice62.
    this.state.slice141 = this.state.slice54 & ~this.state.slice46;
    this.state.slice141 = this.state.slice46 ^ this.state.slice141;
    this.state.slice147 = this.state.slice141 & ~this.state.slice62;
    // slice134 = slice38 & ~slice46, and slice176 = slice164 ^ (slice54 & ~slice134). slice134
    // then becomes slice54 & ~(slice38 & ~slice134), which is slice54 & ~(slice38 & slice46).
    this.state.slice134 = this.state.slice38 & ~this.state.slice46;
    this.state.slice176 = this.state.slice54 & ~this.state.slice134;
    this.state.slice176 = this.state.slice164 ^ this.state.slice176;
    this.state.slice164 = this.state.slice134 ^ this.state.slice54;
    this.state.slice134 = this.state.slice38 & ~this.state.slice134;
    this.state.slice134 = this.state.slice54 & ~this.state.slice134;
    // slice119 = slice46 ^ slice38 is added into slice118 and slice134 before becoming slice38 ^
    // (slice54 & ~slice119).
    this.state.slice119 = this.state.slice46 ^ this.state.slice38;
    this.state.slice118 = this.state.slice119 ^ this.state.slice118;
    this.state.slice134 = this.state.slice119 ^ this.state.slice134;
    this.state.slice119 = this.state.slice54 & ~this.state.slice119;
    this.state.slice119 = this.state.slice38 ^ this.state.slice119;
    // slice152 = slice46 & ~slice38 seeds slice155 and slice178. It is then rebuilt as slice38 ^
    // (slice54 & slice152).
    this.state.slice152 = this.state.slice46 & ~this.state.slice38;
    this.state.slice155 = this.state.slice54 & this.state.slice152;
    this.state.slice155 = this.state.slice46 ^ this.state.slice155;
    this.state.slice178 = this.state.slice38 | this.state.slice152;
    this.state.slice171 = this.state.slice178 ^ this.state.slice171;
    this.state.slice152 = this.state.slice54 & this.state.slice152;
    this.state.slice152 = this.state.slice38 ^ this.state.slice152;
    this.state.slice116 = this.state.slice46 ^ this.state.slice116;
    // slice50 gains slice85 ^ (slice49 & ~(slice172 ^ (slice33 & ~slice173))).
    this.state.slice173 = this.state.slice33 & ~this.state.slice173;
    this.state.slice172 = this.state.slice173 ^ this.state.slice172;
    this.state.slice172 = this.state.slice49 & ~this.state.slice172;
    this.state.slice172 = this.state.slice85 ^ this.state.slice172;
    this.state.slice50 = this.state.slice172 ^ this.state.slice50;
    // slice169 becomes slice169 ^ slice175 ^ (slice33 & ~slice165), and slice31 becomes slice31 ^
    // slice174 ^ (slice33 & ~slice166). slice161 ^ slice31 is XORed into slice72. slice161 then
    // becomes slice72 & ~slice18, using slice18 as updated after slice75.
    this.state.slice165 = this.state.slice33 & ~this.state.slice165;
    this.state.slice165 = this.state.slice175 ^ this.state.slice165;
    this.state.slice169 = this.state.slice165 ^ this.state.slice169;
    this.state.slice166 = this.state.slice33 & ~this.state.slice166;
    this.state.slice166 = this.state.slice174 ^ this.state.slice166;
    this.state.slice31 = this.state.slice166 ^ this.state.slice31;
    this.state.slice161 = this.state.slice31 ^ this.state.slice161;
    this.state.slice72 = this.state.slice161 ^ this.state.slice72;
    this.state.slice161 = this.state.slice72 & ~this.state.slice18;
    // slice68 gains slice169 ^ (slice49 & ~(slice124 ^ slice168 ^ (slice33 & slice117))).
    this.state.slice117 = this.state.slice33 & this.state.slice117;
    this.state.slice117 = this.state.slice168 ^ this.state.slice117;
    this.state.slice124 = this.state.slice117 ^ this.state.slice124;
    this.state.slice124 = this.state.slice49 & ~this.state.slice124;
    this.state.slice124 = this.state.slice169 ^ this.state.slice124;
    this.state.slice68 = this.state.slice124 ^ this.state.slice68;
    // slice19 gains slice107 ^ (slice74 | (slice156 ^ slice157 ^ (slice20 & (slice122 ^
    // slice139)))). Here slice139 still holds slice50 & slice147, and slice157 holds slice66 &
    // slice58.
    this.state.slice139 = this.state.slice122 ^ this.state.slice139;
    this.state.slice139 = this.state.slice20 & this.state.slice139;
    this.state.slice139 = this.state.slice157 ^ this.state.slice139;
    this.state.slice156 = this.state.slice139 ^ this.state.slice156;
    this.state.slice156 = this.state.slice74 | this.state.slice156;
    this.state.slice156 = this.state.slice107 ^ this.state.slice156;
    this.state.slice19 = this.state.slice156 ^ this.state.slice19;
    // The remaining steps combine the new slice19 with slice73, slice57, slice27, slice35,
    // slice43, slice81, slice65 and slice51. Trace: slice73=1, slice19=0, slice57=1 gives
    // slice156=1, slice107=0 and slice139=0.
    this.state.slice156 = this.state.slice73 & ~this.state.slice19;
    this.state.slice107 = this.state.slice156 ^ this.state.slice57;
    this.state.slice139 = this.state.slice156 & ~this.state.slice57;
    // slice124 = slice27 ^ slice19. slice169 = slice35 | slice124, and slice117 = slice124 ^
    // (slice124 & ~slice35), which is slice124 & slice35. slice113 = slice81 & ~(slice117 ^
    // slice113) uses the slice113 built from slice43.
    this.state.slice124 = this.state.slice27 ^ this.state.slice19;
    this.state.slice169 = this.state.slice35 | this.state.slice124;
    this.state.slice144 = this.state.slice124 ^ this.state.slice144;
    this.state.slice144 = this.state.slice43 & this.state.slice144;
    this.state.slice117 = this.state.slice124 & ~this.state.slice35;
    this.state.slice117 = this.state.slice124 ^ this.state.slice117;
    this.state.slice113 = this.state.slice117 ^ this.state.slice113;
    this.state.slice113 = this.state.slice81 & ~this.state.slice113;
    this.state.slice117 = this.state.slice117 & this.state.slice43;
    this.state.slice168 = this.state.slice124 ^ this.state.slice35;
    // slice103 gains slice19 ^ slice138, where slice138 still holds slice57 | slice73. slice138 is
    // then reused for slice27 & slice19.
    this.state.slice138 = this.state.slice19 ^ this.state.slice138;
    this.state.slice103 = this.state.slice138 ^ this.state.slice103;
    this.state.slice138 = this.state.slice27 & this.state.slice19;
    this.state.slice117 = this.state.slice138 ^ this.state.slice117;
    this.state.slice117 = this.state.slice81 & this.state.slice117;
    // slice31 becomes slice43 | (slice138 ^ slice35). It is finished further down as slice178 ^
    // slice31 ^ slice81.
    this.state.slice31 = this.state.slice138 ^ this.state.slice35;
    this.state.slice31 = this.state.slice43 | this.state.slice31;
    this.state.slice140 = this.state.slice138 ^ this.state.slice140;
    // slice166 becomes slice81 & slice140 & ~slice43, where slice140 = slice138 ^ slice140.
    // slice140 is then reused for slice43 & ~slice140.
    this.state.slice166 = this.state.slice140 & ~this.state.slice43;
    this.state.slice166 = this.state.slice166 & this.state.slice81;
    this.state.slice140 = this.state.slice43 & ~this.state.slice140;
    this.state.slice174 = this.state.slice19 & ~this.state.slice138;
    this.state.slice165 = this.state.slice138 & ~this.state.slice35;
    this.state.slice165 = this.state.slice27 ^ this.state.slice165;
    // slice175 becomes slice81 & ~(slice156 ^ (slice57 | slice19)).
    this.state.slice175 = this.state.slice57 | this.state.slice19;
    this.state.slice175 = this.state.slice156 ^ this.state.slice175;
    this.state.slice175 = this.state.slice81 & ~this.state.slice175;
    // slice172 = slice19 | slice73 seeds slice85, slice173, slice139, slice156 and slice178.
    // slice85 becomes slice73 ^ (slice57 | slice172).
    this.state.slice172 = this.state.slice19 | this.state.slice73;
    this.state.slice85 = this.state.slice57 | this.state.slice172;
    this.state.slice85 = this.state.slice73 ^ this.state.slice85;
    this.state.slice173 = this.state.slice172 & ~this.state.slice57;
    this.state.slice173 = this.state.slice156 ^ this.state.slice173;
    this.state.slice139 = this.state.slice172 ^ this.state.slice139;
    this.state.slice156 = this.state.slice172 & ~this.state.slice57;
    this.state.slice178 = this.state.slice172 & ~this.state.slice73;
    // slice127 becomes (slice19 & ~slice57) ^ (slice81 & ~(slice57 | slice178)), where slice178 =
    // slice172 & ~slice73, which is slice19 & ~slice73.
    this.state.slice88 = this.state.slice81 | this.state.slice178;
    this.state.slice127 = this.state.slice57 | this.state.slice178;
    this.state.slice127 = this.state.slice81 & ~this.state.slice127;
    this.state.slice150 = this.state.slice19 & ~this.state.slice57;
    this.state.slice127 = this.state.slice150 ^ this.state.slice127;
    // slice153 = slice178 ^ (slice109 & ~slice57), with slice109 = slice19 & ~slice73. Since
    // slice178 equals slice109 at this point, this is slice109 & slice57. slice163 = (slice153 ^
    // slice163) & ~slice65 uses slice163 = slice81 | slice57 from the slice57 block.
    this.state.slice109 = this.state.slice19 & ~this.state.slice73;
    this.state.slice153 = this.state.slice109 & ~this.state.slice57;
    this.state.slice153 = this.state.slice178 ^ this.state.slice153;
    this.state.slice91 = this.state.slice81 | this.state.slice153;
    this.state.slice163 = this.state.slice153 ^ this.state.slice163;
    this.state.slice163 = this.state.slice163 & ~this.state.slice65;
    this.state.slice153 = this.state.slice109 & ~this.state.slice57;
    // slice90 is read as slice57 | slice19 for slice82 = slice65 | (slice150 ^ ((slice57 |
    // slice19) & ~slice81)). It then becomes slice103 ^ (slice65 | (slice139 ^ (slice81 | slice57
    // | slice19))).
    this.state.slice108 = this.state.slice35 | this.state.slice19;
    this.state.slice90 = this.state.slice57 | this.state.slice19;
    this.state.slice82 = this.state.slice90 & ~this.state.slice81;
    this.state.slice82 = this.state.slice150 ^ this.state.slice82;
    this.state.slice82 = this.state.slice65 | this.state.slice82;
    this.state.slice90 = this.state.slice81 | this.state.slice90;
    this.state.slice90 = this.state.slice139 ^ this.state.slice90;
    this.state.slice90 = this.state.slice65 | this.state.slice90;
    this.state.slice90 = this.state.slice103 ^ this.state.slice90;
    // slice169 and slice139 are rebuilt from slice103 = slice19 & ~slice27. slice117 becomes
    // slice51 & ~(slice139 ^ slice117), where slice139 = slice138 ^ (slice43 & (slice103 ^
    // (slice19 & ~slice35))).
    this.state.slice103 = this.state.slice19 & ~this.state.slice27;
    this.state.slice169 = this.state.slice103 ^ this.state.slice169;
    this.state.slice169 = this.state.slice43 & ~this.state.slice169;
    this.state.slice139 = this.state.slice19 & ~this.state.slice35;
    this.state.slice139 = this.state.slice103 ^ this.state.slice139;
    this.state.slice139 = this.state.slice139 & this.state.slice43;
    this.state.slice139 = this.state.slice138 ^ this.state.slice139;
    this.state.slice117 = this.state.slice139 ^ this.state.slice117;
    this.state.slice117 = this.state.slice51 & ~this.state.slice117;
    // slice103 becomes ~slice65 & (slice85 ^ (slice81 | (slice178 ^ (slice19 & ~slice57)))).
    this.state.slice103 = this.state.slice19 & ~this.state.slice57;
    this.state.slice103 = this.state.slice178 ^ this.state.slice103;
    this.state.slice103 = this.state.slice81 | this.state.slice103;
    this.state.slice103 = this.state.slice85 ^ this.state.slice103;
    this.state.slice103 = this.state.slice103 & ~this.state.slice65;
    // slice85 and slice178 both take slice35 | slice19. slice178 ^ slice124 feeds slice169, which
    // ends as slice51 & ~(slice139 ^ ((slice169 ^ slice178) & ~slice81)).
    this.state.slice85 = this.state.slice35 | this.state.slice19;
    this.state.slice178 = this.state.slice35 | this.state.slice19;
    this.state.slice178 = this.state.slice124 ^ this.state.slice178;
    this.state.slice169 = this.state.slice178 ^ this.state.slice169;
    this.state.slice169 = this.state.slice169 & ~this.state.slice81;
    this.state.slice169 = this.state.slice139 ^ this.state.slice169;
    this.state.slice169 = this.state.slice51 & ~this.state.slice169;
    this.state.slice31 = this.state.slice178 ^ this.state.slice31;
    this.state.slice31 = this.state.slice31 ^ this.state.slice81;
    // slice178 becomes slice19 & ~slice35, and slice139 becomes slice27 | slice19. slice108
    // becomes slice81 & ~(slice138 ^ ((slice139 ^ slice108) & ~slice43)), where slice108 held
    // slice35 | slice19.
    this.state.slice178 = this.state.slice19 & ~this.state.slice35;
    this.state.slice139 = this.state.slice27 | this.state.slice19;
    this.state.slice108 = this.state.slice139 ^ this.state.slice108;
    this.state.slice108 = this.state.slice108 & ~this.state.slice43;
    this.state.slice108 = this.state.slice138 ^ this.state.slice108;
    this.state.slice108 = this.state.slice81 & ~this.state.slice108;
    // (slice27 | slice19) & ~slice19 equals slice27 & ~slice19. Trace: slice27=1, slice19=0 gives
    // 1, and any bit with slice19=1 gives 0. After this final write, each field keeps the last
    // value given to it, and that is where the next call on the same state starts.
    this.state.slice138 = this.state.slice139 & ~this.state.slice19;
  }

}
