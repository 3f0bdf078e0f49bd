/*
 * Updates a shared CipherState in place by running one long, fixed, branch-free chain of AND, OR,
 * XOR and AND-NOT assignments over its fields. The class keeps only the state reference it is
 * given when built. transform ignores both byte arrays and leaves all of its effect in that state
 * object, so callers read the results from the state afterwards. Each operator works on every bit
 * position separately, so the whole method can be traced one bit at a time. Fields are overwritten
 * and then read again many steps later, so the order of the statements is itself the computation.
 */
package net.lorrivel;

/**
 * Holds nothing besides the state reference. Each call's outcome depends only on the CipherState
 * fields at the moment of the call. Because both the class and transform are final, no subclass
 * can replace the step sequence.
 */
final class BlockTransform2 implements BlockTransform {
	/**
	 * Points to a CipherState that the creator also holds. The reference never changes, but
	 * transform rewrites the object's fields, so every other holder of the same object sees those
	 * changes.
	 */
	private final CipherState state;
	
	/**
	 * Package-private, so only code in net.lorrivel can construct it.
	 */
	BlockTransform2(CipherState state) {
		// Stores the reference as given, with no copy and no check. A null state only shows up
		// when transform first dereferences it and throws NullPointerException.
		this.state = state;
	}

	/**
	 * Applies one fixed sequence of bitwise mixing steps to the shared state.
	 * Both buffers are left untouched; only the fields of the state change.
	 */
	@Override
	public final void transform(byte[] in, byte[] out) {
		// ck is used as scratch here: it becomes bD ^ ck, and the next step turns it into ak &
		// ~(bD ^ ck). Single-bit example: bD=1, ck=1, ak=1 gives a XOR of 0, its complement 1, and
		// ak & 1 = 1. With ck=0 instead, the XOR is 1 and ck ends as 0.
		this.state.ck = this.state.bD ^ this.state.ck;
		this.state.ck = this.state.ak & ~this.state.ck;
		// aU is read here before a later step overwrites it. So aS, and through it ci and aq, use
		// the value aU had on entry. Moving that later aU update above this step would change all
		// three.
		this.state.aS = this.state.aU ^ this.state.aS;
		this.state.ci = this.state.aS ^ this.state.ci;
		this.state.aq = this.state.ci ^ this.state.aq;

		// ck now takes in aq, which already carries aS, aU and ci from the steps above. The chain
		// ck to aG to bU makes each of these three fields depend on every earlier value in this
		// run.
		this.state.ck = this.state.aq ^ this.state.ck;
		this.state.aG = this.state.ck ^ this.state.aG;
		this.state.bU = this.state.aG ^ this.state.bU;
		// ck is reused as scratch for D | bU. Its previous value was only needed to build aG, so
		// overwriting it here drops nothing that a later step reads.
		this.state.ck = this.state.D | this.state.bU;
		this.state.aq = this.state.L ^ this.state.aG;

		this.state.bV = this.state.aq ^ this.state.bV;
		this.state.bV &= ~this.state.D;
		// The pair ci = n | aq followed by ci = aq ^ ci reduces to n & ~aq. Where aq is 1, the OR
		// gives 1 and the XOR clears it; where aq is 0, both steps pass n through. With n=1 and
		// aq=0 the result is 1; with n=1 and aq=1 it is 0.
		this.state.ci = this.state.n | this.state.aq;
		this.state.ci = this.state.aq ^ this.state.ci;
		this.state.ci = this.state.D | this.state.ci;

		// aS is rebuilt as L & ~aG, so OR-ing aG back in on the next step yields L | aG. That
		// value is then masked with ~n and XOR-ed with aG, giving bD = aG ^ ((L | aG) & ~n).
		// Example with L=1, aG=0, n=0: bD becomes 0 ^ 1 = 1.
		this.state.aS = this.state.L & ~this.state.aG;
		this.state.bD = this.state.aS | this.state.aG;
		this.state.bD &= ~this.state.n;
		this.state.bD = this.state.aG ^ this.state.bD;
		// bv is XOR-ed with the new aS, not the value aS had on entry. aS was rewritten just
		// before, so this step must stay after that rewrite.
		this.state.bv = this.state.aS ^ this.state.bv;

		this.state.ci = this.state.bv ^ this.state.ci;
		// bv gets a fresh value that no longer includes the XOR result from two steps up. That
		// earlier value was already folded into ci by the previous step, which is why ci has to be
		// computed first.
		this.state.bv = this.state.n | this.state.aS;
		this.state.bv = this.state.aG ^ this.state.bv;
		this.state.bv = this.state.D & this.state.bv;
		// R is scratch from here on. It starts as aS & ~n, then takes in aq. The following steps
		// spread it into aq, bv and bV before it is overwritten with L | aG.
		this.state.R = this.state.aS & ~this.state.n;

		this.state.R = this.state.aq ^ this.state.R;
		this.state.aq = this.state.D | this.state.R;
		this.state.bv = this.state.R ^ this.state.bv;
		this.state.bV = this.state.R ^ this.state.bV;
		// y & ~bV keeps only the bits of y where bV is 0. For example, y=1 and bV=0 give 1, y=1
		// and bV=1 give 0, and y=0 always gives 0.
		this.state.bV = this.state.y & ~this.state.bV;

		this.state.bV = this.state.ci ^ this.state.bV;
		// ci and bV both come from the same bV value. ci must take br & bV before bV is replaced
		// by br | bV; otherwise ci would read the OR and simply equal br.
		this.state.ci = this.state.br & this.state.bV;
		this.state.bV = this.state.br | this.state.bV;
		// R is reset to L | aG and reused by r, bv and aM below, before the next rewrite of R.
		this.state.R = this.state.L | this.state.aG;
		this.state.r = this.state.D | this.state.R;

		// r is built as bv ^ (y & ~(bU ^ (D | R))). The bU read here is the value set earlier in
		// this method, not the one held on entry.
		this.state.r = this.state.bU ^ this.state.r;
		this.state.r = this.state.y & ~this.state.r;
		this.state.r = this.state.bv ^ this.state.r;
		this.state.bv = this.state.R ^ this.state.n;
		this.state.aq = this.state.bv ^ this.state.aq;

		// aM mixes in R, which is L | aG at this point. The next step then clears every bit of aM
		// that is set in D.
		this.state.aM = this.state.R ^ this.state.aM;
		this.state.aM &= ~this.state.D;
		// R is recomputed as aG & ~L. A few steps later it becomes aG & ~(aG & ~L), which equals
		// aG & L, and then n is OR-ed in. Example: aG=1, L=1 gives R=0 here, then aG & ~0 = 1.
		this.state.R = this.state.aG & ~this.state.L;
		this.state.bv = this.state.R & ~this.state.n;
		this.state.bv = this.state.aS ^ this.state.bv;

		this.state.ck = this.state.bv ^ this.state.ck;
		this.state.ck = this.state.y & this.state.ck;
		this.state.R = this.state.aG & ~this.state.R;
		this.state.R = this.state.n | this.state.R;
		this.state.aM = this.state.R ^ this.state.aM;

		this.state.aM = this.state.y & this.state.aM;
		this.state.aM = this.state.aq ^ this.state.aM;
		this.state.ci = this.state.aM ^ this.state.ci;
		// ci is XOR-ed with ak here. ak is not rewritten until it is rebuilt from bz and at much
		// later, so ci uses the value ak held on entry.
		this.state.ci = this.state.ci ^ this.state.ak;
		this.state.bV = this.state.aM ^ this.state.bV;

		// be appears only in this step. It is XOR-ed with bV and is not read again anywhere in
		// this method.
		this.state.be = this.state.bV ^ this.state.be;
		// bV = n | aG followed by aG ^ bV reduces to n & ~aG. OR-ing in D and XOR-ing bD then
		// gives bV = bD ^ (D | (n & ~aG)).
		this.state.bV = this.state.n | this.state.aG;
		this.state.bV = this.state.aG ^ this.state.bV;
		this.state.bV = this.state.D | this.state.bV;
		this.state.bV = this.state.bD ^ this.state.bV;

		this.state.ck = this.state.bV ^ this.state.ck;
		// One ck value yields both a masked form and an OR-ed form, as the ci/bV pair did above.
		// bV takes br & ck before ck is replaced with br | ck. Each is then XOR-ed with r before
		// it updates bT or I.
		this.state.bV = this.state.br & this.state.ck;
		this.state.bV = this.state.r ^ this.state.bV;
		this.state.bT = this.state.bV ^ this.state.bT;
		this.state.ck = this.state.br | this.state.ck;

		this.state.ck = this.state.r ^ this.state.ck;
		this.state.I = this.state.ck ^ this.state.I;
		// aU is rewritten only now, after its entry value was used at the start of the method. It
		// becomes by ^ (aU & ~l) using the entry value of by, which the very next step overwrites
		// with g & G.
		this.state.aU = this.state.aU & ~this.state.l;
		this.state.aU = this.state.by ^ this.state.aU;
		// by becomes g & G and then appears in three masks with l: l & ~by, l & by, and a further
		// l & ~by a few steps later. All three use this same by, because neither by nor l is
		// rewritten in between.
		this.state.by = this.state.g & this.state.G;

		this.state.cj = this.state.by ^ this.state.cj;
		this.state.bO = this.state.cj ^ this.state.bO;
		this.state.bO = this.state.m & this.state.bO;
		this.state.bO = this.state.aU ^ this.state.bO;
		// bO is built as aU ^ (m & (cj ^ bO)) and then limited to the bits of ak. It is finished
		// later by a XOR with the new by, before it updates F.
		this.state.bO = this.state.bO & this.state.ak;

		this.state.aU = this.state.l & ~this.state.by;
		this.state.aU = this.state.af ^ this.state.aU;
		this.state.af = this.state.l & this.state.by;
		this.state.af = this.state.aI ^ this.state.af;
		// af becomes aU ^ (m & ~(aI ^ (l & by))). Here aU is af ^ (l & ~by) from two steps up, so
		// af's own entry value feeds in through aU.
		this.state.af = this.state.m & ~this.state.af;

		this.state.af = this.state.aU ^ this.state.af;
		this.state.aO = this.state.af ^ this.state.aO;
		// P is updated here, then used as the mask in three parallel steps that rebuild X, aB and
		// cd. Each of these ANDs P with the old field value or its complement and XORs in a
		// different field.
		this.state.P = this.state.aO ^ this.state.P;
		this.state.X = this.state.P & ~this.state.X;
		this.state.X = this.state.aN ^ this.state.X;

		this.state.K = this.state.X ^ this.state.K;
		this.state.aB = this.state.P & this.state.aB;
		this.state.aB = this.state.ch ^ this.state.aB;
		this.state.bb = this.state.aB ^ this.state.bb;
		this.state.cd = this.state.P & ~this.state.cd;

		this.state.cd = this.state.ah ^ this.state.cd;
		this.state.c = this.state.cd ^ this.state.c;
		// ay is built as (bM ^ (P & ~ay)) ^ g using the entry value of g. g is only rewritten near
		// the end of the method, and ay is not changed again after this.
		this.state.ay = this.state.P & ~this.state.ay;
		this.state.ay = this.state.bM ^ this.state.ay;
		this.state.ay = this.state.ay ^ this.state.g;

		this.state.by = this.state.l & ~this.state.by;
		this.state.by = this.state.bR ^ this.state.by;
		this.state.by = this.state.m & ~this.state.by;
		this.state.by = this.state.bW ^ this.state.by;
		this.state.bO = this.state.by ^ this.state.bO;

		// F takes the finished bO and then anchors a long run that combines F, N, V and ad in many
		// AND-NOT forms. F is not written again in this method and V is never written, so that
		// whole run reads these values.
		this.state.F = this.state.bO ^ this.state.F;
		// bO is reused as N ^ F, and bR becomes V & bO followed by bO ^ bR, which equals bO & ~V.
		// Example: bO=1 and V=1 give 1 ^ 1 = 0; bO=1 and V=0 give 1 ^ 0 = 1.
		this.state.bO = this.state.N ^ this.state.F;
		this.state.bW = this.state.V & ~this.state.bO;
		this.state.bR = this.state.V & this.state.bO;
		this.state.bR = this.state.bO ^ this.state.bR;

		// bM = V & ~bO followed by bO ^ bM equals bO | V, because the two XOR terms never share a
		// set bit. bO is then reused as ad & ~bM before bM is XOR-ed with ad, so bO must be taken
		// first.
		this.state.bM = this.state.V & ~this.state.bO;
		this.state.bM = this.state.bO ^ this.state.bM;
		this.state.bO = this.state.ad & ~this.state.bM;
		this.state.bM = this.state.bM ^ this.state.ad;
		this.state.cd = this.state.F & ~this.state.N;

		this.state.bm = this.state.cd ^ this.state.bm;
		this.state.ah = this.state.ad & ~this.state.bm;
		this.state.aB = this.state.F & ~this.state.cd;
		this.state.ch = this.state.V & ~this.state.aB;
		this.state.ch = this.state.F ^ this.state.ch;

		this.state.aB = this.state.V & ~this.state.aB;
		// X, aN and aO all start from the same V & ~F value, and each then follows its own chain
		// of masks with N, ad and al.
		this.state.X = this.state.V & ~this.state.F;
		this.state.aN = this.state.V & ~this.state.F;
		this.state.aN = this.state.N ^ this.state.aN;
		this.state.aN = this.state.ad | this.state.aN;

		this.state.aO = this.state.V & ~this.state.F;
		this.state.af = this.state.N & this.state.F;
		this.state.aU = this.state.af & ~this.state.ad;
		this.state.aU = this.state.bW ^ this.state.aU;
		this.state.aU = this.state.al | this.state.aU;

		this.state.X = this.state.af ^ this.state.X;
		// aI starts a new chain from X & ~ad. Once bm and al are folded in, it waits for aB
		// several steps later. X is then narrowed to X & ad on the following steps, so aI must
		// read X first.
		this.state.aI = this.state.X & ~this.state.ad;
		this.state.aI = this.state.bm ^ this.state.aI;
		this.state.aI = this.state.aI & ~this.state.al;
		this.state.X = this.state.X & this.state.ad;

		this.state.X = this.state.ar ^ this.state.X;
		this.state.X = this.state.X & ~this.state.al;
		this.state.X = this.state.ah ^ this.state.X;
		this.state.X = this.state.aL & this.state.X;
		this.state.ah = this.state.V & this.state.af;

		this.state.ah = this.state.N ^ this.state.ah;
		// ar and the new ah both take ah & ad from the same input, because ar is assigned before
		// ah overwrites itself. The two are equal here, and later steps change them separately.
		this.state.ar = this.state.ah & this.state.ad;
		this.state.ah = this.state.ah & this.state.ad;
		this.state.af = this.state.V & this.state.af;
		this.state.bm = this.state.N & ~this.state.F;

		this.state.cj = this.state.ad & ~this.state.bm;
		this.state.cj = this.state.bR ^ this.state.cj;
		this.state.aU = this.state.cj ^ this.state.aU;
		this.state.cj = this.state.V & ~this.state.bm;
		this.state.cj = this.state.cd ^ this.state.cj;

		this.state.bO = this.state.cj ^ this.state.bO;
		// bg is XOR-ed with a bO built from cj and the earlier ad & ~bM. bg then feeds X, which
		// updates ae, so ae depends on values set all through this run.
		this.state.bg = this.state.bO ^ this.state.bg;
		this.state.X = this.state.bg ^ this.state.X;
		this.state.ae = this.state.X ^ this.state.ae;
		this.state.bm = this.state.V & this.state.bm;

		// X is repurposed as F | N and becomes the shared input for aB, ba, af and aO below. aB is
		// updated from X before X is used again.
		this.state.X = this.state.F | this.state.N;
		this.state.aB = this.state.X ^ this.state.aB;
		this.state.aN = this.state.aB ^ this.state.aN;
		this.state.aN = this.state.al | this.state.aN;
		this.state.aN = this.state.bM ^ this.state.aN;

		this.state.ar = this.state.aB ^ this.state.ar;
		this.state.aB = this.state.V & ~this.state.X;
		this.state.aB = this.state.aB & this.state.ad;
		this.state.aB = this.state.bm ^ this.state.aB;
		this.state.aI = this.state.aB ^ this.state.aI;

		// aI is finished as (aU ^ (aL & ~aI)) ^ l. l still holds its entry value here, and aI is
		// not written again afterwards; it is used only as a mask.
		this.state.aI = this.state.aL & ~this.state.aI;
		this.state.aI = this.state.aU ^ this.state.aI;
		this.state.aI = this.state.aI ^ this.state.l;
		this.state.aU = this.state.aI & ~this.state.ay;
		this.state.ba = this.state.X ^ this.state.ba;

		this.state.ah = this.state.ba ^ this.state.ah;
		this.state.ba = this.state.V & ~this.state.X;
		this.state.ba = this.state.cd ^ this.state.ba;
		this.state.af = this.state.X ^ this.state.af;
		this.state.af = this.state.ad & ~this.state.af;

		this.state.af = this.state.bW ^ this.state.af;
		this.state.aO = this.state.X ^ this.state.aO;
		this.state.X = this.state.ad & ~this.state.aO;
		this.state.X = this.state.ch ^ this.state.X;
		this.state.X = this.state.al | this.state.X;

		this.state.X = this.state.af ^ this.state.X;
		this.state.X = this.state.aL & this.state.X;
		this.state.aO = this.state.ad & ~this.state.aO;
		this.state.aO = this.state.ba ^ this.state.aO;
		this.state.aO = this.state.aO & ~this.state.al;

		this.state.aO = this.state.ah ^ this.state.aO;
		this.state.aO = this.state.aL & ~this.state.aO;
		this.state.aO = this.state.aN ^ this.state.aO;
		this.state.f = this.state.aO ^ this.state.f;
		this.state.aO = this.state.ad & this.state.F;

		this.state.aO = this.state.bR ^ this.state.aO;
		this.state.aO = this.state.al | this.state.aO;
		this.state.aO = this.state.ar ^ this.state.aO;
		this.state.X = this.state.aO ^ this.state.X;
		this.state.bu = this.state.X ^ this.state.bu;

		// A new run starts from J = g | J and aa, and produces aj. aj then appears on most steps
		// of this run, masked against o, am, D, q, N, bw and other fields.
		this.state.J = this.state.g | this.state.J;
		this.state.J = this.state.aa ^ this.state.J;
		this.state.bo = this.state.J ^ this.state.bo;
		this.state.aj = this.state.bo ^ this.state.aj;
		// bo = aj | o followed by o ^ bo reduces to aj & ~o. After masking with x and XOR-ing aj,
		// bo ends as aj ^ (x & aj & ~o). Example aj=1, o=0, x=1: 1 ^ 1 = 0.
		this.state.bo = this.state.aj | this.state.o;

		this.state.bo = this.state.o ^ this.state.bo;
		this.state.bo = this.state.x & this.state.bo;
		this.state.bo = this.state.aj ^ this.state.bo;
		this.state.J = this.state.am & ~this.state.aj;
		this.state.J = this.state.q ^ this.state.J;

		this.state.aa = this.state.D & ~this.state.aj;
		this.state.aa = this.state.am ^ this.state.aa;
		// X and aO split ab by the same aa: X keeps ab & aa and aO keeps ab & ~aa. At any bit, at
		// most one of them is 1 at this point.
		this.state.X = this.state.ab & this.state.aa;
		this.state.aO = this.state.ab & ~this.state.aa;
		this.state.ar = this.state.am & ~this.state.aj;

		this.state.ar = this.state.ar & ~this.state.ab;
		this.state.ar = this.state.o & ~this.state.ar;
		this.state.bR = this.state.N & ~this.state.aj;
		this.state.bR = this.state.bR & ~this.state.F;
		this.state.aN = this.state.aj | this.state.bI;

		this.state.aN = this.state.bw ^ this.state.aN;
		this.state.ah = this.state.an & ~this.state.aj;
		this.state.ah = this.state.bH ^ this.state.ah;
		this.state.ah = this.state.x & ~this.state.ah;
		this.state.ba = this.state.q & ~this.state.aj;

		this.state.ba = this.state.L ^ this.state.ba;
		this.state.ba = this.state.ab & ~this.state.ba;
		this.state.ba = this.state.J ^ this.state.ba;
		this.state.ba = this.state.o & this.state.ba;
		this.state.J = this.state.aj | this.state.L;

		this.state.J = this.state.e ^ this.state.J;
		this.state.X = this.state.J ^ this.state.X;
		this.state.J = this.state.am & ~this.state.aj;
		this.state.J = this.state.L ^ this.state.J;
		this.state.J = this.state.ab & ~this.state.J;

		this.state.af = this.state.N & ~this.state.aj;
		this.state.af = this.state.an ^ this.state.af;
		this.state.af = this.state.af & this.state.x;
		this.state.af = this.state.bL ^ this.state.af;
		// an is rebuilt only after two earlier steps read its entry value to start ah and af.
		// Moving this assignment up would change both.
		this.state.an = this.state.aj | this.state.bw;

		this.state.an = this.state.o ^ this.state.an;
		this.state.ch = this.state.x | this.state.an;
		this.state.ch = this.state.bL ^ this.state.ch;
		this.state.ch = this.state.ch & ~this.state.F;
		this.state.an = this.state.an & ~this.state.x;

		this.state.bI = this.state.bI & ~this.state.aj;
		this.state.bI = this.state.N ^ this.state.bI;
		this.state.bI = this.state.x & ~this.state.bI;
		this.state.bI = this.state.aN ^ this.state.bI;
		this.state.bI = this.state.F | this.state.bI;

		this.state.aN = this.state.aj | this.state.bN;
		this.state.aN = this.state.am ^ this.state.aN;
		this.state.bW = this.state.L ^ this.state.aj;
		// W = o ^ (aj | W) reads W's entry value. W is reused as scratch many times later, so only
		// this step sees the value it held on entry.
		this.state.W = this.state.aj | this.state.W;
		this.state.W = this.state.o ^ this.state.W;

		this.state.bN = this.state.aj | this.state.bN;
		this.state.bN = this.state.q ^ this.state.bN;
		this.state.aO = this.state.bN ^ this.state.aO;
		this.state.bN = this.state.bL & ~this.state.aj;
		this.state.bN = this.state.bL ^ this.state.bN;

		this.state.bN = this.state.bN & ~this.state.x;
		this.state.bN = this.state.F | this.state.bN;
		this.state.cd = this.state.D & ~this.state.aj;
		this.state.cd = this.state.B ^ this.state.cd;
		this.state.cd = this.state.ab & ~this.state.cd;

		// B is overwritten with D ^ aj after the step above read its entry value into cd, so these
		// two steps cannot be swapped.
		this.state.B = this.state.D ^ this.state.aj;
		this.state.aC = this.state.B ^ this.state.aC;
		this.state.ba = this.state.aC ^ this.state.ba;
		this.state.bL = this.state.aj | this.state.bL;
		this.state.bL = this.state.av ^ this.state.bL;

		this.state.bL = this.state.F | this.state.bL;
		this.state.bL = this.state.W ^ this.state.bL;
		this.state.bL = this.state.i | this.state.bL;
		this.state.bc = this.state.bc & ~this.state.aj;
		this.state.bc = this.state.L ^ this.state.bc;

		this.state.bc = this.state.ab & ~this.state.bc;
		this.state.bc = this.state.bW ^ this.state.bc;
		// bH is XOR-ed with aj only after its entry value was used to start ah earlier in this
		// run. ah then takes in the new bH.
		this.state.bH = this.state.bH ^ this.state.aj;
		this.state.ah = this.state.bH ^ this.state.ah;
		this.state.bI = this.state.ah ^ this.state.bI;

		this.state.bL = this.state.bI ^ this.state.bL;
		// Y is updated and read at once. The next three steps give bL, bI and ah the same value Y
		// | I, and bH gets I & ~Y. Each of these is changed differently afterwards, so they
		// diverge.
		this.state.Y = this.state.bL ^ this.state.Y;
		this.state.bL = this.state.Y | this.state.I;
		this.state.bI = this.state.Y | this.state.I;
		this.state.ah = this.state.Y | this.state.I;

		this.state.bH = this.state.I & ~this.state.Y;
		// aA is XOR-ed with aj and then read twice through ab & aA: once for bW, and again after
		// bW is reused. aA does not change in between, so both reads see the same value.
		this.state.aA = this.state.aA ^ this.state.aj;
		this.state.bW = this.state.ab & this.state.aA;
		this.state.bW = this.state.aN ^ this.state.bW;
		this.state.aN = this.state.o & ~this.state.bW;

		this.state.aN = this.state.bW ^ this.state.aN;
		this.state.aN = this.state.aN & ~this.state.T;
		this.state.bW = this.state.ab & this.state.aA;
		this.state.bW = this.state.B ^ this.state.bW;
		this.state.bW = this.state.o & this.state.bW;

		this.state.bW = this.state.bc ^ this.state.bW;
		this.state.aN = this.state.bW ^ this.state.aN;
		// t is updated here. It is read again much later, in the steps that combine bF, A and t.
		this.state.t = this.state.aN ^ this.state.t;
		this.state.aA = this.state.aA | this.state.ab;
		this.state.aA = this.state.o & ~this.state.aA;

		this.state.aN = this.state.aj | this.state.bw;
		this.state.aN = this.state.aN & ~this.state.F;
		this.state.aN = this.state.bo ^ this.state.aN;
		this.state.aN = this.state.aN & ~this.state.i;
		this.state.bo = this.state.aj | this.state.am;

		this.state.bo = this.state.D ^ this.state.bo;
		this.state.J = this.state.bo ^ this.state.J;
		this.state.ar = this.state.J ^ this.state.ar;
		this.state.aP = this.state.bo ^ this.state.aP;
		this.state.aP = this.state.o & ~this.state.aP;

		this.state.aP = this.state.aO ^ this.state.aP;
		this.state.aO = this.state.aj | this.state.bw;
		this.state.aO = this.state.bw ^ this.state.aO;
		this.state.bR = this.state.aO ^ this.state.bR;
		this.state.bR = this.state.bR | this.state.i;

		this.state.aO = this.state.aj | this.state.D;
		this.state.aO = this.state.ab & ~this.state.aO;
		this.state.aO = this.state.q ^ this.state.aO;
		this.state.aO = this.state.o & ~this.state.aO;
		this.state.aO = this.state.L ^ this.state.aO;

		this.state.aO = this.state.aO | this.state.T;
		this.state.aO = this.state.ba ^ this.state.aO;
		// v is updated and used twice with c straight away: aO keeps the bits of c where v is 0,
		// and ba is v ^ c.
		this.state.v = this.state.aO ^ this.state.v;
		this.state.aO = this.state.c & ~this.state.v;
		this.state.ba = this.state.v ^ this.state.c;

		this.state.q = this.state.ab & ~this.state.aj;
		this.state.q = this.state.aa ^ this.state.q;
		this.state.aA = this.state.q ^ this.state.aA;
		this.state.aA = this.state.T | this.state.aA;
		this.state.aA = this.state.ar ^ this.state.aA;

		// a is updated, then a long run derives many masks from a, Y and I. q, aa and bo all start
		// as ar & ~Y, with ar = a & ~I, which is a & ~I & ~Y. aa and bo are later XOR-ed with
		// different values.
		this.state.a = this.state.aA ^ this.state.a;
		this.state.aA = this.state.a & ~this.state.Y;
		this.state.ar = this.state.a & ~this.state.I;
		this.state.q = this.state.ar & ~this.state.Y;
		this.state.aa = this.state.ar & ~this.state.Y;

		this.state.bo = this.state.ar & ~this.state.Y;
		// J = Y | a followed by a ^ J reduces to Y & ~a. Example: Y=1 and a=0 give 1 ^ 0 = 1; Y=1
		// and a=1 give 1 ^ 1 = 0.
		this.state.J = this.state.Y | this.state.a;
		this.state.J = this.state.a ^ this.state.J;
		this.state.bW = this.state.I ^ this.state.a;
		this.state.bc = this.state.bW & ~this.state.Y;

		this.state.aA = this.state.bW ^ this.state.aA;
		this.state.B = this.state.bW & ~this.state.Y;
		this.state.bW = this.state.Y | this.state.bW;
		this.state.bW = this.state.I ^ this.state.bW;
		this.state.ah = this.state.a ^ this.state.ah;

		this.state.av = this.state.Y | this.state.a;
		this.state.av = this.state.ar ^ this.state.av;
		this.state.aC = this.state.a ^ this.state.Y;
		this.state.aB = this.state.a & ~this.state.Y;
		this.state.bm = this.state.a & ~this.state.Y;

		// bM is repurposed as I | a and feeds bH, bg, bo, bm, ar and r. ar is set to bM & ~a and
		// then reused as Y | bM, so bL must read the first ar value before that reuse.
		this.state.bM = this.state.I | this.state.a;
		this.state.bH = this.state.bM ^ this.state.bH;
		this.state.bg = this.state.Y | this.state.bM;
		this.state.bg = this.state.ar ^ this.state.bg;
		this.state.bo = this.state.bM ^ this.state.bo;

		this.state.bm = this.state.bM ^ this.state.bm;
		this.state.ar = this.state.bM & ~this.state.a;
		this.state.bL = this.state.ar ^ this.state.bL;
		this.state.ar = this.state.Y | this.state.bM;
		this.state.bO = this.state.Y | this.state.a;

		// cj = I & ~a seeds ck, aB, r and B. It is then overwritten with I & a for bc, bI, aa and
		// bV. Finally it becomes a & ~cj, which for the I & a value equals a & ~I.
		this.state.cj = this.state.I & ~this.state.a;
		this.state.ck = this.state.cj & ~this.state.Y;
		this.state.ck = this.state.I ^ this.state.ck;
		this.state.aB = this.state.cj ^ this.state.aB;
		this.state.r = this.state.cj & ~this.state.Y;

		this.state.r = this.state.bM ^ this.state.r;
		this.state.B = this.state.cj ^ this.state.B;
		this.state.cj = this.state.I & this.state.a;
		this.state.bc = this.state.cj ^ this.state.bc;
		this.state.bI = this.state.cj ^ this.state.bI;

		this.state.aa = this.state.cj ^ this.state.aa;
		this.state.bV = this.state.Y | this.state.cj;
		this.state.bV = this.state.I ^ this.state.bV;
		this.state.cj = this.state.a & ~this.state.cj;
		this.state.bD = this.state.bw & ~this.state.aj;

		this.state.bD = this.state.N ^ this.state.bD;
		this.state.bh = this.state.bD ^ this.state.bh;
		this.state.bh = this.state.bh & ~this.state.F;
		this.state.bh = this.state.af ^ this.state.bh;
		this.state.bh = this.state.i | this.state.bh;

		this.state.an = this.state.bD ^ this.state.an;
		this.state.ch = this.state.an ^ this.state.ch;
		this.state.bR = this.state.ch ^ this.state.bR;
		// bs is updated and read at once with a and ae. bs is not written again in this method, so
		// every later use sees this value.
		this.state.bs = this.state.bR ^ this.state.bs;
		this.state.bR = this.state.a & ~this.state.bs;

		this.state.ch = this.state.ae & ~this.state.bs;
		this.state.e = this.state.e & ~this.state.aj;
		this.state.e = this.state.am ^ this.state.e;
		this.state.cd = this.state.e ^ this.state.cd;
		this.state.cd = this.state.o & this.state.cd;

		this.state.cd = this.state.X ^ this.state.cd;
		this.state.cd = this.state.T | this.state.cd;
		this.state.cd = this.state.aP ^ this.state.cd;
		// cd is finished with a XOR of h's entry value. h is rewritten in a later run, after cd
		// has been spread into aP, X and e.
		this.state.cd = this.state.cd ^ this.state.h;
		this.state.aP = this.state.ay | this.state.cd;

		this.state.X = this.state.cd & ~this.state.ay;
		this.state.e = this.state.aI | this.state.cd;
		// bw is narrowed twice, by ~aj and then by ~x, before aj is XOR-ed back in. The result
		// equals aj ^ (bw & ~aj & ~x), which is OR-ed with F next.
		this.state.bw = this.state.bw & ~this.state.aj;
		this.state.bw = this.state.bw & ~this.state.x;
		this.state.bw = this.state.aj ^ this.state.bw;

		this.state.bw = this.state.F | this.state.bw;
		this.state.bw = this.state.aZ ^ this.state.bw;
		this.state.aN = this.state.bw ^ this.state.aN;
		this.state.G = this.state.aN ^ this.state.G;
		this.state.aN = this.state.N & ~this.state.aj;

		this.state.aN = this.state.o ^ this.state.aN;
		this.state.aN = this.state.aN & ~this.state.x;
		this.state.aN = this.state.W ^ this.state.aN;
		this.state.bN = this.state.aN ^ this.state.bN;
		this.state.bh = this.state.bN ^ this.state.bh;

		this.state.ac = this.state.bh ^ this.state.ac;
		this.state.bh = this.state.ac | this.state.ci;
		// A run driven by u starts here. bZ becomes ao ^ (ak & (d ^ (bZ & ~g))) and updates u. The
		// steps that follow combine u with bE, bl, cb, as and the entry value of aK.
		this.state.bZ = this.state.bZ & ~this.state.g;
		this.state.bZ = this.state.d ^ this.state.bZ;
		this.state.bZ = this.state.ak & this.state.bZ;

		this.state.bZ = this.state.ao ^ this.state.bZ;
		this.state.u = this.state.bZ ^ this.state.u;
		this.state.bZ = this.state.bS ^ this.state.u;
		// d takes aL & (u & ~bE) before ao is replaced by aL & ~(u & ~bE). Both read the same ao,
		// so d must be computed first.
		this.state.ao = this.state.u & ~this.state.bE;
		this.state.d = this.state.aL & this.state.ao;

		this.state.ao = this.state.aL & ~this.state.ao;
		this.state.ao = this.state.cb ^ this.state.ao;
		this.state.ao = this.state.bi & this.state.ao;
		this.state.bN = this.state.u & ~this.state.bl;
		this.state.bN = this.state.bE ^ this.state.bN;

		this.state.bN = this.state.aL & this.state.bN;
		this.state.aN = this.state.u & ~this.state.bE;
		this.state.aN = this.state.bl ^ this.state.aN;
		this.state.W = this.state.aL & this.state.aN;
		this.state.W = this.state.bZ ^ this.state.W;

		this.state.ao = this.state.W ^ this.state.ao;
		this.state.W = this.state.aL | this.state.aN;
		this.state.W = this.state.bi & this.state.W;
		this.state.bZ = this.state.u & this.state.bE;
		this.state.bZ = this.state.aD ^ this.state.bZ;

		// bw and bZ both take aL & bZ from the same bZ, because bw is assigned first. After that
		// they are changed separately.
		this.state.bw = this.state.aL & this.state.bZ;
		this.state.bZ = this.state.aL & this.state.bZ;
		this.state.aZ = this.state.u & this.state.bE;
		this.state.aZ = this.state.bl ^ this.state.aZ;
		this.state.aZ = this.state.aL & ~this.state.aZ;

		this.state.am = this.state.u & ~this.state.bE;
		this.state.am = this.state.aD ^ this.state.am;
		this.state.bZ = this.state.am ^ this.state.bZ;
		this.state.bZ = this.state.bi & ~this.state.bZ;
		this.state.am = this.state.u & ~this.state.bE;

		this.state.am = this.state.cb ^ this.state.am;
		this.state.am = this.state.aL & this.state.am;
		this.state.am = this.state.bi & ~this.state.am;
		this.state.aD = this.state.cb ^ this.state.u;
		this.state.bN = this.state.aD ^ this.state.bN;

		this.state.aD = this.state.aD & ~this.state.aL;
		this.state.aK = this.state.u & ~this.state.aK;
		this.state.aK = this.state.cb ^ this.state.aK;
		this.state.aD = this.state.aK ^ this.state.aD;
		this.state.aD = this.state.bi & this.state.aD;

		this.state.aD = this.state.bN ^ this.state.aD;
		this.state.aD = this.state.al | this.state.aD;
		this.state.bN = this.state.bE ^ this.state.u;
		this.state.bN = this.state.aL & this.state.bN;
		this.state.bN = this.state.aK ^ this.state.bN;

		this.state.aK = this.state.u & ~this.state.as;
		this.state.d = this.state.aK ^ this.state.d;
		this.state.bZ = this.state.d ^ this.state.bZ;
		this.state.bZ = this.state.bZ & this.state.al;
		// bS = as ^ (u & ~bS) uses the entry values of bS and as. bS was already read to build bZ
		// from u, and as is only rewritten later, from c and E.
		this.state.bS = this.state.u & ~this.state.bS;

		this.state.bS = this.state.as ^ this.state.bS;
		this.state.bJ = this.state.bS ^ this.state.bJ;
		this.state.bJ = this.state.bi & ~this.state.bJ;
		this.state.bJ = this.state.al & ~this.state.bJ;
		this.state.bJ = this.state.ao ^ this.state.bJ;

		this.state.O = this.state.bJ ^ this.state.O;
		this.state.bw = this.state.bS ^ this.state.bw;
		this.state.bw = this.state.bi & this.state.bw;
		this.state.bw = this.state.bN ^ this.state.bw;
		this.state.bw = this.state.bw & this.state.al;

		this.state.bN = this.state.u & this.state.bE;
		this.state.bN = this.state.bE ^ this.state.bN;
		this.state.bN = this.state.aL & ~this.state.bN;
		this.state.bN = this.state.aN ^ this.state.bN;
		this.state.am = this.state.bN ^ this.state.am;

		this.state.bw = this.state.am ^ this.state.bw;
		// E is updated once and then drives a long run of masks with v, c and ci. an, bD, aM and
		// bj all start from the same c & E value before they diverge.
		this.state.E = this.state.bw ^ this.state.E;
		this.state.bw = this.state.E & ~this.state.v;
		this.state.bN = this.state.E & ~this.state.bw;
		this.state.bN = this.state.bN ^ this.state.c;

		// aN = ci | E feeds bS = ac | aN, which reads the ac updated just before the u run. bJ = E
		// & ~ci then gives ao = E & ~bJ, which reduces to E & ci.
		this.state.aN = this.state.ci | this.state.E;
		this.state.bS = this.state.ac | this.state.aN;
		this.state.bJ = this.state.E & ~this.state.ci;
		this.state.ao = this.state.E & ~this.state.bJ;
		this.state.as = this.state.c & ~this.state.E;

		// d is set three times in this run: as E & v, then as v & ~E, then as c & ~E. as, aK, bD,
		// af and aM each read whichever of these is current at their position.
		this.state.d = this.state.E & this.state.v;
		this.state.as = this.state.d ^ this.state.as;
		this.state.aK = this.state.c & this.state.d;
		this.state.cb = this.state.ci ^ this.state.E;
		this.state.an = this.state.c & this.state.E;

		this.state.an = this.state.bw ^ this.state.an;
		this.state.bD = this.state.c & this.state.E;
		this.state.bD = this.state.d ^ this.state.bD;
		this.state.d = this.state.v & ~this.state.E;
		this.state.af = this.state.d | this.state.E;

		this.state.af = this.state.af ^ this.state.c;
		this.state.aK = this.state.d ^ this.state.aK;
		this.state.aM = this.state.c & this.state.E;
		this.state.aM = this.state.d ^ this.state.aM;
		this.state.d = this.state.c & ~this.state.E;

		this.state.d = this.state.bw ^ this.state.d;
		this.state.aq = this.state.c & ~this.state.E;
		this.state.R = this.state.ci & ~this.state.E;
		this.state.bv = this.state.E | this.state.R;
		// aS is now v ^ E. bU becomes aS | c and aJ becomes aS & ~c, by XOR-ing each value with
		// its own mask. Example v=1, E=0, c=0: aS=1, bU=1, aJ=1; with c=1, bU stays 1 and aJ
		// becomes 0.
		this.state.aS = this.state.v ^ this.state.E;

		this.state.bU = this.state.c & ~this.state.aS;
		this.state.bU = this.state.aS ^ this.state.bU;
		this.state.aJ = this.state.c & this.state.aS;
		this.state.aJ = this.state.aS ^ this.state.aJ;
		this.state.aq = this.state.aS ^ this.state.aq;

		this.state.bQ = this.state.c & this.state.aS;
		this.state.bQ = this.state.E ^ this.state.bQ;
		this.state.bj = this.state.c & this.state.E;
		this.state.bj = this.state.v ^ this.state.bj;
		this.state.bx = this.state.ci & this.state.E;

		this.state.aD = this.state.am ^ this.state.aD;
		this.state.A = this.state.aD ^ this.state.A;
		this.state.aH = this.state.u & this.state.aH;
		this.state.aH = this.state.bE ^ this.state.aH;
		this.state.aZ = this.state.aH ^ this.state.aZ;

		this.state.W = this.state.aZ ^ this.state.W;
		this.state.bZ = this.state.W ^ this.state.bZ;
		this.state.z = this.state.bZ ^ this.state.z;
		this.state.bR = this.state.z & ~this.state.bR;
		// h = l | (ap ^ (h & g)) reads l, ap, h and g at their entry values. Each of these four
		// fields is overwritten later in this method.
		this.state.h = this.state.h & this.state.g;

		this.state.h = this.state.ap ^ this.state.h;
		this.state.h = this.state.l | this.state.h;
		this.state.aY = this.state.h ^ this.state.aY;
		this.state.aY = this.state.aY & ~this.state.ak;
		this.state.aY = this.state.by ^ this.state.aY;

		// bY is updated from aY and becomes the main mask of the next run. Steps such as bY & ~ce
		// and bY & ~aW combine it with a field's entry value before that field is itself
		// rewritten.
		this.state.bY = this.state.aY ^ this.state.bY;
		// aY is set to bY & ~cf, and then by and aY both become w | aY. by is assigned first, so
		// both end up holding the same value.
		this.state.aY = this.state.bY & ~this.state.cf;
		this.state.by = this.state.w | this.state.aY;
		this.state.aY = this.state.w | this.state.aY;
		this.state.aQ = this.state.bY & this.state.aQ;

		this.state.aQ = this.state.cl ^ this.state.aQ;
		this.state.aQ = this.state.ax & ~this.state.aQ;
		this.state.ce = this.state.bY & ~this.state.ce;
		this.state.ce = this.state.cn ^ this.state.ce;
		// cn = bY & ~cf followed by cf ^ cn equals cf | bY, and masking with w gives w & (cf |
		// bY). Example cf=0, bY=1, w=1: cn = 1.
		this.state.cn = this.state.bY & ~this.state.cf;

		this.state.cn = this.state.cf ^ this.state.cn;
		this.state.cn = this.state.w & this.state.cn;
		this.state.aW = this.state.bY & ~this.state.aW;
		this.state.aW = this.state.bk ^ this.state.aW;
		this.state.aW = this.state.ax & ~this.state.aW;

		this.state.bX = this.state.bX & ~this.state.bY;
		this.state.bk = this.state.bY & ~this.state.w;
		this.state.cl = this.state.bY & this.state.cf;
		this.state.h = this.state.bY & ~this.state.az;
		this.state.h = this.state.aX ^ this.state.h;

		this.state.l = this.state.bY & this.state.ca;
		this.state.l = this.state.bP ^ this.state.l;
		this.state.l = this.state.ax & ~this.state.l;
		this.state.C = this.state.bY & ~this.state.C;
		this.state.C = this.state.au ^ this.state.C;

		this.state.C = this.state.ax & ~this.state.C;
		this.state.C = this.state.ce ^ this.state.C;
		// ce = bY & cf followed by cf ^ ce equals cf & ~bY, and the next step clears the bits of
		// w. ce's earlier value was already folded into C two steps up.
		this.state.ce = this.state.bY & this.state.cf;
		this.state.ce = this.state.cf ^ this.state.ce;
		this.state.ce = this.state.ce & ~this.state.w;

		this.state.au = this.state.ag | this.state.bY;
		this.state.au = this.state.aX ^ this.state.au;
		this.state.l = this.state.au ^ this.state.l;
		this.state.au = this.state.bY & this.state.aX;
		this.state.au = this.state.cg ^ this.state.au;

		this.state.au = this.state.ax & this.state.au;
		this.state.au = this.state.bt ^ this.state.au;
		this.state.au = this.state.br & ~this.state.au;
		this.state.au = this.state.C ^ this.state.au;
		this.state.U = this.state.au ^ this.state.U;

		this.state.aV = this.state.bY & ~this.state.aV;
		this.state.aV = this.state.ag ^ this.state.aV;
		this.state.aV = this.state.ax & this.state.aV;
		this.state.aV = this.state.h ^ this.state.aV;
		this.state.bA = this.state.bY & ~this.state.bA;

		this.state.bA = this.state.cg ^ this.state.bA;
		this.state.aQ = this.state.bA ^ this.state.aQ;
		this.state.ca = this.state.bY & this.state.ca;
		this.state.ca = this.state.cc ^ this.state.ca;
		this.state.ca = this.state.br & ~this.state.ca;

		this.state.ca = this.state.aQ ^ this.state.ca;
		// b is updated from ca and then combined with a, bs and z in the run that follows. ca, cc,
		// aQ, cg and bA are all reused as scratch there, so each step reads whatever value the
		// step before it left.
		this.state.b = this.state.ca ^ this.state.b;
		this.state.ca = this.state.b | this.state.a;
		this.state.aQ = this.state.b & ~this.state.bs;
		this.state.cc = this.state.b ^ this.state.a;

		this.state.bA = this.state.cc & ~this.state.bs;
		this.state.bA = this.state.b ^ this.state.bA;
		this.state.bA = this.state.z & ~this.state.bA;
		this.state.cg = this.state.cc & ~this.state.bs;
		this.state.cg = this.state.ca ^ this.state.cg;

		this.state.cg = this.state.z & ~this.state.cg;
		this.state.ca = this.state.cc & ~this.state.bs;
		this.state.ca = this.state.a ^ this.state.ca;
		this.state.bR = this.state.ca ^ this.state.bR;
		this.state.aQ = this.state.cc ^ this.state.aQ;

		this.state.aQ = this.state.z & this.state.aQ;
		// ca = bs | cc followed by b ^ ca gives one value, which cg consumes. The same OR is then
		// taken again for cc ^ ca, which reduces to bs & ~cc.
		this.state.ca = this.state.bs | this.state.cc;
		this.state.ca = this.state.b ^ this.state.ca;
		this.state.cg = this.state.ca ^ this.state.cg;
		this.state.ca = this.state.bs | this.state.cc;

		this.state.ca = this.state.cc ^ this.state.ca;
		// cc keeps the part of ca where z is 1, and ca keeps the part where z is 0. cc is assigned
		// first, because ca overwrites the source both steps share.
		this.state.cc = this.state.ca & this.state.z;
		this.state.ca = this.state.ca & ~this.state.z;
		// h is rebuilt as a & ~b. ag, au, cc and C all start from it, and cc takes it in before
		// being OR-ed with K.
		this.state.h = this.state.a & ~this.state.b;
		this.state.ag = this.state.bs | this.state.h;

		this.state.au = this.state.z & ~this.state.h;
		this.state.cc = this.state.h ^ this.state.cc;
		this.state.cc = this.state.K | this.state.cc;
		this.state.C = this.state.h & ~this.state.bs;
		this.state.bt = this.state.bs | this.state.b;

		this.state.bP = this.state.a & this.state.b;
		this.state.bt = this.state.bP ^ this.state.bt;
		this.state.aQ = this.state.bt ^ this.state.aQ;
		this.state.cc = this.state.aQ ^ this.state.cc;
		this.state.aQ = this.state.b & ~this.state.a;

		this.state.bt = this.state.aQ & ~this.state.bs;
		this.state.bt = this.state.h ^ this.state.bt;
		this.state.au = this.state.bt ^ this.state.au;
		this.state.au = this.state.K | this.state.au;
		this.state.au = this.state.cg ^ this.state.au;

		// cg = bu & ~au must be read before au becomes au & ~bu, since both steps use the old au.
		this.state.cg = this.state.bu & ~this.state.au;
		this.state.au = this.state.au & ~this.state.bu;
		this.state.bt = this.state.z & ~this.state.aQ;
		this.state.bt = this.state.C ^ this.state.bt;
		this.state.bt = this.state.bt & ~this.state.K;

		this.state.ag = this.state.aQ ^ this.state.ag;
		this.state.bA = this.state.ag ^ this.state.bA;
		this.state.bt = this.state.bA ^ this.state.bt;
		this.state.bA = this.state.bu | this.state.bt;
		this.state.bA = this.state.cc ^ this.state.bA;

		// k is XOR-ed with bA and is not read again in this method. bt is then narrowed to bt & bu
		// and XOR-ed with cc and ax.
		this.state.k = this.state.bA ^ this.state.k;
		this.state.bt = this.state.bt & this.state.bu;
		this.state.bt = this.state.cc ^ this.state.bt;
		this.state.bt = this.state.bt ^ this.state.ax;
		this.state.ca = this.state.aQ ^ this.state.ca;

		this.state.ca = this.state.K | this.state.ca;
		this.state.ca = this.state.bR ^ this.state.ca;
		this.state.au = this.state.ca ^ this.state.au;
		this.state.ab = this.state.au ^ this.state.ab;
		this.state.cg = this.state.ca ^ this.state.cg;

		// al is updated only here. Earlier steps used its entry value as a mask for aU, aI, X, aN,
		// bZ and bw, and the new value then serves as the mask for N.
		this.state.al = this.state.cg ^ this.state.al;
		this.state.aX = this.state.bY & ~this.state.aX;
		this.state.aX = this.state.aE ^ this.state.aX;
		this.state.aW = this.state.aX ^ this.state.aW;
		this.state.aW = this.state.br & ~this.state.aW;

		this.state.aW = this.state.aV ^ this.state.aW;
		// bC is updated and combined with aO, bs, ae and K. aE and aX both take aX & ae from the
		// same aX = bC & ~bs, with aE assigned first.
		this.state.bC = this.state.aW ^ this.state.bC;
		this.state.aW = this.state.bC | this.state.aO;
		this.state.aV = this.state.bC & ~this.state.bs;
		this.state.aX = this.state.bC & ~this.state.bs;

		this.state.aE = this.state.aX & this.state.ae;
		this.state.aX = this.state.aX & this.state.ae;
		this.state.cg = this.state.ae | this.state.bC;
		this.state.cg = this.state.cg & ~this.state.K;
		this.state.ca = this.state.bs | this.state.bC;

		this.state.au = this.state.ae & ~this.state.ca;
		this.state.ca = this.state.ae & this.state.ca;
		this.state.az = this.state.bY & this.state.az;
		this.state.az = this.state.bd ^ this.state.az;
		this.state.az = this.state.ax & ~this.state.az;

		this.state.az = this.state.bX ^ this.state.az;
		this.state.az = this.state.br & ~this.state.az;
		this.state.az = this.state.l ^ this.state.az;
		// bF is updated and, together with t, A and I, drives the next run. Several steps take l &
		// ~t or bF & ~t from the same inputs, so some fields start equal before each is changed
		// separately.
		this.state.bF = this.state.az ^ this.state.bF;
		this.state.az = this.state.bF & ~this.state.t;

		this.state.az = this.state.az & ~this.state.bT;
		// l becomes bF | A. bX = t | l followed by l ^ bX reduces to t & ~l, which is then masked
		// by I.
		this.state.l = this.state.bF | this.state.A;
		this.state.bX = this.state.t | this.state.l;
		this.state.bX = this.state.l ^ this.state.bX;
		this.state.bX = this.state.I & this.state.bX;

		this.state.bd = this.state.l & ~this.state.t;
		this.state.bd = this.state.bF ^ this.state.bd;
		this.state.bR = this.state.I & this.state.bd;
		this.state.bd = this.state.bd & ~this.state.I;
		this.state.aQ = this.state.l & ~this.state.t;

		this.state.cc = this.state.l & ~this.state.t;
		this.state.bA = this.state.l & ~this.state.A;
		this.state.ag = this.state.t | this.state.bA;
		this.state.ag = this.state.bF ^ this.state.ag;
		this.state.bA = this.state.t | this.state.bA;

		this.state.bA = this.state.bA | this.state.I;
		this.state.C = this.state.bF & ~this.state.A;
		this.state.h = this.state.C & ~this.state.t;
		this.state.h = this.state.A ^ this.state.h;
		this.state.C = this.state.C & ~this.state.t;

		this.state.bP = this.state.bF & ~this.state.t;
		// ap is rewritten as bF ^ A. Its entry value was read earlier, when h was built, so that
		// read must stay ahead of this step.
		this.state.ap = this.state.bF ^ this.state.A;
		this.state.bZ = this.state.ap & ~this.state.t;
		this.state.W = this.state.I | this.state.bZ;
		this.state.W = this.state.ag ^ this.state.W;

		this.state.bZ = this.state.bZ & ~this.state.I;
		this.state.bZ = this.state.h ^ this.state.bZ;
		this.state.cc = this.state.ap ^ this.state.cc;
		this.state.cc = this.state.cc & ~this.state.I;
		this.state.cc = this.state.ag ^ this.state.cc;

		// cc is OR-ed with bb and later XOR-ed with C. bb was last written near the start of the
		// method, so every read in this run sees that value.
		this.state.cc = this.state.cc | this.state.bb;
		this.state.bd = this.state.ap ^ this.state.bd;
		this.state.C = this.state.ap ^ this.state.C;
		this.state.h = this.state.I & this.state.C;
		this.state.h = this.state.bb | this.state.h;

		this.state.h = this.state.W ^ this.state.h;
		this.state.C = this.state.I & ~this.state.C;
		this.state.C = this.state.ag ^ this.state.C;
		this.state.cc = this.state.C ^ this.state.cc;
		this.state.C = this.state.bF & ~this.state.t;

		this.state.C = this.state.bF ^ this.state.C;
		this.state.ag = this.state.C & ~this.state.I;
		this.state.bX = this.state.C ^ this.state.bX;
		this.state.W = this.state.t | this.state.bF;
		this.state.W = this.state.l ^ this.state.W;

		this.state.W = this.state.W | this.state.I;
		this.state.W = this.state.t ^ this.state.W;
		this.state.W = this.state.bb | this.state.W;
		this.state.W = this.state.bd ^ this.state.W;
		// bd is reused as bF & A; l then becomes t | (A & ~bd), and aZ = bd ^ t flows into bR.
		// Example bF=1, A=1, t=0: bd=1, A & ~bd = 0, l=0, aZ=1.
		this.state.bd = this.state.bF & this.state.A;

		this.state.l = this.state.A & ~this.state.bd;
		this.state.l = this.state.t | this.state.l;
		this.state.aZ = this.state.bd ^ this.state.t;
		this.state.bR = this.state.aZ ^ this.state.bR;
		this.state.bR = this.state.bR & ~this.state.bb;

		this.state.ag = this.state.bd ^ this.state.ag;
		this.state.ag = this.state.ag & ~this.state.bb;
		this.state.bd = this.state.A & ~this.state.bF;
		this.state.aH = this.state.bd & ~this.state.I;
		this.state.aH = this.state.C ^ this.state.aH;

		this.state.aH = this.state.aH & ~this.state.bb;
		this.state.aH = this.state.bX ^ this.state.aH;
		this.state.aH = this.state.f & ~this.state.aH;
		this.state.bX = this.state.bd & ~this.state.t;
		this.state.bA = this.state.bX ^ this.state.bA;

		this.state.bA = this.state.f & this.state.bA;
		this.state.bA = this.state.cc ^ this.state.bA;
		// T is updated from bA. Earlier steps in the aj run already used its entry value as a
		// mask, and nothing later reads T.
		this.state.T = this.state.bA ^ this.state.T;
		this.state.l = this.state.bd ^ this.state.l;
		this.state.l = this.state.I & ~this.state.l;

		this.state.l = this.state.ap ^ this.state.l;
		this.state.bR = this.state.l ^ this.state.bR;
		this.state.aH = this.state.bR ^ this.state.aH;
		// N is updated here and then split by al into N & al, N & ~al, and al ^ (N & ~al). The
		// last of these equals al | N.
		this.state.N = this.state.aH ^ this.state.N;
		this.state.aH = this.state.N & this.state.al;

		this.state.bR = this.state.N & ~this.state.al;
		this.state.l = this.state.N & ~this.state.al;
		this.state.l = this.state.al ^ this.state.l;
		this.state.aQ = this.state.bd ^ this.state.aQ;
		this.state.aQ = this.state.aQ & ~this.state.I;

		this.state.aQ = this.state.aZ ^ this.state.aQ;
		this.state.ag = this.state.aQ ^ this.state.ag;
		this.state.ag = this.state.f & ~this.state.ag;
		this.state.ag = this.state.W ^ this.state.ag;
		// H is XOR-ed with ag. Later it is read only as a mask against bY.
		this.state.H = this.state.ag ^ this.state.H;

		this.state.bd = this.state.bd ^ this.state.t;
		this.state.bd = this.state.I & ~this.state.bd;
		this.state.bd = this.state.t ^ this.state.bd;
		this.state.bd = this.state.bd | this.state.bb;
		this.state.bd = this.state.bZ ^ this.state.bd;

		this.state.bd = this.state.f & this.state.bd;
		this.state.bd = this.state.h ^ this.state.bd;
		// bE is updated here. Every earlier step in the u run used its entry value, so this XOR
		// must stay after that run.
		this.state.bE = this.state.bd ^ this.state.bE;
		// g becomes at ^ (ak & ~(bB ^ (bf & ~g))). This is the last read of ak, at, bB and bf at
		// their entry values, because the steps that follow rewrite all four starting from bz.
		this.state.g = this.state.bf & ~this.state.g;
		this.state.g = this.state.bB ^ this.state.g;

		this.state.g = this.state.ak & ~this.state.g;
		this.state.g = this.state.at ^ this.state.g;
		this.state.bz = this.state.g ^ this.state.bz;
		this.state.cl = this.state.bz ^ this.state.cl;
		this.state.cl = this.state.cl | this.state.w;

		// bz, fresh from the step above, is combined with bY, cf and w. at = cf & bz and ak = bz &
		// ~at, which equals bz & ~cf. Example bz=1, cf=1: at=1, ak=0.
		this.state.g = this.state.bY & this.state.bz;
		this.state.at = this.state.cf & this.state.bz;
		this.state.ak = this.state.bz & ~this.state.at;
		this.state.bB = this.state.bY & ~this.state.ak;
		this.state.bB = this.state.ak ^ this.state.bB;

		this.state.bB = this.state.bB | this.state.w;
		// ak = bY & ~at followed by at ^ ak equals at | bY, and the bits of w are then cleared.
		this.state.ak = this.state.bY & ~this.state.at;
		this.state.ak = this.state.at ^ this.state.ak;
		this.state.ak = this.state.ak & ~this.state.w;
		this.state.bf = this.state.w & ~this.state.at;

		// bd and bZ both take bY & ~at, and ag starts as bY & at. All three come from the same at,
		// before at is rewritten further down as bY & ~ag.
		this.state.bd = this.state.bY & ~this.state.at;
		this.state.h = this.state.w & this.state.at;
		this.state.bZ = this.state.bY & ~this.state.at;
		this.state.ag = this.state.bY & this.state.at;
		this.state.ag = this.state.bz ^ this.state.ag;

		this.state.aY = this.state.ag ^ this.state.aY;
		this.state.aY = this.state.bn & this.state.aY;
		this.state.ak = this.state.ag ^ this.state.ak;
		this.state.W = this.state.bz & ~this.state.cf;
		this.state.aQ = this.state.bY & this.state.W;

		this.state.aQ = this.state.W ^ this.state.aQ;
		this.state.bf = this.state.aQ ^ this.state.bf;
		this.state.bf = this.state.bn & ~this.state.bf;
		this.state.aQ = this.state.aQ & ~this.state.w;
		this.state.aZ = this.state.bY & this.state.W;

		this.state.aZ = this.state.cf ^ this.state.aZ;
		this.state.by = this.state.aZ ^ this.state.by;
		this.state.by = this.state.bn & ~this.state.by;
		this.state.by = this.state.aQ ^ this.state.by;
		this.state.by = this.state.ax & ~this.state.by;

		this.state.g = this.state.W ^ this.state.g;
		this.state.cl = this.state.g ^ this.state.cl;
		this.state.cl = this.state.bn & ~this.state.cl;
		this.state.g = this.state.bY & this.state.W;
		this.state.g = this.state.at ^ this.state.g;

		this.state.h = this.state.g ^ this.state.h;
		this.state.h = this.state.bn & ~this.state.h;
		this.state.h = this.state.ak ^ this.state.h;
		this.state.ak = this.state.w & ~this.state.g;
		this.state.ak = this.state.ag ^ this.state.ak;

		this.state.cl = this.state.ak ^ this.state.cl;
		this.state.cl = this.state.ax & this.state.cl;
		this.state.ak = this.state.bz & ~this.state.w;
		this.state.ag = this.state.cf ^ this.state.bz;
		this.state.at = this.state.bY & ~this.state.ag;

		this.state.aQ = this.state.ag ^ this.state.bY;
		this.state.bB = this.state.aQ ^ this.state.bB;
		this.state.aQ = this.state.bY & ~this.state.ag;
		this.state.aQ = this.state.W ^ this.state.aQ;
		this.state.aQ = this.state.aQ ^ this.state.w;

		this.state.bd = this.state.ag ^ this.state.bd;
		this.state.ce = this.state.bd ^ this.state.ce;
		this.state.aY = this.state.ce ^ this.state.aY;
		this.state.aY = this.state.ax & ~this.state.aY;
		this.state.ce = this.state.w & ~this.state.bz;

		this.state.ce = this.state.g ^ this.state.ce;
		this.state.ce = this.state.bn & this.state.ce;
		this.state.g = this.state.bz | this.state.cf;
		this.state.bZ = this.state.g ^ this.state.bZ;
		this.state.ak = this.state.bZ ^ this.state.ak;

		this.state.ce = this.state.ak ^ this.state.ce;
		this.state.cl = this.state.ce ^ this.state.cl;
		// m is updated from cl and becomes the main input of the remaining steps, combined with
		// aI, t, bF, cd and ay. cl = m & ~aI followed by m ^ cl equals m & aI, which is then OR-ed
		// with ay.
		this.state.m = this.state.cl ^ this.state.m;
		this.state.cl = this.state.m & ~this.state.aI;
		this.state.cl = this.state.m ^ this.state.cl;

		this.state.cl = this.state.ay | this.state.cl;
		// ce = m ^ t is the shared input for ak, bZ, bd and ag here, and for p and W later. ce is
		// not written again in this method.
		this.state.ce = this.state.m ^ this.state.t;
		this.state.ak = this.state.bF & this.state.ce;
		this.state.ak = this.state.t ^ this.state.ak;
		this.state.bZ = this.state.ce ^ this.state.bF;

		this.state.bd = this.state.bT | this.state.ce;
		this.state.ag = this.state.bF & this.state.ce;
		this.state.W = this.state.bF & this.state.m;
		this.state.aZ = this.state.t | this.state.m;
		this.state.aZ = this.state.bF & ~this.state.aZ;

		this.state.aZ = this.state.aZ & ~this.state.bT;
		this.state.ap = this.state.m & this.state.t;
		this.state.bA = this.state.bF & this.state.ap;
		this.state.bA = this.state.ap ^ this.state.bA;
		this.state.bd = this.state.bA ^ this.state.bd;

		this.state.bd = this.state.O & ~this.state.bd;
		this.state.bd = this.state.G | this.state.bd;
		this.state.bA = this.state.bA & ~this.state.bT;
		this.state.cc = this.state.bT | this.state.ap;
		this.state.cc = this.state.bZ ^ this.state.cc;

		this.state.ap = this.state.ap & ~this.state.bT;
		this.state.ap = this.state.ak ^ this.state.ap;
		this.state.ap = this.state.O & ~this.state.ap;
		// bZ = m & ~cd feeds bX, C and aD. C = aI | bZ followed by bZ ^ C reduces to aI & ~bZ.
		this.state.bZ = this.state.m & ~this.state.cd;
		this.state.bX = this.state.bZ ^ this.state.aI;

		this.state.bX = this.state.bX & ~this.state.ay;
		this.state.C = this.state.aI | this.state.bZ;
		this.state.C = this.state.bZ ^ this.state.C;
		this.state.bX = this.state.C ^ this.state.bX;
		this.state.C = this.state.bZ & ~this.state.aI;

		// aD = cd | bZ feeds am and j before aD is narrowed to aD & ~aI. j keeps this wider value
		// and is read again in the final step of the method.
		this.state.aD = this.state.cd | this.state.bZ;
		this.state.am = this.state.aD & ~this.state.aI;
		this.state.j = this.state.aD ^ this.state.aI;
		this.state.bp = this.state.ay | this.state.j;
		this.state.bp = this.state.am ^ this.state.bp;

		this.state.bp = this.state.bp & ~this.state.G;
		this.state.aD = this.state.aD & ~this.state.aI;
		this.state.bK = this.state.m & ~this.state.aI;
		this.state.aR = this.state.aI | this.state.m;
		this.state.aT = this.state.m & ~this.state.aI;

		// aw is reused three times: t & ~m, then t & ~(t & ~m), which equals t & m, then bF & ~m.
		// Each value is read by the steps just after it.
		this.state.aw = this.state.t & ~this.state.m;
		this.state.aZ = this.state.aw ^ this.state.aZ;
		this.state.ap = this.state.aZ ^ this.state.ap;
		this.state.ap = this.state.ap & ~this.state.G;
		this.state.aZ = this.state.bF & this.state.aw;

		this.state.aZ = this.state.aZ & ~this.state.bT;
		this.state.bq = this.state.bT & this.state.aw;
		this.state.aw = this.state.t & ~this.state.aw;
		this.state.ag = this.state.aw ^ this.state.ag;
		this.state.p = this.state.bF & ~this.state.aw;

		this.state.p = this.state.ce ^ this.state.p;
		this.state.p = this.state.bT | this.state.p;
		this.state.W = this.state.aw ^ this.state.W;
		this.state.aw = this.state.bF & ~this.state.m;
		this.state.bA = this.state.aw ^ this.state.bA;

		this.state.bA = this.state.O & ~this.state.bA;
		this.state.bA = this.state.cc ^ this.state.bA;
		this.state.ap = this.state.bA ^ this.state.ap;
		this.state.ap = this.state.ap ^ this.state.w;
		// ap, finished by a XOR with w, is paired with bt in a run of masks: bA = ap & ~bt, cc =
		// bt & ~ap, aw = cp = ap & bt, and bG = bt | ap. Example ap=1, bt=0: bA=1, cc=0, aw=0,
		// bG=1.
		this.state.bA = this.state.ap & ~this.state.bt;

		this.state.cc = this.state.ap & this.state.bt;
		this.state.cc = this.state.bt ^ this.state.cc;
		this.state.aw = this.state.ap & this.state.bt;
		this.state.bG = this.state.ap & ~this.state.bt;
		this.state.bG = this.state.bt ^ this.state.bG;

		this.state.cp = this.state.ap & this.state.bt;
		this.state.aF = this.state.m ^ this.state.cd;
		this.state.aT = this.state.aF ^ this.state.aT;
		this.state.co = this.state.aT & ~this.state.ay;
		this.state.co = this.state.G | this.state.co;

		this.state.aF = this.state.aF ^ this.state.aI;
		this.state.X = this.state.aF ^ this.state.X;
		this.state.aF = this.state.cd & ~this.state.m;
		this.state.cm = this.state.aI | this.state.aF;
		this.state.aP = this.state.cm ^ this.state.aP;

		this.state.cm = this.state.aP & ~this.state.G;
		this.state.cm = this.state.aP ^ this.state.cm;
		this.state.cm = this.state.ci & ~this.state.cm;
		this.state.bK = this.state.aF ^ this.state.bK;
		this.state.cl = this.state.bK ^ this.state.cl;

		this.state.cl = this.state.G | this.state.cl;
		this.state.cl = this.state.X ^ this.state.cl;
		this.state.cm = this.state.cl ^ this.state.cm;
		// P is updated a second time. Its first update near the top drove X, aB and cd, and those
		// steps read the earlier value.
		this.state.P = this.state.cm ^ this.state.P;
		this.state.bK = this.state.ay & ~this.state.bK;

		this.state.bK = this.state.G | this.state.bK;
		this.state.aD = this.state.aF ^ this.state.aD;
		this.state.cm = this.state.aF ^ this.state.aI;
		this.state.cm = this.state.ay & ~this.state.cm;
		this.state.cm = this.state.aT ^ this.state.cm;

		this.state.bK = this.state.cm ^ this.state.bK;
		this.state.C = this.state.aF ^ this.state.C;
		this.state.aU = this.state.C ^ this.state.aU;
		this.state.co = this.state.aU ^ this.state.co;
		this.state.aF = this.state.cd & ~this.state.aF;

		this.state.e = this.state.aF ^ this.state.e;
		this.state.e = this.state.ay & this.state.e;
		this.state.e = this.state.am ^ this.state.e;
		this.state.bp = this.state.e ^ this.state.bp;
		this.state.bp = this.state.bp & ~this.state.ci;

		this.state.bp = this.state.bK ^ this.state.bp;
		// bY is XOR-ed a second time, now with bp. Every step that used bY as a mask above read
		// the earlier value, and the run that follows reads this new one together with bt and ap.
		this.state.bY = this.state.bp ^ this.state.bY;
		this.state.bp = this.state.bt & ~this.state.bY;
		this.state.aw = this.state.bp ^ this.state.aw;
		// bp = bY ^ bt is the input for e, am and aU through ap & bp. These three start equal,
		// then e and am are XOR-ed at once, while aU waits for cu.
		this.state.bp = this.state.bY ^ this.state.bt;

		this.state.e = this.state.ap & this.state.bp;
		this.state.e = this.state.bY ^ this.state.e;
		this.state.am = this.state.ap & this.state.bp;
		this.state.am = this.state.bt ^ this.state.am;
		this.state.aU = this.state.ap & this.state.bp;

		// C and X split H by bY: C = H & ~bY and X = H & bY, so at any bit at most one of them is
		// set.
		this.state.C = this.state.H & ~this.state.bY;
		this.state.cm = this.state.bY & this.state.bt;
		this.state.aT = this.state.ap & ~this.state.cm;
		this.state.cl = this.state.bt & ~this.state.cm;
		this.state.cl = this.state.ap & ~this.state.cl;

		this.state.X = this.state.H & this.state.bY;
		// aP = bY | bt feeds ai, cp, s, cq, cr, aT and cs. s and ct both start as ap & ~aP.
		this.state.aP = this.state.bY | this.state.bt;
		this.state.ai = this.state.ap & this.state.aP;
		this.state.ai = this.state.bp ^ this.state.ai;
		this.state.cp = this.state.aP ^ this.state.cp;

		this.state.s = this.state.ap & ~this.state.aP;
		this.state.cq = this.state.ap & this.state.aP;
		this.state.cq = this.state.bt ^ this.state.cq;
		this.state.cr = this.state.aP ^ this.state.ap;
		this.state.aT = this.state.aP ^ this.state.aT;

		this.state.cs = this.state.aP & ~this.state.bt;
		this.state.cs = this.state.ap & ~this.state.cs;
		this.state.ct = this.state.ap & ~this.state.aP;
		this.state.ct = this.state.bY ^ this.state.ct;
		// cu = bY & ~bt first updates aU, cv and cl, and is then replaced by aP ^ (ap & cu). cv
		// must be taken before that replacement, because it reads the unmasked cu.
		this.state.cu = this.state.bY & ~this.state.bt;

		this.state.aU = this.state.cu ^ this.state.aU;
		this.state.cv = this.state.ap & this.state.cu;
		this.state.cl = this.state.cu ^ this.state.cl;
		this.state.cu = this.state.ap & this.state.cu;
		this.state.cu = this.state.aP ^ this.state.cu;

		// aR is rebuilt as aF ^ (aI | m). Its masked forms feed aF and an aR chain that ends with
		// a XOR into aG.
		this.state.aR = this.state.aF ^ this.state.aR;
		this.state.aF = this.state.aR & ~this.state.ay;
		this.state.aF = this.state.aD ^ this.state.aF;
		this.state.aF = this.state.G | this.state.aF;
		this.state.aR = this.state.aR & ~this.state.ay;

		this.state.aR = this.state.aI ^ this.state.aR;
		this.state.aR = this.state.G | this.state.aR;
		this.state.aR = this.state.bX ^ this.state.aR;
		this.state.aR = this.state.ci & this.state.aR;
		this.state.aR = this.state.co ^ this.state.aR;

		// aG is updated a second time. The first run read its earlier value, and this new one is
		// not read again in this method.
		this.state.aG = this.state.aR ^ this.state.aG;
		// aR is reused as m & ~t and serves co, aD, W and cw. co is rewritten several times in
		// this run, each time from aR or W.
		this.state.aR = this.state.m & ~this.state.t;
		this.state.co = this.state.bF & this.state.aR;
		this.state.co = this.state.aR ^ this.state.co;
		this.state.bX = this.state.O & ~this.state.co;

		this.state.aD = this.state.bT | this.state.aR;
		this.state.aD = this.state.W ^ this.state.aD;
		this.state.aD = this.state.O & this.state.aD;
		this.state.aD = this.state.co ^ this.state.aD;
		this.state.aD = this.state.G | this.state.aD;

		this.state.co = this.state.bF & ~this.state.aR;
		this.state.W = this.state.t | this.state.aR;
		this.state.cw = this.state.W ^ this.state.bF;
		this.state.aZ = this.state.cw ^ this.state.aZ;
		this.state.aZ = this.state.O & this.state.aZ;

		this.state.co = this.state.W ^ this.state.co;
		this.state.co = this.state.co & ~this.state.bT;
		this.state.co = this.state.ag ^ this.state.co;
		this.state.az = this.state.W ^ this.state.az;
		this.state.W = this.state.bF & ~this.state.aR;

		this.state.W = this.state.aR ^ this.state.W;
		this.state.W = this.state.W & this.state.bT;
		this.state.W = this.state.ce ^ this.state.W;
		this.state.bX = this.state.W ^ this.state.bX;
		this.state.aD = this.state.bX ^ this.state.aD;

		// x is XOR-ed with the aD built from W, bX and O in the run above. x was last read in the
		// aj run, so this is the last change to x.
		this.state.x = this.state.aD ^ this.state.x;
		// The last four steps rebuild aD as j ^ (ay | (bZ ^ (m & ~aI))). Nothing after them reads
		// aD, so this value stays in the state when the method returns.
		this.state.aD = this.state.m & ~this.state.aI;
		this.state.aD = this.state.bZ ^ this.state.aD;
		this.state.aD = this.state.ay | this.state.aD;
		this.state.aD = this.state.j ^ this.state.aD;
	}

}
