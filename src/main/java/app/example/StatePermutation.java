/*
 * Applies one fixed Boolean mixing pass to the numbered word fields of a CipherState that is
 * shared by reference with whoever built this object. The constructor only stores that reference,
 * and permute then runs a straight-line sequence of AND, OR, XOR and complement steps with no
 * branch, loop, shift or arithmetic, so every bit position goes through the same circuit
 * independently of the others. Many fields act first as inputs, then as scratch temporaries, then
 * as accumulators, so the result is fixed by statement order and each call advances the shared
 * state rather than returning a value.
 */
package app.example;

/**
 * Final and package-private, so only classes in app.example can create it and no subclass can
 * replace permute, whose whole effect lands on the state it was given.
 */
final class StatePermutation
  implements BlockTransform
{
  /**
   * Holds the same CipherState object the constructor received, not a copy, so every write in
   * permute is visible through any other reference to it. Nothing checks it for null; with a null
   * reference the first field access in permute throws NullPointerException before any word
   * changes.
   */
  private CipherState state;

  /**
   * Only the reference is stored here; no field of the state is read until permute runs, so values
   * written into that object after construction are the ones permute mixes.
   */
  StatePermutation(CipherState cipherState)
  {
    this.state = cipherState;
  }

  // One fixed round of bitwise mixing over the shared state words; neither array is read or written here.
  @Override
  public final void permute(byte[] input, byte[] output)
  {
    // Throughout, x ^ 0xFFFFFFFF flips every bit of x (for a long field the literal is -1 and
    // widens to all ones), so a & (b ^ 0xFFFFFFFF) is a AND NOT b. These first steps fold s138 and
    // s43 into s178 and pass the result into s166, which has to happen now because s178 is
    // overwritten a few steps later. Example on four low bits: s178 = 1100, s138 = 1010, s43 =
    // 0110 gives 0110 after the first XOR and 0000 after the second, leaving s166 unchanged in
    // those bits.
    this.state.s178 ^= this.state.s138;
    this.state.s178 ^= this.state.s43;
    this.state.s166 ^= this.state.s178;
    // s139 becomes (s139 AND s43) XOR s168 using the incoming s168; the next step replaces s168,
    // so swapping them would feed a different word into s139, which is read again when s91 is
    // finished below.
    this.state.s139 &= this.state.s43;
    this.state.s139 ^= this.state.s168;
    // s168 becomes s19 XOR s73 and s178 becomes s19 XOR s73 XOR s57; both serve as temporaries for
    // the terms that follow.
    this.state.s168 = (this.state.s19 ^ this.state.s73);
    this.state.s178 = (this.state.s168 ^ this.state.s57);
    // (a | b) ^ b equals a AND NOT b, since a bit survives only where a is 1 and b is 0. With s57
    // = 1100 and s168 = 1010 the OR is 1110 and the XOR leaves 0100, which is then folded into
    // s91.
    this.state.s138 = (this.state.s57 | this.state.s168);
    this.state.s138 ^= this.state.s168;
    this.state.s91 ^= this.state.s138;
    // s138 is rebuilt from scratch rather than reusing the value just folded into s91. This reads
    // s173 while it still holds its incoming value; s173 is overwritten in the s78 group below, so
    // the fold into s163 depends on running first.
    this.state.s138 = (this.state.s57 | this.state.s168);
    this.state.s138 &= (this.state.s81 ^ 0xFFFFFFFF);
    this.state.s138 ^= this.state.s173;
    this.state.s163 ^= this.state.s138;
    // This chain reads the incoming s156 and, at its end, the s91 updated a few steps earlier,
    // leaving the combined term in s138 for the later s156 update; s156 is reassigned soon after,
    // so its read must come first.
    this.state.s138 = (this.state.s19 & (this.state.s57 ^ 0xFFFFFFFF));
    this.state.s138 ^= this.state.s73;
    this.state.s138 |= this.state.s81;
    this.state.s138 ^= this.state.s156;
    this.state.s138 |= this.state.s65;
    this.state.s138 ^= this.state.s91;
    // s91 is rebuilt: ((s19 XOR s35) AND s43) XOR s165 is complemented, masked by s81 and XORed
    // with s139. s165 still holds its incoming value here and only becomes s73 AND s19 just below.
    this.state.s91 = (this.state.s19 ^ this.state.s35);
    this.state.s91 &= this.state.s43;
    this.state.s91 ^= this.state.s165;
    this.state.s91 = (this.state.s81 & (this.state.s91 ^ 0xFFFFFFFF));
    this.state.s91 ^= this.state.s139;
    // s117 absorbs s91 and is then folded into s44; only after that are s117 and s91 reused as s44
    // AND NOT s60 and s60 OR s44, so these four steps cannot be reordered without changing s44.
    this.state.s117 ^= this.state.s91;
    this.state.s44 ^= this.state.s117;
    this.state.s117 = (this.state.s44 & (this.state.s60 ^ 0xFFFFFFFF));
    this.state.s91 = (this.state.s60 | this.state.s44);
    // s165 = s73 AND s19 is a shared term that feeds s156, s153, the new s109 and s165's own later
    // update. s159 is read here with its incoming value before it is rebuilt from s56 and s78.
    this.state.s165 = (this.state.s73 & this.state.s19);
    this.state.s156 = (this.state.s165 & this.state.s81);
    this.state.s156 ^= this.state.s159;
    this.state.s156 &= (this.state.s65 ^ 0xFFFFFFFF);
    this.state.s153 ^= this.state.s165;
    this.state.s88 ^= this.state.s153;
    this.state.s88 |= this.state.s65;
    // s153 is rebuilt after its old value went into s88 above. The result joins s103, which after
    // OR with s49 and XOR with the incoming s90 is folded into s76; s103 and s90 are then reused
    // as s76 masked against s60 and s44.
    this.state.s153 = (this.state.s165 & (this.state.s57 ^ 0xFFFFFFFF));
    this.state.s153 ^= this.state.s168;
    this.state.s153 |= this.state.s81;
    this.state.s153 ^= this.state.s178;
    this.state.s103 ^= this.state.s153;
    this.state.s103 |= this.state.s49;
    this.state.s103 ^= this.state.s90;
    this.state.s76 ^= this.state.s103;
    this.state.s103 = (this.state.s60 & (this.state.s76 ^ 0xFFFFFFFF));
    this.state.s90 = (this.state.s44 & (this.state.s76 ^ 0xFFFFFFFF));
    // Reads s109 before it is replaced. The new s109 is (s165 AND NOT s57) XOR s165, which reduces
    // to s165 AND s57. Example: s165 = 1100, s57 = 1010 gives 0100 XOR 1100 = 1000.
    this.state.s153 = (this.state.s57 | this.state.s165);
    this.state.s153 ^= this.state.s109;
    this.state.s109 = (this.state.s165 & (this.state.s57 ^ 0xFFFFFFFF));
    this.state.s109 ^= this.state.s165;
    // s168 now combines s109 with the incoming s107, which is replaced a few steps later in the
    // s78 group; this term reaches s78 through s156.
    this.state.s168 = (this.state.s109 & (this.state.s81 ^ 0xFFFFFFFF));
    this.state.s168 ^= this.state.s107;
    this.state.s156 ^= this.state.s168;
    this.state.s156 |= this.state.s49;
    this.state.s156 ^= this.state.s138;
    this.state.s78 ^= this.state.s156;
    // From here the freshly updated s78 is combined with s24, s32 and s56 into many scratch words.
    // Some steps store the same expression in two fields, as with s107 and s168 just below; one
    // copy keeps the value while the other is changed further.
    this.state.s156 = (this.state.s24 & this.state.s78);
    this.state.s138 = (this.state.s24 & (this.state.s78 ^ 0xFFFFFFFF));
    this.state.s138 &= this.state.s32;
    this.state.s138 ^= this.state.s78;
    this.state.s129 ^= this.state.s78;
    this.state.s168 = (this.state.s78 & (this.state.s56 ^ 0xFFFFFFFF));
    this.state.s107 = (this.state.s24 & this.state.s168);
    this.state.s168 = (this.state.s24 & this.state.s168);
    this.state.s168 ^= this.state.s78;
    // s179 takes the intermediate (s24 AND s78 AND NOT s56) XOR s78 before s168 is masked by NOT
    // s32 and XORed with s78 a second time.
    this.state.s179 ^= this.state.s168;
    this.state.s168 &= (this.state.s32 ^ 0xFFFFFFFF);
    this.state.s168 ^= this.state.s78;
    // s159 is rebuilt from s56 AND NOT s78; s173 is derived from it, and then s159 is complemented
    // under s32 and XORed with s129, which still carries the s78 fold from above and is replaced
    // right after.
    this.state.s159 = (this.state.s56 & (this.state.s78 ^ 0xFFFFFFFF));
    this.state.s173 = (this.state.s24 & this.state.s159);
    this.state.s173 ^= this.state.s159;
    this.state.s173 &= (this.state.s32 ^ 0xFFFFFFFF);
    this.state.s159 = (this.state.s24 & this.state.s159);
    this.state.s159 = (this.state.s32 & (this.state.s159 ^ 0xFFFFFFFF));
    this.state.s159 ^= this.state.s129;
    // s129 holds several values over this block: s56 OR s78, then s56 AND s78, later combined with
    // s48 and finally with s40. Each dependent word (s124, s150, s115, s126 and others) must be
    // built while the intended value is held.
    this.state.s129 = (this.state.s56 | this.state.s78);
    this.state.s124 = (this.state.s24 & (this.state.s129 ^ 0xFFFFFFFF));
    this.state.s156 ^= this.state.s129;
    this.state.s156 = (this.state.s32 & (this.state.s156 ^ 0xFFFFFFFF));
    this.state.s150 = (this.state.s129 & (this.state.s78 ^ 0xFFFFFFFF));
    this.state.s150 = (this.state.s24 & (this.state.s150 ^ 0xFFFFFFFF));
    this.state.s150 ^= this.state.s129;
    this.state.s129 = (this.state.s56 & this.state.s78);
    this.state.s115 = (this.state.s129 ^ this.state.s24);
    this.state.s115 |= this.state.s32;
    this.state.s126 = (this.state.s78 & (this.state.s129 ^ 0xFFFFFFFF));
    this.state.s128 = (this.state.s24 & (this.state.s126 ^ 0xFFFFFFFF));
    this.state.s84 = (this.state.s128 & this.state.s32);
    this.state.s128 |= this.state.s32;
    this.state.s128 ^= this.state.s177;
    this.state.s126 = (this.state.s24 & (this.state.s126 ^ 0xFFFFFFFF));
    this.state.s126 ^= this.state.s129;
    this.state.s115 ^= this.state.s126;
    this.state.s110 ^= this.state.s129;
    this.state.s110 &= this.state.s32;
    this.state.s110 ^= this.state.s177;
    // Until now s177 was read only as an input to s128 and s110; it becomes s56 XOR s78, then XOR
    // s24 as well, and that value ends up in s84.
    this.state.s177 = (this.state.s56 ^ this.state.s78);
    this.state.s154 = (this.state.s24 & (this.state.s177 ^ 0xFFFFFFFF));
    this.state.s154 ^= this.state.s129;
    this.state.s156 ^= this.state.s154;
    this.state.s177 ^= this.state.s24;
    this.state.s84 ^= this.state.s177;
    // s175 folds s109 (now s165 AND s57), the incoming s127 and s163, with masks by s65 and NOT
    // s49, and s28 absorbs the result.
    this.state.s175 ^= this.state.s109;
    this.state.s175 |= this.state.s65;
    this.state.s175 ^= this.state.s127;
    this.state.s175 &= (this.state.s49 ^ 0xFFFFFFFF);
    this.state.s175 ^= this.state.s163;
    this.state.s28 ^= this.state.s175;
    // s73 AND NOT s165 reduces to s73 AND NOT s19 because s165 is s73 AND s19. After OR with s57
    // it takes in the incoming s172, which is read before being overwritten as (s81 AND NOT s165)
    // XOR s178.
    this.state.s165 = (this.state.s73 & (this.state.s165 ^ 0xFFFFFFFF));
    this.state.s165 |= this.state.s57;
    this.state.s165 ^= this.state.s172;
    this.state.s172 = (this.state.s81 & (this.state.s165 ^ 0xFFFFFFFF));
    this.state.s172 ^= this.state.s178;
    this.state.s82 ^= this.state.s172;
    this.state.s165 &= (this.state.s81 ^ 0xFFFFFFFF);
    this.state.s165 ^= this.state.s153;
    // s88, which already holds folds of s153 and s165, is masked by NOT s49 and XORed with s82
    // (which just absorbed s172) before s26 absorbs it; s88 and s82 are rebuilt from s26 and s50
    // immediately afterwards.
    this.state.s88 ^= this.state.s165;
    this.state.s88 &= (this.state.s49 ^ 0xFFFFFFFF);
    this.state.s88 ^= this.state.s82;
    this.state.s26 ^= this.state.s88;
    // Several fields receive identical values: s82, s172 and s175 get s26 AND s50, s88 and s163
    // get s26 AND NOT s50, and s165 and s153 get s82 AND NOT s42. They diverge as each is updated
    // separately later. s178 becomes (s26 AND NOT s50) XOR s50, which equals s26 OR s50; with s26
    // = 1100 and s50 = 1010 that is 0100 XOR 1010 = 1110.
    this.state.s88 = (this.state.s26 & (this.state.s50 ^ 0xFFFFFFFF));
    this.state.s82 = (this.state.s26 & this.state.s50);
    this.state.s165 = (this.state.s82 & (this.state.s42 ^ 0xFFFFFFFF));
    this.state.s153 = (this.state.s82 & (this.state.s42 ^ 0xFFFFFFFF));
    this.state.s172 = (this.state.s26 & this.state.s50);
    this.state.s178 = (this.state.s26 & (this.state.s50 ^ 0xFFFFFFFF));
    this.state.s178 ^= this.state.s50;
    this.state.s175 = (this.state.s26 & this.state.s50);
    this.state.s163 = (this.state.s26 & (this.state.s50 ^ 0xFFFFFFFF));
    // s127 = s27 AND NOT s19 is used twice, here for s144 and later for s85, before s127 is
    // rebuilt from s35 and s19. s144 picks up s139 and the chain reaches s48 through s169.
    this.state.s127 = (this.state.s27 & (this.state.s19 ^ 0xFFFFFFFF));
    this.state.s144 ^= this.state.s127;
    this.state.s144 &= (this.state.s81 ^ 0xFFFFFFFF);
    this.state.s144 ^= this.state.s139;
    this.state.s169 ^= this.state.s144;
    this.state.s48 ^= this.state.s169;
    // With s48 just updated, the s107, s150 and s173 words built in the s78 group are each ORed
    // with it and XORed with a second word from that group, and s161 absorbs s48 directly.
    this.state.s107 |= this.state.s48;
    this.state.s107 ^= this.state.s138;
    this.state.s150 |= this.state.s48;
    this.state.s150 ^= this.state.s126;
    this.state.s173 |= this.state.s48;
    this.state.s173 ^= this.state.s115;
    this.state.s161 ^= this.state.s48;
    // A second scratch group driven by s18, s72 and the new s48. The expression s72 AND s99 is
    // stored in s137, s105, s114, s181 and finally s99 itself; each copy becomes a distinct term
    // once XORed with its own partner.
    this.state.s115 = (this.state.s18 | this.state.s48);
    this.state.s126 = (this.state.s115 & (this.state.s48 ^ 0xFFFFFFFF));
    this.state.s138 = (this.state.s72 & (this.state.s126 ^ 0xFFFFFFFF));
    this.state.s138 ^= this.state.s18;
    this.state.s169 = (this.state.s72 & (this.state.s115 ^ 0xFFFFFFFF));
    this.state.s169 ^= this.state.s115;
    this.state.s144 = (this.state.s72 & (this.state.s115 ^ 0xFFFFFFFF));
    this.state.s139 = (this.state.s18 & this.state.s48);
    this.state.s109 = (this.state.s72 & this.state.s139);
    this.state.s109 ^= this.state.s18;
    this.state.s177 = (this.state.s72 & this.state.s139);
    this.state.s154 = (this.state.s72 & this.state.s139);
    this.state.s154 ^= this.state.s48;
    // s99 = s18 AND NOT s48 is overwritten with s72 AND s99 only after every copy above has read
    // the unmasked value.
    this.state.s99 = (this.state.s18 & (this.state.s48 ^ 0xFFFFFFFF));
    this.state.s144 ^= this.state.s99;
    this.state.s137 = (this.state.s72 & this.state.s99);
    this.state.s95 = (this.state.s99 ^ this.state.s72);
    this.state.s105 = (this.state.s72 & this.state.s99);
    this.state.s105 ^= this.state.s48;
    this.state.s114 = (this.state.s72 & this.state.s99);
    this.state.s181 = (this.state.s72 & this.state.s99);
    this.state.s181 ^= this.state.s139;
    this.state.s99 = (this.state.s72 & this.state.s99);
    // s129 still holds s56 AND s78 here; masking by NOT s48 and XOR with s124 must precede the
    // reassignment of s124 that follows, which would otherwise change this result.
    this.state.s129 &= (this.state.s48 ^ 0xFFFFFFFF);
    this.state.s129 ^= this.state.s124;
    this.state.s124 = (this.state.s72 & this.state.s48);
    this.state.s124 ^= this.state.s139;
    // s182 = s48 AND NOT s18 first gives s137 its term and only then is masked by s72, so s137
    // reads the unmasked value.
    this.state.s182 = (this.state.s48 & (this.state.s18 ^ 0xFFFFFFFF));
    this.state.s137 ^= this.state.s182;
    this.state.s182 = (this.state.s72 & this.state.s182);
    this.state.s156 |= this.state.s48;
    this.state.s156 ^= this.state.s159;
    this.state.s159 = (this.state.s72 & this.state.s48);
    this.state.s159 ^= this.state.s18;
    this.state.s179 &= (this.state.s48 ^ 0xFFFFFFFF);
    this.state.s179 ^= this.state.s110;
    this.state.s128 &= (this.state.s48 ^ 0xFFFFFFFF);
    this.state.s128 ^= this.state.s84;
    // s84 is rebuilt as s18 XOR s48 only after its old value was merged into s128; s110, s182 and
    // s114 read this XOR before s84 is masked by NOT s72 and XORed with s18.
    this.state.s84 = (this.state.s18 ^ this.state.s48);
    this.state.s110 = (this.state.s72 & (this.state.s84 ^ 0xFFFFFFFF));
    this.state.s182 ^= this.state.s84;
    this.state.s114 ^= this.state.s84;
    this.state.s84 = (this.state.s72 & (this.state.s84 ^ 0xFFFFFFFF));
    this.state.s84 ^= this.state.s18;
    this.state.s168 &= (this.state.s48 ^ 0xFFFFFFFF);
    this.state.s168 ^= this.state.s101;
    // s85 absorbs the s127 from the s27 step, which is still intact here; the chain passes through
    // s140 and then s113, which is complemented and masked by s51 before s58 absorbs it.
    this.state.s85 ^= this.state.s127;
    this.state.s140 ^= this.state.s85;
    this.state.s113 ^= this.state.s140;
    this.state.s113 = (this.state.s51 & (this.state.s113 ^ 0xFFFFFFFF));
    this.state.s113 ^= this.state.s31;
    this.state.s58 ^= this.state.s113;
    // s113 and s31 both become s42 AND NOT s58, and s140 and s85 both become s58 OR s42; these are
    // separate starting points that the s20 group later extends in different ways.
    this.state.s113 = (this.state.s42 & (this.state.s58 ^ 0xFFFFFFFF));
    this.state.s31 = (this.state.s42 & (this.state.s58 ^ 0xFFFFFFFF));
    this.state.s140 = (this.state.s58 | this.state.s42);
    this.state.s85 = (this.state.s58 | this.state.s42);
    // (s35 OR s19) XOR s19 reduces to s35 AND NOT s19, so s127 becomes (s35 AND NOT s19 AND s43)
    // XOR s174 before flowing through s108 into s30.
    this.state.s127 = (this.state.s35 | this.state.s19);
    this.state.s127 ^= this.state.s19;
    this.state.s127 &= this.state.s43;
    this.state.s127 ^= this.state.s174;
    this.state.s108 ^= this.state.s127;
    this.state.s108 = (this.state.s51 & (this.state.s108 ^ 0xFFFFFFFF));
    this.state.s108 ^= this.state.s166;
    this.state.s30 ^= this.state.s108;
    // The s122 and s98 chain ends in s55, which then acts as a per-bit selector for the following
    // group: in steps of the form (s55 AND x) XOR y or (s55 AND NOT x) XOR y, any bit where s55 is
    // 0 simply takes y's bit.
    this.state.s122 &= (this.state.s20 ^ 0xFFFFFFFF);
    this.state.s122 ^= this.state.s157;
    this.state.s98 ^= this.state.s122;
    this.state.s98 |= this.state.s74;
    this.state.s98 ^= this.state.s142;
    this.state.s55 ^= this.state.s98;
    this.state.s86 &= this.state.s55;
    this.state.s86 ^= this.state.s36;
    this.state.s86 |= this.state.s79;
    // s36 is read once into the s86 term and only then replaced by ((s55 AND s93) XOR s83) OR
    // s148; s93 is also read here before its own update a few steps on, so both must keep this
    // order.
    this.state.s36 = (this.state.s55 & this.state.s93);
    this.state.s36 ^= this.state.s83;
    this.state.s36 |= this.state.s148;
    this.state.s158 &= this.state.s55;
    this.state.s158 ^= this.state.s112;
    this.state.s96 = (this.state.s55 & (this.state.s96 ^ 0xFFFFFFFF));
    this.state.s96 ^= this.state.s146;
    this.state.s92 &= this.state.s55;
    this.state.s92 ^= this.state.s94;
    this.state.s92 |= this.state.s79;
    // s94 uses the incoming s136 before s136 is later replaced by s55 AND NOT s136, and s94 is
    // then folded into s36.
    this.state.s94 = (this.state.s55 & (this.state.s136 ^ 0xFFFFFFFF));
    this.state.s94 ^= this.state.s97;
    this.state.s36 ^= this.state.s94;
    this.state.s93 &= this.state.s55;
    this.state.s93 ^= this.state.s162;
    this.state.s93 |= this.state.s148;
    this.state.s143 &= this.state.s55;
    this.state.s143 ^= this.state.s89;
    this.state.s143 &= (this.state.s79 ^ 0xFFFFFFFF);
    this.state.s102 = (this.state.s55 & (this.state.s102 ^ 0xFFFFFFFF));
    this.state.s102 ^= this.state.s87;
    // s86 collects s102 and is folded into s34, the word that drives the next group together with
    // s26, s50, s42 and s18.
    this.state.s86 ^= this.state.s102;
    this.state.s34 ^= this.state.s86;
    // s86 is reused as s50 AND s34. s102 first reads s50 AND NOT s86, which reduces to s50 AND NOT
    // s34 because s86 holds s50 AND s34.
    this.state.s86 = (this.state.s50 & this.state.s34);
    this.state.s175 ^= this.state.s86;
    this.state.s175 |= this.state.s42;
    this.state.s102 = (this.state.s50 & (this.state.s86 ^ 0xFFFFFFFF));
    this.state.s102 = (this.state.s26 & (this.state.s102 ^ 0xFFFFFFFF));
    this.state.s102 ^= this.state.s86;
    this.state.s87 = (this.state.s26 & this.state.s86);
    this.state.s89 = (this.state.s26 & this.state.s34);
    this.state.s162 = (this.state.s89 & (this.state.s42 ^ 0xFFFFFFFF));
    this.state.s162 ^= this.state.s178;
    this.state.s89 |= this.state.s42;
    // s94 = (s50 AND NOT s34) XOR s26 is folded into s153, which still carries s82 AND NOT s42
    // from the s26 step, and s153 is then masked by NOT s18.
    this.state.s94 = (this.state.s50 & (this.state.s34 ^ 0xFFFFFFFF));
    this.state.s94 ^= this.state.s26;
    this.state.s153 ^= this.state.s94;
    this.state.s153 &= (this.state.s18 ^ 0xFFFFFFFF);
    // s97 = s34 AND NOT s50 seeds s146, s172 and s162 before being ORed with s42. s172 is first
    // masked by NOT s42 into s102 and then itself becomes s42 AND NOT s172.
    this.state.s97 = (this.state.s34 & (this.state.s50 ^ 0xFFFFFFFF));
    this.state.s146 = (this.state.s26 & this.state.s97);
    this.state.s146 ^= this.state.s86;
    this.state.s146 |= this.state.s42;
    this.state.s146 ^= this.state.s102;
    this.state.s172 ^= this.state.s97;
    this.state.s102 = (this.state.s172 & (this.state.s42 ^ 0xFFFFFFFF));
    this.state.s102 ^= this.state.s88;
    this.state.s102 &= (this.state.s18 ^ 0xFFFFFFFF);
    this.state.s102 ^= this.state.s162;
    this.state.s172 = (this.state.s42 & (this.state.s172 ^ 0xFFFFFFFF));
    this.state.s172 ^= this.state.s88;
    this.state.s172 |= this.state.s18;
    this.state.s162 = (this.state.s97 & (this.state.s18 ^ 0xFFFFFFFF));
    this.state.s97 |= this.state.s42;
    // s86 is reused a third time as s34 OR s50; s112 = (s34 OR s50) XOR s26 joins s175 and is then
    // replaced by (s34 OR s50) AND NOT s50, which is s34 AND NOT s50.
    this.state.s86 = (this.state.s34 | this.state.s50);
    this.state.s112 = (this.state.s86 ^ this.state.s26);
    this.state.s175 ^= this.state.s112;
    this.state.s112 = (this.state.s86 & (this.state.s50 ^ 0xFFFFFFFF));
    this.state.s163 ^= this.state.s112;
    this.state.s83 = (this.state.s163 | this.state.s42);
    this.state.s83 ^= this.state.s82;
    this.state.s83 &= (this.state.s18 ^ 0xFFFFFFFF);
    this.state.s163 |= this.state.s42;
    this.state.s163 ^= this.state.s94;
    this.state.s172 ^= this.state.s163;
    this.state.s163 = (this.state.s26 & (this.state.s86 ^ 0xFFFFFFFF));
    this.state.s163 ^= this.state.s86;
    this.state.s163 = (this.state.s42 & (this.state.s163 ^ 0xFFFFFFFF));
    this.state.s163 ^= this.state.s178;
    this.state.s162 ^= this.state.s163;
    // s163 = s34 XOR s50 goes into s178, s89, s165 and s87; each of them needs this value before
    // s163 is overwritten in the s20 group.
    this.state.s163 = (this.state.s34 ^ this.state.s50);
    this.state.s178 = (this.state.s26 & this.state.s163);
    this.state.s178 ^= this.state.s112;
    this.state.s97 ^= this.state.s178;
    this.state.s97 &= (this.state.s18 ^ 0xFFFFFFFF);
    this.state.s97 ^= this.state.s146;
    this.state.s89 ^= this.state.s163;
    this.state.s153 ^= this.state.s89;
    this.state.s165 ^= this.state.s163;
    this.state.s165 |= this.state.s18;
    this.state.s165 ^= this.state.s175;
    this.state.s87 ^= this.state.s163;
    this.state.s87 &= this.state.s42;
    this.state.s87 ^= this.state.s88;
    this.state.s83 ^= this.state.s87;
    // s133 is reset from s55 AND its own value, so bits where s55 is 0 take s149's bit; the result
    // updates s93.
    this.state.s133 = (this.state.s55 & this.state.s133);
    this.state.s133 ^= this.state.s149;
    this.state.s93 ^= this.state.s133;
    this.state.s136 = (this.state.s55 & (this.state.s136 ^ 0xFFFFFFFF));
    this.state.s136 ^= this.state.s151;
    this.state.s136 |= this.state.s148;
    this.state.s125 = (this.state.s55 & (this.state.s125 ^ 0xFFFFFFFF));
    this.state.s125 ^= this.state.s132;
    this.state.s125 &= (this.state.s79 ^ 0xFFFFFFFF);
    this.state.s125 ^= this.state.s96;
    // s40 absorbs s125 and then gates four words built much earlier: s129, s107, s150 and s179 are
    // each masked by s40 or NOT s40 and XORed with a partner, then folded into s47, s51, s69 and
    // s73 respectively.
    this.state.s40 ^= this.state.s125;
    this.state.s129 = (this.state.s40 & (this.state.s129 ^ 0xFFFFFFFF));
    this.state.s129 ^= this.state.s128;
    this.state.s47 ^= this.state.s129;
    this.state.s107 &= this.state.s40;
    this.state.s107 ^= this.state.s168;
    this.state.s51 ^= this.state.s107;
    this.state.s150 = (this.state.s40 & (this.state.s150 ^ 0xFFFFFFFF));
    this.state.s150 ^= this.state.s156;
    this.state.s69 ^= this.state.s150;
    this.state.s179 = (this.state.s40 & (this.state.s179 ^ 0xFFFFFFFF));
    this.state.s179 ^= this.state.s173;
    this.state.s73 ^= this.state.s179;
    // The s135 chain yields the s136 used now in s77 AND s136, which s80 absorbs, and again after
    // ORing with s77 further down, when it is folded into s70.
    this.state.s135 = (this.state.s55 & (this.state.s135 ^ 0xFFFFFFFF));
    this.state.s135 ^= this.state.s160;
    this.state.s136 ^= this.state.s135;
    this.state.s135 = (this.state.s77 & this.state.s136);
    this.state.s135 ^= this.state.s93;
    this.state.s80 ^= this.state.s135;
    // s80 now selects among the scratch words of the s18 and s72 group: each step masks one of
    // them by s80 or NOT s80, mixes in another, and often masks again by s56 or ORs with s64,
    // feeding s29, s49, s27, s45, s59 and s79.
    this.state.s135 = (this.state.s181 & (this.state.s80 ^ 0xFFFFFFFF));
    this.state.s135 ^= this.state.s84;
    this.state.s135 = (this.state.s56 & (this.state.s135 ^ 0xFFFFFFFF));
    this.state.s84 = (this.state.s138 & (this.state.s80 ^ 0xFFFFFFFF));
    this.state.s84 ^= this.state.s154;
    this.state.s115 &= (this.state.s80 ^ 0xFFFFFFFF);
    this.state.s115 ^= this.state.s109;
    this.state.s115 = (this.state.s56 & (this.state.s115 ^ 0xFFFFFFFF));
    this.state.s105 &= (this.state.s80 ^ 0xFFFFFFFF);
    this.state.s105 ^= this.state.s138;
    this.state.s109 = (this.state.s80 & (this.state.s137 ^ 0xFFFFFFFF));
    this.state.s109 ^= this.state.s139;
    this.state.s169 &= (this.state.s80 ^ 0xFFFFFFFF);
    this.state.s169 ^= this.state.s48;
    this.state.s115 ^= this.state.s169;
    this.state.s115 |= this.state.s64;
    this.state.s169 = (this.state.s138 & (this.state.s80 ^ 0xFFFFFFFF));
    this.state.s169 ^= this.state.s181;
    this.state.s169 &= this.state.s56;
    this.state.s159 |= this.state.s80;
    this.state.s159 ^= this.state.s95;
    this.state.s169 ^= this.state.s159;
    this.state.s115 ^= this.state.s169;
    this.state.s29 ^= this.state.s115;
    this.state.s83 &= (this.state.s80 ^ 0xFFFFFFFF);
    this.state.s83 ^= this.state.s172;
    this.state.s49 ^= this.state.s83;
    // Terms of s49 and s73 for the s57 group: s83 is the OR, s169 the AND, s154 the XOR. s115 and
    // s95 both equal s49 AND NOT s73 (s115 via (s49 OR s73) AND NOT s73), and s159 and s160 both
    // equal s73 AND NOT s49 (s159 via s73 AND NOT (s73 AND s49)).
    this.state.s83 = (this.state.s49 | this.state.s73);
    this.state.s115 = (this.state.s83 & (this.state.s73 ^ 0xFFFFFFFF));
    this.state.s169 = (this.state.s73 & this.state.s49);
    this.state.s159 = (this.state.s73 & (this.state.s169 ^ 0xFFFFFFFF));
    this.state.s95 = (this.state.s49 & (this.state.s73 ^ 0xFFFFFFFF));
    this.state.s154 = (this.state.s49 ^ this.state.s73);
    this.state.s160 = (this.state.s73 & (this.state.s49 ^ 0xFFFFFFFF));
    this.state.s114 &= (this.state.s80 ^ 0xFFFFFFFF);
    this.state.s114 ^= this.state.s126;
    this.state.s126 = (this.state.s80 | this.state.s182);
    this.state.s126 ^= this.state.s144;
    this.state.s126 = (this.state.s56 & (this.state.s126 ^ 0xFFFFFFFF));
    this.state.s126 ^= this.state.s105;
    this.state.s102 |= this.state.s80;
    this.state.s102 ^= this.state.s153;
    this.state.s102 ^= this.state.s148;
    // s153 is rebuilt from s80 AND NOT s18, masked by s56, combined with s109, ORed with s64 and
    // finished with s126 before s27 absorbs it.
    this.state.s153 = (this.state.s80 & (this.state.s18 ^ 0xFFFFFFFF));
    this.state.s153 ^= this.state.s181;
    this.state.s153 &= this.state.s56;
    this.state.s153 ^= this.state.s109;
    this.state.s153 |= this.state.s64;
    this.state.s153 ^= this.state.s126;
    this.state.s27 ^= this.state.s153;
    this.state.s177 &= (this.state.s80 ^ 0xFFFFFFFF);
    this.state.s177 ^= this.state.s99;
    this.state.s177 = (this.state.s56 & (this.state.s177 ^ 0xFFFFFFFF));
    this.state.s177 ^= this.state.s84;
    this.state.s124 |= this.state.s80;
    this.state.s124 ^= this.state.s137;
    this.state.s135 ^= this.state.s124;
    this.state.s97 = (this.state.s80 & (this.state.s97 ^ 0xFFFFFFFF));
    this.state.s97 ^= this.state.s172;
    this.state.s45 ^= this.state.s97;
    this.state.s97 = (this.state.s18 & (this.state.s80 ^ 0xFFFFFFFF));
    this.state.s97 ^= this.state.s161;
    this.state.s97 = (this.state.s56 & (this.state.s97 ^ 0xFFFFFFFF));
    this.state.s162 &= (this.state.s80 ^ 0xFFFFFFFF);
    this.state.s162 ^= this.state.s165;
    this.state.s59 ^= this.state.s162;
    // Seven fields take terms of s51 and s59: s162, s165, s172, s137 and s84 all get s51 AND s59,
    // s161 gets s51 AND NOT s59, and s124 gets (s51 AND NOT s59) XOR s59, which is s51 OR s59.
    // Example: s51 = 1100, s59 = 1010 gives 1000, 0100 and 1110.
    this.state.s162 = (this.state.s51 & this.state.s59);
    this.state.s165 = (this.state.s51 & this.state.s59);
    this.state.s161 = (this.state.s51 & (this.state.s59 ^ 0xFFFFFFFF));
    this.state.s172 = (this.state.s51 & this.state.s59);
    this.state.s124 = (this.state.s51 & (this.state.s59 ^ 0xFFFFFFFF));
    this.state.s124 ^= this.state.s59;
    this.state.s137 = (this.state.s51 & this.state.s59);
    this.state.s84 = (this.state.s51 & this.state.s59);
    this.state.s138 |= this.state.s80;
    this.state.s138 ^= this.state.s110;
    this.state.s97 ^= this.state.s138;
    this.state.s97 &= (this.state.s64 ^ 0xFFFFFFFF);
    this.state.s97 ^= this.state.s177;
    // s79 absorbs s97, and s97 is then reused as s79 XOR s49, later masked by NOT s41.
    this.state.s79 ^= this.state.s97;
    this.state.s97 = (this.state.s79 ^ this.state.s49);
    // s139 here is still s18 AND s48 from the s72 group; it is ORed with s80, carried through
    // s182, s56, s114, s64 and s135, and XORed with s77, giving the s139 that later gates many of
    // the s61 terms.
    this.state.s139 |= this.state.s80;
    this.state.s139 ^= this.state.s182;
    this.state.s139 = (this.state.s56 & (this.state.s139 ^ 0xFFFFFFFF));
    this.state.s139 ^= this.state.s114;
    this.state.s139 |= this.state.s64;
    this.state.s139 ^= this.state.s135;
    this.state.s139 ^= this.state.s77;
    this.state.s136 |= this.state.s77;
    this.state.s136 ^= this.state.s93;
    this.state.s70 ^= this.state.s136;
    // A group over s70, s46, s54, s62, s24 and s78: the same few masks recur, and s130, s136, s138
    // and s99 are reassigned several times, so each use reads whatever the most recent assignment
    // left.
    this.state.s136 = (this.state.s46 | this.state.s70);
    this.state.s136 = (this.state.s54 & (this.state.s136 ^ 0xFFFFFFFF));
    this.state.s136 ^= this.state.s70;
    // s93 = s70 AND NOT s46, and s135 = s70 AND NOT s93 reduces to s70 AND s46, so s114 becomes
    // s62 OR (s70 AND s46).
    this.state.s93 = (this.state.s70 & (this.state.s46 ^ 0xFFFFFFFF));
    this.state.s135 = (this.state.s70 & (this.state.s93 ^ 0xFFFFFFFF));
    this.state.s114 = (this.state.s62 | this.state.s135);
    this.state.s182 = (this.state.s54 & this.state.s93);
    this.state.s182 ^= this.state.s93;
    // s170 reads its incoming value only here and is then masked around s141 and s147, whose
    // incoming values are also read before s147 is reassigned and s141 becomes s46 XOR s70.
    this.state.s170 ^= this.state.s93;
    this.state.s170 &= (this.state.s62 ^ 0xFFFFFFFF);
    this.state.s170 ^= this.state.s141;
    this.state.s170 &= this.state.s24;
    this.state.s177 = (this.state.s54 & this.state.s93);
    this.state.s147 ^= this.state.s93;
    this.state.s170 ^= this.state.s147;
    this.state.s170 &= (this.state.s78 ^ 0xFFFFFFFF);
    this.state.s147 = (this.state.s54 & (this.state.s70 ^ 0xFFFFFFFF));
    this.state.s120 ^= this.state.s70;
    this.state.s120 &= (this.state.s62 ^ 0xFFFFFFFF);
    this.state.s120 ^= this.state.s70;
    this.state.s120 &= this.state.s24;
    this.state.s120 ^= this.state.s136;
    this.state.s120 |= this.state.s78;
    this.state.s136 = (this.state.s70 & (this.state.s62 ^ 0xFFFFFFFF));
    this.state.s136 ^= this.state.s182;
    this.state.s136 &= this.state.s24;
    this.state.s136 ^= this.state.s130;
    this.state.s136 |= this.state.s78;
    // s130 = s46 AND NOT s70 is used for s138, s177 and s110 before it becomes s24 AND NOT (((s54
    // AND s130) XOR s46) AND s62).
    this.state.s130 = (this.state.s46 & (this.state.s70 ^ 0xFFFFFFFF));
    this.state.s138 = (this.state.s54 & (this.state.s130 ^ 0xFFFFFFFF));
    this.state.s138 ^= this.state.s70;
    this.state.s138 = (this.state.s62 | this.state.s138);
    this.state.s138 ^= this.state.s177;
    this.state.s138 &= this.state.s24;
    this.state.s177 = (this.state.s54 & (this.state.s130 ^ 0xFFFFFFFF));
    this.state.s177 &= (this.state.s62 ^ 0xFFFFFFFF);
    this.state.s110 = (this.state.s130 & (this.state.s62 ^ 0xFFFFFFFF));
    this.state.s130 = (this.state.s54 & this.state.s130);
    this.state.s130 ^= this.state.s46;
    this.state.s130 &= this.state.s62;
    this.state.s130 = (this.state.s24 & (this.state.s130 ^ 0xFFFFFFFF));
    this.state.s99 = (this.state.s46 & this.state.s70);
    this.state.s153 = (this.state.s54 & this.state.s99);
    this.state.s153 ^= this.state.s70;
    this.state.s153 &= (this.state.s62 ^ 0xFFFFFFFF);
    this.state.s153 ^= this.state.s182;
    this.state.s153 = (this.state.s24 & (this.state.s153 ^ 0xFFFFFFFF));
    this.state.s99 ^= this.state.s54;
    this.state.s99 &= this.state.s62;
    this.state.s99 ^= this.state.s141;
    this.state.s99 &= this.state.s24;
    // s141 becomes s46 XOR s70, s114 becomes s141 XOR s54 and s182 becomes s114 XOR s62; these
    // chains meet in s130 and s120, which s21 absorbs.
    this.state.s141 = (this.state.s46 ^ this.state.s70);
    this.state.s182 = (this.state.s54 & (this.state.s141 ^ 0xFFFFFFFF));
    this.state.s182 ^= this.state.s135;
    this.state.s114 ^= this.state.s182;
    this.state.s99 ^= this.state.s114;
    this.state.s114 = (this.state.s141 ^ this.state.s54);
    this.state.s182 = (this.state.s114 ^ this.state.s62);
    this.state.s130 ^= this.state.s182;
    this.state.s120 ^= this.state.s130;
    this.state.s21 ^= this.state.s120;
    this.state.s124 &= (this.state.s21 ^ 0xFFFFFFFF);
    this.state.s120 = (this.state.s21 & this.state.s51);
    this.state.s147 ^= this.state.s141;
    this.state.s177 ^= this.state.s147;
    this.state.s153 ^= this.state.s177;
    this.state.s136 ^= this.state.s153;
    this.state.s23 ^= this.state.s136;
    // Terms of s23 and s69 for the s61 group: s136 is the XOR, s153 the OR, s130 the AND, s177 and
    // s147 both equal s23 AND NOT s69, and s182 = s69 AND NOT s130 equals s69 AND NOT s23.
    this.state.s136 = (this.state.s23 ^ this.state.s69);
    this.state.s153 = (this.state.s23 | this.state.s69);
    this.state.s177 = (this.state.s153 & (this.state.s69 ^ 0xFFFFFFFF));
    this.state.s147 = (this.state.s23 & (this.state.s69 ^ 0xFFFFFFFF));
    this.state.s130 = (this.state.s69 & this.state.s23);
    this.state.s182 = (this.state.s69 & (this.state.s130 ^ 0xFFFFFFFF));
    // s110 still holds s130 AND NOT s62 from above; adding (s54 AND s141) XOR s93 and the s24 and
    // s78 masks gives the term s41 absorbs, after which s97 is masked by NOT s41.
    this.state.s135 = (this.state.s54 & this.state.s141);
    this.state.s135 ^= this.state.s93;
    this.state.s110 ^= this.state.s135;
    this.state.s135 = (this.state.s24 & this.state.s110);
    this.state.s135 ^= this.state.s110;
    this.state.s135 |= this.state.s78;
    this.state.s135 ^= this.state.s99;
    this.state.s41 ^= this.state.s135;
    this.state.s97 &= (this.state.s41 ^ 0xFFFFFFFF);
    this.state.s135 = (this.state.s54 & (this.state.s141 ^ 0xFFFFFFFF));
    this.state.s135 ^= this.state.s141;
    this.state.s135 |= this.state.s62;
    this.state.s135 ^= this.state.s114;
    this.state.s138 ^= this.state.s135;
    this.state.s170 ^= this.state.s138;
    this.state.s35 ^= this.state.s170;
    // s145, s143 and s22 follow the s55 selector pattern; s22 then drives the largest group,
    // together with s44, s60, s76 and s30.
    this.state.s145 = (this.state.s55 & (this.state.s145 ^ 0xFFFFFFFF));
    this.state.s145 ^= this.state.s100;
    this.state.s143 ^= this.state.s145;
    this.state.s22 ^= this.state.s143;
    // s167 reads its incoming value, ORs with s22 and XORs with the incoming s171 before s171 is
    // rebuilt as s44 AND s22; s30 then masks its complement.
    this.state.s167 |= this.state.s22;
    this.state.s167 ^= this.state.s171;
    this.state.s167 = (this.state.s30 & (this.state.s167 ^ 0xFFFFFFFF));
    // s171 = s44 AND s22, and s143 = s22 AND NOT s171 is s22 AND NOT s44. s60 OR s171 is built
    // three times, twice into s138 and once into s135, each followed by a different XOR.
    this.state.s171 = (this.state.s44 & this.state.s22);
    this.state.s143 = (this.state.s22 & (this.state.s171 ^ 0xFFFFFFFF));
    this.state.s145 = (this.state.s60 | this.state.s143);
    this.state.s145 ^= this.state.s171;
    this.state.s100 = (this.state.s76 | this.state.s145);
    this.state.s170 = (this.state.s76 | this.state.s143);
    // s91 still holds s60 OR s44 from the first group; the XOR with s143 must come before s143
    // itself is XORed with s60.
    this.state.s91 ^= this.state.s143;
    this.state.s143 ^= this.state.s60;
    this.state.s138 = (this.state.s60 | this.state.s171);
    this.state.s138 ^= this.state.s22;
    this.state.s117 ^= this.state.s171;
    this.state.s117 |= this.state.s76;
    this.state.s117 ^= this.state.s138;
    this.state.s138 = (this.state.s60 | this.state.s171);
    this.state.s138 ^= this.state.s171;
    this.state.s138 |= this.state.s76;
    this.state.s135 = (this.state.s60 | this.state.s171);
    // s119, s176, s121, s152, s116 and s118 are each read with their incoming values, combined
    // with s22 and s30, then rebuilt. s155 is read twice with its incoming value before becoming
    // s44 XOR s22.
    this.state.s114 = (this.state.s119 & this.state.s22);
    this.state.s114 ^= this.state.s176;
    this.state.s114 = (this.state.s30 & (this.state.s114 ^ 0xFFFFFFFF));
    this.state.s141 = (this.state.s22 & (this.state.s60 ^ 0xFFFFFFFF));
    this.state.s99 = (this.state.s76 | this.state.s141);
    this.state.s99 ^= this.state.s143;
    this.state.s119 &= (this.state.s22 ^ 0xFFFFFFFF);
    this.state.s119 ^= this.state.s155;
    this.state.s167 ^= this.state.s119;
    this.state.s176 |= this.state.s22;
    this.state.s176 ^= this.state.s134;
    this.state.s134 = (this.state.s44 & (this.state.s22 ^ 0xFFFFFFFF));
    this.state.s121 |= this.state.s22;
    this.state.s121 ^= this.state.s164;
    this.state.s114 ^= this.state.s121;
    this.state.s152 &= this.state.s22;
    this.state.s152 ^= this.state.s155;
    this.state.s155 = (this.state.s44 ^ this.state.s22);
    this.state.s135 ^= this.state.s155;
    this.state.s135 &= (this.state.s76 ^ 0xFFFFFFFF);
    this.state.s121 = (this.state.s155 & (this.state.s60 ^ 0xFFFFFFFF));
    this.state.s119 = (this.state.s60 | this.state.s155);
    this.state.s119 ^= this.state.s134;
    this.state.s90 ^= this.state.s119;
    this.state.s119 = (this.state.s155 & (this.state.s60 ^ 0xFFFFFFFF));
    this.state.s119 ^= this.state.s44;
    this.state.s116 &= (this.state.s22 ^ 0xFFFFFFFF);
    this.state.s116 ^= this.state.s164;
    this.state.s116 &= this.state.s30;
    this.state.s116 ^= this.state.s176;
    // s81 takes (s76 AND NOT s116) XOR s167 and s71 takes (s116 AND NOT s76) XOR s167, so the
    // order of these steps decides which mask each word sees.
    this.state.s176 = (this.state.s76 & (this.state.s116 ^ 0xFFFFFFFF));
    this.state.s176 ^= this.state.s167;
    this.state.s81 ^= this.state.s176;
    this.state.s116 &= (this.state.s76 ^ 0xFFFFFFFF);
    this.state.s116 ^= this.state.s167;
    this.state.s71 ^= this.state.s116;
    // s116, s167 and s176 all receive s71 OR s47; s176 is then XORed with s47, giving s71 AND NOT
    // s47, and s164 takes s47 XOR s71.
    this.state.s116 = (this.state.s71 | this.state.s47);
    this.state.s167 = (this.state.s71 | this.state.s47);
    this.state.s176 = (this.state.s71 | this.state.s47);
    this.state.s176 ^= this.state.s47;
    this.state.s164 = (this.state.s47 ^ this.state.s71);
    this.state.s118 &= (this.state.s22 ^ 0xFFFFFFFF);
    this.state.s118 ^= this.state.s180;
    this.state.s118 &= this.state.s30;
    this.state.s118 ^= this.state.s152;
    // s53 absorbs (s76 OR s118) XOR s114; s118 is then masked by s76 instead and, XORed with the
    // same s114, goes into s67.
    this.state.s152 = (this.state.s76 | this.state.s118);
    this.state.s152 ^= this.state.s114;
    this.state.s53 ^= this.state.s152;
    // Terms of s53, s21 and s29: s180 = s21 AND NOT (s21 AND NOT s53) equals s21 AND s53, like
    // s134; s110 = s21 OR (s53 AND NOT s21) equals s21 OR s53; s93 and s126 both get s143 AND s29,
    // and s105 and s144 both get s29 AND NOT (s53 OR s21).
    this.state.s152 = (this.state.s21 & (this.state.s53 ^ 0xFFFFFFFF));
    this.state.s180 = (this.state.s21 & (this.state.s152 ^ 0xFFFFFFFF));
    this.state.s134 = (this.state.s53 & this.state.s21);
    this.state.s143 = (this.state.s53 & (this.state.s21 ^ 0xFFFFFFFF));
    this.state.s110 = (this.state.s21 | this.state.s143);
    this.state.s93 = (this.state.s143 & this.state.s29);
    this.state.s126 = (this.state.s143 & this.state.s29);
    this.state.s109 = (this.state.s53 ^ this.state.s21);
    this.state.s181 = (this.state.s53 | this.state.s21);
    this.state.s105 = (this.state.s29 & (this.state.s181 ^ 0xFFFFFFFF));
    this.state.s144 = (this.state.s29 & (this.state.s181 ^ 0xFFFFFFFF));
    this.state.s179 = (this.state.s181 & this.state.s29);
    this.state.s118 &= this.state.s76;
    this.state.s118 ^= this.state.s114;
    this.state.s67 ^= this.state.s118;
    // s118 is rebuilt several times in a row from s22, s44 and s60; each version feeds one place
    // (s138, then s114, then s173 and s135, then s100) before the next assignment replaces it.
    this.state.s118 = (this.state.s22 & (this.state.s60 ^ 0xFFFFFFFF));
    this.state.s118 ^= this.state.s155;
    this.state.s138 ^= this.state.s118;
    this.state.s118 = (this.state.s22 & (this.state.s44 ^ 0xFFFFFFFF));
    this.state.s114 = (this.state.s118 & (this.state.s60 ^ 0xFFFFFFFF));
    this.state.s114 ^= this.state.s171;
    this.state.s173 = (this.state.s118 & (this.state.s60 ^ 0xFFFFFFFF));
    this.state.s173 ^= this.state.s118;
    this.state.s135 ^= this.state.s173;
    this.state.s118 = (this.state.s118 & (this.state.s60 ^ 0xFFFFFFFF));
    this.state.s118 ^= this.state.s155;
    this.state.s100 ^= this.state.s118;
    this.state.s118 = (this.state.s22 & (this.state.s60 ^ 0xFFFFFFFF));
    this.state.s118 ^= this.state.s171;
    this.state.s118 &= (this.state.s76 ^ 0xFFFFFFFF);
    // s171 is replaced by s22 OR s44 only after its s44 AND s22 value was used in s114 and s118;
    // s155, s141, s170, s150 and s121 then derive from the new value.
    this.state.s171 = (this.state.s22 | this.state.s44);
    this.state.s118 ^= this.state.s171;
    this.state.s155 = (this.state.s171 & (this.state.s60 ^ 0xFFFFFFFF));
    this.state.s155 ^= this.state.s171;
    this.state.s155 &= this.state.s76;
    this.state.s155 ^= this.state.s141;
    this.state.s141 = (this.state.s60 | this.state.s171);
    this.state.s141 ^= this.state.s171;
    this.state.s173 = (this.state.s76 | this.state.s141);
    this.state.s173 ^= this.state.s145;
    this.state.s170 ^= this.state.s141;
    this.state.s145 = (this.state.s141 & this.state.s76);
    this.state.s150 = (this.state.s171 & (this.state.s22 ^ 0xFFFFFFFF));
    this.state.s103 ^= this.state.s150;
    this.state.s145 ^= this.state.s150;
    this.state.s150 |= this.state.s76;
    this.state.s150 ^= this.state.s141;
    this.state.s121 ^= this.state.s171;
    this.state.s121 |= this.state.s76;
    this.state.s121 ^= this.state.s91;
    // s111 follows the s55 selector pattern, and s92, which already holds its s55 term ORed with
    // s79, absorbs it before s20 takes the total.
    this.state.s111 = (this.state.s55 & (this.state.s111 ^ 0xFFFFFFFF));
    this.state.s111 ^= this.state.s106;
    this.state.s92 ^= this.state.s111;
    this.state.s20 ^= this.state.s92;
    // A group over s20, s58, s42 and s50. s91 serves as scratch (s20 AND NOT s42, then s20 AND NOT
    // s28) after its earlier value went into s121, and s140, s31, s113 and s85 carry over from the
    // s58 step.
    this.state.s92 = (this.state.s44 & (this.state.s20 ^ 0xFFFFFFFF));
    this.state.s92 ^= this.state.s20;
    this.state.s111 = (this.state.s20 & (this.state.s58 ^ 0xFFFFFFFF));
    this.state.s106 = (this.state.s20 ^ this.state.s58);
    this.state.s91 = (this.state.s20 & (this.state.s42 ^ 0xFFFFFFFF));
    this.state.s171 = (this.state.s91 & (this.state.s58 ^ 0xFFFFFFFF));
    this.state.s140 = (this.state.s91 ^ this.state.s140);
    this.state.s140 = (this.state.s50 & (this.state.s140 ^ 0xFFFFFFFF));
    this.state.s91 = (this.state.s20 & (this.state.s28 ^ 0xFFFFFFFF));
    this.state.s141 = (this.state.s58 | this.state.s20);
    // s156 = s42 AND s20 drives s107, s171, s141, s168 and s125; s141 ends as (s42 AND s20) XOR
    // (s58 OR s20) XOR s50, built in two explicit steps.
    this.state.s156 = (this.state.s42 & this.state.s20);
    this.state.s107 = (this.state.s156 & (this.state.s58 ^ 0xFFFFFFFF));
    this.state.s171 = (this.state.s156 ^ this.state.s171);
    this.state.s171 |= this.state.s50;
    this.state.s141 = (this.state.s156 ^ this.state.s141);
    this.state.s141 = (this.state.s141 ^ this.state.s50);
    this.state.s168 = (this.state.s20 & (this.state.s156 ^ 0xFFFFFFFF));
    this.state.s129 = (this.state.s58 | this.state.s168);
    this.state.s128 = (this.state.s129 & (this.state.s50 ^ 0xFFFFFFFF));
    this.state.s129 |= this.state.s50;
    this.state.s111 = (this.state.s168 ^ this.state.s111);
    this.state.s125 = (this.state.s156 & (this.state.s50 ^ 0xFFFFFFFF));
    this.state.s96 = (this.state.s20 & (this.state.s50 ^ 0xFFFFFFFF));
    this.state.s132 = (this.state.s42 & (this.state.s20 ^ 0xFFFFFFFF));
    this.state.s133 = (this.state.s132 & (this.state.s58 ^ 0xFFFFFFFF));
    this.state.s149 = (this.state.s132 & (this.state.s58 ^ 0xFFFFFFFF));
    this.state.s149 ^= this.state.s20;
    this.state.s149 &= this.state.s50;
    this.state.s149 ^= this.state.s168;
    this.state.s113 ^= this.state.s132;
    this.state.s113 &= (this.state.s50 ^ 0xFFFFFFFF);
    // s132 takes three values in turn: s42 OR s20, then also ORed with s58 (folded into s140 and
    // s125), then ORed with s50; last it absorbs s31, which is rebuilt right after.
    this.state.s132 = (this.state.s42 | this.state.s20);
    this.state.s133 ^= this.state.s132;
    this.state.s96 ^= this.state.s133;
    this.state.s133 = (this.state.s58 | this.state.s132);
    this.state.s133 ^= this.state.s156;
    this.state.s133 |= this.state.s50;
    this.state.s133 ^= this.state.s132;
    this.state.s132 |= this.state.s58;
    this.state.s140 ^= this.state.s132;
    this.state.s125 ^= this.state.s132;
    this.state.s132 |= this.state.s50;
    this.state.s156 = (this.state.s20 & (this.state.s58 ^ 0xFFFFFFFF));
    this.state.s87 = (this.state.s156 & (this.state.s50 ^ 0xFFFFFFFF));
    this.state.s87 ^= this.state.s106;
    // s106 was s20 XOR s58 for s87; it becomes s42 XOR s20, feeds s88, s163, s31, s85 and s107,
    // and then takes s58 as well, so s128 receives s42 XOR s20 XOR s58.
    this.state.s106 = (this.state.s42 ^ this.state.s20);
    this.state.s88 = (this.state.s58 | this.state.s106);
    this.state.s88 |= this.state.s50;
    this.state.s163 = (this.state.s58 | this.state.s106);
    this.state.s163 ^= this.state.s20;
    this.state.s88 ^= this.state.s163;
    this.state.s31 ^= this.state.s106;
    this.state.s132 ^= this.state.s31;
    this.state.s31 = (this.state.s106 & (this.state.s58 ^ 0xFFFFFFFF));
    this.state.s31 &= this.state.s50;
    this.state.s31 ^= this.state.s156;
    this.state.s85 ^= this.state.s106;
    this.state.s113 ^= this.state.s85;
    this.state.s107 ^= this.state.s106;
    this.state.s171 ^= this.state.s107;
    this.state.s106 ^= this.state.s58;
    this.state.s128 ^= this.state.s106;
    // Unlike the other s55 steps, s131 is masked by NOT s55, so bits where s55 is 1 take s151
    // unchanged. The result gates s148 and, through s158 and s77, updates s52.
    this.state.s131 = (this.state.s131 & (this.state.s55 ^ 0xFFFFFFFF));
    this.state.s131 ^= this.state.s151;
    this.state.s148 = (this.state.s131 & (this.state.s148 ^ 0xFFFFFFFF));
    this.state.s148 ^= this.state.s158;
    this.state.s158 = (this.state.s77 & this.state.s148);
    this.state.s158 ^= this.state.s36;
    this.state.s52 ^= this.state.s158;
    // s52 now gates words from the s22 group: s121 ORs with it, s150 and s170 are masked by NOT
    // s52 and then complemented under s68, and s65 absorbs the s170 result.
    this.state.s121 |= this.state.s52;
    this.state.s121 ^= this.state.s103;
    this.state.s150 &= (this.state.s52 ^ 0xFFFFFFFF);
    this.state.s150 ^= this.state.s145;
    this.state.s150 = (this.state.s68 & (this.state.s150 ^ 0xFFFFFFFF));
    this.state.s145 = (this.state.s44 & this.state.s52);
    this.state.s103 = (this.state.s145 & (this.state.s28 ^ 0xFFFFFFFF));
    // s158 = s52 OR s20, so s151 = s158 AND NOT s20 is s52 AND NOT s20; s106, s107 and s151 then
    // all get s44 AND NOT that value and diverge as s151 adds s20 and NOT s28 while s107 adds
    // s156.
    this.state.s158 = (this.state.s52 | this.state.s20);
    this.state.s131 = (this.state.s158 | this.state.s28);
    this.state.s151 = (this.state.s158 & (this.state.s20 ^ 0xFFFFFFFF));
    this.state.s106 = (this.state.s44 & (this.state.s151 ^ 0xFFFFFFFF));
    this.state.s107 = (this.state.s44 & (this.state.s151 ^ 0xFFFFFFFF));
    this.state.s151 = (this.state.s44 & (this.state.s151 ^ 0xFFFFFFFF));
    this.state.s151 ^= this.state.s20;
    this.state.s151 &= (this.state.s28 ^ 0xFFFFFFFF);
    this.state.s85 = (this.state.s44 & (this.state.s158 ^ 0xFFFFFFFF));
    this.state.s85 |= this.state.s28;
    this.state.s156 = (this.state.s20 & this.state.s52);
    this.state.s107 ^= this.state.s156;
    this.state.s163 = (this.state.s107 & (this.state.s28 ^ 0xFFFFFFFF));
    this.state.s175 = (this.state.s20 & (this.state.s156 ^ 0xFFFFFFFF));
    this.state.s89 = (this.state.s44 & this.state.s156);
    this.state.s89 ^= this.state.s156;
    this.state.s131 ^= this.state.s89;
    this.state.s170 &= (this.state.s52 ^ 0xFFFFFFFF);
    this.state.s170 ^= this.state.s99;
    this.state.s170 = (this.state.s68 & (this.state.s170 ^ 0xFFFFFFFF));
    this.state.s170 ^= this.state.s121;
    this.state.s65 ^= this.state.s170;
    // s170 is reused as s65 AND s83 right after s65 absorbs it; s83 here is still s49 OR s73.
    this.state.s170 = (this.state.s65 & this.state.s83);
    this.state.s119 &= (this.state.s52 ^ 0xFFFFFFFF);
    this.state.s119 ^= this.state.s155;
    this.state.s119 = (this.state.s68 & (this.state.s119 ^ 0xFFFFFFFF));
    this.state.s155 = (this.state.s52 & (this.state.s20 ^ 0xFFFFFFFF));
    this.state.s121 = (this.state.s44 & this.state.s155);
    this.state.s121 ^= this.state.s156;
    this.state.s103 ^= this.state.s121;
    // s104 masks s103, s121, s131, s163, s92, s99, s156 and s91 before s104 itself is updated in
    // the s61 group, so all of them see its incoming value.
    this.state.s103 = (this.state.s104 & this.state.s103);
    this.state.s103 ^= this.state.s131;
    this.state.s103 &= (this.state.s123 ^ 0xFFFFFFFF);
    this.state.s121 = (this.state.s104 & this.state.s121);
    this.state.s131 = (this.state.s44 & this.state.s155);
    this.state.s131 ^= this.state.s158;
    this.state.s131 |= this.state.s28;
    this.state.s131 ^= this.state.s92;
    this.state.s131 = (this.state.s104 & (this.state.s131 ^ 0xFFFFFFFF));
    this.state.s114 |= this.state.s52;
    this.state.s114 ^= this.state.s138;
    this.state.s119 ^= this.state.s114;
    // s39 absorbs the s119 and s114 term; s119 and s114 then both become s47 AND NOT (s23 XOR
    // s39), and s138 = (s39 AND NOT s23) XOR s23 reduces to s39 OR s23.
    this.state.s39 ^= this.state.s119;
    this.state.s119 = (this.state.s23 ^ this.state.s39);
    this.state.s114 = (this.state.s47 & (this.state.s119 ^ 0xFFFFFFFF));
    this.state.s119 = (this.state.s47 & (this.state.s119 ^ 0xFFFFFFFF));
    this.state.s138 = (this.state.s39 & (this.state.s23 ^ 0xFFFFFFFF));
    this.state.s138 ^= this.state.s23;
    this.state.s92 = (this.state.s44 & (this.state.s52 ^ 0xFFFFFFFF));
    this.state.s92 = (this.state.s156 ^ this.state.s92);
    this.state.s163 ^= this.state.s92;
    this.state.s163 = (this.state.s104 & (this.state.s163 ^ 0xFFFFFFFF));
    this.state.s92 = (this.state.s44 & (this.state.s52 ^ 0xFFFFFFFF));
    this.state.s92 ^= this.state.s20;
    this.state.s92 &= (this.state.s28 ^ 0xFFFFFFFF);
    this.state.s92 ^= this.state.s107;
    this.state.s92 = (this.state.s104 & this.state.s92);
    this.state.s107 = (this.state.s20 & (this.state.s52 ^ 0xFFFFFFFF));
    this.state.s156 = (this.state.s44 & this.state.s107);
    this.state.s156 ^= this.state.s52;
    this.state.s156 |= this.state.s28;
    this.state.s158 = (this.state.s107 ^ this.state.s44);
    this.state.s99 = (this.state.s28 & this.state.s158);
    this.state.s99 ^= this.state.s145;
    this.state.s99 = (this.state.s104 & this.state.s99);
    this.state.s145 = (this.state.s158 & (this.state.s28 ^ 0xFFFFFFFF));
    this.state.s91 ^= this.state.s158;
    this.state.s92 ^= this.state.s91;
    this.state.s92 = (this.state.s92 & (this.state.s123 ^ 0xFFFFFFFF));
    this.state.s107 = (this.state.s44 & this.state.s107);
    this.state.s156 ^= this.state.s107;
    this.state.s156 = (this.state.s104 & this.state.s156);
    this.state.s107 = (this.state.s52 ^ this.state.s20);
    this.state.s91 = (this.state.s44 & (this.state.s107 ^ 0xFFFFFFFF));
    this.state.s91 ^= this.state.s155;
    this.state.s91 = (this.state.s28 & this.state.s91);
    this.state.s91 ^= this.state.s89;
    this.state.s91 = (this.state.s104 & (this.state.s91 ^ 0xFFFFFFFF));
    this.state.s145 ^= this.state.s107;
    this.state.s99 ^= this.state.s145;
    this.state.s99 |= this.state.s123;
    this.state.s145 = (this.state.s107 ^ this.state.s28);
    this.state.s163 ^= this.state.s145;
    this.state.s92 ^= this.state.s163;
    // s57 absorbs s92 and drives the next group with s49, s65, s81, s79 and s41, reusing the s49
    // and s73 terms prepared earlier (s83, s115, s169, s159, s160, s95).
    this.state.s57 ^= this.state.s92;
    this.state.s92 = (this.state.s57 | this.state.s49);
    this.state.s92 &= (this.state.s65 ^ 0xFFFFFFFF);
    this.state.s163 = (this.state.s49 & (this.state.s57 ^ 0xFFFFFFFF));
    this.state.s170 ^= this.state.s163;
    this.state.s170 = (this.state.s81 & (this.state.s170 ^ 0xFFFFFFFF));
    this.state.s163 = (this.state.s57 | this.state.s49);
    this.state.s163 ^= this.state.s83;
    this.state.s145 = (this.state.s163 & this.state.s65);
    this.state.s163 &= this.state.s65;
    // s89, s82, s154, s74 and s98 are reassigned several times here; s89, for instance, is (s57 OR
    // s49) XOR s169 for s155 and later s41 OR (s49 AND NOT (s57 OR s79)).
    this.state.s89 = (this.state.s57 | this.state.s49);
    this.state.s89 ^= this.state.s169;
    this.state.s155 = (this.state.s65 & (this.state.s89 ^ 0xFFFFFFFF));
    this.state.s154 = (this.state.s57 | this.state.s154);
    this.state.s154 ^= this.state.s49;
    this.state.s146 = (this.state.s79 & (this.state.s57 ^ 0xFFFFFFFF));
    this.state.s146 ^= this.state.s79;
    this.state.s178 = (this.state.s146 & (this.state.s49 ^ 0xFFFFFFFF));
    this.state.s112 = (this.state.s146 & (this.state.s41 ^ 0xFFFFFFFF));
    this.state.s86 = (this.state.s83 & (this.state.s57 ^ 0xFFFFFFFF));
    this.state.s86 ^= this.state.s115;
    this.state.s163 ^= this.state.s86;
    this.state.s163 = (this.state.s81 & (this.state.s163 ^ 0xFFFFFFFF));
    this.state.s86 = (this.state.s57 | this.state.s79);
    this.state.s86 ^= this.state.s79;
    this.state.s94 = (this.state.s86 & this.state.s49);
    this.state.s86 &= this.state.s49;
    this.state.s82 = (this.state.s57 | this.state.s159);
    this.state.s98 = (this.state.s65 | this.state.s82);
    this.state.s98 ^= this.state.s89;
    this.state.s170 ^= this.state.s98;
    this.state.s145 ^= this.state.s82;
    this.state.s145 = (this.state.s81 & (this.state.s145 ^ 0xFFFFFFFF));
    this.state.s159 = (this.state.s57 | this.state.s159);
    this.state.s159 ^= this.state.s83;
    this.state.s155 ^= this.state.s159;
    this.state.s82 = (this.state.s49 & (this.state.s57 ^ 0xFFFFFFFF));
    this.state.s82 ^= this.state.s160;
    this.state.s82 &= (this.state.s65 ^ 0xFFFFFFFF);
    this.state.s82 ^= this.state.s159;
    this.state.s82 = (this.state.s81 & this.state.s82);
    this.state.s98 = (this.state.s95 & (this.state.s57 ^ 0xFFFFFFFF));
    this.state.s98 ^= this.state.s73;
    this.state.s92 ^= this.state.s98;
    this.state.s163 ^= this.state.s92;
    this.state.s92 = (this.state.s95 & (this.state.s57 ^ 0xFFFFFFFF));
    this.state.s89 = (this.state.s57 | this.state.s79);
    this.state.s89 = (this.state.s49 & (this.state.s89 ^ 0xFFFFFFFF));
    this.state.s89 = (this.state.s41 | this.state.s89);
    this.state.s142 = (this.state.s57 | this.state.s83);
    this.state.s74 = (this.state.s57 | this.state.s115);
    this.state.s74 ^= this.state.s169;
    this.state.s74 = (this.state.s65 & (this.state.s74 ^ 0xFFFFFFFF));
    this.state.s74 ^= this.state.s142;
    this.state.s82 ^= this.state.s74;
    // s83 ends as ((((s83 XOR s57) AND s65) XOR s74) AND s81) XOR s154, where s74 is s57 AND NOT
    // s115 and s154 was just rebuilt from s57 OR s73.
    this.state.s83 ^= this.state.s57;
    this.state.s83 = (this.state.s83 & this.state.s65);
    this.state.s74 = (this.state.s57 | this.state.s115);
    this.state.s74 ^= this.state.s115;
    this.state.s83 ^= this.state.s74;
    this.state.s83 = (this.state.s81 & this.state.s83);
    this.state.s142 = (this.state.s74 & (this.state.s65 ^ 0xFFFFFFFF));
    this.state.s142 ^= this.state.s159;
    this.state.s145 ^= this.state.s142;
    this.state.s95 = (this.state.s95 & (this.state.s57 ^ 0xFFFFFFFF));
    this.state.s95 ^= this.state.s169;
    this.state.s169 = (this.state.s65 & (this.state.s95 ^ 0xFFFFFFFF));
    this.state.s169 ^= this.state.s154;
    this.state.s154 = (this.state.s57 | this.state.s73);
    this.state.s154 = (this.state.s65 & (this.state.s154 ^ 0xFFFFFFFF));
    this.state.s154 ^= this.state.s98;
    this.state.s83 ^= this.state.s154;
    this.state.s154 = (this.state.s57 | this.state.s79);
    this.state.s98 = (this.state.s65 & (this.state.s57 ^ 0xFFFFFFFF));
    this.state.s98 ^= this.state.s92;
    this.state.s98 = (this.state.s81 & (this.state.s98 ^ 0xFFFFFFFF));
    this.state.s98 ^= this.state.s169;
    this.state.s169 = (this.state.s79 ^ this.state.s57);
    this.state.s178 ^= this.state.s169;
    this.state.s178 |= this.state.s41;
    this.state.s115 ^= this.state.s57;
    this.state.s115 &= this.state.s65;
    this.state.s115 ^= this.state.s74;
    this.state.s115 = (this.state.s81 & (this.state.s115 ^ 0xFFFFFFFF));
    this.state.s115 ^= this.state.s155;
    this.state.s155 = (this.state.s160 ^ this.state.s57);
    this.state.s155 = (this.state.s65 & (this.state.s155 ^ 0xFFFFFFFF));
    this.state.s155 ^= this.state.s95;
    this.state.s155 = (this.state.s81 & this.state.s155);
    this.state.s160 &= (this.state.s57 ^ 0xFFFFFFFF);
    this.state.s160 ^= this.state.s49;
    this.state.s160 = (this.state.s65 & (this.state.s160 ^ 0xFFFFFFFF));
    this.state.s155 ^= this.state.s160;
    this.state.s160 = (this.state.s79 & (this.state.s57 ^ 0xFFFFFFFF));
    this.state.s160 = (this.state.s49 | this.state.s160);
    this.state.s160 ^= this.state.s169;
    this.state.s160 = (this.state.s41 | this.state.s160);
    // s106 and s85 finish the s52 group: s131 takes one fold, and s61 receives s99 after it
    // absorbs s156 and the rebuilt s85 term.
    this.state.s106 ^= this.state.s107;
    this.state.s85 ^= this.state.s106;
    this.state.s131 ^= this.state.s85;
    this.state.s85 = (this.state.s28 & this.state.s107);
    this.state.s85 ^= this.state.s158;
    this.state.s156 ^= this.state.s85;
    this.state.s99 ^= this.state.s156;
    this.state.s61 ^= this.state.s99;
    // s61 now selects among the s23 and s69 terms: many steps take x AND NOT s61, then mask or OR
    // by s139 and gate by s53 and s45, ending in s104, s64, s24 and s38.
    this.state.s99 = (this.state.s153 & (this.state.s61 ^ 0xFFFFFFFF));
    this.state.s156 = (this.state.s153 & (this.state.s61 ^ 0xFFFFFFFF));
    this.state.s156 ^= this.state.s177;
    this.state.s85 = (this.state.s139 & this.state.s156);
    this.state.s158 = (this.state.s130 & (this.state.s61 ^ 0xFFFFFFFF));
    this.state.s158 = (this.state.s139 & this.state.s158);
    this.state.s106 = (this.state.s147 & (this.state.s61 ^ 0xFFFFFFFF));
    this.state.s106 ^= this.state.s182;
    this.state.s106 = (this.state.s53 & (this.state.s106 ^ 0xFFFFFFFF));
    this.state.s95 = (this.state.s61 | this.state.s23);
    this.state.s95 ^= this.state.s69;
    this.state.s95 &= this.state.s139;
    this.state.s74 = (this.state.s23 & (this.state.s61 ^ 0xFFFFFFFF));
    this.state.s74 ^= this.state.s69;
    this.state.s92 = (this.state.s23 & (this.state.s61 ^ 0xFFFFFFFF));
    this.state.s92 ^= this.state.s153;
    this.state.s92 &= this.state.s139;
    this.state.s142 = (this.state.s23 & (this.state.s61 ^ 0xFFFFFFFF));
    this.state.s142 ^= this.state.s177;
    this.state.s92 ^= this.state.s142;
    this.state.s92 = (this.state.s53 & (this.state.s92 ^ 0xFFFFFFFF));
    this.state.s142 = (this.state.s61 | this.state.s130);
    this.state.s159 = (this.state.s139 & (this.state.s142 ^ 0xFFFFFFFF));
    // s122 is rebuilt several times here; each version is consumed (into s158, s157, s106, and
    // finally through its own update into s177) before the next assignment replaces it.
    this.state.s122 = (this.state.s147 ^ this.state.s61);
    this.state.s158 ^= this.state.s122;
    this.state.s122 = (this.state.s153 & (this.state.s61 ^ 0xFFFFFFFF));
    this.state.s122 ^= this.state.s23;
    this.state.s122 |= this.state.s139;
    this.state.s122 ^= this.state.s74;
    this.state.s157 = (this.state.s136 ^ this.state.s61);
    this.state.s157 = (this.state.s139 & this.state.s157);
    this.state.s157 ^= this.state.s99;
    this.state.s157 = (this.state.s53 & (this.state.s157 ^ 0xFFFFFFFF));
    this.state.s157 ^= this.state.s122;
    this.state.s122 = (this.state.s61 | this.state.s136);
    this.state.s122 = (this.state.s139 & this.state.s122);
    this.state.s122 ^= this.state.s156;
    this.state.s106 ^= this.state.s122;
    this.state.s122 = (this.state.s23 & (this.state.s61 ^ 0xFFFFFFFF));
    this.state.s122 ^= this.state.s136;
    this.state.s122 = (this.state.s139 & (this.state.s122 ^ 0xFFFFFFFF));
    // s147 becomes (s147 AND NOT s61) XOR s153 only after its uses in s106 and s122, and s153 is
    // replaced from s61 OR s23 after supplying that XOR.
    this.state.s147 = (this.state.s147 & (this.state.s61 ^ 0xFFFFFFFF));
    this.state.s147 ^= this.state.s153;
    this.state.s153 = (this.state.s61 | this.state.s23);
    this.state.s153 ^= this.state.s130;
    this.state.s153 |= this.state.s139;
    this.state.s153 ^= this.state.s142;
    this.state.s153 = (this.state.s53 & this.state.s153);
    this.state.s153 ^= this.state.s158;
    this.state.s153 = (this.state.s45 & (this.state.s153 ^ 0xFFFFFFFF));

    // s104 absorbs s153 as it stands after the s45 mask and is not touched again in this method;
    // s153 stays in use as scratch and next receives s92.
    this.state.s104 ^= this.state.s153;
    this.state.s177 = (this.state.s61 | this.state.s177);
    this.state.s177 ^= this.state.s130;
    this.state.s85 ^= this.state.s177;
    // s177 switches to s182 XOR s61; s158, s74 and the next s177 are all derived from that value
    // before it is overwritten.
    this.state.s177 = (this.state.s182 ^ this.state.s61);
    this.state.s158 = (this.state.s139 & this.state.s177);
    this.state.s158 ^= this.state.s74;
    this.state.s74 = (this.state.s177 ^ this.state.s139);
    this.state.s92 ^= this.state.s74;
    this.state.s153 ^= this.state.s92;

    this.state.s177 = (this.state.s139 & (this.state.s177 ^ 0xFFFFFFFF));
    this.state.s177 ^= this.state.s147;
    this.state.s177 = (this.state.s53 & this.state.s177);
    this.state.s177 ^= this.state.s182;
    this.state.s177 = (this.state.s45 & (this.state.s177 ^ 0xFFFFFFFF));

    // s182 = (s23 AND NOT s61) XOR s23 reduces to s23 AND s61; it completes s122, which joins s177
    // and lands in s64.
    this.state.s182 = (this.state.s23 & (this.state.s61 ^ 0xFFFFFFFF));
    this.state.s182 ^= this.state.s23;
    this.state.s122 ^= this.state.s182;
    this.state.s122 = (this.state.s53 & (this.state.s122 ^ 0xFFFFFFFF));
    this.state.s122 ^= this.state.s85;
    this.state.s177 ^= this.state.s122;
    this.state.s64 ^= this.state.s177;
    // s95 is rebuilt from (s61 OR s69) XOR s130, gated by s53 and s45 and finished with s157, then
    // s24 absorbs it; every earlier mask by s24 in this method used its incoming value.
    this.state.s177 = (this.state.s61 | this.state.s69);
    this.state.s177 ^= this.state.s130;
    this.state.s95 ^= this.state.s177;
    this.state.s95 = (this.state.s53 & (this.state.s95 ^ 0xFFFFFFFF));
    this.state.s95 ^= this.state.s158;
    this.state.s95 &= this.state.s45;
    this.state.s95 ^= this.state.s157;
    this.state.s24 ^= this.state.s95;
    // s95 is reused as s61 OR s23 for s159, and s136 is gated by NOT s61, s53 and s45 before s38
    // absorbs it.
    this.state.s95 = (this.state.s61 | this.state.s23);
    this.state.s159 ^= this.state.s95;
    this.state.s136 &= (this.state.s61 ^ 0xFFFFFFFF);
    this.state.s136 = (this.state.s53 & this.state.s136);
    this.state.s136 ^= this.state.s159;
    this.state.s136 = (this.state.s45 & this.state.s136);
    this.state.s136 ^= this.state.s106;
    this.state.s38 ^= this.state.s136;
    // s107 still holds s52 XOR s20 here; ANDed with s44 and XORed with s175 (s20 AND NOT s52),
    // then with s121, s123 and s131, it gives the term s63 absorbs.
    this.state.s107 = (this.state.s44 & this.state.s107);
    this.state.s107 ^= this.state.s175;
    this.state.s121 ^= this.state.s107;
    this.state.s121 |= this.state.s123;
    this.state.s121 ^= this.state.s131;
    this.state.s63 ^= this.state.s121;
    // The last steps derive terms of s63, s47 and s71: s121 = s63 OR s47, s131 = (s71 OR s63) AND
    // NOT s47, s107 = s71 AND NOT s63 and s175 = s63 AND NOT s71. Like every other write here,
    // they remain in the shared state when permute returns.
    this.state.s121 = (this.state.s63 | this.state.s47);
    this.state.s131 = (this.state.s71 | this.state.s121);
    this.state.s131 ^= this.state.s47;
    this.state.s107 = (this.state.s71 | this.state.s63);
    this.state.s107 ^= this.state.s63;
    this.state.s175 = (this.state.s63 & (this.state.s71 ^ 0xFFFFFFFF));
  }
}
