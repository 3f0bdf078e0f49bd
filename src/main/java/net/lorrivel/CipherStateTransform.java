/*
 * Advances a shared CipherState by one fixed step. transform ignores both of its byte arrays and
 * rewrites dozens of the state's integer fields in one straight run of AND, OR, XOR and AND-NOT
 * operations, with no branches or loops. The constructor captures the CipherState reference, and
 * every call changes that same object, so each result depends on what the fields held before the
 * call, including the effects of earlier calls. Many fields serve as scratch words that are
 * overwritten and reread several times, so the order of the statements is itself the computation.
 * Every operator is bitwise, so each bit of a result depends only on the same bit position of its
 * inputs.
 */
package net.lorrivel;

/**
 * The class keeps nothing of its own beyond the CipherState reference, so every effect of
 * transform lands in that shared object. Two instances built on the same CipherState act on the
 * very same fields.
 */
final class CipherStateTransform implements BlockTransform {
    /**
     * The reference is final and fixed at construction, but the object it points to is rewritten
     * on every transform call.
     */
    private final CipherState state;

    /**
     * Stores the given state as is, with no copy and no null check. A null argument is noticed
     * only when transform first reads a field and throws NullPointerException.
     */
    CipherStateTransform(CipherState state) {
        this.state = state;
    }

    /**
     * Runs a fixed sequence of bitwise updates over the shared state words.
     * The byte arrays are not read or written by this step.
     */
    @Override
    public final void transform(byte[] input, byte[] output) {
        // These three steps compute aF = bK ^ (ci & ~(aD ^ aF)) in place, using aF as scratch. Per
        // bit: aD=1 and aF=0 give 1, ci=1 masks that to 0, and bK=1 then gives aF=1.
        this.state.aF = this.state.aD ^ this.state.aF;
        this.state.aF = this.state.ci & ~this.state.aF;
        this.state.aF = this.state.bK ^ this.state.aF;
        // F is XORed with the new aF instead of being replaced, so the value F held on entry
        // carries into every later read of F. The aF chain must therefore finish first.
        this.state.F = this.state.aF ^ this.state.F;
        this.state.aF = this.state.x | this.state.F;
        // bK is reassigned only after the aF chain has read its old value. Moving this step
        // earlier would feed al | F into aF instead of the entry value of bK.
        this.state.bK = this.state.al | this.state.F;
        // aD is free to overwrite here because its entry value was used only in the first aF step.
        // From here on it holds F & al.
        this.state.aD = this.state.F & this.state.al;
        this.state.j = this.state.N & this.state.aD;
        this.state.bZ = this.state.al ^ this.state.F;
        // With bZ = al ^ F, bX becomes bK ^ (N & ~bZ), where bK is now al | F. Per bit: al=1, F=0,
        // N=0 gives bZ=1, a mask of 0 and bX=1.
        this.state.bX = this.state.N & ~this.state.bZ;
        this.state.bX = this.state.bK ^ this.state.bX;
        // W = bZ ^ (N & bZ), which reduces to bZ & ~N. Per bit: bZ=1 with N=1 gives 0, and with
        // N=0 gives 1.
        this.state.W = this.state.N & this.state.bZ;
        this.state.W = this.state.bZ ^ this.state.W;
        // ce repeats the first bX sub-expression, N & ~bZ. It is kept in its own field because bX
        // is altered right after computing it.
        this.state.ce = this.state.N & ~this.state.bZ;
        this.state.aR = this.state.bZ ^ this.state.N;
        this.state.ag = this.state.N & ~this.state.F;
        this.state.cw = this.state.N & this.state.F;
        this.state.cw = this.state.bK ^ this.state.cw;
        // bK is overwritten again only after cw has read al | F. It now holds aD ^ (N & F), with
        // aD = F & al.
        this.state.bK = this.state.N & this.state.F;
        this.state.bK = this.state.aD ^ this.state.bK;
        // aD is reassigned only after the bK step above has read F & al. It now holds F & x, which
        // is later masked by o.
        this.state.aD = this.state.F & this.state.x;
        this.state.cx = this.state.al & ~this.state.F;
        this.state.cy = this.state.N & ~this.state.cx;
        // Since cx = al & ~F, cx | F reduces to al | F. That is the value bR is XORed with just
        // below.
        this.state.cz = this.state.cx | this.state.F;
        this.state.cA = this.state.N & this.state.cz;
        this.state.cA = this.state.cx ^ this.state.cA;
        this.state.bR = this.state.cz ^ this.state.bR;
        // cz is recomputed from its own value al | F, giving bZ ^ (N & (al | F)), while bZ is
        // still al ^ F.
        this.state.cz = this.state.N & this.state.cz;
        this.state.cz = this.state.bZ ^ this.state.cz;
        this.state.cx = this.state.N & ~this.state.cx;
        // bZ is redefined as al ^ (N & F) only after bX, W, ce, aR and cz have consumed al ^ F.
        this.state.bZ = this.state.N & this.state.F;
        this.state.bZ = this.state.al ^ this.state.bZ;
        this.state.cB = this.state.N & ~this.state.F;
        // cC = F & ~al, so cD = F & ~cC reduces to F & al. Per bit: F=1 and al=1 give cC=0 and
        // cD=1. This cD is folded into aH.
        this.state.cC = this.state.F & ~this.state.al;
        this.state.cD = this.state.F & ~this.state.cC;
        this.state.cy = this.state.cD ^ this.state.cy;
        this.state.aH = this.state.cD ^ this.state.aH;
        // cD is reused as cC ^ (N & ~cC). The two terms never share a set bit, so the result
        // equals cC | N.
        this.state.cD = this.state.N & ~this.state.cC;
        this.state.cD = this.state.cC ^ this.state.cD;
        this.state.cB = this.state.cC ^ this.state.cB;
        this.state.cE = this.state.N & ~this.state.cC;
        this.state.cE = this.state.F ^ this.state.cE;
        this.state.cF = this.state.cC ^ this.state.N;
        // bP is XORed with m's entry value. m itself changes only much later, once bp is folded
        // into it.
        this.state.bP = this.state.m ^ this.state.bP;
        // cG becomes co ^ (O & ~(ak ^ (bP & bT))) and is then folded into bd and, through bd, into
        // L.
        this.state.cG = this.state.bP & this.state.bT;
        this.state.cG = this.state.ak ^ this.state.cG;
        this.state.cG = this.state.O & ~this.state.cG;
        this.state.cG = this.state.co ^ this.state.cG;
        this.state.bd = this.state.cG ^ this.state.bd;
        this.state.L = this.state.bd ^ this.state.L;
        // bq becomes (az ^ (O & ~(bP ^ bq))) & ~G. G here is still its entry value, because G is
        // updated only much further down.
        this.state.bq = this.state.bP ^ this.state.bq;
        this.state.bq = this.state.O & ~this.state.bq;
        this.state.bq = this.state.az ^ this.state.bq;
        this.state.bq = this.state.bq & ~this.state.G;
        // The updated bP passes through p, aZ and bq by successive XORs, so a change in bP reaches
        // aL through every link.
        this.state.p = this.state.bP ^ this.state.p;
        this.state.aZ = this.state.p ^ this.state.aZ;
        this.state.bq = this.state.aZ ^ this.state.bq;
        this.state.aL = this.state.bq ^ this.state.aL;
        // g is masked by the entry value of bz. bz is only XORed later, and both w and at read
        // this masked g before g is overwritten.
        this.state.g = this.state.g & ~this.state.bz;
        this.state.cn = this.state.g ^ this.state.cn;
        this.state.bf = this.state.cn ^ this.state.bf;
        this.state.bf = this.state.ax & ~this.state.bf;
        this.state.bf = this.state.h ^ this.state.bf;
        // Q takes its first update of the call here. Everything that reads Q before the second
        // update further down sees this value.
        this.state.Q = this.state.bf ^ this.state.Q;
        // bf becomes scratch for bW ^ Q. The masked value it held before has just been consumed by
        // the Q update.
        this.state.bf = this.state.bW ^ this.state.Q;
        this.state.aC = this.state.Q & ~this.state.aC;
        // bL reads the entry value of bV, so it must come before bV is reassigned just below. The
        // result is A & ~(bV ^ (Q & bL)).
        this.state.bL = this.state.Q & this.state.bL;
        this.state.bL = this.state.bV ^ this.state.bL;
        this.state.bL = this.state.A & ~this.state.bL;
        // bV becomes A & (q ^ (Q & ~I)) from the entry value of q, and q is overwritten only after
        // this.
        this.state.bV = this.state.Q & ~this.state.I;
        this.state.bV = this.state.q ^ this.state.bV;
        this.state.bV = this.state.A & this.state.bV;
        this.state.q = this.state.Q & this.state.Y;
        this.state.q = this.state.ah ^ this.state.q;
        // bO becomes bu | (aC ^ (A & Q & bO)), where aC = Q & ~aC was computed just above.
        this.state.bO = this.state.Q & this.state.bO;
        this.state.bO = this.state.A & this.state.bO;
        this.state.bO = this.state.aC ^ this.state.bO;
        this.state.bO = this.state.bu | this.state.bO;
        this.state.aA = this.state.Q & this.state.aA;
        this.state.aA = this.state.bI ^ this.state.aA;
        this.state.B = this.state.Q & this.state.B;
        this.state.B = this.state.A & ~this.state.B;
        // cj becomes bu | (aA ^ (A & ~(bW ^ (Q & ~cj)))). Its second term reuses the aA just
        // derived from bI and Q.
        this.state.cj = this.state.Q & ~this.state.cj;
        this.state.cj = this.state.bW ^ this.state.cj;
        this.state.cj = this.state.A & ~this.state.cj;
        this.state.cj = this.state.aA ^ this.state.cj;
        this.state.cj = this.state.bu | this.state.cj;
        // aa = bH ^ (Q & ~aa) is folded into bL, then into cj, then into o. The chain must end
        // before o is read below.
        this.state.aa = this.state.Q & ~this.state.aa;
        this.state.aa = this.state.bH ^ this.state.aa;
        this.state.bL = this.state.aa ^ this.state.bL;
        this.state.cj = this.state.bL ^ this.state.cj;
        this.state.o = this.state.cj ^ this.state.o;
        // aD still holds F & x here, so this gives o & ~(F & x).
        this.state.aD = this.state.o & ~this.state.aD;
        // These steps spread o and L over several words: cj = o & ~L, bL = L | o, aa = (L | o) &
        // ~L = o & ~L, bH = o & L, aA = L & ~o. Per bit: o=1, L=0 sets cj, bL and aa and clears bH
        // and aA.
        this.state.cj = this.state.o & ~this.state.L;
        this.state.bL = this.state.L | this.state.o;
        this.state.aa = this.state.bL & ~this.state.L;
        this.state.bH = this.state.o & this.state.L;
        this.state.aA = this.state.L & ~this.state.o;
        this.state.aB = this.state.Q & this.state.aB;
        this.state.aB = this.state.bc ^ this.state.aB;
        this.state.bV = this.state.aB ^ this.state.bV;
        this.state.bV = this.state.bu | this.state.bV;
        // bg becomes q ^ (A & (bm ^ (Q & ~bg))) with the q computed above, and is folded with bV
        // into V.
        this.state.bg = this.state.Q & ~this.state.bg;
        this.state.bg = this.state.bm ^ this.state.bg;
        this.state.bg = this.state.A & this.state.bg;
        this.state.bg = this.state.q ^ this.state.bg;
        this.state.bV = this.state.bg ^ this.state.bV;
        this.state.V = this.state.bV ^ this.state.V;
        // aH holds its entry value XORed with F & al, so this gives V & ~aH. aH is XORed with cx
        // again later.
        this.state.aH = this.state.V & ~this.state.aH;
        // ck becomes bf ^ (A & (J ^ (Q & ck))), where bf is the scratch value bW ^ Q, not the
        // masked one from before.
        this.state.ck = this.state.Q & this.state.ck;
        this.state.ck = this.state.J ^ this.state.ck;
        this.state.ck = this.state.A & this.state.ck;
        this.state.ck = this.state.bf ^ this.state.ck;
        // av = ck ^ ((bM ^ (A & ~(ar ^ (Q & ~av)))) & ~bu) is folded into cf. av is then reused to
        // hold cf | bE.
        this.state.bM = this.state.Q & ~this.state.bM;
        this.state.bM = this.state.bo ^ this.state.bM;
        this.state.av = this.state.Q & ~this.state.av;
        this.state.av = this.state.ar ^ this.state.av;
        this.state.av = this.state.A & ~this.state.av;
        this.state.av = this.state.bM ^ this.state.av;
        this.state.av = this.state.av & ~this.state.bu;
        this.state.av = this.state.ck ^ this.state.av;
        this.state.cf = this.state.av ^ this.state.cf;
        this.state.av = this.state.cf | this.state.bE;
        // r becomes bI ^ (r & ~Q). It uses the entry value of bI, which stays intact until bI is
        // set to M & R.
        this.state.r = this.state.r & ~this.state.Q;
        this.state.r = this.state.bI ^ this.state.r;
        this.state.B = this.state.r ^ this.state.B;
        this.state.bO = this.state.B ^ this.state.bO;
        this.state.n = this.state.bO ^ this.state.n;
        // w becomes bB ^ (bn & ~(w & ~g)) with the masked g, is folded into by and then into M.
        // This is M's first update of the call.
        this.state.w = this.state.w & ~this.state.g;
        this.state.w = this.state.bn & ~this.state.w;
        this.state.w = this.state.bB ^ this.state.w;
        this.state.by = this.state.w ^ this.state.by;
        this.state.M = this.state.by ^ this.state.M;
        // by = R ^ (M & ~ao) then splits on ac: w = by & ~ac, by = ac | by. Per bit: ac=1 gives
        // w=0 and by=1, while ac=0 leaves by as it was and copies it into w.
        this.state.by = this.state.M & ~this.state.ao;
        this.state.by = this.state.R ^ this.state.by;
        this.state.w = this.state.by & ~this.state.ac;
        this.state.by = this.state.ac | this.state.by;
        // bB = cb ^ M gives a masked copy to bO and is XORed into bh. bB keeps this value until it
        // is replaced with an expression in ci.
        this.state.bB = this.state.cb ^ this.state.M;
        this.state.bO = this.state.bB & ~this.state.ac;
        this.state.bh = this.state.bB ^ this.state.bh;
        this.state.B = this.state.bv ^ this.state.M;
        this.state.B = this.state.B & ~this.state.ac;
        this.state.r = this.state.M & this.state.ci;
        this.state.r = this.state.R ^ this.state.r;
        // aK becomes d ^ (aK | M) from the entry value of d. d is overwritten right after that,
        // with bC | aq | M.
        this.state.aK = this.state.aK | this.state.M;
        this.state.aK = this.state.d ^ this.state.aK;
        this.state.bN = this.state.M | this.state.bN;
        this.state.bN = this.state.ba ^ this.state.bN;
        this.state.bN = this.state.bC | this.state.bN;
        // ba is first af ^ M, which is XORed into aW, and is immediately reused as cb ^ (M & ~ci).
        this.state.ba = this.state.af ^ this.state.M;
        this.state.aW = this.state.ba ^ this.state.aW;
        this.state.ba = this.state.M & ~this.state.ci;
        this.state.ba = this.state.cb ^ this.state.ba;
        this.state.aM = this.state.aM | this.state.M;
        this.state.aM = this.state.aS ^ this.state.aM;
        this.state.d = this.state.aq | this.state.M;
        this.state.d = this.state.bC | this.state.d;
        // bI is reassigned to M & R here. Its entry value has already been used by aA and r.
        this.state.bI = this.state.M & this.state.R;
        this.state.ck = this.state.bI & ~this.state.ac;
        // bM = E ^ (M & E) reduces to E & ~M. Per bit: M=1, E=1 gives 0, and M=0, E=1 gives 1. It
        // is folded into bO.
        this.state.bM = this.state.M & this.state.E;
        this.state.bM = this.state.E ^ this.state.bM;
        this.state.bO = this.state.bM ^ this.state.bO;
        // bM is now R ^ (M & ~aN), from aN's entry value. aN is redefined further down, so this
        // read must stay here.
        this.state.bM = this.state.M & ~this.state.aN;
        this.state.bM = this.state.R ^ this.state.bM;
        this.state.w = this.state.bM ^ this.state.w;
        this.state.w = this.state.ay | this.state.w;
        this.state.bQ = this.state.M & this.state.bQ;
        this.state.bQ = this.state.bw ^ this.state.bQ;
        // bM becomes aW ^ (ae & ~(bj ^ ((aO ^ (bD & ~M)) & ~bC))) and is folded into bi. bD is
        // still its entry value here.
        this.state.bM = this.state.bD & ~this.state.M;
        this.state.bM = this.state.aO ^ this.state.bM;
        this.state.bM = this.state.bM & ~this.state.bC;
        this.state.bM = this.state.bj ^ this.state.bM;
        this.state.bM = this.state.ae & ~this.state.bM;
        this.state.bM = this.state.aW ^ this.state.bM;
        this.state.bi = this.state.bM ^ this.state.bi;
        this.state.bM = this.state.M & this.state.E;
        this.state.bM = this.state.bM & ~this.state.ac;
        // aW is rebuilt from R ^ (M & ~E). The ba ^ aW value it held has already been read by the
        // bM chain.
        this.state.aW = this.state.M & ~this.state.E;
        this.state.aW = this.state.R ^ this.state.aW;
        this.state.aW = this.state.aW & ~this.state.ac;
        this.state.aW = this.state.ba ^ this.state.aW;
        this.state.aW = this.state.aW & ~this.state.ay;
        this.state.aW = this.state.r ^ this.state.aW;
        this.state.aW = this.state.U | this.state.aW;
        this.state.r = this.state.M & this.state.bw;
        this.state.d = this.state.r ^ this.state.d;
        this.state.d = this.state.ae & this.state.d;
        // r becomes bJ ^ (M & ~ci). That value feeds ba = ac | r and is XORed into bM.
        this.state.r = this.state.M & ~this.state.ci;
        this.state.r = this.state.bJ ^ this.state.r;
        this.state.ba = this.state.ac | this.state.r;
        this.state.bM = this.state.r ^ this.state.bM;
        // bU becomes aK ^ ((aJ ^ (bU | M)) & ~bC), using the aK derived from d above, just before
        // aK is reassigned.
        this.state.bU = this.state.bU | this.state.M;
        this.state.bU = this.state.aJ ^ this.state.bU;
        this.state.bU = this.state.bU & ~this.state.bC;
        this.state.bU = this.state.aK ^ this.state.bU;
        // B becomes (bO ^ (ay | (aK ^ B))) | U, with aK = bJ ^ (M & ci) and B = (bv ^ M) & ~ac
        // from earlier.
        this.state.aK = this.state.M & this.state.ci;
        this.state.aK = this.state.bJ ^ this.state.aK;
        this.state.B = this.state.aK ^ this.state.B;
        this.state.B = this.state.ay | this.state.B;
        this.state.B = this.state.bO ^ this.state.B;
        this.state.B = this.state.B | this.state.U;
        this.state.bO = this.state.M & this.state.cb;
        this.state.bO = this.state.bJ ^ this.state.bO;
        // an is first as ^ (M & an), which goes into bN, and then cb ^ (M & ~bJ), which goes into
        // bS and ck. Each use must stay between its two assignments.
        this.state.an = this.state.M & this.state.an;
        this.state.an = this.state.as ^ this.state.an;
        this.state.bN = this.state.an ^ this.state.bN;
        this.state.an = this.state.M & ~this.state.bJ;
        this.state.an = this.state.cb ^ this.state.an;
        this.state.bS = this.state.an ^ this.state.bS;
        this.state.ck = this.state.an ^ this.state.ck;
        this.state.ck = this.state.ck & ~this.state.ay;
        // af becomes bN ^ (ae & (aM ^ (bC | (as ^ (af | M))))) and is folded into Z.
        this.state.af = this.state.af | this.state.M;
        this.state.af = this.state.as ^ this.state.af;
        this.state.af = this.state.bC | this.state.af;
        this.state.af = this.state.aM ^ this.state.af;
        this.state.af = this.state.ae & this.state.af;
        this.state.af = this.state.bN ^ this.state.af;
        this.state.Z = this.state.af ^ this.state.Z;
        // af = aN ^ (M & E) must run before aN is overwritten, because the new aN = ac & ~af reads
        // it.
        this.state.af = this.state.M & this.state.E;
        this.state.af = this.state.aN ^ this.state.af;
        this.state.aN = this.state.ac & ~this.state.af;
        this.state.aN = this.state.an ^ this.state.aN;
        this.state.aN = this.state.aN & ~this.state.ay;
        this.state.aN = this.state.bM ^ this.state.aN;
        this.state.aN = this.state.U | this.state.aN;
        this.state.af = this.state.ac | this.state.af;
        this.state.af = this.state.bI ^ this.state.af;
        this.state.af = this.state.ay | this.state.af;
        this.state.af = this.state.bS ^ this.state.af;
        this.state.af = this.state.af & ~this.state.U;
        // bS becomes bO ^ (ac | (M & ~ao)), with bO = bJ ^ (M & cb), and then runs through w and
        // aW into u.
        this.state.bS = this.state.M & ~this.state.ao;
        this.state.bS = this.state.ac | this.state.bS;
        this.state.bS = this.state.bO ^ this.state.bS;
        this.state.w = this.state.bS ^ this.state.w;
        this.state.aW = this.state.w ^ this.state.aW;
        this.state.u = this.state.aW ^ this.state.u;
        // aW is reused as u ^ bE, right after u takes its new value.
        this.state.aW = this.state.u ^ this.state.bE;
        this.state.w = this.state.aW & ~this.state.al;
        // bS and bI both become bE & ~u. They are kept apart because later steps change them in
        // different ways.
        this.state.bS = this.state.bE & ~this.state.u;
        this.state.bO = this.state.bS & this.state.al;
        this.state.bI = this.state.bE & ~this.state.u;
        // bM = u ^ (bE & u) reduces to u & ~bE. Per bit: u=1, bE=0 gives 1, and u=1, bE=1 gives 0.
        this.state.bM = this.state.bE & this.state.u;
        this.state.bM = this.state.u ^ this.state.bM;
        this.state.w = this.state.bM ^ this.state.w;
        this.state.w = this.state.aL & ~this.state.w;
        // bD becomes bU ^ (ae & ~(bQ ^ (bC | (bw ^ (M & ~bD))))) and is folded into ad. The steps
        // after this all mask by ad.
        this.state.bD = this.state.M & ~this.state.bD;
        this.state.bD = this.state.bw ^ this.state.bD;
        this.state.bD = this.state.bC | this.state.bD;
        this.state.bD = this.state.bQ ^ this.state.bD;
        this.state.bD = this.state.ae & ~this.state.bD;
        this.state.bD = this.state.bU ^ this.state.bD;
        this.state.ad = this.state.bD ^ this.state.ad;
        // bK still holds (F & al) ^ (N & F), so this yields V & ~(bX ^ (bK & ad)).
        this.state.bK = this.state.bK & this.state.ad;
        this.state.bK = this.state.bX ^ this.state.bK;
        this.state.bK = this.state.V & ~this.state.bK;
        this.state.cx = this.state.ad | this.state.cx;
        this.state.cx = this.state.bX ^ this.state.cx;
        this.state.aH = this.state.cx ^ this.state.aH;
        this.state.ag = this.state.ag & ~this.state.ad;
        this.state.ag = this.state.bR ^ this.state.ag;
        this.state.ag = this.state.V & this.state.ag;
        // cx = ce ^ (cy & ad) goes into bK, which is masked by aL, XORed with aH and finally
        // folded into aI.
        this.state.cx = this.state.cy & this.state.ad;
        this.state.cx = this.state.ce ^ this.state.cx;
        this.state.bK = this.state.cx ^ this.state.bK;
        this.state.bK = this.state.aL & ~this.state.bK;
        this.state.bK = this.state.aH ^ this.state.bK;
        this.state.aI = this.state.bK ^ this.state.aI;
        this.state.bK = this.state.ad & this.state.bR;
        this.state.bK = this.state.al ^ this.state.bK;
        // cF still holds cC ^ N, so cF becomes V & ~(l ^ (ad & ~cF)). Its own entry value was
        // never read.
        this.state.cF = this.state.ad & ~this.state.cF;
        this.state.cF = this.state.l ^ this.state.cF;
        this.state.cF = this.state.V & ~this.state.cF;
        this.state.cC = this.state.cC & this.state.ad;
        this.state.cC = this.state.cA ^ this.state.cC;
        this.state.cC = this.state.V & ~this.state.cC;
        this.state.cC = this.state.bK ^ this.state.cC;
        this.state.bK = this.state.cB & this.state.ad;
        this.state.bK = this.state.cD ^ this.state.bK;
        this.state.bK = this.state.V & this.state.bK;
        this.state.cD = this.state.ad | this.state.al;
        this.state.cD = this.state.aR ^ this.state.cD;
        this.state.cA = this.state.ad & ~this.state.aR;
        this.state.cA = this.state.bZ ^ this.state.cA;
        this.state.cA = this.state.V & this.state.cA;
        this.state.cA = this.state.cD ^ this.state.cA;
        this.state.cE = this.state.cE & ~this.state.ad;
        this.state.cE = this.state.bR ^ this.state.cE;
        this.state.cy = this.state.ad & ~this.state.cy;
        this.state.cy = this.state.al ^ this.state.cy;
        // cF takes in cy and cA, gated by aL, and ends XORed with ae. ae is still its entry value
        // at this point and is reassigned only later.
        this.state.cF = this.state.cy ^ this.state.cF;
        this.state.cF = this.state.aL & ~this.state.cF;
        this.state.cF = this.state.cA ^ this.state.cF;
        this.state.cF = this.state.cF ^ this.state.ae;
        this.state.cw = this.state.ad & ~this.state.cw;
        this.state.cw = this.state.aR ^ this.state.cw;
        this.state.ag = this.state.cw ^ this.state.ag;
        this.state.j = this.state.j & this.state.ad;
        this.state.j = this.state.W ^ this.state.j;
        this.state.bK = this.state.j ^ this.state.bK;
        this.state.bK = this.state.aL & ~this.state.bK;
        this.state.bK = this.state.cC ^ this.state.bK;
        this.state.f = this.state.bK ^ this.state.f;
        // cB becomes ag ^ (aL & (cE ^ (V & ~(cz ^ (cB & ad))))), and bu is XORed with it. Earlier
        // masks by bu used the entry value, and later ones use this one.
        this.state.cB = this.state.cB & this.state.ad;
        this.state.cB = this.state.cz ^ this.state.cB;
        this.state.cB = this.state.V & ~this.state.cB;
        this.state.cB = this.state.cE ^ this.state.cB;
        this.state.cB = this.state.aL & this.state.cB;
        this.state.cB = this.state.ag ^ this.state.cB;
        this.state.bu = this.state.cB ^ this.state.bu;
        this.state.aS = this.state.M & ~this.state.aS;
        this.state.aS = this.state.aq ^ this.state.aS;
        this.state.aS = this.state.aS & ~this.state.bC;
        // aq becomes bB ^ ((bJ ^ (M & ~E)) & ac). It must read bB = cb ^ M before bB is redefined
        // just after.
        this.state.aq = this.state.M & ~this.state.E;
        this.state.aq = this.state.bJ ^ this.state.aq;
        this.state.aq = this.state.aq & this.state.ac;
        this.state.aq = this.state.bB ^ this.state.aq;
        // bB = bv ^ (M & ~ci) moves through ba, ck and af into bz. Here bv is still its entry
        // value.
        this.state.bB = this.state.M & ~this.state.ci;
        this.state.bB = this.state.bv ^ this.state.bB;
        this.state.ba = this.state.bB ^ this.state.ba;
        this.state.ck = this.state.ba ^ this.state.ck;
        this.state.af = this.state.ck ^ this.state.af;
        this.state.bz = this.state.af ^ this.state.bz;
        // bv becomes aq ^ ((r ^ (ac | (E ^ (M & bv)))) & ~ay), and its effect reaches br through
        // aN.
        this.state.bv = this.state.M & this.state.bv;
        this.state.bv = this.state.E ^ this.state.bv;
        this.state.bv = this.state.ac | this.state.bv;
        this.state.bv = this.state.r ^ this.state.bv;
        this.state.bv = this.state.bv & ~this.state.ay;
        this.state.bv = this.state.aq ^ this.state.bv;
        this.state.aN = this.state.bv ^ this.state.aN;
        this.state.br = this.state.aN ^ this.state.br;
        // aN and bv are reused right after br changes: aN = br | H and bv = bY & ~br.
        this.state.aN = this.state.br | this.state.H;
        this.state.bv = this.state.bY & ~this.state.br;
        // ao becomes bx ^ (M & ~ao), folded through by and B into aj. ao's entry value served as a
        // mask several times before this step.
        this.state.ao = this.state.M & ~this.state.ao;
        this.state.ao = this.state.bx ^ this.state.ao;
        this.state.by = this.state.ao ^ this.state.by;
        this.state.by = this.state.ay | this.state.by;
        this.state.by = this.state.bh ^ this.state.by;
        this.state.B = this.state.by ^ this.state.B;
        this.state.aj = this.state.B ^ this.state.aj;
        // Many words are derived from the new aj and the o/L words above, e.g. by = L ^ (aj & o)
        // and ck = bL ^ (aj & ~L). aj & o is recomputed at each use, not cached.
        this.state.B = this.state.aj & ~this.state.o;
        this.state.by = this.state.aj & this.state.o;
        this.state.by = this.state.L ^ this.state.by;
        this.state.bh = this.state.aj & this.state.bH;
        this.state.ao = this.state.aj & this.state.o;
        this.state.ao = this.state.bL ^ this.state.ao;
        this.state.bx = this.state.F & ~this.state.aj;
        this.state.aq = this.state.aj & ~this.state.x;
        this.state.r = this.state.aj & this.state.aA;
        this.state.r = this.state.bH ^ this.state.r;
        this.state.af = this.state.aj & ~this.state.o;
        this.state.af = this.state.bH ^ this.state.af;
        this.state.ck = this.state.aj & ~this.state.L;
        this.state.ck = this.state.bL ^ this.state.ck;
        this.state.ba = this.state.aa ^ this.state.aj;
        // bB = aj | F, so bJ = bB & ~F reduces to aj & ~F. Per bit: aj=1, F=0 gives bJ=1, and F=1
        // gives 0.
        this.state.bB = this.state.aj | this.state.F;
        this.state.bJ = this.state.bB & ~this.state.F;
        this.state.cB = this.state.x | this.state.bB;
        this.state.ag = this.state.bB & ~this.state.x;
        // cE = aj & F, so cz = F & ~cE reduces to F & ~aj. bK then becomes F & ~aj & ~x.
        this.state.cE = this.state.aj & this.state.F;
        this.state.cz = this.state.F & ~this.state.cE;
        this.state.bK = this.state.cz & ~this.state.x;
        this.state.cC = this.state.x | this.state.cz;
        this.state.j = this.state.bL ^ this.state.aj;
        this.state.W = this.state.aj & this.state.o;
        this.state.cw = this.state.aj ^ this.state.F;
        this.state.aR = this.state.aj & ~this.state.bH;
        this.state.aR = this.state.o ^ this.state.aR;
        this.state.aa = this.state.aj & ~this.state.aa;
        this.state.aa = this.state.L ^ this.state.aa;
        this.state.cA = this.state.aj & this.state.aA;
        this.state.cA = this.state.o ^ this.state.cA;
        this.state.cy = this.state.aj & ~this.state.F;
        this.state.cy = this.state.cy & ~this.state.x;
        this.state.bR = this.state.aj & this.state.cj;
        this.state.bR = this.state.bH ^ this.state.bR;
        this.state.cD = this.state.aj & this.state.o;
        this.state.cD = this.state.bH ^ this.state.cD;
        // bH is reset to bj ^ (M & ~E) only after every aj step has read o & L, and the chain then
        // feeds D.
        this.state.bH = this.state.M & ~this.state.E;
        this.state.bH = this.state.bj ^ this.state.bH;
        this.state.aS = this.state.bH ^ this.state.aS;
        this.state.d = this.state.aS ^ this.state.d;
        this.state.D = this.state.d ^ this.state.D;
        // After D changes, each word is built as a term masked by ~D, or ORed with D, then masked
        // by ~ab and T. These are combined into t, cd and a.
        this.state.d = this.state.D & ~this.state.o;
        this.state.d = this.state.by ^ this.state.d;
        this.state.cA = this.state.cA & ~this.state.D;
        this.state.cA = this.state.j ^ this.state.cA;
        this.state.j = this.state.bh & ~this.state.D;
        this.state.j = this.state.L ^ this.state.j;
        this.state.j = this.state.j & ~this.state.ab;
        this.state.bR = this.state.bR & ~this.state.D;
        this.state.bR = this.state.W ^ this.state.bR;
        this.state.bL = this.state.bL | this.state.D;
        this.state.bL = this.state.ao ^ this.state.bL;
        this.state.bL = this.state.bL & ~this.state.ab;
        this.state.ao = this.state.cD & ~this.state.D;
        this.state.ao = this.state.aA ^ this.state.ao;
        this.state.ao = this.state.ao & ~this.state.ab;
        this.state.aA = this.state.cj & ~this.state.D;
        this.state.aA = this.state.cD ^ this.state.aA;
        this.state.aA = this.state.aA & ~this.state.ab;
        this.state.aA = this.state.bR ^ this.state.aA;
        this.state.aA = this.state.T & ~this.state.aA;
        this.state.bR = this.state.D & ~this.state.o;
        this.state.bR = this.state.cj ^ this.state.bR;
        this.state.cj = this.state.r & ~this.state.D;
        this.state.cj = this.state.aa ^ this.state.cj;
        this.state.ao = this.state.cj ^ this.state.ao;
        this.state.ao = this.state.T & ~this.state.ao;
        this.state.cj = this.state.n & ~this.state.D;
        this.state.aa = this.state.D | this.state.ba;
        this.state.aa = this.state.aa & ~this.state.ab;
        this.state.ck = this.state.ck | this.state.D;
        this.state.ck = this.state.af ^ this.state.ck;
        this.state.ck = this.state.ab | this.state.ck;
        this.state.ck = this.state.d ^ this.state.ck;
        this.state.aA = this.state.ck ^ this.state.aA;
        this.state.t = this.state.aA ^ this.state.t;
        this.state.aA = this.state.D & this.state.B;
        this.state.aA = this.state.aA & ~this.state.ab;
        this.state.aA = this.state.bR ^ this.state.aA;
        this.state.aA = this.state.T & ~this.state.aA;
        this.state.bR = this.state.aR & ~this.state.D;
        this.state.bR = this.state.by ^ this.state.bR;
        this.state.aa = this.state.bR ^ this.state.aa;
        this.state.ao = this.state.aa ^ this.state.ao;
        this.state.cd = this.state.ao ^ this.state.cd;
        this.state.bh = this.state.D & ~this.state.bh;
        this.state.bh = this.state.aR ^ this.state.bh;
        this.state.j = this.state.bh ^ this.state.j;
        this.state.ba = this.state.D & ~this.state.ba;
        this.state.ba = this.state.by ^ this.state.ba;
        this.state.bL = this.state.ba ^ this.state.bL;
        this.state.bL = this.state.T & ~this.state.bL;
        this.state.bL = this.state.j ^ this.state.bL;
        this.state.a = this.state.bL ^ this.state.a;
        this.state.B = this.state.D & this.state.B;
        this.state.B = this.state.r ^ this.state.B;
        this.state.B = this.state.ab | this.state.B;
        this.state.B = this.state.cA ^ this.state.B;
        this.state.aA = this.state.B ^ this.state.aA;
        this.state.v = this.state.aA ^ this.state.v;
        // Words built from cF and v: aA = cF | v, B = cF ^ v, cA = cF & ~v, r = cA | v = cF | v,
        // bL = v & ~cF, j = v & ~bL = v & cF, ba = v & cF.
        this.state.aA = this.state.cF | this.state.v;
        this.state.B = this.state.cF ^ this.state.v;
        this.state.cA = this.state.cF & ~this.state.v;
        this.state.r = this.state.cA | this.state.v;
        this.state.bL = this.state.v & ~this.state.cF;
        this.state.j = this.state.v & ~this.state.bL;
        this.state.ba = this.state.v & this.state.cF;
        // at is XORed with the masked g, which g still holds until it is reassigned below. The
        // chain ends in S.
        this.state.at = this.state.g ^ this.state.at;
        this.state.bk = this.state.at ^ this.state.bk;
        this.state.bk = this.state.bn & ~this.state.bk;
        this.state.bk = this.state.aQ ^ this.state.bk;
        this.state.aY = this.state.bk ^ this.state.aY;
        this.state.S = this.state.aY ^ this.state.S;
        // aY and bk both end up S & ~bC & ~bs. The repeated mask lets them diverge later without
        // rereading S.
        this.state.aY = this.state.S & ~this.state.bC;
        this.state.bk = this.state.aY & ~this.state.bs;
        this.state.aY = this.state.aY & ~this.state.bs;
        this.state.aQ = this.state.bC | this.state.S;
        // at = (bs | aQ) ^ aQ reduces to bs & ~aQ. Per bit: bs=1, aQ=0 gives 1, and aQ=1 gives 0.
        this.state.at = this.state.bs | this.state.aQ;
        this.state.at = this.state.aQ ^ this.state.at;
        this.state.aE = this.state.at ^ this.state.aE;
        this.state.aE = this.state.K | this.state.aE;
        this.state.at = this.state.aQ & ~this.state.bC;
        this.state.at = this.state.bs | this.state.at;
        this.state.aY = this.state.aQ ^ this.state.aY;
        this.state.aY = this.state.ae & ~this.state.aY;
        this.state.aY = this.state.bC ^ this.state.aY;
        this.state.cg = this.state.aY ^ this.state.cg;
        this.state.cg = this.state.be | this.state.cg;
        this.state.aY = this.state.bC & ~this.state.S;
        this.state.aV = this.state.aY ^ this.state.aV;
        this.state.aV = this.state.ae & this.state.aV;
        this.state.aE = this.state.aV ^ this.state.aE;
        this.state.aE = this.state.aE & ~this.state.be;
        this.state.aV = this.state.aY & ~this.state.bs;
        this.state.aV = this.state.aV & ~this.state.ae;
        this.state.aV = this.state.K | this.state.aV;
        this.state.aY = this.state.aY & ~this.state.bs;
        this.state.aY = this.state.aQ ^ this.state.aY;
        this.state.aX = this.state.aY ^ this.state.aX;
        this.state.aX = this.state.K | this.state.aX;
        // aY becomes S ^ bC, so g = aQ ^ (bs | aY). That g replaces the masked g only after every
        // read of it has run.
        this.state.aY = this.state.S ^ this.state.bC;
        this.state.g = this.state.bs | this.state.aY;
        this.state.g = this.state.aQ ^ this.state.g;
        this.state.by = this.state.ae & ~this.state.g;
        this.state.bk = this.state.aY ^ this.state.bk;
        this.state.bk = this.state.ae | this.state.bk;
        this.state.bh = this.state.S & this.state.bC;
        this.state.au = this.state.bh ^ this.state.au;
        this.state.au = this.state.K | this.state.au;
        this.state.aR = this.state.bh & ~this.state.bs;
        this.state.aR = this.state.aQ ^ this.state.aR;
        this.state.aR = this.state.K | this.state.aR;
        // ao = (bs | bh) ^ bh reduces to bs & ~bh, with bh = S & bC.
        this.state.ao = this.state.bs | this.state.bh;
        this.state.ao = this.state.bh ^ this.state.ao;
        this.state.ch = this.state.ao ^ this.state.ch;
        this.state.ch = this.state.K | this.state.ch;
        this.state.ao = this.state.bh & this.state.ae;
        this.state.aa = this.state.bs | this.state.bh;
        this.state.aa = this.state.aY ^ this.state.aa;
        this.state.ao = this.state.aa ^ this.state.ao;
        this.state.aV = this.state.ao ^ this.state.aV;
        this.state.ao = this.state.bC & ~this.state.bh;
        this.state.aa = this.state.bs | this.state.ao;
        this.state.aa = this.state.ae & ~this.state.aa;
        this.state.bR = this.state.bs | this.state.ao;
        this.state.bR = this.state.aQ ^ this.state.bR;
        this.state.aa = this.state.bR ^ this.state.aa;
        this.state.aR = this.state.aa ^ this.state.aR;
        this.state.aR = this.state.aR & ~this.state.be;
        // at, ca, au and cg are XORed in sequence, and the result is folded into i.
        this.state.at = this.state.ao ^ this.state.at;
        this.state.ca = this.state.at ^ this.state.ca;
        this.state.au = this.state.ca ^ this.state.au;
        this.state.cg = this.state.au ^ this.state.cg;
        this.state.i = this.state.cg ^ this.state.i;
        // bJ holds aj & ~F here. cg = bJ ^ i, and ca = o & ~(cg ^ (cg & x)), which reduces to o &
        // ~(cg & ~x).
        this.state.cg = this.state.bJ ^ this.state.i;
        this.state.au = this.state.x | this.state.cg;
        this.state.ca = this.state.cg & this.state.x;
        this.state.ca = this.state.cg ^ this.state.ca;
        this.state.ca = this.state.o & ~this.state.ca;
        this.state.cg = this.state.i & ~this.state.cE;
        this.state.cg = this.state.bB ^ this.state.cg;
        this.state.aq = this.state.cg ^ this.state.aq;
        this.state.aq = this.state.o & ~this.state.aq;
        this.state.ao = this.state.i & this.state.cw;
        this.state.ao = this.state.bB ^ this.state.ao;
        this.state.ao = this.state.x | this.state.ao;
        this.state.aa = this.state.i & ~this.state.bB;
        this.state.aa = this.state.bx ^ this.state.aa;
        this.state.au = this.state.aa ^ this.state.au;
        this.state.au = this.state.o & ~this.state.au;
        this.state.aa = this.state.i & this.state.aj;
        this.state.ao = this.state.aa ^ this.state.ao;
        this.state.au = this.state.ao ^ this.state.au;
        this.state.au = this.state.N & this.state.au;
        this.state.ao = this.state.i & ~this.state.cE;
        this.state.ao = this.state.bx ^ this.state.ao;
        this.state.cy = this.state.ao ^ this.state.cy;
        this.state.aq = this.state.cy ^ this.state.aq;
        this.state.aq = this.state.N & this.state.aq;
        // bK holds F & ~aj & ~x when cy = F ^ (i & aj) is folded in. It is then masked by o and N.
        this.state.cy = this.state.i & this.state.aj;
        this.state.cy = this.state.F ^ this.state.cy;
        this.state.bK = this.state.cy ^ this.state.bK;
        this.state.bK = this.state.o & this.state.bK;
        this.state.cy = this.state.i & ~this.state.bB;
        this.state.cy = this.state.bJ ^ this.state.cy;
        this.state.bK = this.state.cy ^ this.state.bK;
        this.state.bK = this.state.N & ~this.state.bK;
        this.state.cw = this.state.i & ~this.state.cw;
        this.state.cw = this.state.cE ^ this.state.cw;
        this.state.ag = this.state.cw ^ this.state.ag;
        this.state.cw = this.state.i & this.state.bB;
        this.state.cw = this.state.cz ^ this.state.cw;
        this.state.cC = this.state.cw ^ this.state.cC;
        this.state.cC = this.state.o & this.state.cC;
        this.state.aF = this.state.cw ^ this.state.aF;
        this.state.aD = this.state.aF ^ this.state.aD;
        this.state.bK = this.state.aD ^ this.state.bK;
        this.state.bK = this.state.bK ^ this.state.bs;
        // aD = aj ^ (i & aj) reduces to aj & ~i before the x and o masks. Per bit: aj=1 with i=1
        // gives 0.
        this.state.aD = this.state.i & this.state.aj;
        this.state.aD = this.state.aj ^ this.state.aD;
        this.state.aD = this.state.aD & this.state.x;
        this.state.aD = this.state.o & ~this.state.aD;
        this.state.aD = this.state.ag ^ this.state.aD;
        // ag = bB ^ (i & ~bB) reduces to bB | i, since the two terms share no set bit.
        this.state.ag = this.state.i & ~this.state.bB;
        this.state.ag = this.state.bB ^ this.state.ag;
        this.state.cB = this.state.ag ^ this.state.cB;
        this.state.cB = this.state.o & this.state.cB;
        this.state.cB = this.state.N & ~this.state.cB;
        this.state.cB = this.state.aD ^ this.state.cB;
        // G is updated here. Reads of G earlier in the call, as in bq, used its entry value.
        this.state.G = this.state.cB ^ this.state.G;
        // cB, aD and ag all become G & ~cd. bB = (cd | G) ^ G reduces to cd & ~G, and aF becomes
        // cd | G.
        this.state.cB = this.state.G & ~this.state.cd;
        this.state.aD = this.state.G & ~this.state.cd;
        this.state.ag = this.state.G & ~this.state.cd;
        this.state.bB = this.state.cd | this.state.G;
        this.state.bB = this.state.G ^ this.state.bB;
        this.state.aF = this.state.cd | this.state.G;
        this.state.cw = this.state.i & ~this.state.aj;
        this.state.cw = this.state.bJ ^ this.state.cw;
        this.state.bJ = this.state.cw ^ this.state.x;
        this.state.cC = this.state.bJ ^ this.state.cC;
        this.state.aq = this.state.cC ^ this.state.aq;
        this.state.Y = this.state.aq ^ this.state.Y;
        // Words from a and Y: aq = a | Y, cC = a & Y, bJ = a ^ Y, cz = a & ~Y, cE = a & ~cz = a &
        // Y, cy = Y & ~a, ao = a | cy = a | Y.
        this.state.aq = this.state.a | this.state.Y;
        this.state.cC = this.state.Y & this.state.a;
        this.state.bJ = this.state.Y ^ this.state.a;
        this.state.cz = this.state.a & ~this.state.Y;
        this.state.cE = this.state.a & ~this.state.cz;
        this.state.cy = this.state.Y & ~this.state.a;
        this.state.ao = this.state.a | this.state.cy;
        this.state.cw = this.state.x | this.state.cw;
        this.state.cw = this.state.cg ^ this.state.cw;
        this.state.ca = this.state.cw ^ this.state.ca;
        this.state.au = this.state.ca ^ this.state.au;
        // ac takes in au here. All earlier uses of ac as a mask saw its entry value.
        this.state.ac = this.state.au ^ this.state.ac;
        this.state.at = this.state.ae | this.state.at;
        this.state.at = this.state.g ^ this.state.at;
        this.state.at = this.state.at & ~this.state.K;
        this.state.bh = this.state.ae | this.state.bh;
        this.state.ch = this.state.bh ^ this.state.ch;
        this.state.ch = this.state.be | this.state.ch;
        this.state.ch = this.state.aV ^ this.state.ch;
        this.state.bn = this.state.ch ^ this.state.bn;
        // ch = bn & ~bE, so aV = bn ^ (ch & ~k) reduces to bn & (bE | k). Per bit: bn=1, bE=0, k=0
        // gives aV=0.
        this.state.ch = this.state.bn & ~this.state.bE;
        this.state.aV = this.state.ch & ~this.state.k;
        this.state.aV = this.state.bn ^ this.state.aV;
        this.state.bh = this.state.cf | this.state.aV;
        this.state.bh = this.state.bn ^ this.state.bh;
        this.state.bh = this.state.P | this.state.bh;
        this.state.ae = this.state.ch & ~this.state.cf;
        this.state.g = this.state.ch & ~this.state.cf;
        this.state.cc = this.state.bn & ~this.state.cc;
        this.state.cc = this.state.e ^ this.state.cc;
        this.state.e = this.state.bz & this.state.cc;
        this.state.au = this.state.bn | this.state.ap;
        this.state.au = this.state.au & ~this.state.bz;
        this.state.au = this.state.cc ^ this.state.au;
        this.state.cc = this.state.bE & ~this.state.bn;
        this.state.ca = this.state.cc & ~this.state.k;
        this.state.cw = this.state.ca & ~this.state.cf;
        this.state.ca = this.state.cf | this.state.ca;
        this.state.bA = this.state.bn | this.state.bA;
        this.state.bA = this.state.am ^ this.state.bA;
        this.state.e = this.state.bA ^ this.state.e;
        // bA = bE | bn. bx = (cf | bA) ^ bA reduces to cf & ~bA.
        this.state.bA = this.state.bE | this.state.bn;
        this.state.cg = this.state.k | this.state.bA;
        this.state.bx = this.state.cf | this.state.bA;
        this.state.bx = this.state.bA ^ this.state.bx;
        this.state.aa = this.state.bA & ~this.state.k;
        this.state.aa = this.state.bE ^ this.state.aa;
        this.state.g = this.state.aa ^ this.state.g;
        this.state.g = this.state.P | this.state.g;
        // aa, bR and d all begin as bA & ~k. Each is then changed in its own way.
        this.state.aa = this.state.bA & ~this.state.k;
        this.state.bR = this.state.bA & ~this.state.k;
        this.state.aQ = this.state.bA & ~this.state.bn;
        this.state.ck = this.state.k | this.state.aQ;
        this.state.ck = this.state.ch ^ this.state.ck;
        this.state.d = this.state.bA & ~this.state.k;
        this.state.d = this.state.cf | this.state.d;
        this.state.cm = this.state.bn & this.state.cm;
        this.state.cm = this.state.bz & ~this.state.cm;
        this.state.af = this.state.bE & this.state.bn;
        this.state.cD = this.state.af & ~this.state.k;
        this.state.cD = this.state.bn ^ this.state.cD;
        this.state.W = this.state.cf | this.state.cD;
        this.state.cD = this.state.cD & this.state.cf;
        this.state.cD = this.state.bn ^ this.state.cD;
        this.state.cD = this.state.P | this.state.cD;
        // aS = bn & ~af reduces to bn & ~bE, because af = bE & bn.
        this.state.aS = this.state.bn & ~this.state.af;
        this.state.bH = this.state.k | this.state.aS;
        this.state.bH = this.state.bA ^ this.state.bH;
        this.state.ca = this.state.bH ^ this.state.ca;
        this.state.bh = this.state.ca ^ this.state.bh;
        this.state.bR = this.state.aS ^ this.state.bR;
        this.state.av = this.state.bR ^ this.state.av;
        this.state.av = this.state.av & ~this.state.P;
        this.state.av = this.state.bx ^ this.state.av;
        this.state.av = this.state.bi & ~this.state.av;
        this.state.cw = this.state.af ^ this.state.cw;
        this.state.bx = this.state.af & ~this.state.k;
        this.state.bx = this.state.cc ^ this.state.bx;
        this.state.cc = this.state.k | this.state.bn;
        this.state.cc = this.state.bA ^ this.state.cc;
        this.state.cc = this.state.cf & ~this.state.cc;
        this.state.cc = this.state.bn ^ this.state.cc;
        this.state.cc = this.state.cc & ~this.state.P;
        this.state.s = this.state.s & ~this.state.bn;
        // aw becomes e ^ (cf | (cu ^ (bz & (aU ^ (bn & aw))))) and is folded into Q. cu and aU are
        // read here before they are reassigned just below.
        this.state.aw = this.state.bn & this.state.aw;
        this.state.aw = this.state.aU ^ this.state.aw;
        this.state.aw = this.state.bz & this.state.aw;
        this.state.aw = this.state.cu ^ this.state.aw;
        this.state.aw = this.state.cf | this.state.aw;
        this.state.aw = this.state.e ^ this.state.aw;
        // This is Q's second update of the call. Everything below that reads Q sees the value
        // after both updates.
        this.state.Q = this.state.aw ^ this.state.Q;
        this.state.aw = this.state.Q & ~this.state.cE;
        this.state.aw = this.state.Y ^ this.state.aw;
        this.state.aw = this.state.bu | this.state.aw;
        this.state.e = this.state.Q & ~this.state.cy;
        // cu = bE ^ bn runs through aU, W, cD, cg, d, g and av, and is finally folded into c.
        this.state.cu = this.state.bE ^ this.state.bn;
        this.state.aU = this.state.cu & ~this.state.k;
        this.state.aU = this.state.af ^ this.state.aU;
        this.state.W = this.state.aU ^ this.state.W;
        this.state.cD = this.state.W ^ this.state.cD;
        this.state.cg = this.state.cu ^ this.state.cg;
        this.state.d = this.state.cg ^ this.state.d;
        this.state.g = this.state.d ^ this.state.g;
        this.state.av = this.state.g ^ this.state.av;
        this.state.c = this.state.av ^ this.state.c;
        // av = cF ^ (c & cF) reduces to cF & ~c. Per bit: c=1, cF=1 gives 0.
        this.state.av = this.state.c & this.state.cF;
        this.state.av = this.state.cF ^ this.state.av;
        this.state.g = this.state.aA ^ this.state.c;
        this.state.d = this.state.c & this.state.cF;
        this.state.d = this.state.v ^ this.state.d;
        this.state.cg = this.state.c & this.state.bL;
        // W = cF ^ (c & ~cF) reduces to c | cF, since the two terms never share a set bit.
        this.state.W = this.state.c & ~this.state.cF;
        this.state.W = this.state.cF ^ this.state.W;
        this.state.aU = this.state.c & this.state.v;
        this.state.aU = this.state.bL ^ this.state.aU;
        this.state.af = this.state.c & this.state.cA;
        this.state.af = this.state.r ^ this.state.af;
        // r still holds cF | v, so r becomes ba ^ (c & (cF | v)). ba is read before it is
        // redefined further down.
        this.state.r = this.state.c & this.state.r;
        this.state.r = this.state.ba ^ this.state.r;
        this.state.bA = this.state.c & ~this.state.B;
        this.state.bA = this.state.bL ^ this.state.bA;
        this.state.bR = this.state.c & ~this.state.cF;
        this.state.bR = this.state.v ^ this.state.bR;
        this.state.aS = this.state.c & ~this.state.cF;
        this.state.aS = this.state.cA ^ this.state.aS;
        this.state.ca = this.state.c & this.state.B;
        this.state.ca = this.state.B ^ this.state.ca;
        this.state.bH = this.state.c & ~this.state.aA;
        this.state.bH = this.state.ba ^ this.state.bH;
        this.state.ba = this.state.c & this.state.cF;
        this.state.ba = this.state.cA ^ this.state.ba;
        this.state.cA = this.state.cu & ~this.state.k;
        this.state.cA = this.state.ch ^ this.state.cA;
        this.state.ae = this.state.cA ^ this.state.ae;
        this.state.ae = this.state.ae & ~this.state.P;
        this.state.ae = this.state.bi & ~this.state.ae;
        this.state.cA = this.state.cf | this.state.cu;
        this.state.cA = this.state.aV ^ this.state.cA;
        this.state.cA = this.state.cA & ~this.state.P;
        this.state.cA = this.state.cw ^ this.state.cA;
        this.state.cA = this.state.bi & this.state.cA;
        this.state.cA = this.state.bh ^ this.state.cA;
        this.state.bb = this.state.cA ^ this.state.bb;
        // aa still holds bA & ~k, and the chain folds it into K. Earlier masks by K used its entry
        // value.
        this.state.aa = this.state.cu ^ this.state.aa;
        this.state.aa = this.state.cf | this.state.aa;
        this.state.aa = this.state.ck ^ this.state.aa;
        this.state.cc = this.state.aa ^ this.state.cc;
        this.state.ae = this.state.cc ^ this.state.ae;
        this.state.K = this.state.ae ^ this.state.K;
        // cq is masked by ~bn in place and then used as the inner term of cr.
        this.state.cq = this.state.cq & ~this.state.bn;
        this.state.aP = this.state.bn & this.state.aP;
        this.state.aP = this.state.bz & this.state.aP;
        this.state.bp = this.state.bn & ~this.state.bp;
        this.state.bp = this.state.cv ^ this.state.bp;
        this.state.bp = this.state.bz & this.state.bp;
        this.state.bp = this.state.s ^ this.state.bp;
        this.state.bp = this.state.cf | this.state.bp;
        // cr becomes au ^ (cf | (cq ^ (bz & (aT ^ (bn & cr))))) and is folded into M. This is M's
        // second and last change in the call.
        this.state.cr = this.state.bn & this.state.cr;
        this.state.cr = this.state.aT ^ this.state.cr;
        this.state.cr = this.state.bz & this.state.cr;
        this.state.cr = this.state.cq ^ this.state.cr;
        this.state.cr = this.state.cf | this.state.cr;
        this.state.cr = this.state.au ^ this.state.cr;
        this.state.M = this.state.cr ^ this.state.M;
        this.state.cr = this.state.cf | this.state.bn;
        this.state.cr = this.state.bx ^ this.state.cr;
        this.state.cr = this.state.P | this.state.cr;
        this.state.cs = this.state.bn & ~this.state.cs;
        this.state.cs = this.state.ai ^ this.state.cs;
        this.state.ai = this.state.k | this.state.bn;
        this.state.ai = this.state.cf | this.state.ai;
        this.state.ai = this.state.aQ ^ this.state.ai;
        this.state.cr = this.state.ai ^ this.state.cr;
        this.state.cr = this.state.bi & ~this.state.cr;
        this.state.cr = this.state.cD ^ this.state.cr;
        this.state.ay = this.state.cr ^ this.state.ay;
        // cD becomes cd | G | ay. cr becomes ay ^ (cd | G | ay), which reduces to (cd | G) & ~ay.
        this.state.cr = this.state.G | this.state.ay;
        this.state.cD = this.state.cd | this.state.cr;
        this.state.cr = this.state.cd | this.state.cr;
        this.state.cr = this.state.ay ^ this.state.cr;
        this.state.ai = this.state.ay ^ this.state.G;
        this.state.aQ = this.state.cd | this.state.ai;
        this.state.bx = this.state.ai & ~this.state.cd;
        this.state.au = this.state.ai ^ this.state.cd;
        // cq = G & ~ay, so aT = G & ~cq reduces to G & ay before cd is ORed in and cq is XORed
        // back.
        this.state.cq = this.state.G & ~this.state.ay;
        this.state.aT = this.state.G & ~this.state.cq;
        this.state.aT = this.state.cd | this.state.aT;
        this.state.aT = this.state.cq ^ this.state.aT;
        this.state.cB = this.state.cq ^ this.state.cB;
        this.state.bx = this.state.cq ^ this.state.bx;
        this.state.s = this.state.ay & this.state.G;
        this.state.s = this.state.s ^ this.state.cd;
        // cv = ay & ~G, so ae = G | cv reduces to G | ay.
        this.state.cv = this.state.ay & ~this.state.G;
        this.state.ae = this.state.G | this.state.cv;
        this.state.aQ = this.state.ae ^ this.state.aQ;
        this.state.ae = this.state.ae & ~this.state.cd;
        this.state.ae = this.state.ay ^ this.state.ae;
        this.state.cc = this.state.cd | this.state.cv;
        this.state.cc = this.state.ai ^ this.state.cc;
        this.state.ai = this.state.cv & ~this.state.cd;
        this.state.ag = this.state.cv ^ this.state.ag;
        this.state.cp = this.state.bn & ~this.state.cp;
        this.state.cp = this.state.bY ^ this.state.cp;
        this.state.cp = this.state.bz & ~this.state.cp;
        this.state.cp = this.state.cs ^ this.state.cp;
        this.state.bp = this.state.cp ^ this.state.bp;
        // m takes in bp here. Its entry value served only in the early bP update.
        this.state.m = this.state.bp ^ this.state.m;
        this.state.cr = this.state.cr & ~this.state.m;
        this.state.cr = this.state.au ^ this.state.cr;
        this.state.bp = this.state.bB & this.state.m;
        this.state.bp = this.state.aF ^ this.state.bp;
        this.state.bp = this.state.aI & ~this.state.bp;
        this.state.ae = this.state.m | this.state.ae;
        this.state.aD = this.state.m & ~this.state.aD;
        this.state.aD = this.state.aQ ^ this.state.aD;
        this.state.bB = this.state.bB & this.state.m;
        this.state.bB = this.state.cD ^ this.state.bB;
        this.state.bp = this.state.bB ^ this.state.bp;
        // bB = cq ^ (cq & ~m) reduces to cq & m. This step reads cq before cq is reassigned just
        // below.
        this.state.bB = this.state.cq & ~this.state.m;
        this.state.bB = this.state.cq ^ this.state.bB;
        this.state.bB = this.state.aI & ~this.state.bB;
        this.state.bB = this.state.aD ^ this.state.bB;
        this.state.cc = this.state.m & ~this.state.cc;
        this.state.cc = this.state.au ^ this.state.cc;
        this.state.aF = this.state.m & ~this.state.aF;
        this.state.aF = this.state.bx ^ this.state.aF;
        this.state.aF = this.state.aI & ~this.state.aF;
        this.state.aF = this.state.ae ^ this.state.aF;
        // cq is overwritten only after bB has read its old value. Reversing the two would change
        // bB.
        this.state.cq = this.state.m & ~this.state.cq;
        this.state.cq = this.state.ay ^ this.state.cq;
        this.state.cq = this.state.aI & ~this.state.cq;
        this.state.cq = this.state.cr ^ this.state.cq;
        this.state.aT = this.state.aT ^ this.state.m;
        this.state.cr = this.state.m & ~this.state.s;
        this.state.cr = this.state.ay ^ this.state.cr;
        this.state.cr = this.state.cr & this.state.aI;
        this.state.cr = this.state.aT ^ this.state.cr;
        this.state.s = this.state.m | this.state.s;
        this.state.s = this.state.au ^ this.state.s;
        this.state.s = this.state.aI & ~this.state.s;
        this.state.au = this.state.G | this.state.m;
        this.state.ag = this.state.ag & this.state.m;
        this.state.ag = this.state.cB ^ this.state.ag;
        this.state.ag = this.state.aI & ~this.state.ag;
        this.state.ag = this.state.cc ^ this.state.ag;
        this.state.cc = this.state.m & ~this.state.G;
        this.state.ai = this.state.ai & this.state.m;
        this.state.ai = this.state.G ^ this.state.ai;
        this.state.s = this.state.ai ^ this.state.s;
        this.state.ai = this.state.m & ~this.state.G;
        this.state.ct = this.state.bn & this.state.ct;
        this.state.ct = this.state.bG ^ this.state.ct;
        this.state.aP = this.state.ct ^ this.state.aP;
        this.state.aP = this.state.aP & ~this.state.cf;
        this.state.am = this.state.bn & ~this.state.am;
        this.state.am = this.state.cl ^ this.state.am;
        this.state.cm = this.state.am ^ this.state.cm;
        this.state.aP = this.state.cm ^ this.state.aP;
        this.state.aP = this.state.aP ^ this.state.S;
        // bs is overwritten with aY ^ (S & ~bs) only after every use of its entry value as a mask.
        // The result flows through bk, at and aR into bl.
        this.state.bs = this.state.S & ~this.state.bs;
        this.state.bs = this.state.aY ^ this.state.bs;
        this.state.bk = this.state.bs ^ this.state.bk;
        this.state.at = this.state.bk ^ this.state.at;
        this.state.aR = this.state.at ^ this.state.aR;
        this.state.bl = this.state.aR ^ this.state.bl;
        this.state.aR = this.state.u & ~this.state.bl;
        this.state.at = this.state.bE & this.state.aR;
        this.state.bk = this.state.bl & this.state.u;
        this.state.aY = this.state.bE & this.state.bk;
        this.state.aY = this.state.aR ^ this.state.aY;
        this.state.aY = this.state.al | this.state.aY;
        // aR = bE & ~(u | bl) is masked by al and XORed with aW, which still holds u ^ bE.
        this.state.aR = this.state.u | this.state.bl;
        this.state.aR = this.state.bE & ~this.state.aR;
        this.state.aR = this.state.aR & this.state.al;
        this.state.aR = this.state.aW ^ this.state.aR;
        // aW = bl & ~u, so S = aW ^ (bE & aW) reduces to bl & ~u & ~bE before the al mask.
        this.state.aW = this.state.bl & ~this.state.u;
        this.state.S = this.state.bE & this.state.aW;
        this.state.S = this.state.aW ^ this.state.S;
        this.state.S = this.state.S & this.state.al;
        this.state.at = this.state.aW ^ this.state.at;
        this.state.cm = this.state.al | this.state.at;
        this.state.at = this.state.at & this.state.al;
        this.state.aW = this.state.u | this.state.aW;
        this.state.am = this.state.bE & this.state.aW;
        this.state.am = this.state.bk ^ this.state.am;
        this.state.at = this.state.am ^ this.state.at;
        this.state.aW = this.state.aW ^ this.state.bE;
        this.state.aW = this.state.al & this.state.aW;
        this.state.aW = this.state.bM ^ this.state.aW;
        this.state.aW = this.state.aL & ~this.state.aW;
        this.state.bM = this.state.bl & ~this.state.al;
        this.state.bM = this.state.bS ^ this.state.bM;
        this.state.bM = this.state.aL & ~this.state.bM;
        this.state.bM = this.state.at ^ this.state.bM;
        this.state.bM = this.state.bM & ~this.state.bi;
        this.state.at = this.state.bl ^ this.state.u;
        this.state.bO = this.state.at ^ this.state.bO;
        this.state.bO = this.state.aL & this.state.bO;
        this.state.bO = this.state.aR ^ this.state.bO;
        // bS and aR both become al | (u ^ (bE & ~at)), with at = bl ^ u. aR is then extended on
        // its own.
        this.state.aR = this.state.bE & ~this.state.at;
        this.state.aR = this.state.u ^ this.state.aR;
        this.state.bS = this.state.al | this.state.aR;
        this.state.aR = this.state.al | this.state.aR;
        this.state.am = this.state.bE & ~this.state.at;
        this.state.am = this.state.bl ^ this.state.am;
        this.state.aR = this.state.am ^ this.state.aR;
        this.state.aR = this.state.aL & ~this.state.aR;
        this.state.aR = this.state.cm ^ this.state.aR;
        this.state.aR = this.state.aR & ~this.state.bi;
        this.state.cm = this.state.bE & ~this.state.at;
        this.state.cm = this.state.al | this.state.cm;
        this.state.bk = this.state.bE & ~this.state.bl;
        this.state.bk = this.state.at ^ this.state.bk;
        this.state.bk = this.state.bk ^ this.state.al;
        this.state.bI = this.state.bl ^ this.state.bI;
        this.state.aY = this.state.bI ^ this.state.aY;
        this.state.w = this.state.aY ^ this.state.w;
        this.state.aR = this.state.w ^ this.state.aR;
        // E takes in aR here, and d is then masked by the new E. All earlier reads of E saw its
        // entry value.
        this.state.E = this.state.aR ^ this.state.E;
        this.state.d = this.state.d & ~this.state.E;
        this.state.aR = this.state.aL & this.state.bI;
        this.state.aR = this.state.bk ^ this.state.aR;
        this.state.bM = this.state.aR ^ this.state.bM;
        this.state.O = this.state.bM ^ this.state.O;
        // With O updated, bM = O ^ m and aR = bM ^ (G | O). These and the words that follow
        // combine O, m and G.
        this.state.bM = this.state.O ^ this.state.m;
        this.state.aR = this.state.G | this.state.O;
        this.state.aR = this.state.bM ^ this.state.aR;
        // bk = O & ~m, and w and aY both become bk & ~G. cl = m | bk reduces to m | O.
        this.state.bk = this.state.O & ~this.state.m;
        this.state.w = this.state.bk & ~this.state.G;
        this.state.aY = this.state.bk & ~this.state.G;
        this.state.cl = this.state.m | this.state.bk;
        this.state.ct = this.state.cl & ~this.state.G;
        this.state.bG = this.state.cl & ~this.state.G;
        this.state.bG = this.state.m ^ this.state.bG;
        this.state.ai = this.state.bk ^ this.state.ai;
        this.state.cB = this.state.bk & ~this.state.G;
        this.state.cB = this.state.m ^ this.state.cB;
        this.state.aT = this.state.O | this.state.m;
        this.state.au = this.state.aT ^ this.state.au;
        this.state.aT = this.state.O & ~this.state.G;
        // ae = m & ~O, so bx = m & ~ae reduces to m & O.
        this.state.ae = this.state.m & ~this.state.O;
        this.state.aY = this.state.ae ^ this.state.aY;
        this.state.bx = this.state.m & ~this.state.ae;
        this.state.ct = this.state.bx ^ this.state.ct;
        this.state.aD = this.state.G | this.state.bx;
        this.state.aD = this.state.ae ^ this.state.aD;
        this.state.cD = this.state.ae & ~this.state.G;
        this.state.cD = this.state.cl ^ this.state.cD;
        this.state.cl = this.state.ae ^ this.state.G;
        // aQ = O ^ (O & ~G) reduces to O & G.
        this.state.aQ = this.state.O & ~this.state.G;
        this.state.aQ = this.state.O ^ this.state.aQ;
        this.state.cp = this.state.O & this.state.m;
        this.state.cp = this.state.cp & ~this.state.G;
        this.state.cp = this.state.bx ^ this.state.cp;
        // bS becomes bO ^ (bi | ((bI ^ cm) ^ (aL & (bI ^ bS)))) and is folded into z.
        this.state.bS = this.state.bI ^ this.state.bS;
        this.state.bS = this.state.aL & this.state.bS;
        this.state.cm = this.state.bI ^ this.state.cm;
        this.state.bS = this.state.cm ^ this.state.bS;
        this.state.bS = this.state.bS | this.state.bi;
        this.state.bS = this.state.bO ^ this.state.bS;
        this.state.z = this.state.bS ^ this.state.z;
        // bS is rebuilt from at ^ (bE & bl), and the chain ends by folding it into A.
        this.state.bS = this.state.bE & this.state.bl;
        this.state.bS = this.state.at ^ this.state.bS;
        this.state.at = this.state.al & this.state.bS;
        this.state.at = this.state.bI ^ this.state.at;
        this.state.aW = this.state.at ^ this.state.aW;
        this.state.bS = this.state.al & ~this.state.bS;
        this.state.bS = this.state.am ^ this.state.bS;
        this.state.bS = this.state.aL & this.state.bS;
        this.state.bS = this.state.S ^ this.state.bS;
        this.state.bS = this.state.bi | this.state.bS;
        this.state.bS = this.state.aW ^ this.state.bS;
        this.state.A = this.state.bS ^ this.state.A;
        // bS = a ^ (A & a) reduces to a & ~A, then becomes Q & ~bS. Per bit: a=1, A=0, Q=1 gives
        // 0.
        this.state.bS = this.state.A & this.state.a;
        this.state.bS = this.state.a ^ this.state.bS;
        this.state.bS = this.state.Q & ~this.state.bS;
        this.state.aW = this.state.A & this.state.cy;
        this.state.aW = this.state.a ^ this.state.aW;
        // S and aW both become Q & ~aW, with aW = a ^ (A & cy).
        this.state.S = this.state.Q & ~this.state.aW;
        this.state.aW = this.state.Q & ~this.state.aW;
        this.state.am = this.state.a ^ this.state.A;
        this.state.am = this.state.Q & ~this.state.am;
        this.state.at = this.state.A & this.state.bJ;
        this.state.at = this.state.bJ ^ this.state.at;
        this.state.bI = this.state.Q & ~this.state.A;
        this.state.bO = this.state.A & this.state.a;
        this.state.bO = this.state.cE ^ this.state.bO;
        this.state.bO = this.state.Q & ~this.state.bO;
        this.state.cm = this.state.A & ~this.state.cy;
        this.state.cm = this.state.cz ^ this.state.cm;
        this.state.bI = this.state.cm ^ this.state.bI;
        this.state.bS = this.state.cm ^ this.state.bS;
        this.state.bS = this.state.bS & ~this.state.bu;
        this.state.cm = this.state.A & ~this.state.a;
        this.state.cm = this.state.cz ^ this.state.cm;
        this.state.cm = this.state.Q & this.state.cm;
        this.state.bx = this.state.A & this.state.cz;
        this.state.bx = this.state.cz ^ this.state.bx;
        this.state.cs = this.state.A & ~this.state.cz;
        this.state.cs = this.state.Y ^ this.state.cs;
        this.state.am = this.state.cs ^ this.state.am;
        this.state.am = this.state.am & ~this.state.bu;
        // aq still holds a | Y from the a/Y step, so this gives A & ~(a | Y), which is then masked
        // by ~Q.
        this.state.aq = this.state.A & ~this.state.aq;
        this.state.aq = this.state.aq & ~this.state.Q;
        this.state.aq = this.state.bu | this.state.aq;
        this.state.aq = this.state.bI ^ this.state.aq;
        this.state.bI = this.state.A & this.state.Y;
        this.state.bI = this.state.cE ^ this.state.bI;
        this.state.bI = this.state.Q & ~this.state.bI;
        this.state.cs = this.state.A & this.state.a;
        this.state.cs = this.state.Q & ~this.state.cs;
        this.state.cs = this.state.at ^ this.state.cs;
        this.state.cs = this.state.cs & ~this.state.bu;
        this.state.cv = this.state.A & ~this.state.cz;
        this.state.cv = this.state.a ^ this.state.cv;
        // e holds Q & ~cy here. It takes in cv = a ^ (A & ~cz) and is then folded into aw, which
        // is the last write of the call.
        this.state.e = this.state.cv ^ this.state.e;
        this.state.aw = this.state.e ^ this.state.aw;
    }
}
