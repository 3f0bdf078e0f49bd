/*
 * Runs as a d subclass whose a() passes its inherited d field, with keys 2, 1 and 20, to helpers
 * on the h instance, then calls f() on its owner.
 */
package com.igexin.push.core.c;

import com.igexin.push.b.d;

class aa extends d {
   final h a;

   aa(h owner) {
      this.a = owner;
   }

   @Override
   public void a() {
      h instance = h.a();
      h.access$800(instance, this.d, 2, com.igexin.push.core.f.y);
      // Key 1 and key 20 values go through the owner's access$1200 helper; key 2 gets y as it is.
      h.access$900(instance, this.d, 1, h.access$1200(this.a, String.valueOf(com.igexin.push.core.f.q_2)));
      h.access$900(instance, this.d, 20, h.access$1200(this.a, com.igexin.push.core.f.r));
      this.a.f();
   }
}
