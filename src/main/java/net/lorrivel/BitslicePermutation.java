/*
 * Applies a fixed, straight-line network of AND, AND-NOT, OR and XOR operations to the numbered
 * word fields of a CipherState held by reference. The transform method takes nothing from its
 * arguments: every value it reads and every result it writes is a state field, so what it leaves
 * there is what any other holder of the same CipherState sees next. Java's bitwise operators act
 * on each bit position separately, so each bit of the words carries its own evaluation of the same
 * circuit. Many fields serve both as inputs and as scratch and are overwritten partway through, so
 * the order of the assignments fixes which version of a field each step reads. Several fields are
 * folded back by XOR and then drive later steps.
 */
package net.lorrivel;

/**
 * One fixed stage of a bitsliced boolean circuit that updates the shared
 * state words in place.
 */
final class BitslicePermutation implements BlockTransform {

    // Shared state words read and updated by the circuit
    private final CipherState state;

    /**
     * The state is held by reference, so every stage built on the same CipherState reads and
     * changes the same words. A null state is stored as given; transform then throws
     * NullPointerException on its first step.
     */
    BitslicePermutation(final CipherState state) {
        this.state = state;
    }

    /**
     * Evaluates this stage of the circuit; neither array is used.
     */
    @Override
    public final void transform(final byte[] input, final byte[] unused) {
        // Reads only fields not yet written in this call. Where a bit of w1 is 1 and the same bit
        // of w2 is 0, that bit of w3 flips; all other bits of w3 keep their incoming value. w0
        // holds the mask just long enough for this one XOR.
        state.w0 = state.w1 & ~state.w2;
        state.w3 = state.w0 ^ state.w3;

        // w0 is reused and now holds w5 XOR (w4 OR w2); for a bit with w4 = 0, w2 = 1 and w5 = 1
        // this is 1 XOR 1 = 0. Nothing reads w0 again until it is combined with the updated w71
        // far below, so that step sees exactly this value.
        state.w0 = state.w4 | state.w2;
        state.w0 = state.w5 ^ state.w0;

        // w6 is w2 XOR w1 and w7 adds w4, giving the parity of the three: w1 = w2 = w4 = 1 yields
        // w6 = 0 and w7 = 1. w8 keeps the w6 bits where w4 is 0.
        state.w6 = state.w2 ^ state.w1;
        state.w7 = state.w6 ^ state.w4;

        state.w8 = state.w6 & ~state.w4;

        // w9 marks bits where both w1 and w2 are 1. The two steps into w10 reduce to w9 AND w4,
        // because x XOR (x AND NOT y) equals x AND y: with w9 = 1 and w4 = 0 the XOR is 1 XOR 1 =
        // 0, and with w4 = 1 it is 1 XOR 0 = 1.
        state.w9 = state.w2 & state.w1;
        state.w10 = state.w9 & ~state.w4;
        state.w10 = state.w9 ^ state.w10;

        // w11 and w12 share the OR of w4 and w9, but only w11 is XORed with w5; w12 keeps the
        // plain OR, which is later widened by w71 and combined with w8.
        state.w11 = state.w4 | state.w9;
        state.w11 = state.w5 ^ state.w11;
        state.w12 = state.w4 | state.w9;

        // Because w9 is w1 AND w2, w1 AND NOT w9 is the same as w1 AND NOT w2, the mask that
        // briefly sat in w0 at the start; for w1 = w2 = 1 it is 0. w14 then takes w5 XOR (w4 OR
        // w13).
        state.w13 = state.w1 & ~state.w9;
        state.w14 = state.w4 | state.w13;
        state.w14 = state.w5 ^ state.w14;

        // w15 and w16 flip w2 and w1 respectively wherever w9 is set and w4 is clear; with w1 = w2
        // = 1 and w4 = 0 both come out 0.
        state.w15 = state.w9 & ~state.w4;
        state.w15 = state.w2 ^ state.w15;
        state.w16 = state.w9 & ~state.w4;
        state.w16 = state.w1 ^ state.w16;

        // w17 and w20 are read before they are assigned, so their values on entry take part here.
        // The result, w17 XOR (w22 AND NOT (w21 XOR (w18 OR w20))), is folded into w23 by XOR; the
        // new w23 then gates many later steps and is itself XORed once more near the end.
        state.w17 = state.w17 & ~state.w18;
        state.w17 = state.w19 ^ state.w17;
        state.w20 = state.w18 | state.w20;
        state.w20 = state.w21 ^ state.w20;
        state.w20 = state.w22 & ~state.w20;
        state.w20 = state.w17 ^ state.w20;
        state.w23 = state.w20 ^ state.w23;

        // w20 is reused as scratch for w25 XOR (w24 AND w18), which is folded into w26. w24 and
        // w25 are read here with their entry values; both are overwritten by XOR further down, and
        // the steps after that see the updated ones.
        state.w20 = state.w24 & state.w18;
        state.w20 = state.w25 ^ state.w20;
        state.w26 = state.w20 ^ state.w26;

        // A running XOR chain: w27 absorbs the new w26, w28 the new w27, and w29 the new w28, so
        // w29 ends as its old value XOR the old w28 and w27 XOR the new w26. Each updated link is
        // read only by the next one before being overwritten just below, so only w29 carries the
        // chain onward.
        state.w27 = state.w26 ^ state.w27;
        state.w28 = state.w27 ^ state.w28;
        state.w29 = state.w28 ^ state.w29;
        // w28, w27 and w26 are rebuilt from the new w29 and w30. The OR-then-XOR into w26 gives
        // w29 AND NOT w30, since y XOR (x OR y) equals x AND NOT y; w26 then keeps only the w31
        // bits outside that mask and outside w32. Example: w29 = 0 gives w31 AND NOT w32, while
        // w29 = 1, w30 = 0 gives 0.
        state.w28 = state.w30 & ~state.w29;
        state.w27 = state.w29 | state.w30;
        state.w26 = state.w29 | state.w30;
        state.w26 = state.w30 ^ state.w26;
        state.w26 = state.w31 & ~state.w26;
        state.w26 = state.w26 & ~state.w32;
        state.w33 = state.w29 | state.w33;
        // w34 is read before being reassigned, giving w35 XOR (w34 AND NOT w18). That value is
        // XORed into w36, and the new w36 into w37; w36 is then reused for the new w37 AND w38.
        state.w34 = state.w34 & ~state.w18;
        state.w34 = state.w35 ^ state.w34;
        state.w36 = state.w34 ^ state.w36;
        state.w37 = state.w36 ^ state.w37;
        state.w36 = state.w37 & state.w38;
        // w39 becomes w37 XOR ((w39 XOR w36) OR w40). Wherever w40 is 1 the OR is 1, so in those
        // bits w39 is simply the inverse of w37.
        state.w39 = state.w36 ^ state.w39;
        state.w39 = state.w39 | state.w40;
        state.w39 = state.w37 ^ state.w39;
        // By y XOR (x AND y) = y AND NOT x, w34 becomes w36 AND NOT w31, which is XORed into w41
        // before w41 is ORed with w29. Since w36 is w37 AND w38, the next value of w34, w38 AND
        // NOT w36, equals w38 AND NOT w37.
        state.w34 = state.w31 & state.w36;
        state.w34 = state.w36 ^ state.w34;
        state.w41 = state.w34 ^ state.w41;
        state.w41 = state.w29 | state.w41;
        state.w34 = state.w38 & ~state.w36;
        // w35 and w20 both start from w31 AND NOT w34; w35 keeps it for the XOR with w49 below,
        // while w20 is narrowed to w40 AND NOT that value. w21 evaluates w31 AND w38 AND NOT w37,
        // which equals w31 AND w34, and w19 keeps w40 where w21 is 0.
        state.w35 = state.w31 & ~state.w34;
        state.w20 = state.w31 & ~state.w34;
        state.w20 = state.w40 & ~state.w20;
        state.w17 = state.w34 ^ state.w31;
        state.w21 = state.w38 & ~state.w37;
        state.w21 = state.w31 & state.w21;
        state.w19 = state.w40 & ~state.w21;
        // w42 absorbs the new w37. The three steps into w43 leave (w29 OR w40) AND NOT w42, again
        // by y XOR (x OR y) = x AND NOT y, and w44 is then ORed in. For w42 = 0, w40 = 0 and w29 =
        // 1 the value before the OR with w44 is 1.
        state.w42 = state.w37 ^ state.w42;
        state.w43 = state.w42 | state.w40;
        state.w43 = state.w29 | state.w43;
        state.w43 = state.w42 ^ state.w43;
        state.w43 = state.w44 | state.w43;
        // The XOR-updated w42 is read only by the w43 steps above; from here w42 is w31 AND w37,
        // and w45 keeps it where w40 is 0.
        state.w42 = state.w31 & state.w37;
        state.w45 = state.w42 & ~state.w40;
        // w46 marks w37 AND NOT w38, folds into w47, and is then reused as w29 OR (w40 AND the new
        // w47). w48 is w37 OR w38 and is XORed into w49.
        state.w46 = state.w37 & ~state.w38;
        state.w47 = state.w46 ^ state.w47;
        state.w46 = state.w40 & state.w47;
        state.w46 = state.w29 | state.w46;
        state.w48 = state.w37 | state.w38;
        state.w49 = state.w48 ^ state.w49;
        // w20 still holds w40 AND NOT (w31 AND NOT w34); XORing the new w49 into it and then into
        // w41 completes the w41 update that began with the w34 term and the OR with w29.
        state.w20 = state.w49 ^ state.w20;
        state.w41 = state.w20 ^ state.w41;
        // w19 absorbs w48 and is then cleared wherever w29 is 1. w20 and w49 are both reused: w20
        // becomes w40 AND NOT w37 and w49 becomes w37 XOR w38, which several of the following
        // steps read.
        state.w19 = state.w48 ^ state.w19;
        state.w19 = state.w19 & ~state.w29;
        state.w20 = state.w40 & ~state.w37;
        state.w49 = state.w37 ^ state.w38;
        // w50 is built as a nested mask over w31, w49, w34, w40, w42, w29, w45, w44 and w41 and
        // then XORed into w51. Where w44 is 1 the OR makes w50 equal to 1 before the final XOR, so
        // it ends as NOT w41 there: w44 = 1 and w41 = 0 flips that bit of w51.
        state.w50 = state.w31 & state.w49;
        state.w50 = state.w34 ^ state.w50;
        state.w50 = state.w40 & ~state.w50;
        state.w50 = state.w42 ^ state.w50;
        state.w50 = state.w50 & ~state.w29;
        state.w50 = state.w45 ^ state.w50;
        state.w50 = state.w44 | state.w50;
        state.w50 = state.w41 ^ state.w50;
        state.w51 = state.w50 ^ state.w51;
        // w52 absorbs the new w49 and then w40; it stays untouched until it is XORed into the w46
        // chain that feeds w43 and w54.
        state.w52 = state.w49 ^ state.w52;
        state.w52 = state.w52 ^ state.w40;
        // w35 is reused twice. First it becomes w17 XOR ((w49 XOR w35) AND NOT w40) and is XORed
        // into w33; then it becomes w17 XOR (w40 AND w49) and is XORed into w19. The first value
        // must reach w33 before the second overwrites it.
        state.w35 = state.w49 ^ state.w35;
        state.w35 = state.w35 & ~state.w40;
        state.w35 = state.w17 ^ state.w35;
        state.w33 = state.w35 ^ state.w33;
        state.w35 = state.w40 & state.w49;
        state.w35 = state.w17 ^ state.w35;
        state.w19 = state.w35 ^ state.w19;
        // w35, w46 and w53 form one chain: w35 mixes w31, w49, w36, w40 and w47; w46 adds its
        // previous value (w29 OR (w40 AND w47)), is cleared where w44 is 1, XORed with w33, and
        // the result is folded into w53. The updated w53 later serves as a mask in many steps.
        state.w35 = state.w31 & state.w49;
        state.w35 = state.w36 ^ state.w35;
        state.w35 = state.w35 | state.w40;
        state.w35 = state.w47 ^ state.w35;
        state.w46 = state.w35 ^ state.w46;
        state.w46 = state.w46 & ~state.w44;
        state.w46 = state.w33 ^ state.w46;
        state.w53 = state.w46 ^ state.w53;
        // w46 is reused for a second chain over w31, w49, w48, w40, w21, w29 and w52; the result
        // is XORed into w43, which already holds ((w29 OR w40) AND NOT w42) OR w44, and that sum
        // is folded into w54.
        state.w46 = state.w31 & ~state.w49;
        state.w46 = state.w48 ^ state.w46;
        state.w46 = state.w46 | state.w40;
        state.w46 = state.w21 ^ state.w46;
        state.w46 = state.w46 & ~state.w29;
        state.w46 = state.w52 ^ state.w46;
        state.w43 = state.w46 ^ state.w43;
        state.w54 = state.w43 ^ state.w54;
        // w55 absorbs the current w49 (w37 XOR w38), and w20, still w40 AND NOT w37, is XORed with
        // it before the w29, w39, w44 and w19 terms are applied; the outcome is folded into w56.
        // w20 is then reused as w57 OR w56 and is not read again until it is combined with w58
        // much further down.
        state.w55 = state.w49 ^ state.w55;
        state.w20 = state.w55 ^ state.w20;
        state.w20 = state.w29 | state.w20;
        state.w20 = state.w39 ^ state.w20;
        state.w20 = state.w20 | state.w44;
        state.w20 = state.w19 ^ state.w20;
        state.w56 = state.w20 ^ state.w56;
        state.w20 = state.w57 | state.w56;
        // w58 reads its own entry value and becomes w60 XOR (w59 OR w58); it is folded into w61.
        // The new w61 then selects bits for four separate updates into w62, w64, w67 and w69, each
        // of which reads the target's entry value, ANDs or AND-NOTs it with w61 and XORs with a
        // different partner word.
        state.w58 = state.w59 | state.w58;
        state.w58 = state.w60 ^ state.w58;
        state.w61 = state.w58 ^ state.w61;
        state.w62 = state.w62 & state.w61;
        state.w62 = state.w63 ^ state.w62;
        state.w64 = state.w61 & ~state.w64;
        state.w64 = state.w65 ^ state.w64;
        state.w64 = state.w64 & ~state.w66;
        state.w67 = state.w61 & ~state.w67;
        state.w67 = state.w68 ^ state.w67;
        state.w69 = state.w61 & ~state.w69;
        state.w69 = state.w70 ^ state.w69;
        // w69 is widened by w66 and XORed with the fresh w62, and the result is folded into w71.
        // The updated w71 is the selector for most of the following steps, and every read of it
        // sees this value until it is XORed again with w115.
        state.w69 = state.w66 | state.w69;
        state.w69 = state.w62 ^ state.w69;
        state.w71 = state.w69 ^ state.w71;
        // w69 is reused: where w23 is 1 it holds NOT (w72 XOR (w71 OR w5)), elsewhere 0. w72 and
        // w5 are read here with their entry values before both are reassigned.
        state.w69 = state.w71 | state.w5;
        state.w69 = state.w72 ^ state.w69;
        state.w69 = state.w23 & ~state.w69;
        // w7, the parity of w1, w2 and w4 from the start, now also absorbs w71. w72 becomes w10
        // XOR (w71 AND NOT w73), where w10 is still w9 AND w4.
        state.w7 = state.w7 ^ state.w71;
        state.w72 = state.w71 & ~state.w73;
        state.w72 = state.w10 ^ state.w72;
        // The two steps from w72 give w72 AND NOT w23, because x XOR (x AND y) equals x AND NOT y;
        // w62 then keeps w74 where that value is 0. For w72 = 1 and w23 = 0 the inner value is 1
        // and w62 is 0.
        state.w62 = state.w72 & state.w23;
        state.w62 = state.w72 ^ state.w62;
        state.w62 = state.w74 & ~state.w62;
        // w12, still w4 OR w9, is widened by w71, XORed with w8 and limited to w23. w11 then reads
        // its earlier value w5 XOR (w4 OR w9) before being cleared where w71 is 1 and XORed with
        // w75.
        state.w12 = state.w71 | state.w12;
        state.w12 = state.w8 ^ state.w12;
        state.w12 = state.w23 & state.w12;
        state.w11 = state.w11 & ~state.w71;
        state.w11 = state.w75 ^ state.w11;
        state.w11 = state.w23 & ~state.w11;
        // w0 still holds w5 XOR (w4 OR w2) from the start; this is its only use. It becomes w73
        // XOR (w71 AND NOT that value) and is XORed into w11.
        state.w0 = state.w71 & ~state.w0;
        state.w0 = state.w73 ^ state.w0;
        state.w11 = state.w0 ^ state.w11;
        // w76 reads its entry value, is cleared where w71 is 1 and XORed with w4; the result joins
        // w69, which is kept only where w74 is 1. w10 goes through the same clear-where-w71
        // pattern with w9, w23 and w7, and the two results combine into w25.
        state.w76 = state.w76 & ~state.w71;
        state.w76 = state.w4 ^ state.w76;
        state.w69 = state.w76 ^ state.w69;
        state.w69 = state.w74 & state.w69;
        state.w10 = state.w10 & ~state.w71;
        state.w10 = state.w9 ^ state.w10;
        state.w10 = state.w23 & ~state.w10;
        state.w10 = state.w7 ^ state.w10;
        state.w69 = state.w10 ^ state.w69;
        state.w25 = state.w69 ^ state.w25;
        // w25 is written only by the step above, so its earlier read saw the entry value and every
        // read from here sees the update. w69, w10 and w76 all take w77 OR w25, w7 takes w77 AND
        // NOT w25, and the pair into w0 gives w25 AND NOT w77: for w25 = 1 and w77 = 0, w0 is 0
        // XOR 1 = 1.
        state.w69 = state.w77 | state.w25;
        state.w10 = state.w77 | state.w25;
        state.w7 = state.w77 & ~state.w25;
        state.w76 = state.w77 | state.w25;
        state.w0 = state.w25 | state.w77;
        state.w0 = state.w77 ^ state.w0;
        // w5 becomes w3 XOR (w71 OR w5), using the w3 that absorbed the opening AND-NOT term; w14
        // is widened by w71, XORed with w73 and folded into w12.
        state.w5 = state.w71 | state.w5;
        state.w5 = state.w3 ^ state.w5;
        state.w14 = state.w71 | state.w14;
        state.w14 = state.w73 ^ state.w14;
        state.w12 = state.w14 ^ state.w12;
        // A sub-circuit over w71, w78 and w79, gated by w1, w81 and w83, reuses w3, w14, w15, w65,
        // w68, w70, w72, w75, w80, w82 and w84 as scratch and ends by folding results into w18,
        // w85 and w86. First, w73 is cleared where w71 is 1 and XORed with w15, the last read of
        // the w2-based w15.
        state.w14 = state.w78 & ~state.w71;
        state.w73 = state.w73 & ~state.w71;
        state.w73 = state.w15 ^ state.w73;
        // w15 first holds w71 OR w79, and w3 and w75 both take w78 AND that. Clearing w79 from w15
        // leaves w71 AND NOT w79, and w3 becomes w1 AND NOT (that XOR w3). For w71 = 1, w79 = 0,
        // w78 = 1 both terms are 1, their XOR is 0, and w3 equals w1.
        state.w15 = state.w71 | state.w79;
        state.w3 = state.w78 & state.w15;
        state.w75 = state.w78 & state.w15;
        state.w15 = state.w15 & ~state.w79;
        state.w3 = state.w15 ^ state.w3;
        state.w3 = state.w1 & ~state.w3;
        state.w15 = state.w78 & ~state.w71;
        state.w72 = state.w78 & state.w71;
        // w70 is w79 AND NOT w71; XORed with w75 (w78 AND (w71 OR w79)) it joins w80's entry
        // value, which is then limited to w81. w70 itself then becomes w79 XOR (w78 AND w70).
        state.w70 = state.w79 & ~state.w71;
        state.w75 = state.w70 ^ state.w75;
        state.w80 = state.w75 ^ state.w80;
        state.w80 = state.w81 & state.w80;
        state.w70 = state.w78 & state.w70;
        state.w70 = state.w79 ^ state.w70;
        // w75 is reused as w71 AND w79, and w72 (still w78 AND w71) combines with it under w1 and
        // w70. w68 reads w82's entry value before w82 is reassigned a few steps below.
        state.w75 = state.w71 & state.w79;
        state.w72 = state.w75 ^ state.w72;
        state.w72 = state.w1 & ~state.w72;
        state.w72 = state.w70 ^ state.w72;
        state.w68 = state.w78 & state.w75;
        state.w68 = state.w1 & ~state.w68;
        state.w68 = state.w82 ^ state.w68;
        state.w80 = state.w68 ^ state.w80;
        // w68 must read w80 before w80 is narrowed: w68 takes w80 OR w83 and w80 then becomes w83
        // AND w80. With the two steps swapped, w68 would be (w83 AND w80) OR w83, which is just
        // w83.
        state.w68 = state.w80 | state.w83;
        state.w80 = state.w83 & state.w80;
        // w78 AND NOT w75 is computed twice, once limited to w1 into w82 and once XORed with w71
        // into w65; w84 then becomes w81 AND NOT (w65 XOR its entry value).
        state.w82 = state.w78 & ~state.w75;
        state.w82 = state.w1 & ~state.w82;
        state.w65 = state.w78 & ~state.w75;
        state.w65 = state.w71 ^ state.w65;
        state.w84 = state.w65 ^ state.w84;
        state.w84 = state.w81 & ~state.w84;
        // w15, which holds w78 AND NOT w71, absorbs w75 (w71 AND w79). Limited to w1 it is read
        // inside the w65 term before w15 itself is overwritten with w1 AND w15.
        state.w15 = state.w75 ^ state.w15;
        state.w65 = state.w1 & state.w15;
        state.w65 = state.w70 ^ state.w65;
        state.w65 = state.w81 & ~state.w65;
        state.w15 = state.w1 & state.w15;
        // w75 is narrowed to w79 AND NOT w75 and joins w14 (w78 AND NOT w71); w15 then becomes w72
        // XOR (w81 AND NOT (w14 XOR w15)). w75 is reassigned once more to w71 XOR (w78 AND NOT
        // w75) and XORed into w3.
        state.w75 = state.w79 & ~state.w75;
        state.w14 = state.w75 ^ state.w14;
        state.w15 = state.w14 ^ state.w15;
        state.w15 = state.w81 & ~state.w15;
        state.w15 = state.w72 ^ state.w15;
        state.w75 = state.w78 & ~state.w75;
        state.w75 = state.w71 ^ state.w75;
        state.w3 = state.w75 ^ state.w3;
        // w84 and w3 are coupled: w84 absorbs w3, w3 becomes w15 XOR (w84 OR w83) XOR w61, and w84
        // becomes w15 XOR (w83 AND w84). With w83 = 1, w3 is NOT w15 XOR w61 and w84 is w15 XOR
        // w84. w76 (w77 OR w25) then clears its bits from w3.
        state.w84 = state.w3 ^ state.w84;
        state.w3 = state.w84 | state.w83;
        state.w3 = state.w15 ^ state.w3;
        state.w3 = state.w3 ^ state.w61;
        state.w76 = state.w3 & ~state.w76;
        state.w84 = state.w83 & state.w84;
        state.w84 = state.w15 ^ state.w84;
        // w18 is written only here, so the early steps saw its entry value and every later read,
        // including the w151 and w24 blocks, sees w18 XOR w84. w84 is immediately reused as w0 AND
        // NOT the new w18, where w0 is w25 AND NOT w77.
        state.w18 = state.w84 ^ state.w18;
        state.w84 = state.w0 & ~state.w18;
        // Chained XORs fold w75 into w82, w82 into w65, and w65 into w80 and w68; these sums are
        // folded into w85 and w86. The w68 and w65 that follow give w86 OR w53, by y XOR (x AND
        // NOT y) = x OR y, and w86 AND w53.
        state.w82 = state.w75 ^ state.w82;
        state.w65 = state.w82 ^ state.w65;
        state.w80 = state.w65 ^ state.w80;
        state.w85 = state.w80 ^ state.w85;
        state.w68 = state.w65 ^ state.w68;
        state.w86 = state.w68 ^ state.w86;
        state.w68 = state.w86 & ~state.w53;
        state.w68 = state.w53 ^ state.w68;
        state.w65 = state.w86 & state.w53;
        // w6 reads its value w2 XOR w1, widens it by w71 and combines it with w16, w23 and w73;
        // the result joins w62 and is folded into w87. w88 then goes through the same
        // widen-XOR-mask pattern with w8, w23, w13, w74 and w12 before being folded into w89.
        state.w6 = state.w71 | state.w6;
        state.w6 = state.w16 ^ state.w6;
        state.w6 = state.w23 & ~state.w6;
        state.w6 = state.w73 ^ state.w6;
        state.w62 = state.w6 ^ state.w62;
        state.w87 = state.w62 ^ state.w87;
        state.w88 = state.w71 | state.w88;
        state.w88 = state.w8 ^ state.w88;
        state.w88 = state.w23 & ~state.w88;
        state.w88 = state.w13 ^ state.w88;
        state.w88 = state.w74 & ~state.w88;
        state.w88 = state.w12 ^ state.w88;
        state.w89 = state.w88 ^ state.w89;
        // From w89 and w90: w88 is their AND; w12 and w62 both end as w90 AND NOT w89; w13 and w80
        // both end as w89 AND NOT w90; w73 is their XOR and w16 their OR. w8 keeps w13 where w56
        // is 0, and w6 keeps w62 where w56 is 1.
        state.w88 = state.w89 & state.w90;
        state.w12 = state.w90 & ~state.w88;
        state.w13 = state.w89 & ~state.w90;
        state.w8 = state.w13 & ~state.w56;
        state.w62 = state.w90 & ~state.w89;
        state.w6 = state.w56 & state.w62;
        state.w73 = state.w89 ^ state.w90;
        state.w16 = state.w90 | state.w89;
        state.w80 = state.w16 & ~state.w90;
        // w9, still w1 AND w2, is widened by w71 and passed through w91, w23, w5, w74 and w11 into
        // w92, which is later split against w108.
        state.w9 = state.w71 | state.w9;
        state.w9 = state.w91 ^ state.w9;
        state.w9 = state.w9 & state.w23;
        state.w9 = state.w5 ^ state.w9;
        state.w9 = state.w9 & state.w74;
        state.w9 = state.w11 ^ state.w9;
        state.w92 = state.w9 ^ state.w92;
        // Two more w61-selected updates: w93 ends as w66 OR (w94 XOR (w61 AND NOT w93)), and w95
        // as w96 XOR (w61 AND w95), both reading their entry values. The w95 result joins w64 and
        // is folded into w97, which drives the following block.
        state.w93 = state.w61 & ~state.w93;
        state.w93 = state.w94 ^ state.w93;
        state.w93 = state.w66 | state.w93;
        state.w95 = state.w61 & state.w95;
        state.w95 = state.w96 ^ state.w95;
        state.w64 = state.w95 ^ state.w64;
        state.w97 = state.w64 ^ state.w97;
        // w64 is reused as the new w97 XOR w98, and w95 as w100 XOR (w64 AND w99), folded into
        // w101. w100 and w99 are read here with their entry values.
        state.w64 = state.w97 ^ state.w98;
        state.w95 = state.w64 & state.w99;
        state.w95 = state.w100 ^ state.w95;
        state.w101 = state.w95 ^ state.w101;
        // w95 is w97 AND NOT w74, so w74 OR w95 equals w74 OR w97 and w100 keeps that where w98 is
        // 0. The pair into w96 gives w95 AND w98 (x XOR (x AND NOT y) = x AND y), then limited to
        // w99; w94 is w99 AND (w95 XOR w98), and w95 finally grows to w98 OR w95.
        state.w95 = state.w97 & ~state.w74;
        state.w100 = state.w74 | state.w95;
        state.w100 = state.w100 & ~state.w98;
        state.w96 = state.w95 & ~state.w98;
        state.w96 = state.w95 ^ state.w96;
        state.w96 = state.w96 & state.w99;
        state.w94 = state.w95 ^ state.w98;
        state.w94 = state.w99 & state.w94;
        state.w95 = state.w98 | state.w95;
        // w9 becomes w97 XOR w74 and is folded into w102. w11 is set to w97 AND NOT w98 twice: the
        // first copy feeds only w103, and the second is combined with w9, w99, w100 and w104.
        state.w9 = state.w97 ^ state.w74;
        state.w102 = state.w9 ^ state.w102;
        state.w11 = state.w97 & ~state.w98;
        state.w103 = state.w11 ^ state.w103;
        state.w103 = state.w103 & ~state.w104;
        state.w11 = state.w97 & ~state.w98;
        state.w11 = state.w9 ^ state.w11;
        state.w11 = state.w11 & state.w99;
        state.w11 = state.w100 ^ state.w11;
        state.w11 = state.w104 | state.w11;
        // w100 is reused as w97 OR w74 and feeds w5, folded into w105, before being rebuilt as w97
        // XOR (w98 OR w100). w5 is then w74 AND NOT w97, so w74 AND NOT w5 equals w74 AND w97: for
        // w74 = 1 and w97 = 1, w5 = 0 and w64 = 1.
        state.w100 = state.w97 | state.w74;
        state.w5 = state.w99 & ~state.w100;
        state.w5 = state.w64 ^ state.w5;
        state.w105 = state.w5 ^ state.w105;
        state.w100 = state.w98 | state.w100;
        state.w100 = state.w97 ^ state.w100;
        state.w5 = state.w74 & ~state.w97;
        state.w64 = state.w74 & ~state.w5;
        state.w64 = state.w98 | state.w64;
        state.w64 = state.w5 ^ state.w64;
        state.w64 = state.w99 & state.w64;
        state.w64 = state.w9 ^ state.w64;
        state.w106 = state.w64 ^ state.w106;
        // w107 reads its entry value with w5 (w74 AND NOT w97) and passes through w104, w96, w23
        // and w105 before being folded into w108. The new w108 and w92 define the masks below.
        state.w107 = state.w5 ^ state.w107;
        state.w107 = state.w107 & ~state.w104;
        state.w107 = state.w96 ^ state.w107;
        state.w107 = state.w23 & ~state.w107;
        state.w107 = state.w105 ^ state.w107;
        state.w108 = state.w107 ^ state.w108;
        // w107 is w108 AND NOT w92, so w108 AND NOT w107 equals w108 AND w92, the same value w64
        // takes. Since w82 holds w92 AND NOT w108, w75 equals w92 OR w108, like w91. These masks
        // are combined with w133 and w53 further down.
        state.w107 = state.w108 & ~state.w92;
        state.w105 = state.w108 & ~state.w107;
        state.w96 = state.w53 | state.w108;
        state.w64 = state.w108 & state.w92;
        state.w9 = state.w64 & state.w53;
        state.w91 = state.w92 | state.w108;
        state.w82 = state.w92 & ~state.w108;
        state.w75 = state.w82 | state.w108;
        state.w15 = state.w92 ^ state.w108;
        state.w72 = state.w53 | state.w15;
        // w5 (w74 AND NOT w97) is widened by w98 and added to w94 and to w109's entry value;
        // limited to w23 and XORed with w106, the result is folded into w22. w22 is written only
        // here, so its early read saw the entry value and later reads see this one.
        state.w5 = state.w98 | state.w5;
        state.w94 = state.w5 ^ state.w94;
        state.w109 = state.w94 ^ state.w109;
        state.w109 = state.w23 & state.w109;
        state.w109 = state.w106 ^ state.w109;
        state.w22 = state.w109 ^ state.w22;
        // w109 becomes w97 AND w74 and feeds w95, which is widened by w99 and XORed with w110's
        // entry value; w111 then limits the sum to w23 and XORs w101 before it reaches w112.
        state.w109 = state.w97 & state.w74;
        state.w95 = state.w109 ^ state.w95;
        state.w95 = state.w99 | state.w95;
        state.w95 = state.w110 ^ state.w95;
        state.w111 = state.w95 ^ state.w111;
        state.w111 = state.w111 & state.w23;
        state.w111 = state.w101 ^ state.w111;
        state.w112 = state.w111 ^ state.w112;
        // From w112, w57 and w56: w111 keeps w56 where w112 OR w57 is 0, w101 is w112 OR w56, w95
        // is w112 OR w57, and w94 is w57 AND NOT w112. w106 and w110 both end as w57 AND NOT w112
        // AND NOT w56.
        state.w111 = state.w112 | state.w57;
        state.w111 = state.w56 & ~state.w111;
        state.w101 = state.w112 | state.w56;
        state.w95 = state.w112 | state.w57;
        state.w110 = state.w57 & ~state.w112;
        state.w106 = state.w110 & ~state.w56;
        state.w110 = state.w110 & ~state.w56;
        state.w94 = state.w57 & ~state.w112;
        // w109 (w97 AND w74) loses the w98 bits; limited to w99 and XORed with w102 it joins w103,
        // which is then cleared where w23 is 1. w109 is rebuilt from w99 and w100 and passed
        // through w11 into w103 and w113; w103 finally keeps w113 where w53 is 0.
        state.w109 = state.w109 & ~state.w98;
        state.w5 = state.w109 & state.w99;
        state.w5 = state.w102 ^ state.w5;
        state.w103 = state.w5 ^ state.w103;
        state.w103 = state.w23 & ~state.w103;
        state.w109 = state.w99 & ~state.w109;
        state.w109 = state.w100 ^ state.w109;
        state.w11 = state.w109 ^ state.w11;
        state.w103 = state.w11 ^ state.w103;
        state.w113 = state.w103 ^ state.w113;
        state.w103 = state.w113 & ~state.w53;
        // The last w61-selected update: w114 becomes w115 XOR (w61 AND NOT w114), reading its
        // entry value, and joins w93 into w116. The new w116 selects bits for the block that
        // follows, which fills w123, w125, w127, w128, w130, w131 and w133.
        state.w114 = state.w61 & ~state.w114;
        state.w114 = state.w115 ^ state.w114;
        state.w93 = state.w114 ^ state.w93;
        state.w116 = state.w93 ^ state.w116;
        // Many steps in this block take a partner word AND NOT w116 or OR w116 and then XOR or
        // mask it with w117, w118, w120, w121, w122, w124, w126, w129, w37 or w40. Several
        // partners are reassigned inside the block, so each read sees the latest assignment above
        // it.
        state.w93 = state.w40 & ~state.w116;
        state.w93 = state.w117 ^ state.w93;
        state.w93 = state.w93 & ~state.w118;
        state.w119 = state.w116 | state.w119;
        state.w119 = state.w120 ^ state.w119;
        state.w119 = state.w119 ^ state.w118;
        state.w114 = state.w121 & ~state.w116;
        state.w114 = state.w122 ^ state.w114;
        state.w115 = state.w116 | state.w120;
        state.w115 = state.w40 ^ state.w115;
        state.w123 = state.w115 ^ state.w123;
        state.w115 = state.w124 & ~state.w116;
        state.w115 = state.w121 ^ state.w115;
        state.w115 = state.w115 & state.w118;
        state.w11 = state.w116 | state.w124;
        state.w11 = state.w120 ^ state.w11;
        state.w11 = state.w118 | state.w11;
        state.w109 = state.w116 | state.w124;
        state.w100 = state.w122 ^ state.w116;
        state.w100 = state.w118 & ~state.w100;
        state.w100 = state.w109 ^ state.w100;
        state.w100 = state.w37 | state.w100;
        state.w109 = state.w40 & ~state.w116;
        state.w109 = state.w118 | state.w109;
        state.w5 = state.w117 & ~state.w116;
        // w117 XOR (w117 AND NOT w116) equals w117 AND w116: with w117 = 1 and w116 = 0 it is 1
        // XOR 1 = 0. This value is XORed into w125, w93, w115 and w127 before w5 is reused.
        state.w5 = state.w117 ^ state.w5;
        state.w125 = state.w5 ^ state.w125;
        state.w125 = state.w37 | state.w125;
        state.w93 = state.w5 ^ state.w93;
        state.w93 = state.w37 | state.w93;
        state.w115 = state.w5 ^ state.w115;
        state.w115 = state.w115 & ~state.w37;
        state.w115 = state.w116 ^ state.w115;
        state.w115 = state.w126 & ~state.w115;
        state.w127 = state.w5 ^ state.w127;
        state.w5 = state.w118 | state.w116;
        state.w100 = state.w5 ^ state.w100;
        state.w100 = state.w126 & ~state.w100;
        state.w5 = state.w122 & ~state.w116;
        state.w5 = state.w124 ^ state.w5;
        state.w5 = state.w5 & state.w118;
        state.w5 = state.w124 ^ state.w5;
        state.w5 = state.w37 | state.w5;
        // w117 becomes w121 XOR (w117 AND NOT w116), reading its own entry value, and feeds w128.
        // w119 is reused with w129, w40, w118 and w102 and then XORed into w125.
        state.w102 = state.w116 | state.w120;
        state.w117 = state.w117 & ~state.w116;
        state.w117 = state.w121 ^ state.w117;
        state.w128 = state.w117 ^ state.w128;
        state.w128 = state.w128 & ~state.w37;
        state.w128 = state.w119 ^ state.w128;
        state.w119 = state.w129 & ~state.w116;
        state.w119 = state.w40 ^ state.w119;
        state.w119 = state.w119 & state.w118;
        state.w119 = state.w102 ^ state.w119;
        state.w125 = state.w119 ^ state.w125;
        // w122 is first assigned here, after its entry value was read earlier in the block: it
        // becomes w120 XOR (w122 AND NOT w116). w120 is then reused for w114 XOR (w118 AND NOT
        // w122). The chain through w5 and w100 ends in w130, and the one through w109, w93 and
        // w115 ends in w131.
        state.w122 = state.w122 & ~state.w116;
        state.w122 = state.w120 ^ state.w122;
        state.w120 = state.w118 & ~state.w122;
        state.w120 = state.w114 ^ state.w120;
        state.w5 = state.w120 ^ state.w5;
        state.w100 = state.w5 ^ state.w100;
        state.w130 = state.w100 ^ state.w130;
        state.w109 = state.w122 ^ state.w109;
        state.w93 = state.w109 ^ state.w93;
        state.w115 = state.w93 ^ state.w115;
        state.w131 = state.w115 ^ state.w131;
        // w132 reads its entry value, is widened by w116 and XORed with w129, still its entry
        // value since w129 is first assigned further down; the w11 chain then adds w127, w126 and
        // w125 and lands in w133.
        state.w132 = state.w116 | state.w132;
        state.w132 = state.w129 ^ state.w132;
        state.w11 = state.w132 ^ state.w11;
        state.w11 = state.w11 & ~state.w37;
        state.w11 = state.w127 ^ state.w11;
        state.w11 = state.w126 & ~state.w11;
        state.w11 = state.w125 ^ state.w11;
        state.w133 = state.w11 ^ state.w133;
        // A block driven by the new w133 with w25, w77, w3, w108, w53 and the w92/w108 masks
        // starts here. w69, which held w77 OR w25, absorbs w25 OR w133 and then w76, and w76 keeps
        // w108 where that XOR is 0.
        state.w11 = state.w25 | state.w133;
        state.w69 = state.w11 ^ state.w69;
        state.w76 = state.w69 ^ state.w76;
        state.w76 = state.w108 & ~state.w76;
        state.w11 = state.w77 | state.w11;
        state.w11 = state.w3 | state.w11;
        state.w75 = state.w133 & state.w75;
        state.w75 = state.w108 ^ state.w75;
        state.w125 = state.w77 | state.w133;
        state.w127 = state.w133 & state.w82;
        // w129 is w25 XOR w133 and is shared by w115, w93, w109 and w122. w93 is w25 XOR (w129 AND
        // NOT w77): for w25 = 0, w133 = 1, w77 = 0 it is 0 XOR 1 = 1.
        state.w129 = state.w25 ^ state.w133;
        state.w115 = state.w3 | state.w129;
        state.w93 = state.w129 & ~state.w77;
        state.w93 = state.w25 ^ state.w93;
        state.w109 = state.w129 ^ state.w77;
        state.w122 = state.w129 & ~state.w77;
        state.w100 = state.w133 & state.w108;
        state.w100 = state.w53 | state.w100;
        state.w100 = state.w75 ^ state.w100;
        // w75 is reused as w25 AND NOT w133 and feeds w5 and w11 before being rebuilt from w3, w69
        // and w108. w120 holds w75 OR w133, which equals w25 OR w133.
        state.w75 = state.w25 & ~state.w133;
        state.w5 = state.w75 & ~state.w77;
        state.w5 = state.w5 & ~state.w3;
        state.w11 = state.w75 ^ state.w11;
        state.w11 = state.w108 & ~state.w11;
        state.w120 = state.w75 | state.w133;
        state.w114 = state.w120 ^ state.w77;
        state.w5 = state.w114 ^ state.w5;
        state.w75 = state.w75 & ~state.w3;
        state.w75 = state.w69 ^ state.w75;
        state.w75 = state.w108 & state.w75;
        state.w75 = state.w5 ^ state.w75;
        // w5 becomes w133 AND w25 and seeds the w69, w114 and w115 terms; the pair into w114 gives
        // w5 AND w77, by x XOR (x AND NOT y) = x AND y.
        state.w5 = state.w133 & state.w25;
        state.w69 = state.w5 & ~state.w3;
        state.w69 = state.w93 ^ state.w69;
        state.w69 = state.w108 & ~state.w69;
        state.w114 = state.w5 & ~state.w77;
        state.w114 = state.w5 ^ state.w114;
        state.w115 = state.w114 ^ state.w115;
        state.w115 = state.w108 & ~state.w115;
        state.w114 = state.w114 & ~state.w3;
        state.w114 = state.w125 ^ state.w114;
        state.w69 = state.w114 ^ state.w69;
        state.w5 = state.w3 | state.w5;
        state.w5 = state.w109 ^ state.w5;
        state.w11 = state.w5 ^ state.w11;
        // w5 holds w15 XOR w133, where w15 is still w92 XOR w108. w109 and w114 combine w133 with
        // w82 and w64, and w10, which held w77 OR w25, absorbs w133.
        state.w5 = state.w15 ^ state.w133;
        state.w109 = state.w133 & ~state.w82;
        state.w109 = state.w64 ^ state.w109;
        state.w114 = state.w133 & state.w64;
        state.w72 = state.w114 ^ state.w72;
        state.w114 = state.w133 & ~state.w77;
        state.w10 = state.w133 ^ state.w10;
        state.w125 = state.w3 & ~state.w10;
        state.w125 = state.w93 ^ state.w125;
        state.w115 = state.w125 ^ state.w115;
        state.w125 = state.w133 & ~state.w15;
        state.w125 = state.w15 ^ state.w125;
        state.w91 = state.w133 & ~state.w91;
        state.w91 = state.w82 ^ state.w91;
        // w93 is w133 AND NOT w25, so w133 AND NOT w93 equals w133 AND w25: for w133 = 1 and w25 =
        // 1, w93 = 0 and w119 = 1. These two split terms feed w102, w122, w114 and w10.
        state.w93 = state.w133 & ~state.w25;
        state.w119 = state.w133 & ~state.w93;
        state.w102 = state.w77 | state.w119;
        state.w102 = state.w129 ^ state.w102;
        state.w102 = state.w102 & ~state.w3;
        state.w102 = state.w10 ^ state.w102;
        state.w76 = state.w102 ^ state.w76;
        state.w122 = state.w119 ^ state.w122;
        state.w114 = state.w119 ^ state.w114;
        state.w119 = state.w93 & ~state.w77;
        state.w119 = state.w93 ^ state.w119;
        state.w102 = state.w108 & ~state.w119;
        state.w10 = state.w77 | state.w93;
        state.w10 = state.w93 ^ state.w10;
        state.w10 = state.w3 & ~state.w10;
        state.w10 = state.w129 ^ state.w10;
        state.w102 = state.w10 ^ state.w102;
        state.w10 = state.w3 | state.w93;
        state.w10 = state.w114 ^ state.w10;
        state.w10 = state.w108 & state.w10;
        state.w10 = state.w119 ^ state.w10;
        // w93 is rebuilt from w77, w120, w3, w122 and w108; nothing reads it again until it joins
        // the w152-gated w115 term.
        state.w93 = state.w77 | state.w93;
        state.w93 = state.w120 ^ state.w93;
        state.w93 = state.w3 | state.w93;
        state.w93 = state.w122 ^ state.w93;
        state.w93 = state.w93 ^ state.w108;
        // The words built here (w122, w120, w91, w105, w127, w15, w107, w109, w82 and w64) each
        // combine w133 with w53 and the w92/w108 masks; several are later ANDed with the updated
        // w148 and the rest are XORed with those products. w120 reads w122 before w122 is
        // reassigned.
        state.w122 = state.w133 & ~state.w107;
        state.w122 = state.w105 ^ state.w122;
        state.w120 = state.w53 | state.w122;
        state.w120 = state.w91 ^ state.w120;
        state.w122 = state.w53 | state.w122;
        state.w122 = state.w107 ^ state.w122;
        state.w91 = state.w133 & ~state.w108;
        state.w91 = state.w82 ^ state.w91;
        state.w91 = state.w53 | state.w91;
        state.w91 = state.w109 ^ state.w91;
        state.w105 = state.w133 & ~state.w105;
        state.w105 = state.w15 ^ state.w105;
        state.w105 = state.w53 | state.w105;
        state.w105 = state.w127 ^ state.w105;
        state.w127 = state.w133 & ~state.w108;
        state.w127 = state.w108 ^ state.w127;
        state.w15 = state.w127 & ~state.w53;
        state.w15 = state.w133 ^ state.w15;
        state.w127 = state.w53 | state.w127;
        // w107 (w108 AND NOT w92) is limited to w133 and XORed with w108: for w108 = 1, w92 = 0
        // and w133 = 1 it becomes 1 XOR 1 = 0.
        state.w107 = state.w133 & state.w107;
        state.w107 = state.w108 ^ state.w107;
        state.w127 = state.w107 ^ state.w127;
        state.w109 = state.w53 | state.w107;
        state.w109 = state.w5 ^ state.w109;
        state.w82 = state.w133 & ~state.w108;
        state.w82 = state.w53 | state.w82;
        state.w82 = state.w125 ^ state.w82;
        // w64 (w108 AND w92) is limited to w133, XORed with w92, limited to w53 and then XORed
        // with w5 (w15 XOR w133).
        state.w64 = state.w133 & state.w64;
        state.w64 = state.w92 ^ state.w64;
        state.w64 = state.w53 & state.w64;
        state.w64 = state.w5 ^ state.w64;
        // w134 reads its entry value and picks up w132, w37, w123, w126 and w128 before being
        // folded into w135. The new w135, with w57, w112 and w56, drives the block below.
        state.w134 = state.w132 ^ state.w134;
        state.w134 = state.w37 | state.w134;
        state.w134 = state.w123 ^ state.w134;
        state.w134 = state.w134 & state.w126;
        state.w134 = state.w128 ^ state.w134;
        state.w135 = state.w134 ^ state.w135;
        // w134 and w128 hold the two one-sided differences of w135 and w57. The pair into w123
        // gives w128 AND w112 (x XOR (x AND NOT y) = x AND y), which is then cleared where w56 is
        // 1.
        state.w134 = state.w135 & ~state.w57;
        state.w128 = state.w57 & ~state.w135;
        state.w123 = state.w128 & ~state.w112;
        state.w123 = state.w128 ^ state.w123;
        state.w123 = state.w123 & ~state.w56;
        state.w128 = state.w128 & ~state.w112;
        state.w128 = state.w134 ^ state.w128;
        state.w132 = state.w128 & ~state.w56;
        state.w128 = state.w128 & ~state.w56;
        // w119 is w135 AND w57, so w57 AND NOT w119 equals w57 AND NOT w135, the value w128
        // started with. w5 is w135 XOR w57.
        state.w5 = state.w135 ^ state.w57;
        state.w125 = state.w5 & ~state.w112;
        state.w119 = state.w135 & state.w57;
        state.w114 = state.w57 & ~state.w119;
        state.w101 = state.w114 ^ state.w101;
        state.w129 = state.w112 | state.w114;
        state.w129 = state.w134 ^ state.w129;
        state.w129 = state.w129 ^ state.w56;
        state.w95 = state.w114 ^ state.w95;
        state.w117 = state.w95 & ~state.w56;
        state.w128 = state.w95 ^ state.w128;
        state.w94 = state.w119 ^ state.w94;
        state.w106 = state.w94 ^ state.w106;
        state.w121 = state.w119 & ~state.w112;
        state.w121 = state.w121 & ~state.w56;
        state.w121 = state.w114 ^ state.w121;
        state.w114 = state.w112 | state.w119;
        // w14 is w57 OR w135. The pair into w63 gives w112 AND NOT w14 (y XOR (x OR y) = x AND NOT
        // y), then XORed with w56. w58, combined with w134, joins w20, which still holds w57 OR
        // w56.
        state.w14 = state.w57 | state.w135;
        state.w70 = state.w14 & ~state.w112;
        state.w63 = state.w112 | state.w14;
        state.w63 = state.w14 ^ state.w63;
        state.w63 = state.w63 ^ state.w56;
        state.w58 = state.w112 | state.w14;
        state.w58 = state.w134 ^ state.w58;
        state.w20 = state.w58 ^ state.w20;
        state.w58 = state.w14 & ~state.w112;
        state.w58 = state.w119 ^ state.w58;
        state.w58 = state.w58 & ~state.w56;
        // w134 is reused as w14 AND NOT w57, which equals w135 AND NOT w57, and is XORed into
        // w132, w125 and w70. w125 joins w110 before it is reduced to w56 AND NOT w125.
        state.w134 = state.w14 & ~state.w57;
        state.w132 = state.w134 ^ state.w132;
        state.w125 = state.w134 ^ state.w125;
        state.w110 = state.w125 ^ state.w110;
        state.w125 = state.w56 & ~state.w125;
        state.w125 = state.w95 ^ state.w125;
        state.w95 = state.w112 | state.w134;
        state.w95 = state.w119 ^ state.w95;
        state.w117 = state.w95 ^ state.w117;
        state.w70 = state.w134 ^ state.w70;
        state.w70 = state.w56 | state.w70;
        state.w70 = state.w94 ^ state.w70;
        state.w14 = state.w112 | state.w14;
        state.w14 = state.w5 ^ state.w14;
        state.w58 = state.w14 ^ state.w58;
        // w61 still holds the w58 sum from much earlier; it is ANDed with w136 and XORed with
        // w137, both read with their entry values. w66 combines with w67 and is folded into w138,
        // which drives the w30/w29/w31/w32/w139 block and selects the updates into w142, w145,
        // w148 and w151.
        state.w61 = state.w136 & state.w61;
        state.w61 = state.w137 ^ state.w61;
        state.w66 = state.w61 | state.w66;
        state.w66 = state.w67 ^ state.w66;
        state.w138 = state.w66 ^ state.w138;
        // w66 is w30 AND w138, so w30 AND NOT w66 equals w30 AND NOT w138. w27 still holds w29 OR
        // w30 and w26 the w31/w32 mask from the chain block; both are combined with w66 here, and
        // w26 is ORed with w139.
        state.w66 = state.w30 & state.w138;
        state.w67 = state.w30 & ~state.w66;
        state.w67 = state.w29 | state.w67;
        state.w67 = state.w31 & state.w67;
        state.w27 = state.w66 ^ state.w27;
        state.w27 = state.w31 & ~state.w27;
        state.w26 = state.w27 ^ state.w26;
        state.w26 = state.w139 | state.w26;
        // w27 becomes w66 AND w29 (x XOR (x AND NOT y) = x AND y). Both w66 and the new w27 read
        // that same value, so w66 takes w31 AND w27 first and w27 then becomes w31 AND NOT w27;
        // inside w31 the two are complementary bit for bit.
        state.w27 = state.w66 & ~state.w29;
        state.w27 = state.w66 ^ state.w27;
        state.w66 = state.w31 & state.w27;
        state.w27 = state.w31 & ~state.w27;
        // w61 is reused as w138 XOR w30. w137 and w136 both start as w29 OR w61, and the
        // OR-then-XOR into w136 gives w29 AND NOT w61 before it is narrowed by w31. The pair into
        // w14 gives w61 AND w29.
        state.w61 = state.w138 ^ state.w30;
        state.w137 = state.w29 | state.w61;
        state.w136 = state.w29 | state.w61;
        state.w136 = state.w61 ^ state.w136;
        state.w136 = state.w31 & ~state.w136;
        state.w14 = state.w61 & ~state.w29;
        state.w14 = state.w61 ^ state.w14;
        state.w66 = state.w14 ^ state.w66;
        state.w67 = state.w14 ^ state.w67;
        // w28, which held w30 AND NOT w29, absorbs w61; this sum feeds w136 and w67 before w28 is
        // cut to w28 AND NOT w31 and XORed with w14.
        state.w28 = state.w61 ^ state.w28;
        state.w136 = state.w28 ^ state.w136;
        state.w136 = state.w32 | state.w136;
        state.w136 = state.w67 ^ state.w136;
        state.w136 = state.w139 | state.w136;
        state.w67 = state.w31 & state.w28;
        state.w28 = state.w28 & ~state.w31;
        state.w61 = state.w29 | state.w61;
        state.w61 = state.w138 ^ state.w61;
        state.w14 = state.w138 & ~state.w30;
        state.w14 = state.w14 ^ state.w29;
        state.w28 = state.w14 ^ state.w28;
        // w5 combines the current w61 with w31 AND NOT (w29 OR w138), is cleared where w32 is 1
        // and absorbs w94, which mixes w14 with w31 AND (w138 OR w30).
        state.w5 = state.w29 | state.w138;
        state.w5 = state.w31 & ~state.w5;
        state.w5 = state.w61 ^ state.w5;
        state.w5 = state.w5 & ~state.w32;
        state.w61 = state.w138 | state.w30;
        state.w94 = state.w31 & state.w61;
        state.w94 = state.w14 ^ state.w94;
        state.w5 = state.w94 ^ state.w5;
        state.w61 = state.w61 & ~state.w30;
        state.w67 = state.w61 ^ state.w67;
        state.w67 = state.w32 | state.w67;
        state.w67 = state.w66 ^ state.w67;
        state.w67 = state.w139 & state.w67;
        // w140 reads its entry value widened by w138, XORs with w141 and is folded into w142; it
        // is then reused as w131 OR w142. The new w142, with w85 and w87, selects among the words
        // prepared in the w135 block.
        state.w140 = state.w138 | state.w140;
        state.w140 = state.w141 ^ state.w140;
        state.w142 = state.w140 ^ state.w142;
        state.w140 = state.w131 | state.w142;
        // Each pair here ANDs or AND-NOTs w142 with a word from the w135 block, XORs with another
        // and often masks by w85. w40 is written only here, so reads above saw its entry value and
        // reads below see w40 XOR w101.
        state.w110 = state.w142 & ~state.w110;
        state.w110 = state.w128 ^ state.w110;
        state.w101 = state.w142 & state.w101;
        state.w101 = state.w123 ^ state.w101;
        state.w101 = state.w101 | state.w85;
        state.w123 = state.w142 & ~state.w87;
        state.w128 = state.w87 | state.w123;
        state.w111 = state.w142 & ~state.w111;
        state.w111 = state.w117 ^ state.w111;
        state.w114 = state.w142 & ~state.w114;
        state.w114 = state.w132 ^ state.w114;
        state.w114 = state.w85 | state.w114;
        state.w132 = state.w87 | state.w142;
        state.w121 = state.w142 & state.w121;
        state.w121 = state.w129 ^ state.w121;
        state.w101 = state.w121 ^ state.w101;
        state.w40 = state.w101 ^ state.w40;
        state.w58 = state.w142 & ~state.w58;
        state.w58 = state.w125 ^ state.w58;
        state.w114 = state.w58 ^ state.w114;
        state.w114 = state.w114 ^ state.w30;
        // w58, w125, w101 and w121 take combinations of w142 and w87; w121 is w87 AND NOT w125,
        // which equals w87 AND w142, the same value w58 holds.
        state.w58 = state.w142 & state.w87;
        state.w125 = state.w87 & ~state.w142;
        state.w101 = state.w131 & ~state.w125;
        state.w121 = state.w87 & ~state.w125;
        // w20, holding (w57 OR w56) XOR the w58 term, is limited to w142, combined with w63, w85
        // and w111, and folded into w104.
        state.w20 = state.w142 & state.w20;
        state.w20 = state.w63 ^ state.w20;
        state.w20 = state.w85 | state.w20;
        state.w20 = state.w111 ^ state.w20;
        state.w104 = state.w20 ^ state.w104;
        // w106 follows the same pattern with w70, w85 and w110 and is folded into w79; it is then
        // reused as w142 XOR w87.
        state.w106 = state.w142 & state.w106;
        state.w106 = state.w70 ^ state.w106;
        state.w106 = state.w106 & ~state.w85;
        state.w106 = state.w110 ^ state.w106;
        state.w79 = state.w106 ^ state.w79;
        state.w106 = state.w142 ^ state.w87;
        // w143 reads its entry value under w138, XORs with w144 and is folded into w145, which
        // masks several w24 terms below. w143 and w144 are then reused for w138, w29, w31 and w32
        // combinations.
        state.w143 = state.w138 | state.w143;
        state.w143 = state.w144 ^ state.w143;
        state.w145 = state.w143 ^ state.w145;
        state.w143 = state.w138 & ~state.w29;
        state.w143 = state.w30 ^ state.w143;
        state.w27 = state.w143 ^ state.w27;
        state.w143 = state.w29 | state.w138;
        state.w143 = state.w138 ^ state.w143;
        state.w144 = state.w31 & ~state.w143;
        state.w144 = state.w137 ^ state.w144;
        state.w144 = state.w32 | state.w144;
        // The same pattern again: w146 reads its entry value under w138, XORs with w147 and is
        // folded into w148. The new w148 selects among the words built from w133 and w53, and the
        // results, combined with w86, reach w38, w126, w99 and w81.
        state.w146 = state.w138 | state.w146;
        state.w146 = state.w147 ^ state.w146;
        state.w148 = state.w146 ^ state.w148;
        state.w100 = state.w148 & state.w100;
        state.w100 = state.w122 ^ state.w100;
        state.w100 = state.w86 & state.w100;
        state.w72 = state.w148 & state.w72;
        state.w72 = state.w105 ^ state.w72;
        state.w72 = state.w72 | state.w86;
        state.w107 = state.w148 & state.w107;
        state.w107 = state.w9 ^ state.w107;
        state.w107 = state.w86 | state.w107;
        state.w82 = state.w148 & state.w82;
        state.w82 = state.w120 ^ state.w82;
        state.w82 = state.w82 & ~state.w86;
        state.w127 = state.w148 & state.w127;
        state.w127 = state.w91 ^ state.w127;
        state.w107 = state.w127 ^ state.w107;
        state.w38 = state.w107 ^ state.w38;
        state.w15 = state.w148 & ~state.w15;
        state.w15 = state.w109 ^ state.w15;
        state.w72 = state.w15 ^ state.w72;
        state.w126 = state.w72 ^ state.w126;
        // w72 is w79 XOR (w79 AND NOT w126), which equals w79 AND w126; with w109, w107 and w127
        // this gives the AND, OR, XOR and one-sided difference of w79 and w126.
        state.w72 = state.w79 & ~state.w126;
        state.w72 = state.w79 ^ state.w72;
        state.w109 = state.w126 | state.w79;
        state.w107 = state.w79 ^ state.w126;
        state.w127 = state.w79 & ~state.w126;
        state.w100 = state.w15 ^ state.w100;
        state.w99 = state.w100 ^ state.w99;
        state.w96 = state.w148 & state.w96;
        state.w96 = state.w64 ^ state.w96;
        state.w82 = state.w96 ^ state.w82;
        state.w81 = state.w82 ^ state.w81;
        state.w82 = state.w79 | state.w81;
        state.w96 = state.w79 & ~state.w81;
        // w149 reads its entry value, is cleared where w138 is 1, XORs with w150 and is folded
        // into w151. The masks that follow split w151 against the updated w18: w120 is w151 AND
        // NOT w18, so w151 AND NOT w120 equals w151 AND w18, and w15 equals w151 OR w18.
        state.w149 = state.w149 & ~state.w138;
        state.w149 = state.w150 ^ state.w149;
        state.w151 = state.w149 ^ state.w151;
        state.w149 = state.w130 & state.w151;
        state.w150 = state.w18 ^ state.w151;
        state.w64 = state.w130 & state.w150;
        state.w100 = state.w18 & ~state.w151;
        state.w15 = state.w151 | state.w100;
        state.w91 = state.w18 | state.w151;
        state.w120 = state.w151 & ~state.w18;
        state.w9 = state.w151 & ~state.w120;
        state.w105 = state.w22 & ~state.w120;
        // w122 marks w138 AND NOT w29; through w31, w32 and w28 it joins w26 and is folded into
        // w152. The new w152 gates updates into w97, w71 and w116 and a scratch w75 term that also
        // absorbs w138, each taking w152 AND or AND NOT a word from the w133 block.
        state.w122 = state.w138 & ~state.w29;
        state.w146 = state.w122 & ~state.w31;
        state.w146 = state.w32 | state.w146;
        state.w146 = state.w28 ^ state.w146;
        state.w26 = state.w146 ^ state.w26;
        state.w152 = state.w26 ^ state.w152;
        state.w10 = state.w152 & ~state.w10;
        state.w10 = state.w102 ^ state.w10;
        state.w97 = state.w10 ^ state.w97;
        // w10, w102 and w26 record the new w97 against w104 and w99; w102 keeps w99 OR w97 until
        // it is limited to the updated w23 near the end.
        state.w10 = state.w97 & ~state.w104;
        state.w102 = state.w99 | state.w97;
        state.w26 = state.w97 & state.w104;
        state.w75 = state.w152 & ~state.w75;
        state.w75 = state.w76 ^ state.w75;
        state.w75 = state.w75 ^ state.w138;
        state.w76 = state.w75 & state.w114;
        state.w115 = state.w152 & ~state.w115;
        state.w115 = state.w93 ^ state.w115;
        // w71 is written a second time; the w78 block further down reads this value. w115 and w93
        // then hold w71 AND NOT w79 and w79 OR w71.
        state.w71 = state.w115 ^ state.w71;
        state.w115 = state.w71 & ~state.w79;
        state.w93 = state.w79 | state.w71;
        state.w69 = state.w152 & state.w69;
        state.w69 = state.w11 ^ state.w69;
        state.w116 = state.w69 ^ state.w116;
        state.w69 = state.w116 & ~state.w126;
        state.w11 = state.w126 | state.w116;
        // w122 is reused with w31, w143, w32 and w27, joins w67 and is folded into w24. w24 is
        // written only here: its early read saw the entry value, and every later read, which the
        // w151, w130, w22, w77 and w25 terms depend on, sees this one.
        state.w122 = state.w31 & state.w122;
        state.w122 = state.w143 ^ state.w122;
        state.w122 = state.w32 | state.w122;
        state.w122 = state.w27 ^ state.w122;
        state.w67 = state.w122 ^ state.w67;
        state.w24 = state.w67 ^ state.w24;
        // Many steps from here take the new w24 AND or AND NOT one of the w151/w18 masks, XOR with
        // another, then gate by w130 or w22; several sums are further gated by w89 before reaching
        // w23, w78, w37 and w153.
        state.w67 = state.w24 & ~state.w91;
        state.w67 = state.w130 & state.w67;
        state.w27 = state.w24 & ~state.w151;
        state.w27 = state.w130 | state.w27;
        state.w91 = state.w91 ^ state.w24;
        state.w67 = state.w91 ^ state.w67;
        state.w143 = state.w24 & state.w18;
        state.w143 = state.w151 ^ state.w143;
        state.w143 = state.w130 & state.w143;
        state.w146 = state.w24 & ~state.w120;
        state.w146 = state.w100 ^ state.w146;
        state.w28 = state.w130 & state.w146;
        state.w28 = state.w9 ^ state.w28;
        state.w147 = state.w24 & state.w15;
        state.w147 = state.w18 ^ state.w147;
        state.w149 = state.w147 ^ state.w149;
        state.w149 = state.w22 & state.w149;
        // w147 first holds w77 OR w24, and w137 and w147 both extend it by w25; XORing w24 then
        // leaves (w25 OR w77) AND NOT w24 in w147.
        state.w147 = state.w77 | state.w24;
        state.w137 = state.w25 | state.w147;
        state.w147 = state.w25 | state.w147;
        state.w147 = state.w24 ^ state.w147;
        state.w110 = state.w24 & ~state.w18;
        state.w110 = state.w150 ^ state.w110;
        state.w70 = state.w130 & state.w110;
        state.w110 = state.w110 & ~state.w130;
        state.w20 = state.w24 & ~state.w9;
        state.w20 = state.w151 ^ state.w20;
        // w111 is w24 AND w77. The w63 and w117 steps combine it with w18, w25, w0 and w51, where
        // w0 still holds w25 AND NOT w77.
        state.w111 = state.w24 & state.w77;
        state.w63 = state.w111 & ~state.w18;
        state.w63 = state.w0 ^ state.w63;
        state.w63 = state.w63 & ~state.w51;
        state.w129 = state.w111 & ~state.w25;
        state.w117 = state.w111 ^ state.w25;
        state.w117 = state.w117 | state.w18;
        state.w117 = state.w111 ^ state.w117;
        state.w117 = state.w51 | state.w117;
        state.w141 = state.w24 & ~state.w120;
        state.w141 = state.w120 ^ state.w141;
        state.w141 = state.w141 & ~state.w130;
        state.w141 = state.w146 ^ state.w141;
        state.w105 = state.w141 ^ state.w105;
        // w141 is w77 XOR w24 and is XORed into w137, which is then split by w18: w146 takes w18
        // AND w137 and is ORed with w51, and only then is w137 narrowed to w18 AND NOT w137.
        state.w141 = state.w77 ^ state.w24;
        state.w137 = state.w141 ^ state.w137;
        state.w146 = state.w18 & state.w137;
        state.w146 = state.w51 | state.w146;
        state.w137 = state.w18 & ~state.w137;
        state.w66 = state.w25 | state.w141;
        state.w61 = state.w66 | state.w18;
        state.w61 = state.w147 ^ state.w61;
        state.w117 = state.w61 ^ state.w117;
        state.w117 = state.w145 & state.w117;
        state.w66 = state.w66 & ~state.w18;
        state.w61 = state.w24 & ~state.w77;
        state.w84 = state.w61 ^ state.w84;
        state.w84 = state.w84 & ~state.w51;
        state.w147 = state.w61 ^ state.w25;
        // w61 holds w24 AND NOT w77, so w24 AND NOT w61 equals w24 AND w77; widened by w25 and
        // XORed with w111, it is then masked by w18 and XORed with w141.
        state.w61 = state.w24 & ~state.w61;
        state.w61 = state.w25 | state.w61;
        state.w61 = state.w111 ^ state.w61;
        state.w61 = state.w18 & ~state.w61;
        state.w61 = state.w141 ^ state.w61;
        state.w94 = state.w24 & state.w120;
        state.w94 = state.w120 ^ state.w94;
        state.w94 = state.w130 & ~state.w94;
        state.w94 = state.w91 ^ state.w94;
        state.w149 = state.w94 ^ state.w149;
        state.w94 = state.w24 & ~state.w18;
        state.w94 = state.w151 ^ state.w94;
        state.w110 = state.w94 ^ state.w110;
        state.w110 = state.w22 & ~state.w110;
        state.w91 = state.w130 & ~state.w94;
        state.w91 = state.w20 ^ state.w91;
        state.w91 = state.w22 & state.w91;
        // w150 XOR (w24 AND NOT w150) equals w24 OR w150, by y XOR (x AND NOT y) = x OR y, where
        // w150 is w18 XOR w151.
        state.w20 = state.w24 & ~state.w150;
        state.w20 = state.w150 ^ state.w20;
        state.w64 = state.w20 ^ state.w64;
        state.w64 = state.w22 & ~state.w64;
        state.w64 = state.w28 ^ state.w64;
        // Where w89 is 1 this OR makes w64 all ones, so after the XOR with w91 below, w23 receives
        // NOT w91 in those bits.
        state.w64 = state.w89 | state.w64;
        state.w20 = state.w130 & ~state.w20;
        state.w28 = state.w24 & ~state.w100;
        state.w28 = state.w150 ^ state.w28;
        state.w28 = state.w130 | state.w28;
        state.w28 = state.w94 ^ state.w28;
        state.w91 = state.w28 ^ state.w91;
        state.w64 = state.w91 ^ state.w64;
        state.w23 = state.w64 ^ state.w23;
        // w23 is written a second time; only this step reads the new value, limiting w102 (w99 OR
        // w97).
        state.w102 = state.w23 & state.w102;
        state.w64 = state.w24 & ~state.w18;
        state.w64 = state.w9 ^ state.w64;
        state.w9 = state.w130 & ~state.w64;
        state.w9 = state.w64 ^ state.w9;
        state.w64 = state.w24 & state.w151;
        state.w64 = state.w150 ^ state.w64;
        state.w150 = state.w130 & state.w64;
        state.w150 = state.w18 ^ state.w150;
        state.w150 = state.w22 & state.w150;
        state.w150 = state.w143 ^ state.w150;
        state.w150 = state.w89 | state.w150;
        state.w27 = state.w64 ^ state.w27;
        state.w110 = state.w27 ^ state.w110;
        state.w150 = state.w110 ^ state.w150;
        // w78 is written only here, absorbing the w150 chain. The block that follows splits w78
        // against the updated w71 and w79 and gates by w81, producing w93, w27, w28, w96, w91,
        // w115, w150 and w82.
        state.w78 = state.w150 ^ state.w78;
        // w150 is w71 AND NOT w78, so w71 AND NOT w150 equals w71 AND w78.
        state.w150 = state.w71 & ~state.w78;
        state.w110 = state.w71 & ~state.w150;
        state.w93 = state.w150 ^ state.w93;
        state.w93 = state.w93 & ~state.w81;
        state.w93 = state.w78 ^ state.w93;
        state.w27 = state.w79 | state.w150;
        state.w27 = state.w71 ^ state.w27;
        state.w27 = state.w81 | state.w27;
        state.w64 = state.w79 | state.w150;
        state.w143 = state.w150 & ~state.w79;
        state.w91 = state.w78 & ~state.w71;
        state.w28 = state.w79 | state.w91;
        state.w94 = state.w79 | state.w91;
        state.w94 = state.w110 ^ state.w94;
        state.w110 = state.w71 | state.w91;
        state.w28 = state.w110 ^ state.w28;
        state.w28 = state.w81 | state.w28;
        state.w110 = state.w110 & ~state.w79;
        state.w110 = state.w78 ^ state.w110;
        state.w28 = state.w110 ^ state.w28;
        state.w91 = state.w91 & ~state.w79;
        state.w91 = state.w150 ^ state.w91;
        state.w96 = state.w91 ^ state.w96;
        state.w91 = state.w71 | state.w78;
        state.w115 = state.w91 ^ state.w115;
        state.w91 = state.w81 & ~state.w115;
        state.w91 = state.w78 ^ state.w91;
        state.w27 = state.w115 ^ state.w27;
        // w115 is reused as w78 XOR w79; w150 and w115 both take that value OR w81, w150 then
        // XORing w143 (computed above from the earlier w150) and w115 XORing w94.
        state.w115 = state.w78 ^ state.w79;
        state.w150 = state.w115 | state.w81;
        state.w150 = state.w143 ^ state.w150;
        state.w115 = state.w115 | state.w81;
        state.w115 = state.w94 ^ state.w115;
        state.w94 = state.w78 ^ state.w71;
        state.w64 = state.w94 ^ state.w64;
        state.w82 = state.w64 ^ state.w82;
        // w64 is w24 AND w15 (w151 OR w18); combined with w20, w22, w67, w89 and w105, the result
        // is folded into w37. w37 thus takes three values in this method: its entry value, the
        // value after the w36 XOR near the start, and this one.
        state.w64 = state.w24 & state.w15;
        state.w20 = state.w64 ^ state.w20;
        state.w20 = state.w22 & state.w20;
        state.w20 = state.w67 ^ state.w20;
        state.w20 = state.w20 & ~state.w89;
        state.w20 = state.w105 ^ state.w20;
        state.w37 = state.w20 ^ state.w37;
        // From the newest w37 and w38: w20 and w105 are w37 AND NOT w38; w67, w64 and w110 are w37
        // AND w38; w94 is w37 AND w40; and w143 is w40 AND (w38 XOR w37).
        state.w20 = state.w37 & ~state.w38;
        state.w105 = state.w37 & ~state.w38;
        state.w67 = state.w37 & state.w38;
        state.w64 = state.w37 & state.w38;
        state.w94 = state.w37 & state.w40;
        state.w143 = state.w38 ^ state.w37;
        state.w143 = state.w40 & state.w143;
        state.w110 = state.w37 & state.w38;
        // w15 is narrowed to w24 AND w15 and XORed with w100 (w18 AND NOT w151); the chain through
        // w70, w22, w9, w89 and w149 is folded into w153.
        state.w15 = state.w24 & state.w15;
        state.w15 = state.w100 ^ state.w15;
        state.w70 = state.w15 ^ state.w70;
        state.w70 = state.w22 & ~state.w70;
        state.w70 = state.w9 ^ state.w70;
        state.w70 = state.w70 & ~state.w89;
        state.w70 = state.w149 ^ state.w70;
        state.w153 = state.w70 ^ state.w153;
        // w70 is w77 AND NOT w24, so w70 OR w24 equals w77 OR w24; w9 becomes w77 XOR (that value
        // AND NOT w25). For w77 = 0, w24 = 1 and w25 = 0 this gives 0 XOR 1 = 1.
        state.w70 = state.w77 & ~state.w24;
        state.w149 = state.w70 | state.w24;
        state.w9 = state.w149 & ~state.w25;
        state.w9 = state.w77 ^ state.w9;
        state.w66 = state.w9 ^ state.w66;
        state.w146 = state.w66 ^ state.w146;
        state.w117 = state.w146 ^ state.w117;
        // w117 is XORed with w29 at the end of its chain; w146 and w15 then both take w114 OR
        // w117, and w66 and w100 both take w117 AND NOT w114.
        state.w117 = state.w117 ^ state.w29;
        state.w146 = state.w114 | state.w117;
        state.w66 = state.w117 & ~state.w114;
        state.w15 = state.w114 | state.w117;
        state.w100 = state.w117 & ~state.w114;
        // w137 absorbs w9; w149 is narrowed by NOT w25 and NOT w18, XORed with w129 (w111 AND NOT
        // w25) and replaced by w145 AND NOT that value.
        state.w137 = state.w9 ^ state.w137;
        state.w149 = state.w149 & ~state.w25;
        state.w149 = state.w149 & ~state.w18;
        state.w149 = state.w129 ^ state.w149;
        state.w149 = state.w145 & ~state.w149;
        // w7, which held w77 AND NOT w25, absorbs w70, is ORed with w18, XORed with w25 and ORed
        // with w51, and finally XORed with the w129 term built from w25, w70, w77, w18 and w141.
        state.w7 = state.w70 ^ state.w7;
        state.w7 = state.w7 | state.w18;
        state.w7 = state.w25 ^ state.w7;
        state.w7 = state.w51 | state.w7;
        state.w129 = state.w25 | state.w70;
        state.w129 = state.w77 ^ state.w129;
        state.w120 = state.w18 & state.w129;
        state.w120 = state.w147 ^ state.w120;
        state.w120 = state.w120 & ~state.w51;
        state.w120 = state.w61 ^ state.w120;
        state.w129 = state.w129 & ~state.w18;
        state.w129 = state.w141 ^ state.w129;
        state.w7 = state.w129 ^ state.w7;
        // w70 XOR (w70 AND NOT w25) equals w70 AND w25; limited to w18 and XORed with w0 (w25 AND
        // NOT w77), it joins w63, which is combined with w145 and w120 and folded into w98.
        state.w129 = state.w70 & ~state.w25;
        state.w129 = state.w70 ^ state.w129;
        state.w129 = state.w18 & state.w129;
        state.w129 = state.w0 ^ state.w129;
        state.w63 = state.w129 ^ state.w63;
        state.w63 = state.w145 & ~state.w63;
        state.w63 = state.w120 ^ state.w63;
        state.w98 = state.w63 ^ state.w98;
        // From the updated w98 and w99: w63 and w129 are both w98 AND NOT w99, w0 and w61 both w98
        // AND w99, and w120 their XOR; w14 becomes w141 XOR (w25 OR w70). These values stay in the
        // shared state when the method returns.
        state.w63 = state.w98 & ~state.w99;
        state.w120 = state.w99 ^ state.w98;
        state.w129 = state.w98 & ~state.w99;
        state.w0 = state.w98 & state.w99;
        state.w61 = state.w98 & state.w99;
        state.w14 = state.w25 | state.w70;
        state.w14 = state.w141 ^ state.w14;
    }
}
