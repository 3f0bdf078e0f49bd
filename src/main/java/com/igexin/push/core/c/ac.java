/*
 * Same as aa without key 2, except the key 1 value comes from EncryptUtils and it finishes by
 * calling util.f.a().
 */
package com.igexin.push.core.c;

import com.igexin.push.b.d;
import com.igexin.push.util.EncryptUtils;

class ac extends d {
   final h a;

   ac(h owner) {
      this.a = owner;
   }

   @Override
   public void a() {
      // The q_2 string's bytes pass through EncryptUtils.getBytesEncrypted here instead of the
      // owner's access$1200 helper.
      h.access$900(h.a(), this.d, 1, EncryptUtils.getBytesEncrypted(String.valueOf(com.igexin.push.core.f.q_2).getBytes()));
      h.access$900(h.a(), this.d, 20, h.access$1200(this.a, com.igexin.push.core.f.r));
      com.igexin.push.util.f.a();
   }
}
