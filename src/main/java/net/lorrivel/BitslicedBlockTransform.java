/*
 * Runs a fixed straight-line network of bitwise AND, AND-NOT, OR and XOR steps over numbered
 * integer fields of one CipherState object, and writes each result back into those same fields.
 * The class keeps only the state reference from its constructor. Each transform call therefore
 * starts from whatever the fields hold and leaves its results there for the caller or the next
 * call. Only bitwise operators are used, so every bit position of a field is computed from the
 * same bit position of the inputs alone, and each word carries many independent lanes side by
 * side. The two byte arrays passed to transform take no part; all input and output travels through
 * the shared state.
 */
package net.lorrivel;

/**
 * Two instances built over one CipherState read and write the same words, so a transform through
 * either one changes what the other sees next.
 */
final class BitslicedBlockTransform implements BlockTransform {

    /**
     * Final, so an instance stays tied to one CipherState for its whole life. The numbered fields
     * inside that object are plain variables that every transform call reads and rewrites.
     */
    private final CipherState state;

    /**
     * This stores the reference, not a copy, so the caller's CipherState object is the one every
     * transform call mutates. A null state is accepted here and fails only at the first field
     * access in transform, with a NullPointerException.
     */
    BitslicedBlockTransform(CipherState state) {
        this.state = state;
    }

    /**
     * Returns nothing; the caller sees the result only by reading the CipherState fields
     * afterwards. There is no loop, branch, shift or arithmetic, so the same sequence of field
     * reads and writes runs on every call. Fields are reused as temporaries over and over, so
     * moving, merging or dropping a line changes what later lines read. No lock is taken, so calls
     * from different threads on instances sharing one CipherState would interleave their field
     * writes.
     */
    @Override
    public final void transform(byte[] data, byte[] ignored) {
        // Fixed Boolean circuit over the bitsliced words held in the shared state; both arrays are left untouched.
        state.slice111 = state.slice49 & state.slice33;
        state.slice91 = state.slice33 & ~state.slice49;
        state.slice68 = state.slice33 & ~state.slice91;
        state.slice82 = state.slice49 | state.slice33;
        // slice2 is folded into slice101 by XOR. Flipping a lane of slice2 flips that lane here,
        // then in slice93 and slice87, and in everything chained from them.
        state.slice101 = state.slice101 ^ state.slice2;

        state.slice93 = state.slice101 ^ state.slice93;
        state.slice75 = state.slice93 ^ state.slice75;
        // Lanes where slice18 is set are cleared before slice65 is folded in, so such a lane of
        // slice75 takes slice65 unchanged. With slice18=0 the lane takes slice65 ^ slice93 ^ the
        // earlier slice75.
        state.slice75 = state.slice75 & ~state.slice18;
        state.slice75 = state.slice65 ^ state.slice75;
        state.slice51 = state.slice75 ^ state.slice51;
        state.slice87 = state.slice101 ^ state.slice87;
        state.slice135 = state.slice87 ^ state.slice135;
        state.slice74 = state.slice135 ^ state.slice74;
        state.slice29 = state.slice74 ^ state.slice29;
        // slice74 is overwritten right after its old value went into slice29, so that old value
        // survives only inside slice29. The new slice74 keeps slice29 only in lanes where slice53
        // is clear.
        state.slice74 = state.slice29 & ~state.slice53;

        // From here slice16 and slice37 gate several fields, with slice16 still in its entry form.
        // slice16 keeps that value until it is reassigned far below. The last read of the entry
        // value, slice16 & slice138, must stay ahead of that reassignment.
        state.slice78 = state.slice16 & ~state.slice78;
        state.slice78 = state.slice92 ^ state.slice78;
        // slice92's entry value was just consumed by the slice78 step above, so it can be replaced
        // here. slice81 is read in its entry form twice, here and in the slice16 & slice81 step,
        // before it too is replaced.
        state.slice92 = state.slice138 & ~state.slice16;
        state.slice92 = state.slice81 ^ state.slice92;
        state.slice92 = state.slice37 & state.slice92;
        state.slice128 = state.slice16 & ~state.slice128;
        state.slice128 = state.slice133 ^ state.slice128;
        state.slice81 = state.slice16 & state.slice81;
        state.slice81 = state.slice77 ^ state.slice81;
        state.slice81 = state.slice37 & state.slice81;
        state.slice129 = state.slice16 & state.slice129;
        state.slice129 = state.slice83 ^ state.slice129;
        state.slice81 = state.slice129 ^ state.slice81;
        // The OR into slice129 has to precede the AND into slice81, because the AND overwrites
        // slice81. One lane with slice59=0 and slice81=1 gives slice129=1 and then slice81=0.
        state.slice129 = state.slice59 | state.slice81;
        state.slice81 = state.slice59 & state.slice81;
        state.slice140 = state.slice16 & ~state.slice140;
        state.slice140 = state.slice139 ^ state.slice140;
        state.slice92 = state.slice140 ^ state.slice92;
        // The previous slice140 was folded into slice92 on the line above, so slice140 is free to
        // be rebuilt from slice136 and slice127 here.
        state.slice140 = state.slice16 & ~state.slice136;
        state.slice140 = state.slice127 ^ state.slice140;
        state.slice140 = state.slice37 & ~state.slice140;
        state.slice140 = state.slice78 ^ state.slice140;
        // slice78 becomes slice92 XOR (slice140 with the lanes of slice59 cleared), and that word
        // is folded into slice52. slice52 then drives the block that follows, together with
        // slice18, slice44, slice28 and slice60.
        state.slice78 = state.slice140 & ~state.slice59;
        state.slice78 = state.slice92 ^ state.slice78;
        state.slice52 = state.slice78 ^ state.slice52;
        // slice78 is reused in three successive roles. First it is slice52 ^ slice18 to update
        // slice88, then slice52 | slice18, and further down slice52 & ~slice18. Each value is
        // consumed before the next assignment replaces it.
        state.slice78 = state.slice52 ^ state.slice18;

        state.slice88 = state.slice78 ^ state.slice88;
        state.slice78 = state.slice52 | state.slice18;
        // Worked lane: slice44=1, slice52=0, slice18=0, slice28=1 gives slice78=0 and
        // slice127=1&~0=1. The next step gives slice28&~1=0, so slice127 ends equal to slice70 for
        // that lane.
        state.slice127 = state.slice44 & ~state.slice78;
        state.slice127 = state.slice28 & ~state.slice127;
        state.slice127 = state.slice70 ^ state.slice127;
        state.slice139 = state.slice52 ^ state.slice44;
        state.slice83 = state.slice18 & ~state.slice52;
        // slice83 here is slice18 & ~slice52, the lanes set in slice18 but not in slice52. slice77
        // keeps those lanes only where slice28 is clear and slice60 is set.
        state.slice77 = state.slice83 & ~state.slice28;
        state.slice77 = state.slice60 & state.slice77;
        // The entry value of slice72 is folded in here, before slice72 is rebuilt from slice51 and
        // slice24 further down.
        state.slice72 = state.slice83 ^ state.slice72;
        state.slice133 = state.slice44 & state.slice83;
        state.slice135 = state.slice44 & ~state.slice83;
        state.slice119 = state.slice135 ^ state.slice119;
        state.slice119 = state.slice60 & ~state.slice119;
        state.slice119 = state.slice127 ^ state.slice119;
        // slice127 and slice83 both end up holding slice44 & slice83 on these two lines. slice127
        // is then changed by the XOR below, while slice83 keeps the word until it is combined with
        // slice78 later.
        state.slice127 = state.slice44 & state.slice83;
        state.slice83 = state.slice44 & state.slice83;
        // slice135's previous word was already folded into slice119. The name is reused here for
        // slice52 & slice18 and then built up through slice87 and slice134.
        state.slice135 = state.slice52 & state.slice18;
        state.slice127 = state.slice135 ^ state.slice127;
        state.slice127 = state.slice127 & ~state.slice28;

        state.slice87 = state.slice44 & state.slice135;
        state.slice87 = state.slice78 ^ state.slice87;
        state.slice87 = state.slice28 | state.slice87;
        state.slice87 = state.slice70 ^ state.slice87;
        state.slice135 = state.slice44 & state.slice135;
        state.slice135 = state.slice52 ^ state.slice135;
        state.slice135 = state.slice28 | state.slice135;
        // slice134 is read in its entry form here. The block below overwrites it, so this read
        // must stay first.
        state.slice135 = state.slice134 ^ state.slice135;
        state.slice135 = state.slice60 & ~state.slice135;

        // slice108 absorbs slice52 and becomes the source for the new slice134 and slice70. The
        // entry slice70 was last read above, so replacing it now keeps every earlier read intact.
        state.slice108 = state.slice52 ^ state.slice108;
        state.slice134 = state.slice108 & ~state.slice28;
        state.slice134 = state.slice60 & state.slice134;
        state.slice70 = state.slice108 & ~state.slice28;
        // Third use of slice78, now slice52 & ~slice18. slice101 = slice18 | slice78 then equals
        // slice18 | slice52, since a | (b & ~a) = a | b. For slice18=0 and slice52=1 both sides
        // give 1.
        state.slice78 = state.slice52 & ~state.slice18;
        state.slice101 = state.slice18 | state.slice78;
        state.slice133 = state.slice101 ^ state.slice133;
        state.slice70 = state.slice133 ^ state.slice70;
        state.slice70 = state.slice60 & state.slice70;
        state.slice70 = state.slice87 ^ state.slice70;
        state.slice87 = state.slice101 & ~state.slice28;
        state.slice87 = state.slice139 ^ state.slice87;
        state.slice135 = state.slice87 ^ state.slice135;
        // slice79 folds in slice101 and is masked by slice60. It then takes slice72, which already
        // holds slice83 ^ the entry slice72, and is masked by slice36.
        state.slice79 = state.slice101 ^ state.slice79;
        state.slice79 = state.slice60 & ~state.slice79;
        state.slice79 = state.slice72 ^ state.slice79;
        state.slice79 = state.slice36 & ~state.slice79;
        // slice101 is narrowed to the lanes where slice44 and slice28 are both set, and then
        // slice139 (slice52 ^ slice44) is folded in.
        state.slice101 = state.slice44 & state.slice101;
        state.slice101 = state.slice28 & state.slice101;
        state.slice101 = state.slice139 ^ state.slice101;
        state.slice77 = state.slice101 ^ state.slice77;
        state.slice77 = state.slice36 & state.slice77;
        state.slice77 = state.slice119 ^ state.slice77;
        // slice24 takes the XOR of the accumulated slice77. The helper words just below read this
        // new slice24 together with slice51 and slice29, so they must follow it.
        state.slice24 = state.slice77 ^ state.slice24;


        // These helpers are two-input functions of slice51, slice24 and slice29 as they now stand.
        // slice101 reduces to slice51 & ~slice24, the same lanes as slice77, and slice87 reduces
        // to slice24 & ~slice51. For slice51=1 and slice24=0 they give slice77=1, slice119=1,
        // slice101=1, slice139=1, slice72=0 and slice87=0.
        state.slice77 = state.slice51 & ~state.slice24;

        state.slice119 = state.slice24 | state.slice51;

        state.slice101 = state.slice119 & ~state.slice24;


        state.slice139 = state.slice51 ^ state.slice24;

        state.slice72 = state.slice51 & state.slice24;
        state.slice87 = state.slice24 & ~state.slice72;

        // slice133 and slice65 both take slice29 & ~slice24, and slice75 takes slice24 | slice29.
        // slice133 and slice75 are next read once slice13 is known.
        state.slice133 = state.slice29 & ~state.slice24;

        state.slice75 = state.slice24 | state.slice29;

        state.slice65 = state.slice29 & ~state.slice24;

        // slice78 still holds slice52 & ~slice18 here, so slice93 is slice44 with those lanes
        // cleared. The result feeds the fold into slice94 and then into slice3.
        state.slice93 = state.slice44 & ~state.slice78;
        state.slice127 = state.slice93 ^ state.slice127;
        state.slice94 = state.slice127 ^ state.slice94;
        state.slice94 = state.slice36 & ~state.slice94;
        state.slice94 = state.slice135 ^ state.slice94;
        state.slice3 = state.slice94 ^ state.slice3;


        // slice83 still holds slice44 & slice83 from above. Folding slice78 into it, masking by
        // slice28 and adding slice108 builds the word that updates slice134 and, through it,
        // slice17.
        state.slice83 = state.slice78 ^ state.slice83;
        state.slice83 = state.slice28 & state.slice83;


        state.slice83 = state.slice108 ^ state.slice83;

        state.slice134 = state.slice83 ^ state.slice134;
        state.slice134 = state.slice36 & ~state.slice134;
        state.slice134 = state.slice70 ^ state.slice134;
        state.slice17 = state.slice134 ^ state.slice17;
        // slice134 and slice70 both become slice17 & ~slice35, and slice83 becomes slice17 &
        // slice35. Their previous words were consumed in the slice17 chain just above. The new
        // ones wait for the slice57 block further down.
        state.slice134 = state.slice17 & ~state.slice35;
        state.slice70 = state.slice17 & ~state.slice35;
        state.slice83 = state.slice17 & state.slice35;


        // slice108 first equals slice78 & ~slice44, since (a & b) ^ b = b & ~a. It is then
        // narrowed by slice28, used to clear lanes of slice60, and folded with slice88; the result
        // feeds slice79 and slice8.
        state.slice108 = state.slice44 & state.slice78;
        state.slice108 = state.slice78 ^ state.slice108;
        state.slice108 = state.slice28 & state.slice108;
        state.slice108 = state.slice60 & ~state.slice108;
        state.slice108 = state.slice88 ^ state.slice108;

        state.slice79 = state.slice108 ^ state.slice79;
        state.slice8 = state.slice79 ^ state.slice8;
        // slice140 is rebuilt under the slice59 mask and folded with slice92 into slice62. Every
        // later read of slice62 sees this updated word, and the next block reads it many times
        // with slice38, slice54, slice30 and slice6.
        state.slice140 = state.slice59 & ~state.slice140;
        state.slice140 = state.slice92 ^ state.slice140;
        state.slice62 = state.slice140 ^ state.slice62;
        state.slice140 = state.slice38 & state.slice62;

        state.slice92 = state.slice54 & ~state.slice62;
        state.slice79 = state.slice38 & state.slice92;
        state.slice79 = state.slice79 & ~state.slice30;

        // slice137 and slice122 are updated in place using slice80's entry value. slice80 is
        // replaced with slice54 ^ slice62 right after, so these two updates must stay ahead of
        // that.
        state.slice137 = state.slice137 & ~state.slice62;
        state.slice137 = state.slice80 ^ state.slice137;

        state.slice122 = state.slice122 & state.slice62;
        state.slice122 = state.slice80 ^ state.slice122;
        state.slice80 = state.slice54 ^ state.slice62;
        state.slice105 = state.slice80 ^ state.slice105;
        state.slice108 = state.slice30 & ~state.slice105;

        // slice88, slice78 and slice94 all start as slice38 & slice80 here and then diverge.
        // slice88 and slice94 are combined with other words below. slice78 is held until it is
        // used with slice127 and slice30.
        state.slice88 = state.slice38 & state.slice80;

        state.slice78 = state.slice38 & state.slice80;


        state.slice94 = state.slice38 & state.slice80;

        state.slice94 = state.slice92 ^ state.slice94;

        state.slice94 = state.slice94 & state.slice30;
        state.slice94 = state.slice98 ^ state.slice94;
        state.slice94 = state.slice6 & ~state.slice94;
        // slice80 turns into slice54 ^ (slice38 & ~slice80). In a lane with slice38=1, slice54=0
        // and slice62=1, slice80 was 1, becomes 1&~1=0, then 0^0=0, and this feeds slice108 next.
        state.slice80 = state.slice38 & ~state.slice80;

        state.slice80 = state.slice54 ^ state.slice80;
        state.slice108 = state.slice80 ^ state.slice108;

        // slice98 reduces to slice62 | slice38, since b ^ (a & ~b) = a | b. A lane with slice38=1
        // and slice62=0 gives 1&1=1, then 0^1=1.
        state.slice98 = state.slice38 & ~state.slice62;
        state.slice98 = state.slice62 ^ state.slice98;
        // The entry values of slice84 and slice85 are consumed here. slice85 is rebuilt from
        // slice38 and slice108 further down, so this read must stay before that.
        state.slice84 = state.slice62 & ~state.slice84;
        state.slice84 = state.slice85 ^ state.slice84;

        // slice95 is built from its own entry value, slice89's entry value and the mask slice6,
        // then folded with slice122 into slice31.
        state.slice95 = state.slice62 & ~state.slice95;

        state.slice95 = state.slice89 ^ state.slice95;


        state.slice95 = state.slice6 & state.slice95;

        state.slice95 = state.slice122 ^ state.slice95;

        state.slice31 = state.slice95 ^ state.slice31;
        // slice110 follows the same pattern as slice95 but uses slice137, and its result updates
        // slice27. slice89 is still in entry form here and is replaced a few lines below by
        // slice62 | slice54.
        state.slice110 = state.slice110 & ~state.slice62;

        state.slice110 = state.slice89 ^ state.slice110;
        state.slice110 = state.slice6 & state.slice110;
        state.slice110 = state.slice137 ^ state.slice110;

        state.slice27 = state.slice110 ^ state.slice27;

        // slice110 and slice137 are reused right after slice27 is updated, as slice27 | slice87
        // and slice27 | slice35.
        state.slice110 = state.slice27 | state.slice87;

        state.slice137 = state.slice27 | state.slice35;

        // slice89 becomes slice62 | slice54 and is folded into slice103. The result is then folded
        // into slice86 and slice79.
        state.slice89 = state.slice62 | state.slice54;
        state.slice103 = state.slice89 ^ state.slice103;

        state.slice86 = state.slice103 ^ state.slice86;
        state.slice79 = state.slice103 ^ state.slice79;
        state.slice79 = state.slice6 & state.slice79;

        state.slice103 = state.slice38 & state.slice89;
        state.slice103 = state.slice92 ^ state.slice103;
        state.slice95 = state.slice103 & state.slice30;
        state.slice88 = state.slice89 ^ state.slice88;
        state.slice88 = state.slice30 & ~state.slice88;
        state.slice88 = state.slice80 ^ state.slice88;
        state.slice88 = state.slice6 & ~state.slice88;
        state.slice88 = state.slice108 ^ state.slice88;

        // Lanes where slice46 is set are cleared in slice88 before slice105 is folded into it
        // below.
        state.slice88 = state.slice88 & ~state.slice46;
        // slice108 is slice89 & ~slice62 with slice89 = slice62 | slice54, so it equals slice54 &
        // ~slice62. slice92 holds the same lanes at this point.
        state.slice108 = state.slice89 & ~state.slice62;
        state.slice122 = state.slice38 & ~state.slice108;
        state.slice122 = state.slice30 & ~state.slice122;
        state.slice85 = state.slice38 & ~state.slice108;
        state.slice85 = state.slice92 ^ state.slice85;

        state.slice85 = state.slice85 & ~state.slice30;
        state.slice85 = state.slice103 ^ state.slice85;
        state.slice85 = state.slice6 & ~state.slice85;
        // The entry value of slice71 is consumed here. After these three steps slice71 holds a
        // word that is folded into slice105.
        state.slice71 = state.slice108 ^ state.slice71;
        state.slice71 = state.slice30 | state.slice71;
        state.slice71 = state.slice105 ^ state.slice71;
        // slice105's earlier value was consumed by the slice108 and slice71 steps above, so the
        // name is reused for slice62 & ~slice54. slice103 and slice105 then both take slice38 &
        // slice105.
        state.slice105 = state.slice62 & ~state.slice54;
        state.slice103 = state.slice38 & state.slice105;

        state.slice105 = state.slice38 & state.slice105;
        state.slice105 = state.slice108 ^ state.slice105;
        state.slice105 = state.slice30 & ~state.slice105;
        state.slice105 = state.slice80 ^ state.slice105;
        state.slice105 = state.slice6 & state.slice105;
        state.slice105 = state.slice71 ^ state.slice105;
        state.slice88 = state.slice105 ^ state.slice88;
        // slice59 is updated here. The earlier reads of slice59 as a mask all precede this line,
        // and the later reads use the updated word.
        state.slice59 = state.slice88 ^ state.slice59;
        state.slice130 = state.slice62 & ~state.slice130;
        state.slice130 = state.slice109 ^ state.slice130;
        state.slice130 = state.slice6 & ~state.slice130;
        state.slice130 = state.slice84 ^ state.slice130;
        // slice130's chain ends by folding in slice16, which still holds its entry value at this
        // point.
        state.slice130 = state.slice130 ^ state.slice16;

        state.slice69 = state.slice69 & state.slice62;
        state.slice69 = state.slice66 ^ state.slice69;
        state.slice69 = state.slice6 & ~state.slice69;


        // slice66 is parked as slice38 & slice62 until it is combined with slice127 and slice30
        // below.
        state.slice66 = state.slice38 & state.slice62;


        state.slice116 = state.slice62 & ~state.slice116;
        state.slice116 = state.slice114 ^ state.slice116;
        // slice69 and slice116 combine into slice41. The entry slice114 and slice116 were consumed
        // just above, so both names are free for the helpers that follow.
        state.slice69 = state.slice116 ^ state.slice69;

        state.slice41 = state.slice69 ^ state.slice41;
        // These helpers combine the new slice41 with the top-of-method words slice111, slice91,
        // slice68 and slice82, and with the entry slice76 and slice132. Order matters here.
        // slice76 is rewritten only after slice109 has read it, and slice132 only after slice80
        // and slice76 have read it.
        state.slice69 = state.slice41 | state.slice76;
        state.slice69 = state.slice49 ^ state.slice69;

        state.slice82 = state.slice41 | state.slice82;
        state.slice82 = state.slice132 ^ state.slice82;

        state.slice116 = state.slice33 & ~state.slice41;
        state.slice116 = state.slice111 ^ state.slice116;
        state.slice114 = state.slice41 | state.slice91;
        state.slice114 = state.slice132 ^ state.slice114;
        state.slice84 = state.slice132 & ~state.slice41;
        state.slice84 = state.slice68 ^ state.slice84;
        state.slice68 = state.slice41 | state.slice49;
        // slice68 becomes slice49 ^ (slice41 | slice49), which is slice41 & ~slice49. A lane with
        // slice41=1 and slice49=0 gives 1|0=1, then 0^1=1.
        state.slice68 = state.slice49 ^ state.slice68;
        state.slice109 = state.slice76 & ~state.slice41;

        state.slice88 = state.slice132 ^ state.slice41;

        state.slice105 = state.slice49 & ~state.slice41;
        state.slice105 = state.slice111 ^ state.slice105;
        state.slice111 = state.slice91 & ~state.slice41;
        state.slice71 = state.slice33 & ~state.slice41;
        state.slice80 = state.slice41 | state.slice132;
        state.slice108 = state.slice49 & ~state.slice41;
        // slice108 becomes slice49 ^ (slice49 & ~slice41), which equals slice49 & slice41. A lane
        // with slice49=1 and slice41=0 gives 1^1=0.
        state.slice108 = state.slice49 ^ state.slice108;
        state.slice76 = state.slice76 & ~state.slice41;
        state.slice76 = state.slice132 ^ state.slice76;
        state.slice132 = state.slice33 & ~state.slice41;
        state.slice132 = state.slice49 ^ state.slice132;
        state.slice92 = state.slice49 & ~state.slice41;
        state.slice135 = state.slice41 | state.slice33;
        // slice127 is slice54 & slice62, and slice93 = slice62 & ~slice127 reduces to slice62 &
        // ~slice54.
        state.slice127 = state.slice54 & state.slice62;
        state.slice93 = state.slice62 & ~state.slice127;
        state.slice126 = state.slice93 ^ state.slice126;
        state.slice126 = state.slice30 & ~state.slice126;
        state.slice126 = state.slice140 ^ state.slice126;
        state.slice126 = state.slice6 & state.slice126;
        state.slice103 = state.slice93 ^ state.slice103;
        state.slice122 = state.slice103 ^ state.slice122;
        state.slice122 = state.slice6 & ~state.slice122;

        state.slice103 = state.slice127 & state.slice30;
        state.slice103 = state.slice78 ^ state.slice103;
        state.slice103 = state.slice6 & state.slice103;
        state.slice103 = state.slice86 ^ state.slice103;
        // Lanes where slice46 is set are forced to 1 in slice103 here, and in slice94 a few lines
        // on. slice103 is then folded with slice79 into slice61.
        state.slice103 = state.slice46 | state.slice103;
        state.slice66 = state.slice127 ^ state.slice66;
        state.slice66 = state.slice30 | state.slice66;
        state.slice86 = state.slice127 ^ state.slice38;
        state.slice66 = state.slice86 ^ state.slice66;
        state.slice94 = state.slice66 ^ state.slice94;


        state.slice94 = state.slice46 | state.slice94;
        state.slice86 = state.slice86 ^ state.slice30;
        state.slice79 = state.slice86 ^ state.slice79;
        state.slice103 = state.slice79 ^ state.slice103;
        state.slice61 = state.slice103 ^ state.slice61;
        // slice103 and slice127 are rebuilt after the slice61 update has consumed slice103. The
        // resulting slice127 feeds slice85, slice94 and slice10, and then slice95 and slice122.
        state.slice103 = state.slice127 & ~state.slice30;
        state.slice127 = state.slice38 & state.slice127;
        state.slice127 = state.slice89 ^ state.slice127;
        state.slice103 = state.slice127 ^ state.slice103;
        state.slice85 = state.slice103 ^ state.slice85;
        state.slice94 = state.slice85 ^ state.slice94;
        state.slice10 = state.slice94 ^ state.slice10;
        state.slice95 = state.slice127 ^ state.slice95;
        state.slice122 = state.slice95 ^ state.slice122;
        state.slice95 = state.slice30 & ~state.slice62;
        state.slice95 = state.slice98 ^ state.slice95;
        state.slice126 = state.slice95 ^ state.slice126;
        state.slice126 = state.slice126 & ~state.slice46;
        state.slice126 = state.slice122 ^ state.slice126;
        // slice20 is updated. slice126 and slice95 then both become slice3 | slice20, and slice122
        // becomes slice20 & ~slice3; all three are combined with slice15 or slice4 later.
        state.slice20 = state.slice126 ^ state.slice20;
        state.slice126 = state.slice3 | state.slice20;
        state.slice122 = state.slice20 & ~state.slice3;
        state.slice95 = state.slice3 | state.slice20;
        // This is the last read of slice16's entry value. slice16 is replaced a few lines below,
        // so these lines must not move after that.
        state.slice138 = state.slice16 & state.slice138;
        state.slice138 = state.slice136 ^ state.slice138;
        state.slice138 = state.slice37 & ~state.slice138;
        state.slice138 = state.slice128 ^ state.slice138;
        state.slice81 = state.slice138 ^ state.slice81;
        // slice34 absorbs slice81. The following block reads this new slice34 together with
        // slice5, slice56, slice19, slice26 and slice9.
        state.slice34 = state.slice81 ^ state.slice34;
        // slice81 is slice34 ^ slice5 here. It turns into slice34 ^ slice5 ^ slice56 once slice56
        // is folded in below.
        state.slice81 = state.slice34 ^ state.slice5;
        state.slice128 = state.slice56 & state.slice81;
        state.slice136 = state.slice81 | state.slice19;
        // slice16 is now a temporary. slice81 ^ (slice56 & ~slice81) equals slice81 | slice56, and
        // then the lanes set in slice19 are cleared. A lane with slice81=0, slice56=1 and
        // slice19=0 gives 1, then 1.
        state.slice16 = state.slice56 & ~state.slice81;
        state.slice16 = state.slice81 ^ state.slice16;
        state.slice16 = state.slice16 & ~state.slice19;
        state.slice98 = state.slice56 & state.slice81;
        state.slice98 = state.slice5 ^ state.slice98;
        state.slice98 = state.slice98 & state.slice26;
        state.slice81 = state.slice81 ^ state.slice56;
        // slice127 is first slice5 & ~slice34 and later slice34 & ~slice5. Each word is consumed
        // by the steps between the two assignments.
        state.slice127 = state.slice5 & ~state.slice34;
        state.slice94 = state.slice56 & state.slice127;
        state.slice94 = state.slice5 ^ state.slice94;
        state.slice94 = state.slice19 | state.slice94;
        state.slice85 = state.slice56 & state.slice127;
        state.slice85 = state.slice85 & ~state.slice19;
        state.slice128 = state.slice127 ^ state.slice128;
        state.slice128 = state.slice128 & ~state.slice19;
        state.slice127 = state.slice34 & ~state.slice5;
        state.slice103 = state.slice56 & state.slice127;
        // slice89 reduces to slice103 & ~slice19, because b ^ (a & b) = b & ~a. It then becomes
        // slice26 with those lanes cleared.
        state.slice89 = state.slice19 & state.slice103;
        state.slice89 = state.slice103 ^ state.slice89;
        state.slice89 = state.slice26 & ~state.slice89;
        state.slice85 = state.slice103 ^ state.slice85;
        state.slice85 = state.slice85 & state.slice26;
        // slice79 and slice127 both take slice56 & slice127, where slice127 = slice34 & ~slice5
        // here. slice79 is then folded with slice93, while slice127 waits for the slice116 fold
        // further down.
        state.slice79 = state.slice56 & state.slice127;
        state.slice127 = state.slice56 & state.slice127;
        state.slice86 = state.slice56 & ~state.slice34;
        state.slice66 = state.slice34 | state.slice5;
        state.slice78 = state.slice56 & state.slice66;
        state.slice94 = state.slice78 ^ state.slice94;
        state.slice78 = state.slice56 & ~state.slice66;
        state.slice93 = state.slice19 | state.slice78;
        state.slice93 = state.slice81 ^ state.slice93;
        state.slice85 = state.slice93 ^ state.slice85;
        // slice93 is slice66 & ~slice5 with slice66 = slice34 | slice5, so it equals slice34 &
        // ~slice5. A lane with slice34=1 and slice5=0 gives 1.
        state.slice93 = state.slice66 & ~state.slice5;
        state.slice79 = state.slice93 ^ state.slice79;
        state.slice128 = state.slice79 ^ state.slice128;
        state.slice128 = state.slice26 & ~state.slice128;
        state.slice128 = state.slice94 ^ state.slice128;
        state.slice86 = state.slice93 ^ state.slice86;
        state.slice86 = state.slice19 & ~state.slice86;
        // The entry values of slice144 and slice142 are read here and folded into slice13.
        // slice142 is overwritten a few lines on, so this read must come first.
        state.slice144 = state.slice34 & state.slice144;
        state.slice144 = state.slice142 ^ state.slice144;
        state.slice13 = state.slice144 ^ state.slice13;
        // These helpers are built from slice13, slice29 and slice24. slice140 = slice94 ^ (slice94
        // & ~slice24) reduces to slice94 & slice24, and slice118 likewise reduces to slice13 &
        // slice24. A lane with slice13=1 and slice24=0 gives slice118 = 1^1 = 0.
        state.slice144 = state.slice13 & ~state.slice29;
        state.slice142 = state.slice144 & ~state.slice24;
        state.slice144 = state.slice144 ^ state.slice24;
        state.slice94 = state.slice29 & state.slice13;
        state.slice79 = state.slice13 & ~state.slice94;
        state.slice133 = state.slice79 ^ state.slice133;
        state.slice79 = state.slice94 ^ state.slice24;
        state.slice140 = state.slice94 & ~state.slice24;
        state.slice140 = state.slice94 ^ state.slice140;
        state.slice94 = state.slice24 | state.slice13;
        state.slice94 = state.slice29 ^ state.slice94;
        state.slice118 = state.slice29 & ~state.slice13;
        state.slice142 = state.slice118 ^ state.slice142;
        state.slice118 = state.slice13 & ~state.slice24;
        state.slice118 = state.slice13 ^ state.slice118;
        state.slice107 = state.slice29 ^ state.slice13;
        state.slice115 = state.slice107 & ~state.slice24;
        state.slice113 = state.slice13 | state.slice29;
        // slice75, still slice24 | slice29, is XORed here with slice13 | slice29. A lane with
        // slice24=1, slice29=0 and slice13=0 gives 0^1=1.
        state.slice75 = state.slice113 ^ state.slice75;
        state.slice117 = state.slice113 & ~state.slice24;
        state.slice117 = state.slice13 ^ state.slice117;
        state.slice115 = state.slice113 ^ state.slice115;
        state.slice113 = state.slice24 | state.slice13;
        state.slice131 = state.slice24 | state.slice13;
        state.slice131 = state.slice107 ^ state.slice131;
        // slice107 is rebuilt as slice34 | slice56 and carried through the slice19, slice26 and
        // slice9 masks into slice15. Along the way slice112 reduces to slice107 & ~slice19.
        // slice95, which holds slice3 | slice20, then gains every lane of slice15.
        state.slice107 = state.slice56 & ~state.slice34;
        state.slice107 = state.slice34 ^ state.slice107;
        state.slice86 = state.slice107 ^ state.slice86;
        state.slice112 = state.slice19 & state.slice107;
        state.slice112 = state.slice107 ^ state.slice112;
        state.slice107 = state.slice107 | state.slice19;
        state.slice107 = state.slice78 ^ state.slice107;
        state.slice107 = state.slice26 & ~state.slice107;
        state.slice107 = state.slice86 ^ state.slice107;
        state.slice107 = state.slice9 & state.slice107;
        state.slice107 = state.slice128 ^ state.slice107;
        state.slice15 = state.slice107 ^ state.slice15;
        state.slice95 = state.slice15 | state.slice95;
        // The entry values of slice67 and slice125 are folded into slice14. Both names are then
        // reused for helpers built from slice29, slice53 and slice61.
        state.slice67 = state.slice34 & ~state.slice67;
        state.slice67 = state.slice125 ^ state.slice67;
        state.slice14 = state.slice67 ^ state.slice14;
        state.slice67 = state.slice29 & state.slice14;
        state.slice125 = state.slice67 & ~state.slice53;
        // slice125 = slice67 ^ (slice67 & ~slice53) equals slice67 & slice53. A lane with
        // slice67=1 and slice53=0 gives 1^1=0.
        state.slice125 = state.slice67 ^ state.slice125;
        state.slice67 = state.slice61 & state.slice14;
        state.slice107 = state.slice53 | state.slice14;
        state.slice128 = state.slice53 | state.slice14;
        state.slice86 = state.slice29 & ~state.slice14;
        state.slice107 = state.slice86 ^ state.slice107;
        state.slice86 = state.slice29 & state.slice14;
        state.slice78 = state.slice14 & ~state.slice53;
        // slice141 is assigned before any read of it in this method. So are slice143 and slice145
        // through slice162 at their first appearances. Their values on entry therefore do not
        // affect any word this method produces.
        state.slice141 = state.slice56 & ~state.slice34;

        state.slice100 = state.slice19 & ~state.slice141;
        state.slice100 = state.slice34 ^ state.slice100;
        state.slice100 = state.slice26 & state.slice100;
        state.slice100 = state.slice112 ^ state.slice100;
        state.slice100 = state.slice9 & ~state.slice100;

        state.slice141 = state.slice141 & ~state.slice19;
        state.slice141 = state.slice103 ^ state.slice141;
        state.slice141 = state.slice26 & ~state.slice141;
        state.slice141 = state.slice16 ^ state.slice141;
        state.slice141 = state.slice9 & state.slice141;
        state.slice141 = state.slice85 ^ state.slice141;
        // slice39 absorbs slice141. slice141 is then reused as slice55 ^ slice39 and masked by
        // slice63 into slice85.
        state.slice39 = state.slice141 ^ state.slice39;
        state.slice141 = state.slice55 ^ state.slice39;
        state.slice85 = state.slice141 & ~state.slice63;

        // These helpers are built from slice61, slice39, slice14 and slice8. slice143 is slice39 &
        // ~slice14, so slice146 = slice39 & ~slice143 works out to slice39 & slice14. A lane with
        // slice39=1 and slice14=0 gives slice143=1 and slice146=0.
        state.slice16 = state.slice61 & state.slice39;
        state.slice103 = state.slice14 ^ state.slice39;
        state.slice112 = state.slice103 ^ state.slice61;
        state.slice99 = state.slice61 & ~state.slice103;
        state.slice99 = state.slice14 ^ state.slice99;
        state.slice120 = state.slice39 | state.slice55;
        state.slice145 = state.slice63 | state.slice39;
        state.slice143 = state.slice39 & ~state.slice14;
        state.slice16 = state.slice143 ^ state.slice16;

        state.slice102 = state.slice61 & state.slice143;
        state.slice102 = state.slice39 ^ state.slice102;
        state.slice106 = state.slice61 & ~state.slice143;
        state.slice106 = state.slice14 ^ state.slice106;

        state.slice106 = state.slice8 & state.slice106;
        state.slice146 = state.slice39 & ~state.slice143;
        state.slice147 = state.slice14 & state.slice39;
        state.slice147 = state.slice61 & state.slice147;
        state.slice148 = state.slice14 & ~state.slice39;
        state.slice149 = state.slice61 & ~state.slice148;
        state.slice149 = state.slice103 ^ state.slice149;
        state.slice150 = state.slice61 & ~state.slice148;
        state.slice151 = state.slice39 | state.slice148;
        // slice152 and slice151 take the same word, slice61 & (slice39 | slice14). slice151 is
        // then folded with slice143 and masked by slice8, while slice152 waits for slice23.
        state.slice152 = state.slice61 & state.slice151;
        state.slice151 = state.slice61 & state.slice151;
        state.slice151 = state.slice143 ^ state.slice151;
        state.slice151 = state.slice8 & state.slice151;
        state.slice153 = state.slice61 & state.slice148;
        state.slice153 = state.slice8 & ~state.slice153;
        state.slice154 = state.slice61 & state.slice148;
        state.slice154 = state.slice148 ^ state.slice154;
        state.slice154 = state.slice8 & ~state.slice154;
        state.slice155 = state.slice61 & ~state.slice148;
        state.slice155 = state.slice148 ^ state.slice155;
        state.slice156 = state.slice61 & state.slice148;
        state.slice156 = state.slice103 ^ state.slice156;
        state.slice103 = state.slice61 & state.slice148;
        state.slice103 = state.slice146 ^ state.slice103;
        state.slice146 = state.slice61 & state.slice39;
        state.slice146 = state.slice39 ^ state.slice146;
        state.slice146 = state.slice8 & state.slice146;
        state.slice157 = state.slice14 | state.slice39;
        state.slice150 = state.slice157 ^ state.slice150;
        state.slice157 = state.slice61 & ~state.slice157;
        state.slice157 = state.slice39 ^ state.slice157;
        // The entry values of slice73 and slice96 are combined with slice34 and folded into
        // slice57. The new slice57 then drives a long block with slice35, slice27, slice17 and the
        // slice41 helpers.
        state.slice73 = state.slice73 & state.slice34;
        state.slice73 = state.slice96 ^ state.slice73;
        state.slice57 = state.slice73 ^ state.slice57;
        // slice80 still holds slice41 | slice132 from the slice41 helpers. It gains the lanes of
        // slice57 and is folded with slice76.
        state.slice80 = state.slice57 | state.slice80;
        state.slice80 = state.slice76 ^ state.slice80;

        // slice96 = slice73 ^ (slice73 & ~slice27) equals slice73 & slice27, with slice73 =
        // slice57 & ~slice35 at this point. A lane with slice57=1, slice35=0 and slice27=1 gives
        // 1.
        state.slice73 = state.slice57 & ~state.slice35;
        state.slice96 = state.slice73 & ~state.slice27;
        state.slice96 = state.slice73 ^ state.slice96;
        state.slice158 = state.slice96 | state.slice17;
        state.slice73 = state.slice27 | state.slice73;
        state.slice73 = state.slice57 ^ state.slice73;
        state.slice73 = state.slice17 & ~state.slice73;
        state.slice92 = state.slice57 & ~state.slice92;
        state.slice92 = state.slice69 ^ state.slice92;
        state.slice92 = state.slice17 & state.slice92;
        state.slice68 = state.slice57 & ~state.slice68;
        state.slice68 = state.slice76 ^ state.slice68;
        state.slice92 = state.slice68 ^ state.slice92;
        // slice69 becomes slice114 ^ (slice57 & ~slice49), and then slice17 is folded in. slice114
        // still holds slice132 ^ (slice41 | slice91) from the slice41 helpers.
        state.slice69 = state.slice57 & ~state.slice49;
        state.slice69 = state.slice114 ^ state.slice69;
        state.slice69 = state.slice69 ^ state.slice17;
        state.slice159 = state.slice135 & ~state.slice57;
        state.slice159 = state.slice88 ^ state.slice159;
        state.slice135 = state.slice57 & state.slice135;
        state.slice135 = state.slice109 ^ state.slice135;
        state.slice116 = state.slice116 & state.slice57;
        state.slice116 = state.slice91 ^ state.slice116;
        state.slice116 = state.slice17 | state.slice116;
        state.slice116 = state.slice159 ^ state.slice116;
        state.slice88 = state.slice57 & state.slice88;
        state.slice88 = state.slice111 ^ state.slice88;
        state.slice88 = state.slice88 & ~state.slice17;
        state.slice111 = state.slice57 | state.slice17;
        state.slice111 = state.slice96 ^ state.slice111;
        state.slice132 = state.slice132 & state.slice57;
        state.slice132 = state.slice17 | state.slice132;
        state.slice132 = state.slice135 ^ state.slice132;
        state.slice132 = state.slice15 | state.slice132;
        state.slice132 = state.slice92 ^ state.slice132;
        // slice36 absorbs slice132. The later slice1 and slice28 helpers read this updated
        // slice36.
        state.slice36 = state.slice132 ^ state.slice36;




        // slice92, slice135 and slice96 are all set to slice132 & ~slice27 and diverge afterwards,
        // with slice132 = slice35 & slice57 here. slice159 takes the same word with the slice17
        // lanes cleared. It then folds in the earlier slice96, which must be read before slice96
        // is reassigned on the next line.
        state.slice132 = state.slice35 & state.slice57;
        state.slice92 = state.slice132 & ~state.slice27;

        state.slice135 = state.slice132 & ~state.slice27;

        state.slice159 = state.slice132 & ~state.slice27;
        state.slice159 = state.slice159 & ~state.slice17;
        state.slice159 = state.slice96 ^ state.slice159;
        state.slice96 = state.slice132 & ~state.slice27;

        // slice91's top-of-method value has already served in the slice41 helpers and the slice116
        // step, so the name is reused for slice57 ^ slice35.
        state.slice91 = state.slice57 ^ state.slice35;
        state.slice92 = state.slice91 ^ state.slice92;
        state.slice92 = state.slice17 & state.slice92;
        state.slice160 = state.slice91 & ~state.slice27;
        state.slice161 = state.slice91 ^ state.slice27;
        state.slice73 = state.slice161 ^ state.slice73;
        // slice161 and slice108 both start from slice108 & slice57, where slice108 is still
        // slice49 & slice41. slice108 is then folded with slice82, widened by slice17 and combined
        // with slice161.
        state.slice161 = state.slice108 & state.slice57;
        state.slice161 = state.slice109 ^ state.slice161;
        state.slice108 = state.slice108 & state.slice57;
        state.slice108 = state.slice82 ^ state.slice108;
        state.slice108 = state.slice108 | state.slice17;
        state.slice108 = state.slice161 ^ state.slice108;



        // Lanes set in slice15 are cleared in slice108, which is later folded with slice84 into
        // slice6.
        state.slice108 = state.slice108 & ~state.slice15;
        // slice161 is now slice35 & ~slice57, and slice82 = slice35 & ~slice161 reduces to slice35
        // & slice57. A lane with slice35=1 and slice57=0 gives slice161=1 and slice82=0.
        state.slice161 = state.slice35 & ~state.slice57;
        state.slice82 = state.slice35 & ~state.slice161;

        state.slice137 = state.slice82 ^ state.slice137;
        state.slice135 = state.slice82 ^ state.slice135;
        state.slice109 = state.slice17 & ~state.slice135;
        state.slice134 = state.slice135 ^ state.slice134;
        // slice135 is rebuilt twice from slice27 | slice82. The first result goes with slice91 to
        // update slice92. The second goes with slice35, slice17 and slice137. Each result is
        // consumed before the next rebuild.
        state.slice135 = state.slice27 | state.slice82;
        state.slice135 = state.slice91 ^ state.slice135;
        state.slice92 = state.slice135 ^ state.slice92;



        state.slice135 = state.slice27 | state.slice82;
        state.slice135 = state.slice35 ^ state.slice135;
        state.slice135 = state.slice17 & ~state.slice135;
        state.slice135 = state.slice137 ^ state.slice135;


        // slice82 is widened by slice27 and folded with slice132 (slice35 & slice57) into slice83.
        state.slice82 = state.slice27 | state.slice82;
        state.slice82 = state.slice132 ^ state.slice82;
        state.slice83 = state.slice82 ^ state.slice83;


        // slice132 is rebuilt from slice161, which is still slice35 & ~slice57, after its previous
        // value was used for slice82.
        state.slice132 = state.slice161 & ~state.slice27;
        state.slice132 = state.slice35 ^ state.slice132;
        state.slice137 = state.slice17 | state.slice132;

        state.slice137 = state.slice35 ^ state.slice137;
        state.slice132 = state.slice17 & state.slice132;

        // slice162 first feeds slice70 as slice161 ^ slice27. It is then rebuilt as slice91 ^
        // (slice27 | slice161) for slice91 and slice132.
        state.slice162 = state.slice161 ^ state.slice27;

        state.slice70 = state.slice162 ^ state.slice70;

        state.slice162 = state.slice27 | state.slice161;
        state.slice162 = state.slice91 ^ state.slice162;

        state.slice91 = state.slice17 & state.slice162;
        // slice10 is ORed into slice91 here. slice91 then waits for the slice22 step near the
        // update of slice44.
        state.slice91 = state.slice10 | state.slice91;
        state.slice132 = state.slice162 ^ state.slice132;
        state.slice84 = state.slice57 | state.slice84;
        state.slice84 = state.slice114 ^ state.slice84;
        state.slice84 = state.slice84 & ~state.slice17;
        state.slice84 = state.slice68 ^ state.slice84;
        state.slice108 = state.slice84 ^ state.slice108;
        // slice6 absorbs slice108 here. Above, slice6 was read many times as a mask in its earlier
        // form; the slice143 step near the end reads this new value.
        state.slice6 = state.slice108 ^ state.slice6;
        state.slice108 = state.slice27 | state.slice57;
        state.slice108 = state.slice161 ^ state.slice108;
        // slice161 becomes slice57 | slice35 and is folded into slice96, slice158 and slice160. It
        // is then itself rebuilt from slice17 and slice108.
        state.slice161 = state.slice57 | state.slice35;
        state.slice96 = state.slice161 ^ state.slice96;
        state.slice109 = state.slice96 ^ state.slice109;
        state.slice158 = state.slice161 ^ state.slice158;
        state.slice160 = state.slice161 ^ state.slice160;
        state.slice160 = state.slice17 & ~state.slice160;
        state.slice160 = state.slice82 ^ state.slice160;
        state.slice161 = state.slice17 & ~state.slice161;
        state.slice161 = state.slice108 ^ state.slice161;
        state.slice71 = state.slice71 & state.slice57;
        state.slice88 = state.slice71 ^ state.slice88;
        state.slice88 = state.slice15 | state.slice88;
        state.slice88 = state.slice69 ^ state.slice88;
        // slice2 absorbs slice88. slice2 was read at the start of the method and is read again by
        // the slice161 and slice83 helpers after slice38 is updated.
        state.slice2 = state.slice88 ^ state.slice2;
        state.slice105 = state.slice105 & ~state.slice57;

        state.slice105 = state.slice76 ^ state.slice105;
        state.slice105 = state.slice105 & ~state.slice17;
        state.slice105 = state.slice80 ^ state.slice105;
        state.slice105 = state.slice105 & ~state.slice15;
        state.slice105 = state.slice116 ^ state.slice105;
        // slice9 is still in its earlier form here. It is overwritten a few lines below, so this
        // XOR and the slice98 step must stay ahead of that.
        state.slice105 = state.slice105 ^ state.slice9;






        // slice116 = slice5 & slice34, and slice80 = slice5 & ~slice116 reduces to slice5 &
        // ~slice34. A lane with slice5=1 and slice34=1 gives slice116=1 and slice80=0.
        state.slice116 = state.slice5 & state.slice34;

        state.slice80 = state.slice5 & ~state.slice116;
        state.slice80 = state.slice56 & ~state.slice80;
        state.slice80 = state.slice93 ^ state.slice80;
        state.slice80 = state.slice19 & ~state.slice80;

        state.slice80 = state.slice26 & ~state.slice80;
        state.slice127 = state.slice116 ^ state.slice127;
        state.slice127 = state.slice19 | state.slice127;
        state.slice127 = state.slice34 ^ state.slice127;
        state.slice98 = state.slice127 ^ state.slice98;
        state.slice98 = state.slice9 & ~state.slice98;
        // slice9 is reused as a temporary right after its last earlier read in the slice98 step.
        // It becomes slice81 ^ (slice19 & ~(slice56 & ~slice116)).
        state.slice9 = state.slice56 & ~state.slice116;
        state.slice9 = state.slice19 & ~state.slice9;
        state.slice9 = state.slice81 ^ state.slice9;
        state.slice80 = state.slice9 ^ state.slice80;
        state.slice100 = state.slice80 ^ state.slice100;


        // slice45 absorbs slice100. The block below combines the new slice45 with slice14, slice29
        // and slice53, and reuses slice100, slice80, slice9, slice81 and others as temporaries.
        state.slice45 = state.slice100 ^ state.slice45;
        // slice100 is slice14 & ~slice45, the lanes of slice14 that are not in the new slice45. A
        // lane with slice14=1 and slice45=0 gives 1.
        state.slice100 = state.slice14 & ~state.slice45;
        state.slice80 = state.slice29 & state.slice100;
        state.slice9 = state.slice29 & ~state.slice100;
        state.slice9 = state.slice9 & ~state.slice53;
        state.slice81 = state.slice29 & state.slice100;
        state.slice74 = state.slice81 ^ state.slice74;
        // slice127 = slice14 & ~slice100 reduces to slice14 & slice45. slice93 then takes slice29
        // with those lanes cleared.
        state.slice127 = state.slice14 & ~state.slice100;
        state.slice93 = state.slice29 & ~state.slice127;

        state.slice78 = state.slice127 ^ state.slice78;

        // slice76 = slice127 ^ (slice53 | slice127) equals slice53 & ~slice127. A lane with
        // slice53=1 and slice127=0 gives 0^1=1.
        state.slice76 = state.slice53 | state.slice127;
        state.slice76 = state.slice127 ^ state.slice76;
        state.slice88 = state.slice127 & ~state.slice53;
        state.slice127 = state.slice29 & ~state.slice127;
        state.slice69 = state.slice29 & ~state.slice100;
        state.slice86 = state.slice100 ^ state.slice86;
        state.slice71 = state.slice86 & ~state.slice53;
        // slice108 = slice45 ^ slice14 is combined several ways with slice29 and slice53 below.
        // These combinations update slice127, slice88, slice82, slice9 and slice114.
        state.slice108 = state.slice45 ^ state.slice14;
        state.slice127 = state.slice108 ^ state.slice127;
        state.slice88 = state.slice127 ^ state.slice88;
        state.slice127 = state.slice29 & ~state.slice108;
        state.slice82 = state.slice29 & state.slice45;
        state.slice82 = state.slice108 ^ state.slice82;
        state.slice82 = state.slice82 ^ state.slice53;
        state.slice96 = state.slice45 & state.slice14;
        state.slice84 = state.slice29 & state.slice96;
        state.slice93 = state.slice96 ^ state.slice93;
        state.slice93 = state.slice93 & ~state.slice53;
        state.slice93 = state.slice81 ^ state.slice93;
        state.slice96 = state.slice29 & state.slice96;
        // slice81 becomes slice14 | slice45. After slice68 = slice45 & ~slice14, it is rebuilt as
        // slice14 | slice68, which is the same word.
        state.slice81 = state.slice14 | state.slice45;
        state.slice80 = state.slice81 ^ state.slice80;
        state.slice84 = state.slice81 ^ state.slice84;
        state.slice84 = state.slice53 & ~state.slice84;
        state.slice84 = state.slice86 ^ state.slice84;
        state.slice86 = state.slice29 & ~state.slice81;
        state.slice68 = state.slice45 & ~state.slice14;
        state.slice114 = state.slice29 & state.slice68;
        state.slice114 = state.slice108 ^ state.slice114;
        state.slice9 = state.slice114 ^ state.slice9;
        state.slice114 = state.slice29 & state.slice68;
        state.slice114 = state.slice81 ^ state.slice114;
        state.slice114 = state.slice53 & ~state.slice114;
        state.slice81 = state.slice14 | state.slice68;
        state.slice127 = state.slice81 ^ state.slice127;
        state.slice71 = state.slice127 ^ state.slice71;
        state.slice86 = state.slice81 ^ state.slice86;
        state.slice127 = state.slice86 & ~state.slice53;
        state.slice127 = state.slice80 ^ state.slice127;

        state.slice114 = state.slice86 ^ state.slice114;

        state.slice69 = state.slice81 ^ state.slice69;
        state.slice69 = state.slice69 & ~state.slice53;
        state.slice69 = state.slice96 ^ state.slice69;
        // slice68 becomes slice100 ^ (slice29 & ~slice68) and is folded into slice128. slice128
        // still holds slice53 | slice14 from the slice14 helpers.
        state.slice68 = state.slice29 & ~state.slice68;
        state.slice68 = state.slice100 ^ state.slice68;
        state.slice128 = state.slice68 ^ state.slice128;
        // slice116 becomes slice66 ^ (slice56 & ~slice116), where slice66 = slice34 | slice5. It
        // is then folded through slice136 and slice89 into slice98, and finally into slice43.
        state.slice116 = state.slice56 & ~state.slice116;
        state.slice116 = state.slice66 ^ state.slice116;
        state.slice136 = state.slice116 ^ state.slice136;
        state.slice89 = state.slice136 ^ state.slice89;
        state.slice98 = state.slice89 ^ state.slice98;
        state.slice43 = state.slice98 ^ state.slice43;
        // These helpers combine slice43 with slice77, slice119, slice24, slice72, slice139 and
        // slice101 as the slice24 block left them long above. They are masked by slice27 and
        // slice35.
        state.slice98 = state.slice43 & state.slice77;
        state.slice98 = state.slice27 | state.slice98;
        state.slice89 = state.slice43 & state.slice77;
        state.slice89 = state.slice87 ^ state.slice89;
        state.slice136 = state.slice43 & ~state.slice119;
        state.slice136 = state.slice136 & ~state.slice27;
        state.slice116 = state.slice43 & state.slice24;
        state.slice116 = state.slice51 ^ state.slice116;
        state.slice116 = state.slice116 & ~state.slice27;
        state.slice66 = state.slice43 & ~state.slice72;

        state.slice66 = state.slice24 ^ state.slice66;
        state.slice100 = state.slice43 & state.slice139;
        state.slice100 = state.slice100 & ~state.slice27;
        state.slice100 = state.slice89 ^ state.slice100;
        state.slice100 = state.slice100 | state.slice35;
        state.slice89 = state.slice43 & state.slice139;
        state.slice89 = state.slice87 ^ state.slice89;
        state.slice89 = state.slice27 & ~state.slice89;
        // slice72 becomes slice43 & ~(slice51 & slice24), folded with slice77 (slice51 &
        // ~slice24). A lane with slice43=1, slice51=1 and slice24=0 gives 1^1=0.
        state.slice72 = state.slice43 & ~state.slice72;

        state.slice72 = state.slice77 ^ state.slice72;
        state.slice96 = state.slice43 & ~state.slice139;
        state.slice101 = state.slice43 & ~state.slice101;
        state.slice101 = state.slice24 ^ state.slice101;
        state.slice101 = state.slice27 | state.slice101;
        state.slice101 = state.slice51 ^ state.slice101;
        state.slice101 = state.slice101 & ~state.slice35;
        state.slice81 = state.slice43 & state.slice24;
        state.slice81 = state.slice119 ^ state.slice81;
        state.slice86 = state.slice27 & ~state.slice81;
        state.slice81 = state.slice27 & state.slice81;

        // slice87, which held slice24 & ~slice51, gains slice43 by XOR. It feeds slice81, slice80,
        // slice108 and slice77.
        state.slice87 = state.slice87 ^ state.slice43;
        state.slice81 = state.slice87 ^ state.slice81;

        state.slice80 = state.slice87 & ~state.slice27;
        state.slice108 = state.slice27 | state.slice87;

        state.slice108 = state.slice66 ^ state.slice108;
        state.slice66 = state.slice43 & state.slice119;

        state.slice162 = state.slice66 & ~state.slice27;
        state.slice162 = state.slice96 ^ state.slice162;

        state.slice162 = state.slice59 | state.slice162;
        state.slice66 = state.slice66 & ~state.slice27;
        state.slice66 = state.slice51 ^ state.slice66;
        state.slice66 = state.slice66 & ~state.slice35;
        state.slice119 = state.slice43 & state.slice119;
        state.slice119 = state.slice77 ^ state.slice119;
        state.slice77 = state.slice119 & ~state.slice27;
        state.slice77 = state.slice87 ^ state.slice77;
        state.slice66 = state.slice77 ^ state.slice66;
        state.slice98 = state.slice119 ^ state.slice98;
        state.slice100 = state.slice98 ^ state.slice100;
        state.slice162 = state.slice100 ^ state.slice162;
        // slice1 absorbs slice162. slice162, slice100 and slice98 are then reused for combinations
        // of slice36 and the new slice1.
        state.slice1 = state.slice162 ^ state.slice1;
        state.slice162 = state.slice36 & ~state.slice1;

        state.slice100 = state.slice36 & state.slice1;

        state.slice98 = state.slice36 & ~state.slice1;

        state.slice89 = state.slice119 ^ state.slice89;
        state.slice89 = state.slice35 | state.slice89;
        state.slice89 = state.slice81 ^ state.slice89;
        state.slice81 = state.slice43 & state.slice51;
        state.slice81 = state.slice24 ^ state.slice81;

        state.slice110 = state.slice81 ^ state.slice110;

        state.slice101 = state.slice110 ^ state.slice101;

        state.slice110 = state.slice139 ^ state.slice43;
        state.slice86 = state.slice110 ^ state.slice86;
        state.slice86 = state.slice86 & ~state.slice35;
        state.slice86 = state.slice136 ^ state.slice86;
        state.slice86 = state.slice86 | state.slice59;
        state.slice86 = state.slice66 ^ state.slice86;
        // slice56 is folded into slice86 here while slice56 itself keeps its value. The slice123,
        // slice90 and slice138 steps further down still read it as a mask.
        state.slice86 = state.slice86 ^ state.slice56;
        state.slice116 = state.slice110 ^ state.slice116;
        state.slice116 = state.slice116 | state.slice35;
        state.slice116 = state.slice108 ^ state.slice116;
        state.slice116 = state.slice116 & ~state.slice59;
        state.slice116 = state.slice89 ^ state.slice116;
        state.slice18 = state.slice116 ^ state.slice18;
        state.slice116 = state.slice43 & ~state.slice24;
        state.slice116 = state.slice139 ^ state.slice116;

        state.slice80 = state.slice116 ^ state.slice80;
        state.slice80 = state.slice80 | state.slice35;
        state.slice80 = state.slice72 ^ state.slice80;
        state.slice80 = state.slice80 | state.slice59;
        state.slice80 = state.slice101 ^ state.slice80;
        // slice46 absorbs slice80. Its earlier value was read above as a mask for slice88,
        // slice103, slice94 and slice126.
        state.slice46 = state.slice80 ^ state.slice46;
        // The entry values of slice121 and slice123 are combined with slice34 to produce slice47,
        // which the final block reads as a mask.
        state.slice121 = state.slice34 & ~state.slice121;
        state.slice121 = state.slice123 ^ state.slice121;
        state.slice47 = state.slice121 ^ state.slice47;
        // slice129 is still the slice59 | slice81 word from near the beginning. It gains slice138
        // and updates slice48, then is rebuilt as slice40 ^ slice48 for the block with slice32,
        // slice19 and slice12.
        state.slice129 = state.slice138 ^ state.slice129;
        state.slice48 = state.slice129 ^ state.slice48;
        state.slice129 = state.slice40 ^ state.slice48;
        state.slice138 = state.slice32 & state.slice129;
        state.slice138 = state.slice19 & state.slice138;
        state.slice138 = state.slice90 ^ state.slice138;
        state.slice121 = state.slice32 & state.slice129;
        // slice123 = slice129 ^ slice32 is folded into slice64. slice123 is then combined with
        // slice19, slice97, slice12, slice48 and slice56.
        state.slice123 = state.slice129 ^ state.slice32;
        state.slice64 = state.slice123 ^ state.slice64;
        state.slice123 = state.slice19 & ~state.slice123;
        state.slice123 = state.slice97 ^ state.slice123;
        state.slice123 = state.slice123 & ~state.slice12;
        state.slice123 = state.slice48 ^ state.slice123;
        state.slice123 = state.slice123 & ~state.slice56;
        state.slice124 = state.slice48 ^ state.slice124;
        state.slice80 = state.slice19 & ~state.slice124;
        state.slice80 = state.slice90 ^ state.slice80;
        state.slice80 = state.slice80 & ~state.slice12;
        state.slice124 = state.slice19 & state.slice124;
        // slice101 is slice40 | slice48. slice72 becomes slice48 ^ (slice32 & ~slice101), and
        // slice90 becomes slice101 ^ (slice32 & ~slice48). A lane with slice40=0, slice48=1 and
        // slice32=1 gives slice101=1, slice72=1 and slice90=1.
        state.slice90 = state.slice32 & ~state.slice48;
        state.slice101 = state.slice40 | state.slice48;
        state.slice72 = state.slice32 & ~state.slice101;
        state.slice72 = state.slice48 ^ state.slice72;
        state.slice90 = state.slice101 ^ state.slice90;
        state.slice90 = state.slice19 & ~state.slice90;
        state.slice101 = state.slice32 & ~state.slice101;
        state.slice101 = state.slice129 ^ state.slice101;
        state.slice101 = state.slice101 & ~state.slice19;
        // slice116 = slice48 & ~slice40, and slice139 = slice48 & ~slice116 reduces to slice48 &
        // slice40.
        state.slice116 = state.slice48 & ~state.slice40;
        state.slice139 = state.slice48 & ~state.slice116;
        state.slice89 = state.slice32 & ~state.slice116;
        state.slice89 = state.slice40 ^ state.slice89;
        state.slice89 = state.slice19 & ~state.slice89;
        state.slice89 = state.slice72 ^ state.slice89;
        state.slice89 = state.slice89 & ~state.slice12;
        state.slice72 = state.slice32 & state.slice116;
        state.slice72 = state.slice116 ^ state.slice72;
        state.slice124 = state.slice72 ^ state.slice124;
        state.slice124 = state.slice12 | state.slice124;
        state.slice104 = state.slice116 ^ state.slice104;
        state.slice90 = state.slice104 ^ state.slice90;
        state.slice90 = state.slice90 & ~state.slice12;
        state.slice90 = state.slice138 ^ state.slice90;
        state.slice90 = state.slice90 & ~state.slice56;
        state.slice116 = state.slice32 & ~state.slice116;
        state.slice116 = state.slice129 ^ state.slice116;
        state.slice129 = state.slice19 & ~state.slice116;

        state.slice129 = state.slice97 ^ state.slice129;
        state.slice129 = state.slice12 & ~state.slice129;
        state.slice116 = state.slice19 & state.slice116;
        // slice97's entry value was last read in the slice129 step above, so the name is reused
        // for slice40 & ~slice48.
        state.slice97 = state.slice40 & ~state.slice48;
        state.slice138 = state.slice19 & state.slice97;
        state.slice138 = state.slice97 ^ state.slice138;
        state.slice138 = state.slice138 & ~state.slice12;
        state.slice104 = state.slice48 | state.slice97;
        state.slice72 = state.slice32 & state.slice104;
        state.slice72 = state.slice97 ^ state.slice72;
        state.slice72 = state.slice72 & ~state.slice19;
        state.slice72 = state.slice12 | state.slice72;
        state.slice72 = state.slice64 ^ state.slice72;
        state.slice90 = state.slice72 ^ state.slice90;
        // slice22 absorbs slice90. The next steps use slice22 as a mask on the slice57-block words
        // slice135, slice137, slice92, slice83, slice134, slice161 and slice111.
        state.slice22 = state.slice90 ^ state.slice22;
        state.slice135 = state.slice135 & ~state.slice22;

        state.slice135 = state.slice73 ^ state.slice135;
        state.slice91 = state.slice135 ^ state.slice91;

        // slice44 absorbs slice91 here. The slice28 helpers below read this updated slice44.
        state.slice44 = state.slice91 ^ state.slice44;
        state.slice137 = state.slice22 | state.slice137;
        state.slice137 = state.slice132 ^ state.slice137;
        state.slice92 = state.slice92 & ~state.slice22;
        state.slice92 = state.slice109 ^ state.slice92;
        state.slice83 = state.slice22 | state.slice83;
        state.slice83 = state.slice70 ^ state.slice83;
        state.slice134 = state.slice134 & ~state.slice22;
        state.slice134 = state.slice160 ^ state.slice134;
        state.slice134 = state.slice10 | state.slice134;
        state.slice134 = state.slice137 ^ state.slice134;
        // slice12 absorbs slice134 after its last use as a mask in the slice32 block. slice42 and
        // slice38 are updated the same way from slice161 and slice111.
        state.slice12 = state.slice134 ^ state.slice12;
        state.slice161 = state.slice22 | state.slice161;
        state.slice161 = state.slice158 ^ state.slice161;
        state.slice161 = state.slice161 & ~state.slice10;
        state.slice161 = state.slice83 ^ state.slice161;
        state.slice42 = state.slice161 ^ state.slice42;
        state.slice111 = state.slice22 | state.slice111;
        state.slice111 = state.slice159 ^ state.slice111;
        state.slice111 = state.slice111 & ~state.slice10;
        state.slice111 = state.slice92 ^ state.slice111;
        state.slice38 = state.slice111 ^ state.slice38;


        // slice111, slice92 and slice159 all take slice18 & slice38. slice159 then becomes slice38
        // ^ that word, which is slice38 & ~slice18. slice83 becomes slice38 ^ slice18 ^ slice2.
        state.slice111 = state.slice18 & state.slice38;

        state.slice92 = state.slice18 & state.slice38;
        state.slice159 = state.slice18 & state.slice38;
        state.slice159 = state.slice38 ^ state.slice159;
        state.slice161 = state.slice2 | state.slice38;
        state.slice83 = state.slice38 ^ state.slice18;

        state.slice83 = state.slice83 ^ state.slice2;
        // slice158 = slice40 ^ (slice32 & slice104), with slice104 = slice48 | slice97. It is
        // folded into slice101, slice116, slice89 and slice129, and finally into slice23.
        state.slice158 = state.slice32 & state.slice104;
        state.slice158 = state.slice40 ^ state.slice158;
        state.slice101 = state.slice158 ^ state.slice101;
        state.slice124 = state.slice101 ^ state.slice124;

        state.slice116 = state.slice158 ^ state.slice116;
        state.slice89 = state.slice116 ^ state.slice89;

        state.slice129 = state.slice116 ^ state.slice129;
        state.slice123 = state.slice129 ^ state.slice123;
        // slice23 is updated. The following steps combine it with the slice61, slice39 and slice14
        // helpers computed much earlier, masked by slice8 and slice31.
        state.slice23 = state.slice123 ^ state.slice23;
        state.slice16 = state.slice23 & state.slice16;
        state.slice16 = state.slice143 ^ state.slice16;
        state.slice16 = state.slice8 & ~state.slice16;
        // slice102 gains slice23 and slice155. slice143 becomes slice155 ^ (slice39 | slice23), is
        // masked by slice8, folded with slice102 and masked by slice31.
        state.slice102 = state.slice102 | state.slice23;
        state.slice102 = state.slice155 ^ state.slice102;
        state.slice143 = state.slice39 | state.slice23;

        state.slice143 = state.slice155 ^ state.slice143;

        state.slice143 = state.slice8 & ~state.slice143;

        state.slice143 = state.slice102 ^ state.slice143;

        state.slice143 = state.slice31 & state.slice143;

        state.slice102 = state.slice23 & ~state.slice103;
        state.slice102 = state.slice152 ^ state.slice102;
        state.slice146 = state.slice102 ^ state.slice146;
        state.slice146 = state.slice31 & state.slice146;
        state.slice102 = state.slice23 & ~state.slice67;
        state.slice102 = state.slice112 ^ state.slice102;

        state.slice67 = state.slice23 & state.slice67;
        state.slice67 = state.slice61 ^ state.slice67;
        state.slice67 = state.slice8 & state.slice67;
        state.slice67 = state.slice102 ^ state.slice67;

        state.slice103 = state.slice23 & state.slice103;
        state.slice103 = state.slice149 ^ state.slice103;
        state.slice153 = state.slice103 ^ state.slice153;
        state.slice146 = state.slice153 ^ state.slice146;
        // slice28 absorbs slice146. The block below builds two-input combinations of the new
        // slice28 with slice1 and slice36, and with slice44 for two of them.
        state.slice28 = state.slice146 ^ state.slice28;

        // slice146 = slice28 | slice1, so slice153 is slice36 with those lanes cleared. A lane
        // with slice28=0, slice1=0 and slice36=1 gives slice153=1.
        state.slice146 = state.slice28 | state.slice1;
        state.slice153 = state.slice36 & ~state.slice146;

        state.slice103 = state.slice36 & ~state.slice146;
        state.slice103 = state.slice1 ^ state.slice103;
        state.slice149 = state.slice36 & ~state.slice28;
        state.slice102 = state.slice36 & ~state.slice28;
        state.slice112 = state.slice28 & ~state.slice44;
        state.slice152 = state.slice36 & state.slice28;
        state.slice123 = state.slice28 & state.slice1;
        state.slice162 = state.slice123 ^ state.slice162;

        state.slice123 = state.slice36 & ~state.slice28;
        // slice123 = slice28 ^ (slice36 & ~slice28) equals slice28 | slice36. A lane with
        // slice28=0 and slice36=1 gives 1.
        state.slice123 = state.slice28 ^ state.slice123;
        state.slice129 = state.slice123 & ~state.slice44;
        state.slice116 = state.slice1 & ~state.slice28;
        state.slice158 = state.slice36 & ~state.slice116;
        state.slice158 = state.slice146 ^ state.slice158;
        state.slice146 = state.slice116 ^ state.slice36;
        // With slice116 = slice1 & ~slice28, slice1 & ~slice116 reduces to slice1 & slice28.
        // slice116 then becomes slice36 with those lanes cleared.
        state.slice116 = state.slice1 & ~state.slice116;
        state.slice116 = state.slice36 & ~state.slice116;
        state.slice101 = state.slice28 ^ state.slice1;
        state.slice100 = state.slice101 ^ state.slice100;
        state.slice116 = state.slice101 ^ state.slice116;
        state.slice101 = state.slice36 & ~state.slice101;
        state.slice101 = state.slice1 ^ state.slice101;
        state.slice134 = state.slice28 & ~state.slice1;
        state.slice137 = state.slice36 & state.slice134;
        state.slice137 = state.slice28 ^ state.slice137;
        state.slice160 = state.slice1 | state.slice134;
        state.slice153 = state.slice160 ^ state.slice153;
        state.slice134 = state.slice36 & state.slice134;
        state.slice134 = state.slice1 ^ state.slice134;
        // slice98 still holds slice36 & ~slice1 from right after slice1 was updated, and gains
        // slice28 here.
        state.slice98 = state.slice28 ^ state.slice98;
        // slice155 is narrowed by slice23 and folded through slice154 into slice32.
        state.slice155 = state.slice23 & ~state.slice155;
        state.slice154 = state.slice155 ^ state.slice154;
        state.slice154 = state.slice31 & ~state.slice154;
        state.slice154 = state.slice67 ^ state.slice154;
        state.slice32 = state.slice154 ^ state.slice32;

        state.slice147 = state.slice23 & ~state.slice147;
        state.slice147 = state.slice157 ^ state.slice147;
        state.slice151 = state.slice147 ^ state.slice151;

        state.slice148 = state.slice23 & ~state.slice148;
        state.slice148 = state.slice156 ^ state.slice148;
        state.slice16 = state.slice148 ^ state.slice16;
        state.slice143 = state.slice16 ^ state.slice143;

        // slice54 absorbs slice143. slice143 is then reused as slice54 & ~slice6, with slice6 as
        // updated in the slice57 block.
        state.slice54 = state.slice143 ^ state.slice54;
        state.slice143 = state.slice54 & ~state.slice6;

        // slice99 is narrowed by slice23 and carried through slice150, slice106 and a slice31 mask
        // into slice50.
        state.slice99 = state.slice23 & state.slice99;

        state.slice99 = state.slice150 ^ state.slice99;
        state.slice106 = state.slice99 ^ state.slice106;
        state.slice106 = state.slice31 & ~state.slice106;
        state.slice106 = state.slice151 ^ state.slice106;
        state.slice50 = state.slice106 ^ state.slice50;
        // slice121, slice138 and slice89 from the slice32 block combine here into slice4. slice56
        // forces lanes of slice138 to 1 before slice89 is folded in.
        state.slice121 = state.slice104 ^ state.slice121;
        state.slice121 = state.slice19 & state.slice121;
        state.slice121 = state.slice139 ^ state.slice121;
        state.slice138 = state.slice121 ^ state.slice138;
        state.slice138 = state.slice56 | state.slice138;
        state.slice138 = state.slice89 ^ state.slice138;
        state.slice4 = state.slice138 ^ state.slice4;
        // The remaining lines build helpers from the new slice4 with slice55, slice39, slice20,
        // slice3, slice15, slice63, slice47 and slice33. Whatever these words hold when the last
        // line finishes stays in the state after the method returns.
        state.slice138 = state.slice55 & ~state.slice4;

        state.slice89 = state.slice138 ^ state.slice39;
        state.slice121 = state.slice138 & ~state.slice39;
        // slice106 = slice20 ^ slice4, and slice99 = slice106 ^ (slice106 & ~slice3) reduces to
        // slice106 & slice3. A lane with slice20=1, slice4=0 and slice3=1 gives slice106=1 and
        // slice99=1, and slice150 = slice106 ^ slice3 = 0.
        state.slice106 = state.slice20 ^ state.slice4;
        state.slice151 = state.slice3 | state.slice106;
        state.slice126 = state.slice106 ^ state.slice126;
        state.slice126 = state.slice15 & state.slice126;
        state.slice99 = state.slice106 & ~state.slice3;
        state.slice99 = state.slice106 ^ state.slice99;
        state.slice95 = state.slice99 ^ state.slice95;

        state.slice95 = state.slice63 & ~state.slice95;
        state.slice99 = state.slice99 & state.slice15;
        state.slice150 = state.slice106 ^ state.slice3;
        // slice120 still holds slice39 | slice55 from the slice61 helpers. It gains slice4, is
        // folded into slice85, and is then reused as slice20 & slice4.
        state.slice120 = state.slice4 ^ state.slice120;
        state.slice85 = state.slice120 ^ state.slice85;
        state.slice120 = state.slice20 & state.slice4;
        state.slice99 = state.slice120 ^ state.slice99;

        state.slice99 = state.slice63 & state.slice99;
        state.slice16 = state.slice120 ^ state.slice3;
        state.slice16 = state.slice15 | state.slice16;
        state.slice122 = state.slice120 ^ state.slice122;

        state.slice148 = state.slice122 & ~state.slice15;
        state.slice148 = state.slice148 & state.slice63;

        state.slice122 = state.slice15 & ~state.slice122;
        state.slice156 = state.slice4 & ~state.slice120;
        state.slice147 = state.slice120 & ~state.slice3;

        state.slice147 = state.slice20 ^ state.slice147;

        // slice157 = slice138 ^ (slice39 | slice4), where slice138 = slice55 & ~slice4. A lane
        // with slice55=1, slice4=0 and slice39=0 gives 1^0=1. The word then becomes slice63 with
        // those lanes cleared, so this lane ends at 0.
        state.slice157 = state.slice39 | state.slice4;
        state.slice157 = state.slice138 ^ state.slice157;

        state.slice157 = state.slice63 & ~state.slice157;
        state.slice154 = state.slice4 | state.slice55;
        state.slice67 = state.slice39 | state.slice154;
        state.slice67 = state.slice55 ^ state.slice67;
        state.slice155 = state.slice154 & ~state.slice39;
        state.slice155 = state.slice138 ^ state.slice155;
        state.slice121 = state.slice154 ^ state.slice121;
        state.slice138 = state.slice154 & ~state.slice39;
        state.slice160 = state.slice154 & ~state.slice55;
        state.slice70 = state.slice63 | state.slice160;
        state.slice109 = state.slice39 | state.slice160;
        state.slice109 = state.slice63 & ~state.slice109;
        state.slice132 = state.slice4 & ~state.slice39;
        state.slice109 = state.slice132 ^ state.slice109;
        state.slice91 = state.slice4 & ~state.slice55;

        state.slice135 = state.slice91 & ~state.slice39;
        state.slice135 = state.slice160 ^ state.slice135;
        state.slice73 = state.slice63 | state.slice135;

        state.slice145 = state.slice135 ^ state.slice145;
        state.slice145 = state.slice145 & ~state.slice47;
        state.slice135 = state.slice91 & ~state.slice39;
        // slice90, slice67 and slice160 are each set to slice3 | slice4 in this block, and each is
        // then combined differently before use.
        state.slice90 = state.slice3 | state.slice4;
        state.slice72 = state.slice39 | state.slice4;
        state.slice64 = state.slice72 & ~state.slice63;
        state.slice64 = state.slice132 ^ state.slice64;
        state.slice64 = state.slice47 | state.slice64;
        state.slice72 = state.slice63 | state.slice72;
        state.slice72 = state.slice121 ^ state.slice72;
        state.slice72 = state.slice47 | state.slice72;
        state.slice72 = state.slice85 ^ state.slice72;
        // slice85 is reused as slice4 & ~slice20 once its previous word has gone into slice72.
        state.slice85 = state.slice4 & ~state.slice20;
        state.slice151 = state.slice85 ^ state.slice151;

        state.slice151 = state.slice15 & ~state.slice151;
        state.slice121 = state.slice4 & ~state.slice3;
        state.slice121 = state.slice85 ^ state.slice121;
        state.slice121 = state.slice121 & state.slice15;
        state.slice121 = state.slice120 ^ state.slice121;
        state.slice99 = state.slice121 ^ state.slice99;
        // slice99 here, and slice151 a few lines on, each end as slice33 with the lanes cleared
        // where their accumulated word is set.
        state.slice99 = state.slice33 & ~state.slice99;
        state.slice85 = state.slice4 & ~state.slice39;

        state.slice85 = state.slice160 ^ state.slice85;
        state.slice85 = state.slice63 | state.slice85;
        state.slice85 = state.slice67 ^ state.slice85;
        state.slice85 = state.slice85 & ~state.slice47;
        state.slice67 = state.slice3 | state.slice4;
        state.slice160 = state.slice3 | state.slice4;

        state.slice160 = state.slice106 ^ state.slice160;
        state.slice151 = state.slice160 ^ state.slice151;
        state.slice151 = state.slice151 & ~state.slice63;
        state.slice151 = state.slice121 ^ state.slice151;
        state.slice151 = state.slice33 & ~state.slice151;
        state.slice16 = state.slice160 ^ state.slice16;
        // slice16 ends as slice160 ^ slice16 ^ slice63. slice16 enters this step as slice15 |
        // (slice120 ^ slice3), with slice120 = slice20 & slice4.
        state.slice16 = state.slice16 ^ state.slice63;
        state.slice160 = state.slice4 & ~state.slice3;
        state.slice121 = state.slice20 | state.slice4;
        state.slice90 = state.slice121 ^ state.slice90;
        state.slice90 = state.slice90 & ~state.slice15;
        state.slice90 = state.slice120 ^ state.slice90;
        state.slice90 = state.slice63 & ~state.slice90;
        // The last step leaves slice120 = slice121 & ~slice4 with slice121 = slice20 | slice4,
        // which is slice20 & ~slice4. A lane with slice20=1 gives 1 when slice4=0 and 0 when
        // slice4=1.
        state.slice120 = state.slice121 & ~state.slice4;
    }
}
